/*
 * Declares typed references for one activity layout that has an included white header, a TabLayout
 * and a ViewPager. It also gives static factories that inflate that layout or bind to an existing
 * view. Each factory goes through ViewDataBinding with the same layout id, so the matching
 * subclass fills the three final fields through the protected constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLiveReplayDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final TabLayout tlPower;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount reaches the base class unchanged. The arguments must already be cast in the
   * order the subclass maps its slots.
   */
  protected ActivityLiveReplayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      TabLayout tlPower,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tlPower = tlPower;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLiveReplayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component. The layout id is fixed.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveReplayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the returned root view
    // is not added to it.
    return ViewDataBinding.<ActivityLiveReplayDetailBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_live_replay_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveReplayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place the root view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveReplayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveReplayDetailBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_live_replay_detail, null, false, component);
  }

  public static ActivityLiveReplayDetailBinding bind(@NonNull View view) {
    // Expects the root view of this same layout.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLiveReplayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup picks the class registered for the layout id, and the cast narrows that
    // class to this type.
    return (ActivityLiveReplayDetailBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_live_replay_detail);
  }
}
