/*
 * Lets AudioTextListActivity receive two callbacks through one object: child-view clicks in a
 * quick adapter list and the audio list delivered by AudioBiz. Each is forwarded with the activity
 * to a static handler.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;

import java.util.List;

public final class AudioTextListCallbackListener
implements AudioBiz.AudioListListener,
BaseQuickAdapter.OnItemChildClickListener {
    public final AudioTextListActivity activity;

    public AudioTextListCallbackListener(AudioTextListActivity audioTextListActivity) {
        this.activity = audioTextListActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        AudioTextListActivity.handleItemChildClick(this.activity, baseQuickAdapter, view, n);
    }

    @Override
    public void render(List list) {
        AudioTextListActivity.handleDataLoaded(this.activity, list);
    }
}
