/*
 * Bridges long-press events for AudioListActivity. Activity results go to onAudioFileSelected,
 * item long clicks go to onItemLongClicked, and rendered lists go to applyLoadedAudios, each call
 * carrying the captured activity. The only state held is the activity, so one instance can serve
 * all three registrations.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;

import java.util.List;

public final class AudioListLongClickListener implements ActivityResultCallback, BaseQuickAdapter.OnItemLongClickListener, AudioBiz.AudioListListener {
    public final AudioListActivity activity;

    public AudioListLongClickListener(AudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        AudioListActivity.onAudioFileSelected(activity, (ActivityResult) result);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns the handler's boolean straight to the adapter as this listener's result.
        return AudioListActivity.onItemLongClicked(activity, adapter, view, position);
    }

    @Override
    public void render(List list) {
        AudioListActivity.applyLoadedAudios(activity, list);
    }
}
