/*
 * Declares typed references for one activity layout that has three buttons, a web view and a
 * RecyclerView. It also gives static factories that inflate the layout or bind to an existing
 * view. Each factory resolves through the base ViewDataBinding with the same layout id. The
 * concrete class for that id then supplies the five views through the protected constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.smtt.sdk.WebView;

public abstract class ActivityLiveAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnWebLogin;

  /**
   * The WebView type comes from the imported smtt SDK package, not android.webkit. Callers
   * therefore work with that SDK's API on this field.
   */
  @NonNull
  public final WebView replyWebView;

  @NonNull
  public final RecyclerView rvTarget;

  /**
   * The views must already be cast and passed in the order the subclass maps its slots.
   * _localFieldCount is handed on unchanged to the base class.
   */
  protected ActivityLiveAccountSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnStart, Button btnWebLogin, WebView replyWebView, RecyclerView rvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnStart = btnStart;
    this.btnWebLogin = btnWebLogin;
    this.replyWebView = replyWebView;
    this.rvTarget = rvTarget;
  }

  @NonNull
  public static ActivityLiveAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component is passed on to inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the returned root view
    // stays detached.
    return ViewDataBinding.<ActivityLiveAccountSelectBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_live_account_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for placing the root view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveAccountSelectBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_live_account_select, null, false, component);
  }

  public static ActivityLiveAccountSelectBinding bind(@NonNull View view) {
    // Needs the root view of this same layout. Any other view does not match the layout id.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLiveAccountSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup finds the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (ActivityLiveAccountSelectBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_live_account_select);
  }
}
