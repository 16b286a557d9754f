package com.ralneno.aiyizhiboapp.beans;

/**
 * Heartbeat frame of the Xiaohongshu live long-link websocket (sent as JSON).
 */
public class XhsHeartEntity {

    private HeaderDTO header;

    public void setHeader(HeaderDTO header) {
        this.header = header;
    }

    public static class HeaderDTO {
        private int type;

        public void setType(int type) {
            this.type = type;
        }
    }
}
