/*
 * Connects activity results and list long presses to static ScriptSelectFragment handlers. The
 * action code from the constructor selects the result handler. The long press ignores the code and
 * returns whatever the fragment's handler returns.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ScriptSelectCallbackListener implements ActivityResultCallback, BaseQuickAdapter.OnItemLongClickListener {
    public final int action;
    public final ScriptSelectFragment fragment;

    public ScriptSelectCallbackListener(ScriptSelectFragment scriptSelectFragment, int i) {
        this.action = i;
        this.fragment = scriptSelectFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Code 0 routes to onScriptResult and code 1 routes to onFileResult. Every other code goes
        // to onAddResult, so code 2 and out-of-range values share a path.
        switch (this.action) {
            case 0:
                ScriptSelectFragment.onScriptResult(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                ScriptSelectFragment.onFileResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                ScriptSelectFragment.onAddResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemLongClickListener
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        return ScriptSelectFragment.onScriptLongClick(this.fragment, baseQuickAdapter, view, i);
    }
}
