/*
 * A point card history row for a multi-type list: getItemType returns type, which is what tells a
 * TYPE_NO_DATA row apart from data rows. Each card has a token, an update time and tokenContent, a
 * list of entries that each pair a power object, whose value names the kind, with a count string.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointCardHistoryEntity implements MultiItemEntity {

    /**
     * Same values as PlazaItemEntity, which PointCardHistoryAdapter also compares against.
     */
    public static final int TYPE_DATA = 0;
    public static final int TYPE_NO_DATA = 1;

    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "updated_at")
    private String updatedAt;
    /**
     * null, not an empty list, when the key is missing, so check it before iterating.
     */
    @SerializedName(value = "token_content")
    private List<TokenContentDTO> tokenContent;

    /**
     * No SerializedName and not transient, unlike PlazaItemEntity's type, so a parsed row keeps 0,
     * TYPE_DATA, until setType changes it.
     */
    private int type;

    public String getToken() {
        return token;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public List<TokenContentDTO> getTokenContent() {
        return tokenContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public static class TokenContentDTO {
        @SerializedName(value = "power")
        private PowerDTO power;
        /**
         * A String, because the adapter passes it straight to setText.
         */
        @SerializedName(value = "count")
        private String count;

        public PowerDTO getPower() {
            return power;
        }

        public String getCount() {
            return count;
        }

        public static class PowerDTO {
            /**
             * "ai" or "tts".
             */
            @SerializedName(value = "value")
            private String value;

            public String getValue() {
                return value;
            }
        }
    }
}
