/*
 * Holds voice-cloning settings read from JSON by Gson, which fills the three private fields from
 * the snake_case keys named in their @SerializedName annotations; the accessors only store and
 * return those values.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class VoiceCloneEntity implements Serializable {

    @SerializedName("clone_voice_apis")
    private String cloneVoiceApis;
    @SerializedName("clone_voice_flag")
    private String cloneVoiceFlag;
    @SerializedName("clone_voice_language")
    private Map<String, String> cloneVoiceLanguage;

    public String getCloneVoiceApis() {
        return cloneVoiceApis;
    }

    public String getCloneVoiceFlag() {
        return cloneVoiceFlag;
    }

    public Map<String, String> getCloneVoiceLanguage() {
        return cloneVoiceLanguage;
    }

    public void setCloneVoiceApis(String cloneVoiceApis) {
        this.cloneVoiceApis = cloneVoiceApis;
    }

    public void setCloneVoiceFlag(String cloneVoiceFlag) {
        this.cloneVoiceFlag = cloneVoiceFlag;
    }

    public void setCloneVoiceLanguage(Map<String, String> cloneVoiceLanguage) {
        this.cloneVoiceLanguage = cloneVoiceLanguage;
    }
}
