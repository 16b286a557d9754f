package com.ralneno.aiyizhiboapp.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signing of Taobao h5 (mtop) requests: the token is the "_m_h5_tk" cookie's part before "_", and the sign is the
 * MD5 (hex) of token&timestamp&appKey&data.
 */
public class TaoBaoSignUtil {

    /**
     * Gets the timestamp, the signature and the token the signature used.
     */
    public interface SignCallback {
        void signValue(long timestamp, String signValue, String cookieValue);
    }

    /** Signs data for the page whose cookies are given; without the token cookie the sign and token are empty. */
    public static void sign(String cookie, String appKey, String data, SignCallback callback) {
        String token = "";
        for (String part : (cookie != null ? cookie : "").split(";")) {
            part = part.trim();
            if (part.startsWith("_m_h5_tk=")) {
                token = part.substring("_m_h5_tk=".length()).split("_")[0];
            }
        }
        long timestamp = System.currentTimeMillis();
        callback.signValue(timestamp, token.isEmpty() ? "" : md5(token + "&" + timestamp + "&" + appKey + "&" + data), token);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
