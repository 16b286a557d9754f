/*
 * Holds the newest version as Gson reads it: a numeric code, a display name, a download address
 * and the note lines. It has getters only.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The newest app version.
 */
public class VersionEntity {

    /**
     * Version code, compared with the installed one.
     */
    @SerializedName(value = "no")
    private int no;
    @SerializedName(value = "version")
    private String version;
    /**
     * SerializedName maps the snake_case key standard_url; without it Gson would look for a key
     * named standardUrl.
     */
    @SerializedName(value = "standard_url")
    private String standardUrl;
    @SerializedName(value = "content")
    private List<VersionContentEntity> content;

    public int getNo() {
        return no;
    }

    public String getVersion() {
        return version;
    }

    public String getStandardUrl() {
        return standardUrl;
    }

    public List<VersionContentEntity> getContent() {
        return content;
    }
}
