/*
 * Maps the online-viewer reply once the JSONP wrapper is stripped: ret carries the status and
 * data.baseOnlineUserDataList the viewers, each with a nickname and simpleUserEventData.text. Each
 * field name equals its camelCase key, as no @SerializedName is used.
 */
package com.ralneno.aiyizhiboapp.beans;

import java.util.List;

/**
 * Online-viewer info from the Taobao live console API (JSONP body, camelCase JSON).
 */
public class TbEnterInfoEntity {

    /**
     * The first entry contains "SUCCESS" on success.
     */
    private List<String> ret;
    /**
     * May be null when the call fails, so check ret for SUCCESS before reading it.
     */
    private DataDTO data;

    public List<String> getRet() {
        return ret;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Null or empty when no viewers are reported; check before iterating.
         */
        private List<BaseOnlineUserDataListDTO> baseOnlineUserDataList;

        public List<BaseOnlineUserDataListDTO> getBaseOnlineUserDataList() {
            return baseOnlineUserDataList;
        }

        public static class BaseOnlineUserDataListDTO {
            private String userNickname;
            private SimpleUserEventDataDTO simpleUserEventData;

            public String getUserNickname() {
                return userNickname;
            }

            public SimpleUserEventDataDTO getSimpleUserEventData() {
                return simpleUserEventData;
            }

            public static class SimpleUserEventDataDTO {
                /**
                 * The event's text as sent; nothing here interprets it.
                 */
                private String text;

                public String getText() {
                    return text;
                }
            }
        }
    }
}
