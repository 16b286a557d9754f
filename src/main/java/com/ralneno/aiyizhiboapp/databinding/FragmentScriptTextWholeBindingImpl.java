/*
 * Locates the views of the script whole-text layout and gives them to the parent binding. A static
 * table assigns each of 12 ids a slot from 1 to 12. mapBindings fills a 13-slot array from the
 * inflated tree, with the root at slot 0, and the private constructor casts each slot in the
 * parent's parameter order. With no variables or observed fields, the only state is a dirty flag
 * that the constructor sets and executeBindings clears.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;

public class FragmentScriptTextWholeBindingImpl extends FragmentScriptTextWholeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        // Each value is the slot that view takes in the bindings array. The root keeps slot 0.
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.llWordContainer, 1);
        _sViewsWithIds.put(R.id.et_tts_text, 2);
        _sViewsWithIds.put(R.id.tvTTSNumber, 3);
        _sViewsWithIds.put(R.id.ll_clear, 4);
        _sViewsWithIds.put(R.id.ll_flow_layout, 5);
        _sViewsWithIds.put(R.id.flow_layout, 6);
        _sViewsWithIds.put(R.id.tv_power_count, 7);
        _sViewsWithIds.put(R.id.tv_power_use, 8);
        _sViewsWithIds.put(R.id.tv_recharge, 9);
        _sViewsWithIds.put(R.id.tv_use_base, 10);
        _sViewsWithIds.put(R.id.ll_submit, 11);
        _sViewsWithIds.put(R.id.tv_submit, 12);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }
    private final LinearLayout mboundView0;

    public FragmentScriptTextWholeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the root plus the 12 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentScriptTextWholeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's order, not slot order. For example, the FlexboxLayout is slot
        // 6, and the three LinearLayouts are slots 4, 5 and 11.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (FlexboxLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            );
        // The root element must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so that a scheduled executeBindings sees every field and the root tag already
        // set.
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
    public boolean setVariable(int variableId, Object variable)  {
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
    /**
     * Initially all ones, reduced to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
