/*
 * Gson holder whose only field, assistantContent, is filled from the JSON key assistant_content
 * and can be set back.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class AIChatStoreEntity {

    @SerializedName("assistant_content")
    private String assistantContent;

    public String getAssistantContent() {
        return assistantContent;
    }

    public void setAssistantContent(String assistantContent) {
        this.assistantContent = assistantContent;
    }
}
