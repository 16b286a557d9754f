package com.ralneno.aiyizhiboapp.beans;

/**
 * A feedback to send: type id, text, and whether and when to be called back on which phone.
 */
public class FeedbackEntity {

    public int types;
    public String content;
    public int is_revisit;
    public String revisit_at;
    public String cell_phone;
}
