/*
 * Routes activity results, click confirmations, item clicks and loaded library lists to
 * TextControlFragment's static bridge methods, each paired with the fragment given at
 * construction.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

public final class TextControlListener
        implements BaseActivity.OnClickListener, ActivityResultCallback,
        BaseQuickAdapter.OnItemClickListener, LibraryBiz.LibraryListListener {
    /**
     * Target of every forwarded callback; set once in the constructor.
     */
    public final TextControlFragment fragment;

    public TextControlListener(TextControlFragment f) {
        this.fragment = f;
    }

    @Override
    public void onActivityResult(Object p0) {
        // A result of any type other than ActivityResult throws ClassCastException here.
        TextControlFragment.handleActivityResult(fragment, (ActivityResult) p0);
    }

    @Override
    public boolean onClick(Object it) {
        // The clicked object must be a View for this cast to succeed.
        return TextControlFragment.onConfirmClick(fragment, (View) it);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        TextControlFragment.handleItemClick(fragment, adapter, view, i);
    }

    @Override
    public void render(List list) {
        TextControlFragment.renderLibraries(fragment, list);
    }
}
