/*
 * Receives an activity result and forwards it, cast to ActivityResult, to one of three static
 * LiveConfigActivity handlers chosen by mode. Mode 0 goes to dispatchInitViewResultFirst, 1 to
 * dispatchInitViewResultSecond, and any other value, including negatives, to
 * handleActivityResultFour.
 */
package com.ralneno.aiyizhiboapp;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class LiveConfigResultListener implements ActivityResultCallback {
    public final LiveConfigActivity activity;
    public final int mode;

    public LiveConfigResultListener(LiveConfigActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (mode){
            case 0:
                LiveConfigActivity.dispatchInitViewResultFirst(activity, (ActivityResult) result);
                break;
            case 1:
                LiveConfigActivity.dispatchInitViewResultSecond(activity, (ActivityResult) result);
                break;
            default:
                LiveConfigActivity.handleActivityResultFour(activity, (ActivityResult) result);
                break;
        }
    }
}
