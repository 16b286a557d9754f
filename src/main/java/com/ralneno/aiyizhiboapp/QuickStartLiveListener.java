/*
 * Bundles three callbacks of QuickStartLiveActivity and forwards each to one of its static
 * methods: activity results, cast to ActivityResult, to onLaunchResult; BaseActivity click
 * callbacks to deleteLibrary; and list item clicks to onItemClick.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class QuickStartLiveListener implements androidx.activity.result.ActivityResultCallback, BaseQuickAdapter.OnItemClickListener, BaseActivity.OnClickListener {

    public final QuickStartLiveActivity activity;

    public QuickStartLiveListener(QuickStartLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        QuickStartLiveActivity.onLaunchResult(activity, (ActivityResult) result);
    }

    @Override
    public boolean onClick(Object view) {
        // The boolean from deleteLibrary is returned to the caller unchanged; the argument must be
        // a View or the cast throws.
        return QuickStartLiveActivity.deleteLibrary(activity, (View) view);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QuickStartLiveActivity.onItemClick(activity, adapter, view, position);
    }
}
