/*
 * Routes a LibraryBiz list callback, adapter child-view clicks and a BaseActivity click callback
 * into static methods of VirtualPlayLibraryFragment. Each call passes the held fragment as its
 * first argument.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

/**
 * Forwards the library list, the row child clicks and the row delete confirmation to one
 * VirtualPlayLibraryFragment.
 */
public final class VirtualPlayLibraryListener
implements LibraryBiz.LibraryListListener,
BaseQuickAdapter.OnItemChildClickListener,
BaseActivity.OnClickListener {
    public final VirtualPlayLibraryFragment fragment;

    public VirtualPlayLibraryListener(VirtualPlayLibraryFragment virtualPlayLibraryFragment) {
        this.fragment = virtualPlayLibraryFragment;
    }

    @Override
    public boolean onClick(Object object) {
        // The Object must be a View or the cast throws; the fragment's handler decides the
        // returned boolean.
        return VirtualPlayLibraryFragment.onItemLongClick(this.fragment, (View)object);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        VirtualPlayLibraryFragment.handleItemChildClick(this.fragment, baseQuickAdapter, view, n);
    }

    @Override
    public void render(List list) {
        // The raw List is handed on as received, with no element check here.
        VirtualPlayLibraryFragment.onLibrariesLoaded(this.fragment, list);
    }
}
