/*
 * Adapts three callback interfaces to static handlers on MusicSettingFragment: an activity result,
 * a long press on a list item, and a click through BaseActivity's own OnClickListener. Each method
 * casts its untyped argument and forwards it together with the held fragment. No state beyond that
 * reference is kept.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class MusicSettingCallbackListener implements BaseActivity.OnClickListener, BaseQuickAdapter.OnItemLongClickListener, ActivityResultCallback {
    public final MusicSettingFragment fragment;

    public MusicSettingCallbackListener(MusicSettingFragment musicSettingFragment) {
        this.fragment = musicSettingFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        MusicSettingFragment.onMusicListResult(this.fragment, (ActivityResult) obj);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemLongClickListener
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        return MusicSettingFragment.onMusicItemLongClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override // com.ralneno.aiyizhiboapp.base.BaseActivity.OnClickListener
    public final boolean onClick(Object obj) {
        return MusicSettingFragment.deleteMusicEntry(this.fragment, (View) obj);
    }
}
