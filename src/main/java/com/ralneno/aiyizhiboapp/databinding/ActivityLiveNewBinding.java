/*
 * Holds typed references to the views of the activity_live_new layout and to the bindings of its
 * two included layouts, so screen code reads fields instead of searching the view tree. Every
 * field is final and is filled once by the constructor, which a concrete subclass calls after it
 * has located the views. The abstract type only fixes the field set and the factory methods. The
 * static inflate methods build the tree from R.layout.activity_live_new, and the bind methods
 * attach to a tree that already exists. Both paths go through ViewDataBinding, and the binding it
 * returns is cast to this type.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.smtt.sdk.WebView;

/**
 * Abstract so that the field set and the factories are shared, while locating views and running
 * bindings is left to a subclass such as ActivityLiveNewBindingImpl.
 */
public abstract class ActivityLiveNewBinding extends ViewDataBinding {
  /**
   * Binding of an included header layout, not a plain view. Its views are reached through its own
   * fields, and it receives lifecycle and rebind calls together with this binding.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnApiPaste;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnIdPaste;

  @NonNull
  public final Button btnOp;

  @NonNull
  public final Button btnPaste;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnRoomVerify;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etKuaishouId;

  @NonNull
  public final RoundedImageView ivRoom;

  @NonNull
  public final RoundedImageView ivScriptAnchor;

  @NonNull
  public final RoundedImageView ivScriptAuxiliaryAnchor;

  /**
   * Second included-layout binding, handled like actionBar: a nested binding whose views sit
   * behind its own fields.
   */
  @NonNull
  public final LayoutLiveDetailContainerBinding layoutLiveDetailContainer;

  @NonNull
  public final LinearLayout llControlReplyLib;

  @NonNull
  public final LinearLayout llDouyinAddress;

  @NonNull
  public final LinearLayout llKeywordReplyLib;

  @NonNull
  public final LinearLayout llKuaishouAddress;

  @NonNull
  public final LinearLayout llLiveConfigContainer;

  @NonNull
  public final LinearLayout llLiveContainer;

  @NonNull
  public final LinearLayout llModeContainer;

  @NonNull
  public final LinearLayout llOperateContainer;

  @NonNull
  public final LinearLayout llQuickContainer;

  @NonNull
  public final LinearLayout llReplyContainer;

  @NonNull
  public final LinearLayout llRoomContainer;

  @NonNull
  public final LinearLayout llScriptAnchor;

  @NonNull
  public final LinearLayout llScriptAnchorPercentage;

  @NonNull
  public final LinearLayout llScriptAuxiliaryAnchorPercentage;

  @NonNull
  public final LinearLayout llScriptContainer;

  @NonNull
  public final LinearLayout llTiktokKeyContainer;

  @NonNull
  public final LinearLayout llWebviewContainer;

  @NonNull
  public final RadioButton rbAudioReply;

  @NonNull
  public final RadioButton rbScriptAudio;

  @NonNull
  public final RadioButton rbScriptText;

  @NonNull
  public final RadioButton rbTextReply;

  /**
   * Both WebView fields use the com.tencent.smtt.sdk WebView class, not android.webkit.WebView, so
   * their settings and clients come from that library's API.
   */
  @NonNull
  public final WebView replyWebView;

  @NonNull
  public final RadioGroup rgReply;

  @NonNull
  public final RadioGroup rgScript;

  @NonNull
  public final RelativeLayout rlAddressContainer;

  /**
   * Typed LinearLayout despite the rl prefix. The field type, not the name, decides which methods
   * and layout params apply.
   */
  @NonNull
  public final LinearLayout rlReplyContainer;

  /**
   * Also a LinearLayout, like rlReplyContainer.
   */
  @NonNull
  public final LinearLayout rlScriptContainer;

  @NonNull
  public final RecyclerView rvScriptAudio;

  @NonNull
  public final RecyclerView rvScriptAudioText;

  /**
   * Paired by name with tvScriptAnchorPercentage. Nothing in this class links them, so the bar's
   * progress reaches that TextView only if screen code copies it.
   */
  @NonNull
  public final SeekBar sbScriptAnchorPercentage;

  @NonNull
  public final SeekBar sbScriptAuxiliaryAnchorPercentage;

  @NonNull
  public final TextView tvAudioPlayConfig;

  @NonNull
  public final TextView tvHourlyReportConfig;

  @NonNull
  public final TextView tvModelConfig;

  @NonNull
  public final TextView tvMusicPlayConfig;

  @NonNull
  public final TextView tvQuickLiveSelect;

  @NonNull
  public final TextView tvQuickLiveTitle;

  @NonNull
  public final TextView tvReplyConfig;

  @NonNull
  public final TextView tvScriptAnchorName;

  @NonNull
  public final TextView tvScriptAnchorPercentage;

  @NonNull
  public final TextView tvScriptAnchorSelect;

  /**
   * Declared as LinearLayout, not TextView, despite the tv prefix, so setText is not available on
   * it.
   */
  @NonNull
  public final LinearLayout tvScriptAudioLib;

  @NonNull
  public final TextView tvScriptAudioSelect;

  @NonNull
  public final TextView tvScriptAuxiliaryAnchorName;

  @NonNull
  public final TextView tvScriptAuxiliaryAnchorPercentage;

  @NonNull
  public final TextView tvScriptAuxiliaryAnchorSelect;

  /**
   * Also a LinearLayout despite its tv prefix.
   */
  @NonNull
  public final LinearLayout tvScriptTextLib;

  @NonNull
  public final TextView tvScriptTextSelect;

  @NonNull
  public final TextView tvSearchRoom;

  @NonNull
  public final TextView tvTextReplyConfig;

  @NonNull
  public final TextView tvTiktokKey;

  @NonNull
  public final TextView tvVirtualConfig;

  @NonNull
  public final TextView txtAudioTitleText;

  @NonNull
  public final TextView txtBtnHelp;

  @NonNull
  public final TextView txtNikeName;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final TextView txtUrl;

  /**
   * Second WebView of the same library type as replyWebView; the two are separate instances with
   * separate state.
   */
  @NonNull
  public final WebView webView;

  /**
   * The binding component, the root view and the number of observed local fields go straight to
   * ViewDataBinding. After them comes one argument per field, in the order the fields are
   * declared. A subclass must keep that order exactly: neighbouring parameters share types, so a
   * swap would still compile but wire the wrong widget.
   */
  public ActivityLiveNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, Button btnApiPaste, Button btnClose,
      Button btnIdPaste, Button btnOp, Button btnPaste, Button btnPause, Button btnRoomVerify,
      Button btnVerify, EditText etKuaishouId, RoundedImageView ivRoom,
      RoundedImageView ivScriptAnchor, RoundedImageView ivScriptAuxiliaryAnchor,
      LayoutLiveDetailContainerBinding layoutLiveDetailContainer, LinearLayout llControlReplyLib,
      LinearLayout llDouyinAddress, LinearLayout llKeywordReplyLib, LinearLayout llKuaishouAddress,
      LinearLayout llLiveConfigContainer, LinearLayout llLiveContainer,
      LinearLayout llModeContainer, LinearLayout llOperateContainer, LinearLayout llQuickContainer,
      LinearLayout llReplyContainer, LinearLayout llRoomContainer, LinearLayout llScriptAnchor,
      LinearLayout llScriptAnchorPercentage, LinearLayout llScriptAuxiliaryAnchorPercentage,
      LinearLayout llScriptContainer, LinearLayout llTiktokKeyContainer,
      LinearLayout llWebviewContainer, RadioButton rbAudioReply, RadioButton rbScriptAudio,
      RadioButton rbScriptText, RadioButton rbTextReply, WebView replyWebView, RadioGroup rgReply,
      RadioGroup rgScript, RelativeLayout rlAddressContainer, LinearLayout rlReplyContainer,
      LinearLayout rlScriptContainer, RecyclerView rvScriptAudio, RecyclerView rvScriptAudioText,
      SeekBar sbScriptAnchorPercentage, SeekBar sbScriptAuxiliaryAnchorPercentage,
      TextView tvAudioPlayConfig, TextView tvHourlyReportConfig, TextView tvModelConfig,
      TextView tvMusicPlayConfig, TextView tvQuickLiveSelect, TextView tvQuickLiveTitle,
      TextView tvReplyConfig, TextView tvScriptAnchorName, TextView tvScriptAnchorPercentage,
      TextView tvScriptAnchorSelect, LinearLayout tvScriptAudioLib, TextView tvScriptAudioSelect,
      TextView tvScriptAuxiliaryAnchorName, TextView tvScriptAuxiliaryAnchorPercentage,
      TextView tvScriptAuxiliaryAnchorSelect, LinearLayout tvScriptTextLib,
      TextView tvScriptTextSelect, TextView tvSearchRoom, TextView tvTextReplyConfig,
      TextView tvTiktokKey, TextView tvVirtualConfig, TextView txtAudioTitleText,
      TextView txtBtnHelp, TextView txtNikeName, TextView txtRoomName, TextView txtUrl,
      WebView webView) {
    // Must run first, as Java requires. ViewDataBinding records the component, the root and how
    // many observable local fields the subclass tracks; ActivityLiveNewBindingImpl passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnApiPaste = btnApiPaste;
    this.btnClose = btnClose;
    this.btnIdPaste = btnIdPaste;
    this.btnOp = btnOp;
    this.btnPaste = btnPaste;
    this.btnPause = btnPause;
    this.btnRoomVerify = btnRoomVerify;
    this.btnVerify = btnVerify;
    this.etKuaishouId = etKuaishouId;
    this.ivRoom = ivRoom;
    this.ivScriptAnchor = ivScriptAnchor;
    this.ivScriptAuxiliaryAnchor = ivScriptAuxiliaryAnchor;
    this.layoutLiveDetailContainer = layoutLiveDetailContainer;
    this.llControlReplyLib = llControlReplyLib;
    this.llDouyinAddress = llDouyinAddress;
    this.llKeywordReplyLib = llKeywordReplyLib;
    this.llKuaishouAddress = llKuaishouAddress;
    this.llLiveConfigContainer = llLiveConfigContainer;
    this.llLiveContainer = llLiveContainer;
    this.llModeContainer = llModeContainer;
    this.llOperateContainer = llOperateContainer;
    this.llQuickContainer = llQuickContainer;
    this.llReplyContainer = llReplyContainer;
    this.llRoomContainer = llRoomContainer;
    this.llScriptAnchor = llScriptAnchor;
    this.llScriptAnchorPercentage = llScriptAnchorPercentage;
    this.llScriptAuxiliaryAnchorPercentage = llScriptAuxiliaryAnchorPercentage;
    this.llScriptContainer = llScriptContainer;
    this.llTiktokKeyContainer = llTiktokKeyContainer;
    this.llWebviewContainer = llWebviewContainer;
    this.rbAudioReply = rbAudioReply;
    this.rbScriptAudio = rbScriptAudio;
    this.rbScriptText = rbScriptText;
    this.rbTextReply = rbTextReply;
    this.replyWebView = replyWebView;
    this.rgReply = rgReply;
    this.rgScript = rgScript;
    this.rlAddressContainer = rlAddressContainer;
    this.rlReplyContainer = rlReplyContainer;
    this.rlScriptContainer = rlScriptContainer;
    this.rvScriptAudio = rvScriptAudio;
    this.rvScriptAudioText = rvScriptAudioText;
    this.sbScriptAnchorPercentage = sbScriptAnchorPercentage;
    this.sbScriptAuxiliaryAnchorPercentage = sbScriptAuxiliaryAnchorPercentage;
    this.tvAudioPlayConfig = tvAudioPlayConfig;
    this.tvHourlyReportConfig = tvHourlyReportConfig;
    this.tvModelConfig = tvModelConfig;
    this.tvMusicPlayConfig = tvMusicPlayConfig;
    this.tvQuickLiveSelect = tvQuickLiveSelect;
    this.tvQuickLiveTitle = tvQuickLiveTitle;
    this.tvReplyConfig = tvReplyConfig;
    this.tvScriptAnchorName = tvScriptAnchorName;
    this.tvScriptAnchorPercentage = tvScriptAnchorPercentage;
    this.tvScriptAnchorSelect = tvScriptAnchorSelect;
    this.tvScriptAudioLib = tvScriptAudioLib;
    this.tvScriptAudioSelect = tvScriptAudioSelect;
    this.tvScriptAuxiliaryAnchorName = tvScriptAuxiliaryAnchorName;
    this.tvScriptAuxiliaryAnchorPercentage = tvScriptAuxiliaryAnchorPercentage;
    this.tvScriptAuxiliaryAnchorSelect = tvScriptAuxiliaryAnchorSelect;
    this.tvScriptTextLib = tvScriptTextLib;
    this.tvScriptTextSelect = tvScriptTextSelect;
    this.tvSearchRoom = tvSearchRoom;
    this.tvTextReplyConfig = tvTextReplyConfig;
    this.tvTiktokKey = tvTiktokKey;
    this.tvVirtualConfig = tvVirtualConfig;
    this.txtAudioTitleText = txtAudioTitleText;
    this.txtBtnHelp = txtBtnHelp;
    this.txtNikeName = txtNikeName;
    this.txtRoomName = txtRoomName;
    this.txtUrl = txtUrl;
    this.webView = webView;
  }

  /**
   * Inflates with an explicit parent. With attachToRoot false the parent only supplies layout
   * params; with true the new tree is also added to it. Forwards to the four-argument form with a
   * null component.
   */
  @NonNull
  public static ActivityLiveNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Shortest form. It goes through inflate(inflater, null), which inflates with no parent and
   * without attaching, so the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityLiveNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The component is passed as a plain Object and handed to ViewDataBinding.inflateInternal
   * together with R.layout.activity_live_new. The cast to this type holds because the layout id is
   * fixed here.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLiveNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_new, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with parent null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityLiveNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_new, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_live_new, going through bind(view, null).
   */
  public static ActivityLiveNewBinding bind(@NonNull View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The view must be the root of an activity_live_new tree, because ViewDataBinding.bind looks up
   * the binding for that layout id and the result is cast to this type.
   */
  @Deprecated
  public static ActivityLiveNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveNewBinding)ViewDataBinding.bind(component, view, R.layout.activity_live_new);
  }
}
