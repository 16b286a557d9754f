/*
 * Connects the more-reply settings layout to its binding by finding each view that has an id once,
 * at creation, and handing it to the parent constructor as a typed reference. The static table
 * gives every view id a fixed slot in the array that mapBindings fills. The private constructor
 * reads those slots back and casts them, and slot 0 holds the root. There are no variables or
 * observed fields, so the dirty-flag cycle updates no views: invalidateAll marks the flags,
 * requestRebind asks for a pass, and executeBindings clears them. That cycle only records whether
 * a pass is still pending.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMoreReplySettingBindingImpl extends FragmentMoreReplySettingBinding  {

    /**
     * No layouts are included, so this is null and mapBindings resolves views only through the id
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its slot in the bindings array. Slots run from 1 to 41
        // with no gaps, and slot 0 is kept for the root. Example: R.id.rv_replay_live_event goes
        // to slot 37, which the private constructor casts to RecyclerView. Adding a view needs a
        // new slot here, a larger array size in the public constructor, and a cast placed to match
        // the parent constructor's parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_more_interact_container, 1);
        sViewsWithIds.put(R.id.txt_btn_help_more_interact_container, 2);
        sViewsWithIds.put(R.id.ll_fixed_time_container, 3);
        sViewsWithIds.put(R.id.rg_fixed_time, 4);
        sViewsWithIds.put(R.id.rb_fixed_time_open, 5);
        sViewsWithIds.put(R.id.rb_fixed_time_close, 6);
        sViewsWithIds.put(R.id.ll_fixed_time_config, 7);
        sViewsWithIds.put(R.id.et_fixed_time, 8);
        sViewsWithIds.put(R.id.ll_fixed_time_type, 9);
        sViewsWithIds.put(R.id.rg_fixed_time_next, 10);
        sViewsWithIds.put(R.id.rb_fixed_time_sort, 11);
        sViewsWithIds.put(R.id.rb_fixed_time_random, 12);
        sViewsWithIds.put(R.id.ll_fixed_time_mode_container, 13);
        sViewsWithIds.put(R.id.btn_select_fixed_time_mode, 14);
        sViewsWithIds.put(R.id.ll_fixed_time_mode_tts, 15);
        sViewsWithIds.put(R.id.iv_fixed_time_mode_sex, 16);
        sViewsWithIds.put(R.id.tv_fixed_time_mode_name, 17);
        sViewsWithIds.put(R.id.iv_fixed_time_mode_delete, 18);
        sViewsWithIds.put(R.id.ll_cold_field_container, 19);
        sViewsWithIds.put(R.id.rg_cold_field, 20);
        sViewsWithIds.put(R.id.rb_cold_field_open, 21);
        sViewsWithIds.put(R.id.rb_cold_field_close, 22);
        sViewsWithIds.put(R.id.ll_cold_field_config, 23);
        sViewsWithIds.put(R.id.et_cold_field_time, 24);
        sViewsWithIds.put(R.id.ll_cold_field_type, 25);
        sViewsWithIds.put(R.id.rg_cold_field_next, 26);
        sViewsWithIds.put(R.id.rb_cold_field_sort, 27);
        sViewsWithIds.put(R.id.rb_cold_field_random, 28);
        sViewsWithIds.put(R.id.ll_cold_field_mode_container, 29);
        sViewsWithIds.put(R.id.btn_select_cold_field_mode, 30);
        sViewsWithIds.put(R.id.ll_cold_field_mode_tts, 31);
        sViewsWithIds.put(R.id.iv_cold_field_mode_sex, 32);
        sViewsWithIds.put(R.id.tv_cold_field_mode_name, 33);
        sViewsWithIds.put(R.id.iv_cold_field_mode_delete, 34);
        sViewsWithIds.put(R.id.ll_select_replay_live_event, 35);
        sViewsWithIds.put(R.id.btn_replay_live_event_create, 36);
        sViewsWithIds.put(R.id.rv_replay_live_event, 37);
        sViewsWithIds.put(R.id.tv_replay_live_event_all, 38);
        sViewsWithIds.put(R.id.ll_store, 39);
        sViewsWithIds.put(R.id.tv_to_back, 40);
        sViewsWithIds.put(R.id.tv_to_next, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMoreReplySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is slot 0 for the root plus the 41 slots in the table; mapBindings walks the root's
        // tree and fills that many entries for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentMoreReplySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the parent constructor's parameters, not slot numbers, so
        // bindings[36] comes first. A cast type that differs from the view's real class throws
        // ClassCastException during construction. The 0 after root is the count of observed local
        // fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (android.widget.ImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the layout's root RelativeLayout; it gets no public field and is used here
        // just to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout marker tag that mapBindings read, leaving the root's tag unset.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and asks for the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the binding's own monitor, the same lock hasPendingBindings
        // and executeBindings take, so a mark from one thread and a clear from another do not
        // interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind asks the binding library to schedule
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means invalidateAll has run since the last executeBindings; after a pass
            // the value is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored; the method reports true for
        // every variableId and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so returning
        // false never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags: no expression is bound to any view, so a pass updates nothing and
        // just ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at creation; the constructor's invalidateAll then narrows it to 0x1, and
     * executeBindings returns it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
