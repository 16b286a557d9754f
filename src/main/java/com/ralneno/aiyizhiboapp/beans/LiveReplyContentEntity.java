package com.ralneno.aiyizhiboapp.beans;

/**
 * A line of the live session's reply log, with the reply audio and its play state.
 */
public class LiveReplyContentEntity {

    public String name;
    public String reply;
    public String audioName;
    public String time;
    public int audioStatus;
}
