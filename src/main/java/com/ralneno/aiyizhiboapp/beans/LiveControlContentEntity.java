package com.ralneno.aiyizhiboapp.beans;

/**
 * A line of the live session's control log: event type, keyword, the reply played and its time.
 */
public class LiveControlContentEntity {

    public int type;
    public String keyword;
    public String replay;
    public String time;
}
