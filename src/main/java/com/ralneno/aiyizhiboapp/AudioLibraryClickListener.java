/*
 * Sends a click from an AudioLibraryActivity dialog to one of two static handlers, each given the
 * activity, the dialog and the view. Index 0 selects onFileSelectOpenClick, and any other value
 * selects onBottomMenuDeleteClick.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class AudioLibraryClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested, so 1 and every other value behave the same.
     */
    public final int caseIndex;
    public final AudioLibraryActivity activity;
    public final AlertDialog dialog;

    public AudioLibraryClickListener(AudioLibraryActivity activity, AlertDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                AudioLibraryActivity.onFileSelectOpenClick(activity, dialog, v);
                break;
            default:
                AudioLibraryActivity.onBottomMenuDeleteClick(activity, dialog, v);
                break;
        }
    }
}
