/*
 * Typed access to fragment_create_model: a Banner, a RecyclerView, a SmartRefreshLayout, a
 * TabLayout and a TextView. The protected constructor keeps each view in a final field, filled
 * once from views the concrete subclass has already cast. The static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. Callers get the concrete binding through this abstract type and use the fields
 * instead of looking up views by id.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentCreateModelBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tlPlaza;

  @NonNull
  public final TextView tvService;

  /**
   * Parameters are in bindings slot order 1 to 5. Each has a distinct type, so a mismatched order
   * would fail to compile.
   */
  protected FragmentCreateModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      RecyclerView rvTarget,
      SmartRefreshLayout smartRefreshLayout,
      TabLayout tlPlaza,
      TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tlPlaza = tlPlaza;
    this.tvService = tvService;
  }

  @NonNull
  public static FragmentCreateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root. Otherwise root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentCreateModelBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_create_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentCreateModelBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_create_model, null, false, component);
  }

  public static FragmentCreateModelBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCreateModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create. The cast holds only for a view
    // from fragment_create_model.
    return (FragmentCreateModelBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_create_model);
  }
}
