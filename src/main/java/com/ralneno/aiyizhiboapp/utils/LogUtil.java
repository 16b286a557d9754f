package com.ralneno.aiyizhiboapp.utils;

import android.util.Log;

/**
 * App-wide logger: e(tag, msg) (or e(msg), tagged "LogUtil") writes an error-level line to logcat. A null message is logged as "null".
 */
public class LogUtil {
    private static final LogUtil INSTANCE = new LogUtil();

    public static LogUtil getInstance() {
        return INSTANCE;
    }

    public void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** The same with the app's tag. */
    public void e(String msg) {
        e("LogUtil", msg);
    }
}
