/*
 * Forwards both a tap on a music library row and a tap on a child view inside a row to
 * MusicLibraryActivity, each with the adapter, view and position. One instance can therefore be
 * registered for both quick adapter events.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MusicLibraryItemListener
implements BaseQuickAdapter.OnItemClickListener,
BaseQuickAdapter.OnItemChildClickListener {
    public final MusicLibraryActivity activity;

    public MusicLibraryItemListener(MusicLibraryActivity musicLibraryActivity) {
        this.activity = musicLibraryActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        MusicLibraryActivity.onLibraryChildClick(this.activity, baseQuickAdapter, view, n);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        MusicLibraryActivity.onLibraryItemClick(this.activity, baseQuickAdapter, view, n);
    }
}
