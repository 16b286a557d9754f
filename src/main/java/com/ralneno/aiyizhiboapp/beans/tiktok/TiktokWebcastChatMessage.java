package com.ralneno.aiyizhiboapp.beans.tiktok;

/**
 * The data of a WebcastChatMessage item of the TikTok live websocket (JSON).
 */
public class TiktokWebcastChatMessage {

    private String comment;
    private TiktokWebcastLikeMessage.UserDTO user;

    public String getComment() {
        return comment;
    }

    public TiktokWebcastLikeMessage.UserDTO getUser() {
        return user;
    }
}
