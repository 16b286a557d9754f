/*
 * Locates the views of the script text-chunk layout and hands them to the parent binding. A static
 * table assigns each of 12 ids a slot from 1 to 12. mapBindings fills a 13-slot array from the
 * inflated tree, with the root in slot 0, and the private constructor casts each slot in the
 * parent's parameter order. There are no variables or observed fields, so a single dirty flag is
 * set on construction, keeps hasPendingBindings true, and is cleared by executeBindings.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FragmentScriptTextChunkBindingImpl extends FragmentScriptTextChunkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        // The values are array slots, not ids. Slot 0 is left for the root.
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.llWordContainer, 1);
        _sViewsWithIds.put(R.id.et_tts_text, 2);
        _sViewsWithIds.put(R.id.tvTTSNumber, 3);
        _sViewsWithIds.put(R.id.ll_chunk, 4);
        _sViewsWithIds.put(R.id.iv_check, 5);
        _sViewsWithIds.put(R.id.ll_clear, 6);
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

    public FragmentScriptTextChunkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the root's slot plus the 12 ids in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentScriptTextChunkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, the EditText is
        // slot 2, the ImageView is slot 5, and the first LinearLayout is slot 4.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            );
        // The root must be a LinearLayout, or this cast fails.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later lookup on the root view find this binding. It comes before invalidateAll,
        // which must run last so a scheduled pass sees every field set.
        setRootTag(root);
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
     * Starts as all ones. The constructor's invalidateAll then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
