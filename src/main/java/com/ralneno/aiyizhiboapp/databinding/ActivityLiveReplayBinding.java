/*
 * Gives typed access to the activity_live_replay layout: the nested header binding, a
 * RecyclerView, and a SmartRefreshLayout with its MaterialHeader. All are final and set once by
 * the constructor. The inflate and bind factories work as in ActivityLiveNewBinding, but with
 * R.layout.activity_live_replay, and return the library's binding cast to this type.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLiveReplayBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  /**
   * Pull-down indicator of the SmartRefreshLayout library, held as its own field so it can be
   * configured without searching the refresh layout's children.
   */
  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A subclass passes the views in field order, and the local field count goes straight to
   * ViewDataBinding.
   */
  public ActivityLiveReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, MaterialHeader materialHeader,
      RecyclerView rvTarget, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.materialHeader = materialHeader;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates R.layout.activity_live_replay through ViewDataBinding.inflateInternal. The
   * three-argument form arrives here with a null component.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLiveReplayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_replay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both shorter forms end here: parent null, attachToRoot false.
    return (ActivityLiveReplayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_replay, null, false, component);
  }

  public static ActivityLiveReplayBinding bind(@NonNull View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The view must be the root of an activity_live_replay tree, since the result is cast to this
   * type.
   */
  @Deprecated
  public static ActivityLiveReplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveReplayBinding)ViewDataBinding.bind(component, view, R.layout.activity_live_replay);
  }
}
