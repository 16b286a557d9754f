/*
 * Gives typed access to the views of the activity_public_script_library layout: the included white
 * header binding, a SmartRefreshLayout, a RecyclerView and a TabLayout. Every inflate overload
 * ends in inflateInternal with that layout id, and bind ends in ViewDataBinding.bind, so all entry
 * points produce this same type. The view fields are set once, by the constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPublicScriptLibraryBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included header layout, not a View; the header's own views are
   * reached through it.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TabLayout tlScriptLibrary;

  /**
   * Called only from the implementing subclass, with views it has already located;
   * _localFieldCount tells the base class how many observed child objects to track.
   */
  protected ActivityPublicScriptLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      SmartRefreshLayout smartRefreshLayout,
      RecyclerView swipeTarget,
      TabLayout tlScriptLibrary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeTarget = swipeTarget;
    this.tlScriptLibrary = tlScriptLibrary;
  }

  @NonNull
  public static ActivityPublicScriptLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument overload, so both overloads inflate the same
    // layout the same way.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPublicScriptLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicScriptLibraryBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_public_script_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicScriptLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and the
    // caller must attach it, for example through setContentView.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPublicScriptLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicScriptLibraryBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_public_script_library, null, false, component);
  }

  public static ActivityPublicScriptLibraryBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPublicScriptLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublicScriptLibraryBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_public_script_library);
  }
}
