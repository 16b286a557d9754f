/*
 * Concrete binding for activity_recharge_record. The static tables tell mapBindings where each of
 * the 26 views goes: slot 0 is the root LinearLayout, slot 1 is the included header and slots 2 to
 * 25 are the id-mapped views. The private constructor casts slots 1 to 25 into the base class
 * fields in that order. Only the header is observed, so the dirty flags use two bits: 0x2 for a
 * full invalidation and 0x1 for a whole-object header change. Every lifecycle, invalidation and
 * pending check is also applied to actionBar.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.BR;

public class ActivityRechargeRecordBindingImpl extends ActivityRechargeRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 = root + header + 24 id-mapped views (one RecyclerView and 23 TextViews).
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_white"},
            new int[] {1},
            new int[] {com.ralneno.aiyizhiboapp.R.layout.view_common_header_white});
        // Slot indexes follow alphabetical id order: rv_recharge_record is 2, each remain_days id
        // comes directly before its matching time id, and tv_to_recharge is 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rv_recharge_record, 2);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv1688_remain_days, 3);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv1688_time, 4);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_douyin_remain_days, 5);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_douyin_time, 6);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_jingdong_remain_days, 7);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_jingdong_time, 8);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_kuaishou_remain_days, 9);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_kuaishou_time, 10);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_meituan_remain_days, 11);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_meituan_time, 12);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_pinduoduo_remain_days, 13);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_pinduoduo_time, 14);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_shipinhao_remain_days, 15);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_shipinhao_time, 16);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_taobao_remain_days, 17);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_taobao_time, 18);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_tiktok_remain_days, 19);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_tiktok_time, 20);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_to_recharge, 21);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_xiaohongshu_remain_days, 22);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_xiaohongshu_time, 23);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_zhifubao_remain_days, 24);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_zhifubao_time, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the view tree fills all 26 slots before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the header. A TextView passed in the wrong
        // position still casts successfully, so the slot numbers are the only check on field
        // assignment.
        super(bindingComponent, root, 1
            , (ViewCommonHeaderWhiteBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Must come after super assigns actionBar, because it reads that field.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind; mDirtyFlags goes from the all-ones initial value to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation reaches the header as well, so its views are rebound in the same
        // pass.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, such as 0x1 after a header change or 0x2 after
            // invalidateAll.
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
        // Stores nothing and reports true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated so the header observes data under the same lifecycle.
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
        // Only BR._all sets 0x1; a change to one field id returns false, so it does not mark the
        // parent dirty.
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
        // Flags are reset before the header rebinds, so a change reported during that rebind sets
        // a fresh bit instead of being cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
