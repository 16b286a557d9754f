package com.ralneno.aiyizhiboapp.base;

import android.app.AlertDialog;
import android.view.View;

import com.ralneno.aiyizhiboapp.fragment.HourlySettingFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveTypeSelectFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveTypeSelectWebviewFragment;
import com.ralneno.aiyizhiboapp.fragment.MusicSettingFragment;
import com.ralneno.aiyizhiboapp.fragment.PowerFragment;
import com.ralneno.aiyizhiboapp.fragment.PowerHistoryFragment;
import com.ralneno.aiyizhiboapp.fragment.RecordModelFragment;
import com.ralneno.aiyizhiboapp.fragment.ReplySettingFragment;
import com.ralneno.aiyizhiboapp.fragment.ScriptSelectFragment;
import com.ralneno.aiyizhiboapp.fragment.ScriptTextSectionCreateFragment;
import com.ralneno.aiyizhiboapp.fragment.VirtualVideoSettingFragment;

/**
 * Sends a dialog button click to one screen's static cancel handler, chosen by kind. Values 0 to
 * 20 each map to one handler; any other value, negatives included, falls to default.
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
            case 2:
                HourlySettingFragment.cancelTimeDialog(this.dialog, view);
                return;
            case 3:
                LiveTypeSelectFragment.cancelDouyinSelectDialog(this.dialog, view);
                return;
            case 4:
                LiveTypeSelectFragment.cancelDouyinSecondSelectDialog(this.dialog, view);
                return;
            case 5:
                LiveTypeSelectFragment.cancelMeituanSelectDialog(this.dialog, view);
                return;
            case 6:
                LiveTypeSelectFragment.dismissTaobaoDialog(this.dialog, view);
                return;
            case 7:
                LiveTypeSelectWebviewFragment.cancel1688Dialog(this.dialog, view);
                return;
            case 8:
                LiveTypeSelectWebviewFragment.dismissTaobaoDialog(this.dialog, view);
                return;
            case 9:
                LiveTypeSelectWebviewFragment.cancelDouyinDialog(this.dialog, view);
                return;
            case 10:
                LiveTypeSelectWebviewFragment.cancelDouyinDialog2(this.dialog, view);
                return;
            case 11:
                MusicSettingFragment.cancelMenuDialog(this.dialog, view);
                return;
            case 12:
                MusicSettingFragment.cancelFileSelectDialog(this.dialog, view);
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
            case 17:
                ReplySettingFragment.cancelTimeOperateDialog(this.dialog, view);
                return;
            case 18:
                ScriptSelectFragment.onAlertCancelClick(this.dialog, view);
                return;
            case 19:
                ScriptTextSectionCreateFragment.dismissModelDialog(this.dialog, view);
                return;
            case 20:
                VirtualVideoSettingFragment.dismissDialog3(this.dialog, view);
                return;
            // A new kind needs its own case, or it ends up here.
            default:
                VirtualVideoSettingFragment.cancelDialogClick(this.dialog, view);
                return;
        }
    }
}
