/*
 * Nests the account fields as data.finderUser, each level a static class matching one JSON object.
 * No @SerializedName is used, so each field name has to equal its camelCase key. A level missing
 * from the reply stays null, so callers walk data, then finderUser, checking each for null before
 * reading the id, username, nickname or avatar address.
 */
package com.ralneno.aiyizhiboapp.beans;

/**
 * Account info from the Shipinhao assistant web API (camelCase JSON).
 */
public class ShipinhaoInfoEntity {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private FinderUserDTO finderUser;

        public FinderUserDTO getFinderUser() {
            return finderUser;
        }

        public static class FinderUserDTO {
            private String uniqId;
            private String finderUsername;
            private String nickname;
            private String headImgUrl;

            public String getUniqId() {
                return uniqId;
            }

            public String getFinderUsername() {
                return finderUsername;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }
        }
    }
}
