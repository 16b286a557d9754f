package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class AppTtsSaveEntity {

    /** Days that synthesized audio is kept, as a number string. */
    @SerializedName("tts_app_save")
    private String ttsAppSave;

    public String getTtsAppSave() {
        return ttsAppSave;
    }
}
