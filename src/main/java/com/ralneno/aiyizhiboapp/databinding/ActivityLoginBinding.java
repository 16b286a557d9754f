/*
 * Declares typed references for the twelve views of one activity layout. These are two buttons,
 * two check boxes, two text fields, two LinearLayouts and four text views. Static factories either
 * inflate the layout or bind to a view that is already inflated. Each factory resolves through
 * ViewDataBinding with the same layout id, so the concrete class for that id fills every final
 * field through the protected constructor. The class holds only these references, and no variables
 * or observed state.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbPassVisible;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llLoginService;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * The twelve views must arrive already cast, in the order the subclass maps its slots. Swapping
   * two arguments of the same type, such as the two EditTexts, would compile but bind the wrong
   * view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      Button btnRegister,
      CheckBox cbPassVisible,
      CheckBox cbProtocol,
      EditText etPassword,
      EditText etPhone,
      LinearLayout llAboutUs,
      LinearLayout llLoginService,
      TextView tvForget,
      TextView tvPrivacyPolicy,
      TextView tvUserAgreement,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cbPassVisible = cbPassVisible;
    this.cbProtocol = cbProtocol;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.llAboutUs = llAboutUs;
    this.llLoginService = llLoginService;
    this.tvForget = tvForget;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component. The layout id is fixed.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the returned root view
    // stays detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Needs the root view of this same layout, or the layout id lookup will not match.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup picks the binding class registered for this layout id, and the cast narrows
    // it to this type.
    return (ActivityLoginBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_login);
  }
}
