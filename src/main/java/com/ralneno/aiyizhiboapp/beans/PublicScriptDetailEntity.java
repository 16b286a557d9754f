/*
 * Parses a public script's detail: a list of script lines under the content key, each a ContentDTO
 * holding the line's text and its use count.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PublicScriptDetailEntity {

    /**
     * The script lines.
     */
    @SerializedName(value = "content")
    private List<ContentDTO> content;

    /**
     * Null when the JSON has no content key, so callers check before iterating.
     */
    public List<ContentDTO> getContent() {
        return content;
    }

    public static class ContentDTO {
        @SerializedName(value = "script")
        private String script;
        /**
         * How many users use this line.
         */
        @SerializedName(value = "use")
        private int use;

        public String getScript() {
            return script;
        }

        public int getUse() {
            return use;
        }
    }
}
