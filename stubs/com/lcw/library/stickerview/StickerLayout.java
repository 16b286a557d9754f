package com.lcw.library.stickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for StickerLayout of the stickerview library (com.lcw.library.stickerview), which no
 * registry here serves. So far only the view itself, so that layouts and bindings can hold it; the
 * members its callers use are still to be added (issue 4, item 3).
 */
public class StickerLayout extends FrameLayout {

    public StickerLayout(Context context) {
        super(context);
    }

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
