/*
 * Gives typed access to the views of the activity_main_account layout: a nested header binding, a
 * bottom LinearLayout, a RecyclerView and a SmartRefreshLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that is
 * already inflated. A concrete subclass fills the final fields through the protected constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMainAccountBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the concrete subclass passes 1, for the header.
   */
  protected ActivityMainAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      LinearLayout llBottom,
      RecyclerView rvTarget,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.llBottom = llBottom;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes no binding component; the result is whatever the four-argument overload returns.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainAccountBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_main_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null second argument this resolves to the (LayoutInflater, Object) overload, so the
    // layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, LayoutInflater does not apply the layout params declared on the
    // XML root.
    return ViewDataBinding.<ActivityMainAccountBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_main_account, null, false, component);
  }

  public static ActivityMainAccountBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMainAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_main_account.
    return (ActivityMainAccountBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_main_account);
  }
}
