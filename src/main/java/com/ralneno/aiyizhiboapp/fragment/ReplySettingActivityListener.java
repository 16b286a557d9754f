/*
 * Serves as either an activity-result callback or an item-child-click listener for
 * ReplySettingFragment. An action code chooses among three result handlers, while child clicks
 * ignore the code and always reach onKnowItemChildClick.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ReplySettingActivityListener implements BaseQuickAdapter.OnItemChildClickListener, ActivityResultCallback {
    public final int action;
    public final ReplySettingFragment fragment;

    public ReplySettingActivityListener(ReplySettingFragment replySettingFragment, int i) {
        this.action = i;
        this.fragment = replySettingFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Codes 1 and 2 each pick their own handler. Code 0 and any other value go to
        // onKnowListResult, so the default branch is also the code-0 path.
        switch (this.action) {
            case 1:
                ReplySettingFragment.onAudioFilePicked(this.fragment, (ActivityResult) obj);
                return;
            case 2:
                ReplySettingFragment.onAllKeywordAudioResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                ReplySettingFragment.onKnowListResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ReplySettingFragment.onKnowItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }
}
