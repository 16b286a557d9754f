/*
 * Maps one row of activation-code history: the code, when it was used and the service days it
 * added on each of eleven platforms. Each per-platform count is an int, so a platform key missing
 * from the JSON reads as 0, the same as a code that added no days there. To list the platforms a
 * code covered, test each getter for a value above 0.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * An activation code used by this account, with the days it added per platform (0 for none).
 */
public class TokenHistoryEntity {

    @SerializedName(value = "token")
    private String token;
    /**
     * Server text as sent; not parsed into a date here.
     */
    @SerializedName(value = "created_at")
    private String createdAt;
    /**
     * Whole days added for one platform; the ten keys below follow the same name_service_day
     * pattern.
     */
    @SerializedName(value = "douyin_service_day")
    private int douyinServiceDay;
    @SerializedName(value = "shipinhao_service_day")
    private int shipinhaoServiceDay;
    @SerializedName(value = "meituan_service_day")
    private int meituanServiceDay;
    @SerializedName(value = "kuaishou_service_day")
    private int kuaishouServiceDay;
    @SerializedName(value = "pinduoduo_service_day")
    private int pinduoduoServiceDay;
    @SerializedName(value = "taobao_service_day")
    private int taobaoServiceDay;
    @SerializedName(value = "zhifubao_service_day")
    private int zhifubaoServiceDay;
    /**
     * xiaohongshu and tiktok have day counts here but no flag in SonAccountInfoBean's platform
     * list.
     */
    @SerializedName(value = "xiaohongshu_service_day")
    private int xiaohongshuServiceDay;
    @SerializedName(value = "jingdong_service_day")
    private int jingdongServiceDay;
    /**
     * The key is al1688, the same stem used in UserEntity and SonAccountInfoBean.
     */
    @SerializedName(value = "al1688_service_day")
    private int al1688ServiceDay;
    @SerializedName(value = "tiktok_service_day")
    private int tiktokServiceDay;

    public String getToken() {
        return token;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getDouyinServiceDay() {
        return douyinServiceDay;
    }

    public int getShipinhaoServiceDay() {
        return shipinhaoServiceDay;
    }

    public int getMeituanServiceDay() {
        return meituanServiceDay;
    }

    public int getKuaishouServiceDay() {
        return kuaishouServiceDay;
    }

    public int getPinduoduoServiceDay() {
        return pinduoduoServiceDay;
    }

    public int getTaobaoServiceDay() {
        return taobaoServiceDay;
    }

    public int getZhifubaoServiceDay() {
        return zhifubaoServiceDay;
    }

    public int getXiaohongshuServiceDay() {
        return xiaohongshuServiceDay;
    }

    public int getJingdongServiceDay() {
        return jingdongServiceDay;
    }

    public int getAl1688ServiceDay() {
        return al1688ServiceDay;
    }

    public int getTiktokServiceDay() {
        return tiktokServiceDay;
    }
}
