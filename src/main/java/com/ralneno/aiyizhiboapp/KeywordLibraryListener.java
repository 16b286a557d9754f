/*
 * Single listener class that serves as a dialog click handler, an activity-result callback and a
 * list item click handler for KeywordLibraryActivity, each forwarding to a static method of that
 * activity with the stored activity instance.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class KeywordLibraryListener implements BaseActivity.OnClickListener, ActivityResultCallback, BaseQuickAdapter.OnItemClickListener {
    @Override // com.ralneno.aiyizhiboapp.base.BaseActivity.OnClickListener
    public final boolean onClick(Object obj) {
        // Only the dialog click uses action: 0 forwards to the long-click delete path, every other
        // value to the menu delete path.
        switch (this.action) {
            case 0:
                return KeywordLibraryActivity.deleteLibraryFromLongClick(this.activity, (View) obj);
            default:
                return KeywordLibraryActivity.deleteLibraryFromMenu(this.activity, (View) obj);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        KeywordLibraryActivity.handleLauncherResult(this.activity, (ActivityResult) obj);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        KeywordLibraryActivity.handleItemClick(this.activity, baseQuickAdapter, view, i);
    }

    /**
     * The action code picks the target for dialog clicks; the other two callbacks ignore it.
     */
    public KeywordLibraryListener(KeywordLibraryActivity keywordLibraryActivity, int i) {
        this.action = i;
        this.activity = keywordLibraryActivity;
    }

    public final int action;
    public final KeywordLibraryActivity activity;
}
