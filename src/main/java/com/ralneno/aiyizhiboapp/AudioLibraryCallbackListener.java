/*
 * Bundles four callback roles for one AudioLibraryActivity into one object: an activity result, a
 * click that reports whether it was consumed, an adapter child-item click and a loaded library
 * list. Each callback forwards straight to a static method on AudioLibraryActivity, passing the
 * held activity first.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class AudioLibraryCallbackListener implements BaseQuickAdapter.OnItemChildClickListener, LibraryBiz.LibraryListListener, BaseActivity.OnClickListener, ActivityResultCallback {
    public final AudioLibraryActivity activity;

    public AudioLibraryCallbackListener(AudioLibraryActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        AudioLibraryActivity.onEditResult(activity, (ActivityResult) result);
    }

    @Override
    public final boolean onClick(Object v) {
        return AudioLibraryActivity.onLibraryLongClick(activity, (View) v);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AudioLibraryActivity.onItemChildClick(activity, adapter, view, position);
    }

    @Override
    public final void render(List list) {
        AudioLibraryActivity.onLibrariesLoaded(activity, list);
    }
}
