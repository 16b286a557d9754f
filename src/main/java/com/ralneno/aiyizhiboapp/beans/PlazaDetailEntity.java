/*
 * Detail of one plaza article: title, group name, creation time and content.
 */
package com.ralneno.aiyizhiboapp.beans;

public class PlazaDetailEntity {
    public String title;
    public String group;
    public String created_at;
    /**
     * HTML text.
     */
    public String content;
}
