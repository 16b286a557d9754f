package com.ralneno.aiyizhiboapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the more-reply settings layout. It has no layout variables and no observed fields.
 * All view lookup happens once, in the constructor. A binding pass only clears the dirty flag.
 */
public class FragmentMoreReplySettingBindingImpl extends FragmentMoreReplySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key maps to a slot in the bindings array. Slots run 1 to 41 with no gaps. Slot 0 is
        // the root, which needs no entry. Adding a view needs a new slot here, a larger array size
        // below and a matching argument position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297617, 1);
        sViewsWithIds.put(2131298207, 2);
        sViewsWithIds.put(2131297031, 3);
        sViewsWithIds.put(2131297557, 4);
        sViewsWithIds.put(2131297446, 5);
        sViewsWithIds.put(2131297445, 6);
        sViewsWithIds.put(2131297030, 7);
        sViewsWithIds.put(2131296586, 8);
        sViewsWithIds.put(2131297034, 9);
        sViewsWithIds.put(2131297558, 10);
        sViewsWithIds.put(2131297448, 11);
        sViewsWithIds.put(2131297447, 12);
        sViewsWithIds.put(2131297032, 13);
        sViewsWithIds.put(2131296441, 14);
        sViewsWithIds.put(2131297033, 15);
        sViewsWithIds.put(2131296807, 16);
        sViewsWithIds.put(2131297891, 17);
        sViewsWithIds.put(2131296806, 18);
        sViewsWithIds.put(2131297014, 19);
        sViewsWithIds.put(2131297555, 20);
        sViewsWithIds.put(2131297439, 21);
        sViewsWithIds.put(2131297438, 22);
        sViewsWithIds.put(2131297013, 23);
        sViewsWithIds.put(2131296577, 24);
        sViewsWithIds.put(2131297017, 25);
        sViewsWithIds.put(2131297556, 26);
        sViewsWithIds.put(2131297441, 27);
        sViewsWithIds.put(2131297440, 28);
        sViewsWithIds.put(2131297015, 29);
        sViewsWithIds.put(2131296440, 30);
        sViewsWithIds.put(2131297016, 31);
        sViewsWithIds.put(2131296798, 32);
        sViewsWithIds.put(2131297868, 33);
        sViewsWithIds.put(2131296797, 34);
        sViewsWithIds.put(2131297144, 35);
        sViewsWithIds.put(2131296432, 36);
        sViewsWithIds.put(2131297658, 37);
        sViewsWithIds.put(2131297977, 38);
        sViewsWithIds.put(2131297154, 39);
        sViewsWithIds.put(2131298039, 40);
        sViewsWithIds.put(2131298041, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMoreReplySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array length, which is the highest slot (41) plus one; a smaller value leaves
        // no room for slot 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentMoreReplySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the parent constructor's parameter order. The
        // leading 0 is the local field count, which fits onFieldChange having nothing to observe.
        // Two same-typed slots passed in the wrong positions still compile and cast, but bind
        // fields to the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (android.widget.ImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already read the root's tag. It is cleared before setRootTag ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending. Bit 0 is the only flag this class
                // uses.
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
        // There are no layout variables, so the value is dropped and true is returned for every
        // id.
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
            // There is nothing to bind, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
