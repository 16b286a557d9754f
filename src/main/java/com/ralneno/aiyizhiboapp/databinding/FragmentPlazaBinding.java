/*
 * Holds typed references to the views of the fragment_plaza layout: an included white header
 * binding, a sliding tab strip and a view pager. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads cast what the base
 * bind returns for an existing view. The class is abstract, so the object returned is always the
 * subclass that the data binding library registers for this layout. All fields are final and are
 * set once, in the constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentPlazaBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final SlidingTabLayout tlPlaza;

  @NonNull
  public final ViewPager vpPlaza;

  protected FragmentPlazaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      SlidingTabLayout tlPlaza,
      ViewPager vpPlaza) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tlPlaza = tlPlaza;
    this.vpPlaza = vpPlaza;
  }

  @NonNull
  public static FragmentPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlazaBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_plaza, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout params are not applied,
    // and the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentPlazaBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_plaza, null, false, component);
  }

  public static FragmentPlazaBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that is already inflated instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPlazaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_plaza; the layout id tells the base class
    // which implementation to build.
    return (FragmentPlazaBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_plaza);
  }
}
