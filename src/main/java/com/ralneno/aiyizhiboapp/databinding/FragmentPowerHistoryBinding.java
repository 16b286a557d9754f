/*
 * Holds typed references to the views of the fragment_power_history layout: two linear layouts, a
 * RecyclerView and a SmartRefreshLayout from the scwang library. Every inflate overload resolves
 * to ViewDataBinding.inflateInternal with that layout id, and the bind overloads cast the result
 * of the base bind for an existing view. Since the class is abstract, the instance handed back is
 * always the subclass registered for this layout. Its fields are final, assigned once, and hold no
 * bound data, so callers work with the views directly.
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

public abstract class FragmentPowerHistoryBinding extends ViewDataBinding {
  /**
   * The linear layout found by the llOperateTime id.
   */
  @NonNull
  public final LinearLayout llOperateTime;

  /**
   * The linear layout found by the llOperateType id.
   */
  @NonNull
  public final LinearLayout llOperateType;

  @NonNull
  public final RecyclerView rvTarget;

  /**
   * Refresh container from the scwang SmartRefreshLayout library, typed to that class so its API
   * can be used without a cast.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected FragmentPowerHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOperateTime,
      LinearLayout llOperateType,
      RecyclerView rvTarget,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOperateTime = llOperateTime;
    this.llOperateType = llOperateType;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentPowerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPowerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerHistoryBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_power_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view and without a binding component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPowerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout params from the XML
    // unapplied, and the caller must attach the view.
    return ViewDataBinding.<FragmentPowerHistoryBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_power_history, null, false, component);
  }

  public static FragmentPowerHistoryBinding bind(@NonNull View view) {
    // Wraps a fragment_power_history hierarchy that is already inflated.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPowerHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from fragment_power_history; the layout id picks the matching
    // implementation.
    return (FragmentPowerHistoryBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_power_history);
  }
}
