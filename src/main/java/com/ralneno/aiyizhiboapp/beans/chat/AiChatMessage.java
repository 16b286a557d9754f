/*
 * Holds one chat row: which side wrote it, its text and two status flags. Both flags are
 * primitives, so a new row starts with sendFail and receiveSuccess set to false; only
 * receiveSuccess has a setter.
 */
package com.ralneno.aiyizhiboapp.beans.chat;

/**
 * One row of the AI chat.
 */
public class AiChatMessage {

    /**
     * "send" (the user's prompt) or "receive" (the AI's answer).
     */
    private String location;
    private String content;
    private boolean sendFail;
    private boolean receiveSuccess;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSendFail() {
        return sendFail;
    }

    public boolean isReceiveSuccess() {
        return receiveSuccess;
    }

    public void setReceiveSuccess(boolean receiveSuccess) {
        this.receiveSuccess = receiveSuccess;
    }
}
