/*
 * Connects the live-configuration screen's layout to typed view fields and keeps its two embedded
 * sub-layouts in step with it. Two static tables assign every view with an id, and each embedded
 * layout, to one slot in a 251-entry array. The public constructor fills that array from the
 * inflated view tree, and the private constructor hands each slot to the superclass as a typed
 * field. It then registers the header and interaction-container bindings as children. One
 * lock-guarded flag word records which part needs refreshing, and the refresh, pending-check and
 * lifecycle methods pass the same work on to both children, so this object drives their refresh.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.BR;
import com.ralneno.aiyizhiboapp.R;

/**
 * Holds no bindable variables of its own, so its only work is locating views and keeping the two
 * child bindings refreshed and tied to the same lifecycle as this one.
 */
public class ActivityLiveConfigBindingImpl extends ActivityLiveConfigBinding  {

    /**
     * Shared by every instance and read only during view mapping; it says which slots host an
     * embedded layout, which slot each sub-binding lands in, and which layout resource that
     * sub-binding comes from.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so view mapping can drop a view found
     * by id straight into the right slot; slots 0 to 4 do not appear here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must match the count passed to mapBindings in the public constructor: the
        // highest slot used is 250 (the confirm button), so 251 entries cover slots 0 through 250.
        sIncludes = new ViewDataBinding.IncludedLayouts(251);
        // Slot 1, the LinearLayout kept as mboundView1, contains the header include; its binding
        // is stored in slot 3, which the private constructor casts to the header binding type.
        sIncludes.setIncludes(1, 
            new String[] {"view_common_header_white"},
            new int[] {3},
            new int[] {com.ralneno.aiyizhiboapp.R.layout.view_common_header_white});
        // Slot 2 contains the interaction-container include, whose binding goes to slot 4; slot 2
        // is not in the id table, so view mapping locates it without an id.
        sIncludes.setIncludes(2, 
            new String[] {"layout_more_interact_container"},
            new int[] {4},
            new int[] {com.ralneno.aiyizhiboapp.R.layout.layout_more_interact_container});
        // Slot numbers begin at 5 because slots 0 to 2 are the untagged-by-id containers and slots
        // 3 and 4 hold the two include bindings; any new id must get an unused slot below the
        // array size, or the size must grow to match.
        sViewsWithIds = new SparseIntArray();
        // Outer scrolling container for the whole form; every later entry follows the order the
        // views occur in the layout.
        sViewsWithIds.put(R.id.ll_live_container, 5);
        sViewsWithIds.put(R.id.ll_live_config_container, 6);
        sViewsWithIds.put(R.id.ll_model_config, 7);
        sViewsWithIds.put(R.id.ll_script_anchor_mode_container, 8);
        sViewsWithIds.put(R.id.btn_script_anchor_select, 9);
        sViewsWithIds.put(R.id.ll_script_anchor_mode, 10);
        sViewsWithIds.put(R.id.iv_script_anchor_mode_header, 11);
        sViewsWithIds.put(R.id.tv_script_anchor_mode_type, 12);
        sViewsWithIds.put(R.id.ll_script_auxiliary_anchor_mode_container, 13);
        sViewsWithIds.put(R.id.btn_script_auxiliary_anchor_select, 14);
        sViewsWithIds.put(R.id.ll_script_auxiliary_anchor_mode, 15);
        sViewsWithIds.put(R.id.iv_script_auxiliary_anchor_mode_header, 16);
        sViewsWithIds.put(R.id.tv_script_auxiliary_anchor_mode_type, 17);
        sViewsWithIds.put(R.id.ll_text_model_container, 18);
        sViewsWithIds.put(R.id.tv_text_model, 19);
        sViewsWithIds.put(R.id.rg_text_model, 20);
        sViewsWithIds.put(R.id.rb_model_percentage, 21);
        sViewsWithIds.put(R.id.rb_model_loop, 22);
        sViewsWithIds.put(R.id.ll_mode_loop_time_container, 23);
        sViewsWithIds.put(R.id.et_model_loop_time, 24);
        sViewsWithIds.put(R.id.ll_script_anchor_percentage_container, 25);
        sViewsWithIds.put(R.id.tv_script_anchor_percentage, 26);
        sViewsWithIds.put(R.id.sb_script_anchor_percentage, 27);
        sViewsWithIds.put(R.id.tv_script_anchor_percentage_value, 28);
        sViewsWithIds.put(R.id.ll_script_auxiliary_anchor_percentage_container, 29);
        sViewsWithIds.put(R.id.tv_script_auxiliary_anchor_percentage, 30);
        sViewsWithIds.put(R.id.sb_script_auxiliary_anchor_percentage, 31);
        sViewsWithIds.put(R.id.tv_script_auxiliary_anchor_percentage_value, 32);
        sViewsWithIds.put(R.id.ll_text_language_container, 33);
        sViewsWithIds.put(R.id.tv_text_language, 34);
        sViewsWithIds.put(R.id.rg_text_language, 35);
        sViewsWithIds.put(R.id.rb_model_language_china, 36);
        sViewsWithIds.put(R.id.rb_model_language_english, 37);
        sViewsWithIds.put(R.id.rb_model_language_french, 38);
        sViewsWithIds.put(R.id.rb_model_language_german, 39);
        sViewsWithIds.put(R.id.rb_model_language_japanese, 40);
        sViewsWithIds.put(R.id.rb_model_language_portuguese, 41);
        sViewsWithIds.put(R.id.rb_model_language_arabic, 42);
        sViewsWithIds.put(R.id.ll_audio_config, 43);
        sViewsWithIds.put(R.id.ll_text_polish_container, 44);
        sViewsWithIds.put(R.id.tv_text_polish, 45);
        sViewsWithIds.put(R.id.rg_polish_open, 46);
        sViewsWithIds.put(R.id.rb_polish_open, 47);
        sViewsWithIds.put(R.id.rb_polish_close, 48);
        sViewsWithIds.put(R.id.ll_text_polish_percentage, 49);
        sViewsWithIds.put(R.id.et_polish_percentage, 50);
        sViewsWithIds.put(R.id.ll_text_polish_tips, 51);
        sViewsWithIds.put(R.id.btn_add_text_polish_tips, 52);
        sViewsWithIds.put(R.id.rv_text_polish_tips, 53);
        sViewsWithIds.put(R.id.ll_audio_text_list_mode_container, 54);
        sViewsWithIds.put(R.id.btn_select_audio_text_list_mode, 55);
        sViewsWithIds.put(R.id.ll_audio_text_list_mode, 56);
        sViewsWithIds.put(R.id.iv_audio_text_list_mode_header, 57);
        sViewsWithIds.put(R.id.tv_audio_text_list_mode_type, 58);
        sViewsWithIds.put(R.id.txt_random, 59);
        sViewsWithIds.put(R.id.rg_play_type, 60);
        sViewsWithIds.put(R.id.rb_sort, 61);
        sViewsWithIds.put(R.id.rb_random, 62);
        sViewsWithIds.put(R.id.rb_extract, 63);
        sViewsWithIds.put(R.id.et_time, 64);
        sViewsWithIds.put(R.id.ll_goods_dialog_container, 65);
        sViewsWithIds.put(R.id.rg_goods_dialog, 66);
        sViewsWithIds.put(R.id.rb_audio_speak, 67);
        sViewsWithIds.put(R.id.rb_order_speak, 68);
        sViewsWithIds.put(R.id.rb_one_speak, 69);
        sViewsWithIds.put(R.id.ll_dialog_time_container, 70);
        sViewsWithIds.put(R.id.et_dialog_time, 71);
        sViewsWithIds.put(R.id.ll_dialog_one_container, 72);
        sViewsWithIds.put(R.id.et_dialog_one, 73);
        sViewsWithIds.put(R.id.rg_next, 74);
        sViewsWithIds.put(R.id.rb_old, 75);
        sViewsWithIds.put(R.id.rb_new, 76);
        sViewsWithIds.put(R.id.rb_no_stop, 77);
        sViewsWithIds.put(R.id.ll_play_speed_container, 78);
        sViewsWithIds.put(R.id.rg_play_speed, 79);
        sViewsWithIds.put(R.id.rb_speed_open, 80);
        sViewsWithIds.put(R.id.rb_speed_close, 81);
        sViewsWithIds.put(R.id.ll_speed_range, 82);
        sViewsWithIds.put(R.id.et_min_speed, 83);
        sViewsWithIds.put(R.id.et_max_speed, 84);
        sViewsWithIds.put(R.id.ll_script_anchor_speed_container, 85);
        sViewsWithIds.put(R.id.tv_script_anchor_speed, 86);
        sViewsWithIds.put(R.id.sb_script_anchor_speed, 87);
        sViewsWithIds.put(R.id.tv_script_anchor_speed_value, 88);
        sViewsWithIds.put(R.id.ll_script_auxiliary_anchor_speed_container, 89);
        sViewsWithIds.put(R.id.tv_script_auxiliary_anchor_speed, 90);
        sViewsWithIds.put(R.id.sb_script_auxiliary_anchor_speed, 91);
        sViewsWithIds.put(R.id.tv_script_auxiliary_anchor_speed_value, 92);
        sViewsWithIds.put(R.id.ll_repeat_container, 93);
        sViewsWithIds.put(R.id.rg_repeat, 94);
        sViewsWithIds.put(R.id.rb_repeat_open, 95);
        sViewsWithIds.put(R.id.rb_repeat_close, 96);
        // Ids may start with a digit after the prefix, as in this group; the key is whatever
        // constant the resource system produced for the id, so renaming the id in the layout must
        // be matched here.
        sViewsWithIds.put(R.id.ll1688_send_type, 97);
        sViewsWithIds.put(R.id.rg1688_send, 98);
        sViewsWithIds.put(R.id.rb1688_send_catalog, 99);
        sViewsWithIds.put(R.id.rb1688_send_card, 100);
        sViewsWithIds.put(R.id.ll1688_send_position, 101);
        sViewsWithIds.put(R.id.et1688_send_position, 102);
        sViewsWithIds.put(R.id.ll_music_config, 103);
        sViewsWithIds.put(R.id.txt_music_title, 104);
        sViewsWithIds.put(R.id.ll_lv_music, 105);
        sViewsWithIds.put(R.id.txt_btn_select_music, 106);
        sViewsWithIds.put(R.id.ll_music_play_type_container, 107);
        sViewsWithIds.put(R.id.rg_music_play, 108);
        sViewsWithIds.put(R.id.rb_music_sort, 109);
        sViewsWithIds.put(R.id.rb_music_random, 110);
        sViewsWithIds.put(R.id.ll_music_container, 111);
        sViewsWithIds.put(R.id.tv_music_volume, 112);
        sViewsWithIds.put(R.id.sb_music_volume, 113);
        sViewsWithIds.put(R.id.tvSpeedValue, 114);
        sViewsWithIds.put(R.id.ll_play_music_dodge_container, 115);
        sViewsWithIds.put(R.id.rg_play_music_dodge, 116);
        sViewsWithIds.put(R.id.rb_dodge_open, 117);
        sViewsWithIds.put(R.id.rb_dodge_close, 118);
        sViewsWithIds.put(R.id.ll_play_music_dodge_volume_container, 119);
        sViewsWithIds.put(R.id.tv_music_dodge_volume, 120);
        sViewsWithIds.put(R.id.sb_music_dodge_volume, 121);
        sViewsWithIds.put(R.id.tv_speed_dodge_value, 122);
        sViewsWithIds.put(R.id.rl_hourly_report_container, 123);
        sViewsWithIds.put(R.id.rg_hourly_open, 124);
        sViewsWithIds.put(R.id.rb_hourly_open, 125);
        sViewsWithIds.put(R.id.rb_hourly_close, 126);
        sViewsWithIds.put(R.id.ll_welcome_container, 127);
        sViewsWithIds.put(R.id.rg_welcome_open, 128);
        sViewsWithIds.put(R.id.rb_welcome_open, 129);
        sViewsWithIds.put(R.id.rb_welcome_close, 130);
        sViewsWithIds.put(R.id.ll_welcome_enter_time, 131);
        sViewsWithIds.put(R.id.et_welcome_enter_time, 132);
        sViewsWithIds.put(R.id.ll_follow_container, 133);
        sViewsWithIds.put(R.id.rg_follow_open, 134);
        sViewsWithIds.put(R.id.rb_follow_open, 135);
        sViewsWithIds.put(R.id.rb_follow_close, 136);
        sViewsWithIds.put(R.id.ll_follow_time, 137);
        sViewsWithIds.put(R.id.et_follow_time, 138);
        sViewsWithIds.put(R.id.ll_gift_container, 139);
        sViewsWithIds.put(R.id.rg_gift_open, 140);
        sViewsWithIds.put(R.id.rb_gift_open, 141);
        sViewsWithIds.put(R.id.rb_gift_close, 142);
        sViewsWithIds.put(R.id.ll_gift_time, 143);
        sViewsWithIds.put(R.id.et_gift_time, 144);
        sViewsWithIds.put(R.id.ll_like_container, 145);
        sViewsWithIds.put(R.id.rg_like_open, 146);
        sViewsWithIds.put(R.id.rb_like_open, 147);
        sViewsWithIds.put(R.id.rb_like_close, 148);
        sViewsWithIds.put(R.id.ll_like_time, 149);
        sViewsWithIds.put(R.id.et_like_time, 150);
        sViewsWithIds.put(R.id.ll_mode_container, 151);
        sViewsWithIds.put(R.id.btn_select_mode, 152);
        sViewsWithIds.put(R.id.ll_play_mode_tts, 153);
        sViewsWithIds.put(R.id.iv_mode_sex, 154);
        sViewsWithIds.put(R.id.tv_mode_name, 155);
        sViewsWithIds.put(R.id.ll_play_mode_container, 156);
        sViewsWithIds.put(R.id.rg_play_mode, 157);
        sViewsWithIds.put(R.id.rb_mode_online, 158);
        sViewsWithIds.put(R.id.rb_mode_rule, 159);
        sViewsWithIds.put(R.id.ll_online_container, 160);
        sViewsWithIds.put(R.id.rv_hourly_time, 161);
        sViewsWithIds.put(R.id.ll_audiences_number_container, 162);
        sViewsWithIds.put(R.id.cb_audiences_number, 163);
        sViewsWithIds.put(R.id.ll_rule_container, 164);
        sViewsWithIds.put(R.id.btn_add_mode_rule, 165);
        sViewsWithIds.put(R.id.ll_rule_audio, 166);
        sViewsWithIds.put(R.id.rv_mode_rule, 167);
        sViewsWithIds.put(R.id.rg_hourly_interrupt, 168);
        sViewsWithIds.put(R.id.rg_hourly_interrupt_yes, 169);
        sViewsWithIds.put(R.id.rg_hourly_interrupt_no, 170);
        sViewsWithIds.put(R.id.rg_hourly_interrupt_mid, 171);
        sViewsWithIds.put(R.id.ll_audio_replay_config, 172);
        sViewsWithIds.put(R.id.ll_audio_replay_container, 173);
        sViewsWithIds.put(R.id.rg_audio_replay, 174);
        sViewsWithIds.put(R.id.rb_audio_replay_lib, 175);
        sViewsWithIds.put(R.id.rbAudioReplayAI, 176);
        sViewsWithIds.put(R.id.rbAudioReplayLibAndAI, 177);
        sViewsWithIds.put(R.id.ll_audio_replay_mode_container, 178);
        sViewsWithIds.put(R.id.btnSelectAI, 179);
        sViewsWithIds.put(R.id.llPlayModeAI, 180);
        sViewsWithIds.put(R.id.iv_mode_header, 181);
        sViewsWithIds.put(R.id.tv_mode_type, 182);
        sViewsWithIds.put(R.id.rl_select_keyword_audio, 183);
        sViewsWithIds.put(R.id.ll_lv_keyword, 184);
        sViewsWithIds.put(R.id.txt_btn_select_lib, 185);
        sViewsWithIds.put(R.id.ll_guide_container, 186);
        sViewsWithIds.put(R.id.rg_guide, 187);
        sViewsWithIds.put(R.id.rb_guide_sort, 188);
        sViewsWithIds.put(R.id.rb_guide_random, 189);
        sViewsWithIds.put(R.id.ll_text_replay_container, 190);
        sViewsWithIds.put(R.id.rg_text_replay, 191);
        sViewsWithIds.put(R.id.rb_text_replay_lib, 192);
        sViewsWithIds.put(R.id.rbTextReplayAI, 193);
        sViewsWithIds.put(R.id.rbTextReplayLibAndAI, 194);
        sViewsWithIds.put(R.id.et_replay_time, 195);
        sViewsWithIds.put(R.id.rg_text_replay_space, 196);
        sViewsWithIds.put(R.id.rb_text_replay_space_open, 197);
        sViewsWithIds.put(R.id.rb_text_replay_space_close, 198);
        sViewsWithIds.put(R.id.rg_nick_name_behind, 199);
        sViewsWithIds.put(R.id.rb_nick_name_behind_open, 200);
        sViewsWithIds.put(R.id.rb_nick_name_behind_close, 201);
        sViewsWithIds.put(R.id.ll_add_nick_name_behind, 202);
        sViewsWithIds.put(R.id.rv_nick_name_behind, 203);
        sViewsWithIds.put(R.id.rl_control_container, 204);
        sViewsWithIds.put(R.id.ll_textControlContainer, 205);
        sViewsWithIds.put(R.id.txt_text_control_name, 206);
        sViewsWithIds.put(R.id.iv_text_control_delete, 207);
        sViewsWithIds.put(R.id.txt_btn_select_text, 208);
        sViewsWithIds.put(R.id.rl_select_know_lib, 209);
        sViewsWithIds.put(R.id.txt_know_title, 210);
        sViewsWithIds.put(R.id.ll_lv_know, 211);
        sViewsWithIds.put(R.id.txt_btn_select_know, 212);
        sViewsWithIds.put(R.id.ll_know_setting_container, 213);
        sViewsWithIds.put(R.id.rgAIReplyWay, 214);
        sViewsWithIds.put(R.id.rbAIReplyStrict, 215);
        sViewsWithIds.put(R.id.rbAIReplySelect, 216);
        sViewsWithIds.put(R.id.rbAIReplyCommon, 217);
        sViewsWithIds.put(R.id.llAIReplyDefault, 218);
        sViewsWithIds.put(R.id.etAIReplyDefault, 219);
        sViewsWithIds.put(R.id.llAIReplyCharacter, 220);
        sViewsWithIds.put(R.id.etAIReplyCharacter, 221);
        sViewsWithIds.put(R.id.rl_input_goods_info, 222);
        sViewsWithIds.put(R.id.txt_input_goods_title, 223);
        sViewsWithIds.put(R.id.ll_goods_info, 224);
        sViewsWithIds.put(R.id.et_goods_info, 225);
        sViewsWithIds.put(R.id.btn_clear_goods_info, 226);
        sViewsWithIds.put(R.id.ll_virtual_config, 227);
        sViewsWithIds.put(R.id.rl_virtual_container, 228);
        sViewsWithIds.put(R.id.txt_virtual_title, 229);
        sViewsWithIds.put(R.id.ll_virtual_control_container, 230);
        sViewsWithIds.put(R.id.txt_virtual_name, 231);
        sViewsWithIds.put(R.id.iv_virtual_delete, 232);
        sViewsWithIds.put(R.id.txt_btn_select_virtual, 233);
        sViewsWithIds.put(R.id.ll_virtual_setting, 234);
        sViewsWithIds.put(R.id.rg_virtual_play_setting, 235);
        sViewsWithIds.put(R.id.rb_virtual_play_open, 236);
        sViewsWithIds.put(R.id.rb_virtual_play_close, 237);
        sViewsWithIds.put(R.id.txt_virtual_voice, 238);
        sViewsWithIds.put(R.id.rg_virtual_voice, 239);
        sViewsWithIds.put(R.id.rb_virtual_voice_open, 240);
        sViewsWithIds.put(R.id.rb_virtual_voice_close, 241);
        sViewsWithIds.put(R.id.txt_virtual_play_type, 242);
        sViewsWithIds.put(R.id.rg_virtual_play_type, 243);
        sViewsWithIds.put(R.id.rb_virtual_sort, 244);
        sViewsWithIds.put(R.id.rb_virtual_random, 245);
        sViewsWithIds.put(R.id.txt_live_verify, 246);
        sViewsWithIds.put(R.id.rg_live_verify_open, 247);
        sViewsWithIds.put(R.id.rb_live_verify_open, 248);
        sViewsWithIds.put(R.id.rb_live_verify_close, 249);
        // Highest slot in the table; adding a view with a slot of 251 or more would fall outside
        // the array created for mapping.
        sViewsWithIds.put(R.id.bt_confirm, 250);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container at slot 1 that hosts the header include; held only so its tag can be cleared in
     * the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Entry point used when inflating or binding an existing root: mapBindings walks the tree
     * under root, uses both static tables to fill an array of 251 views and sub-bindings, and the
     * private constructor then reads that array slot by slot.
     */
    public ActivityLiveConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size and tables passed here must agree with the slot numbers the private
        // constructor reads, otherwise a cast reads null or the wrong view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 251, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; every typed field is a cast of one slot, so a layout change
     * that swaps a widget type for the same id fails here with a ClassCastException at
     * construction time.
     */
    private ActivityLiveConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed objects, matching the two localFieldId cases (0
        // and 1) handled in onFieldChange; the argument order must match the superclass
        // constructor's parameter order exactly, since all are positional.
        super(bindingComponent, root, 2
            , (com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) bindings[3]
            , (android.widget.Button) bindings[250]
            , (android.widget.Button) bindings[165]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[226]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[179]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[152]
            , (android.widget.CheckBox) bindings[163]
            , (android.widget.EditText) bindings[102]
            , (android.widget.EditText) bindings[221]
            , (android.widget.EditText) bindings[219]
            , (android.widget.EditText) bindings[73]
            , (android.widget.EditText) bindings[71]
            , (android.widget.EditText) bindings[138]
            , (android.widget.EditText) bindings[144]
            , (android.widget.EditText) bindings[225]
            , (android.widget.EditText) bindings[150]
            , (android.widget.EditText) bindings[84]
            , (android.widget.EditText) bindings[83]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[195]
            , (android.widget.EditText) bindings[64]
            , (android.widget.EditText) bindings[132]
            , (com.ralneno.aiyizhiboapp.databinding.LayoutMoreInteractContainerBinding) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[57]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[181]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[154]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[207]
            , (android.widget.ImageView) bindings[232]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[220]
            , (android.widget.LinearLayout) bindings[218]
            , (android.widget.LinearLayout) bindings[202]
            , (android.widget.LinearLayout) bindings[162]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[172]
            , (android.widget.LinearLayout) bindings[173]
            , (android.widget.LinearLayout) bindings[178]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[133]
            , (android.widget.LinearLayout) bindings[137]
            , (android.widget.LinearLayout) bindings[139]
            , (android.widget.LinearLayout) bindings[143]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[224]
            , (android.widget.LinearLayout) bindings[186]
            , (android.widget.LinearLayout) bindings[213]
            , (android.widget.LinearLayout) bindings[145]
            , (android.widget.LinearLayout) bindings[149]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView) bindings[184]
            , (com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView) bindings[211]
            , (com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView) bindings[105]
            , (android.widget.LinearLayout) bindings[151]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[160]
            , (android.widget.LinearLayout) bindings[180]
            , (android.widget.LinearLayout) bindings[156]
            , (android.widget.LinearLayout) bindings[153]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[166]
            , (android.widget.LinearLayout) bindings[164]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[205]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[190]
            , (android.widget.LinearLayout) bindings[227]
            , (android.widget.LinearLayout) bindings[230]
            , (android.widget.LinearLayout) bindings[234]
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.RadioButton) bindings[100]
            , (android.widget.RadioButton) bindings[99]
            , (android.widget.RadioButton) bindings[217]
            , (android.widget.RadioButton) bindings[216]
            , (android.widget.RadioButton) bindings[215]
            , (android.widget.RadioButton) bindings[176]
            , (android.widget.RadioButton) bindings[175]
            , (android.widget.RadioButton) bindings[177]
            , (android.widget.RadioButton) bindings[67]
            , (android.widget.RadioButton) bindings[118]
            , (android.widget.RadioButton) bindings[117]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.RadioButton) bindings[136]
            , (android.widget.RadioButton) bindings[135]
            , (android.widget.RadioButton) bindings[142]
            , (android.widget.RadioButton) bindings[141]
            , (android.widget.RadioButton) bindings[189]
            , (android.widget.RadioButton) bindings[188]
            , (android.widget.RadioButton) bindings[126]
            , (android.widget.RadioButton) bindings[125]
            , (android.widget.RadioButton) bindings[148]
            , (android.widget.RadioButton) bindings[147]
            , (android.widget.RadioButton) bindings[249]
            , (android.widget.RadioButton) bindings[248]
            , (android.widget.RadioButton) bindings[158]
            , (android.widget.RadioButton) bindings[159]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[110]
            , (android.widget.RadioButton) bindings[109]
            , (android.widget.RadioButton) bindings[76]
            , (android.widget.RadioButton) bindings[201]
            , (android.widget.RadioButton) bindings[200]
            , (android.widget.RadioButton) bindings[77]
            , (android.widget.RadioButton) bindings[75]
            , (android.widget.RadioButton) bindings[69]
            , (android.widget.RadioButton) bindings[68]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[62]
            , (android.widget.RadioButton) bindings[96]
            , (android.widget.RadioButton) bindings[95]
            , (android.widget.RadioButton) bindings[61]
            , (android.widget.RadioButton) bindings[81]
            , (android.widget.RadioButton) bindings[80]
            , (android.widget.RadioButton) bindings[193]
            , (android.widget.RadioButton) bindings[192]
            , (android.widget.RadioButton) bindings[194]
            , (android.widget.RadioButton) bindings[198]
            , (android.widget.RadioButton) bindings[197]
            , (android.widget.RadioButton) bindings[237]
            , (android.widget.RadioButton) bindings[236]
            , (android.widget.RadioButton) bindings[245]
            , (android.widget.RadioButton) bindings[244]
            , (android.widget.RadioButton) bindings[241]
            , (android.widget.RadioButton) bindings[240]
            , (android.widget.RadioButton) bindings[130]
            , (android.widget.RadioButton) bindings[129]
            , (android.widget.RadioGroup) bindings[98]
            , (android.widget.RadioGroup) bindings[214]
            , (android.widget.RadioGroup) bindings[174]
            , (android.widget.RadioGroup) bindings[134]
            , (android.widget.RadioGroup) bindings[140]
            , (android.widget.RadioGroup) bindings[66]
            , (android.widget.RadioGroup) bindings[187]
            , (android.widget.RadioGroup) bindings[168]
            , (android.widget.RadioButton) bindings[171]
            , (android.widget.RadioButton) bindings[170]
            , (android.widget.RadioButton) bindings[169]
            , (android.widget.RadioGroup) bindings[124]
            , (android.widget.RadioGroup) bindings[146]
            , (android.widget.RadioGroup) bindings[247]
            , (android.widget.RadioGroup) bindings[108]
            , (android.widget.RadioGroup) bindings[74]
            , (android.widget.RadioGroup) bindings[199]
            , (android.widget.RadioGroup) bindings[157]
            , (android.widget.RadioGroup) bindings[116]
            , (android.widget.RadioGroup) bindings[79]
            , (android.widget.RadioGroup) bindings[60]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.RadioGroup) bindings[94]
            , (com.ralneno.aiyizhiboapp.view.ChangeLineRadioGroup) bindings[35]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[191]
            , (android.widget.RadioGroup) bindings[196]
            , (android.widget.RadioGroup) bindings[235]
            , (android.widget.RadioGroup) bindings[243]
            , (android.widget.RadioGroup) bindings[239]
            , (android.widget.RadioGroup) bindings[128]
            , (android.widget.RelativeLayout) bindings[204]
            , (android.widget.RelativeLayout) bindings[123]
            , (android.widget.RelativeLayout) bindings[222]
            , (android.widget.RelativeLayout) bindings[183]
            , (android.widget.RelativeLayout) bindings[209]
            , (android.widget.RelativeLayout) bindings[228]
            , (androidx.recyclerview.widget.RecyclerView) bindings[161]
            , (androidx.recyclerview.widget.RecyclerView) bindings[167]
            , (androidx.recyclerview.widget.RecyclerView) bindings[203]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.SeekBar) bindings[121]
            , (android.widget.SeekBar) bindings[113]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.SeekBar) bindings[87]
            , (android.widget.SeekBar) bindings[31]
            , (android.widget.SeekBar) bindings[91]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[182]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[212]
            , (android.widget.TextView) bindings[185]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[208]
            , (android.widget.TextView) bindings[233]
            , (android.widget.TextView) bindings[223]
            , (android.widget.TextView) bindings[210]
            , (android.widget.TextView) bindings[246]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[206]
            , (android.widget.TextView) bindings[231]
            , (android.widget.TextView) bindings[242]
            , (android.widget.TextView) bindings[229]
            , (android.widget.TextView) bindings[238]
            );
        // Registers the header as a child binding so that its changes are reported back through
        // onFieldChange and its lifecycle and refresh are tied to this one; must run after super
        // so the field is set.
        setContainedBinding(this.actionBar);
        // Same registration for the interaction container; without it, changes inside that
        // sub-layout would never set this object's dirty bit 0.
        setContainedBinding(this.includedMoreInteractContainer);
        // Tags that view mapping used to find untagged views are cleared so they do not linger on
        // the views once they are located.
        this.llTextReplayConfig.setTag(null);
        // The root RelativeLayout lives in slot 0 and is not passed to the superclass, so it is
        // kept here to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so that later lookups of the binding from the view
        // find this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the children are bound
        // even if no caller ever triggers a refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier child-change bits are replaced by bit
                // 2 (0x4), which stands for a full refresh; bit 0 (0x1) is the interaction
                // container and bit 1 (0x2) the header. The field starts as all ones, and this
                // call in the constructor overwrites it with 0x4.
                mDirtyFlags = 0x4L;
        }
        // Children get their own full invalidation outside the lock, so their state is reset
        // alongside this one.
        actionBar.invalidateAll();
        includedMoreInteractContainer.invalidateAll();
        // Schedules a binding pass rather than running one now; executeBindings will later clear
        // the flags and refresh both children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read needs the lock; the child checks run after it is released, so this
        // object's lock is never held while calling into a child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked even when this object's own flags are zero, because a child can be dirty without
        // having reported a change here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (includedMoreInteractContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, so a caller setting any variable
        // on this binding will see success and no effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child must get the same owner, so lifecycle-aware observation inside the header and
        // interaction container starts and stops together with this screen.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        includedMoreInteractContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the two observed objects counted in the superclass call; any
        // other id falls through to false.
        switch (localFieldId) {
            case 0 :
                // Cast is sound only because slot 0 is the interaction container; swapping the
                // registration order would require swapping these cases.
                return onChangeIncludedMoreInteractContainer((com.ralneno.aiyizhiboapp.databinding.LayoutMoreInteractContainerBinding) object, fieldId);
            case 1 :
                return onChangeActionBar((com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) object, fieldId);
        }
        // Unknown local ids report no change, so no rebind is requested for them.
        return false;
    }
    /**
     * Treats the child as changed only when the whole object is reported changed (BR._all); a
     * notice about a single property of the child returns false and leaves the flags untouched.
     */
    private boolean onChangeIncludedMoreInteractContainer(com.ralneno.aiyizhiboapp.databinding.LayoutMoreInteractContainerBinding IncludedMoreInteractContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps any other pending bits, so a header change arriving before a
                    // pending rebind still leaves both bits set, for example 0x2 | 0x1 = 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller the change matters to this binding, so a binding
            // pass can follow.
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding ActionBar, int fieldId) {
        // Same rule as for the interaction container: only a whole-object change counts, anything
        // narrower is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 marks the header as changed; it is cleared only by executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change reported
            // during the child passes sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, inside this pass, so the header is up to date
        // when this method returns.
        executeBindingsOn(actionBar);
        // Same for the interaction container; the order between the two children carries no
        // dependency in the code shown.
        executeBindingsOn(includedMoreInteractContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedMoreInteractContainer
        flag 1 (0x2L): actionBar
        flag 2 (0x4L): null
    flag mapping end*/
}
