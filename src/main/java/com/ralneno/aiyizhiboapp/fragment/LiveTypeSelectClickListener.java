/*
 * Forwards a click on a live-type choice to one of seven launch methods on LiveTypeSelectFragment,
 * picked by the action code given at construction. Every branch hands over the same dialog and the
 * clicked view, so the fragment method decides what happens to the dialog.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class LiveTypeSelectClickListener implements View.OnClickListener {
    public final int action;
    public final LiveTypeSelectFragment fragment;
    public final AlertDialog dialog;

    /**
     * One instance is made per option; the int passed last is the action code, not a list
     * position.
     */
    public LiveTypeSelectClickListener(LiveTypeSelectFragment liveTypeSelectFragment, AlertDialog alertDialog, int i) {
        this.action = i;
        this.fragment = liveTypeSelectFragment;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 5 each map to their own launch method. Any other value, including an
        // out-of-range one, falls through to the default launch method instead of being ignored.
        switch (this.action) {
            case 0:
                this.fragment.launchDouyinGroupBuy(this.dialog, view);
                return;
            case 1:
                this.fragment.launchDouyinBaiying(this.dialog, view);
                return;
            case 2:
                this.fragment.launchDouyinNormal(this.dialog, view);
                return;
            case 3:
                this.fragment.launchDouyinBaiyingAlt(this.dialog, view);
                return;
            case 4:
                this.fragment.launch1688International(this.dialog, view);
                return;
            case 5:
                this.fragment.launchMeituanNormal(this.dialog, view);
                return;
            default:
                this.fragment.launchTaobaoDaren(this.dialog, view);
                return;
        }
    }
}
