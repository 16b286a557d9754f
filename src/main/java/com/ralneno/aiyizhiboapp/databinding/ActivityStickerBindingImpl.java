/*
 * Builds the activity_sticker binding by mapping the view tree into a 21-slot array through a
 * fixed id table and keeping a dirty-flag word. Slot 0 is the root LinearLayout, kept privately,
 * and slots 1 to 20 go to the parent's public fields in order. The constructor tags the root with
 * this binding and marks it dirty; because no variables or expressions are bound, a bind pass only
 * clears the flags. The flags start all ones and are narrowed to 0x1 by the constructor's
 * invalidateAll.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityStickerBindingImpl extends ActivityStickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapping needs only the id table.
        sIncludes = null;
        // Each id maps to the slot where mapBindings stores its view; slots must match the
        // constructor's casts, e.g. sb_zoom goes to slot 17 and becomes the SeekBar sbZoom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.fl_camera_sticker, 1);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.fl_container, 2);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_camera_sticker, 3);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_float_bar, 4);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_layer_background, 5);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_layer_camera, 6);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_toolbar, 7);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_toolbar_back, 8);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_toolbar_camera, 9);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_toolbar_full, 10);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_toolbar_hide, 11);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_zoom_container, 12);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.preview_view, 13);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rg_camera_type, 14);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rl_sticker_container, 15);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rv_child_sticker, 16);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.sb_zoom, 17);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.sticker_view, 18);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_zoom_value, 19);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.zoom_video_view, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root in slot 0 plus twenty id'd views in slots 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; each cast must match the view class the layout declares at
        // that id, or construction fails.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ralneno.aiyizhiboapp.view.AutoFitTextureView) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.SeekBar) bindings[17]
            , (com.lcw.library.stickerview.StickerLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.ralneno.aiyizhiboapp.view.ZoomVideoView) bindings[20]
            );
        // Slot 0 is the root LinearLayout; it has no id entry and is stored only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass after the lock is released instead of running bindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read uses the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist; the value is discarded and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with no observed fields no change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing to zero is the whole pass; hasPendingBindings is false afterwards until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
