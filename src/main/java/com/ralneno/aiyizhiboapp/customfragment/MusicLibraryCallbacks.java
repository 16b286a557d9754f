/*
 * Adapts a MusicLibraryFragment to the BaseActivity click callback, library list loads and item
 * child clicks. Each method only forwards the fragment and its arguments to a static
 * MusicLibraryFragment method.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class MusicLibraryCallbacks implements BaseActivity.OnClickListener, LibraryBiz.LibraryListListener, BaseQuickAdapter.OnItemChildClickListener {
    public final MusicLibraryFragment fragment;

    @Override
    public final boolean onClick(Object obj) {
        return MusicLibraryFragment.onItemActionClick(this.fragment, (View) obj);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MusicLibraryFragment.onLibraryItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public final void render(List list) {
        // The loaded list is passed along as received, with no copying or filtering here.
        MusicLibraryFragment.onLibraryListLoaded(this.fragment, list);
    }

    public MusicLibraryCallbacks(MusicLibraryFragment musicLibraryFragment) {
        this.fragment = musicLibraryFragment;
    }
}
