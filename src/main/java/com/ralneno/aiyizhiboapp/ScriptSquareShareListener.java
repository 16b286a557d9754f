package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

/**
 * 广场列表子元素的点击处理
 */
class ScriptSquareShareListener implements BaseQuickAdapter.OnItemChildClickListener {

    final PublicScriptLibraryActivity activity;

    public ScriptSquareShareListener(PublicScriptLibraryActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter callerAdapter, View sourceView, int selectedIndex) {
        if (sourceView.getId() == R.id.img_share) {
            // The libraries are fetched with the argument 7 and handled in a callback. The clicked
            // index is captured now and used when the callback runs.
            LibraryBiz.getLibraries(7, dbLibraries -> importOrShowLibrary(selectedIndex, dbLibraries));
        }
    }

    static void handleItemChildClick(ScriptSquareShareListener owner, int selectedIndex, List list) {
        owner.importOrShowLibrary(selectedIndex, list);
    }

    // Imports straight into the current library for text scripts, otherwise lets the user pick a library.
    private void importOrShowLibrary(int selectedIndex, List<LibraryEntity> dbLibraries) {
        // With no library to import into, the user is only prompted to create one and nothing is
        // requested.
        if (dbLibraries == null || dbLibraries.isEmpty()) {
            ToastUtils.showLong("请创建文本话术库");
            return;
        }
        if (TextUtils.isEmpty(this.activity.type) || !this.activity.type.equals("text")) {
            this.activity.showScriptLibraryDialog(selectedIndex, dbLibraries);
        } else {
            this.activity.publicScriptImport(selectedIndex, this.activity.libraryId);
        }
    }
}
