/*
 * One classroom item read by Gson, with snake_case JSON keys mapped to an id, title, view count,
 * picture URL and the rec, power and video flags.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class ClassRoomItemEntity {

    private int id;
    private String title;
    @SerializedName("view_count")
    private int viewCount;
    @SerializedName("is_rec")
    private boolean isRec;
    @SerializedName("is_power")
    private boolean isPower;
    @SerializedName("pic_url")
    private String picUrl;
    @SerializedName("is_video")
    private boolean isVideo;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getViewCount() {
        return viewCount;
    }

    /**
     * The only setter, so the view count is the one field code can change after parsing.
     */
    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * A flag absent from the JSON stays false, since the fields are primitive booleans.
     */
    public boolean getIsRec() {
        return isRec;
    }

    public boolean getIsPower() {
        return isPower;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public boolean getIsVideo() {
        return isVideo;
    }
}
