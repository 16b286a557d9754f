/*
 * Directs a dialog button click to either the cancel handler or the confirm handler of
 * ScriptSelectFragment, based on an action code. The dialog and the clicked view are passed along.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class ScriptSelectConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final ScriptSelectFragment fragment;
    public final AlertDialog dialog;

    public ScriptSelectConfirmClickListener(ScriptSelectFragment scriptSelectFragment, AlertDialog alertDialog, int i) {
        this.action = i;
        this.fragment = scriptSelectFragment;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 cancels and every other code confirms, so any nonzero value acts as the confirm
        // button.
        switch (this.action) {
            case 0:
                ScriptSelectFragment.onScriptSelectCancel(this.fragment, this.dialog, view);
                return;
            default:
                ScriptSelectFragment.onScriptSelectConfirm(this.fragment, this.dialog, view);
                return;
        }
    }
}
