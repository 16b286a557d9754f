/*
 * Declares typed view references for one activity layout that has an included white header. It
 * also offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or the base bind lookup with the
 * same layout id. The concrete subclass for that id then fills the seven final fields through the
 * protected constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLibraryVirtualPlayBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. The views must
   * arrive already cast, in the order the subclass maps its slots.
   */
  protected ActivityLibraryVirtualPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      RelativeLayout rlStore,
      RelativeLayout rlTool,
      RecyclerView rvTarget,
      SmartRefreshLayout smartRefreshLayout,
      Button tvConfirm,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rlStore = rlStore;
    this.rlTool = rlTool;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityLibraryVirtualPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component. The layout id is fixed, so only that layout can back the
    // result.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLibraryVirtualPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new root view is
    // not added to it.
    return ViewDataBinding.<ActivityLibraryVirtualPlayBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_library_virtual_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLibraryVirtualPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLibraryVirtualPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityLibraryVirtualPlayBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_library_virtual_play, null, false, component);
  }

  /**
   * For a view inflated elsewhere. The view must be the root of this layout, or the lookup cannot
   * match the layout id.
   */
  public static ActivityLibraryVirtualPlayBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLibraryVirtualPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup picks the binding class registered for this layout id, and the cast narrows
    // that class to this type.
    return (ActivityLibraryVirtualPlayBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_library_virtual_play);
  }
}
