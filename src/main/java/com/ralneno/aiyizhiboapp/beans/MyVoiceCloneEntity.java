/*
 * A cloned voice read by Gson: name, creation time, avatar URL, language, a checked flag and an
 * is_complete int code, with no setters.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class MyVoiceCloneEntity {

    private String name;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("avatar_url")
    private String avatarUrl;
    private boolean checked;
    /**
     * An int code rather than a boolean; a missing is_complete reads as 0.
     */
    @SerializedName("is_complete")
    private int isComplete;
    private String language;

    public String getName() {
        return name;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public String getLanguage() {
        return language;
    }
}
