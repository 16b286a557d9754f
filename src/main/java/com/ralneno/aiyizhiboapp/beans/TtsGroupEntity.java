/*
 * Maps one voice-model group, its id and its name, from JSON; an id missing from the JSON reads as
 * 0.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * A group (tab) of TTS voice models.
 */
public class TtsGroupEntity {

    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
