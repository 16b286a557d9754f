/*
 * Maps one message poll: errCode, then data holding liveCookies and msgList, each message carrying
 * a type, text, sender nickname and the sender's badge levels under finderLiveContact.badgeInfos.
 * Each field name equals its camelCase key, since no @SerializedName is used. The numeric fields
 * are Integer, so a missing key gives null rather than 0, and every list or nested object may also
 * be null. Callers check errCode and data before walking msgList.
 */
package com.ralneno.aiyizhiboapp.beans;

import java.util.List;

/**
 * A poll of live-room messages from the Shipinhao assistant web API (camelCase JSON).
 */
public class ShipinhaoMsgEntity {

    /**
     * Integer, so a reply without errCode gives null; comparing it with an int unboxes it and
     * throws on null, so check for null first.
     */
    private Integer errCode;
    private DataDTO data;

    public Integer getErrCode() {
        return errCode;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String liveCookies;
        private List<MsgListDTO> msgList;

        public String getLiveCookies() {
            return liveCookies;
        }

        public List<MsgListDTO> getMsgList() {
            return msgList;
        }

        public static class MsgListDTO {
            /**
             * 1 comment, 10005 viewer entered.
             */
            private Integer type;
            /**
             * Text of the message; for a viewer-entered message it need not hold a comment.
             */
            private String content;
            private String nickname;
            private FinderLiveContactDTO finderLiveContact;

            public Integer getType() {
                // Compare with 1 or 10005 using equals or after a null check, since the value is
                // an Integer and may be missing.
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getNickname() {
                return nickname;
            }

            public FinderLiveContactDTO getFinderLiveContact() {
                return finderLiveContact;
            }

            public static class FinderLiveContactDTO {
                private List<BadgeInfosDTO> badgeInfos;

                public List<BadgeInfosDTO> getBadgeInfos() {
                    return badgeInfos;
                }

                public static class BadgeInfosDTO {
                    /**
                     * Integer, so null when a badge has no level key.
                     */
                    private Integer badgeLevel;

                    public Integer getBadgeLevel() {
                        return badgeLevel;
                    }
                }
            }
        }
    }
}
