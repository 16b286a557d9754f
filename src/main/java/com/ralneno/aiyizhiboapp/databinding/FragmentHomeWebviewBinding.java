/*
 * Abstract holder for the home web-view layout: it exposes the layout's single WebView and offers
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_home_webview, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. The concrete binding class is therefore picked by the data binding library for
 * that layout.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class FragmentHomeWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView homeWebView;

  public FragmentHomeWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView homeWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so this reference stays the same for the binding's lifetime.
    this.homeWebView = homeWebView;
  }

  @NonNull
  public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so no custom binding component is involved.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument Object overload, so the layout is inflated with no parent and
    // is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomeWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_webview, null, false, component);
  }

  public static FragmentHomeWebviewBinding bind(@NonNull View view) {
    // The view passed must be the root of this layout; no component is supplied.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHomeWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeWebviewBinding)bind(component, view, R.layout.fragment_home_webview);
  }
}
