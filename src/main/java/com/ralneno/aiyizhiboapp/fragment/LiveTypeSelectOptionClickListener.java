package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

/**
 * A second code table for the same fragment. Its numbers do not line up with
 * LiveTypeSelectClickListener, so code 0 here selects a different choice than code 0 there.
 */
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
        switch (this.action) {
            case 0:
                LiveTypeSelectFragment.chooseDouyinBaiyingFirst(this.fragment, this.dialog, view);
                return;
            case 1:
                LiveTypeSelectFragment.chooseDouyinMcn(this.fragment, this.dialog, view);
                return;
            case 2:
                LiveTypeSelectFragment.choose1688Domestic(this.fragment, this.dialog, view);
                return;
            case 3:
                LiveTypeSelectFragment.chooseMeituanDaren(this.fragment, this.dialog, view);
                return;
            // Any code outside 0 to 3 selects this option.
            default:
                LiveTypeSelectFragment.chooseTaobaoStore(this.fragment, this.dialog, view);
                return;
        }
    }
}
