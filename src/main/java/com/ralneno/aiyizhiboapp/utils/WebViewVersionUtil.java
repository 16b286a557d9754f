package com.ralneno.aiyizhiboapp.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

/**
 * Checks the system WebView, which decides whether the X5 kernel is needed.
 */
public class WebViewVersionUtil {

    /** The lowest major version of the system WebView the pages work with. */
    private static final int MIN_MAJOR_VERSION = 80;

    /**
     * Whether the system WebView is new enough to be used instead of X5.
     */
    public static boolean isSupper(Context context) {
        PackageInfo info = WebView.getCurrentWebViewPackage();
        if (info == null || info.versionName == null) {
            return false;
        }
        try {
            return Integer.parseInt(info.versionName.split("\\.")[0]) >= MIN_MAJOR_VERSION;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
