/*
 * Maps a LinearLayout-rooted view tree into 22 slots and passes slots 1 to 21, cast to their view
 * classes, to the parent binding in order. Slot 0, the root, is kept here with its tag cleared,
 * and then this binding is registered on the root. One dirty-flag long marks pending rebinds.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, with no
 * variables or observed fields to bind.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutMoreInteractContainerBindingImpl extends LayoutMoreInteractContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The 21 ids take slots 1 to 21 in the same order as the parent's parameters. Slot 0 is
        // the root, so mapBindings is asked for 22 slots.
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.btn_select_cold_field_mode, 1);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.btn_select_fixed_time_mode, 2);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.et_cold_field_time, 3);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.et_fixed_time, 4);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_cold_field_mode_sex, 5);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_fixed_time_mode_sex, 6);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_cold_field_config, 7);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_cold_field_mode_container, 8);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_cold_field_mode_tts, 9);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_cold_field_type, 10);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_fixed_time_config, 11);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_fixed_time_mode_container, 12);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_fixed_time_mode_tts, 13);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_fixed_time_type, 14);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rg_cold_field, 15);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rg_cold_field_next, 16);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rg_fixed_time, 17);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rg_fixed_time_next, 18);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rl_more_interact_container, 19);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_cold_field_mode_name, 20);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_fixed_time_mode_name, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMoreInteractContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and places each view whose id is in sViewsWithIds
        // in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutMoreInteractContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent's parameter order. For example, slot 7 must reach
        // llColdFieldConfig and slot 14 llFixedTimeType, and any shift among the eight
        // LinearLayout slots compiles unnoticed. A view of another class at a slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all flag bits and narrows them to 0x1 while
        // scheduling the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change triggers a rebind.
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
