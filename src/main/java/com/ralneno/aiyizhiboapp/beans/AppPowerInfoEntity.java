/*
 * Gson mapping of per-feature power costs: each int field is filled from the snake_case key in its
 * annotation and has only a getter, so the object is read-only after parsing. A key missing from
 * the reply leaves its field at 0.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Power (compute credit) that each paid feature costs per use.
 */
public class AppPowerInfoEntity {

    /**
     * Seven ai costs, from power_ai_chat down to power_ai_chunk, one per AI text feature key.
     */
    @SerializedName("power_ai_chat")
    private int powerAiChat;
    @SerializedName("power_ai_script")
    private int powerAiScript;
    @SerializedName("power_ai_comment")
    private int powerAiComment;
    @SerializedName("power_ai_polish")
    private int powerAiPolish;
    @SerializedName("power_ai_summarized")
    private int powerAiSummarized;
    @SerializedName("power_ai_whole")
    private int powerAiWhole;
    @SerializedName("power_ai_chunk")
    private int powerAiChunk;
    /**
     * The tts group has five costs: script, comment, ai, welcome and chime.
     */
    @SerializedName("power_tts_script")
    private int powerTtsScript;
    @SerializedName("power_tts_comment")
    private int powerTtsComment;
    @SerializedName("power_tts_ai")
    private int powerTtsAi;
    @SerializedName("power_tts_welcome")
    private int powerTtsWelcome;
    @SerializedName("power_tts_chime")
    private int powerTtsChime;
    /**
     * The itts group repeats the same five uses as the tts group under its own keys, so the two
     * can be priced differently.
     */
    @SerializedName("power_itts_script")
    private int powerIttsScript;
    @SerializedName("power_itts_comment")
    private int powerIttsComment;
    @SerializedName("power_itts_ai")
    private int powerIttsAi;
    @SerializedName("power_itts_welcome")
    private int powerIttsWelcome;
    @SerializedName("power_itts_chime")
    private int powerIttsChime;
    /**
     * One cost outside the ai, tts and itts groups, tied to the power_captcha_douyin key.
     */
    @SerializedName("power_captcha_douyin")
    private int powerCaptchaDouyin;

    /**
     * Each getter returns the parsed value as is, with no range check, so zero or negative values
     * from the server pass straight through.
     */
    public int getPowerAiChat() {
        return powerAiChat;
    }

    public int getPowerAiScript() {
        return powerAiScript;
    }

    public int getPowerAiComment() {
        return powerAiComment;
    }

    public int getPowerAiPolish() {
        return powerAiPolish;
    }

    public int getPowerAiSummarized() {
        return powerAiSummarized;
    }

    public int getPowerAiWhole() {
        return powerAiWhole;
    }

    public int getPowerAiChunk() {
        return powerAiChunk;
    }

    public int getPowerTtsScript() {
        return powerTtsScript;
    }

    public int getPowerTtsComment() {
        return powerTtsComment;
    }

    public int getPowerTtsAi() {
        return powerTtsAi;
    }

    public int getPowerTtsWelcome() {
        return powerTtsWelcome;
    }

    public int getPowerTtsChime() {
        return powerTtsChime;
    }

    public int getPowerIttsScript() {
        return powerIttsScript;
    }

    public int getPowerIttsComment() {
        return powerIttsComment;
    }

    public int getPowerIttsAi() {
        return powerIttsAi;
    }

    public int getPowerIttsWelcome() {
        return powerIttsWelcome;
    }

    public int getPowerIttsChime() {
        return powerIttsChime;
    }

    public int getPowerCaptchaDouyin() {
        return powerCaptchaDouyin;
    }
}
