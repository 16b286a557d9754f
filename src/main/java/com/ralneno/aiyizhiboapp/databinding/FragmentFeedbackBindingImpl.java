/*
 * Concrete binding for the feedback layout, whose root LinearLayout holds eight id-mapped views
 * and no data variables. The constructor has mapBindings fill a nine-slot array from the id table,
 * casts each slot to the type the base class declares, and then calls invalidateAll. The resulting
 * rebind reaches executeBindings, which does nothing beyond clearing the dirty flags.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and the ids take slots 1 to 8 in the order the base constructor
        // expects its views.
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.btnSubmit, 1);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.et_feedback_content, 2);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.et_feedback_phone, 3);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_feedback, 4);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.lv_feedback_type, 5);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.switch_feedback, 6);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_selectTime, 7);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_text_count, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots hold the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers match the id table. For example, et_feedback_phone maps to 3, so
        // bindings[3] becomes etFeedbackPhone, the third view argument. A cast throws during
        // construction if the layout gives that id a view of another type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.donkingliang.labels.LabelsView) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 keeps hasPendingBindings true until executeBindings zeroes the flags.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
