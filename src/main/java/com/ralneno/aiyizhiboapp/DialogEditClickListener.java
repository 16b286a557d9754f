/*
 * Forwards a two-field edit dialog's confirm click, together with the inputs, number and dialog
 * captured at construction, to a static handler on the owning activity.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.base.BaseActivity;

// kind selects which activity handles the dialog's confirm click.
public final class DialogEditClickListener implements View.OnClickListener {

    public final int kind;
    public final BaseActivity activity;
    public final EditText input1;
    public final EditText input2;
    public final int value;
    public final AlertDialog dialog;

    public DialogEditClickListener(BaseActivity activity, EditText input1, EditText input2, int value, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.input1 = input1;
        this.input2 = input2;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // kind 0 goes to KnowledgeLibraryActivity.submitForm and any other value to
        // QuickLiveDataListActivity.saveKnowContent; the activity must be of the matching type or
        // the cast throws ClassCastException on click.
        switch (kind) {
            case 0:
                KnowledgeLibraryActivity.submitForm((KnowledgeLibraryActivity) activity, input1, input2, value, dialog, view);
                break;
            default:
                QuickLiveDataListActivity.saveKnowContent((QuickLiveDataListActivity) activity, input1, input2, value, dialog, view);
                break;
        }
    }
}
