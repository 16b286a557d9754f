/*
 * Implements three adapter and list callbacks for a single BaseFragment, but each method casts
 * that fragment to a different class. Child clicks go to CustomerServiceFragment, item clicks go
 * to LiveReplayFragment, and list loads go to PublicMusicLibraryFragment.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class PublicLibraryCallbacks implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, LibraryBiz.LibraryListListener {
    /**
     * An instance only works for the callback whose cast matches this fragment's class. The other
     * methods throw ClassCastException if they are called.
     */
    public final BaseFragment fragment;

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CustomerServiceFragment.onListItemChildClick((CustomerServiceFragment) this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        LiveReplayFragment.onListItemClick((LiveReplayFragment) this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public final void render(List list) {
        PublicMusicLibraryFragment.onLibraryListLoaded((PublicMusicLibraryFragment) this.fragment, list);
    }

    public PublicLibraryCallbacks(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
