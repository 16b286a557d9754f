package com.ralneno.aiyizhiboapp.beans;

import java.util.List;

/**
 * Envelope of the server's paged list replies.
 */
public class BaseListEntity<T> {

    public int status;
    public String msg;
    public List<T> data;
    public int total;
    public int is_colony;
}
