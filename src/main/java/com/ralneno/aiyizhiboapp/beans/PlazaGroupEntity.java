/*
 * One plaza group, an id and a name in public fields.
 */
package com.ralneno.aiyizhiboapp.beans;

public class PlazaGroupEntity {
    public int id;
    public String name;
}
