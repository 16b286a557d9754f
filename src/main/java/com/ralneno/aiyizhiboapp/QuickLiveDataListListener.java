/*
 * Single listener class that serves as activity-result callback, item long-click handler and item
 * child-click handler for QuickLiveDataListActivity, forwarding each event with the stored
 * activity to one of its static methods. The action code fixed at construction decides which
 * method receives results and long clicks, so one instance is created per route.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class QuickLiveDataListListener implements ActivityResultCallback, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Action 0 handles a live event result, 4 an audio file, 5 a keyword entity, and any other
        // value a keyword text result.
        switch (this.action) {
            case 0:
                QuickLiveDataListActivity.onLiveEventResult(this.activity, (ActivityResult) obj);
                return;
            case 4:
                QuickLiveDataListActivity.onAudioFileResult(this.activity, (ActivityResult) obj);
                return;
            case 5:
                QuickLiveDataListActivity.onKeywordEntityResult(this.activity, (ActivityResult) obj);
                return;
            default:
                QuickLiveDataListActivity.onKeywordTextResult(this.activity, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Child clicks ignore action and always go to the script audio handler.
        QuickLiveDataListActivity.onScriptAudioChildClick(this.activity, baseQuickAdapter, view, i);
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Action 1 routes long clicks to the music list; every other value goes to the video list.
        switch (this.action) {
            case 1:
                return QuickLiveDataListActivity.onMusicListLongClick(this.activity, baseQuickAdapter, view, i);
            default:
                return QuickLiveDataListActivity.onVideoListLongClick(this.activity, baseQuickAdapter, view, i);
        }
    }

    public QuickLiveDataListListener(QuickLiveDataListActivity quickLiveDataListActivity, int i) {
        this.action = i;
        this.activity = quickLiveDataListActivity;
    }

    public final int action;
    public final QuickLiveDataListActivity activity;
}
