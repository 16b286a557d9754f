package com.ralneno.aiyizhiboapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for a layout with no expressions. All state handling reduces to a single dirty
 * flag that is set on invalidation and cleared on execution.
 */
public class FragmentReplySettingBindingImpl extends FragmentReplySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included sub-layouts to bind.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots run from 1 to 60 and
        // slot 0 holds the root, which is why 61 is passed to mapBindings. Adding a view needs a
        // new unique slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296999, 1);
        sViewsWithIds.put(2131297000, 2);
        sViewsWithIds.put(2131297554, 3);
        sViewsWithIds.put(2131297433, 4);
        sViewsWithIds.put(2131297432, 5);
        sViewsWithIds.put(2131297434, 6);
        sViewsWithIds.put(2131297001, 7);
        sViewsWithIds.put(2131296438, 8);
        sViewsWithIds.put(2131297093, 9);
        sViewsWithIds.put(2131296826, 10);
        sViewsWithIds.put(2131297921, 11);
        sViewsWithIds.put(2131296825, 12);
        sViewsWithIds.put(2131297142, 13);
        sViewsWithIds.put(2131296420, 14);
        sViewsWithIds.put(2131297655, 15);
        sViewsWithIds.put(2131297974, 16);
        sViewsWithIds.put(2131297162, 17);
        sViewsWithIds.put(2131297047, 18);
        sViewsWithIds.put(2131297562, 19);
        sViewsWithIds.put(2131297455, 20);
        sViewsWithIds.put(2131297454, 21);
        sViewsWithIds.put(2131297163, 22);
        sViewsWithIds.put(2131297586, 23);
        sViewsWithIds.put(2131297500, 24);
        sViewsWithIds.put(2131297499, 25);
        sViewsWithIds.put(2131297501, 26);
        sViewsWithIds.put(2131296608, 27);
        sViewsWithIds.put(2131297587, 28);
        sViewsWithIds.put(2131297503, 29);
        sViewsWithIds.put(2131297502, 30);
        sViewsWithIds.put(2131297573, 31);
        sViewsWithIds.put(2131297479, 32);
        sViewsWithIds.put(2131297478, 33);
        sViewsWithIds.put(2131296993, 34);
        sViewsWithIds.put(2131297653, 35);
        sViewsWithIds.put(2131297143, 36);
        sViewsWithIds.put(2131296430, 37);
        sViewsWithIds.put(2131297656, 38);
        sViewsWithIds.put(2131297975, 39);
        sViewsWithIds.put(2131297623, 40);
        sViewsWithIds.put(2131296431, 41);
        sViewsWithIds.put(2131297657, 42);
        sViewsWithIds.put(2131297976, 43);
        sViewsWithIds.put(2131297053, 44);
        sViewsWithIds.put(2131297552, 45);
        sViewsWithIds.put(2131297428, 46);
        sViewsWithIds.put(2131297427, 47);
        sViewsWithIds.put(2131297426, 48);
        sViewsWithIds.put(2131296987, 49);
        sViewsWithIds.put(2131296574, 50);
        sViewsWithIds.put(2131296986, 51);
        sViewsWithIds.put(2131296573, 52);
        sViewsWithIds.put(2131297615, 53);
        sViewsWithIds.put(2131298217, 54);
        sViewsWithIds.put(2131297046, 55);
        sViewsWithIds.put(2131296589, 56);
        sViewsWithIds.put(2131296415, 57);
        sViewsWithIds.put(2131297154, 58);
        sViewsWithIds.put(2131298039, 59);
        sViewsWithIds.put(2131298041, 60);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentReplySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be one more than the highest slot used in sViewsWithIds. A slot past
        // the end would not be filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private FragmentReplySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false. Each cast
        // must match the view type at that slot; a mismatch throws ClassCastException while the
        // binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[57]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioGroup) bindings[45]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[54]
            );
        // Slot 0 is the root view itself.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared only after mapBindings has already read the views into the array.
        this.rootLayout.setTag(null);
        // Records this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // Marks the binding as pending right away, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or observed fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set. Nothing is stored, since the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind. No view values are written, so the views keep
        // whatever code elsewhere sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is overwritten with 1 by invalidateAll in the constructor before
     * any caller can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
