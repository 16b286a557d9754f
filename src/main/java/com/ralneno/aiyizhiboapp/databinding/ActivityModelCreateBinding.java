/*
 * Gives typed access to the views of the activity_model_create layout: a nested header binding, a
 * TabLayout and a ViewPager. The inflate overloads call ViewDataBinding.inflateInternal with that
 * layout id; the bind overloads wrap a view already inflated from it. A concrete subclass fills
 * the final fields through the protected constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityModelCreateBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding as given; the concrete subclass passes 1, for the
   * header.
   */
  protected ActivityModelCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityModelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No binding component is passed.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityModelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModelCreateBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_model_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModelCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null second argument resolves to the (LayoutInflater, Object) overload: no parent and not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityModelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the layout params declared on the XML root.
    return ViewDataBinding.<ActivityModelCreateBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_model_create, null, false, component);
  }

  public static ActivityModelCreateBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityModelCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_model_create.
    return (ActivityModelCreateBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_model_create);
  }
}
