/*
 * Pairs a feedback type id with its name, both public fields set by the constructor.
 */
package com.ralneno.aiyizhiboapp.beans;

public class FeedbackTypeEntity {

    public int id;
    public String name;

    public FeedbackTypeEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
