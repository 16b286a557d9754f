/*
 * Holds a typed reference to the single RecyclerView in the fragment_power_package layout. The
 * inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and the bind overloads
 * cast the base bind result for an existing view. Being abstract, the class is always instantiated
 * as the subclass registered for this layout. The field carries no bound data, so callers set its
 * adapter and layout manager directly.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPowerPackageBinding extends ViewDataBinding {
  /**
   * The only view exposed; the root layout itself is reached through getRoot.
   */
  @NonNull
  public final RecyclerView rvTarget;

  protected FragmentPowerPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTarget = rvTarget;
  }

  @NonNull
  public static FragmentPowerPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPowerPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerPackageBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_power_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view and without a binding component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPowerPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not applied and the
    // caller must attach the view.
    return ViewDataBinding.<FragmentPowerPackageBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_power_package, null, false, component);
  }

  public static FragmentPowerPackageBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_power_package.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPowerPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views from fragment_power_package; the layout id selects the
    // implementation.
    return (FragmentPowerPackageBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_power_package);
  }
}
