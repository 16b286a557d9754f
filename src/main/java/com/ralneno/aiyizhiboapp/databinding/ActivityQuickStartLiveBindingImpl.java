/*
 * Binds the activity_quick_start_live layout. It maps the tree into nine indexed slots, casts each
 * slot to the view type its parent field expects, and keeps one long mask of pending work. The
 * layout has no variables or expressions, so each bind pass only forwards to the included header
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into that header, so
 * both bindings refresh and observe together.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralneno.aiyizhiboapp.BR;

public class ActivityQuickStartLiveBindingImpl extends ActivityQuickStartLiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root RelativeLayout, 1 is the LinearLayout wrapping the include, 2
        // is the header binding, and 3 to 8 are views known only by id. The include is attached
        // under slot 1, with its binding at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_common_header_white"},
            new int[] {2},
            new int[] {com.ralneno.aiyizhiboapp.R.layout.view_common_header_white});
        // The numbers are the slots in the bindings array, for example smartRefreshLayout at 3 and
        // its materialHeader at 4; the private constructor reads them by these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.materialHeader, 4);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rv_target, 5);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rl_store, 6);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rl_tool, 7);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_confirm, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityQuickStartLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 must match the slot table above, or the casts in the next constructor
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQuickStartLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order. For example,
        // materialHeader is the second argument but comes from bindings[4], while
        // smartRefreshLayout is the sixth and comes from bindings[3]. The 1 reserves local field 0
        // for the header.
        super(bindingComponent, root, 1
            , (com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) bindings[2]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.Button) bindings[8]
            );
        // Links the header to this binding, so its rebind requests go through this one.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find the two structural views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a binding lookup on the root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set. The header is invalidated directly on the next line rather
                // than through bit 0.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; otherwise the answer is whatever the header
            // reports.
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
        // The layout declares no variables, so every id is answered with true and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this lifecycle owner, so observable data in it stops and resumes
        // together with this screen.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is registered. Unknown ids return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 (0x1). A single-field change in the
        // header returns false.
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
            // The mask is reset under the lock before the pass. A change arriving while the header
            // binds sets bits again and is not lost.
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
