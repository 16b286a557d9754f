/*
 * Routes clicks from several dialog buttons back to one QuickLiveDataListActivity. Each listener
 * holds the activity, the dialog and an index. onClick calls the static handler the index picks
 * and passes all three plus the clicked view, so one class serves six handlers instead of one
 * listener class per button.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final QuickLiveDataListActivity activity;
    public final AlertDialog dialog;
    /**
     * Values 0 to 4 pick the first to fifth handler. Any other value, negative ones included,
     * falls to onSixthDialogClick.
     */
    public final int index;

    public DialogButtonClickListener(QuickLiveDataListActivity quickLiveDataListActivity, AlertDialog alertDialog, int i) {
        this.index = i;
        this.activity = quickLiveDataListActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                QuickLiveDataListActivity.onFirstDialogClick(this.activity, this.dialog, view);
                return;
            case 1:
                QuickLiveDataListActivity.onSecondDialogClick(this.activity, this.dialog, view);
                return;
            case 2:
                QuickLiveDataListActivity.onThirdDialogClick(this.activity, this.dialog, view);
                return;
            case 3:
                QuickLiveDataListActivity.onFourthDialogClick(this.activity, this.dialog, view);
                return;
            case 4:
                QuickLiveDataListActivity.onFifthDialogClick(this.activity, this.dialog, view);
                return;
            default:
                QuickLiveDataListActivity.onSixthDialogClick(this.activity, this.dialog, view);
                return;
        }
    }
}
