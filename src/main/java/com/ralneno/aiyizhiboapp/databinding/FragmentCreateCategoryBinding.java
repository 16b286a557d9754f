/*
 * Typed access to fragment_create_category: a Banner from the com.youth.banner library, a
 * RecyclerView and five scene-name TextViews. The protected constructor stores each view once, in
 * the slot order the concrete subclass supplies. The static inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Both
 * return the concrete binding as this abstract type, so callers never name the subclass.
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

import com.youth.banner.Banner;

public abstract class FragmentCreateCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvCreateCategory;

  @NonNull
  public final TextView tvScenesName1;

  @NonNull
  public final TextView tvScenesName2;

  @NonNull
  public final TextView tvScenesName3;

  @NonNull
  public final TextView tvScenesName4;

  @NonNull
  public final TextView tvScenesName5;

  /**
   * The seven views arrive in slot order 1 to 7. The five TextView parameters share a type, so
   * only their order keeps tvScenesName1 to tvScenesName5 matched with tv_scenes_name1 to
   * tv_scenes_name5; a swap would still compile.
   */
  protected FragmentCreateCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      RecyclerView rvCreateCategory,
      TextView tvScenesName1,
      TextView tvScenesName2,
      TextView tvScenesName3,
      TextView tvScenesName4,
      TextView tvScenesName5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rvCreateCategory = rvCreateCategory;
    this.tvScenesName1 = tvScenesName1;
    this.tvScenesName2 = tvScenesName2;
    this.tvScenesName3 = tvScenesName3;
    this.tvScenesName4 = tvScenesName4;
    this.tvScenesName5 = tvScenesName5;
  }

  @NonNull
  public static FragmentCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the result is added to root. If it is false, root, which may be
    // null, only supplies layout parameters.
    return ViewDataBinding.<FragmentCreateCategoryBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_create_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentCreateCategoryBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_create_category, null, false, component);
  }

  public static FragmentCreateCategoryBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCreateCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_create_category.
    return (FragmentCreateCategoryBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_create_category);
  }
}
