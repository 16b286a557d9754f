/*
 * Gives MusicLibraryActivity one object for three callbacks: activity results, library list loads
 * and long-press deletes. Only onClick depends on index.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class MusicLibraryCallbackListener
implements BaseActivity.OnClickListener,
LibraryBiz.LibraryListListener,
ActivityResultCallback {
    public final int index;
    public final MusicLibraryActivity activity;

    public MusicLibraryCallbackListener(MusicLibraryActivity musicLibraryActivity, int n) {
        this.index = n;
        this.activity = musicLibraryActivity;
    }

    @Override
    public void onActivityResult(Object object) {
        MusicLibraryActivity.onAudioActivityResult(this.activity, (ActivityResult)object);
    }

    @Override
    public boolean onClick(Object object) {
        switch (this.index) {
            case 0: {
                return MusicLibraryActivity.onDeleteLibraryLongClick(this.activity, (View)object);
            }
        }
        return MusicLibraryActivity.onDeleteLibraryMenuLongClick(this.activity, (View)object);
    }

    @Override
    public void render(List list) {
        MusicLibraryActivity.onLibrariesLoaded(this.activity, list);
    }
}
