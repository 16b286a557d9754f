/*
 * Binding base type for fragment_model_create. It holds the layout's TabLayout and ViewPager and
 * offers factories that inflate the layout or bind an existing view, each ending in a
 * ViewDataBinding call with that layout id and a cast to this type. FragmentModelCreateBindingImpl
 * maps tab_layout and view_pager to slots 1 and 2 of a three-slot bindings array, with slot 0
 * holding the root RelativeLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentModelCreateBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

  /**
   * Here argument order matches slot order: the Impl passes bindings[1] as tabLayout and
   * bindings[2] as viewPager.
   */
  public FragmentModelCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ViewPager viewPager
        ) {
        // super must run before the fields are assigned, and the Impl passes 0 as
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

  @NonNull
  public static FragmentModelCreateBinding bind(@NonNull View view) {
    // Reads the shared mapper before binding.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentModelCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentModelCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModelCreateBinding) ViewDataBinding.bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_model_create);
  }

  @NonNull
  @Deprecated
  public static FragmentModelCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentModelCreateBinding) ViewDataBinding.inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_model_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModelCreateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned binding's root is not yet in
   * any view hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentModelCreateBinding inflate(@NonNull LayoutInflater 
     inflater, @Nullable Object component) {
    return (FragmentModelCreateBinding) ViewDataBinding.inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_model_create, null, false, component);
  }

}
