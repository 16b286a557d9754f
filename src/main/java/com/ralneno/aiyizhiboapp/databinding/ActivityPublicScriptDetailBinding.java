/*
 * Holds typed references to the header binding and the RecyclerView of the
 * activity_public_script_detail layout, with static factories that inflate or bind it. The
 * constructor only stores what the implementation subclass passes, and every factory ends in
 * ViewDataBinding.inflateInternal or bind keyed to that layout resource id.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPublicScriptDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  /**
   * The binding supplies no adapter or layout manager, so the caller attaches them.
   */
  @NonNull
  public final RecyclerView rvTarget;

  protected ActivityPublicScriptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      RecyclerView rvTarget) {
    // _localFieldCount sizes the base class's observed-field table; the implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvTarget = rvTarget;
  }

  @NonNull
  public static ActivityPublicScriptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component selects the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPublicScriptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicScriptDetailBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_public_script_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicScriptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // One null argument resolves to the (LayoutInflater, Object) overload, so the layout is
    // inflated with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPublicScriptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicScriptDetailBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_public_script_detail, null, false, component);
  }

  public static ActivityPublicScriptDetailBinding bind(@NonNull View view) {
    // Passes a null component to the overload below, which casts the binding found for view.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPublicScriptDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublicScriptDetailBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_public_script_detail);
  }
}
