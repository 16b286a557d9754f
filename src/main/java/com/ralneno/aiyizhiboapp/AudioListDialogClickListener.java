/*
 * Forwards a dialog click with a list position to one of three host handlers, chosen by mode. Mode
 * 0 confirms an audio delete in AudioListActivity, mode 1 confirms a video delete in
 * QuickLiveDataListActivity, and any other value goes to VirtualPlayActivity's delete menu
 * handler.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class AudioListDialogClickListener
implements View.OnClickListener {
    /**
     * Held as BaseActivity and downcast according to mode, so the concrete activity passed in must
     * match the mode given.
     */
    public final BaseActivity activity;
    public final int position;
    public final AlertDialog dialog;
    public final int mode;

    public AudioListDialogClickListener(BaseActivity baseActivity, int n, AlertDialog alertDialog, int n2) {
        this.mode = n2;
        this.activity = baseActivity;
        this.position = n;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AudioListActivity.confirmDeleteAudio((AudioListActivity)this.activity, this.position, this.dialog, view);
                break;
            }
            case 1: {
                QuickLiveDataListActivity.confirmDeleteVideo((QuickLiveDataListActivity)this.activity, this.position, this.dialog, view);
                break;
            }
            default: {
                VirtualPlayActivity.onDeleteMenuClick((VirtualPlayActivity)this.activity, this.position, this.dialog, view);
            }
        }
    }
}
