/*
 * A power package offer read by Gson: title, description content, an int power count, and market
 * and sale prices, with no setters.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class PowerPackageEntity {

    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "content")
    private String content;
    @SerializedName(value = "power_count")
    private int powerCount;
    /**
     * Prices are Strings as sent, so parse them to numbers before comparing or adding them.
     */
    @SerializedName(value = "market_price")
    private String marketPrice;
    @SerializedName(value = "sale_price")
    private String salePrice;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getPowerCount() {
        return powerCount;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }
}
