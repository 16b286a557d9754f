/*
 * One listener object for AudioTextLibraryFragment that relays row clicks, row child clicks and
 * library-list results to the fragment's static handlers. The adapter, view and position are
 * passed through unchanged.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class AudioTextLibraryListener implements BaseQuickAdapter.OnItemClickListener, LibraryBiz.LibraryListListener, BaseQuickAdapter.OnItemChildClickListener {

    public final AudioTextLibraryFragment fragment;

    public AudioTextLibraryListener(AudioTextLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AudioTextLibraryFragment.handleItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AudioTextLibraryFragment.handleItemClick(this.fragment, baseQuickAdapter, view, i);
    }

    /**
     * Called with the loaded libraries; the list reaches onLibrariesLoaded without a cast, null
     * check or copy.
     */
    @Override
    public void render(List list) {
        AudioTextLibraryFragment.onLibrariesLoaded(this.fragment, list);
    }
}
