/*
 * Exposes typed references to the views of the fragment_virtual_video_setting layout, including
 * RadioGroups, RadioButtons, a RecyclerView, a Button, TextViews and LinearLayouts. It also offers
 * static factories to inflate the layout or attach to an already inflated view. The plain inflate
 * and bind overloads pass a null binding component to deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_virtual_video_setting. The returned object is a subclass whose constructor
 * supplies each view, and each field is public final and assigned exactly once there.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVirtualVideoSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVirtualVideoCreate;

  @NonNull
  public final LinearLayout llMusicConfig;

  @NonNull
  public final LinearLayout llSelectBackMusic;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llVirtualSetting;

  /**
   * RadioButton and RadioGroup views are both exposed. Which button sits in which group is set by
   * the layout, not here.
   */
  @NonNull
  public final RadioButton rbLiveVerifyClose;

  @NonNull
  public final RadioButton rbLiveVerifyOpen;

  @NonNull
  public final RadioButton rbVirtualPlayClose;

  @NonNull
  public final RadioButton rbVirtualPlayOpen;

  @NonNull
  public final RadioButton rbVirtualRandom;

  @NonNull
  public final RadioButton rbVirtualSort;

  @NonNull
  public final RadioButton rbVirtualVoiceClose;

  @NonNull
  public final RadioButton rbVirtualVoiceOpen;

  @NonNull
  public final RadioGroup rgLiveVerifyOpen;

  @NonNull
  public final RadioGroup rgVirtualPlaySetting;

  @NonNull
  public final RadioGroup rgVirtualPlayType;

  @NonNull
  public final RadioGroup rgVirtualVoice;

  @NonNull
  public final RecyclerView rvVirtualVideo;

  @NonNull
  public final TextView tvToBack;

  @NonNull
  public final TextView tvToNext;

  @NonNull
  public final TextView tvVirtualVideoAll;

  @NonNull
  public final TextView txtLiveVerify;

  @NonNull
  public final TextView txtVirtualPlayType;

  @NonNull
  public final TextView txtVirtualVoice;

  public FragmentVirtualVideoSettingBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Button btnVirtualVideoCreate,
      @NonNull LinearLayout llMusicConfig, @NonNull LinearLayout llSelectBackMusic,
      @NonNull LinearLayout llStore, @NonNull LinearLayout llVirtualSetting,
      @NonNull RadioButton rbLiveVerifyClose, @NonNull RadioButton rbLiveVerifyOpen,
      @NonNull RadioButton rbVirtualPlayClose, @NonNull RadioButton rbVirtualPlayOpen,
      @NonNull RadioButton rbVirtualRandom, @NonNull RadioButton rbVirtualSort,
      @NonNull RadioButton rbVirtualVoiceClose, @NonNull RadioButton rbVirtualVoiceOpen,
      @NonNull RadioGroup rgLiveVerifyOpen, @NonNull RadioGroup rgVirtualPlaySetting,
      @NonNull RadioGroup rgVirtualPlayType, @NonNull RadioGroup rgVirtualVoice,
      @NonNull RecyclerView rvVirtualVideo, @NonNull TextView tvToBack, @NonNull TextView tvToNext,
      @NonNull TextView tvVirtualVideoAll, @NonNull TextView txtLiveVerify,
      @NonNull TextView txtVirtualPlayType, @NonNull TextView txtVirtualVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVirtualVideoCreate = btnVirtualVideoCreate;
    this.llMusicConfig = llMusicConfig;
    this.llSelectBackMusic = llSelectBackMusic;
    this.llStore = llStore;
    this.llVirtualSetting = llVirtualSetting;
    this.rbLiveVerifyClose = rbLiveVerifyClose;
    this.rbLiveVerifyOpen = rbLiveVerifyOpen;
    this.rbVirtualPlayClose = rbVirtualPlayClose;
    this.rbVirtualPlayOpen = rbVirtualPlayOpen;
    this.rbVirtualRandom = rbVirtualRandom;
    this.rbVirtualSort = rbVirtualSort;
    this.rbVirtualVoiceClose = rbVirtualVoiceClose;
    this.rbVirtualVoiceOpen = rbVirtualVoiceOpen;
    this.rgLiveVerifyOpen = rgLiveVerifyOpen;
    this.rgVirtualPlaySetting = rgVirtualPlaySetting;
    this.rgVirtualPlayType = rgVirtualPlayType;
    this.rgVirtualVoice = rgVirtualVoice;
    this.rvVirtualVideo = rvVirtualVideo;
    this.tvToBack = tvToBack;
    this.tvToNext = tvToNext;
    this.tvVirtualVideoAll = tvVirtualVideoAll;
    this.txtLiveVerify = txtLiveVerify;
    this.txtVirtualPlayType = txtVirtualPlayType;
    this.txtVirtualVoice = txtVirtualVoice;
  }

  @NonNull
  public static FragmentVirtualVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to inflate(inflater, null), so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentVirtualVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is passed on for layout params and is the parent the tree joins when attachToRoot is
    // true, while the component stays null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentVirtualVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualVideoSettingBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_virtual_video_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVirtualVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_virtual_video_setting and returns the binding
    // created for it, typed as this class.
    return ViewDataBinding.<FragmentVirtualVideoSettingBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_virtual_video_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVirtualVideoSettingBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating. The view must have been inflated from
    // fragment_virtual_video_setting for the cast below to hold.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentVirtualVideoSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id and view, and the result
    // is cast to this type.
    return (FragmentVirtualVideoSettingBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_virtual_video_setting);
  }
}
