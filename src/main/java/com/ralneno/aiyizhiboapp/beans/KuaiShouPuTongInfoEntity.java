/*
 * Account info response whose data holds two nested objects: kshellBalance with an int result, and
 * ownerInfo with an id, name and avatar. Reading a value takes chained getters such as
 * getData().getOwnerInfo().getName(), and each step is null when that object is missing from the
 * JSON.
 */
package com.ralneno.aiyizhiboapp.beans;

public class KuaiShouPuTongInfoEntity {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private KshellBalanceDTO kshellBalance;
        private OwnerInfoDTO ownerInfo;

        public KshellBalanceDTO getKshellBalance() {
            return kshellBalance;
        }

        public OwnerInfoDTO getOwnerInfo() {
            return ownerInfo;
        }

        public static class KshellBalanceDTO {

            /**
             * int, so a missing result reads as 0.
             */
            private int result;

            public int getResult() {
                return result;
            }
        }

        public static class OwnerInfoDTO {

            private String id;
            private String name;
            private String avatar;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
