package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * An implementation of the binding class.
 * <p>
 * This generated class's job is to set the view values when the views are bound if needed.
 * </p>
 */
public class FragmentLiveTypeSelectBindingImpl extends FragmentLiveTypeSelectBinding {

    /**
     * No layouts are included, so no nested bindings are created during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array.
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the three ids fill slots 1 to 3. tvTitle reads slot 1, banner
        // slot 2 and circleIndicator slot 3.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.circle_indicator, 3);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    public FragmentLiveTypeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root plus three ids. This count must track the entries in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /** 
     * Instantiates a new fragment live type select binding impl.
     * 
     * @param bindingComponent the binding component
     * @param root the root
     * @param bindings the bindings
     */
    private FragmentLiveTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no observable fields, onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (Banner) bindings[2]
            , (CircleIndicator) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the tag that marked the root view for mapping.
        this.mboundView0.setTag(null);
        // Ties the root to this binding so it can be found again from the view.
        setRootTag(root);
        // This is called after every assignment so that the first rebind sees a complete object.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag. It records that the initial pass is still pending.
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
            // There is nothing to bind, so this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /** The m dirty flags. */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
