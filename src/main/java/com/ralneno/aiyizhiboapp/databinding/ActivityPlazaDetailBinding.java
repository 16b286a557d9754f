/*
 * Gives typed access to the views of the activity_plaza_detail layout: a nested header binding and
 * four TextViews. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. The bind overloads wrap a view already inflated from it. A concrete subclass fills the final
 * fields through the protected constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlazaDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtCreatedAt;

  @NonNull
  public final TextView txtGroup;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as given; the concrete subclass passes 1, for the
   * header.
   */
  protected ActivityPlazaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      TextView txtContent,
      TextView txtCreatedAt,
      TextView txtGroup,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.txtContent = txtContent;
    this.txtCreatedAt = txtCreatedAt;
    this.txtGroup = txtGroup;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityPlazaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No binding component is passed.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPlazaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlazaDetailBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_plaza_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlazaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null second argument this resolves to the (LayoutInflater, Object) overload: no
    // parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPlazaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater ignores the layout params on the XML root.
    return ViewDataBinding.<ActivityPlazaDetailBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_plaza_detail, null, false, component);
  }

  public static ActivityPlazaDetailBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPlazaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_plaza_detail.
    return (ActivityPlazaDetailBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_plaza_detail);
  }
}
