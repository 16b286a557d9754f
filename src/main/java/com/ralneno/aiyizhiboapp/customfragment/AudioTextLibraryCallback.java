/*
 * Wraps an AudioTextLibraryFragment as both an activity-result callback and a BaseActivity click
 * listener. Each event goes to a static fragment method together with the stored fragment.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class AudioTextLibraryCallback implements BaseActivity.OnClickListener, ActivityResultCallback {

    public final int selector;
    public final AudioTextLibraryFragment fragment;

    public AudioTextLibraryCallback(AudioTextLibraryFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        AudioTextLibraryFragment.onActivityResult(this.fragment, (ActivityResult) o);
    }

    @Override
    public boolean onClick(Object o) {
        // Here selector 0 picks onConfirmClick, the reverse of AudioLibraryCallback's numbering,
        // and every other value picks onAlertConfirmClick. The boolean comes back as is.
        switch (this.selector) {
            case 0:
                return AudioTextLibraryFragment.onConfirmClick(this.fragment, (View) o);
            default:
                return AudioTextLibraryFragment.onAlertConfirmClick(this.fragment, (View) o);
        }
    }
}
