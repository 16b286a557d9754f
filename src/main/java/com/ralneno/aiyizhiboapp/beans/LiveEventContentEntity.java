package com.ralneno.aiyizhiboapp.beans;

/**
 * A line of the live session's event log: who, what happened, when, and the event code.
 */
public class LiveEventContentEntity {

    public String name;
    public String event;
    public String time;
    public int type;
}
