/*
 * Concrete binding for the script selection layout. A static table maps each view id to a slot
 * index. mapBindings fills a 42-slot array from the root using that table, and the private
 * constructor passes the slots to the parent constructor in the parent's field order. The layout
 * binds no variables or expressions, so the rebind cycle only tracks a dirty flag: invalidateAll
 * sets it and executeBindings clears it without touching any view.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentScriptSelectBindingImpl extends FragmentScriptSelectBinding  {

    /**
     * A null value tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 0 is not in the table, because mapBindings stores the root there. The table uses
        // slots 1 to 41 with no gaps, which with slot 0 gives the 42 passed to mapBindings. A view
        // added to the table needs a new index, and that size must grow to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_select_script, 1);
        sViewsWithIds.put(R.id.rb_script_text, 2);
        sViewsWithIds.put(R.id.rb_script_audio, 3);
        sViewsWithIds.put(R.id.ll_model_config, 4);
        sViewsWithIds.put(R.id.ll_script_anchor_mode_container, 5);
        sViewsWithIds.put(R.id.btn_script_anchor_select, 6);
        sViewsWithIds.put(R.id.ll_script_anchor_mode, 7);
        sViewsWithIds.put(R.id.iv_script_anchor_mode_header, 8);
        sViewsWithIds.put(R.id.tv_script_anchor_mode_type, 9);
        sViewsWithIds.put(R.id.iv_script_anchor_mode_delete, 10);
        sViewsWithIds.put(R.id.ll_script_auxiliary_anchor_mode_container, 11);
        sViewsWithIds.put(R.id.btn_script_auxiliary_anchor_select, 12);
        sViewsWithIds.put(R.id.ll_script_auxiliary_anchor_mode, 13);
        sViewsWithIds.put(R.id.iv_script_auxiliary_anchor_mode_header, 14);
        sViewsWithIds.put(R.id.tv_script_auxiliary_anchor_mode_type, 15);
        sViewsWithIds.put(R.id.iv_script_auxiliary_anchor_mode_delete, 16);
        sViewsWithIds.put(R.id.ll_text_model_container, 17);
        sViewsWithIds.put(R.id.tv_text_model, 18);
        sViewsWithIds.put(R.id.rg_text_model, 19);
        sViewsWithIds.put(R.id.rb_model_percentage, 20);
        sViewsWithIds.put(R.id.rb_model_loop, 21);
        sViewsWithIds.put(R.id.ll_mode_loop_time_container, 22);
        sViewsWithIds.put(R.id.et_model_loop_time, 23);
        sViewsWithIds.put(R.id.ll_script_anchor_percentage_container, 24);
        sViewsWithIds.put(R.id.tv_script_anchor_percentage, 25);
        sViewsWithIds.put(R.id.sb_script_anchor_percentage, 26);
        sViewsWithIds.put(R.id.tv_script_anchor_percentage_value, 27);
        sViewsWithIds.put(R.id.ll_script_auxiliary_anchor_percentage_container, 28);
        sViewsWithIds.put(R.id.tv_script_auxiliary_anchor_percentage, 29);
        sViewsWithIds.put(R.id.sb_script_auxiliary_anchor_percentage, 30);
        sViewsWithIds.put(R.id.tv_script_auxiliary_anchor_percentage_value, 31);
        sViewsWithIds.put(R.id.ll_select_text, 32);
        sViewsWithIds.put(R.id.btn_script_text_create, 33);
        sViewsWithIds.put(R.id.rv_script_text, 34);
        sViewsWithIds.put(R.id.tv_script_text_all, 35);
        sViewsWithIds.put(R.id.ll_select_audio, 36);
        sViewsWithIds.put(R.id.btn_script_audio_create, 37);
        sViewsWithIds.put(R.id.rv_script_audio, 38);
        sViewsWithIds.put(R.id.tv_script_audio_all, 39);
        sViewsWithIds.put(R.id.rl_store, 40);
        sViewsWithIds.put(R.id.tv_to_next, 41);
    }
    /**
     * The layout root, cast from slot 0 of the bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentScriptSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view whose id is in sViewsWithIds at
        // the mapped index of a 42-element array. That array then feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentScriptSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing is observed. Each index must agree with
        // sViewsWithIds: btnScriptAnchorSelect is the first view parameter and takes bindings[6],
        // which the table assigns to R.id.btn_script_anchor_select.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[37]
            , (Button) bindings[12]
            , (Button) bindings[33]
            , (EditText) bindings[23]
            , (ImageView) bindings[10]
            , (CircleImageView) bindings[8]
            , (ImageView) bindings[16]
            , (CircleImageView) bindings[14]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[17]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[20]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[1]
            , (RadioGroup) bindings[19]
            , (RelativeLayout) bindings[40]
            , (RecyclerView) bindings[38]
            , (RecyclerView) bindings[34]
            , (SeekBar) bindings[26]
            , (SeekBar) bindings[30]
            , (TextView) bindings[9]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[39]
            , (TextView) bindings[15]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (TextView) bindings[35]
            , (TextView) bindings[18]
            , (TextView) bindings[41]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's view tag. setRootTag then stores this binding on the root, so a later
        // lookup of the binding from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the instance lock that hasPendingBindings and executeBindings also
        // take. requestRebind runs after the lock is released.
        synchronized(this) {
                // Bit 0x1 is the only bit this class sets. Field initialisers run after the super
                // constructor but before the constructor body, so this replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any flag bit is set; reading under the same lock as the writers keeps
        // the answer consistent with a concurrent invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, which fits the local field count of 0 passed to the
        // parent.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags under the lock; no view property is set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
