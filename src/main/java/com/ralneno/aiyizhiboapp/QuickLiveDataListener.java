/*
 * Lets one object serve as click, item, long-click and activity result listener for
 * QuickLiveDataListActivity, passing each event to a static method of that activity. The kind
 * given at construction picks the target for activity results and item child clicks. Plain clicks,
 * item clicks and long clicks always go to one fixed method each. Results are cast to
 * ActivityResult and clicks to View without checks.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class QuickLiveDataListener implements BaseActivity.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, ActivityResultCallback, BaseQuickAdapter.OnItemLongClickListener {
    // Selects which activity callback this listener forwards to
    public final int kind;
    /**
     * Activity passed as the first argument of every forwarded call.
     */
    public final QuickLiveDataListActivity activity;

    public QuickLiveDataListener(QuickLiveDataListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Kinds 3, 4 and 5 go to the video file, script text and virtual audio handlers; any other
        // kind falls to the keyword audio handler.
        switch (this.kind) {
            case 3:
                QuickLiveDataListActivity.onVideoFileResult(this.activity, (ActivityResult) result);
                return;
            case 4:
                QuickLiveDataListActivity.onScriptTextResult(this.activity, (ActivityResult) result);
                return;
            case 5:
                QuickLiveDataListActivity.onVirtualAudioResult(this.activity, (ActivityResult) result);
                return;
            default:
                QuickLiveDataListActivity.onKeywordAudioResult(this.activity, (ActivityResult) result);
                return;
        }
    }

    @Override
    public final boolean onClick(Object view) {
        // Every click goes to deleteMusic whatever the kind, and its boolean is returned
        // unchanged.
        return QuickLiveDataListActivity.deleteMusic(this.activity, (View) view);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Kinds 1 and 7 have their own handlers; any other kind falls to do_onItemChildClick.
        switch (this.kind) {
            case 1:
                QuickLiveDataListActivity.onItemChildClick(this.activity, baseQuickAdapter, view, i);
                return;
            case 7:
                QuickLiveDataListActivity.onKeywordAudioItemChildClick(this.activity, baseQuickAdapter, view, i);
                return;
            default:
                QuickLiveDataListActivity.do_onItemChildClick(this.activity, baseQuickAdapter, view, i);
                return;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        QuickLiveDataListActivity.openMusic(this.activity, baseQuickAdapter, view, i);
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The activity's boolean is returned unchanged.
        return QuickLiveDataListActivity.onItemLongClick(this.activity, baseQuickAdapter, view, i);
    }
}
