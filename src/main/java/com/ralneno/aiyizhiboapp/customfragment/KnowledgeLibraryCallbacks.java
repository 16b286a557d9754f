/*
 * Lets a KnowledgeLibraryFragment receive activity results and adapter item clicks. Each callback
 * passes the fragment and its arguments to a static KnowledgeLibraryFragment method, casting the
 * activity result to ActivityResult first.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class KnowledgeLibraryCallbacks implements ActivityResultCallback, BaseQuickAdapter.OnItemClickListener {
    public final KnowledgeLibraryFragment fragment;

    @Override
    public final void onActivityResult(Object obj) {
        KnowledgeLibraryFragment.onActivityResultReceived(this.fragment, (ActivityResult) obj);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position i is passed through exactly as the adapter reports it.
        KnowledgeLibraryFragment.onListItemClick(this.fragment, baseQuickAdapter, view, i);
    }

    public KnowledgeLibraryCallbacks(KnowledgeLibraryFragment knowledgeLibraryFragment) {
        this.fragment = knowledgeLibraryFragment;
    }
}
