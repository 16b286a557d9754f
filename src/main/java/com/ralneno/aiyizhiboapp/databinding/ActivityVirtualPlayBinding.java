/*
 * Holds typed references to a layout with an included header binding, a button, a list and a
 * pull-to-refresh container, along with static factories. The inflate overloads all end in
 * inflateInternal with activity_virtual_play, and bind wraps a tree already inflated from it. A
 * subclass passes the located views to the protected constructor, which stores them in the final
 * fields.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityVirtualPlayBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final RecyclerView rvTarget;

  /**
   * SmartRefreshLayout from the refresh library; the binding only holds the reference.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is passed on to the base class as the number of observed slots.
   */
  protected ActivityVirtualPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      Button btnRecord,
      RecyclerView rvTarget,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnRecord = btnRecord;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityVirtualPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths build from this one layout resource.
    return ViewDataBinding.<ActivityVirtualPlayBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_virtual_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVirtualPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Two arguments select the Object overload, so the tree is created with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualPlayBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_virtual_play, null, false, component);
  }

  public static ActivityVirtualPlayBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityVirtualPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so view must come from activity_virtual_play.
    return (ActivityVirtualPlayBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_virtual_play);
  }
}
