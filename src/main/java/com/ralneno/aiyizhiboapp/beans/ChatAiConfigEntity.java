/*
 * AI assistant display settings read by Gson from the ai_name and ai_avatar keys, with getters
 * only.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class ChatAiConfigEntity {

    @SerializedName("ai_name")
    private String aiName;
    @SerializedName("ai_avatar")
    private String aiAvatar;

    public String getAiName() {
        return aiName;
    }

    public String getAiAvatar() {
        return aiAvatar;
    }
}
