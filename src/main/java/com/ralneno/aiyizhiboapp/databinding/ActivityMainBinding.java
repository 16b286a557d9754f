/*
 * Gives typed access to the views of the activity_main layout: a BottomNavigationBar, an
 * ImageView, three LinearLayouts and a RelativeLayout. It has no nested binding, so every field is
 * a plain view. The inflate overloads pass the activity_main id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  @NonNull
  public final ImageView gradientCircle;

  @NonNull
  public final LinearLayout llBottomNavigation;

  @NonNull
  public final LinearLayout llLineShadow;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final RelativeLayout rlMainAnimator;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the concrete subclass passes 0
   * because it observes nothing.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bottomNavigationBar,
      ImageView gradientCircle,
      LinearLayout llBottomNavigation,
      LinearLayout llLineShadow,
      LinearLayout llMainContainer,
      RelativeLayout rlMainAnimator) {
    // Each field is assigned only here and is final, so it keeps pointing at the same view for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBar = bottomNavigationBar;
    this.gradientCircle = gradientCircle;
    this.llBottomNavigation = llBottomNavigation;
    this.llLineShadow = llLineShadow;
    this.llMainContainer = llMainContainer;
    this.rlMainAnimator = rlMainAnimator;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No binding component is passed.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null second argument selects the (LayoutInflater, Object) overload: no parent, not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout params on the XML root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_main);
  }
}
