package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One line of the update notes.
 */
public class VersionContentEntity {

    @SerializedName(value = "content")
    private String content;
    /**
     * "1" new, "2" improved, "3" fixed.
     */
    @SerializedName(value = "types")
    private String types;

    public String getContent() {
        return content;
    }

    public String getTypes() {
        return types;
    }
}
