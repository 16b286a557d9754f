/*
 * Holds typed references to the views of the activity_class_room layout: the included white
 * header, a TabLayout, a SmartRefreshLayout and a RecyclerView. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the base
 * bind lookup. A subclass provides the views through the protected constructor, which stores them
 * in final fields.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClassRoomBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout rather than a view.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlPlaza;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTarget;

  /**
   * The argument order must follow the subclass's slot casts: header, tabs, refresh layout, then
   * list.
   */
  protected ActivityClassRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      com.google.android.material.tabs.TabLayout tlPlaza,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tlPlaza = tlPlaza;
    this.refreshLayout = refreshLayout;
    this.rvTarget = rvTarget;
  }

  /**
   * Delegates with a null component.
   */
  @NonNull
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Marked deprecated; inflates activity_class_room and attaches it to root only if attachToRoot
   * is true.
   */
  @NonNull
  @Deprecated
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassRoomBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_class_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Marked deprecated; no parent and no attachment, so the root gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassRoomBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_class_room, null, false, component);
  }

  public static ActivityClassRoomBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Marked deprecated; casts the base lookup's result to this binding type.
   */
  @Deprecated
  public static ActivityClassRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassRoomBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_class_room);
  }
}
