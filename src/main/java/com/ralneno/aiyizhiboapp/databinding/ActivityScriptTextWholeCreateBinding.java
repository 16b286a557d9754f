/*
 * Holds typed references for the activity_script_text_whole_create layout: a nested header
 * binding, a ScrollView and three TextViews as public final fields. The static inflate and bind
 * methods pass that layout id to the ViewDataBinding helpers, which build a subclass that supplies
 * the references. The header is itself a binding, not a View, so its widgets are reached through
 * actionBar, and its invalidation, lifecycle owner and bind passes are handled by the subclass.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScriptTextWholeCreateBinding extends ViewDataBinding {
  /**
   * Binding of the included view_common_header_white layout rather than a single View.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvText;

  /**
   * Stores the header binding and views after the superclass records component, root and
   * observed-field count; arguments arrive in the subclass's slot order.
   */
  protected ActivityScriptTextWholeCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      ScrollView scrollView,
      TextView tvRestart,
      TextView tvSave,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.scrollView = scrollView;
    this.tvRestart = tvRestart;
    this.tvSave = tvSave;
    this.tvText = tvText;
  }

  /**
   * Null component means the default binding component; attachToRoot decides whether root receives
   * the inflated tree.
   */
  @NonNull
  public static ActivityScriptTextWholeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityScriptTextWholeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScriptTextWholeCreateBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_script_text_whole_create, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, via the component overload with null.
   */
  @NonNull
  public static ActivityScriptTextWholeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityScriptTextWholeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScriptTextWholeCreateBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_script_text_whole_create, null, false, component);
  }

  /**
   * Expects a view inflated from activity_script_text_whole_create; the cast in the overload below
   * depends on it.
   */
  public static ActivityScriptTextWholeCreateBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityScriptTextWholeCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScriptTextWholeCreateBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_script_text_whole_create);
  }
}
