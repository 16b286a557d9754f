/*
 * Binds the activity_quick_live_data_list layout. It maps the inflated tree into an indexed array,
 * hands the header binding, RecyclerView and FrameLayout to the abstract parent, and tracks
 * pending work in a single long mask. The layout has no variables or expressions. executeBindings
 * therefore sets nothing of its own and only forwards to the included header. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on that header, so the nested binding
 * stays in step with this one.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralneno.aiyizhiboapp.BR;

public class ActivityQuickLiveDataListBindingImpl extends ActivityQuickLiveDataListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root RelativeLayout, 1 is the LinearLayout holding the include, 2
        // is the header binding, and 3 and 4 are id-only views. The include is registered under
        // slot 1 and its binding is placed at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_common_header_white"},
            new int[] {2},
            new int[] {com.ralneno.aiyizhiboapp.R.layout.view_common_header_white});
        // Views that carry an id but no expression. Each number is the view's index in the
        // bindings array that the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rv_target, 3);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.fl_confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityQuickLiveDataListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given 5, so indexes 0 to 4, the ones cast below, all exist in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQuickLiveDataListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the header binding; the case 0 branch in onFieldChange
        // relies on it.
        super(bindingComponent, root, 1
            , (com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Links the header to this binding, so rebind requests from the header are routed through
        // this one.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so looking up the binding from the root returns
        // this instance.
        setRootTag(root);
        // Called last so that the first frame binds everything once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the whole mask. The header does not need bit 0 because it
                // is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for example 0x1 after a header change, means a rebind is due. If no bit
            // is set, the header's own pending state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables there is nothing to store, and every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets observable data inside the header use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot. Any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. A change to a single field of the
        // header returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before any work, so changes that arrive during
            // the pass set new bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
