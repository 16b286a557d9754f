/*
 * Holds typed references for the activity_share_erweima layout: an included header binding and one
 * ImageView as public final fields. The static inflate and bind methods pass that layout id to the
 * ViewDataBinding helpers, which build a subclass that supplies both references. Header widgets
 * are reached through actionBar, since it is a nested binding rather than a View.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareErweimaBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Stores both references after the superclass records component, root and observed-field count.
   */
  protected ActivityShareErweimaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivQrCode = ivQrCode;
  }

  /**
   * Null component selects the default binding component; attachToRoot decides whether root
   * receives the inflated tree.
   */
  @NonNull
  public static ActivityShareErweimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityShareErweimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareErweimaBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_share_erweima, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityShareErweimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityShareErweimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareErweimaBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_share_erweima, null, false, component);
  }

  /**
   * Expects a view inflated from activity_share_erweima; the cast in the overload below depends on
   * it.
   */
  public static ActivityShareErweimaBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityShareErweimaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareErweimaBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_share_erweima);
  }
}
