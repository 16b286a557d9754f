/*
 * Holds typed references to the widgets of the activity_register layout: five text inputs or
 * labels of EditText and TextView type, a CheckBox and a Button, all as public final fields.
 * Instances come only from the static inflate and bind methods, which pass the activity_register
 * layout id to the ViewDataBinding helpers. A subclass such as ActivityRegisterBindingImpl then
 * hands the located views to the protected constructor, so each field is set once and never
 * reassigned.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so callers get a working instance only through the static factories below, which
 * return the concrete subclass.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final TextView tvLogin;

  /**
   * Stores each view argument in its field after the superclass records the component, root and
   * observed-field count; the subclass supplies the arguments in the same order as its layout
   * slots.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone,
      EditText etCode,
      TextView tvGetCode,
      EditText etPassword,
      EditText etPassword2,
      CheckBox cbProtocol,
      TextView tvUserAgreement,
      TextView tvPrivacyPolicy,
      Button btRegister,
      TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.cbProtocol = cbProtocol;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.btRegister = btRegister;
    this.tvLogin = tvLogin;
  }

  /**
   * Forwards to the component overload with null, so the default binding component is used; when
   * attachToRoot is true the inflated view is added to root.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so root layout attributes that depend on a
   * parent are not applied.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_register, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_register; the cast in the overload below
   * assumes that layout produced it.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_register);
  }
}
