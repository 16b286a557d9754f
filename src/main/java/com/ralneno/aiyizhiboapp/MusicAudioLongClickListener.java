/*
 * Bridges two callbacks to MusicAudioActivity. An ActivityResult from a launched activity is cast
 * from Object before it goes to onAudioSelected. A long press on a quick adapter item returns the
 * handler's boolean to the adapter unchanged.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MusicAudioLongClickListener
implements ActivityResultCallback,
BaseQuickAdapter.OnItemLongClickListener {
    public final MusicAudioActivity activity;

    public MusicAudioLongClickListener(MusicAudioActivity musicAudioActivity) {
        this.activity = musicAudioActivity;
    }

    @Override
    public void onActivityResult(Object object) {
        MusicAudioActivity.onAudioSelected(this.activity, (ActivityResult)object);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        return MusicAudioActivity.onItemLongClick(this.activity, baseQuickAdapter, view, n);
    }
}
