/*
 * Abstract binding type for the fragment_default_replay layout, exposing its tips LinearLayout and
 * its RecyclerView as public fields that a subclass fills. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind attaches a binding to a view tree that
 * is already inflated. The overloads that take no component pass null for it.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDefaultReplayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView rvTarget;

  protected FragmentDefaultReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTips,
      RecyclerView rvTarget) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTips = llTips;
    this.rvTarget = rvTarget;
  }

  @NonNull
  public static FragmentDefaultReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDefaultReplayBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_default_replay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDefaultReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates with no parent and never attaches.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDefaultReplayBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_default_replay, null, false, component);
  }

  public static FragmentDefaultReplayBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDefaultReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view, and the cast narrows the returned
    // type to this class.
    return (FragmentDefaultReplayBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_default_replay);
  }
}
