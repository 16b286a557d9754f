package com.ralneno.aiyizhiboapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Installed-app checks.
 */
public class ApkUtils {

    /**
     * Whether the app with this package name is installed on the device.
     */
    public static boolean isAvilible(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
