/*
 * Routes a dialog click to one of sixteen static handlers across the fragment classes, chosen by
 * the integer kind fixed at construction. Each branch passes along the dialog captured with the
 * listener and the clicked view, then returns, so exactly one handler runs per click.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class DialogClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 14 map to their own handler, and any other value,
     * negative ones included, reaches the default.
     */
    public final int kind;
    /**
     * Every handler receives this dialog, held since construction, so the listener acts on the
     * dialog it was created for rather than one looked up at click time.
     */
    public final AlertDialog dialog;

    public DialogClickDispatcher(AlertDialog alertDialog, int id) {
        this.kind = id;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                CreateRecordFragment.cancelDialog(this.dialog, v);
                return ;
            case 1:
                HourlySettingFragment.cancelFileDialog(this.dialog, v);
                return ;
            case 2:
                LiveTypeSelectFragment.cancel1688SelectDialog(this.dialog, v);
                return ;
            case 3:
                LiveTypeSelectFragment.cancelTaobaoSelectDialog(this.dialog, v);
                return ;
            case 4:
                LiveTypeSelectWebviewFragment.cancelTaobaoDialog(this.dialog, v);
                return ;
            case 5:
                LiveTypeSelectWebviewFragment.cancelMeituanDialog(this.dialog, v);
                return ;
            case 6:
                PowerHistoryFragment.cancelTypeDialog(this.dialog, v);
                return ;
            case 7:
                RecordModelFragment.onLanguageDialogCancel(this.dialog, v);
                return ;
            case 8:
                ReplySettingFragment.cancelAudioNameDialog(this.dialog, v);
                return ;
            case 9:
                ReplySettingFragment.cancelAudioSelectDialog(this.dialog, v);
                return ;
            case 10:
                ScriptSelectFragment.onDialogClick(this.dialog, v);
                return ;
            case 11:
                ScriptSelectFragment.onDialogViewClick(this.dialog, v);
                return ;
            case 12:
                ScriptTextSectionCreateFragment.dismissStopDialog(this.dialog, v);
                return ;
            case 13:
                ScriptTextSectionCreateFragment.dismissTimeDialog(this.dialog, v);
                return ;
            case 14:
                TtsFragment.onDialogClick(this.dialog, v);
                return ;
            // Kind 15 lands here, as does any out-of-range kind;
            // VirtualVideoSettingFragment.cancelMenuDialog only cancels the dialog.
            default:
                VirtualVideoSettingFragment.cancelMenuDialog(this.dialog, v);
                return ;
        }
    }
}
