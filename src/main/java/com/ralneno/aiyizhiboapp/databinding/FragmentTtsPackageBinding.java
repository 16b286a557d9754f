/*
 * Gives typed access to the single RecyclerView of the fragment_tts_package layout and offers
 * static factories to inflate that layout or attach to an already inflated view. The plain
 * overloads pass a null component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_tts_package and return a subclass
 * such as FragmentTtsPackageBindingImpl, which sets rvTarget through the constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTtsPackageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTarget;

  public FragmentTtsPackageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTarget = rvTarget;
  }

  @NonNull
  public static FragmentTtsPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the deprecated two-argument overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentTtsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentTtsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTtsPackageBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_tts_package, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTtsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTtsPackageBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_tts_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTtsPackageBinding bind(@NonNull View view) {
    // The view must come from fragment_tts_package, since the result is cast to this type.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentTtsPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTtsPackageBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_tts_package);
  }
}
