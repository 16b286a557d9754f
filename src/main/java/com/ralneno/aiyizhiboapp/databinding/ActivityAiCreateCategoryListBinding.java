/*
 * Declares the typed view holder for the activity_ai_create_category_list layout. It exposes the
 * included header binding, a RecyclerView and a TabLayout as final fields. Its static factories
 * either inflate that layout or attach to a view that already exists. Every inflate path ends in
 * ViewDataBinding.inflateInternal, and every bind path ends in the base bind call, both with the
 * same layout resource, so callers never choose the concrete subclass themselves.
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

public abstract class ActivityAiCreateCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final RecyclerView rvChatScenes;

  @NonNull
  public final TabLayout tlScenes;

  /**
   * The fields are assigned once, from views the subclass has already located. _localFieldCount
   * tells the base class how many observable slots to reserve for change tracking.
   */
  protected ActivityAiCreateCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      RecyclerView rvChatScenes,
      TabLayout tlScenes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvChatScenes = rvChatScenes;
    this.tlScenes = tlScenes;
  }

  @NonNull
  public static ActivityAiCreateCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAiCreateCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses this layout resource id. The generic argument only fixes the static return type.
    return ViewDataBinding.<ActivityAiCreateCategoryListBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_ai_create_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiCreateCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root is not attached and gets no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAiCreateCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiCreateCategoryListBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_ai_create_category_list, null, false, component);
  }

  public static ActivityAiCreateCategoryListBinding bind(@NonNull View view) {
    // Same as the two-argument form with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAiCreateCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binder registered for this layout id returns this type for the
    // given view.
    return (ActivityAiCreateCategoryListBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_ai_create_category_list);
  }
}
