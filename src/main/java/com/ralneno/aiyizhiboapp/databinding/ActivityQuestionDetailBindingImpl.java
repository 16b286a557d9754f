/*
 * Concrete binding for the activity_question_detail layout. The static tables drive mapBindings to
 * fill a nine-slot array, which the private constructor casts into the base class fields. The
 * dirty flags track two bits: 0x2, set by invalidateAll, and 0x1, set when the header reports a
 * whole-object change. executeBindings clears them and rebinds the header, which is the only work
 * it does here. Lifecycle owner, invalidation and pending checks are forwarded to actionBar.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.BR;

public class ActivityQuestionDetailBindingImpl extends ActivityQuestionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 is the included header binding, and 2 to 8 are
        // the seven views with ids. The include is declared on slot 0 because it sits inside that
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_white"},
            new int[] {1},
            new int[] {com.ralneno.aiyizhiboapp.R.layout.view_common_header_white});
        // Maps each view id to a slot index. These numbers must line up with the casts in the
        // private constructor; for example, tv_type at 8 becomes the tvType field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_video_state, 2);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.player_view, 3);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_content, 4);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_look_count, 5);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_time, 6);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_title, 7);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_type, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuestionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the header, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (ViewCommonHeaderWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the root view carried from the layout.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full invalidation.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only BR._all marks this binding dirty; a change to a specific field id returns false and
        // leaves the flags untouched.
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
            // Flags are reset before the header rebinds, so a change reported during that pass
            // sets 0x1 again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
