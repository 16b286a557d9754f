/*
 * Adapts one AudioLibraryFragment to three callback interfaces, so a single object can serve as
 * item-click listener, BaseActivity click listener and activity-result callback. Each method casts
 * its argument where needed and passes it, with the stored fragment, to a static
 * AudioLibraryFragment method.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class AudioLibraryCallback implements BaseQuickAdapter.OnItemClickListener, BaseActivity.OnClickListener, ActivityResultCallback {

    public final int selector;
    public final AudioLibraryFragment fragment;

    public AudioLibraryCallback(AudioLibraryFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        AudioLibraryFragment.onLauncherResult(this.fragment, (ActivityResult) o);
    }

    @Override
    public boolean onClick(Object o) {
        // Selector 1 routes to onConfirmClick. Every other value, not only 0, falls through to
        // onAlertConfirmClick. The boolean the fragment returns is passed back to the caller
        // unchanged.
        switch (this.selector) {
            case 1:
                return AudioLibraryFragment.onConfirmClick(this.fragment, (View) o);
            default:
                return AudioLibraryFragment.onAlertConfirmClick(this.fragment, (View) o);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AudioLibraryFragment.handleItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
