/*
 * Fills the twelve typed view references of one flat activity layout that has no included layouts
 * and no variables. A static table gives each view id a slot from 1 to 12, with the root
 * LinearLayout in slot 0. The constructor maps all thirteen slots in one walk of the tree and
 * passes slots 1 to 12 to the abstract parent. After that, a one-bit dirty mask only reports
 * whether a rebind was requested, and a rebind just clears it.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value means no included layouts, so every view is found by its id alone.
        sIncludes = null;
        // Slot order must match the super-constructor arguments. For example, etPassword lands in
        // slot 5 and et_phone in slot 6, so the fifth view argument is the password field and the
        // sixth is the phone field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.btn_login, 1);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.btn_register, 2);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.cb_pass_visible, 3);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.cb_protocol, 4);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.etPassword, 5);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.et_phone, 6);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_about_us, 7);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_login_service, 8);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_forget, 9);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_privacy_policy, 10);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_user_agreement, 11);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_version, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 covers the root in slot 0 plus the twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root LinearLayout. setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x1, stands for the whole binding, because there is no child binding.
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
        // The layout has no variables, so every id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Refuses every change notice, since no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the only work, because no expressions or child bindings exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
