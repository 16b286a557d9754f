/*
 * Gives typed access to the fourteen views of the activity_forget layout: two buttons, four text
 * fields, two LinearLayout rows and six text labels. The static inflate and bind methods pass the
 * layout id to ViewDataBinding to build the concrete binding. The constructor stores each view in
 * a final field so callers reach them without lookups.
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

public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final Button btRegister;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llLoginService;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * The parameter order decides which slot lands in which field. The concrete binding passes slots
   * in this order, for example bindings[1] as btRegister and bindings[14] as btSubmit, so
   * reordering these parameters would swap views.
   */
  protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRegister,
      Button btSubmit,
      EditText etCode,
      EditText etPassword,
      EditText etPassword2,
      EditText etPhone,
      LinearLayout llAboutUs,
      LinearLayout llLoginService,
      TextView tvGetCode,
      TextView tvLogin,
      TextView tvPrivacyPolicy,
      TextView tvRegister,
      TextView tvUserAgreement,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegister = btRegister;
    this.btSubmit = btSubmit;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etPhone = etPhone;
    this.llAboutUs = llAboutUs;
    this.llLoginService = llLoginService;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses a null component, so the next overload binds with the default component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // The null argument selects the (inflater, component) overload, which inflates without a
    // parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_forget, null, false, component);
  }

  public static ActivityForgetBinding bind(@NonNull View view) {
    // Binds an already inflated activity_forget view; the base helper's result is cast to this
    // type.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_forget);
  }
}
