/*
 * Lets AudioLibraryFragment receive activity results, row child clicks and loaded library lists
 * through one object. Each callback casts or passes its arguments straight to a static fragment
 * method along with the stored fragment, and it keeps no other state.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class AudioLibraryListener implements BaseQuickAdapter.OnItemChildClickListener, LibraryBiz.LibraryListListener, ActivityResultCallback {

    public final AudioLibraryFragment fragment;

    public AudioLibraryListener(AudioLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        AudioLibraryFragment.onActivityResult(this.fragment, (ActivityResult) o);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AudioLibraryFragment.handleItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }

    /**
     * The raw List from LibraryBiz is passed on without a cast or check, so onLibrariesLoaded gets
     * exactly what was delivered, whether null, empty or full.
     */
    @Override
    public void render(List list) {
        AudioLibraryFragment.onLibrariesLoaded(this.fragment, list);
    }
}
