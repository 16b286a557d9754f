/*
 * Holds typed references to the views of the activity_chane_version layout: the included white
 * header, two ImageViews and three RelativeLayouts. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind lookup. The subclass supplies the views through the protected constructor, which stores
 * each one once in a final field.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChaneVersionBinding extends ViewDataBinding {
  /**
   * Binding of the included white header layout, not a view; the header's controls are reached
   * through it.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final ImageView ivSelectRoot;

  @NonNull
  public final ImageView ivSelectStandard;

  @NonNull
  public final RelativeLayout rlSelectRoot;

  @NonNull
  public final RelativeLayout rlSelectStandard;

  @NonNull
  public final RelativeLayout rlStore;

  /**
   * The arguments must arrive in the same order in which the subclass casts its slots; the
   * subclass passes 1 as the local field count, for the header.
   */
  protected ActivityChaneVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      ImageView ivSelectRoot,
      ImageView ivSelectStandard,
      RelativeLayout rlSelectRoot,
      RelativeLayout rlSelectStandard,
      RelativeLayout rlStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivSelectRoot = ivSelectRoot;
    this.ivSelectStandard = ivSelectStandard;
    this.rlSelectRoot = rlSelectRoot;
    this.rlSelectStandard = rlSelectStandard;
    this.rlStore = rlStore;
  }

  /**
   * Delegates with a null component to the deprecated four-argument form.
   */
  @NonNull
  public static ActivityChaneVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Marked deprecated; attaches the inflated layout to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityChaneVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChaneVersionBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_chane_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChaneVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Marked deprecated; inflates with no parent and no attachment, so no parent layout params
   * apply.
   */
  @NonNull
  @Deprecated
  public static ActivityChaneVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChaneVersionBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_chane_version, null, false, component);
  }

  public static ActivityChaneVersionBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Marked deprecated; narrows the base lookup's result for a view inflated from
   * activity_chane_version to this binding type.
   */
  @Deprecated
  public static ActivityChaneVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChaneVersionBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_chane_version);
  }
}
