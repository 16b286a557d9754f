/*
 * Concrete binding for activity_public_music_library. Its static tables put the root in slot 0,
 * the header include in slot 1 and the thirteen id-tagged views in slots 2 to 14, and the
 * constructor casts those slots into the base fields in that order. There are no layout variables,
 * so the binding only keeps a dirty-flag word and forwards invalidation, the lifecycle owner and
 * pending checks to the header binding. The constructor ends with invalidateAll, which requests
 * the first rebind.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.BR;

public class ActivityPublicMusicLibraryBindingImpl extends ActivityPublicMusicLibraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots for the root, the header and thirteen views, and the same count is
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_white"},
            new int[] {1},
            new int[] {com.ralneno.aiyizhiboapp.R.layout.view_common_header_white});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide the cast: et_music_keyword goes to slot 2 and becomes the EditText,
        // and swipe_target goes to slot 12 and becomes the RecyclerView.
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.et_music_keyword, 2);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ic_play_download, 3);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ic_play_next, 4);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ic_play_pre, 5);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_music_pic, 6);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_play_operate, 7);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_search, 8);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_music_play_container, 9);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_play_operate, 10);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.smartRefreshLayout, 11);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.swipe_target, 12);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tl_music_library, 13);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_music_name, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublicMusicLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 15-element array from the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPublicMusicLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and field 0 is the header binding handled by
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ViewCommonHeaderWhiteBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Registers the header as contained in this binding, so its rebind requests route through
        // this one.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's layout tag is cleared first, then setRootTag links root back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and replaces the all-ones initial value; 0x1 comes
                // only from a header change.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then the header's, which are kept separately and are not
            // cleared here.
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
        // With no variables declared, any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ViewCommonHeaderWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ViewCommonHeaderWhiteBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty; other ids return false, so
        // no rebind is requested.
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
            // Flags are cleared under the lock before the header runs, so a change arriving
            // meanwhile sets a bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
