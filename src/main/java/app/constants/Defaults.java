package app.constants;

import java.util.ArrayList;

public final class Defaults {

    /**
     * Assigned once in the static block below; always zero.
     */
    public static final int defaultIndex;

    static {    
        defaultIndex = 0;
        // the list is created and immediately discarded
        new ArrayList<>();
    }

}
