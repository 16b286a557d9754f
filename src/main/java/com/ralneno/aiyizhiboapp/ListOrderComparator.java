/*
 * Compares two List elements by delegating to LiveNewActivity and returns that result unchanged.
 * Order 0 uses compareAscending, and any other value uses compareDescending. Both arguments are
 * cast to List, so sorting a collection with non-List elements throws ClassCastException.
 */
package com.ralneno.aiyizhiboapp;

import java.util.Comparator;
import java.util.List;

public final class ListOrderComparator implements Comparator {
    public final int order;

    public ListOrderComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object left, Object right) {
        int order = this.order;
        List first = (List) left;
        List second = (List) right;
        switch (order) {
            case 0:
                return LiveNewActivity.compareAscending(first, second);
            default:
                return LiveNewActivity.compareDescending(first, second);
        }
    }
}
