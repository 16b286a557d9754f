/*
 * Maps a click in a live-type options dialog to one of the start methods of
 * LiveTypeSelectWebviewFragment, selected by an action code fixed in the constructor. The dialog
 * and clicked view go straight to the chosen method, and nothing is kept between clicks.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class LiveTypeWebviewOptionClickListener implements View.OnClickListener {
    public final int action;
    public final LiveTypeSelectWebviewFragment fragment;
    public final AlertDialog dialog;

    public LiveTypeWebviewOptionClickListener(LiveTypeSelectWebviewFragment liveTypeSelectWebviewFragment, AlertDialog alertDialog, int i) {
        this.action = i;
        this.fragment = liveTypeSelectWebviewFragment;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 and 5 reach the same start method, so either code behaves identically. Codes 1
        // to 4 each have their own target, and any other value, such as 6, falls to the default
        // branch.
        switch (this.action) {
            case 0:
                this.fragment.startDouyinBaiyingAccount(this.dialog, view);
                return;
            case 1:
                this.fragment.start1688DomesticLive(this.dialog, view);
                return;
            case 2:
                this.fragment.startTaobaoDarenLive(this.dialog, view);
                return;
            case 3:
                this.fragment.startMeituanDarenAccount(this.dialog, view);
                return;
            case 4:
                this.fragment.startDouyinTuangouAccount(this.dialog, view);
                return;
            case 5:
                this.fragment.startDouyinBaiyingAccount(this.dialog, view);
                return;
            default:
                this.fragment.startDouyinPutongAccount(this.dialog, view);
                return;
        }
    }
}
