/*
 * Routes three callback kinds of VirtualPlayLibraryActivity to its static handlers: activity
 * results go to onLaunchResult, list item clicks go to onVirtualPlayItemClick, and click-listener
 * calls go to a handler picked by index.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

/**
 * Serves three callback kinds for one VirtualPlayLibraryActivity. The index matters only for onClick.
 */
public final class VirtualPlayLibraryListener
implements BaseActivity.OnClickListener,
ActivityResultCallback,
BaseQuickAdapter.OnItemClickListener {
    public final int index;
    public final VirtualPlayLibraryActivity activity;

    public VirtualPlayLibraryListener(VirtualPlayLibraryActivity virtualPlayLibraryActivity, int n) {
        this.index = n;
        this.activity = virtualPlayLibraryActivity;
    }

    @Override
    public void onActivityResult(Object object) {
        // The raw result object is cast to ActivityResult, so this must be registered with a
        // launcher whose results are ActivityResult.
        VirtualPlayLibraryActivity.onLaunchResult(this.activity, (ActivityResult)object);
    }

    @Override
    public boolean onClick(Object object) {
        // Index 0 goes to deleteLibraryFromMenu, and any other index, for example 1, falls through
        // to onDeleteItemLongClick. Either handler's boolean is returned unchanged.
        switch (this.index) {
            case 0: {
                return VirtualPlayLibraryActivity.deleteLibraryFromMenu(this.activity, (View)object);
            }
        }
        return VirtualPlayLibraryActivity.onDeleteItemLongClick(this.activity, (View)object);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        VirtualPlayLibraryActivity.onVirtualPlayItemClick(this.activity, baseQuickAdapter, view, n);
    }
}
