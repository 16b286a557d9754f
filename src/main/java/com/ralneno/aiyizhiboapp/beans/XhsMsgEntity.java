/*
 * Holds the decoded customData of one live message, with getters only. The fields carry no name
 * annotations, so each must be spelled like its JSON key. That is why ProfileDTO reads nickname
 * while SendUserInfoDTO reads nickName.
 */
package com.ralneno.aiyizhiboapp.beans;

/**
 * The customData of a Xiaohongshu live long-link message (camelCase JSON).
 */
public class XhsMsgEntity {

    /**
     * "audience_join", "text", "praise", "gift_dock_and_effect", …
     */
    private String type;
    private String desc;
    private ProfileDTO profile;
    private SendUserInfoDTO sendUserInfo;

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public ProfileDTO getProfile() {
        return profile;
    }

    public SendUserInfoDTO getSendUserInfo() {
        return sendUserInfo;
    }

    public static class ProfileDTO {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }

    public static class SendUserInfoDTO {
        private String nickName;

        public String getNickName() {
            return nickName;
        }
    }
}
