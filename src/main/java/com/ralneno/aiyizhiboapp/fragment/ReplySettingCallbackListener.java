/*
 * Forwards activity results and item-child clicks to static ReplySettingFragment handlers. The
 * action code fixed at construction chooses among four result handlers, while child clicks always
 * go to onKeywordAudioItemChildClick. Each result is cast to ActivityResult before it is handed
 * over.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ReplySettingCallbackListener implements BaseQuickAdapter.OnItemChildClickListener, ActivityResultCallback {
    public final int action;
    public final ReplySettingFragment fragment;

    public ReplySettingCallbackListener(ReplySettingFragment replySettingFragment, int i) {
        this.action = i;
        this.fragment = replySettingFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Codes 1, 2 and 3 pick their own handler. Code 0 or any unlisted value, such as 4, goes
        // to onKnowContentResult.
        switch (this.action) {
            case 1:
                ReplySettingFragment.onKeywordAudioResult(this.fragment, (ActivityResult) obj);
                return;
            case 2:
                ReplySettingFragment.onKeywordTextResult(this.fragment, (ActivityResult) obj);
                return;
            case 3:
                ReplySettingFragment.onAllKeywordTextResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                ReplySettingFragment.onKnowContentResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ReplySettingFragment.onKeywordAudioItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }
}
