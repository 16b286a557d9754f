package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class ActivityLiveAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final WebView replyWebView;

  protected ActivityLiveAccountSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView replyWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyWebView = replyWebView;
  }

  @NonNull
  public static ActivityLiveAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveAccountSelectBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_live_account_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveAccountSelectBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_live_account_select, null, false, component);
  }

  public static ActivityLiveAccountSelectBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLiveAccountSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveAccountSelectBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_live_account_select);
  }
}
