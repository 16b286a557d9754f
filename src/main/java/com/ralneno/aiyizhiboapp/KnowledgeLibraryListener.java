/*
 * Routes two callbacks of KnowledgeLibraryActivity to its static methods: an activity result, cast
 * to ActivityResult, goes to handleResult, and a list item click goes to openDetail with the
 * adapter, view and position unchanged.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class KnowledgeLibraryListener implements androidx.activity.result.ActivityResultCallback, BaseQuickAdapter.OnItemClickListener {

    public final KnowledgeLibraryActivity activity;

    public KnowledgeLibraryListener(KnowledgeLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        KnowledgeLibraryActivity.handleResult(activity, (ActivityResult) result);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        KnowledgeLibraryActivity.openDetail(activity, adapter, view, position);
    }
}
