/*
 * Holds typed references to the views of the fragment_power layout: a button, a text input, a
 * linear layout, a RecyclerView and a text view. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads cast what the base
 * bind returns for an already inflated view. Because the class is abstract, callers always get the
 * subclass that the data binding library registers for the layout. The five fields are final and
 * set once, and they carry no observable data, so callers read and write the views directly.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPowerBinding extends ViewDataBinding {
  /**
   * The button found by the btnYes id.
   */
  @NonNull
  public final Button btnYes;

  /**
   * Text input read directly by callers, as nothing here binds its text to a variable.
   */
  @NonNull
  public final EditText etPowerCode;

  @NonNull
  public final LinearLayout llPowerQuestion;

  @NonNull
  public final RecyclerView rvTarget;

  /**
   * Text view updated directly by callers, since the layout binds no data to it.
   */
  @NonNull
  public final TextView tvPowerCount;

  protected FragmentPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnYes,
      EditText etPowerCode,
      LinearLayout llPowerQuestion,
      RecyclerView rvTarget,
      TextView tvPowerCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYes = btnYes;
    this.etPowerCode = etPowerCode;
    this.llPowerQuestion = llPowerQuestion;
    this.rvTarget = rvTarget;
    this.tvPowerCount = tvPowerCount;
  }

  @NonNull
  public static FragmentPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_power, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params from the XML are not
    // applied and the view is left for the caller to attach.
    return ViewDataBinding.<FragmentPowerBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_power, null, false, component);
  }

  public static FragmentPowerBinding bind(@NonNull View view) {
    // Wraps an existing fragment_power view tree instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_power; the layout id lets the base
    // class pick the implementation.
    return (FragmentPowerBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_power);
  }
}
