// Stands in for LabelsView (com.donkingliang.labels.LabelsView), which no registry here serves:
// a flow layout of text labels, wrapped into rows, with single selection (a tap selects a label and
// unselects the others, a second tap unselects it) reported to an OnLabelSelectChangeListener.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {
    private final List<Object> labelDatas = new ArrayList<>();
    private final List<Integer> selects = new ArrayList<>();
    private OnLabelSelectChangeListener onLabelSelectChangeListener;
    private final int space;
    private final int padH;
    private final int padV;

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public LabelsView(Context context) {
        this(context, null);
    }

    /**
     * Passes attrs only to ViewGroup: the library reads label text size and colour, background,
     * padding and word and line margins from XML, while this stub uses a fixed 8dp gap between
     * labels and rows, fixed 10dp by 5dp padding, and no label background.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        space = dp(8);
        padH = dp(10);
        padV = dp(5);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data.trim());
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        selects.clear();
        removeAllViews();
        labelDatas.clear();
        if (labels == null) {
            return;
        }
        labelDatas.addAll(labels);
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            TextView label = new TextView(getContext());
            label.setPadding(padH, padV, padH, padV);
            label.setGravity(Gravity.CENTER);
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            // Every click toggles single selection here; the library's click handling follows its
            // selectType setting (none, single, single without unselect, or multiple), and selects
            // nothing unless a selecting type is set.
            label.setOnClickListener(v -> {
                boolean select = !selects.contains(position);
                if (select) {
                    clearSelects();
                }
                setLabelSelect((TextView) v, position, select);
            });
            addView(label);
        }
    }

    private void clearSelects() {
        for (Integer position : new ArrayList<>(selects)) {
            setLabelSelect((TextView) getChildAt(position), position, false);
        }
    }

    private void setLabelSelect(TextView label, int position, boolean select) {
        if (label.isSelected() == select) {
            return;
        }
        label.setSelected(select);
        if (select) {
            selects.add(position);
        } else {
            selects.remove((Integer) position);
        }
        if (onLabelSelectChangeListener != null) {
            onLabelSelectChangeListener.onLabelSelectChange(label, labelDatas.get(position), select, position);
        }
    }

    public void setSelects(int... positions) {
        clearSelects();
        for (int position : positions) {
            if (position >= 0 && position < getChildCount()) {
                setLabelSelect((TextView) getChildAt(position), position, true);
                break;
            }
        }
    }

    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selects);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (Integer position : selects) {
            list.add((T) labelDatas.get(position));
        }
        return list;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        onLabelSelectChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && bounded && lineWidth + space + w > maxWidth) {
                contentWidth = Math.max(contentWidth, lineWidth);
                contentHeight += lineHeight + space;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? space : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        contentWidth = Math.max(contentWidth, lineWidth);
        contentHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + space;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + space;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
