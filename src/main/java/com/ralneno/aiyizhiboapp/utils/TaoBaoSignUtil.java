package com.ralneno.aiyizhiboapp.utils;

/**
 * Signing of Taobao h5 (mtop) requests; the code uses only its callback type.
 */
public class TaoBaoSignUtil {

    /**
     * Gets the timestamp, the signature and the token the signature used.
     */
    public interface SignCallback {
        void signValue(long timestamp, String signValue, String cookieValue);
    }
}
