package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * An implementation of the binding class.
 * <p>
 * This generated class's job is to set the view values when the views are bound if needed.
 * </p>
 */
public class FragmentModelCreateBindingImpl extends FragmentModelCreateBinding {

    /**
     * There are no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array.
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the two ids take slots 1 and 2. The constructor casts slot 1 to
        // TabLayout and slot 2 to ViewPager.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    public FragmentModelCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root plus two ids. This count must match sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /** 
     * Instantiates a new fragment model create binding impl.
     * 
     * @param bindingComponent the binding component
     * @param root the root
     * @param bindings the bindings
     */
    private FragmentModelCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is zero, so nothing observable is watched.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        // The root here is a RelativeLayout. Changing the root element's type in the layout breaks
        // this cast.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the layout placed on the root for mapping.
        this.mboundView0.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // This comes last so that a rebind is requested only once all fields are set.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks that the initial pass is still due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /** The m dirty flags. */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
