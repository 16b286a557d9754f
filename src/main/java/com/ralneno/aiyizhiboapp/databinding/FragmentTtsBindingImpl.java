/*
 * Concrete binding for fragment_tts: it collects the views by id from the inflated tree, hands
 * them to FragmentTtsBinding, and keeps a dirty-flag word that drives ViewDataBinding's rebind
 * cycle. The layout has no variables or expressions, so setVariable stores nothing and
 * executeBindings only clears the flag. The constructor's invalidateAll marks the binding dirty
 * and requests a rebind, and hasPendingBindings stays true until executeBindings runs.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FragmentTtsBindingImpl extends FragmentTtsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 reserved
        // for the root. For example, R.id.et_file_name goes to slot 11, and bindings[11] becomes
        // etFileName in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_word_container, 1);
        sViewsWithIds.put(R.id.et_tts_text, 2);
        sViewsWithIds.put(R.id.tvTTSNumber, 3);
        sViewsWithIds.put(R.id.llAICreate, 4);
        sViewsWithIds.put(R.id.tv_power_count, 5);
        sViewsWithIds.put(R.id.tv_power_use, 6);
        sViewsWithIds.put(R.id.tv_recharge, 7);
        sViewsWithIds.put(R.id.tv_use_base, 8);
        sViewsWithIds.put(R.id.tl_type, 9);
        sViewsWithIds.put(R.id.rv_voice, 10);
        sViewsWithIds.put(R.id.et_file_name, 11);
        sViewsWithIds.put(R.id.ll_volume, 12);
        sViewsWithIds.put(R.id.sb_volume, 13);
        sViewsWithIds.put(R.id.tv_volume_value, 14);
        sViewsWithIds.put(R.id.ll_tone, 15);
        sViewsWithIds.put(R.id.sb_tone, 16);
        sViewsWithIds.put(R.id.tv_tone_value, 17);
        sViewsWithIds.put(R.id.ll_speech_speed, 18);
        sViewsWithIds.put(R.id.sb_speech_speed, 19);
        sViewsWithIds.put(R.id.tv_speed_value, 20);
        sViewsWithIds.put(R.id.rl_store, 21);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTtsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root in slot 0 plus the 21 id slots registered above. A new id
        // needs both a new slot and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTtsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of FragmentTtsBinding, not the slot order, so each
        // index must match the id mapped to it in sViewsWithIds.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag now that mapBindings has read it. setRootTag then
        // records this binding on the root so later bind calls on that view find it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and 0x1 is the only bit this
                // binding uses.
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
        // The layout declares no variables, so the value is ignored and true is returned for every
        // id.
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
