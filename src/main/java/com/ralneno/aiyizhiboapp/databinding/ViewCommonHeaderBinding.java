/*
 * Provides the typed handle for the view_common_header layout. It holds no view fields, only the
 * root kept by the base class. Its static factories inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind, both
 * keyed by the same layout id.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCommonHeaderBinding extends ViewDataBinding {
  /**
   * Takes no views, so callers reach the layout only through the root view.
   */
  protected ViewCommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component. When attachToRoot is true, the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonHeaderBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.view_common_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonHeaderBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.view_common_header, null, false, component);
  }

  public static ViewCommonHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewCommonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommonHeaderBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.view_common_header);
  }
}
