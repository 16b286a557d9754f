/*
 * One click listener class serves several buttons in QuickLiveDataListActivity's dialogs. The
 * action code fixed at construction picks which static handler runs, and each handler receives the
 * activity, the dialog and the clicked view.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class QuickListClickListener implements View.OnClickListener {

    public final int action;

    public final AlertDialog dialog;

    public final QuickLiveDataListActivity activity;

    public QuickListClickListener(QuickLiveDataListActivity quickLiveDataListActivity, AlertDialog alertDialog, int i) {
        this.action = i;
        this.activity = quickLiveDataListActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 through 5 map to fixed handlers. Any other value, including a negative one,
        // falls through to pickMusicAudioFile, so a new action needs its own case placed before
        // default.
        switch (action) {
            case 0 -> QuickLiveDataListActivity.recordScriptAudio(activity, dialog, view);
            case 1 -> QuickLiveDataListActivity.pickVideoFileWithPicker(activity, dialog, view);
            case 2 -> QuickLiveDataListActivity.pickAudioGetContent(activity, dialog, view);
            case 3 -> QuickLiveDataListActivity.launchKeywordAudioPicker(activity, dialog, view);
            case 4 -> QuickLiveDataListActivity.editMusicEntry(activity, dialog, view);
            case 5 -> QuickLiveDataListActivity.cancelMusicDialog(activity, dialog, view);
            default -> QuickLiveDataListActivity.pickMusicAudioFile(activity, dialog, view);
        }
    }
}
