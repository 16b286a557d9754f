package com.ralneno.aiyizhiboapp.adapter;

import com.google.gson.annotations.SerializedName;

/**
 * One feedback the user sent, as the feedback list returns it: its text, when it was sent, and
 * once handled, the reply and when it was given.
 */
public class FeedbackRecordListEntity {

    private String content;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("is_handle")
    private boolean isHandle;
    @SerializedName("handle_note")
    private String handleNote;
    @SerializedName("updated_at")
    private String updatedAt;

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean getIsHandle() {
        return isHandle;
    }

    public String getHandleNote() {
        return handleNote;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
