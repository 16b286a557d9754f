/*
 * Routes a click on a dialog button to one of three fragment handlers, chosen by an action code
 * fixed at construction. The shared BaseFragment is downcast to the fragment type the chosen
 * handler expects, and the stored integer, the dialog and the clicked view are passed along
 * unchanged.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.ralneno.aiyizhiboapp.base.BaseFragment;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final BaseFragment fragment;
    public final int value;
    public final AlertDialog dialog;

    /**
     * The integer after the fragment becomes value and the last one becomes action, so swapping
     * them silently selects a different handler.
     */
    public DialogActionClickListener(BaseFragment baseFragment, int i, AlertDialog alertDialog, int i2) {
        this.action = i2;
        this.fragment = baseFragment;
        this.value = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 goes to HourlySettingFragment, 1 goes to ReplySettingFragment, and any other
        // code, including a negative one, goes to VirtualVideoSettingFragment. The fragment must
        // match that type or the cast throws ClassCastException.
        switch (this.action) {
            case 0:
                HourlySettingFragment.deleteOnlineTime(this.value, this.dialog, view, (HourlySettingFragment) this.fragment);
                return;
            case 1:
                ReplySettingFragment.removeNickNameBehind(this.value, this.dialog, view, (ReplySettingFragment) this.fragment);
                return;
            default:
                VirtualVideoSettingFragment.onEditMenuClick((VirtualVideoSettingFragment) this.fragment, this.value, this.dialog, view);
                return;
        }
    }
}
