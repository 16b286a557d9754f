/*
 * Maps one row of the article or question list: id, title, views, a picture and hot and video
 * flags.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class QuestionListEntity {

    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "view_count")
    private int viewCount;
    @SerializedName(value = "is_hot")
    private boolean isHot;
    @SerializedName(value = "pic_url")
    private String picUrl;
    @SerializedName(value = "is_video")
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
     * viewCount is the only field with a setter, so a row's count can be updated after parsing
     * without fetching the list again.
     */
    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public boolean getIsHot() {
        return isHot;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public boolean getIsVideo() {
        return isVideo;
    }
}
