/*
 * Maps the QR-login token reply: errCode and errMsg report the result, and data.token holds the
 * token when one is issued.
 */
package com.ralneno.aiyizhiboapp.beans;

/**
 * QR-login token from the Shipinhao assistant web API (camelCase JSON).
 */
public class ShipinhaoTokenEntity {

    /**
     * Integer, so null when absent; check for null before unboxing.
     */
    private Integer errCode;
    private String errMsg;
    private DataDTO data;

    public Integer getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
