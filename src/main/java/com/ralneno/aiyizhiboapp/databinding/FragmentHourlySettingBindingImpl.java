package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the hourly setting layout. It declares no variables and observes no fields, so its only
 * state is one dirty flag.
 */
public class FragmentHourlySettingBindingImpl extends FragmentHourlySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view is found by id alone.
        sIncludes = null;

        // Each id maps to one slot in the bindings array. Slots 1 to 53 are used, and 0 belongs to
        // the root RelativeLayout. Putting the same id twice keeps only the last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297614, 1);
        sViewsWithIds.put(2131297567, 2);
        sViewsWithIds.put(2131297457, 3);
        sViewsWithIds.put(2131297456, 4);
        sViewsWithIds.put(2131297186, 5);
        sViewsWithIds.put(2131297594, 6);
        sViewsWithIds.put(2131297519, 7);
        sViewsWithIds.put(2131297518, 8);
        sViewsWithIds.put(2131297187, 9);
        sViewsWithIds.put(2131296618, 10);
        sViewsWithIds.put(2131297038, 11);
        sViewsWithIds.put(2131297559, 12);
        sViewsWithIds.put(2131297450, 13);
        sViewsWithIds.put(2131297449, 14);
        sViewsWithIds.put(2131297039, 15);
        sViewsWithIds.put(2131296587, 16);
        sViewsWithIds.put(2131297043, 17);
        sViewsWithIds.put(2131297560, 18);
        sViewsWithIds.put(2131297453, 19);
        sViewsWithIds.put(2131297452, 20);
        sViewsWithIds.put(2131297044, 21);
        sViewsWithIds.put(2131296588, 22);
        sViewsWithIds.put(2131297058, 23);
        sViewsWithIds.put(2131297568, 24);
        sViewsWithIds.put(2131297459, 25);
        sViewsWithIds.put(2131297458, 26);
        sViewsWithIds.put(2131297059, 27);
        sViewsWithIds.put(2131296595, 28);
        sViewsWithIds.put(2131297075, 29);
        sViewsWithIds.put(2131296442, 30);
        sViewsWithIds.put(2131297095, 31);
        sViewsWithIds.put(2131296827, 32);
        sViewsWithIds.put(2131297920, 33);
        sViewsWithIds.put(2131296813, 34);
        sViewsWithIds.put(2131297094, 35);
        sViewsWithIds.put(2131297574, 36);
        sViewsWithIds.put(2131297464, 37);
        sViewsWithIds.put(2131297465, 38);
        sViewsWithIds.put(2131297089, 39);
        sViewsWithIds.put(2131297651, 40);
        sViewsWithIds.put(2131296996, 41);
        sViewsWithIds.put(2131296464, 42);
        sViewsWithIds.put(2131297122, 43);
        sViewsWithIds.put(2131296409, 44);
        sViewsWithIds.put(2131297121, 45);
        sViewsWithIds.put(2131297652, 46);
        sViewsWithIds.put(2131297563, 47);
        sViewsWithIds.put(2131297566, 48);
        sViewsWithIds.put(2131297565, 49);
        sViewsWithIds.put(2131297564, 50);
        sViewsWithIds.put(2131297154, 51);
        sViewsWithIds.put(2131298039, 52);
        sViewsWithIds.put(2131298041, 53);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHourlySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is root slot 0 plus the 53 id slots. A new id at slot 54 needs this raised to 55, or
        // mapping runs past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentHourlySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order, not slot order. For example, btnAddModeRule
        // comes first but sits in slot 44. A wrong slot or a stale cast throws ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[30]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[47]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            );
        // bindings[0] is the root, so its cast must match the layout's top element.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and queues the first pass, so hasPendingBindings stays true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers hold, so the flag is seen consistently.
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
    private  long mDirtyFlags = -1L;
}
