package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMoreInteractContainerBinding extends ViewDataBinding {
  protected LayoutMoreInteractContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMoreInteractContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutMoreInteractContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMoreInteractContainerBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.layout_more_interact_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMoreInteractContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutMoreInteractContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMoreInteractContainerBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.layout_more_interact_container, null, false, component);
  }

  public static LayoutMoreInteractContainerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutMoreInteractContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMoreInteractContainerBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.layout_more_interact_container);
  }
}
