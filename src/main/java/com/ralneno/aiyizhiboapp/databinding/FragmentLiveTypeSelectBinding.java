/*
 * Binding base type for fragment_live_type_select. It holds the layout's Banner, CircleIndicator
 * and the TextView tvTitle, and offers factories that inflate the layout or bind an already
 * inflated view through ViewDataBinding with this layout id. FragmentLiveTypeSelectBindingImpl
 * maps tv_title, banner and circle_indicator to slots 1, 2 and 3 of its bindings array, and it
 * keeps the root FrameLayout from slot 0.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Abstract; the Impl subclass supplies the views and overrides invalidateAll, executeBindings and
 * the other rebind hooks.
 */
public abstract class FragmentLiveTypeSelectBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final CircleIndicator circleIndicator;
    @NonNull
    public final TextView tvTitle;

  /**
   * The argument order banner, circleIndicator, tvTitle corresponds to bindings[2], bindings[3]
   * and bindings[1] in the Impl. Banner and CircleIndicator are different types, so swapping them
   * fails at the cast.
   */
  public FragmentLiveTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , CircleIndicator circleIndicator
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.circleIndicator = circleIndicator;
        this.tvTitle = tvTitle;
    }

  @NonNull
  public static FragmentLiveTypeSelectBinding bind(@NonNull View view) {
    // Reads the shared mapper before binding.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Delegates to the four-argument overload with a null component, so the binding gets no
   * DataBindingComponent.
   */
  @NonNull
  public static FragmentLiveTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveTypeSelectBinding) ViewDataBinding.bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_live_type_select);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveTypeSelectBinding) ViewDataBinding.inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_live_type_select, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, by way of the two-argument overload.
   */
  @NonNull
  public static FragmentLiveTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTypeSelectBinding inflate(@NonNull LayoutInflater 
     inflater, @Nullable Object component) {
    return (FragmentLiveTypeSelectBinding) ViewDataBinding.inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_live_type_select, null, false, component);
  }

}
