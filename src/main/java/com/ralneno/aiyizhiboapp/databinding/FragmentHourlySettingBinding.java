/*
 * Abstract holder for the hourly-settings layout: it exposes 53 public final view references and
 * static factories that inflate or bind R.layout.fragment_hourly_setting. Callers obtain a
 * concrete binding only through inflate or bind, which go through ViewDataBinding.inflateInternal
 * and ViewDataBinding.bind. That subclass then passes every view into the single constructor,
 * which assigns each one to its field. Because the fields are final, a caller reads them right
 * after inflation and cannot replace one with another view.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentHourlySettingBinding extends ViewDataBinding {
  /**
   * The two buttons are plain references; nothing in this class attaches click handling to them.
   */
  @NonNull
  public final Button btnAddModeRule;

  @NonNull
  public final Button btnSelectMode;

  /**
   * Holds only the view; its checked state lives in the CheckBox itself.
   */
  @NonNull
  public final CheckBox cbAudiencesNumber;

  /**
   * The four EditText fields are only references; nothing here reads, checks or parses the text
   * typed into them.
   */
  @NonNull
  public final EditText etFollowTime;

  @NonNull
  public final EditText etGiftTime;

  @NonNull
  public final EditText etLikeTime;

  @NonNull
  public final EditText etWelcomeEnterTime;

  @NonNull
  public final ImageView ivHourlyModeDelete;

  /**
   * Typed as CircleImageView rather than ImageView; that class extends ImageView, so it can still
   * be used wherever an ImageView is expected.
   */
  @NonNull
  public final CircleImageView ivModeSex;

  /**
   * The LinearLayout fields from here down to llWelcomeEnterTime are all the same type and sit
   * next to each other in the constructor, so their argument order matters.
   */
  @NonNull
  public final LinearLayout llAudiencesNumberContainer;

  @NonNull
  public final LinearLayout llFollowContainer;

  @NonNull
  public final LinearLayout llFollowTime;

  @NonNull
  public final LinearLayout llGiftContainer;

  @NonNull
  public final LinearLayout llGiftTime;

  @NonNull
  public final LinearLayout llLikeContainer;

  @NonNull
  public final LinearLayout llLikeTime;

  @NonNull
  public final LinearLayout llModeContainer;

  @NonNull
  public final LinearLayout llOnlineContainer;

  @NonNull
  public final LinearLayout llPlayModeContainer;

  @NonNull
  public final LinearLayout llPlayModeTts;

  @NonNull
  public final LinearLayout llRuleAudio;

  @NonNull
  public final LinearLayout llRuleContainer;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llWelcomeContainer;

  @NonNull
  public final LinearLayout llWelcomeEnterTime;

  /**
   * Radio buttons come in open/close pairs for follow, gift, hourly, like and welcome, plus an
   * online/rule pair for the mode. Which one is checked is held by the views, not by this class.
   */
  @NonNull
  public final RadioButton rbFollowClose;

  @NonNull
  public final RadioButton rbFollowOpen;

  @NonNull
  public final RadioButton rbGiftClose;

  @NonNull
  public final RadioButton rbGiftOpen;

  @NonNull
  public final RadioButton rbHourlyClose;

  @NonNull
  public final RadioButton rbHourlyOpen;

  @NonNull
  public final RadioButton rbLikeClose;

  @NonNull
  public final RadioButton rbLikeOpen;

  @NonNull
  public final RadioButton rbModeOnline;

  @NonNull
  public final RadioButton rbModeRule;

  @NonNull
  public final RadioButton rbWelcomeClose;

  @NonNull
  public final RadioButton rbWelcomeOpen;

  /**
   * RadioGroup fields are declared separately from their buttons. A caller can read the checked id
   * from a group or the checked state from a single button.
   */
  @NonNull
  public final RadioGroup rgFollowOpen;

  @NonNull
  public final RadioGroup rgGiftOpen;

  @NonNull
  public final RadioGroup rgHourlyInterrupt;

  /**
   * Declared as RadioButton even though its prefix matches the group fields. The Mid, No and Yes
   * fields are buttons, while rgHourlyInterrupt is the RadioGroup.
   */
  @NonNull
  public final RadioButton rgHourlyInterruptMid;

  @NonNull
  public final RadioButton rgHourlyInterruptNo;

  @NonNull
  public final RadioButton rgHourlyInterruptYes;

  @NonNull
  public final RadioGroup rgHourlyOpen;

  @NonNull
  public final RadioGroup rgLikeOpen;

  @NonNull
  public final RadioGroup rgPlayMode;

  @NonNull
  public final RadioGroup rgWelcomeOpen;

  /**
   * The only RelativeLayout field; the Impl subclass fills it from slot 1, which is distinct from
   * the RelativeLayout root in slot 0.
   */
  @NonNull
  public final RelativeLayout rlHourlyReportContainer;

  /**
   * Nothing here sets an adapter or layout manager on either RecyclerView, so callers must supply
   * both before any items appear.
   */
  @NonNull
  public final RecyclerView rvHourlyTime;

  @NonNull
  public final RecyclerView rvModeRule;

  /**
   * tvModeName, tvToBack and tvToNext are the TextView fields; their text is not set by this
   * class.
   */
  @NonNull
  public final TextView tvModeName;

  @NonNull
  public final TextView tvToBack;

  @NonNull
  public final TextView tvToNext;

  /**
   * Parameters come in alphabetical field order, and the subclass must pass views in exactly this
   * order. Since sixteen LinearLayout parameters run consecutively, swapping two of them would
   * still compile but point fields at the wrong views.
   */
  public FragmentHourlySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddModeRule, Button btnSelectMode, CheckBox cbAudiencesNumber,
      EditText etFollowTime, EditText etGiftTime, EditText etLikeTime, EditText etWelcomeEnterTime,
      ImageView ivHourlyModeDelete, CircleImageView ivModeSex,
      LinearLayout llAudiencesNumberContainer, LinearLayout llFollowContainer,
      LinearLayout llFollowTime, LinearLayout llGiftContainer, LinearLayout llGiftTime,
      LinearLayout llLikeContainer, LinearLayout llLikeTime, LinearLayout llModeContainer,
      LinearLayout llOnlineContainer, LinearLayout llPlayModeContainer,
      LinearLayout llPlayModeTts, LinearLayout llRuleAudio, LinearLayout llRuleContainer,
      LinearLayout llStore, LinearLayout llWelcomeContainer, LinearLayout llWelcomeEnterTime,
      RadioButton rbFollowClose, RadioButton rbFollowOpen, RadioButton rbGiftClose,
      RadioButton rbGiftOpen, RadioButton rbHourlyClose, RadioButton rbHourlyOpen,
      RadioButton rbLikeClose, RadioButton rbLikeOpen, RadioButton rbModeOnline,
      RadioButton rbModeRule, RadioButton rbWelcomeClose, RadioButton rbWelcomeOpen,
      RadioGroup rgFollowOpen, RadioGroup rgGiftOpen, RadioGroup rgHourlyInterrupt,
      RadioButton rgHourlyInterruptMid, RadioButton rgHourlyInterruptNo,
      RadioButton rgHourlyInterruptYes, RadioGroup rgHourlyOpen, RadioGroup rgLikeOpen,
      RadioGroup rgPlayMode, RadioGroup rgWelcomeOpen, RelativeLayout rlHourlyReportContainer,
      RecyclerView rvHourlyTime, RecyclerView rvModeRule, TextView tvModeName, TextView tvToBack,
      TextView tvToNext) {
    // _localFieldCount sizes the superclass's table of observed fields; the Impl subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the argument reference as given, with no null check despite the
    // @NonNull markers.
    this.btnAddModeRule = btnAddModeRule;
    this.btnSelectMode = btnSelectMode;
    this.cbAudiencesNumber = cbAudiencesNumber;
    this.etFollowTime = etFollowTime;
    this.etGiftTime = etGiftTime;
    this.etLikeTime = etLikeTime;
    this.etWelcomeEnterTime = etWelcomeEnterTime;
    this.ivHourlyModeDelete = ivHourlyModeDelete;
    this.ivModeSex = ivModeSex;
    this.llAudiencesNumberContainer = llAudiencesNumberContainer;
    this.llFollowContainer = llFollowContainer;
    this.llFollowTime = llFollowTime;
    this.llGiftContainer = llGiftContainer;
    this.llGiftTime = llGiftTime;
    this.llLikeContainer = llLikeContainer;
    this.llLikeTime = llLikeTime;
    this.llModeContainer = llModeContainer;
    this.llOnlineContainer = llOnlineContainer;
    this.llPlayModeContainer = llPlayModeContainer;
    this.llPlayModeTts = llPlayModeTts;
    this.llRuleAudio = llRuleAudio;
    this.llRuleContainer = llRuleContainer;
    this.llStore = llStore;
    this.llWelcomeContainer = llWelcomeContainer;
    this.llWelcomeEnterTime = llWelcomeEnterTime;
    this.rbFollowClose = rbFollowClose;
    this.rbFollowOpen = rbFollowOpen;
    this.rbGiftClose = rbGiftClose;
    this.rbGiftOpen = rbGiftOpen;
    this.rbHourlyClose = rbHourlyClose;
    this.rbHourlyOpen = rbHourlyOpen;
    this.rbLikeClose = rbLikeClose;
    this.rbLikeOpen = rbLikeOpen;
    this.rbModeOnline = rbModeOnline;
    this.rbModeRule = rbModeRule;
    this.rbWelcomeClose = rbWelcomeClose;
    this.rbWelcomeOpen = rbWelcomeOpen;
    this.rgFollowOpen = rgFollowOpen;
    this.rgGiftOpen = rgGiftOpen;
    this.rgHourlyInterrupt = rgHourlyInterrupt;
    this.rgHourlyInterruptMid = rgHourlyInterruptMid;
    this.rgHourlyInterruptNo = rgHourlyInterruptNo;
    this.rgHourlyInterruptYes = rgHourlyInterruptYes;
    this.rgHourlyOpen = rgHourlyOpen;
    this.rgLikeOpen = rgLikeOpen;
    this.rgPlayMode = rgPlayMode;
    this.rgWelcomeOpen = rgWelcomeOpen;
    this.rlHourlyReportContainer = rlHourlyReportContainer;
    this.rvHourlyTime = rvHourlyTime;
    this.rvModeRule = rvModeRule;
    this.tvModeName = tvModeName;
    this.tvToBack = tvToBack;
    this.tvToNext = tvToNext;
  }

  @NonNull
  public static FragmentHourlySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component. If attachToRoot is true, the inflated view is added to
    // root; if false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHourlySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_hourly_setting; the cast holds because that layout id maps to a subclass
    // of this type.
    return (FragmentHourlySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hourly_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHourlySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument Object overload, so there is no parent and nothing is attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHourlySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the result is a detached tree.
    return (FragmentHourlySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hourly_setting, null, false, component);
  }

  public static FragmentHourlySettingBinding bind(@NonNull View view) {
    // Binds an already inflated view; it must be the root of this layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHourlySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FragmentHourlySettingBinding)bind(component, view, R.layout.fragment_hourly_setting);
  }
}
