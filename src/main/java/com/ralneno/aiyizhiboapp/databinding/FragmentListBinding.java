/*
 * Binding base type for the fragment_list layout. It holds the layout's RecyclerView and offers
 * static factories that either inflate the layout or bind a view already inflated from it. Every
 * factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.fragment_list and casts the result to this type, so the binding created for that layout
 * must extend this class.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so instances come only from a subclass reached through the static factories below.
 */
public abstract class FragmentListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvTarget;

  public FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvTarget
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTarget = rvTarget;
    }

  @NonNull
  public static FragmentListBinding bind(@NonNull View view) {
    // Reads the shared mapper before binding.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Passing a null component means the binding is created without a DataBindingComponent.
    return bind(view, null);
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListBinding) ViewDataBinding.bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_list);
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_list, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root view is inflated detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_list, null, false, component);
  }

}
