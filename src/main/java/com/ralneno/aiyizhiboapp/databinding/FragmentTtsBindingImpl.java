package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_tts with no variables and no expressions, so it only looks up views and
 * executeBindings has nothing to apply.
 */
public class FragmentTtsBindingImpl extends FragmentTtsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297233, 1);
        sViewsWithIds.put(2131296616, 2);
        sViewsWithIds.put(2131298024, 3);
        sViewsWithIds.put(2131296984, 4);
        sViewsWithIds.put(2131297952, 5);
        sViewsWithIds.put(2131297959, 6);
        sViewsWithIds.put(2131297969, 7);
        sViewsWithIds.put(2131298045, 8);
        sViewsWithIds.put(2131297833, 9);
        sViewsWithIds.put(2131297674, 10);
        sViewsWithIds.put(2131296585, 11);
        sViewsWithIds.put(2131297183, 12);
        sViewsWithIds.put(2131297684, 13);
        sViewsWithIds.put(2131298057, 14);
        sViewsWithIds.put(2131297168, 15);
        sViewsWithIds.put(2131297687, 16);
        sViewsWithIds.put(2131298042, 17);
        sViewsWithIds.put(2131297150, 18);
        sViewsWithIds.put(2131297686, 19);
        sViewsWithIds.put(2131298165, 20);
        sViewsWithIds.put(2131297628, 21);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTtsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are the root at 0 plus the 21 keyed entries above. Adding a keyed view means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTtsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, since nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.SeekBar) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag then records this
        // binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Changes the flags from all ones to 1 and schedules a rebind, so the first pass runs once
        // and clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes share this object's lock with hasPendingBindings and
        // executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags. With no expressions, a rebind sets no view property.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
