/*
 * Adapts a StickerLibraryFragment to the BaseActivity click callback, item child clicks and
 * library list loads. Each method forwards the fragment and its arguments to a static
 * StickerLibraryFragment method and adds no logic of its own.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class StickerLibraryCallbacks implements BaseActivity.OnClickListener, LibraryBiz.LibraryListListener, BaseQuickAdapter.OnItemChildClickListener {
    public final StickerLibraryFragment fragment;

    @Override
    public final boolean onClick(Object obj) {
        // Casts the untyped click argument to View and returns the handler's boolean unchanged.
        return StickerLibraryFragment.onActionClick(this.fragment, (View) obj);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        StickerLibraryFragment.onLibraryItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public final void render(List list) {
        StickerLibraryFragment.onLibraryListLoaded(this.fragment, list);
    }

    public StickerLibraryCallbacks(StickerLibraryFragment stickerLibraryFragment) {
        this.fragment = stickerLibraryFragment;
    }
}
