/*
 * Concrete binding for activity_power_use_base. The static tables assign slot 0 to the root, slot
 * 1 to the header include and slots 2 to 21 to the twenty id-tagged TextViews, and the constructor
 * casts each slot into the base class field in that same order. With no layout variables, binding
 * work consists of tracking a dirty-flag word and forwarding invalidation, the lifecycle owner and
 * pending checks to the header binding. Construction ends with invalidateAll, which requests the
 * first rebind.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.BR;

public class ActivityPowerUseBaseBindingImpl extends ActivityPowerUseBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 22 must equal the root plus the header plus twenty TextViews, and it matches
        // the count passed to mapBindings; the header include sits under root slot 0 and is stored
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_white"},
            new int[] {1},
            new int[] {com.ralneno.aiyizhiboapp.R.layout.view_common_header_white});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with a slot; tv_power_ai_chat goes to slot 2, which the
        // constructor passes as the first TextView, so it becomes tvPowerAiChat.
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_ai_chat, 2);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_ai_chunk, 3);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_ai_comment, 4);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_ai_polish, 5);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_ai_script, 6);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_ai_summarized, 7);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_ai_whole, 8);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_captcha_douyin, 9);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_itts_ai, 10);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_itts_chime, 11);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_itts_comment, 12);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_itts_script, 13);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_itts_welcome, 14);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_tts_ai, 15);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_tts_chime, 16);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_tts_comment, 17);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_tts_private, 18);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_tts_public, 19);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_tts_script, 20);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_tts_welcome, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPowerUseBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 22-element array according to the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPowerUseBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and field 0 is the header binding watched by
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ViewCommonHeaderWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Registers the header as contained in this binding, so the header's rebind requests go
        // through this one.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's layout tag is cleared, then setRootTag links root back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and replaces the all-ones initial value; 0x1 is
                // set only by a header change, and 0 means nothing is pending.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then the header's, which are kept separately.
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
        // No variables exist, so every id is accepted with true and nothing is stored.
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
        // Only a whole-object change (BR._all) marks the header dirty; other field ids return
        // false and request no rebind.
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
            // Clearing happens under the lock before the header executes, so a change arriving
            // meanwhile sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
