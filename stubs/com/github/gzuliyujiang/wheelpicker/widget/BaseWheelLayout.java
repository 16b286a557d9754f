// Stands in for WheelPicker (com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout), which no
// registry here serves: the wheel of an option picker (a NumberPicker over the items' texts), with
// the text colours, sizes and boldness of the other and of the selected item.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class BaseWheelLayout extends LinearLayout {
    private final NumberPicker wheel;
    private List<?> data;

    public BaseWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<?> data) {
        this.data = data;
        String[] texts = new String[data.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(data.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, texts.length - 1));
        if (texts.length > 0) {
            wheel.setDisplayedValues(texts);
        }
    }

    public int getCurrentPosition() {
        return wheel.getValue();
    }

    public Object getCurrentItem() {
        return data == null || data.isEmpty() ? null : data.get(wheel.getValue());
    }

    public void setIndicatorEnabled(boolean enabled) {
        wheel.setSelectionDividerHeight(enabled ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()) : 0);
    }

    public void setTextColor(int color) {
        // NumberPicker.setTextColor, like the setTextSize and setSelectionDividerHeight calls used
        // here, exists only from API level 29, which the library's own wheel view does not need.
        wheel.setTextColor(color);
    }

    /** The selected item is NumberPicker's own text field. */
    private EditText selectedText() {
        for (int i = 0; i < wheel.getChildCount(); i++) {
            if (wheel.getChildAt(i) instanceof EditText) {
                return (EditText) wheel.getChildAt(i);
            }
        }
        return null;
    }

    public void setSelectedTextColor(int color) {
        EditText text = selectedText();
        if (text != null) {
            text.setTextColor(color);
        }
    }

    public void setTextSize(float size) {
        wheel.setTextSize(size);
    }

    public void setSelectedTextSize(float size) {
        EditText text = selectedText();
        if (text != null) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public void setSelectedTextBold(boolean bold) {
        EditText text = selectedText();
        if (text != null) {
            text.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
