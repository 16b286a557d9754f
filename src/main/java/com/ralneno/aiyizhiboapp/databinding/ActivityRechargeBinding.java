/*
 * Gives typed access to the views of the activity_recharge layout: the included white header
 * binding, an EditText and a RecyclerView. The inflate overloads resolve to inflateInternal with
 * that layout id, and bind resolves to ViewDataBinding.bind.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  /**
   * No expression in this binding reads or writes this field; any use of it happens in calling
   * code.
   */
  @NonNull
  public final EditText etActiveCode;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * The three views arrive in the order the subclass casts them from its slots 1 to 3.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      EditText etActiveCode,
      RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.etActiveCode = etActiveCode;
    this.rvHistory = rvHistory;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null parent, attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout without inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_recharge);
  }
}
