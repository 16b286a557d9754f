/*
 * Binding base type for fragment_more_reply_setting. It holds 41 of the layout's views in final
 * fields set by a single constructor, and offers factories that inflate the layout or bind an
 * existing view. Most views come in matching ColdField and FixedTime sets of the same types, such
 * as btnSelectColdFieldMode and btnSelectFixedTimeMode. The rest are rvReplayLiveEvent with its
 * related ReplayLiveEvent views, llStore, rlMoreInteractContainer, tvToBack and tvToNext. The
 * no-component factories read the default DataBindingComponent from DataBindingUtil and forward
 * it, so created bindings receive whatever component is registered there.
 */
package com.ralneno.aiyizhiboapp.databinding;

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
 * Abstract; instances come from the factories below, which cast the ViewDataBinding result to this
 * type.
 */
public abstract class FragmentMoreReplySettingBinding extends ViewDataBinding {

    /**
     * btnReplayLiveEventCreate belongs by name with llSelectReplayLiveEvent, rvReplayLiveEvent and
     * tvReplayLiveEventAll further down, because fields are listed by name, not by screen
     * position.
     */
    @NonNull
    public final Button btnReplayLiveEventCreate;
    /**
     * The ColdField/FixedTime pairs start here: each field named with ColdField has a FixedTime
     * field of the same type and suffix, down to tvColdFieldModeName and tvFixedTimeModeName.
     */
    @NonNull
    public final Button btnSelectColdFieldMode;
    @NonNull
    public final Button btnSelectFixedTimeMode;
    /**
     * This set's EditText, matched by etFixedTime in the FixedTime set; this class only holds the
     * two views and reads no text from them.
     */
    @NonNull
    public final EditText etColdFieldTime;
    @NonNull
    public final EditText etFixedTime;
    @NonNull
    public final ImageView ivColdFieldModeDelete;
    /**
     * Typed as the library's CircleImageView, while the delete icons are plain ImageView, so the
     * subclass's casts must use these same types.
     */
    @NonNull
    public final CircleImageView ivColdFieldModeSex;
    @NonNull
    public final ImageView ivFixedTimeModeDelete;
    @NonNull
    public final CircleImageView ivFixedTimeModeSex;
    /**
     * Each set has five LinearLayouts (Config, Container, ModeContainer, ModeTts, Type). Because
     * they share one type, two of them could be swapped in the constructor without a compile or
     * cast error.
     */
    @NonNull
    public final LinearLayout llColdFieldConfig;
    @NonNull
    public final LinearLayout llColdFieldContainer;
    @NonNull
    public final LinearLayout llColdFieldModeContainer;
    @NonNull
    public final LinearLayout llColdFieldModeTts;
    @NonNull
    public final LinearLayout llColdFieldType;
    @NonNull
    public final LinearLayout llFixedTimeConfig;
    @NonNull
    public final LinearLayout llFixedTimeContainer;
    @NonNull
    public final LinearLayout llFixedTimeModeContainer;
    @NonNull
    public final LinearLayout llFixedTimeModeTts;
    @NonNull
    public final LinearLayout llFixedTimeType;
    /**
     * llSelectReplayLiveEvent and llStore have no FixedTime counterpart.
     */
    @NonNull
    public final LinearLayout llSelectReplayLiveEvent;
    @NonNull
    public final LinearLayout llStore;
    /**
     * Each set has four RadioButtons suffixed Close, Open, Random and Sort; the layout, not this
     * class, decides which RadioGroup holds each one.
     */
    @NonNull
    public final RadioButton rbColdFieldClose;
    @NonNull
    public final RadioButton rbColdFieldOpen;
    @NonNull
    public final RadioButton rbColdFieldRandom;
    @NonNull
    public final RadioButton rbColdFieldSort;
    @NonNull
    public final RadioButton rbFixedTimeClose;
    @NonNull
    public final RadioButton rbFixedTimeOpen;
    @NonNull
    public final RadioButton rbFixedTimeRandom;
    @NonNull
    public final RadioButton rbFixedTimeSort;
    /**
     * Each set has two RadioGroups, one plain and one suffixed Next.
     */
    @NonNull
    public final RadioGroup rgColdField;
    @NonNull
    public final RadioGroup rgColdFieldNext;
    @NonNull
    public final RadioGroup rgFixedTime;
    @NonNull
    public final RadioGroup rgFixedTimeNext;
    /**
     * rlMoreInteractContainer shares its suffix with txtBtnHelpMoreInteractContainer, the last
     * field.
     */
    @NonNull
    public final RelativeLayout rlMoreInteractContainer;
    @NonNull
    public final RecyclerView rvReplayLiveEvent;
    @NonNull
    public final TextView tvColdFieldModeName;
    @NonNull
    public final TextView tvFixedTimeModeName;
    @NonNull
    public final TextView tvReplayLiveEventAll;
    /**
     * tvToBack and tvToNext are plain TextViews, not Buttons.
     */
    @NonNull
    public final TextView tvToBack;
    @NonNull
    public final TextView tvToNext;
    @NonNull
    public final TextView txtBtnHelpMoreInteractContainer;

  /**
   * Parameters follow the same name order as the fields and are assigned one to one below. Adding
   * a view means inserting it at the matching position in the field list, this list, the
   * assignments and the subclass's super call.
   */
  public FragmentMoreReplySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnReplayLiveEventCreate
        , Button btnSelectColdFieldMode
        , Button btnSelectFixedTimeMode
        , EditText etColdFieldTime
        , EditText etFixedTime
        , ImageView ivColdFieldModeDelete
        , CircleImageView ivColdFieldModeSex
        , ImageView ivFixedTimeModeDelete
        , CircleImageView ivFixedTimeModeSex
        , LinearLayout llColdFieldConfig
        , LinearLayout llColdFieldContainer
        , LinearLayout llColdFieldModeContainer
        , LinearLayout llColdFieldModeTts
        , LinearLayout llColdFieldType
        , LinearLayout llFixedTimeConfig
        , LinearLayout llFixedTimeContainer
        , LinearLayout llFixedTimeModeContainer
        , LinearLayout llFixedTimeModeTts
        , LinearLayout llFixedTimeType
        , LinearLayout llSelectReplayLiveEvent
        , LinearLayout llStore
        , RadioButton rbColdFieldClose
        , RadioButton rbColdFieldOpen
        , RadioButton rbColdFieldRandom
        , RadioButton rbColdFieldSort
        , RadioButton rbFixedTimeClose
        , RadioButton rbFixedTimeOpen
        , RadioButton rbFixedTimeRandom
        , RadioButton rbFixedTimeSort
        , RadioGroup rgColdField
        , RadioGroup rgColdFieldNext
        , RadioGroup rgFixedTime
        , RadioGroup rgFixedTimeNext
        , RelativeLayout rlMoreInteractContainer
        , RecyclerView rvReplayLiveEvent
        , TextView tvColdFieldModeName
        , TextView tvFixedTimeModeName
        , TextView tvReplayLiveEventAll
        , TextView tvToBack
        , TextView tvToNext
        , TextView txtBtnHelpMoreInteractContainer
        ) {
        // Java requires super to run first, so ViewDataBinding receives the component, root and
        // local field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReplayLiveEventCreate = btnReplayLiveEventCreate;
        this.btnSelectColdFieldMode = btnSelectColdFieldMode;
        this.btnSelectFixedTimeMode = btnSelectFixedTimeMode;
        this.etColdFieldTime = etColdFieldTime;
        this.etFixedTime = etFixedTime;
        this.ivColdFieldModeDelete = ivColdFieldModeDelete;
        this.ivColdFieldModeSex = ivColdFieldModeSex;
        this.ivFixedTimeModeDelete = ivFixedTimeModeDelete;
        this.ivFixedTimeModeSex = ivFixedTimeModeSex;
        // Consecutive LinearLayout assignments are interchangeable to the compiler, so swapping
        // llColdFieldConfig with llColdFieldContainer would compile and bind the wrong view
        // without any error.
        this.llColdFieldConfig = llColdFieldConfig;
        this.llColdFieldContainer = llColdFieldContainer;
        this.llColdFieldModeContainer = llColdFieldModeContainer;
        this.llColdFieldModeTts = llColdFieldModeTts;
        this.llColdFieldType = llColdFieldType;
        this.llFixedTimeConfig = llFixedTimeConfig;
        this.llFixedTimeContainer = llFixedTimeContainer;
        this.llFixedTimeModeContainer = llFixedTimeModeContainer;
        this.llFixedTimeModeTts = llFixedTimeModeTts;
        this.llFixedTimeType = llFixedTimeType;
        this.llSelectReplayLiveEvent = llSelectReplayLiveEvent;
        this.llStore = llStore;
        this.rbColdFieldClose = rbColdFieldClose;
        this.rbColdFieldOpen = rbColdFieldOpen;
        this.rbColdFieldRandom = rbColdFieldRandom;
        this.rbColdFieldSort = rbColdFieldSort;
        this.rbFixedTimeClose = rbFixedTimeClose;
        this.rbFixedTimeOpen = rbFixedTimeOpen;
        this.rbFixedTimeRandom = rbFixedTimeRandom;
        this.rbFixedTimeSort = rbFixedTimeSort;
        this.rgColdField = rgColdField;
        this.rgColdFieldNext = rgColdFieldNext;
        this.rgFixedTime = rgFixedTime;
        this.rgFixedTimeNext = rgFixedTimeNext;
        this.rlMoreInteractContainer = rlMoreInteractContainer;
        this.rvReplayLiveEvent = rvReplayLiveEvent;
        this.tvColdFieldModeName = tvColdFieldModeName;
        this.tvFixedTimeModeName = tvFixedTimeModeName;
        this.tvReplayLiveEventAll = tvReplayLiveEventAll;
        this.tvToBack = tvToBack;
        this.tvToNext = tvToNext;
        this.txtBtnHelpMoreInteractContainer = txtBtnHelpMoreInteractContainer;
    }

  @NonNull
  public static FragmentMoreReplySettingBinding bind(@NonNull View view) {
    // Reads the shared mapper before binding.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The default component read here is forwarded, so the binding is created with it; when none
    // has been registered with DataBindingUtil, this value is null.
    return bind(view, mapper);
  }

  /**
   * Reads the default component the same way as bind(View) and forwards it together with root and
   * attachToRoot.
   */
  @NonNull
  public static FragmentMoreReplySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, mapper);
  }

  /**
   * Although deprecated, this is the target of bind(View), and removing it would break that
   * overload.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreReplySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoreReplySettingBinding) ViewDataBinding.bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_more_reply_setting);
  }

  /**
   * Target of the three-argument inflate; root and attachToRoot go straight to
   * ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreReplySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMoreReplySettingBinding) ViewDataBinding.inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_more_reply_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreReplySettingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The component goes through the deprecated two-argument overload, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, mapper);
  }

  @NonNull
  @Deprecated
  public static FragmentMoreReplySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because root is null and attachToRoot is false, the returned root view is detached and the
    // caller must add it to a hierarchy.
    return (FragmentMoreReplySettingBinding) ViewDataBinding.inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_more_reply_setting, null, false, component);
  }

}
