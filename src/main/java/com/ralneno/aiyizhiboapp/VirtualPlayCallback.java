/*
 * Sends activity results and loaded video lists back into VirtualPlayActivity through its static
 * entry points. Mode 0 sends a result to onFileResult and any other mode sends it to onSaveResult;
 * render forwards the list to onVideosLoaded whatever the mode.
 */
package com.ralneno.aiyizhiboapp;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;

import java.util.List;

public final class VirtualPlayCallback implements ActivityResultCallback, VideoBiz.VideoListListener {

    public final int mode;
    public final VirtualPlayActivity activity;

    public VirtualPlayCallback(VirtualPlayActivity activity, int type) {
        this.mode = type;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (mode) {
            case 0:
                VirtualPlayActivity.onFileResult(activity, (ActivityResult) result);
                break;
            default:
                VirtualPlayActivity.onSaveResult(activity, (ActivityResult) result);
                break;
        }
    }

    @Override
    public void render(List entities) {
        VirtualPlayActivity.onVideosLoaded(activity, entities);
    }
}
