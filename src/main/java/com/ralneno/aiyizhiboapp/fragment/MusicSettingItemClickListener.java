/*
 * Bridges a list item click and an activity result to static handlers on MusicSettingFragment,
 * keeping only the fragment reference. There is no action code, so each interface method always
 * reaches the same handler.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MusicSettingItemClickListener implements BaseQuickAdapter.OnItemClickListener, ActivityResultCallback {
    public final MusicSettingFragment fragment;

    public MusicSettingItemClickListener(MusicSettingFragment musicSettingFragment) {
        this.fragment = musicSettingFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        MusicSettingFragment.onAudioFileResult(this.fragment, (ActivityResult) obj);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MusicSettingFragment.onMusicItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
