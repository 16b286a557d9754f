package com.ralneno.aiyizhiboapp.beans;

/**
 * The signed-in Xiaohongshu user, read from the web page (camelCase JSON).
 */
public class XhsUserInfoEntity {

    private String userId;
    private String nickname;
    private String avatar;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
