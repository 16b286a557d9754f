/*
 * Adapts three callback interfaces onto static handlers of one AudioLibraryActivity. A single
 * object can then be registered as the list item click listener, the BaseActivity click listener
 * and an activity result callback. Each method only casts its argument and forwards it along with
 * the activity.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class AudioLibraryEventListener implements BaseQuickAdapter.OnItemClickListener, BaseActivity.OnClickListener, ActivityResultCallback {
    public final AudioLibraryActivity activity;

    public AudioLibraryEventListener(AudioLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result must be an ActivityResult, or the cast throws before onFolderPicked runs.
        AudioLibraryActivity.onFolderPicked(activity, (ActivityResult) result);
    }

    @Override
    public boolean onClick(Object view) {
        // Returns the handler's boolean to the caller unchanged.
        return AudioLibraryActivity.onBottomMenuLongClick(activity, (View) view);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AudioLibraryActivity.onItemClick(activity, adapter, view, position);
    }
}
