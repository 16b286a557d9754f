/*
 * Holds typed references to the views of the script settings layout. A static table gives each of
 * 52 view ids a slot from 1 to 52. The public constructor has mapBindings fill a 53-slot array
 * from the inflated tree, with the root in slot 0. The private constructor then casts each slot
 * and hands the views to the parent constructor. The class tracks no variables or observed fields,
 * so a single dirty flag is its only state: the constructor sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentScriptSettingBindingImpl extends FragmentScriptSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are tracked, so this table stays null and mapBindings places views
        // by the id table alone.
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        // Each put fixes the array slot that view will occupy. Slot 0 is kept for the root, which
        // is why numbering starts at 1. A view whose id is absent from the inflated tree leaves
        // its slot null, and the constructor's cast passes that null on.
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.ll_audio_config, 1);
        _sViewsWithIds.put(R.id.ll_text_polish_container, 2);
        _sViewsWithIds.put(R.id.tv_text_polish, 3);
        _sViewsWithIds.put(R.id.rg_polish_open, 4);
        _sViewsWithIds.put(R.id.rb_polish_open, 5);
        _sViewsWithIds.put(R.id.rb_polish_close, 6);
        _sViewsWithIds.put(R.id.ll_text_polish_percentage, 7);
        _sViewsWithIds.put(R.id.et_polish_percentage, 8);
        _sViewsWithIds.put(R.id.ll_text_polish_tips, 9);
        _sViewsWithIds.put(R.id.btn_add_text_polish_tips, 10);
        _sViewsWithIds.put(R.id.rv_text_polish_tips, 11);
        _sViewsWithIds.put(R.id.ll_audio_text_list_mode_container, 12);
        _sViewsWithIds.put(R.id.btn_select_audio_text_list_mode, 13);
        _sViewsWithIds.put(R.id.ll_audio_text_list_mode, 14);
        _sViewsWithIds.put(R.id.iv_audio_text_list_mode_header, 15);
        _sViewsWithIds.put(R.id.tv_audio_text_list_mode_type, 16);
        _sViewsWithIds.put(R.id.iv_audio_text_list_mode_delete, 17);
        _sViewsWithIds.put(R.id.txt_random, 18);
        _sViewsWithIds.put(R.id.rg_play_type, 19);
        _sViewsWithIds.put(R.id.rb_sort, 20);
        _sViewsWithIds.put(R.id.rb_random, 21);
        _sViewsWithIds.put(R.id.rb_extract, 22);
        _sViewsWithIds.put(R.id.et_time, 23);
        _sViewsWithIds.put(R.id.ll_goods_dialog_container, 24);
        _sViewsWithIds.put(R.id.rg_goods_dialog, 25);
        _sViewsWithIds.put(R.id.rb_audio_speak, 26);
        _sViewsWithIds.put(R.id.rb_order_speak, 27);
        _sViewsWithIds.put(R.id.rb_one_speak, 28);
        _sViewsWithIds.put(R.id.ll_dialog_time_container, 29);
        _sViewsWithIds.put(R.id.et_dialog_time, 30);
        _sViewsWithIds.put(R.id.ll_dialog_one_container, 31);
        _sViewsWithIds.put(R.id.et_dialog_one, 32);
        _sViewsWithIds.put(R.id.rg_next, 33);
        _sViewsWithIds.put(R.id.rb_old, 34);
        _sViewsWithIds.put(R.id.rb_new, 35);
        _sViewsWithIds.put(R.id.rb_no_stop, 36);
        _sViewsWithIds.put(R.id.ll_play_speed_container, 37);
        _sViewsWithIds.put(R.id.rg_play_speed, 38);
        _sViewsWithIds.put(R.id.rb_speed_open, 39);
        _sViewsWithIds.put(R.id.rb_speed_close, 40);
        _sViewsWithIds.put(R.id.ll_speed_range, 41);
        _sViewsWithIds.put(R.id.et_min_speed, 42);
        _sViewsWithIds.put(R.id.et_max_speed, 43);
        _sViewsWithIds.put(R.id.ll1688_send_type, 44);
        _sViewsWithIds.put(R.id.rg1688_send, 45);
        _sViewsWithIds.put(R.id.rb1688_send_catalog, 46);
        _sViewsWithIds.put(R.id.rb1688_send_card, 47);
        _sViewsWithIds.put(R.id.ll1688_send_position, 48);
        _sViewsWithIds.put(R.id.et1688_send_position, 49);
        _sViewsWithIds.put(R.id.ll_store, 50);
        _sViewsWithIds.put(R.id.tv_to_back, 51);
        _sViewsWithIds.put(R.id.tv_to_next, 52);
        // Both static finals are assigned once, from the finished temporaries, after every entry
        // is in place.
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }
    /**
     * The layout root, cast from slot 0. It is kept only so its tag can be cleared in the
     * constructor.
     */
    private final RelativeLayout mboundView0;

    /**
     * 53 is the root's slot 0 plus the 52 ids numbered 1 to 52. Adding an id to the static table
     * without raising this count would put its slot outside the array.
     */
    public FragmentScriptSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentScriptSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never acts. The
        // casts follow the parent's parameter order, grouped by view type, not slot order. For
        // example, the two Buttons come from slots 10 and 13, and the first EditText comes from
        // slot 49. A slot holding a view of a different type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (Button) bindings[13]
            , (EditText) bindings[49]
            , (EditText) bindings[32]
            , (EditText) bindings[30]
            , (EditText) bindings[43]
            , (EditText) bindings[42]
            , (EditText) bindings[8]
            , (EditText) bindings[23]
            , (ImageView) bindings[17]
            , (CircleImageView) bindings[15]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (RadioButton) bindings[47]
            , (RadioButton) bindings[46]
            , (RadioButton) bindings[26]
            , (RadioButton) bindings[22]
            , (RadioButton) bindings[35]
            , (RadioButton) bindings[36]
            , (RadioButton) bindings[34]
            , (RadioButton) bindings[28]
            , (RadioButton) bindings[27]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[20]
            , (RadioButton) bindings[40]
            , (RadioButton) bindings[39]
            , (RadioGroup) bindings[45]
            , (RadioGroup) bindings[25]
            , (RadioGroup) bindings[33]
            , (RadioGroup) bindings[38]
            , (RadioGroup) bindings[19]
            , (RadioGroup) bindings[4]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[18]
            );
        // Slot 0 is always the root, so the layout's top element must be a RelativeLayout for this
        // cast to succeed.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that identified this layout during inflation, now that it has been
        // read.
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag, so a later lookup on the root view returns this
        // same object instead of binding again.
        setRootTag(root);
        // Comes last so that every field is assigned before a scheduled executeBindings can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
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
    /**
     * Starts with all 64 bits set. This initializer runs after the parent constructor returns but
     * before the rest of the constructor body, where invalidateAll reduces it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
