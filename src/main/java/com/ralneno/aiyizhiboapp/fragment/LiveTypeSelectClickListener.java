package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.view.View;

/**
 * Maps action codes 0 to 5 to live-type choices on one fragment. Any other code, not just 6, falls
 * through to the default choice.
 */
public final class LiveTypeSelectClickListener implements View.OnClickListener {
    public final int action;
    public final LiveTypeSelectFragment fragment;
    public final AlertDialog dialog;

    public LiveTypeSelectClickListener(LiveTypeSelectFragment liveTypeSelectFragment, AlertDialog alertDialog, int i) {
        this.action = i;
        this.fragment = liveTypeSelectFragment;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LiveTypeSelectFragment.chooseDouyinGroupBuy(this.fragment, this.dialog, view);
                return;
            case 1:
                LiveTypeSelectFragment.chooseDouyinBaiying(this.fragment, this.dialog, view);
                return;
            case 2:
                LiveTypeSelectFragment.chooseDouyinNormal(this.fragment, this.dialog, view);
                return;
            // Codes 1 and 3 call two separate Baiying methods, so swapping them changes behaviour.
            case 3:
                LiveTypeSelectFragment.chooseDouyinBaiyingAlt(this.fragment, this.dialog, view);
                return;
            case 4:
                LiveTypeSelectFragment.choose1688International(this.fragment, this.dialog, view);
                return;
            case 5:
                LiveTypeSelectFragment.chooseMeituanNormal(this.fragment, this.dialog, view);
                return;
            // A mistyped code silently picks this option instead of failing.
            default:
                LiveTypeSelectFragment.chooseTaobaoDaren(this.fragment, this.dialog, view);
                return;
        }
    }
}
