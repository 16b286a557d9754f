/*
 * Maps one public script in a list: id, cover picture, title, and view and use counts, from the
 * JSON keys below.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class PublicScriptListEntity {

    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "pic_url")
    private String picUrl;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "view_count")
    private int viewCount;
    @SerializedName(value = "use_count")
    private int useCount;

    public int getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getUseCount() {
        return useCount;
    }

    /**
     * useCount is the only field with a setter, so it is the only value here that can change after
     * parsing.
     */
    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }
}
