/*
 * Pairs a display name with an int type code; both are set once by the constructor and only read
 * afterwards, as there are no setters.
 */
package com.ralneno.aiyizhiboapp.beans;

public class PowerTypeEntity {

    private String name;
    private int type;

    public PowerTypeEntity(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
