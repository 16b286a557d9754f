/*
 * Write-only message body with fields c, v and d, set through setters and never read back here.
 */
package com.ralneno.aiyizhiboapp.beans;

public class MeiTuanHeartEntity {

    private int c;
    private int v;
    private String d;

    public void setC(int c) {
        this.c = c;
    }

    public void setV(int v) {
        this.v = v;
    }

    public void setD(String d) {
        this.d = d;
    }
}
