/*
 * Forwards a click on an alert dialog's confirm button, with its listener and dialog, to
 * BaseActivity or BaseFragment, which cancel the dialog only when the listener returns true.
 */
package com.ralneno.aiyizhiboapp.base;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDialogCallbackClickListener implements View.OnClickListener {
    // 0 for BaseActivity, otherwise BaseFragment
    public final int kind;

    public final AlertDialog dialog;
    public final BaseActivity.OnClickListener listener;

    /**
     * Arguments come as listener, dialog, kind; BaseActivity.openAlertDialog passes kind 0 and
     * BaseFragment.openAlertDialog passes 1.
     */
    public AlertDialogCallbackClickListener(
            BaseActivity.OnClickListener onClickListener, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.listener = onClickListener;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseActivity.handleAlertClick(this.listener, this.dialog, view);
                return;
            default:
                BaseFragment.handleAlertClick(this.listener, this.dialog, view);
                return;
        }
    }
}
