/*
 * Forwards two kinds of callbacks, adapter child-view clicks and activity results, to static
 * handlers on KeywordAudioActivity, passing the stored activity along with each.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class KeywordAudioListener implements BaseQuickAdapter.OnItemChildClickListener, ActivityResultCallback {
    public final KeywordAudioActivity activity;

    public KeywordAudioListener(KeywordAudioActivity keywordAudioActivity) {
        this.activity = keywordAudioActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The callback interface is raw, so the result arrives as Object, and anything other than
        // an ActivityResult would throw here.
        KeywordAudioActivity.handleActivityResult(this.activity, (ActivityResult) obj);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        KeywordAudioActivity.handleItemChildClick(this.activity, baseQuickAdapter, view, i);
    }
}
