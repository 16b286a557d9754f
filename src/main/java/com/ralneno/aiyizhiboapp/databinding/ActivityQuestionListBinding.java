/*
 * Gives typed access to the views of the activity_question_list layout: the included white header
 * binding, a RecyclerView, a SmartRefreshLayout and a TabLayout. Every inflate overload reaches
 * inflateInternal with that layout id, and bind reaches ViewDataBinding.bind, so all entry points
 * yield this type.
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

public abstract class ActivityQuestionListBinding extends ViewDataBinding {
  /**
   * This is the header's binding object, not a View; its views are reached through it.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tlPlaza;

  /**
   * Argument order must match the slot casts in the subclass: header, RecyclerView, refresh
   * layout, then tabs.
   */
  protected ActivityQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      RecyclerView rvTarget,
      SmartRefreshLayout smartRefreshLayout,
      TabLayout tlPlaza) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tlPlaza = tlPlaza;
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to null and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionListBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_question_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionListBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_question_list, null, false, component);
  }

  public static ActivityQuestionListBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestionListBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_question_list);
  }
}
