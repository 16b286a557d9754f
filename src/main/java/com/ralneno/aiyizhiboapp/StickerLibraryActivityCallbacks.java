/*
 * Lets one object serve as four listeners for StickerLibraryActivity: a click listener, a library
 * list listener, an activity result callback and an adapter item-click listener. Each callback
 * casts its untyped argument where needed and passes it, with the stored activity, to a static
 * relay method on that activity.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

/**
 * Listeners that forward their callbacks to {@link StickerLibraryActivity}.
 */
public final class StickerLibraryActivityCallbacks
        implements BaseActivity.OnClickListener,
        LibraryBiz.LibraryListListener,
        ActivityResultCallback,
        BaseQuickAdapter.OnItemClickListener {

    public final StickerLibraryActivity activity;

    public StickerLibraryActivityCallbacks(StickerLibraryActivity activity) {
        this.activity = activity;
    }

    /**
     * The argument is cast to View, and the relay's boolean becomes this listener's return value.
     */
    @Override
    public boolean onClick(Object view) {
        return StickerLibraryActivity.relayDeleteLongClick(activity, (View) view);
    }

    @Override
    public void render(List libraries) {
        StickerLibraryActivity.relayLoadDataResult(activity, libraries);
    }

    @Override
    public void onActivityResult(Object result) {
        StickerLibraryActivity.relayActivityResult(activity, (ActivityResult) result);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StickerLibraryActivity.relayItemChildPermissions(activity, adapter, view, position);
    }
}
