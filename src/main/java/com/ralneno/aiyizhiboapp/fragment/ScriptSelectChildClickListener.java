/*
 * Routes activity results and item-child clicks to ScriptSelectFragment. The action code affects
 * only child clicks, where it picks between the edit and delete handlers; every activity result
 * reaches onAllResult.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ScriptSelectChildClickListener implements ActivityResultCallback, BaseQuickAdapter.OnItemChildClickListener {
    public final int action;
    public final ScriptSelectFragment fragment;

    public ScriptSelectChildClickListener(ScriptSelectFragment scriptSelectFragment, int i) {
        this.action = i;
        this.fragment = scriptSelectFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ScriptSelectFragment.onAllResult(this.fragment, (ActivityResult) obj);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only code 1 reaches onItemChildEdit. Code 0 and any other value go to onItemChildDelete,
        // so an unexpected code takes the delete path.
        switch (this.action) {
            case 1:
                ScriptSelectFragment.onItemChildEdit(this.fragment, baseQuickAdapter, view, i);
                return;
            default:
                ScriptSelectFragment.onItemChildDelete(this.fragment, baseQuickAdapter, view, i);
                return;
        }
    }
}
