/*
 * Maps one sub-account record from JSON: id, phone, last login time, a note, activation status,
 * which platforms it is activated for and whether it may draw on the parent's power. Platform
 * flags live in the nested ActivatePowersDTO, one boolean per JSON key, so a flag missing from the
 * JSON reads as false. The nested object itself is null when activate_powers is absent, so callers
 * check it before reading any flag.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * A sub-account bound to this (parent) account.
 */
public class SonAccountInfoBean {

    /**
     * Integer rather than int, so a record without an id gives null instead of 0; check before
     * unboxing.
     */
    @SerializedName(value = "id")
    private Integer id;
    @SerializedName(value = "cell_phone")
    private String cellPhone;
    /**
     * Kept as the server's text; nothing here parses it into a time.
     */
    @SerializedName(value = "login_at")
    private String loginAt;
    /**
     * Free text under colony_note; null when the key is absent.
     */
    @SerializedName(value = "colony_note")
    private String colonyNote;
    /**
     * 1 when activated.
     */
    @SerializedName(value = "activate_status")
    private int activateStatus;
    /**
     * Null when the activate_powers object is missing, so check it before calling any of its
     * getters.
     */
    @SerializedName(value = "activate_powers")
    private ActivatePowersDTO activatePowers;
    /**
     * True when the sub-account may use the parent's power (compute credit).
     */
    @SerializedName(value = "is_colony_power")
    private boolean isColonyPower;

    public Integer getId() {
        return id;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getLoginAt() {
        return loginAt;
    }

    public String getColonyNote() {
        return colonyNote;
    }

    /**
     * Compare with 1 for activated; any other value, including the 0 a missing key gives, means
     * not activated.
     */
    public int getActivateStatus() {
        return activateStatus;
    }

    public ActivatePowersDTO getActivatePowers() {
        return activatePowers;
    }

    /**
     * A missing is_colony_power key reads as false, which means the sub-account may not use the
     * parent's power.
     */
    public boolean getIsColonyPower() {
        return isColonyPower;
    }

    /**
     * The platforms the sub-account is activated for.
     */
    public static class ActivatePowersDTO {
        @SerializedName(value = "douyin")
        private boolean douyin;
        @SerializedName(value = "shipinhao")
        private boolean shipinhao;
        @SerializedName(value = "kuaishou")
        private boolean kuaishou;
        @SerializedName(value = "meituan")
        private boolean meituan;
        @SerializedName(value = "pinduoduo")
        private boolean pinduoduo;
        @SerializedName(value = "taobao")
        private boolean taobao;
        @SerializedName(value = "zhifubao")
        private boolean zhifubao;
        @SerializedName(value = "al1688")
        private boolean al1688;
        @SerializedName(value = "jingdong")
        private boolean jingdong;

        public boolean getDouyin() {
            return douyin;
        }

        public boolean getShipinhao() {
            return shipinhao;
        }

        public boolean getKuaishou() {
            return kuaishou;
        }

        public boolean getMeituan() {
            return meituan;
        }

        public boolean getPinduoduo() {
            return pinduoduo;
        }

        public boolean getTaobao() {
            return taobao;
        }

        public boolean getZhifubao() {
            return zhifubao;
        }

        public boolean getAl1688() {
            return al1688;
        }

        public boolean getJingdong() {
            return jingdong;
        }
    }
}
