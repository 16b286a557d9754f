/*
 * A past live session read by Gson: an id, a platform key/label pair, creation and update times, a
 * maintenance name and five int counters for audios, replies, entries, comments and power. No
 * field has a setter; a counter missing from the JSON reads as 0, while the Integer id stays null.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One past live session with its counters.
 */
public class LiveReplayEntity {

    private Integer id;
    /**
     * getPlatform returns null when the platform object is absent, so check it before getKey or
     * getValue.
     */
    private PlatformDTO platform;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("maintenance_name")
    private String maintenanceName;
    @SerializedName("audio_count")
    private int audioCount;
    @SerializedName("reply_count")
    private int replyCount;
    @SerializedName("enter_count")
    private int enterCount;
    @SerializedName("comment_count")
    private int commentCount;
    @SerializedName("power_count")
    private int powerCount;

    public Integer getId() {
        return id;
    }

    public PlatformDTO getPlatform() {
        return platform;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getMaintenanceName() {
        return maintenanceName;
    }

    public int getAudioCount() {
        return audioCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getEnterCount() {
        return enterCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getPowerCount() {
        return powerCount;
    }

    public static class PlatformDTO {

        /**
         * key is a String here, unlike the int key of the types objects in LiveReplayContentEntity
         * and LiveReplayVideoEntity.
         */
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
