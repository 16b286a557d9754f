/*
 * Finds the views of the script text section creation layout and passes them to the parent
 * binding. A static table gives each of 9 ids a slot from 1 to 9. mapBindings fills a 10-slot
 * array from the inflated tree, with the root at slot 0, and the private constructor casts each
 * slot in the parent's parameter order. There are no variables or observed fields, so one dirty
 * flag, set on construction and cleared by executeBindings, is all the state.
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
import androidx.recyclerview.widget.RecyclerView;

public class FragmentScriptTextSectionCreateBindingImpl extends FragmentScriptTextSectionCreateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        // Values are slots in the bindings array. Numbering starts at 1 because slot 0 holds the
        // root.
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.llWordContainer, 1);
        _sViewsWithIds.put(R.id.et_tts_text, 2);
        _sViewsWithIds.put(R.id.ll_time_label, 3);
        _sViewsWithIds.put(R.id.ll_stop_label, 4);
        _sViewsWithIds.put(R.id.ll_model_label, 5);
        _sViewsWithIds.put(R.id.ll_polish, 6);
        _sViewsWithIds.put(R.id.tvTTSNumber, 7);
        _sViewsWithIds.put(R.id.rv_create_mode, 8);
        _sViewsWithIds.put(R.id.rl_store, 9);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }
    private final LinearLayout mboundView0;

    public FragmentScriptTextSectionCreateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the root's slot plus the 9 table ids. The count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentScriptTextSectionCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters. For example, the LinearLayouts come from slots 5,
        // 6, 4 and 3, and the RecyclerView comes from slot 8.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[9]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            );
        // The layout's root element must be a LinearLayout for this cast to work.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field and the root tag are set, so the scheduled pass sees a complete
        // binding.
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
     * All bits are set initially. invalidateAll in the constructor replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
