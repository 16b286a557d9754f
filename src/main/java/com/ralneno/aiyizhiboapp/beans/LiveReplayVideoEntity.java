/*
 * A replay video entry: text content, creation time, a key/label types object and the video url,
 * plus an audioStatus int whose setter lets code update it after parsing.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class LiveReplayVideoEntity {

    private String content;
    @SerializedName("created_at")
    private String createdAt;
    private TypesDTO types;
    private String url;
    /**
     * The one field here with a setter, and it has no SerializedName.
     */
    private int audioStatus;

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public TypesDTO getTypes() {
        return types;
    }

    public String getUrl() {
        return url;
    }

    public int getAudioStatus() {
        return audioStatus;
    }

    public void setAudioStatus(int audioStatus) {
        this.audioStatus = audioStatus;
    }

    public static class TypesDTO {

        private int key;
        private String value;

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
