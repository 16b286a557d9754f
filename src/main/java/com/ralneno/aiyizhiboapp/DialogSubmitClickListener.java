/*
 * Forwards a one-field dialog's confirm click, with the input, text and dialog fixed at
 * construction, to a static handler on a screen passed as a plain Object.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.fragment.ReplySettingFragment;

// kind selects which screen handles the dialog's confirm click.
public final class DialogSubmitClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final EditText input;
    public final String text;
    public final AlertDialog dialog;

    public DialogSubmitClickListener(Object target, EditText input, String text, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.input = input;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // kind 0 casts target to QuickLiveDataListActivity for saveKeywordAudio; every other kind
        // casts it to ReplySettingFragment for confirmKeywordAudioName, so a mismatched pair fails
        // with ClassCastException only when clicked.
        switch (kind) {
            case 0:
                QuickLiveDataListActivity.saveKeywordAudio((QuickLiveDataListActivity) target, input, text, dialog, view);
                break;
            default:
                ReplySettingFragment.confirmKeywordAudioName((ReplySettingFragment) target, input, text, dialog, view);
                break;
        }
    }
}
