/*
 * Forwards a generic onClick carrying a View, returning its boolean result, and adapter item-child
 * clicks with their position to static relays on StickerLibraryActivity.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class StickerLibraryListener implements BaseActivity.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public final StickerLibraryActivity activity;

    public StickerLibraryListener(StickerLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClick(Object o) {
        // The Object must be a View; any other type throws ClassCastException at this cast.
        return StickerLibraryActivity.relayBottomMenuLongClick(activity, (View) o);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StickerLibraryActivity.relayItemChildClick(activity, adapter, view, position);
    }
}
