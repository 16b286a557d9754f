/*
 * Holds typed references to the views of the fragment_plaza_screen layout: an included white
 * header binding, an image view, a RecyclerView and a Material TabLayout. The static inflate
 * overloads all pass that layout id to ViewDataBinding.inflateInternal, and the bind overloads
 * cast the base bind result for a view that already exists. Its tlPlaza is a TabLayout, unlike the
 * SlidingTabLayout field of the same name in FragmentPlazaBinding, so code written for one type
 * does not carry over to the other. The fields are final and are assigned once in the constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPlazaScreenBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final RecyclerView rvTarget;

  /**
   * Typed as the Material TabLayout, so only that class's API is available on this field.
   */
  @NonNull
  public final TabLayout tlPlaza;

  protected FragmentPlazaScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      ImageView ivScreen,
      RecyclerView rvTarget,
      TabLayout tlPlaza) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivScreen = ivScreen;
    this.rvTarget = rvTarget;
    this.tlPlaza = tlPlaza;
  }

  @NonNull
  public static FragmentPlazaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPlazaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlazaScreenBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_plaza_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlazaScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPlazaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root element's layout params are not
    // applied; the caller adds the returned view where it is needed.
    return ViewDataBinding.<FragmentPlazaScreenBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_plaza_screen, null, false, component);
  }

  public static FragmentPlazaScreenBinding bind(@NonNull View view) {
    // Wraps views that are already inflated instead of creating new ones.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPlazaScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_plaza_screen; the layout id
    // selects the matching implementation.
    return (FragmentPlazaScreenBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_plaza_screen);
  }
}
