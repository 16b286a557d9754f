// Stands in for FilePicker (com.ess.filepicker.util.UiUtils), which no registry here serves:
// dp to pixels.
package com.ess.filepicker.util;

import android.content.Context;
import android.util.TypedValue;

public class UiUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
