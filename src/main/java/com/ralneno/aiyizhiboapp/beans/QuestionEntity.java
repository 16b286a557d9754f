/*
 * Maps one article or question in detail from JSON: HTML content, creation time, views, whether
 * reading it needs activation and an optional video.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One article or question in detail.
 */
public class QuestionEntity {

    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "title")
    private String title;
    /**
     * HTML text.
     */
    @SerializedName(value = "content")
    private String content;
    /**
     * Kept as the server's text; nothing here parses it into a date.
     */
    @SerializedName(value = "created_at")
    private String createdAt;
    @SerializedName(value = "view_count")
    private int viewCount;
    /**
     * True when reading it needs an activated account.
     */
    @SerializedName(value = "is_power")
    private boolean isPower;
    /**
     * True when it has a video at videoUrl.
     */
    @SerializedName(value = "video")
    private boolean video;
    /**
     * Pairs with the video flag; when the video_url key is absent it is null, so it is only useful
     * when video is true.
     */
    @SerializedName(value = "video_url")
    private String videoUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getViewCount() {
        return viewCount;
    }

    public boolean getIsPower() {
        return isPower;
    }

    public boolean getVideo() {
        return video;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
