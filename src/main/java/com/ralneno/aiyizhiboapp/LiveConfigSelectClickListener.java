/*
 * Captures two integers, a dialog and a LiveConfigActivity, and on each click passes them with the
 * clicked view to LiveConfigActivity.invokeTimeOperateClick. It matches LiveConfigIntClickListener
 * except for the target method.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

public final class LiveConfigSelectClickListener implements View.OnClickListener {
    public final int firstValue;
    public final int secondValue;
    public final AlertDialog dialog;
    public final LiveConfigActivity activity;

    public LiveConfigSelectClickListener(int firstValue, int secondValue, AlertDialog dialog, LiveConfigActivity activity){
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        LiveConfigActivity.invokeTimeOperateClick(firstValue, secondValue, dialog, v, activity);
    }
}
