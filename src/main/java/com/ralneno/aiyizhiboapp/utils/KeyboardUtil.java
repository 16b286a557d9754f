/*
 * Shrinks the first child of an activity's content frame to the bottom of the window's visible
 * frame whenever that bottom moves by more than a quarter of the root height, and restores the
 * full root height otherwise. assistActivity needs the content view already set, since it takes
 * the frame's first child, and the new instance is kept alive only by the layout listener it
 * registers.
 */
package com.ralneno.aiyizhiboapp.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps the input bar of a full-screen activity above the soft keyboard: the content view is
 * shrunk to the visible height while the keyboard shows.
 */
public class KeyboardUtil {
    private final View childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    /**
     * Starts at 0, so the first layout pass always sets a height.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new KeyboardUtil(activity);
    }

    private KeyboardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        layoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // With a root height of 2000, a visible bottom of 1200 gives a difference of 800,
            // above 500, so the height becomes 1200; a bottom of 1900 gives 100 and keeps 2000.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                layoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                layoutParams.height = usableHeightSansKeyboard;
            }
            childOfContent.requestLayout();
            // Recording the bottom makes the layout pass caused by requestLayout skip the resize
            // instead of setting the height again.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
