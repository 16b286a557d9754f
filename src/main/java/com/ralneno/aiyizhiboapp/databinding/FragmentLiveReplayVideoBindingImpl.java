package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * An implementation of the binding class.
 * <p>
 * This generated class's job is to set the view values when the views are bound if needed.
 * </p>
 */
public class FragmentLiveReplayVideoBindingImpl extends FragmentLiveReplayVideoBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array.
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the bindings array. Slot 0 holds the root, so ids take slots 1
        // to 3, and the casts in the private constructor must use the same slots.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv_target, 2);
        sViewsWithIds.put(R.id.classics_footer, 3);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    public FragmentLiveReplayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root at 0 plus three mapped ids. Adding an id to
        // sViewsWithIds means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /** 
     * Instantiates a new fragment live replay video binding impl.
     * 
     * @param bindingComponent the binding component
     * @param root the root
     * @param bindings the bindings
     */
    private FragmentLiveReplayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is zero, so nothing observable is watched and onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (ClassicsFooter) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that the layout used to locate the root while views were mapped.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so later lookups on that view return this instance.
        setRootTag(root);
        // This runs last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. With no variables, it only marks that the first pass is
                // still due.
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
            // There are no expressions to evaluate, so clearing the flags is the whole pass. After
            // it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /** The m dirty flags. */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
