/*
 * Forwards an activity result, cast to ActivityResult, to one of three static LiveConfigActivity
 * handlers by mode: 0 to onKnowLibraryResult, 1 to onMusicLibraryResult, and any other value to
 * handleActivityResultFive.
 */
package com.ralneno.aiyizhiboapp;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class LiveConfigStatusResultListener implements ActivityResultCallback {
    public final LiveConfigActivity activity;
    public final int mode;

    public LiveConfigStatusResultListener(LiveConfigActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (mode){
            case 0:
                LiveConfigActivity.onKnowLibraryResult(activity, (ActivityResult) result);
                break;
            case 1:
                LiveConfigActivity.onMusicLibraryResult(activity, (ActivityResult) result);
                break;
            default:
                LiveConfigActivity.handleActivityResultFive(activity, (ActivityResult) result);
                break;
        }
    }
}
