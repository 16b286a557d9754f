/*
 * Routes two callbacks of QuickStartLiveActivity to its static methods: child clicks inside list
 * items go to onChildClick, and the library list passed to render goes to onLibrariesLoaded, each
 * with the stored activity.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class QuickStartLibraryListener implements BaseQuickAdapter.OnItemChildClickListener, LibraryBiz.LibraryListListener {

    public final QuickStartLiveActivity activity;

    public QuickStartLibraryListener(QuickStartLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        QuickStartLiveActivity.onChildClick(activity, adapter, view, position);
    }

    @Override
    public void render(List libraries) {
        QuickStartLiveActivity.onLibrariesLoaded(activity, libraries);
    }
}
