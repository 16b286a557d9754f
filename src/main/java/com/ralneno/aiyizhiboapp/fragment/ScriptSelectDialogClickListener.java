/*
 * Sends a script dialog's button click to ScriptSelectFragment, choosing dismissScriptDialog or
 * confirmScriptDialog by the action code set at construction.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class ScriptSelectDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ScriptSelectFragment fragment;
    public final AlertDialog dialog;

    public ScriptSelectDialogClickListener(ScriptSelectFragment scriptSelectFragment, AlertDialog alertDialog, int i) {
        this.action = i;
        this.fragment = scriptSelectFragment;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 reaches dismissScriptDialog; 1 or any other value takes the confirm path, so a
        // dismiss button must be built with exactly 0.
        switch (this.action) {
            case 0:
                ScriptSelectFragment.dismissScriptDialog(this.fragment, this.dialog, view);
                return;
            default:
                ScriptSelectFragment.confirmScriptDialog(this.fragment, this.dialog, view);
                return;
        }
    }
}
