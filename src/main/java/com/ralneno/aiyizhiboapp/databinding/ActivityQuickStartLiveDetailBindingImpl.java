/*
 * Binds the activity_quick_start_live_detail layout. It maps the inflated tree into twenty-six
 * indexed slots and casts each into its parent field. It keeps pending work in one long mask under
 * a lock. The layout has no variables or expressions, so executeBindings only clears the mask and
 * forwards to the included header binding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all also reach into that header, so a nested change or a lifecycle change covers both bindings.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralneno.aiyizhiboapp.BR;

public class ActivityQuickStartLiveDetailBindingImpl extends ActivityQuickStartLiveDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-six slots: 0 is the root RelativeLayout, 1 is the LinearLayout that holds the
        // include, 2 is the header binding, and 3 to 25 are views known only by id. The include is
        // registered under slot 1, with its binding stored at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"view_common_header_white"},
            new int[] {2},
            new int[] {com.ralneno.aiyizhiboapp.R.layout.view_common_header_white});
        // Slots run in layout order. After the scroll view at 3, each entry takes three
        // consecutive slots (container, title, icon): the script select entry takes 4, 5 and 6,
        // the script setting entry 7, 8 and 9, and so on up to the virtual video entry at 22, 23
        // and 24. The FrameLayout comes last at 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.horizontal_scroll_view, 3);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_script_select_container, 4);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_script_select_title, 5);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_script_select_icon, 6);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_script_setting_container, 7);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_script_setting_title, 8);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_script_setting_icon, 9);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_replay_setting_container, 10);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_replay_setting_title, 11);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_replay_setting_icon, 12);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_more_reply_setting_container, 13);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_more_reply_setting_title, 14);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_more_reply_setting_icon, 15);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_hourly_setting_container, 16);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_hourly_setting_title, 17);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_hourly_setting_icon, 18);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_music_setting_container, 19);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_music_setting_title, 20);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_music_setting_icon, 21);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_virtual_video_setting_container, 22);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_virtual_video_title, 23);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_virtual_video_icon, 24);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.fl_container, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityQuickStartLiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 26 must match the highest slot in the table plus one; otherwise the cast of
        // bindings[25] below would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityQuickStartLiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by parameter position, not in slot order. For example, the fourth
        // argument, ivHourlySettingIcon, is bindings[18], the icon of the hourly triple 16, 17 and
        // 18. The 1 reserves local field 0 for the header.
        super(bindingComponent, root, 1
            , (com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            );
        // Links the header to this binding, so rebind requests raised in the header go through
        // this one.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find the two unnamed structural views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a binding lookup from the root returns this
        // instance.
        setRootTag(root);
        // Runs after every field is set, because invalidateAll touches actionBar and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 over the whole mask. Bit 0 stays clear because the header is
                // invalidated directly just below.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x1 after a header change, means pending work; otherwise the
            // header's own state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id gets true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so observable data in both bindings follows
        // one lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the header, is the only registered slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0. Single-field changes in the header are
        // left for the header to handle and return false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the pass, so a change that arrives during the header's
            // bind sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the header's bind in the same pass as this one.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
