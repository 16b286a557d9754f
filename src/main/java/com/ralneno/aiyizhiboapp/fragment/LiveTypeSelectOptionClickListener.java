/*
 * Dispatches a click on a live-type option to one of five LiveTypeSelectFragment launch methods,
 * chosen by an action code set once in the constructor. The dialog and the clicked view are passed
 * along with it.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class LiveTypeSelectOptionClickListener implements View.OnClickListener {
    public final int action;
    public final LiveTypeSelectFragment fragment;
    public final AlertDialog dialog;

    public LiveTypeSelectOptionClickListener(LiveTypeSelectFragment liveTypeSelectFragment, AlertDialog alertDialog, int i) {
        this.action = i;
        this.fragment = liveTypeSelectFragment;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 through 3 select distinct methods. Every other value, for example 4 or -1,
        // reaches the default branch, so an unexpected code still triggers a launch.
        switch (this.action) {
            case 0:
                this.fragment.launchDouyinBaiyingFirst(this.dialog, view);
                return;
            case 1:
                this.fragment.launchDouyinMcn(this.dialog, view);
                return;
            case 2:
                this.fragment.launch1688Domestic(this.dialog, view);
                return;
            case 3:
                this.fragment.launchMeituanDaren(this.dialog, view);
                return;
            default:
                this.fragment.launchTaobaoStore(this.dialog, view);
                return;
        }
    }
}
