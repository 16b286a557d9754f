/*
 * Gives typed access to the activity_device_list layout, which is made of the white header include
 * and a RecyclerView. The static factories forward the layout id to ViewDataBinding to inflate or
 * bind. The constructor keeps the two views that the concrete binding hands it.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final RecyclerView rvTarget;

  /**
   * Both views become final fields set exactly once here; the other three arguments are state kept
   * by the base class.
   */
  protected ActivityDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      RecyclerView rvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvTarget = rvTarget;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceListBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null second argument picks the (inflater, component) overload, which inflates with no
    // parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceListBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_device_list, null, false, component);
  }

  public static ActivityDeviceListBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_device_list; the result is cast to this type.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceListBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_device_list);
  }
}
