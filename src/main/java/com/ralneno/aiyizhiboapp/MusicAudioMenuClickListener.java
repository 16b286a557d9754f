/*
 * Dispatches a click in a MusicAudioActivity dialog by mode: 0 picks files from storage, 1
 * dismisses the dialog and any other value edits the music. Only the mode differs between
 * instances, so each menu entry needs its own listener built with the same activity and dialog.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class MusicAudioMenuClickListener
implements View.OnClickListener {
    public final MusicAudioActivity activity;
    public final AlertDialog dialog;
    public final int mode;

    public MusicAudioMenuClickListener(MusicAudioActivity musicAudioActivity, AlertDialog alertDialog, int n) {
        this.mode = n;
        this.activity = musicAudioActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MusicAudioActivity.pickFilesFromStorage(this.activity, this.dialog, view);
                break;
            }
            case 1: {
                MusicAudioActivity.dismissMusicDialog(this.activity, this.dialog, view);
                break;
            }
            default: {
                MusicAudioActivity.editMusic(this.activity, this.dialog, view);
            }
        }
    }
}
