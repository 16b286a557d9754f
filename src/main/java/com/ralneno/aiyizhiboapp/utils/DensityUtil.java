package com.ralneno.aiyizhiboapp.utils;

import android.content.Context;

/**
 * Converts dp to pixels with the display density of a context.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
