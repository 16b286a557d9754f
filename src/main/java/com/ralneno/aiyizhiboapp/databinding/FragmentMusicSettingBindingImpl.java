package com.ralneno.aiyizhiboapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding with no variables and no observed fields. Its only state is the dirty flag.
 */
public class FragmentMusicSettingBindingImpl extends FragmentMusicSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys map to slots 1 to 24, and slot 0 is the root. The last three keys also appear in
        // FragmentMoreReplySettingBindingImpl's map under slots 39 to 41. Slot numbers are per
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297081, 1);
        sViewsWithIds.put(2131297141, 2);
        sViewsWithIds.put(2131296412, 3);
        sViewsWithIds.put(2131297644, 4);
        sViewsWithIds.put(2131297862, 5);
        sViewsWithIds.put(2131297085, 6);
        sViewsWithIds.put(2131297571, 7);
        sViewsWithIds.put(2131297476, 8);
        sViewsWithIds.put(2131297475, 9);
        sViewsWithIds.put(2131297082, 10);
        sViewsWithIds.put(2131297932, 11);
        sViewsWithIds.put(2131297679, 12);
        sViewsWithIds.put(2131298017, 13);
        sViewsWithIds.put(2131297096, 14);
        sViewsWithIds.put(2131297575, 15);
        sViewsWithIds.put(2131297443, 16);
        sViewsWithIds.put(2131297442, 17);
        sViewsWithIds.put(2131297097, 18);
        sViewsWithIds.put(2131297926, 19);
        sViewsWithIds.put(2131297678, 20);
        sViewsWithIds.put(2131298016, 21);
        sViewsWithIds.put(2131297154, 22);
        sViewsWithIds.put(2131298039, 23);
        sViewsWithIds.put(2131298041, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMusicSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot (24) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMusicSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match FragmentMusicSettingBinding's constructor, not slot order. For example,
        // sbMusicDodgeVolume comes from slot 20 and sbMusicVolume from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass only after every field is set.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
