/*
 * Adapts an activity result and an item long press to static VirtualVideoSettingFragment handlers,
 * holding only the fragment. There is no action code, so each interface method has a single
 * target.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class VirtualVideoSettingCallbackListener implements BaseQuickAdapter.OnItemLongClickListener, ActivityResultCallback {
    public final VirtualVideoSettingFragment fragment;

    public VirtualVideoSettingCallbackListener(VirtualVideoSettingFragment virtualVideoSettingFragment) {
        this.fragment = virtualVideoSettingFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        VirtualVideoSettingFragment.onFileSelectResult(this.fragment, (ActivityResult) obj);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemLongClickListener
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        return VirtualVideoSettingFragment.onItemLongClickMenu(this.fragment, baseQuickAdapter, view, i);
    }
}
