/*
 * Routes clicks from an activity-level listener and from adapter child views to static handlers on
 * TextControlActivity. In onClick, type 0 goes to dispatchClick and any other type goes to
 * dispatchSecondaryClick, with the object cast to View and the handler's boolean returned.
 * onItemChildClick ignores type and always forwards to dispatchItemChildClick.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class TextControlListener implements BaseActivity.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public final int type;
    public final TextControlActivity activity;

    public TextControlListener(TextControlActivity textControlActivity, int i) {
        this.type = i;
        this.activity = textControlActivity;
    }

    @Override
    public boolean onClick(Object o) {
        switch (this.type) {
            case 0:
                return TextControlActivity.dispatchClick(this.activity, (View) o);
            default:
                return TextControlActivity.dispatchSecondaryClick(this.activity, (View) o);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TextControlActivity.dispatchItemChildClick(this.activity, baseQuickAdapter, view, i);
    }
}
