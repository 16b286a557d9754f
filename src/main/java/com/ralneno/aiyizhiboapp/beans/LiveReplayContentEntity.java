/*
 * One replay line: a viewer comment, the reply to it, its creation time and a types object pairing
 * an int key with a label value.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class LiveReplayContentEntity {

    private String reply;
    private String comment;
    @SerializedName("created_at")
    private String createdAt;
    private TypesDTO types;

    public String getReply() {
        return reply;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public TypesDTO getTypes() {
        return types;
    }

    public static class TypesDTO {

        /**
         * int, so a types object with no key reads as 0, while types itself is null when the
         * object is missing.
         */
        private int key;
        private String value;

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
