package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One tab of the custom tab bar (CommonFinal.tabbar_icon_content).
 */
public class TabbarContentEntity {

    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "text_color")
    private String textColor;
    @SerializedName(value = "active_color")
    private String activeColor;
    /**
     * "/home", "/live", "/user", "/XxxActivity", an http(s) address, "tel:…" or "app:package".
     */
    @SerializedName(value = "url")
    private String url;

    public String getName() {
        return name;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getActiveColor() {
        return activeColor;
    }

    public String getUrl() {
        return url;
    }
}
