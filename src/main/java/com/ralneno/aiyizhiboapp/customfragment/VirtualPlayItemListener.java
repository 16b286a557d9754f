/*
 * Adapts three callback interfaces onto static methods of VirtualPlayLibraryFragment. Each
 * callback passes the held fragment first and casts its untyped argument to the type the target
 * method takes.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;

/**
 * Forwards the launcher result, the row clicks and the menu delete confirmation to one
 * VirtualPlayLibraryFragment.
 */
public final class VirtualPlayItemListener
implements ActivityResultCallback,
BaseQuickAdapter.OnItemClickListener,
BaseActivity.OnClickListener {
    /**
     * Set once in the constructor; every callback targets this one instance.
     */
    public final VirtualPlayLibraryFragment fragment;

    public VirtualPlayItemListener(VirtualPlayLibraryFragment virtualPlayLibraryFragment) {
        this.fragment = virtualPlayLibraryFragment;
    }

    @Override
    public void onActivityResult(Object object) {
        // The callback is declared raw, so the result arrives as an Object; anything but an
        // ActivityResult throws ClassCastException here.
        VirtualPlayLibraryFragment.onActivityResult(this.fragment, (ActivityResult)object);
    }

    @Override
    public boolean onClick(Object object) {
        // The boolean comes straight from the fragment's handler.
        return VirtualPlayLibraryFragment.onMenuItemLongClick(this.fragment, (View)object);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        VirtualPlayLibraryFragment.handleItemClick(this.fragment, baseQuickAdapter, view, n);
    }
}
