/*
 * Forwards a two-field dialog's confirm click, with the inputs, number and dialog fixed at
 * construction, to a static save handler on the screen passed as target.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.customfragment.KnowledgeLibraryFragment;

// kind selects which screen handles the dialog's confirm click.
public final class KnowledgeDialogSubmitListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final EditText input1;
    public final EditText input2;
    public final int value;
    public final AlertDialog dialog;

    public KnowledgeDialogSubmitListener(Object target, EditText input1, EditText input2, int value, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.input1 = input1;
        this.input2 = input2;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // kind 0 casts target to KnowledgeDetailActivity for onSaveClick; any other kind casts it
        // to KnowledgeLibraryFragment for submitForm, so a target of the wrong type fails with
        // ClassCastException only when clicked.
        switch (kind) {
            case 0:
                KnowledgeDetailActivity.onSaveClick((KnowledgeDetailActivity) target, input1, input2, value, dialog, view);
                break;
            default:
                KnowledgeLibraryFragment.submitForm((KnowledgeLibraryFragment) target, input1, input2, value, dialog, view);
                break;
        }
    }
}
