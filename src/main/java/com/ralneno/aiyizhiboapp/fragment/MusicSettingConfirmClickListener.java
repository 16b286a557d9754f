/*
 * Sends a dialog button click to one of two MusicSettingFragment handlers, chosen by an action
 * code, and passes on the dialog and the clicked view.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class MusicSettingConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final MusicSettingFragment fragment;
    public final AlertDialog dialog;

    public MusicSettingConfirmClickListener(MusicSettingFragment musicSettingFragment, AlertDialog alertDialog, int i) {
        this.action = i;
        this.fragment = musicSettingFragment;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only code 0 reaches confirmDeleteMusic. Every other code, not just 1, goes to
        // pickAudioFiles.
        switch (this.action) {
            case 0:
                MusicSettingFragment.confirmDeleteMusic(this.fragment, this.dialog, view);
                return;
            default:
                MusicSettingFragment.pickAudioFiles(this.fragment, this.dialog, view);
                return;
        }
    }
}
