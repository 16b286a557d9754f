/*
 * Bridges two listener interfaces to static handlers on TextControlFragment. Adapter child clicks
 * are forwarded with their position. A generic click is cast to View and answered with the
 * fragment's long-click delete result.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class TextControlClickHandler implements BaseQuickAdapter.OnItemChildClickListener, BaseActivity.OnClickListener {

    public final TextControlFragment fragment;

    public TextControlClickHandler(TextControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TextControlFragment.onItemChildClick(fragment, baseQuickAdapter, view, i);
    }



    @Override
    public boolean onClick(Object obj) {
        // obj must be a View, or the cast throws. The returned boolean is passed straight back to
        // the caller.
        return TextControlFragment.onItemLongClickDelete(fragment, (View) obj);
    }
}
