package com.ralneno.aiyizhiboapp.beans;

/**
 * Envelope of the server's replies: status 1 is success, msg the message to show, data the payload.
 */
public class BaseEntity<T> {

    public int status;
    public String msg;
    public T data;
    public int total;
    public String key;
    public String max_maintenance;
    public int deduct_power;
    public int user_power;
}
