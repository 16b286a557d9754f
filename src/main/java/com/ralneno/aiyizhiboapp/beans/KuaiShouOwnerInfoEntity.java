/*
 * Owner info response: an Integer result code and data.userInfo holding a user id, nickname and
 * image URL. Each level is a nested object, so data or userInfo is null when its key is absent,
 * and result is null rather than 0 when missing.
 */
package com.ralneno.aiyizhiboapp.beans;

public class KuaiShouOwnerInfoEntity {

    private Integer result;
    private DataDTO data;

    public Integer getResult() {
        return result;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private UserInfoDTO userInfo;

        public UserInfoDTO getUserInfo() {
            return userInfo;
        }

        public static class UserInfoDTO {

            private String userId;
            private String userNick;
            private String userImage;

            public String getUserId() {
                return userId;
            }

            public String getUserNick() {
                return userNick;
            }

            public String getUserImage() {
                return userImage;
            }
        }
    }
}
