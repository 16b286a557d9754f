/*
 * Concrete binding for activity_ai_chat. mapBindings fills a twelve-slot array: the root
 * LinearLayout at 0 and the eleven id'd views at 1 to 11, per the table in the static block. The
 * constructor then casts each slot to the type the base class expects. With no variables, includes
 * or observed fields, binding work comes down to one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAiChatBindingImpl extends ActivityAiChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no nested binding to forward calls to.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot the constructor reads. Changing a number here without
        // changing the matching cast puts a view in the wrong field or throws ClassCastException.
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.et_content, 1);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_left, 2);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_content, 3);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rv_chat_list, 4);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.swipe_chat, 5);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_count, 6);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_use, 7);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_recharge, 8);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_send, 9);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_title, 10);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_use_base, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAiChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAiChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field starts as all ones, so the binding counts as pending until this call
        // narrows it to 0x1 and schedules a rebind.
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
        // Reports every variable id as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, executing only clears the pending bit, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
