/*
 * Setter-only message types nested two levels deep. The outer object has d, v and c. DDTO pairs an
 * int command with DataDTO, which carries fifteen fields, among them session, device and signature
 * strings, a long random and an ExtraDTO with no fields. The outer class has no DDTO field, so
 * nothing in these types ties d to DDTO.
 */
package com.ralneno.aiyizhiboapp.beans;

public class MeiTuanSignatureEntity {

    /**
     * A String, so anything carried inside d must already be encoded as text.
     */
    private String d;
    private int v;
    private int c;

    public void setD(String d) {
        this.d = d;
    }

    public void setV(int v) {
        this.v = v;
    }

    public void setC(int c) {
        this.c = c;
    }

    /**
     * A typed command-and-data structure that stands apart from the outer class's d, v and c
     * fields.
     */
    public static class DDTO {

        private DataDTO data;
        private int command;

        public void setData(DataDTO data) {
            this.data = data;
        }

        public void setCommand(int command) {
            this.command = command;
        }

        public static class DataDTO {

            private String alias;
            private String appName;
            private int platform;
            private int network;
            private String bizId;
            private String businessId;
            /**
             * long, not int, so a random value above 2147483647 fits without overflow.
             */
            private long random;
            /**
             * ExtraDTO declares no fields, so an instance set here is written as an empty object
             * {}.
             */
            private ExtraDTO extra;
            private String rt;
            private String deviceId;
            private String checkType;
            private String sessionId;
            private String signature;
            private String sdkVersion;
            private String swimlane;

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public void setPlatform(int platform) {
                this.platform = platform;
            }

            public void setNetwork(int network) {
                this.network = network;
            }

            public void setBizId(String bizId) {
                this.bizId = bizId;
            }

            public void setBusinessId(String businessId) {
                this.businessId = businessId;
            }

            public void setRandom(long random) {
                this.random = random;
            }

            public void setExtra(ExtraDTO extra) {
                this.extra = extra;
            }

            public void setRt(String rt) {
                this.rt = rt;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setCheckType(String checkType) {
                this.checkType = checkType;
            }

            public void setSessionId(String sessionId) {
                this.sessionId = sessionId;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public void setSdkVersion(String sdkVersion) {
                this.sdkVersion = sdkVersion;
            }

            public void setSwimlane(String swimlane) {
                this.swimlane = swimlane;
            }

            public static class ExtraDTO {

            }
        }
    }
}
