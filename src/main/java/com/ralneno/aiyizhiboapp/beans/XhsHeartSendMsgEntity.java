/*
 * Builds the reply frame as a write-only bean. Callers fill a HeaderDTO and a BodyDTO through
 * setters, attach both and serialize the object, so the private field names become the JSON keys.
 * Nothing is read back, so there are no getters. Fields left unset go out as their defaults: 0 for
 * the numbers and null for the strings.
 */
package com.ralneno.aiyizhiboapp.beans;

/**
 * Answer to a type-129 frame of the Xiaohongshu live long-link websocket (sent as JSON).
 */
public class XhsHeartSendMsgEntity {

    private HeaderDTO header;
    private BodyDTO body;

    public void setHeader(HeaderDTO header) {
        this.header = header;
    }

    public void setBody(BodyDTO body) {
        this.body = body;
    }

    public static class HeaderDTO {
        private int bizId;
        private int subBizId;
        private String domain;
        private int type;
        private String contentType;
        /**
         * ts is a long, so a timestamp too large for an int still fits.
         */
        private long ts;
        private int seq;
        private String traceId;

        public void setBizId(int bizId) {
            this.bizId = bizId;
        }

        public void setSubBizId(int subBizId) {
            this.subBizId = subBizId;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setTs(long ts) {
            this.ts = ts;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }
    }

    /**
     * BodyDTO names the room the answer refers to through roomId and roomType, both kept as
     * strings.
     */
    public static class BodyDTO {
        private String uuid;
        private int command;
        private int priority;
        /**
         * The body keeps its own ts apart from the header's; setting one does not fill the other.
         */
        private long ts;
        private String roomId;
        private String roomType;

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setCommand(int command) {
            this.command = command;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setTs(long ts) {
            this.ts = ts;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }
    }
}
