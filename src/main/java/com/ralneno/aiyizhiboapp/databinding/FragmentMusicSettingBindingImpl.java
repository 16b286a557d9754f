/*
 * Builds the music settings binding by collecting the layout's views that have ids into a 25-slot
 * array. It passes them, cast to their widget types, to the parent constructor. The static table
 * assigns slots 1 to 24, and slot 0 is the root. There are no variables or observed fields, so the
 * dirty flags only record whether a binding pass is pending: invalidateAll sets them,
 * executeBindings clears them, and hasPendingBindings reads them.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMusicSettingBindingImpl extends FragmentMusicSettingBinding  {

    /**
     * Null because no other layouts are included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example of why table and casts must agree: R.id.sb_music_volume is slot 12 and
        // R.id.sb_music_dodge_volume is slot 20, and the constructor reads 12 for sbMusicVolume
        // and 20 for sbMusicDodgeVolume. Renumbering entries here without changing the casts would
        // swap the two SeekBars.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_music_config, 1);
        sViewsWithIds.put(R.id.ll_select_back_music, 2);
        sViewsWithIds.put(R.id.btn_back_music_create, 3);
        sViewsWithIds.put(R.id.rv_back_music, 4);
        sViewsWithIds.put(R.id.tv_back_music_all, 5);
        sViewsWithIds.put(R.id.ll_music_play_type_container, 6);
        sViewsWithIds.put(R.id.rg_music_play, 7);
        sViewsWithIds.put(R.id.rb_music_sort, 8);
        sViewsWithIds.put(R.id.rb_music_random, 9);
        sViewsWithIds.put(R.id.ll_music_container, 10);
        sViewsWithIds.put(R.id.tv_music_volume, 11);
        sViewsWithIds.put(R.id.sb_music_volume, 12);
        sViewsWithIds.put(R.id.tvSpeedValue, 13);
        sViewsWithIds.put(R.id.ll_play_music_dodge_container, 14);
        sViewsWithIds.put(R.id.rg_play_music_dodge, 15);
        sViewsWithIds.put(R.id.rb_dodge_open, 16);
        sViewsWithIds.put(R.id.rb_dodge_close, 17);
        sViewsWithIds.put(R.id.ll_play_music_dodge_volume_container, 18);
        sViewsWithIds.put(R.id.tv_music_dodge_volume, 19);
        sViewsWithIds.put(R.id.sb_music_dodge_volume, 20);
        sViewsWithIds.put(R.id.tv_speed_dodge_value, 21);
        sViewsWithIds.put(R.id.ll_store, 22);
        sViewsWithIds.put(R.id.tv_to_back, 23);
        sViewsWithIds.put(R.id.tv_to_next, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMusicSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is slot 0 for the root plus the 24 slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMusicSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field-name order, so slots appear out of
        // sequence: bindings[3], the Button, comes first and bindings[24] last. The 0 is the
        // observed local field count.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Root RelativeLayout from slot 0; it has no public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag on the root that mapBindings read.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Moves mDirtyFlags from all ones to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same monitor as the other flag readers and writers, so marks and clears from different
        // threads stay consistent.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and ignores every variable, returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
