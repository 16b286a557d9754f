/*
 * Maps the signed-in user's JSON: phone, activation, power balance, signed-in device count,
 * sub-account role and, for eleven platforms, a block of three fields: live flag, stop time and
 * days left. Each block repeats the key pattern name_live_status, name_stop_at and
 * name_service_day, so adding a platform means three annotated fields plus their getters. A
 * missing boolean key reads as false and a missing day count as 0, so an absent platform looks
 * inactive with no days left, while its stop time stays null.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user (user/info), kept in AppApplication.userInfo. Per platform: whether live
 * use is activated, when it stops ("yyyy-MM-dd HH:mm:ss") and the days left.
 */
public class UserEntity {

    /**
     * Phone number as text, exactly as sent.
     */
    @SerializedName(value = "cell_phone")
    private String cellPhone;
    /**
     * 1 when the account is activated.
     */
    @SerializedName(value = "activate_status")
    private int activateStatus;
    /**
     * Power (compute credit) balance.
     */
    @SerializedName(value = "power_count")
    private Integer powerCount;
    /**
     * Number of devices signed in.
     */
    @SerializedName(value = "maintenance_count")
    private int maintenanceCount;
    /**
     * 1: the account manages sub-accounts; -1: a sub-account (its backup screen also lists
     * the parent's backups).
     */
    @SerializedName(value = "is_colony")
    private int isColony;
    /**
     * Douyin block: the flag says whether live use is active, stop_at says when it ends and
     * service_day how many days remain; the ten blocks below use the same layout.
     */
    @SerializedName(value = "douyin_live_status")
    private boolean douyinLiveStatus;
    /**
     * Stop times follow yyyy-MM-dd HH:mm:ss, fixed width and ordered from year down to second, so
     * two such strings compare in time order as plain text; anything else needs parsing with that
     * pattern.
     */
    @SerializedName(value = "douyin_stop_at")
    private String douyinStopAt;
    /**
     * The day count comes from the server and is not recomputed here from the stop time; a missing
     * key gives 0.
     */
    @SerializedName(value = "douyin_service_day")
    private int douyinServiceDay;
    @SerializedName(value = "shipinhao_live_status")
    private boolean shipinhaoLiveStatus;
    @SerializedName(value = "shipinhao_stop_at")
    private String shipinhaoStopAt;
    @SerializedName(value = "shipinhao_service_day")
    private int shipinhaoServiceDay;
    @SerializedName(value = "meituan_live_status")
    private boolean meituanLiveStatus;
    @SerializedName(value = "meituan_stop_at")
    private String meituanStopAt;
    @SerializedName(value = "meituan_service_day")
    private int meituanServiceDay;
    @SerializedName(value = "kuaishou_live_status")
    private boolean kuaishouLiveStatus;
    @SerializedName(value = "kuaishou_stop_at")
    private String kuaishouStopAt;
    @SerializedName(value = "kuaishou_service_day")
    private int kuaishouServiceDay;
    @SerializedName(value = "pinduoduo_live_status")
    private boolean pinduoduoLiveStatus;
    @SerializedName(value = "pinduoduo_stop_at")
    private String pinduoduoStopAt;
    @SerializedName(value = "pinduoduo_service_day")
    private int pinduoduoServiceDay;
    @SerializedName(value = "taobao_live_status")
    private boolean taobaoLiveStatus;
    @SerializedName(value = "taobao_stop_at")
    private String taobaoStopAt;
    @SerializedName(value = "taobao_service_day")
    private int taobaoServiceDay;
    @SerializedName(value = "zhifubao_live_status")
    private boolean zhifubaoLiveStatus;
    @SerializedName(value = "zhifubao_stop_at")
    private String zhifubaoStopAt;
    @SerializedName(value = "zhifubao_service_day")
    private int zhifubaoServiceDay;
    @SerializedName(value = "jingdong_live_status")
    private boolean jingdongLiveStatus;
    @SerializedName(value = "jingdong_stop_at")
    private String jingdongStopAt;
    @SerializedName(value = "jingdong_service_day")
    private int jingdongServiceDay;
    /**
     * The al1688 block uses the same three-key pattern, with al1688 as the stem.
     */
    @SerializedName(value = "al1688_live_status")
    private boolean al1688LiveStatus;
    @SerializedName(value = "al1688_stop_at")
    private String al1688StopAt;
    @SerializedName(value = "al1688_service_day")
    private int al1688ServiceDay;
    /**
     * xiaohongshu and tiktok have blocks here but no flag in SonAccountInfoBean.ActivatePowersDTO,
     * so a sub-account's platform list covers nine platforms, not these eleven.
     */
    @SerializedName(value = "xiaohongshu_live_status")
    private boolean xiaohongshuLiveStatus;
    @SerializedName(value = "xiaohongshu_stop_at")
    private String xiaohongshuStopAt;
    @SerializedName(value = "xiaohongshu_service_day")
    private int xiaohongshuServiceDay;
    @SerializedName(value = "tiktok_live_status")
    private boolean tiktokLiveStatus;
    @SerializedName(value = "tiktok_stop_at")
    private String tiktokStopAt;
    @SerializedName(value = "tiktok_service_day")
    private int tiktokServiceDay;

    public String getCellPhone() {
        return cellPhone;
    }

    /**
     * Compare with 1; the 0 a missing key gives reads as not activated.
     */
    public int getActivateStatus() {
        return activateStatus;
    }

    /**
     * Integer, null when power_count is absent, so a balance check or sum needs a null check
     * before unboxing.
     */
    public Integer getPowerCount() {
        return powerCount;
    }

    public int getMaintenanceCount() {
        return maintenanceCount;
    }

    /**
     * Test for 1 (manages sub-accounts) or -1 (is a sub-account); 0, which a missing key also
     * gives, fits neither role.
     */
    public int getIsColony() {
        return isColony;
    }

    public boolean getDouyinLiveStatus() {
        return douyinLiveStatus;
    }

    public String getDouyinStopAt() {
        return douyinStopAt;
    }

    public int getDouyinServiceDay() {
        return douyinServiceDay;
    }

    public boolean getShipinhaoLiveStatus() {
        return shipinhaoLiveStatus;
    }

    public String getShipinhaoStopAt() {
        return shipinhaoStopAt;
    }

    public int getShipinhaoServiceDay() {
        return shipinhaoServiceDay;
    }

    public boolean getMeituanLiveStatus() {
        return meituanLiveStatus;
    }

    public String getMeituanStopAt() {
        return meituanStopAt;
    }

    public int getMeituanServiceDay() {
        return meituanServiceDay;
    }

    public boolean getKuaishouLiveStatus() {
        return kuaishouLiveStatus;
    }

    public String getKuaishouStopAt() {
        return kuaishouStopAt;
    }

    public int getKuaishouServiceDay() {
        return kuaishouServiceDay;
    }

    public boolean getPinduoduoLiveStatus() {
        return pinduoduoLiveStatus;
    }

    public String getPinduoduoStopAt() {
        return pinduoduoStopAt;
    }

    public int getPinduoduoServiceDay() {
        return pinduoduoServiceDay;
    }

    public boolean getTaobaoLiveStatus() {
        return taobaoLiveStatus;
    }

    public String getTaobaoStopAt() {
        return taobaoStopAt;
    }

    public int getTaobaoServiceDay() {
        return taobaoServiceDay;
    }

    public boolean getZhifubaoLiveStatus() {
        return zhifubaoLiveStatus;
    }

    public String getZhifubaoStopAt() {
        return zhifubaoStopAt;
    }

    public int getZhifubaoServiceDay() {
        return zhifubaoServiceDay;
    }

    public boolean getJingdongLiveStatus() {
        return jingdongLiveStatus;
    }

    public String getJingdongStopAt() {
        return jingdongStopAt;
    }

    public int getJingdongServiceDay() {
        return jingdongServiceDay;
    }

    public boolean getAl1688LiveStatus() {
        return al1688LiveStatus;
    }

    public String getAl1688StopAt() {
        return al1688StopAt;
    }

    public int getAl1688ServiceDay() {
        return al1688ServiceDay;
    }

    public boolean getXiaohongshuLiveStatus() {
        return xiaohongshuLiveStatus;
    }

    public String getXiaohongshuStopAt() {
        return xiaohongshuStopAt;
    }

    public int getXiaohongshuServiceDay() {
        return xiaohongshuServiceDay;
    }

    public boolean getTiktokLiveStatus() {
        return tiktokLiveStatus;
    }

    /**
     * Null when tiktok_stop_at is absent, like every stop-time getter here; parse with the same
     * pattern before any date arithmetic.
     */
    public String getTiktokStopAt() {
        return tiktokStopAt;
    }

    public int getTiktokServiceDay() {
        return tiktokServiceDay;
    }
}
