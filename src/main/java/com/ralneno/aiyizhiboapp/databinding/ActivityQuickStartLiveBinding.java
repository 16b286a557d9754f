/*
 * Gives typed access to the views of the activity_quick_start_live layout: the binding of the
 * included white header, a SmartRefreshLayout with its MaterialHeader, a RecyclerView, two
 * RelativeLayouts and a Button. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind overload ends in ViewDataBinding.bind. The concrete subclass
 * passes the found views into the constructor, and the public final fields keep them for callers.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityQuickStartLiveBinding extends ViewDataBinding {
  /**
   * The included header as its own binding rather than a plain view, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Button tvConfirm;

  /**
   * Only subclasses call this. Its arguments run in field-name order, not in the order the views
   * appear in the layout, so a subclass must match each cast to the right parameter position.
   */
  public ActivityQuickStartLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar,
      MaterialHeader materialHeader, RelativeLayout rlStore, RelativeLayout rlTool,
      RecyclerView rvTarget, SmartRefreshLayout smartRefreshLayout, Button tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.materialHeader = materialHeader;
    this.rlStore = rlStore;
    this.rlTool = rlTool;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityQuickStartLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller attaches the returned root.
    return inflate(inflater, null);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is taken as Object and handed to the library unchanged.
    return ViewDataBinding.<ActivityQuickStartLiveBinding>inflateInternal(inflater, R.layout.activity_quick_start_live, null, false, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickStartLiveBinding>inflateInternal(inflater, R.layout.activity_quick_start_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component is forwarded as-is to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityQuickStartLiveBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityQuickStartLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_quick_start_live layout for the cast to
    // match what the library returns.
    return (ActivityQuickStartLiveBinding)bind(component, view, R.layout.activity_quick_start_live);
  }
}
