/*
 * Concrete binding for activity_live_new. A static table tells the library where each view of the
 * layout lands in a 74-slot array, and the constructor casts those slots into the typed fields.
 * The remaining methods keep the two included child bindings in step with this one. A single long,
 * mDirtyFlags, records pending work: bit 0x1 marks a header-binding change, 0x2 a detail-container
 * change, and 0x4 a full invalidation. Changes arrive through onFieldChange, and
 * hasPendingBindings reads the flags and both children. executeBindings clears the flags and runs
 * the children, binding nothing of its own.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityLiveNewBindingImpl extends ActivityLiveNewBinding {

  /**
   * Describes the two include tags: which parent slot holds each one, which slot its binding is
   * stored in, and which layout it inflates.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps R.id values to their slot in the bindings array. Slots 0 to 2 are not listed here; they
   * are the views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 74 slots: 0 to 2 for tagged views, 3 and 4 for the included bindings, and 5 to 73 for the
    // views in sViewsWithIds. mapBindings is given the same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(74);
    // Read as follows: the view in slot 1 contains an include of view_common_header_white, whose
    // binding goes into slot 3. The next line does the same for slot 2 and slot 4.
    sIncludes.setIncludes(1, new String[] {"view_common_header_white"}, new int[] {3}, new int[] {R.layout.view_common_header_white});
    sIncludes.setIncludes(2, new String[] {"layout_live_detail_container"}, new int[] {4}, new int[] {R.layout.layout_live_detail_container});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_webview_container, 5);
    sViewsWithIds.put(R.id.replyWebView, 6);
    sViewsWithIds.put(R.id.btn_verify, 7);
    sViewsWithIds.put(R.id.ll_room_container, 8);
    sViewsWithIds.put(R.id.web_view, 9);
    sViewsWithIds.put(R.id.btn_room_verify, 10);
    sViewsWithIds.put(R.id.ll_live_config_container, 11);
    sViewsWithIds.put(R.id.rl_address_container, 12);
    sViewsWithIds.put(R.id.tv_search_room, 13);
    sViewsWithIds.put(R.id.txt_btn_help, 14);
    sViewsWithIds.put(R.id.ll_kuaishou_address, 15);
    sViewsWithIds.put(R.id.et_kuaishou_id, 16);
    sViewsWithIds.put(R.id.btn_id_paste, 17);
    sViewsWithIds.put(R.id.ll_douyin_address, 18);
    sViewsWithIds.put(R.id.txt_url, 19);
    sViewsWithIds.put(R.id.iv_room, 20);
    sViewsWithIds.put(R.id.txt_room_name, 21);
    sViewsWithIds.put(R.id.txt_nike_name, 22);
    sViewsWithIds.put(R.id.btn_paste, 23);
    sViewsWithIds.put(R.id.ll_tiktok_key_container, 24);
    sViewsWithIds.put(R.id.tv_tiktok_key, 25);
    // Example: R.id.btn_api_paste maps to 26, so bindings[26] is the Button the constructor casts
    // into btnApiPaste. Changing an index here without changing the matching cast mixes up fields
    // or fails the cast.
    sViewsWithIds.put(R.id.btn_api_paste, 26);
    sViewsWithIds.put(R.id.ll_quick_container, 27);
    sViewsWithIds.put(R.id.tv_quick_live_title, 28);
    sViewsWithIds.put(R.id.tv_quick_live_select, 29);
    sViewsWithIds.put(R.id.rl_script_container, 30);
    sViewsWithIds.put(R.id.ll_script_container, 31);
    sViewsWithIds.put(R.id.rg_script, 32);
    sViewsWithIds.put(R.id.rb_script_text, 33);
    sViewsWithIds.put(R.id.rb_script_audio, 34);
    sViewsWithIds.put(R.id.ll_mode_container, 35);
    sViewsWithIds.put(R.id.tv_model_config, 36);
    sViewsWithIds.put(R.id.ll_script_anchor, 37);
    sViewsWithIds.put(R.id.iv_script_anchor, 38);
    sViewsWithIds.put(R.id.tv_script_anchor_name, 39);
    sViewsWithIds.put(R.id.ll_script_anchor_percentage, 40);
    sViewsWithIds.put(R.id.sb_script_anchor_percentage, 41);
    sViewsWithIds.put(R.id.tv_script_anchor_percentage, 42);
    sViewsWithIds.put(R.id.tv_script_anchor_select, 43);
    sViewsWithIds.put(R.id.iv_script_auxiliary_anchor, 44);
    sViewsWithIds.put(R.id.tv_script_auxiliary_anchor_name, 45);
    sViewsWithIds.put(R.id.ll_script_auxiliary_anchor_percentage, 46);
    sViewsWithIds.put(R.id.sb_script_auxiliary_anchor_percentage, 47);
    sViewsWithIds.put(R.id.tv_script_auxiliary_anchor_percentage, 48);
    sViewsWithIds.put(R.id.tv_script_auxiliary_anchor_select, 49);
    sViewsWithIds.put(R.id.tv_script_text_lib, 50);
    sViewsWithIds.put(R.id.txt_audio_title_text, 51);
    sViewsWithIds.put(R.id.tv_script_text_select, 52);
    sViewsWithIds.put(R.id.rv_script_audio_text, 53);
    sViewsWithIds.put(R.id.tv_script_audio_lib, 54);
    sViewsWithIds.put(R.id.tv_script_audio_select, 55);
    sViewsWithIds.put(R.id.rv_script_audio, 56);
    sViewsWithIds.put(R.id.tv_audio_play_config, 57);
    sViewsWithIds.put(R.id.tv_music_play_config, 58);
    sViewsWithIds.put(R.id.rl_reply_container, 59);
    sViewsWithIds.put(R.id.ll_reply_container, 60);
    sViewsWithIds.put(R.id.rg_reply, 61);
    sViewsWithIds.put(R.id.rb_audio_reply, 62);
    sViewsWithIds.put(R.id.rb_text_reply, 63);
    sViewsWithIds.put(R.id.ll_keyword_reply_lib, 64);
    sViewsWithIds.put(R.id.tv_reply_config, 65);
    sViewsWithIds.put(R.id.ll_control_reply_lib, 66);
    sViewsWithIds.put(R.id.tv_text_reply_config, 67);
    sViewsWithIds.put(R.id.tv_hourly_report_config, 68);
    sViewsWithIds.put(R.id.tv_virtual_config, 69);
    sViewsWithIds.put(R.id.ll_operate_container, 70);
    sViewsWithIds.put(R.id.btn_pause, 71);
    sViewsWithIds.put(R.id.btn_close, 72);
    sViewsWithIds.put(R.id.btn_op, 73);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * View in slot 1, which contains the header include. It is kept privately because the public
   * base class has no field for it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * mapBindings walks the root's tree once and fills the 74-slot array, which the private
   * constructor then consumes.
   */
  public ActivityLiveNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 2 as the local field count because the two included bindings are the only observed
   * fields; they get ids 0 and 1, as used in onFieldChange.
   */
  private ActivityLiveNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) bindings[3]
      , (android.widget.Button) bindings[26]
      , (android.widget.Button) bindings[72]
      , (android.widget.Button) bindings[17]
      , (android.widget.Button) bindings[73]
      , (android.widget.Button) bindings[23]
      , (android.widget.Button) bindings[71]
      , (android.widget.Button) bindings[10]
      , (android.widget.Button) bindings[7]
      , (android.widget.EditText) bindings[16]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[38]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[44]
      , (com.ralneno.aiyizhiboapp.databinding.LayoutLiveDetailContainerBinding) bindings[4]
      , (android.widget.LinearLayout) bindings[66]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[64]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[35]
      , (android.widget.LinearLayout) bindings[70]
      , (android.widget.LinearLayout) bindings[27]
      , (android.widget.LinearLayout) bindings[60]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[37]
      , (android.widget.LinearLayout) bindings[40]
      , (android.widget.LinearLayout) bindings[46]
      , (android.widget.LinearLayout) bindings[31]
      , (android.widget.LinearLayout) bindings[24]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.RadioButton) bindings[62]
      , (android.widget.RadioButton) bindings[34]
      , (android.widget.RadioButton) bindings[33]
      , (android.widget.RadioButton) bindings[63]
      , (com.tencent.smtt.sdk.WebView) bindings[6]
      , (android.widget.RadioGroup) bindings[61]
      , (android.widget.RadioGroup) bindings[32]
      , (android.widget.RelativeLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[59]
      , (android.widget.LinearLayout) bindings[30]
      , (androidx.recyclerview.widget.RecyclerView) bindings[56]
      , (androidx.recyclerview.widget.RecyclerView) bindings[53]
      , (android.widget.SeekBar) bindings[41]
      , (android.widget.SeekBar) bindings[47]
      , (android.widget.TextView) bindings[57]
      , (android.widget.TextView) bindings[68]
      , (android.widget.TextView) bindings[36]
      , (android.widget.TextView) bindings[58]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[65]
      , (android.widget.TextView) bindings[39]
      , (android.widget.TextView) bindings[42]
      , (android.widget.TextView) bindings[43]
      , (android.widget.LinearLayout) bindings[54]
      , (android.widget.TextView) bindings[55]
      , (android.widget.TextView) bindings[45]
      , (android.widget.TextView) bindings[48]
      , (android.widget.TextView) bindings[49]
      , (android.widget.LinearLayout) bindings[50]
      , (android.widget.TextView) bindings[52]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[67]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[69]
      , (android.widget.TextView) bindings[51]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[19]
      , (com.tencent.smtt.sdk.WebView) bindings[9]
      );
    // Registers both children as contained in this binding, so a rebind requested by a child is
    // routed through this one.
    setContainedBinding(this.actionBar);
    setContainedBinding(this.layoutLiveDetailContainer);
    // Slots 0 to 2 were found through their tags; with the slots read, the tags are cleared so
    // getTag on these views is free for screen code.
    this.llLiveContainer.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on that
    // root returns it.
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones, since it runs right after
    // super returns. This call replaces that value with 0x4 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    actionBar.invalidateAll();
    layoutLiveDetailContainer.invalidateAll();
    // Schedules executeBindings to run later rather than running it in this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock. The children are asked afterwards, outside it, and each
    // answers for its own state.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    if (layoutLiveDetailContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Accepts any id and value, stores nothing, and returns true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionBar.setLifecycleOwner(lifecycleOwner);
    layoutLiveDetailContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is actionBar and 1 is layoutLiveDetailContainer, matching the count of 2
    // given to super. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeActionBar((com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) object, fieldId);
      case 1 :
        return onChangeLayoutLiveDetailContainer((com.ralneno.aiyizhiboapp.databinding.LayoutLiveDetailContainerBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and returns true, which tells the library a rebind is needed. Any
   * other fieldId leaves the flags alone and returns false.
   */
  private boolean onChangeActionBar(com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding ActionBar, int fieldId) {
    // field id 0 stands for "all fields changed"
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as onChangeActionBar, using bit 0x2 for the detail-container binding.
   */
  private boolean onChangeLayoutLiveDetailContainer(com.ralneno.aiyizhiboapp.databinding.LayoutLiveDetailContainerBinding LayoutLiveDetailContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Example: after a header change the flags are 0x1. This sets them to 0, so hasPendingBindings
    // then depends only on the children.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs a child's pending bindings now: first the header, then the detail
    // container.
    executeBindingsOn(actionBar);
    executeBindingsOn(layoutLiveDetailContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
