/*
 * Implements the binding for a layout that has no bound expressions. A static table gives each
 * view with an id a slot number, and the public constructor has the library collect the views into
 * an array by those slots. The private constructor then casts each slot into the matching
 * superclass field. With no variables or observed fields, the dirty-flag methods only record
 * whether a rebind was requested, and executeBindings merely clears that record.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReplySettingBindingImpl extends FragmentReplySettingBinding {

    /**
     * There are no included layouts, so this is null and mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its index in the array that mapBindings builds. Slot 0
     * holds the root, which has no entry in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 60 with no gaps. For example, ll_audio_replay_config gets slot 1,
        // and the private constructor later casts bindings[1] to a LinearLayout and passes it as
        // llAudioReplayConfig. Renumbering an entry here means changing the matching index there
        // as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_audio_replay_config, 1);
        sViewsWithIds.put(R.id.ll_audio_replay_container, 2);
        sViewsWithIds.put(R.id.rg_audio_replay, 3);
        sViewsWithIds.put(R.id.rb_audio_replay_lib, 4);
        sViewsWithIds.put(R.id.rbAudioReplayAI, 5);
        sViewsWithIds.put(R.id.rbAudioReplayLibAndAI, 6);
        sViewsWithIds.put(R.id.ll_audio_replay_mode_container, 7);
        sViewsWithIds.put(R.id.btnSelectAI, 8);
        sViewsWithIds.put(R.id.llPlayModeAI, 9);
        sViewsWithIds.put(R.id.iv_mode_header, 10);
        sViewsWithIds.put(R.id.tv_mode_type, 11);
        sViewsWithIds.put(R.id.iv_mode_delete, 12);
        sViewsWithIds.put(R.id.ll_select_keyword_audio, 13);
        sViewsWithIds.put(R.id.btn_keyword_audio_create, 14);
        sViewsWithIds.put(R.id.rv_replay_keyword_audio, 15);
        sViewsWithIds.put(R.id.tv_replay_keyword_audio_all, 16);
        sViewsWithIds.put(R.id.ll_text_replay_config, 17);
        sViewsWithIds.put(R.id.ll_guide_container, 18);
        sViewsWithIds.put(R.id.rg_guide, 19);
        sViewsWithIds.put(R.id.rb_guide_sort, 20);
        sViewsWithIds.put(R.id.rb_guide_random, 21);
        sViewsWithIds.put(R.id.ll_text_replay_container, 22);
        sViewsWithIds.put(R.id.rg_text_replay, 23);
        sViewsWithIds.put(R.id.rb_text_replay_lib, 24);
        sViewsWithIds.put(R.id.rbTextReplayAI, 25);
        sViewsWithIds.put(R.id.rbTextReplayLibAndAI, 26);
        sViewsWithIds.put(R.id.et_replay_time, 27);
        sViewsWithIds.put(R.id.rg_text_replay_space, 28);
        sViewsWithIds.put(R.id.rb_text_replay_space_open, 29);
        sViewsWithIds.put(R.id.rb_text_replay_space_close, 30);
        sViewsWithIds.put(R.id.rg_nick_name_behind, 31);
        sViewsWithIds.put(R.id.rb_nick_name_behind_open, 32);
        sViewsWithIds.put(R.id.rb_nick_name_behind_close, 33);
        sViewsWithIds.put(R.id.ll_add_nick_name_behind, 34);
        sViewsWithIds.put(R.id.rv_nick_name_behind, 35);
        sViewsWithIds.put(R.id.ll_select_keyword_text, 36);
        sViewsWithIds.put(R.id.btn_replay_keyword_text_create, 37);
        sViewsWithIds.put(R.id.rv_replay_keyword_text, 38);
        sViewsWithIds.put(R.id.tv_replay_keyword_text_all, 39);
        sViewsWithIds.put(R.id.rl_select_know_lib, 40);
        sViewsWithIds.put(R.id.btn_replay_know_create, 41);
        sViewsWithIds.put(R.id.rv_replay_know, 42);
        sViewsWithIds.put(R.id.tv_replay_know_all, 43);
        sViewsWithIds.put(R.id.ll_know_setting_container, 44);
        sViewsWithIds.put(R.id.rgAIReplyWay, 45);
        sViewsWithIds.put(R.id.rbAIReplyStrict, 46);
        sViewsWithIds.put(R.id.rbAIReplySelect, 47);
        sViewsWithIds.put(R.id.rbAIReplyCommon, 48);
        sViewsWithIds.put(R.id.llAIReplyDefault, 49);
        sViewsWithIds.put(R.id.etAIReplyDefault, 50);
        sViewsWithIds.put(R.id.llAIReplyCharacter, 51);
        sViewsWithIds.put(R.id.etAIReplyCharacter, 52);
        sViewsWithIds.put(R.id.rl_input_goods_info, 53);
        sViewsWithIds.put(R.id.txt_input_goods_title, 54);
        sViewsWithIds.put(R.id.ll_goods_info, 55);
        sViewsWithIds.put(R.id.et_goods_info, 56);
        sViewsWithIds.put(R.id.btn_clear_goods_info, 57);
        sViewsWithIds.put(R.id.ll_store, 58);
        sViewsWithIds.put(R.id.tv_to_back, 59);
        sViewsWithIds.put(R.id.tv_to_next, 60);
    }
    /**
     * The layout's outermost RelativeLayout, taken from slot 0. It is kept here because it is not
     * one of the superclass's fields.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentReplySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 61 entries, the root in slot 0 plus the 60 slots above,
        // then continues in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private FragmentReplySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observed local fields. Each array index that
        // follows comes from the slot table: for example, bindings[57] holds btn_clear_goods_info
        // and becomes btnClearGoodsInfo, the first view argument.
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
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind straight away. This replaces the all-ones
        // starting value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because any nonzero value counts as pending and there is
                // nothing else to track. The write happens under the same lock as the other flag
                // accesses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work exactly when mDirtyFlags is nonzero. The flag is set by invalidateAll
     * and cleared by executeBindings.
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
     * Ignores both arguments and reports true for every variable id, without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change. No local fields were registered in the constructor, so no
     * change can call for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags under lock, since no expression values need writing to views.
     * Afterwards hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so the binding counts as pending from creation. The
     * constructor's invalidateAll then narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
