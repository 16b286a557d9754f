/*
 * Binds one KeywordLibraryFragment to four callback interfaces at once: activity results, the
 * BaseActivity click callback, adapter item clicks and library list loads. Each method casts its
 * untyped argument where needed and hands it, with the fragment, to a matching static method on
 * KeywordLibraryFragment.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class KeywordLibraryCallbacks implements LibraryBiz.LibraryListListener, ActivityResultCallback, BaseQuickAdapter.OnItemClickListener, BaseActivity.OnClickListener {
    public final KeywordLibraryFragment fragment;

    @Override
    public final void onActivityResult(Object obj) {
        // The raw result object is cast to ActivityResult, so this instance should only be
        // registered with launchers that deliver one.
        KeywordLibraryFragment.onActivityResultReceived(this.fragment, (ActivityResult) obj);
    }

    @Override
    public final boolean onClick(Object obj) {
        // The boolean comes back unchanged from the fragment's handler.
        return KeywordLibraryFragment.onActionClick(this.fragment, (View) obj);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        KeywordLibraryFragment.onLibraryItemClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public final void render(List list) {
        KeywordLibraryFragment.onLibraryListLoaded(this.fragment, list);
    }

    public KeywordLibraryCallbacks(KeywordLibraryFragment keywordLibraryFragment) {
        this.fragment = keywordLibraryFragment;
    }
}
