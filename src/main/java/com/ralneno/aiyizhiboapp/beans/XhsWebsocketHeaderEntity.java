/*
 * Builds the frame sent first on the long link. A HeaderDTO carries the frame type, domain,
 * sequence, time and trace id, and a BodyDTO carries the user and session ids, the auth type, an
 * extra string and a DeviceDTO. Every class is write-only: it is filled through setters and then
 * serialized, so the private field names become the JSON keys. Fields that are not set go out as 0
 * or null.
 */
package com.ralneno.aiyizhiboapp.beans;

/**
 * Auth frame sent on opening the Xiaohongshu live long-link websocket (sent as JSON).
 */
public class XhsWebsocketHeaderEntity {

    private HeaderDTO header;
    private BodyDTO body;

    public void setHeader(HeaderDTO header) {
        this.header = header;
    }

    public void setBody(BodyDTO body) {
        this.body = body;
    }

    public static class HeaderDTO {
        private int type;
        private String domain;
        private int seq;
        /**
         * ts is a long, so a timestamp beyond the int range still fits.
         */
        private long ts;
        private String traceId;

        public void setType(int type) {
            this.type = type;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setTs(long ts) {
            this.ts = ts;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }
    }

    /**
     * extra is a String, so JSON placed in it goes out as one escaped string value inside the
     * body, not as a nested object.
     */
    public static class BodyDTO {
        private DeviceDTO device;
        /**
         * A JSON string.
         */
        private String extra;
        private String uid;
        private String sid;
        private String authType;

        public void setDevice(DeviceDTO device) {
            this.device = device;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        /**
         * DeviceDTO is attached to the body through setDevice and describes the client; every
         * field is a string except the two ids.
         */
        public static class DeviceDTO {
            /**
             * deviceId and fingerprint are longs, so ids beyond the int range are kept whole.
             */
            private long deviceId;
            private long fingerprint;
            private String platform;
            private String os;
            private String deviceName;
            private String appVersion;
            private String osVersion;

            public void setDeviceId(long deviceId) {
                this.deviceId = deviceId;
            }

            public void setFingerprint(long fingerprint) {
                this.fingerprint = fingerprint;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setOs(String os) {
                this.os = os;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public void setAppVersion(String appVersion) {
                this.appVersion = appVersion;
            }

            public void setOsVersion(String osVersion) {
                this.osVersion = osVersion;
            }
        }
    }
}
