/*
 * Binds a LinearLayout-rooted settings layout that holds 24 named views: a Button, four
 * LinearLayouts, eight RadioButtons, four RadioGroups, a RecyclerView and six TextViews. The
 * public constructor has mapBindings sort the tree into a 25-slot array. The private constructor
 * casts each slot to its view class, passes them in slot order to the parent, clears the root's
 * tag and registers this binding on the root. Rebinding is tracked by one dirty-flag long. That
 * long is set by invalidateAll and cleared by executeBindings, which has nothing else to bind.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentVirtualVideoSettingBindingImpl extends FragmentVirtualVideoSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 24, in the same order the private constructor reads
        // them back. Slot 0 is the root, hence 25 slots.
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.btn_virtual_video_create, 1);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_music_config, 2);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_select_back_music, 3);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_store, 4);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_virtual_setting, 5);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rb_live_verify_close, 6);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rb_live_verify_open, 7);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rb_virtual_play_close, 8);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rb_virtual_play_open, 9);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rb_virtual_random, 10);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rb_virtual_sort, 11);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rb_virtual_voice_close, 12);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rb_virtual_voice_open, 13);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rg_live_verify_open, 14);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rg_virtual_play_setting, 15);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rg_virtual_play_type, 16);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rg_virtual_voice, 17);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rv_virtual_video, 18);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_to_back, 19);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_to_next, 20);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_virtual_video_all, 21);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.txt_live_verify, 22);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.txt_virtual_play_type, 23);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.txt_virtual_voice, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVirtualVideoSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and stores each view whose id appears in
        // sViewsWithIds in its slot, with the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentVirtualVideoSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so each slot must line up with the parent constructor's
        // parameter at that position. Runs of same-typed neighbours (eight RadioButtons, four
        // RadioGroups, six TextViews) mean a shifted index still compiles but wires the wrong view
        // to a field. A view of another class at a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags hold all ones from the field initializer at this point; invalidateAll narrows
        // them to 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it, so callers on other threads see a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this class has no variable fields to
        // receive the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so nothing is observed and no change ever
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
