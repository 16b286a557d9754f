/*
 * Captures two integers, a dialog and a LiveConfigActivity, and on each click passes them with the
 * clicked view to LiveConfigActivity.dispatchTimeOperateClick, which takes the activity as its
 * last argument.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class LiveConfigIntClickListener implements View.OnClickListener {
    public final int firstValue;
    public final int secondValue;

    public final AlertDialog dialog;
    public final LiveConfigActivity activity;

    public LiveConfigIntClickListener(int firstValue, int secondValue, AlertDialog dialog, LiveConfigActivity activity){
        this.activity = activity;
        this.dialog = dialog;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void onClick(View v) {
        LiveConfigActivity.dispatchTimeOperateClick(firstValue, secondValue, dialog, v, activity);
    }
}
