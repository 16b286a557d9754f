package com.ralneno.aiyizhiboapp.beans;

/**
 * QR-login status from the Shipinhao assistant web API (camelCase JSON).
 */
public class ShipinhaoLoginEntity {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private int status;
        /**
         * Null when the key is absent.
         */
        private Integer acctStatus;

        public int getStatus() {
            return status;
        }

        public Integer getAcctStatus() {
            return acctStatus;
        }
    }
}
