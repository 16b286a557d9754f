/*
 * Places a RadioGroup's buttons left to right at their measured sizes. A new row starts when the
 * next button would run past the right padding. onMeasure and onLayout walk the children with the
 * same wrapping rule, so the measured height matches where the buttons end up. A change to the
 * rule in one method must be copied to the other.
 */
package com.ralneno.aiyizhiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * A horizontal RadioGroup whose buttons wrap onto a new line when the row is full.
 */
public class ChangeLineRadioGroup extends RadioGroup {

    public ChangeLineRadioGroup(Context context) {
        super(context);
    }

    public ChangeLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The children are measured first because the walk below reads their measured widths and
        // heights.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space. INVISIBLE children still count.
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The x > paddingLeft test keeps a button wider than the row on a row of its own
            // instead of wrapping ahead of it. Example: width 300, no padding, buttons 120 wide.
            // The third button starts at 240, and 240+120 > 300, so it moves down by the row
            // height.
            if (x + child.getMeasuredWidth() > maxWidth - getPaddingRight() && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The width is always the spec's size. The height is the bottom of the last row plus the
        // bottom padding, resolved against the height spec.
        setMeasuredDimension(maxWidth, resolveSize(y + lineHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The width comes from the layout bounds, which equal the measured width, so the rows
        // break exactly where onMeasure broke them.
        int maxWidth = r - l;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (x + child.getMeasuredWidth() > maxWidth - getPaddingRight() && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
