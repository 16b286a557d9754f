/*
 * Bundles a view-click, a list-item-click and an activity-result callback into one object that
 * forwards each to the matching static handler of the held StickerLibraryFragment.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class StickerLibraryListeners implements BaseActivity.OnClickListener, ActivityResultCallback, BaseQuickAdapter.OnItemClickListener {
    public final StickerLibraryFragment fragment;

    public StickerLibraryListeners(StickerLibraryFragment stickerLibraryFragment) {
        this.fragment = stickerLibraryFragment;
    }

    @Override
    public final boolean onClick(Object obj) {
        return StickerLibraryFragment.handleViewClick(this.fragment, (View) obj);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        StickerLibraryFragment.handleItemClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Same cast rule: the result must be an ActivityResult.
        StickerLibraryFragment.handleActivityResult(this.fragment, (ActivityResult) obj);
    }
}
