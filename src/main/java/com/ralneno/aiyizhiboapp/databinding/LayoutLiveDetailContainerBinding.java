/*
 * Holds the two TextViews of the layout_live_detail_container layout and offers static factories
 * that inflate that layout or wrap an existing view of it. Each inflate path ends in
 * ViewDataBinding.inflateInternal and each bind path in ViewDataBinding.bind, both keyed by the
 * same layout id. The object returned is the concrete subclass for this layout, cast to this type.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiveDetailContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetailEnterCount;

  @NonNull
  public final TextView tvPowerCount;

  /**
   * Both views are TextViews passed by position, so swapping the arguments compiles but exchanges
   * the two fields.
   */
  protected LayoutLiveDetailContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetailEnterCount,
      TextView tvPowerCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailEnterCount = tvDetailEnterCount;
    this.tvPowerCount = tvPowerCount;
  }

  @NonNull
  public static LayoutLiveDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component. When attachToRoot is true, the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutLiveDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveDetailContainerBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.layout_live_detail_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutLiveDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveDetailContainerBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.layout_live_detail_container, null, false, component);
  }

  public static LayoutLiveDetailContainerBinding bind(@NonNull View view) {
    // The view is expected to be the root of this layout, since the lookup is keyed by this
    // layout's id.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutLiveDetailContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLiveDetailContainerBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.layout_live_detail_container);
  }
}
