package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stands in for LabelsView (com.donkingliang.labels), which no registry here serves. So far only
 * the view itself, so that layouts and bindings can hold it; the members its callers use are still
 * to be added (issue 4, item 3).
 */
public class LabelsView extends LinearLayout {

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
