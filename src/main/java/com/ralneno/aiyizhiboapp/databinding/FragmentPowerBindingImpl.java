/*
 * Builds the concrete fragment_power binding by mapping the root and five views found by id into a
 * six-slot array and passing slots 1 to 5 to the parent. The layout has no includes and no
 * variables, so nothing is observed and the binding pass has no view work to do. mDirtyFlags,
 * guarded by synchronizing on this, is set to 0x1 by invalidateAll and cleared by executeBindings,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPowerBindingImpl extends FragmentPowerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings is given a null include table.
        sIncludes = null;
        // Slot indices for each id: the button at 1, the input at 2, the question layout at 3, the
        // RecyclerView at 4 and the count text at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.btnYes, 1);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.et_power_code, 2);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.llPowerQuestion, 3);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rv_target, 4);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_count, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since no observable fields exist; this is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root while the tree was being mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it simply makes a rebind pending.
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
        boolean variableSet = true;
        // There are no variables, so the value is ignored and true is returned for every id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can ever mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, running the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
