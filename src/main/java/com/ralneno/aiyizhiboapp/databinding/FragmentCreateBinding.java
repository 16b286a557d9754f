/*
 * Binding for fragment_create, a layout with no id-tagged views. The abstract type therefore
 * exposes no view fields, and its constructor only forwards to ViewDataBinding. Callers create the
 * layout with the static inflate overloads, or use the bind overloads to attach to an existing
 * view, and reach the view tree through getRoot.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreateBinding extends ViewDataBinding {
  /**
   * Nothing to store; _localFieldCount passes straight to the base class.
   */
  protected FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root. If it is false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_create, null, false, component);
  }

  public static FragmentCreateBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_create.
    return (FragmentCreateBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_create);
  }
}
