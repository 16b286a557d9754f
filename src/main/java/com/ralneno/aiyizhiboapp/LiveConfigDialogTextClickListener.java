/*
 * Forwards a dialog button click, with a TextView, two integers and the dialog captured at
 * construction, to a nickname handler. Mode 0 sends them to LiveConfigActivity and every other
 * mode to ReplySettingFragment, keeping the same argument order.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.ralneno.aiyizhiboapp.fragment.ReplySettingFragment;

public final class LiveConfigDialogTextClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Typed as Object because it holds either owner kind. Its runtime class must match mode, or
     * the cast in onClick throws ClassCastException.
     */
    public final Object owner;
    public final TextView textView;
    public final int firstValue;
    public final int secondValue;

    public final AlertDialog dialog;

    public LiveConfigDialogTextClickListener(Object activity, TextView textView, int firstValue, int secondValue, AlertDialog dialog, int mode){
        this.mode = mode;

        this.owner = activity;
        this.textView = textView;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:
                LiveConfigActivity.invokeNickNameBehindClick((LiveConfigActivity) owner, textView, firstValue, secondValue, dialog, v);
                break;
            default:
                ReplySettingFragment.confirmNickNameBehind((ReplySettingFragment) owner, textView, firstValue, secondValue, dialog, v);
                break;
        }
    }
}
