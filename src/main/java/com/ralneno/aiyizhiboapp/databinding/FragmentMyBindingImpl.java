/*
 * Concrete binding for a large layout whose root LinearLayout contains 56 id-mapped views and no
 * data variables. The static table gives each id a slot from 1 to 56, and mapBindings fills a
 * 57-slot array from the inflated tree. The private constructor then casts every slot and passes
 * the views to FragmentMyBinding in slot order. invalidateAll schedules one rebind, and
 * executeBindings only clears the dirty flags, since there are no expressions to evaluate. Adding
 * or removing a view therefore means keeping the table, the array size and the cast list in step.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put fixes the array slot where mapBindings stores the view with that id. Slot 0 is
        // left for the root, which is why numbering starts at 1 and ends at 56.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.banner, 1);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.bt_device, 2);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.btn_about_us, 3);
        // btn_exit is at slot 4 and is cast to TextView below, while the btn ids around it at 3
        // and 5 to 8 are cast to FrameLayout, so the slot decides the type, not the prefix.
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.btn_exit, 4);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.btn_policy, 5);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.btn_protocol, 6);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.btn_questions, 7);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.btn_version, 8);
        // civ_header at slot 9 is cast to the circleimageview library's CircleImageView, and slots
        // 10 to 12 return to FrameLayout.
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.civ_header, 9);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.fl_change_version, 10);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.fl_common_questions, 11);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.fl_main_account, 12);
        // Slots 13 to 34, the 22 iv ids starting here, are all cast to ImageView.
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv1688_logo, 13);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_about_us, 14);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_backup, 15);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_change_version, 16);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_device, 17);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_douyin_logo, 18);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_download, 19);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_info, 20);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_jingdong_logo, 21);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_kuaishou_logo, 22);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_meituan_logo, 23);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_pinduoduo_logo, 24);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_policy, 25);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_protocol, 26);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_question, 27);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_questions, 28);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_service, 29);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_shipinhao_logo, 30);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_taobao_logo, 31);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_tiktok_logo, 32);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_xiaohongshu_logo, 33);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.iv_zhifubao_logo, 34);
        // Slots 35 to 38 are cast to LinearLayout and slots 39 to 42 to RelativeLayout.
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_active_platform, 35);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_not_active_platform, 36);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_power_count, 37);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.ll_recharge_record, 38);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rl_backup, 39);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rl_download, 40);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rl_feedback, 41);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.rl_service, 42);
        // Slots 43 to 56, from here to the end of the table, are all cast to TextView.
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_activation, 43);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_activation_tips, 44);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_active_platform, 45);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_backup, 46);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_download, 47);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_new_version, 48);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_not_active_platform, 49);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_power_count, 50);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_question, 51);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_recharge, 52);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_service, 53);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.tv_version, 54);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.txt_device_count, 55);
        sViewsWithIds.put(com.ralneno.aiyizhiboapp.R.id.txt_name, 56);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the root at slot 0 plus the 56 ids at slots 1 to 56. The array must be at least
        // one longer than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's position equals its slot, with bindings[1] first and bindings[56] last.
        // A cast throws ClassCastException during construction if the layout gives an id a view of
        // another type.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            );
        // Slot 0 is the root, cast to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared once the view is captured, and setRootTag then records this
        // binding on the root so it can be found from that view later.
        setRootTag(root);
        // Schedules the first rebind, and until it runs hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout declares no variables, so any id is reported as set and the value is
        // dropped.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base receives a local field count of 0,
        // so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, because there are no expressions to
            // evaluate, and the views are left as they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
