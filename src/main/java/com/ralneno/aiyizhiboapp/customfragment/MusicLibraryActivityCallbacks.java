/*
 * Adapts a MusicLibraryFragment to the BaseActivity click callback, activity results and adapter
 * item clicks. Each untyped argument is cast to View or ActivityResult, and the matching static
 * method is called with the fragment as its first argument.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class MusicLibraryActivityCallbacks implements BaseActivity.OnClickListener, ActivityResultCallback, BaseQuickAdapter.OnItemClickListener {
    public final MusicLibraryFragment fragment;

    @Override
    public final boolean onClick(Object obj) {
        // The boolean result comes straight from MusicLibraryFragment.onActionClick; this class
        // adds none of its own.
        return MusicLibraryFragment.onActionClick(this.fragment, (View) obj);
    }

    @Override
    public final void onActivityResult(Object obj) {
        MusicLibraryFragment.onActivityResultReceived(this.fragment, (ActivityResult) obj);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MusicLibraryFragment.onLibraryItemClick(this.fragment, baseQuickAdapter, view, i);
    }

    public MusicLibraryActivityCallbacks(MusicLibraryFragment musicLibraryFragment) {
        this.fragment = musicLibraryFragment;
    }
}
