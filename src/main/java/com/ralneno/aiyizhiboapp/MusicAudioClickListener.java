/*
 * Sends a click inside a MusicAudioActivity dialog to one of two handlers. Mode 0 chooses a system
 * audio and any other value confirms a music delete. The dialog is passed along with the clicked
 * view.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class MusicAudioClickListener
implements View.OnClickListener {
    public final MusicAudioActivity activity;
    public final AlertDialog dialog;
    public final int mode;

    public MusicAudioClickListener(MusicAudioActivity musicAudioActivity, AlertDialog alertDialog, int n) {
        this.mode = n;
        this.activity = musicAudioActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MusicAudioActivity.chooseSystemAudio(this.activity, this.dialog, view);
                break;
            }
            default: {
                MusicAudioActivity.confirmDeleteMusic(this.activity, this.dialog, view);
            }
        }
    }
}
