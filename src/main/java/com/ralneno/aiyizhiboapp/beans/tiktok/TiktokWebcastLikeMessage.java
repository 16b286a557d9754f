package com.ralneno.aiyizhiboapp.beans.tiktok;

/**
 * The data of a WebcastLikeMessage item of the TikTok live websocket (JSON). Member, social and
 * gift items are read with it too, for the user only.
 */
public class TiktokWebcastLikeMessage {

    private UserDTO user;

    public UserDTO getUser() {
        return user;
    }

    public static class UserDTO {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
