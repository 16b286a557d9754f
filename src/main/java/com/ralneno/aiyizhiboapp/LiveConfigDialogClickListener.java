/*
 * Forwards a dialog button click to one of two static handlers on LiveConfigActivity, passing the
 * activity, the dialog and the clicked view; mode 0 picks onPlayModeDialogButton and every other
 * mode picks onSelectAudioDialogButton.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class LiveConfigDialogClickListener implements View.OnClickListener {
    public final int mode;

    public final AlertDialog dialog;
    public final LiveConfigActivity activity;

    public LiveConfigDialogClickListener(LiveConfigActivity activity, AlertDialog dialog, int mode){
        this.mode = mode;

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:
                LiveConfigActivity.onPlayModeDialogButton(activity, dialog, v);
                break;
            default:
                LiveConfigActivity.onSelectAudioDialogButton(activity, dialog, v);
                break;
        }
    }
}
