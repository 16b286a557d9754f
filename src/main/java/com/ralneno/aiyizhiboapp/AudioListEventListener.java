/*
 * Bridges three callbacks to AudioListActivity statics. An activity result goes to onAudioSaved, a
 * child-view click in a BaseQuickAdapter list goes to onItemChildClicked, and a list delivered
 * through render goes to applyReceivedAudios. The only state held is the activity, so one instance
 * can serve all three registrations.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;

import java.util.List;

public final class AudioListEventListener implements ActivityResultCallback, BaseQuickAdapter.OnItemChildClickListener, AudioBiz.AudioListListener {
    public final AudioListActivity activity;

    public AudioListEventListener(AudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        AudioListActivity.onAudioSaved(activity, (ActivityResult) result);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AudioListActivity.onItemChildClicked(activity, adapter, view, position);
    }

    @Override
    public void render(List list) {
        // The list is passed on raw and unchecked, and its element type is whatever the caller of
        // render supplies.
        AudioListActivity.applyReceivedAudios(activity, list);
    }
}
