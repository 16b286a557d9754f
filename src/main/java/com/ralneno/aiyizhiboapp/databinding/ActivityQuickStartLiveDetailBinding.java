/*
 * Gives typed access to the views of the activity_quick_start_live_detail layout. It exposes the
 * binding of the included white header, a HorizontalScrollView, a FrameLayout, and seven settings
 * entries, each made of a LinearLayout container with a TextView title and an ImageView icon.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload ends in ViewDataBinding.bind. The library then builds the concrete subclass, which
 * fills all twenty-four fields through the constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

public abstract class ActivityQuickStartLiveDetailBinding extends ViewDataBinding {
  /**
   * The included header as a nested binding; its own views are reached through this field.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The HorizontalScrollView, held on its own apart from the seven entries.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * One icon per entry. The word after iv matches the ll container and the tv title of the same
   * entry, for example ivHourlySettingIcon with llHourlySettingContainer and tvHourlySettingTitle.
   */
  @NonNull
  public final ImageView ivHourlySettingIcon;

  @NonNull
  public final ImageView ivMoreReplySettingIcon;

  @NonNull
  public final ImageView ivMusicSettingIcon;

  @NonNull
  public final ImageView ivReplaySettingIcon;

  @NonNull
  public final ImageView ivScriptSelectIcon;

  @NonNull
  public final ImageView ivScriptSettingIcon;

  @NonNull
  public final ImageView ivVirtualVideoIcon;

  /**
   * The seven containers, one per entry; each holds the title and icon that share its middle name.
   */
  @NonNull
  public final LinearLayout llHourlySettingContainer;

  @NonNull
  public final LinearLayout llMoreReplySettingContainer;

  @NonNull
  public final LinearLayout llMusicSettingContainer;

  @NonNull
  public final LinearLayout llReplaySettingContainer;

  @NonNull
  public final LinearLayout llScriptSelectContainer;

  @NonNull
  public final LinearLayout llScriptSettingContainer;

  @NonNull
  public final LinearLayout llVirtualVideoSettingContainer;

  /**
   * The seven title views, one per entry, paired by name with a container and an icon.
   */
  @NonNull
  public final TextView tvHourlySettingTitle;

  @NonNull
  public final TextView tvMoreReplySettingTitle;

  @NonNull
  public final TextView tvMusicSettingTitle;

  @NonNull
  public final TextView tvReplaySettingTitle;

  @NonNull
  public final TextView tvScriptSelectTitle;

  @NonNull
  public final TextView tvScriptSettingTitle;

  /**
   * Unlike the other six entries, this title, its icon and its container are named VirtualVideo
   * rather than ending in Setting.
   */
  @NonNull
  public final TextView tvVirtualVideoTitle;

  /**
   * Only subclasses call this. Parameters are grouped by type and sorted by name (icons, then
   * containers, then titles), not by their layout position, so a subclass must cast each slot into
   * the matching position.
   */
  public ActivityQuickStartLiveDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, FrameLayout flContainer,
      HorizontalScrollView horizontalScrollView, ImageView ivHourlySettingIcon,
      ImageView ivMoreReplySettingIcon, ImageView ivMusicSettingIcon,
      ImageView ivReplaySettingIcon, ImageView ivScriptSelectIcon,
      ImageView ivScriptSettingIcon, ImageView ivVirtualVideoIcon,
      LinearLayout llHourlySettingContainer, LinearLayout llMoreReplySettingContainer,
      LinearLayout llMusicSettingContainer, LinearLayout llReplaySettingContainer,
      LinearLayout llScriptSelectContainer, LinearLayout llScriptSettingContainer,
      LinearLayout llVirtualVideoSettingContainer, TextView tvHourlySettingTitle,
      TextView tvMoreReplySettingTitle, TextView tvMusicSettingTitle,
      TextView tvReplaySettingTitle, TextView tvScriptSelectTitle,
      TextView tvScriptSettingTitle, TextView tvVirtualVideoTitle) {
    // The base class reserves _localFieldCount observable slots before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.flContainer = flContainer;
    this.horizontalScrollView = horizontalScrollView;
    this.ivHourlySettingIcon = ivHourlySettingIcon;
    this.ivMoreReplySettingIcon = ivMoreReplySettingIcon;
    this.ivMusicSettingIcon = ivMusicSettingIcon;
    this.ivReplaySettingIcon = ivReplaySettingIcon;
    this.ivScriptSelectIcon = ivScriptSelectIcon;
    this.ivScriptSettingIcon = ivScriptSettingIcon;
    this.ivVirtualVideoIcon = ivVirtualVideoIcon;
    this.llHourlySettingContainer = llHourlySettingContainer;
    this.llMoreReplySettingContainer = llMoreReplySettingContainer;
    this.llMusicSettingContainer = llMusicSettingContainer;
    this.llReplaySettingContainer = llReplaySettingContainer;
    this.llScriptSelectContainer = llScriptSelectContainer;
    this.llScriptSettingContainer = llScriptSettingContainer;
    this.llVirtualVideoSettingContainer = llVirtualVideoSettingContainer;
    this.tvHourlySettingTitle = tvHourlySettingTitle;
    this.tvMoreReplySettingTitle = tvMoreReplySettingTitle;
    this.tvMusicSettingTitle = tvMusicSettingTitle;
    this.tvReplaySettingTitle = tvReplaySettingTitle;
    this.tvScriptSelectTitle = tvScriptSelectTitle;
    this.tvScriptSettingTitle = tvScriptSettingTitle;
    this.tvVirtualVideoTitle = tvVirtualVideoTitle;
  }

  @NonNull
  public static ActivityQuickStartLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller attaches the root.
    return inflate(inflater, null);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickStartLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is accepted as Object and handed to the library without a cast here.
    return ViewDataBinding.<ActivityQuickStartLiveDetailBinding>inflateInternal(inflater, R.layout.activity_quick_start_live_detail, null, false, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickStartLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickStartLiveDetailBinding>inflateInternal(inflater, R.layout.activity_quick_start_live_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickStartLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component is forwarded as-is to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityQuickStartLiveDetailBinding bind(@NonNull View view) {
    // Forwards with a null component to the deprecated overload below.
    return bind(view, null);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityQuickStartLiveDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_quick_start_live_detail layout for this
    // cast to match what the library resolves.
    return (ActivityQuickStartLiveDetailBinding)bind(component, view, R.layout.activity_quick_start_live_detail);
  }
}
