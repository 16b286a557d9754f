/*
 * Forwards a confirm click from a two-field music dialog, together with an OnAudioAddListener, to
 * one of three hosts chosen by mode: 0 goes to MusicAudioActivity, 1 to QuickLiveDataListActivity
 * and any other value to MusicSettingFragment. The listener field is passed on untouched, so the
 * handler decides whether and when to call it.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.fragment.MusicSettingFragment;

public final class MusicAudioAddDialogListener
implements View.OnClickListener {
    /**
     * Declared as Object so one class serves both activities and the fragment. It must match the
     * cast for the mode, or the click throws ClassCastException.
     */
    public final Object owner;
    public final EditText titleInput;
    public final EditText contentInput;
    public final BaseActivity.OnAudioAddListener listener;
    public final AlertDialog dialog;
    public final int mode;

    public MusicAudioAddDialogListener(Object object, EditText editText, EditText editText2, BaseActivity.OnAudioAddListener onAudioAddListener, AlertDialog alertDialog, int n) {
        this.mode = n;
        this.owner = object;
        this.titleInput = editText;
        this.contentInput = editText2;
        this.listener = onAudioAddListener;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MusicAudioActivity.confirmMusicDialog((MusicAudioActivity)this.owner, this.titleInput, this.contentInput, this.listener, this.dialog, view);
                break;
            }
            case 1: {
                QuickLiveDataListActivity.confirmMusicDialogInput((QuickLiveDataListActivity)this.owner, this.titleInput, this.contentInput, this.listener, this.dialog, view);
                break;
            }
            default: {
                MusicSettingFragment.confirmMusicDialog((MusicSettingFragment)this.owner, this.titleInput, this.contentInput, this.listener, this.dialog, view);
            }
        }
    }
}
