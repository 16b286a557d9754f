package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * A package for sale (TTS characters or AI uses).
 */
public class TtsPackageEntity {

    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "count")
    private int count;
    @SerializedName(value = "max_text")
    private int maxText;
    /**
     * Decimal text such as "19.90"; the adapters split it at the point.
     */
    @SerializedName(value = "price")
    private String price;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public int getMaxText() {
        return maxText;
    }

    public String getPrice() {
        return price;
    }
}
