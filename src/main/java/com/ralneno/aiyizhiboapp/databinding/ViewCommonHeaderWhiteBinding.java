/*
 * Holds the views of the view_common_header_white layout: two ImageViews and three TextViews. It
 * offers static factories that inflate that layout or wrap an existing view of it. Inflate paths
 * end in ViewDataBinding.inflateInternal and bind paths in ViewDataBinding.bind, both keyed by
 * this layout's id.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCommonHeaderWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order (ivLeft, tvRight, tvRight2, tvTitle, ivSetting) differs from the order the
   * fields are declared in. Subclasses must pass views in this parameter order. Swapping the two
   * ImageViews or any of the three TextViews compiles but assigns the wrong view.
   */
  protected ViewCommonHeaderWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft,
      TextView tvRight,
      TextView tvRight2,
      TextView tvTitle,
      ImageView ivSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.tvTitle = tvTitle;
    this.ivSetting = ivSetting;
  }

  @NonNull
  public static ViewCommonHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component. When attachToRoot is true, the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewCommonHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonHeaderWhiteBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.view_common_header_white, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, which inflates with no parent, so the root's layout_*
    // attributes are not resolved against one.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewCommonHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonHeaderWhiteBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.view_common_header_white, null, false, component);
  }

  public static ViewCommonHeaderWhiteBinding bind(@NonNull View view) {
    // Delegates with a null component. The view is looked up against this layout's id.
    return bind(view, null);
  }

  @Deprecated
  public static ViewCommonHeaderWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommonHeaderWhiteBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.view_common_header_white);
  }
}
