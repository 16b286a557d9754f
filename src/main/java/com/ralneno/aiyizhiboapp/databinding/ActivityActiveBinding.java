/*
 * Data-binding base for the activity_active layout. It exposes the included white header as a
 * nested binding, plus a button, an edit text and a text view, as final fields. A subclass hands
 * these to the protected constructor. Every static inflate and bind factory resolves to the
 * activity_active layout id; the deprecated overloads take an explicit binding component.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityActiveBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText etActiveCode;

  @NonNull
  public final TextView txtProtocol;

  /**
   * The fields are final and set only here, so the subclass must pass the views in this parameter
   * order.
   */
  protected ActivityActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      Button btnYes,
      EditText etActiveCode,
      TextView txtProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnYes = btnYes;
    this.etActiveCode = etActiveCode;
    this.txtProtocol = txtProtocol;
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_active, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_active, null, false, component);
  }

  public static ActivityActiveBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from activity_active.
    return (ActivityActiveBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_active);
  }
}
