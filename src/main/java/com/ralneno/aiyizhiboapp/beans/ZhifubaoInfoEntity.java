/*
 * Holds the Alipay console's account reply: a status word and a result with app id, name and logo.
 * Fields are named like the JSON keys and are only read; result stays null whenever the reply
 * omits it.
 */
package com.ralneno.aiyizhiboapp.beans;

/**
 * Live account info from the Alipay live console (camelCase JSON).
 */
public class ZhifubaoInfoEntity {

    /**
     * "ok" on success.
     */
    private String stat;
    private ResultDTO result;

    public String getStat() {
        return stat;
    }

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String appId;
        private String appName;
        private String logo;

        public String getAppId() {
            return appId;
        }

        public String getAppName() {
            return appName;
        }

        public String getLogo() {
            return logo;
        }
    }
}
