/*
 * Two callbacks from other components are forwarded to static entry points on
 * VirtualPlayLibraryActivity: the library list delivered by LibraryBiz and child-view clicks from
 * a BaseQuickAdapter. Each call passes the stored activity as its first argument.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

// 将库列表加载结果和子项点击转发给 VirtualPlayLibraryActivity
public final class LibraryListCallbackAdapter implements LibraryBiz.LibraryListListener, BaseQuickAdapter.OnItemChildClickListener{
    /**
     * Set once at construction, so every callback from this object targets this one activity
     * instance.
     */
    public final VirtualPlayLibraryActivity activity;
    public LibraryListCallbackAdapter(VirtualPlayLibraryActivity virtualPlayLibraryActivity) {
        this.activity=virtualPlayLibraryActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VirtualPlayLibraryActivity.onItemChildClick(this.activity, baseQuickAdapter, view, i);
    }


    @Override
    public void render(List list) {
        VirtualPlayLibraryActivity.onLibrariesLoaded(this.activity, list);
    }
}
