/*
 * Turns a quick-adapter row click into a call to PublicMusicLibraryActivity.onLibraryItemClick.
 * The activity, music position, list and dialog are captured at construction. The static handler
 * then receives them together with the adapter, the row view and the clicked row index.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Row click in PublicMusicLibraryActivity's library picker: downloads music item position into the
 * tapped library.
 */
public final class MusicLibraryDialogItemListener implements BaseQuickAdapter.OnItemClickListener {
    public final PublicMusicLibraryActivity activity;
    public final int position;
    public final List list;
    public final AlertDialog dialog;

    public MusicLibraryDialogItemListener(PublicMusicLibraryActivity activity, int position, List list, AlertDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        // position is the music item captured at construction, and n is the tapped library row, so
        // the two indexes mean different things.
        PublicMusicLibraryActivity.onLibraryItemClick(this.activity, this.position, this.list, this.dialog, baseQuickAdapter, view, n);
    }
}
