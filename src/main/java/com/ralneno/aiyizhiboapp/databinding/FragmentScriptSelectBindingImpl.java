package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * This layout declares no variables and no expressions. Binding work is therefore limited to
 * setting and clearing the dirty flag.
 */
public class FragmentScriptSelectBindingImpl extends FragmentScriptSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slot 0 is the root view, so these
        // ids fill slots 1 to 41.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297582, 1);
        sViewsWithIds.put(2131297490, 2);
        sViewsWithIds.put(2131297489, 3);
        sViewsWithIds.put(2131297077, 4);
        sViewsWithIds.put(2131297125, 5);
        sViewsWithIds.put(2131296434, 6);
        sViewsWithIds.put(2131297124, 7);
        sViewsWithIds.put(2131296854, 8);
        sViewsWithIds.put(2131297985, 9);
        sViewsWithIds.put(2131296853, 10);
        sViewsWithIds.put(2131297131, 11);
        sViewsWithIds.put(2131296436, 12);
        sViewsWithIds.put(2131297130, 13);
        sViewsWithIds.put(2131296857, 14);
        sViewsWithIds.put(2131297995, 15);
        sViewsWithIds.put(2131296856, 16);
        sViewsWithIds.put(2131297158, 17);
        sViewsWithIds.put(2131298029, 18);
        sViewsWithIds.put(2131297585, 19);
        sViewsWithIds.put(2131297474, 20);
        sViewsWithIds.put(2131297473, 21);
        sViewsWithIds.put(2131297076, 22);
        sViewsWithIds.put(2131296599, 23);
        sViewsWithIds.put(2131297127, 24);
        sViewsWithIds.put(2131297987, 25);
        sViewsWithIds.put(2131297680, 26);
        sViewsWithIds.put(2131297988, 27);
        sViewsWithIds.put(2131297133, 28);
        sViewsWithIds.put(2131297997, 29);
        sViewsWithIds.put(2131297682, 30);
        sViewsWithIds.put(2131297998, 31);
        sViewsWithIds.put(2131297145, 32);
        sViewsWithIds.put(2131296437, 33);
        sViewsWithIds.put(2131297661, 34);
        sViewsWithIds.put(2131298004, 35);
        sViewsWithIds.put(2131297140, 36);
        sViewsWithIds.put(2131296435, 37);
        sViewsWithIds.put(2131297659, 38);
        sViewsWithIds.put(2131297992, 39);
        sViewsWithIds.put(2131297628, 40);
        sViewsWithIds.put(2131298041, 41);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentScriptSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the highest slot (41) plus one for the root. Adding a view needs a new map entry
        // here, a larger count, and an extra constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentScriptSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because there are no observable fields. The index for each argument must match
        // the slot assigned in the map above.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[37]
            , (Button) bindings[12]
            , (Button) bindings[33]
            , (EditText) bindings[23]
            , (ImageView) bindings[10]
            , (CircleImageView) bindings[8]
            , (ImageView) bindings[16]
            , (CircleImageView) bindings[14]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[17]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[20]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[1]
            , (RadioGroup) bindings[19]
            , (RelativeLayout) bindings[40]
            , (RecyclerView) bindings[38]
            , (RecyclerView) bindings[34]
            , (SeekBar) bindings[26]
            , (SeekBar) bindings[30]
            , (TextView) bindings[9]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[39]
            , (TextView) bindings[15]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (TextView) bindings[35]
            , (TextView) bindings[18]
            , (TextView) bindings[41]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root. setRootTag then attaches this binding to the view, so
        // a later bind on the same root can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use, since there are no variables. It replaces the
                // all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock used by every write, so a concurrent invalidateAll
        // is never missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id is reported as set, including unknown ones.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flags makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
