/*
 * Gives typed access to the views of the activity_webview_version_tips layout. The static inflate
 * and bind methods pass that layout resource to ViewDataBinding, which builds the concrete
 * subclass and returns it as this abstract type. The protected constructor fills both view fields
 * once, from views the subclass has already looked up, so callers can reach the tips text and the
 * confirm button without findViewById.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewVersionTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips;

  @NonNull
  public final Button btnConfirm;

  /**
   * The subclass casts the view arguments before passing them in, which lets both fields be final
   * and non-null for the binding's lifetime. _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  protected ActivityWebviewVersionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTips,
      Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static ActivityWebviewVersionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewVersionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters, and root may also be null.
    return ViewDataBinding.<ActivityWebviewVersionTipsBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_webview_version_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewVersionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets layout parameters only
    // once something adds it to a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewVersionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewVersionTipsBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_webview_version_tips, null, false, component);
  }

  public static ActivityWebviewVersionTipsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWebviewVersionTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_webview_version_tips.
    return (ActivityWebviewVersionTipsBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_webview_version_tips);
  }
}
