/*
 * Maps six live totals from the keys below, all kept as String so they can go to a text view
 * without formatting. A missing key gives null rather than "0", so callers replace null before
 * display. Any arithmetic or comparison needs the text parsed first, since nothing here converts
 * it.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Live totals shown on the home screen. Strings, because some go straight to setText.
 */
public class StatisticsEntity {

    @SerializedName(value = "live_count")
    private String liveCount;
    @SerializedName(value = "enter_count")
    private String enterCount;
    @SerializedName(value = "comment_count")
    private String commentCount;
    @SerializedName(value = "audio_count")
    private String audioCount;
    @SerializedName(value = "reply_count")
    private String replyCount;
    /**
     * Server text as sent; its unit and format are not fixed here.
     */
    @SerializedName(value = "live_time")
    private String liveTime;

    public String getLiveCount() {
        return liveCount;
    }

    public String getEnterCount() {
        return enterCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getAudioCount() {
        return audioCount;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public String getLiveTime() {
        return liveTime;
    }
}
