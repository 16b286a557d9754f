/*
 * Holds typed references to the activity_create_ai_detail layout's views: the included white
 * header, a LinearLayout container and three text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind lookup. The subclass provides the views through the protected constructor, which assigns
 * each to a final field.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateAiDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout; its own views are reached through it.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final LinearLayout llOperateContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final TextView tvTokens;

  /**
   * The subclass passes views in slot order 1 to 5, matching this parameter order.
   */
  protected ActivityCreateAiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      LinearLayout llOperateContainer,
      TextView tvContent,
      TextView tvCreateTitle,
      TextView tvTokens) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.llOperateContainer = llOperateContainer;
    this.tvContent = tvContent;
    this.tvCreateTitle = tvCreateTitle;
    this.tvTokens = tvTokens;
  }

  /**
   * Delegates with a null component.
   */
  @NonNull
  public static ActivityCreateAiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Marked deprecated; attaches the inflated layout to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateAiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateAiDetailBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_create_ai_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Marked deprecated; uses no parent and no attachment, so no parent layout params apply.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateAiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateAiDetailBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_create_ai_detail, null, false, component);
  }

  public static ActivityCreateAiDetailBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Marked deprecated; casts the base lookup's result to this binding type.
   */
  @Deprecated
  public static ActivityCreateAiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateAiDetailBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_create_ai_detail);
  }
}
