package com.ralneno.aiyizhiboapp.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Locale;

/**
 * Signs Taobao h5 (mtop) requests: sign = md5(token & t & appKey & data), with the token taken from
 * the _m_h5_tk cookie.
 */
public class TaoBaoSignUtil {
    private static final String APP_KEY = "12574478";

    /**
     * Gets the timestamp, the signature and the token the signature used.
     */
    public interface SignCallback {
        void signValue(long timestamp, String signValue, String cookieValue);
    }

    /**
     * Signs data with the token in cookie (a "k=v; k=v" cookie string) and hands the result to callback.
     */
    public static void sign(String cookie, String data, SignCallback callback) {
        String token = "";
        for (String part : cookie.split(";")) {
            String pair = part.trim();
            if (pair.startsWith("_m_h5_tk=")) {
                String value = pair.substring("_m_h5_tk=".length());
                token = value.contains("_") ? value.substring(0, value.indexOf('_')) : value;
            }
        }
        long timestamp = System.currentTimeMillis();
        String sign = EncryptUtils.encryptMD5ToString(token + "&" + timestamp + "&" + APP_KEY + "&" + data).toLowerCase(Locale.ROOT);
        callback.signValue(timestamp, sign, token);
    }
}
