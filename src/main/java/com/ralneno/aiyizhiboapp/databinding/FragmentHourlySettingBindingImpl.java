/*
 * Concrete binding for the hourly-settings layout. A static table maps 53 view ids to slots 1
 * through 53, and mapBindings fills a 54-slot array from the inflated tree, with the root
 * RelativeLayout in slot 0. The private constructor casts each slot and passes them in the
 * superclass parameter order. One dirty bit, guarded by the instance lock, is set by invalidateAll
 * and cleared by executeBindings. The layout declares no variables, so a rebind only clears that
 * bit.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FragmentHourlySettingBindingImpl extends FragmentHourlySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;

        // Slots follow layout order starting at 1. For example, rb_follow_close maps to slot 14,
        // and bindings[14] is later passed as the rbFollowClose argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_hourly_report_container, 1);
        sViewsWithIds.put(R.id.rg_hourly_open, 2);
        sViewsWithIds.put(R.id.rb_hourly_open, 3);
        sViewsWithIds.put(R.id.rb_hourly_close, 4);
        sViewsWithIds.put(R.id.ll_welcome_container, 5);
        sViewsWithIds.put(R.id.rg_welcome_open, 6);
        sViewsWithIds.put(R.id.rb_welcome_open, 7);
        sViewsWithIds.put(R.id.rb_welcome_close, 8);
        sViewsWithIds.put(R.id.ll_welcome_enter_time, 9);
        sViewsWithIds.put(R.id.et_welcome_enter_time, 10);
        sViewsWithIds.put(R.id.ll_follow_container, 11);
        sViewsWithIds.put(R.id.rg_follow_open, 12);
        sViewsWithIds.put(R.id.rb_follow_open, 13);
        sViewsWithIds.put(R.id.rb_follow_close, 14);
        sViewsWithIds.put(R.id.ll_follow_time, 15);
        sViewsWithIds.put(R.id.et_follow_time, 16);
        sViewsWithIds.put(R.id.ll_gift_container, 17);
        sViewsWithIds.put(R.id.rg_gift_open, 18);
        sViewsWithIds.put(R.id.rb_gift_open, 19);
        sViewsWithIds.put(R.id.rb_gift_close, 20);
        sViewsWithIds.put(R.id.ll_gift_time, 21);
        sViewsWithIds.put(R.id.et_gift_time, 22);
        sViewsWithIds.put(R.id.ll_like_container, 23);
        sViewsWithIds.put(R.id.rg_like_open, 24);
        sViewsWithIds.put(R.id.rb_like_open, 25);
        sViewsWithIds.put(R.id.rb_like_close, 26);
        sViewsWithIds.put(R.id.ll_like_time, 27);
        sViewsWithIds.put(R.id.et_like_time, 28);
        sViewsWithIds.put(R.id.ll_mode_container, 29);
        sViewsWithIds.put(R.id.btn_select_mode, 30);
        sViewsWithIds.put(R.id.ll_play_mode_tts, 31);
        sViewsWithIds.put(R.id.iv_mode_sex, 32);
        sViewsWithIds.put(R.id.tv_mode_name, 33);
        sViewsWithIds.put(R.id.iv_hourly_mode_delete, 34);
        sViewsWithIds.put(R.id.ll_play_mode_container, 35);
        sViewsWithIds.put(R.id.rg_play_mode, 36);
        sViewsWithIds.put(R.id.rb_mode_online, 37);
        sViewsWithIds.put(R.id.rb_mode_rule, 38);
        sViewsWithIds.put(R.id.ll_online_container, 39);
        sViewsWithIds.put(R.id.rv_hourly_time, 40);
        sViewsWithIds.put(R.id.ll_audiences_number_container, 41);
        sViewsWithIds.put(R.id.cb_audiences_number, 42);
        sViewsWithIds.put(R.id.ll_rule_container, 43);
        sViewsWithIds.put(R.id.btn_add_mode_rule, 44);
        sViewsWithIds.put(R.id.ll_rule_audio, 45);
        sViewsWithIds.put(R.id.rv_mode_rule, 46);
        sViewsWithIds.put(R.id.rg_hourly_interrupt, 47);
        sViewsWithIds.put(R.id.rg_hourly_interrupt_yes, 48);
        sViewsWithIds.put(R.id.rg_hourly_interrupt_no, 49);
        sViewsWithIds.put(R.id.rg_hourly_interrupt_mid, 50);
        sViewsWithIds.put(R.id.ll_store, 51);
        sViewsWithIds.put(R.id.tv_to_back, 52);
        sViewsWithIds.put(R.id.tv_to_next, 53);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHourlySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the array length: root slot 0 plus mapped slots 1 to 53. A new id needs both an
        // entry here and a larger length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentHourlySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass fields, not the slot numbers. For example,
        // rgHourlyInterruptMid receives bindings[50] because rg_hourly_interrupt_mid was mapped to
        // 50. A view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[30]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[47]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            );
        // Slot 0 is the root. Its layout tag is cleared before setRootTag stores this binding on
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit used; everything is covered by 0x1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the -1 present during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, clearing the flag is the whole bind step.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
