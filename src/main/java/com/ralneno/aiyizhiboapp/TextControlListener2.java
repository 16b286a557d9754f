/*
 * A single listener bound to one TextControlActivity serves three roles without any kind switch:
 * library-list callback, activity-result callback and item-click listener. Each method forwards
 * its arguments straight to a static method on that activity, so one instance can be registered in
 * all three places.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class TextControlListener2 implements LibraryBiz.LibraryListListener, ActivityResultCallback, BaseQuickAdapter.OnItemClickListener {

    public final TextControlActivity activity;

    public TextControlListener2(TextControlActivity activity) {
        this.activity = activity;
    }

    @Override // com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz.LibraryListListener
    public void render(List list) {
        TextControlActivity.onLibrariesLoaded(this.activity, list);
    }

    @Override
    public void onActivityResult(Object activityResult) {
        // The result is cast to ActivityResult, so only a launcher built with a contract that
        // yields ActivityResult may use this listener.
        TextControlActivity.onLauncherResult(this.activity, (ActivityResult) activityResult);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TextControlActivity.onItemOpenDetail(this.activity, baseQuickAdapter, view, i);
    }
}
