/*
 * Server advert whose pic_url picture MyBannerImageAdapter shows on each banner page.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class AdvertEntity {

    @SerializedName("pic_url")
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
