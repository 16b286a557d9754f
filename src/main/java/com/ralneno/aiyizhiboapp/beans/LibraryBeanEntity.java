package com.ralneno.aiyizhiboapp.beans;

/**
 * A library row as stored in a backup: the JSON of the local table row.
 */
public class LibraryBeanEntity {

    private Long id;
    private String name;
    private int type;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
