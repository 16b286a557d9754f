/*
 * Holds typed, final references to the sixty views of the fragment_reply_setting layout, so
 * callers reach them as fields instead of searching the view tree. These include buttons, edit
 * texts, radio groups and recycler views. The constructor only stores views that a subclass has
 * already looked up, so each field is filled once and never reassigned. The static inflate
 * overloads load the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view that is already inflated. Each non-deprecated overload first reads
 * DataBindingUtil.getDefaultComponent and then hands off to a deprecated overload with a null
 * component.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because it declares only the fields and factory methods. Rebinding work such as
 * executeBindings is left to a subclass like FragmentReplySettingBindingImpl, whose constructor
 * supplies every view.
 */
public abstract class FragmentReplySettingBinding extends ViewDataBinding {
  /**
   * Every field below is NonNull and final, and holds whatever view the subclass passes to the
   * constructor. A layout change that adds or removes an id therefore has to be matched here, in
   * the constructor and in the subclass's slot table.
   */
  @NonNull
  public final Button btnClearGoodsInfo;

  @NonNull
  public final Button btnKeywordAudioCreate;

  @NonNull
  public final Button btnReplayKeywordTextCreate;

  @NonNull
  public final Button btnReplayKnowCreate;

  @NonNull
  public final Button btnSelectAI;

  /**
   * The EditText fields give callers the live input widgets. This class keeps no copy of their
   * text, so values have to be read from the widgets when needed.
   */
  @NonNull
  public final EditText etAIReplyCharacter;

  @NonNull
  public final EditText etAIReplyDefault;

  @NonNull
  public final EditText etGoodsInfo;

  @NonNull
  public final EditText etReplayTime;

  @NonNull
  public final ImageView ivModeDelete;

  @NonNull
  public final CircleImageView ivModeHeader;

  @NonNull
  public final LinearLayout llAIReplyCharacter;

  @NonNull
  public final LinearLayout llAIReplyDefault;

  @NonNull
  public final LinearLayout llAddNickNameBehind;

  @NonNull
  public final LinearLayout llAudioReplayConfig;

  @NonNull
  public final LinearLayout llAudioReplayContainer;

  @NonNull
  public final LinearLayout llAudioReplayModeContainer;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llGuideContainer;

  @NonNull
  public final LinearLayout llKnowSettingContainer;

  @NonNull
  public final LinearLayout llPlayModeAI;

  @NonNull
  public final LinearLayout llSelectKeywordAudio;

  @NonNull
  public final LinearLayout llSelectKeywordText;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llTextReplayConfig;

  @NonNull
  public final LinearLayout llTextReplayContainer;

  /**
   * Radio buttons are exposed alongside their RadioGroup fields below. A caller can check one
   * button directly or react to its group's selection; the grouping itself comes from the layout,
   * not from this class.
   */
  @NonNull
  public final RadioButton rbAIReplyCommon;

  @NonNull
  public final RadioButton rbAIReplySelect;

  @NonNull
  public final RadioButton rbAIReplyStrict;

  @NonNull
  public final RadioButton rbAudioReplayAI;

  @NonNull
  public final RadioButton rbAudioReplayLib;

  @NonNull
  public final RadioButton rbAudioReplayLibAndAI;

  @NonNull
  public final RadioButton rbGuideRandom;

  @NonNull
  public final RadioButton rbGuideSort;

  @NonNull
  public final RadioButton rbNickNameBehindClose;

  @NonNull
  public final RadioButton rbNickNameBehindOpen;

  @NonNull
  public final RadioButton rbTextReplayAI;

  @NonNull
  public final RadioButton rbTextReplayLib;

  @NonNull
  public final RadioButton rbTextReplayLibAndAI;

  @NonNull
  public final RadioButton rbTextReplaySpaceClose;

  @NonNull
  public final RadioButton rbTextReplaySpaceOpen;

  @NonNull
  public final RadioGroup rgAIReplyWay;

  @NonNull
  public final RadioGroup rgAudioReplay;

  @NonNull
  public final RadioGroup rgGuide;

  @NonNull
  public final RadioGroup rgNickNameBehind;

  @NonNull
  public final RadioGroup rgTextReplay;

  @NonNull
  public final RadioGroup rgTextReplaySpace;

  @NonNull
  public final RelativeLayout rlInputGoodsInfo;

  @NonNull
  public final RelativeLayout rlSelectKnowLib;

  /**
   * This class sets no adapter on any of the RecyclerView fields, so code using the binding has to
   * attach one before a list shows items.
   */
  @NonNull
  public final RecyclerView rvNickNameBehind;

  @NonNull
  public final RecyclerView rvReplayKeywordAudio;

  @NonNull
  public final RecyclerView rvReplayKeywordText;

  @NonNull
  public final RecyclerView rvReplayKnow;

  @NonNull
  public final TextView tvModeType;

  @NonNull
  public final TextView tvReplayKeywordAudioAll;

  @NonNull
  public final TextView tvReplayKeywordTextAll;

  @NonNull
  public final TextView tvReplayKnowAll;

  @NonNull
  public final TextView tvToBack;

  @NonNull
  public final TextView tvToNext;

  @NonNull
  public final TextView txtInputGoodsTitle;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then one
   * view per field, grouped by widget type. The subclass must pass the views in exactly this
   * order. Many share a type, so swapping two of the fifteen RadioButtons would still compile but
   * would wire the wrong widget to each field.
   */
  public FragmentReplySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClearGoodsInfo, Button btnKeywordAudioCreate, Button btnReplayKeywordTextCreate,
      Button btnReplayKnowCreate, Button btnSelectAI, EditText etAIReplyCharacter,
      EditText etAIReplyDefault, EditText etGoodsInfo, EditText etReplayTime,
      ImageView ivModeDelete, CircleImageView ivModeHeader, LinearLayout llAIReplyCharacter,
      LinearLayout llAIReplyDefault, LinearLayout llAddNickNameBehind,
      LinearLayout llAudioReplayConfig, LinearLayout llAudioReplayContainer,
      LinearLayout llAudioReplayModeContainer, LinearLayout llGoodsInfo,
      LinearLayout llGuideContainer, LinearLayout llKnowSettingContainer,
      LinearLayout llPlayModeAI, LinearLayout llSelectKeywordAudio,
      LinearLayout llSelectKeywordText, LinearLayout llStore, LinearLayout llTextReplayConfig,
      LinearLayout llTextReplayContainer, RadioButton rbAIReplyCommon, RadioButton rbAIReplySelect,
      RadioButton rbAIReplyStrict, RadioButton rbAudioReplayAI, RadioButton rbAudioReplayLib,
      RadioButton rbAudioReplayLibAndAI, RadioButton rbGuideRandom, RadioButton rbGuideSort,
      RadioButton rbNickNameBehindClose, RadioButton rbNickNameBehindOpen,
      RadioButton rbTextReplayAI, RadioButton rbTextReplayLib, RadioButton rbTextReplayLibAndAI,
      RadioButton rbTextReplaySpaceClose, RadioButton rbTextReplaySpaceOpen,
      RadioGroup rgAIReplyWay, RadioGroup rgAudioReplay, RadioGroup rgGuide,
      RadioGroup rgNickNameBehind, RadioGroup rgTextReplay, RadioGroup rgTextReplaySpace,
      RelativeLayout rlInputGoodsInfo, RelativeLayout rlSelectKnowLib,
      RecyclerView rvNickNameBehind, RecyclerView rvReplayKeywordAudio,
      RecyclerView rvReplayKeywordText, RecyclerView rvReplayKnow, TextView tvModeType,
      TextView tvReplayKeywordAudioAll, TextView tvReplayKeywordTextAll, TextView tvReplayKnowAll,
      TextView tvToBack, TextView tvToNext, TextView txtInputGoodsTitle) {
    // The superclass receives the component, root and field count before any view field is stored,
    // so its own state exists first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearGoodsInfo = btnClearGoodsInfo;
    this.btnKeywordAudioCreate = btnKeywordAudioCreate;
    this.btnReplayKeywordTextCreate = btnReplayKeywordTextCreate;
    this.btnReplayKnowCreate = btnReplayKnowCreate;
    this.btnSelectAI = btnSelectAI;
    this.etAIReplyCharacter = etAIReplyCharacter;
    this.etAIReplyDefault = etAIReplyDefault;
    this.etGoodsInfo = etGoodsInfo;
    this.etReplayTime = etReplayTime;
    this.ivModeDelete = ivModeDelete;
    this.ivModeHeader = ivModeHeader;
    this.llAIReplyCharacter = llAIReplyCharacter;
    this.llAIReplyDefault = llAIReplyDefault;
    this.llAddNickNameBehind = llAddNickNameBehind;
    this.llAudioReplayConfig = llAudioReplayConfig;
    this.llAudioReplayContainer = llAudioReplayContainer;
    this.llAudioReplayModeContainer = llAudioReplayModeContainer;
    this.llGoodsInfo = llGoodsInfo;
    this.llGuideContainer = llGuideContainer;
    this.llKnowSettingContainer = llKnowSettingContainer;
    this.llPlayModeAI = llPlayModeAI;
    this.llSelectKeywordAudio = llSelectKeywordAudio;
    this.llSelectKeywordText = llSelectKeywordText;
    this.llStore = llStore;
    this.llTextReplayConfig = llTextReplayConfig;
    this.llTextReplayContainer = llTextReplayContainer;
    this.rbAIReplyCommon = rbAIReplyCommon;
    this.rbAIReplySelect = rbAIReplySelect;
    this.rbAIReplyStrict = rbAIReplyStrict;
    this.rbAudioReplayAI = rbAudioReplayAI;
    this.rbAudioReplayLib = rbAudioReplayLib;
    this.rbAudioReplayLibAndAI = rbAudioReplayLibAndAI;
    this.rbGuideRandom = rbGuideRandom;
    this.rbGuideSort = rbGuideSort;
    this.rbNickNameBehindClose = rbNickNameBehindClose;
    this.rbNickNameBehindOpen = rbNickNameBehindOpen;
    this.rbTextReplayAI = rbTextReplayAI;
    this.rbTextReplayLib = rbTextReplayLib;
    this.rbTextReplayLibAndAI = rbTextReplayLibAndAI;
    this.rbTextReplaySpaceClose = rbTextReplaySpaceClose;
    this.rbTextReplaySpaceOpen = rbTextReplaySpaceOpen;
    this.rgAIReplyWay = rgAIReplyWay;
    this.rgAudioReplay = rgAudioReplay;
    this.rgGuide = rgGuide;
    this.rgNickNameBehind = rgNickNameBehind;
    this.rgTextReplay = rgTextReplay;
    this.rgTextReplaySpace = rgTextReplaySpace;
    this.rlInputGoodsInfo = rlInputGoodsInfo;
    this.rlSelectKnowLib = rlSelectKnowLib;
    this.rvNickNameBehind = rvNickNameBehind;
    this.rvReplayKeywordAudio = rvReplayKeywordAudio;
    this.rvReplayKeywordText = rvReplayKeywordText;
    this.rvReplayKnow = rvReplayKnow;
    this.tvModeType = tvModeType;
    this.tvReplayKeywordAudioAll = tvReplayKeywordAudioAll;
    this.tvReplayKeywordTextAll = tvReplayKeywordTextAll;
    this.tvReplayKnowAll = tvReplayKnowAll;
    this.tvToBack = tvToBack;
    this.tvToNext = tvToNext;
    this.txtInputGoodsTitle = txtInputGoodsTitle;
  }

  /**
   * Inflates the layout into an optional parent. With attachToRoot true, the new views are added
   * to root; otherwise root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentReplySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the binding mapper class is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Serves callers that pass their own component object and goes straight to inflateInternal with
   * the fixed layout resource. The cast holds because that resource is the one tied to this
   * binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentReplySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReplySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reply_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The result is detached, and its root gets no parent-derived layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentReplySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binding mapper class is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentReplySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument deprecated overload with root fixed to null and attachToRoot
    // fixed to false, which is the only valid pairing when there is no parent.
    return (FragmentReplySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reply_setting, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere instead of inflating a new one. The view is expected
   * to be the root of fragment_reply_setting, since the layout id passed further down decides
   * which binding the library builds.
   */
  public static FragmentReplySettingBinding bind(@NonNull View view) {
    // reading the mapper makes sure the binding mapper class is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReplySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with the fixed layout id and casts the result to
    // this type.
    return (FragmentReplySettingBinding)bind(component, view, R.layout.fragment_reply_setting);
  }
}
