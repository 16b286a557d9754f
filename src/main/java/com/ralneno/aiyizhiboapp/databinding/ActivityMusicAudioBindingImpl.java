/*
 * Concrete binding for activity_music_audio that casts the mapped views into the abstract class's
 * fields and tracks rebinds in a dirty-flag word. The constructor maps the tree once with
 * mapBindings, registers the included header as a contained binding, and calls invalidateAll.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * header binding. A header change reported through onFieldChange sets bit 0.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.BR;

public class ActivityMusicAudioBindingImpl extends ActivityMusicAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the include is in slot 0 (the root), and its
        // view_common_header_white binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_white"},
            new int[] {1},
            new int[] {com.ralneno.aiyizhiboapp.R.layout.view_common_header_white});
        // btnImport and swipe_target map to slots 2 and 3, the indexes the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.btnImport, 2);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.swipe_target, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMusicAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four objects: [0] root LinearLayout, [1] header binding, [2] Button,
        // [3] RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMusicAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 is the header binding.
        super(bindingComponent, root, 1
            , (ViewCommonHeaderWhiteBinding) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Makes this binding the header's container, so header rebind requests come through here.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Replaces the initializer's all-ones value with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 flags this binding; 0x1 is kept for header changes.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word, such as 0x3, means a rebind is pending.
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
        // Nothing is stored; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header uses the same lifecycle owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0, the header binding, is the only local field.
            case 0 :
                return onChangeActionBar((ViewCommonHeaderWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ViewCommonHeaderWhiteBinding ActionBar, int fieldId) {
        // Only BR._all is handled: for example flags 0x0 become 0x1 and true is returned; other
        // ids return false.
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
            // Bits are cleared before the header's bindings run; this binding evaluates nothing
            // itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
