/*
 * Binds activity_forget by locating its views only: it has no includes, no variables and no
 * observed fields. The constructor fills fifteen slots through mapBindings, hands slots 1 to 14 to
 * the parent and keeps slot 0 as the root LinearLayout, then requests one bind pass. The
 * dirty-flag word, guarded by this object's lock, is the only state, and executeBindings just
 * clears it.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityForgetBindingImpl extends ActivityForgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here and only the id table
        // below is used.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and ids take slots 1 to 14 in the order listed. bt_submit is added
        // last and gets 14, even though the parent constructor takes it second.
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.bt_register, 1);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.et_code, 2);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.etPassword, 3);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.et_password2, 4);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.et_phone, 5);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_about_us, 6);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_login_service, 7);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_getCode, 8);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_login, 9);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_privacy_policy, 10);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_register, 11);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_user_agreement, 12);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_version, 13);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.bt_submit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus the fourteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no locally observed fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for the full rebind because this binding tracks
                // nothing else.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the flags are non-zero; with no child bindings there is nothing
            // else to check. The field starts with all bits set, so the binding counts as pending
            // until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification is reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no expressions to evaluate and
            // no child bindings to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
