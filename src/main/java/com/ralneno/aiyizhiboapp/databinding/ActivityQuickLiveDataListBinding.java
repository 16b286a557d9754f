/*
 * Gives typed access to the views of the activity_quick_live_data_list layout: the binding of the
 * included white header, a FrameLayout and a RecyclerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The data binding library then builds the concrete subclass, which fills
 * these final fields through the constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;

public abstract class ActivityQuickLiveDataListBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final RecyclerView rvTarget;

  /**
   * Only subclasses call this, with views already found in the inflated tree. _localFieldCount is
   * the number of observable slots the base class reserves; the Impl passes 1, for the header
   * binding.
   */
  public ActivityQuickLiveDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, FrameLayout flConfirm, RecyclerView rvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.flConfirm = flConfirm;
    this.rvTarget = rvTarget;
  }

  @NonNull
  public static ActivityQuickLiveDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickLiveDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickLiveDataListBinding>inflateInternal(inflater, R.layout.activity_quick_live_data_list, null, false, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickLiveDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickLiveDataListBinding>inflateInternal(inflater, R.layout.activity_quick_live_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickLiveDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component is forwarded as-is to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityQuickLiveDataListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityQuickLiveDataListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_quick_live_data_list layout for the cast
    // to match the binding that the library resolves.
    return (ActivityQuickLiveDataListBinding)bind(component, view, R.layout.activity_quick_live_data_list);
  }
}
