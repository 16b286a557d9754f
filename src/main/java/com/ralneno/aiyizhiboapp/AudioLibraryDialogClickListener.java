/*
 * Sends an AudioLibraryActivity dialog click to one of two static handlers, passing the stored
 * activity and dialog plus the clicked view. Index 0 runs onFileSelectFolderClick, and every other
 * index runs onBottomMenuEditClick.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class AudioLibraryDialogClickListener implements View.OnClickListener {
    /**
     * Compared only against 0, so any nonzero value picks the edit handler.
     */
    public final int caseIndex;
    public final AudioLibraryActivity activity;
    public final AlertDialog dialog;

    public AudioLibraryDialogClickListener(AudioLibraryActivity activity, AlertDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                AudioLibraryActivity.onFileSelectFolderClick(activity, dialog, v);
                break;
            default:
                AudioLibraryActivity.onBottomMenuEditClick(activity, dialog, v);
                break;
        }
    }
}
