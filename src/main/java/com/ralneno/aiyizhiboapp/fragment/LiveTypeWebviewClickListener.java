/*
 * Turns a click inside a live-type dialog into a call on one of five start methods of
 * LiveTypeSelectWebviewFragment. The action code stored at construction picks the method, and the
 * dialog and clicked view are passed through untouched.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class LiveTypeWebviewClickListener implements View.OnClickListener {
    public final int action;
    public final LiveTypeSelectWebviewFragment fragment;
    public final AlertDialog dialog;

    /**
     * The action code is the last argument and never changes, so each button needs its own
     * instance.
     */
    public LiveTypeWebviewClickListener(LiveTypeSelectWebviewFragment liveTypeSelectWebviewFragment, AlertDialog alertDialog, int i) {
        this.action = i;
        this.fragment = liveTypeSelectWebviewFragment;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 3 pick their own start method and any other code goes to the default one. An
        // unexpected value therefore still triggers a start method rather than being ignored.
        switch (this.action) {
            case 0:
                this.fragment.startDouyinMcnAccount(this.dialog, view);
                return;
            case 1:
                this.fragment.start1688OverseasLive(this.dialog, view);
                return;
            case 2:
                this.fragment.startTaobaoDianzhuLive(this.dialog, view);
                return;
            case 3:
                this.fragment.startMeituanPutongAccount(this.dialog, view);
                return;
            default:
                this.fragment.startDouyinBaiyingAccount(this.dialog, view);
                return;
        }
    }
}
