/*
 * Gives AudioTextLibraryActivity one object for four callback interfaces: activity results, long
 * clicks, list item clicks and library list loads. Each one calls a matching static handler with
 * the stored activity. Only onClick looks at index; the other three ignore it.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class AudioTextLibraryCallbackListener
implements LibraryBiz.LibraryListListener,
BaseActivity.OnClickListener,
ActivityResultCallback,
BaseQuickAdapter.OnItemClickListener {
    public final int index;
    public final AudioTextLibraryActivity activity;

    public AudioTextLibraryCallbackListener(AudioTextLibraryActivity audioTextLibraryActivity, int n) {
        this.index = n;
        this.activity = audioTextLibraryActivity;
    }

    @Override
    public void onActivityResult(Object object) {
        AudioTextLibraryActivity.handleActivityResult(this.activity, (ActivityResult)object);
    }

    /**
     * Index 1 goes to the library long-click handler, and every other value, including 0, falls
     * through to the delete long-click handler. The Object argument is cast to View, so the caller
     * must pass the pressed view.
     */
    @Override
    public boolean onClick(Object object) {
        switch (this.index) {
            case 1: {
                return AudioTextLibraryActivity.handleLibraryLongClick(this.activity, (View)object);
            }
        }
        return AudioTextLibraryActivity.handleDeleteLongClick(this.activity, (View)object);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        AudioTextLibraryActivity.handleItemClick(this.activity, baseQuickAdapter, view, n);
    }

    @Override
    public void render(List list) {
        AudioTextLibraryActivity.handleDataLoaded(this.activity, list);
    }
}
