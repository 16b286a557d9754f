/*
 * Concrete binding for fragment_tts_record: it collects the root and three named views into a
 * four-slot array with mapBindings, passes them to FragmentTtsRecordBinding, tags the root and
 * starts out dirty. The layout has no variables or observable fields. The dirty flag set by
 * invalidateAll and read by hasPendingBindings is therefore the only state, and executeBindings
 * just clears it.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FragmentTtsRecordBindingImpl extends FragmentTtsRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this map: smartRefreshLayout 1, materialHeader 2, rv_target 3, with the
        // root in slot 0. The constructor reads bindings[2], [3] and [1] to match the superclass
        // parameter order.
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.materialHeader, 2);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rv_target, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentTtsRecordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTtsRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the dirty flag to 0x1 and asks for a rebind, so hasPendingBindings returns true
        // until executeBindings resets it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
