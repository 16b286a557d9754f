/*
 * Builds the activity_register binding by finding each widget through a fixed id-to-slot table and
 * keeping a dirty-flag word. The constructor maps the view tree into an 11-slot array, passes
 * slots 1 to 10 to the parent, keeps slot 0 as the root LinearLayout, tags the root with this
 * binding and marks it dirty. No variables or expressions are bound, so a bind pass only clears
 * the flags, and hasPendingBindings reports whether that has happened yet.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapping needs only the id table.
        sIncludes = null;
        // Each id maps to the array slot where mapBindings stores that view, and these slots must
        // match the casts in the private constructor; for example et_phone goes to slot 1 and
        // becomes etPhone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.et_phone, 1);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.et_code, 2);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_getCode, 3);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.etPassword, 4);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.et_password2, 5);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.cb_protocol, 6);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_user_agreement, 7);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_privacy_policy, 8);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.bt_register, 9);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_login, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus ten id'd views in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root LinearLayout; it has no id entry and is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup or bind of that view returns this
        // instance.
        setRootTag(root);
        // Narrows the initial all-ones flags to 0x1 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules a pass rather than running bindings at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a concurrent invalidate or clear
        // is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist: the value is discarded and true is returned for any id.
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
        // Clearing to zero is the whole pass; afterwards hasPendingBindings is false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
