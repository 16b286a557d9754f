/*
 * Gives typed access to the views of the activity_create_form layout: a header include, a title
 * field, a content field, a count label and a submit button. The static inflate and bind methods
 * pass that layout id to the ViewDataBinding helpers, which build the concrete binding and return
 * it as this type. The constructor only stores the views that the concrete binding found.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivityCreateFormBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnFormSubmit;

  @NonNull
  public final EditText etFormContent;

  @NonNull
  public final EditText etFormTitle;

  @NonNull
  public final TextView tvFormCount;

  /**
   * Each view argument is stored once in a final field, so callers read these references directly
   * instead of searching the hierarchy. The first three arguments go to ViewDataBinding unchanged.
   */
  protected ActivityCreateFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      Button btnFormSubmit,
      EditText etFormContent,
      EditText etFormTitle,
      TextView tvFormCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnFormSubmit = btnFormSubmit;
    this.etFormContent = etFormContent;
    this.etFormTitle = etFormTitle;
    this.tvFormCount = tvFormCount;
  }

  @NonNull
  public static ActivityCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the overload below uses the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFormBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_create_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With null as the second argument this resolves to the (inflater, component) overload, which
    // inflates without a parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFormBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_create_form, null, false, component);
  }

  public static ActivityCreateFormBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one; the result is
    // cast to this type.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCreateFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateFormBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_create_form);
  }
}
