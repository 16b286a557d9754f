/*
 * Holds a typed reference to the single WebView in activity_web_view and offers static factories
 * for it. The inflate overloads all reach inflateInternal with that layout, and bind wraps an
 * already inflated tree.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the located WebView; _localFieldCount is how many observed slots the base
   * class keeps.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the Object overload, so the result has no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_web_view.
    return (ActivityWebViewBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_web_view);
  }
}
