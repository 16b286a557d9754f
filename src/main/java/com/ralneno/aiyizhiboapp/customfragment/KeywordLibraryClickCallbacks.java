/*
 * Adapts KeywordLibraryFragment to item child clicks and the BaseActivity click callback. Each
 * method forwards the fragment and the event arguments to a static KeywordLibraryFragment method
 * and adds no logic of its own.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class KeywordLibraryClickCallbacks implements BaseQuickAdapter.OnItemChildClickListener, BaseActivity.OnClickListener {
    public final KeywordLibraryFragment fragment;

    @Override
    public final boolean onClick(Object obj) {
        // The handler's boolean is returned as it is.
        return KeywordLibraryFragment.onItemActionClick(this.fragment, (View) obj);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        KeywordLibraryFragment.onLibraryItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }

    public KeywordLibraryClickCallbacks(KeywordLibraryFragment keywordLibraryFragment) {
        this.fragment = keywordLibraryFragment;
    }
}
