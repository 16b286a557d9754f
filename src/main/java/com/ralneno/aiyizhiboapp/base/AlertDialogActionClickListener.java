package com.ralneno.aiyizhiboapp.base;

import android.app.AlertDialog;
import android.view.View;

import com.ralneno.aiyizhiboapp.fragment.PowerFragment;
import com.ralneno.aiyizhiboapp.fragment.PowerHistoryFragment;
import com.ralneno.aiyizhiboapp.fragment.RecordModelFragment;
import com.ralneno.aiyizhiboapp.fragment.ReplySettingFragment;

/**
 * Sends a dialog button click to one screen's static cancel handler, chosen by kind: 0 and 1 for
 * the base classes, 13 to 15 for the power and recording fragments, 16 and 17 for
 * ReplySettingFragment; any other value falls to default (17).
 */
public final class AlertDialogActionClickListener implements View.OnClickListener {
    // selects which screen's handler receives the click
    public final int kind;

    public final AlertDialog dialog;

    public AlertDialogActionClickListener(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kinds 0 and 1 come from BaseActivity and BaseFragment and cancel the dialog
            // whichever view was clicked.
            case 0:
                BaseActivity.cancelAlertDialog(this.dialog, view);
                return;
            case 1:
                BaseFragment.cancelAlertDialog(this.dialog, view);
                return;
            case 13:
                PowerFragment.cancelDialog(this.dialog, view);
                return;
            case 14:
                PowerHistoryFragment.cancelTimeDialog(this.dialog, view);
                return;
            case 15:
                RecordModelFragment.onRecordDialogCancel(this.dialog, view);
                return;
            case 16:
                ReplySettingFragment.cancelNickNameDialog(this.dialog, view);
                return;
            default:
                ReplySettingFragment.cancelTimeOperateDialog(this.dialog, view);
                return;
        }
    }
}
