package com.ralneno.aiyizhiboapp.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical LinearLayout that shows every row of its adapter (no scrolling of its own, so it
 * can sit inside a ScrollView), with the given space in pixels between rows.
 */
public class LinearLayoutForListView extends LinearLayout {
    private LinearLayoutBaseAdapter<?> adapter;
    private int space;

    public LinearLayoutForListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(LinearLayoutBaseAdapter<?> adapter) {
        setAdapter(adapter, 0);
    }

    public void setAdapter(LinearLayoutBaseAdapter<?> adapter, int space) {
        this.adapter = adapter;
        this.space = space;
        adapter.setListView(this);
        bindLinearLayout();
    }

    void bindLinearLayout() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.topMargin = space;
            }
            addView(row, params);
        }
    }
}
