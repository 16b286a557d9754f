/*
 * Gives typed access to the activity_text_control_detail layout: the included white header binding
 * and a CommonTabLayout. Static factories either inflate that layout or wrap an inflated view.
 * Every factory delegates to ViewDataBinding with the activity_text_control_detail layout id and
 * casts the result to this type.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;

public abstract class ActivityTextControlDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  /**
   * This is a tab strip from the flyco library. No tabs are set here; they have to be filled after
   * inflation.
   */
  @NonNull
  public final CommonTabLayout tlTextControl;

  protected ActivityTextControlDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      CommonTabLayout tlTextControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tlTextControl = tlTextControl;
  }

  @NonNull
  public static ActivityTextControlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTextControlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextControlDetailBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_text_control_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextControlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the Object overload, so the layout is inflated without a parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTextControlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextControlDetailBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_text_control_detail, null, false, component);
  }

  public static ActivityTextControlDetailBinding bind(@NonNull View view) {
    // Passes a null component to the deprecated overload, which calls ViewDataBinding.bind for
    // this layout and casts the result.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTextControlDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextControlDetailBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_text_control_detail);
  }
}
