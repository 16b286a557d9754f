/*
 * Takes the confirm click from an account dialog and passes its inputs to one of two static
 * handlers, chosen by mode: 0 goes to MainAccountActivity and any other value goes to
 * MainAccountFragment. Every field is final and set once in the constructor, so the listener keeps
 * the views that were built with its dialog.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.ralneno.aiyizhiboapp.customfragment.MainAccountFragment;

public final class AccountDialogClickListener
implements View.OnClickListener {
    /**
     * Declared as Object because it holds either host. It must match the cast that mode selects in
     * onClick, or the click throws ClassCastException when it fires rather than at construction.
     */
    public final Object owner;
    public final EditText nameInput;
    public final int index;
    public final EditText contentInput;
    public final RadioGroup typeGroup;
    public final EditText urlInput;
    public final AlertDialog dialog;
    public final int mode;

    public AccountDialogClickListener(Object object, EditText editText, int n, EditText editText2, RadioGroup radioGroup, EditText editText3, AlertDialog alertDialog, int n2) {
        this.mode = n2;
        this.owner = object;
        this.nameInput = editText;
        this.index = n;
        this.contentInput = editText2;
        this.typeGroup = radioGroup;
        this.urlInput = editText3;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MainAccountActivity.onAccountDialogConfirm((MainAccountActivity)this.owner, this.nameInput, this.index, this.contentInput, this.typeGroup, this.urlInput, this.dialog, view);
                break;
            }
            default: {
                MainAccountFragment.onAccountDialogConfirm((MainAccountFragment)this.owner, this.nameInput, this.index, this.contentInput, this.typeGroup, this.urlInput, this.dialog, view);
            }
        }
    }
}
