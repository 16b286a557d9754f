/*
 * Forwards a click in a music dialog to one of three static MusicSettingFragment handlers. The
 * handler is picked by the action code stored at construction and receives the dialog and the
 * clicked view.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class MusicSettingDialogClickListener implements View.OnClickListener {
    public final int action;
    public final MusicSettingFragment fragment;
    public final AlertDialog dialog;

    public MusicSettingDialogClickListener(MusicSettingFragment musicSettingFragment, AlertDialog alertDialog, int i) {
        this.action = i;
        this.fragment = musicSettingFragment;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 goes to editMusicEntry and code 1 goes to pickAudioFromSystem. Any other code
        // goes to cancelMusicDialog, so an unknown code is treated as a cancel.
        switch (this.action) {
            case 0:
                MusicSettingFragment.editMusicEntry(this.fragment, this.dialog, view);
                return;
            case 1:
                MusicSettingFragment.pickAudioFromSystem(this.fragment, this.dialog, view);
                return;
            default:
                MusicSettingFragment.cancelMusicDialog(this.fragment, this.dialog, view);
                return;
        }
    }
}
