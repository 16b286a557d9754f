/*
 * Eleven boolean flags, one per platform, each read through an is-getter with no setter. A flag
 * absent from the JSON stays false, so a platform counts as offered only when its flag is sent as
 * true.
 */
package com.ralneno.aiyizhiboapp.beans;

/**
 * Which live platforms the app offers.
 */
public class LivePlatformEntity {

    private boolean douyin;
    private boolean shipinhao;
    private boolean meituan;
    private boolean xiaohongshu;
    private boolean kuaishou;
    private boolean pinduoduo;
    private boolean taobao;
    private boolean zhifubao;
    /**
     * Named al1688 because a Java identifier cannot start with a digit; its getter is isAl1688.
     */
    private boolean al1688;
    private boolean jingdong;
    private boolean tiktok;

    public boolean isDouyin() {
        return douyin;
    }

    public boolean isShipinhao() {
        return shipinhao;
    }

    public boolean isMeituan() {
        return meituan;
    }

    public boolean isXiaohongshu() {
        return xiaohongshu;
    }

    public boolean isKuaishou() {
        return kuaishou;
    }

    public boolean isPinduoduo() {
        return pinduoduo;
    }

    public boolean isTaobao() {
        return taobao;
    }

    public boolean isZhifubao() {
        return zhifubao;
    }

    public boolean isAl1688() {
        return al1688;
    }

    public boolean isJingdong() {
        return jingdong;
    }

    public boolean isTiktok() {
        return tiktok;
    }
}
