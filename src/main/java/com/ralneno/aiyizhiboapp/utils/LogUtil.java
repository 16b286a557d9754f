package com.ralneno.aiyizhiboapp.utils;

import android.util.Log;

/**
 * App-wide logger: e(tag, msg) writes an error-level line to logcat. A null message is logged as "null".
 */
public class LogUtil {
    private static final LogUtil INSTANCE = new LogUtil();

    public static LogUtil getInstance() {
        return INSTANCE;
    }

    public void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
