/*
 * Holds final references to the views of the activity_text_control_reply_edit layout: the included
 * header binding, an add Button, two LinearLayoutForListView lists and two TextViews. Static
 * inflate and bind methods pass the activity_text_control_reply_edit layout id to ViewDataBinding
 * and cast the result to this type. The two lists are the app's own LinearLayoutForListView, so
 * how they fill rows is decided by that class, not by this binding.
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

import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView;

public abstract class ActivityTextControlReplyEditBinding extends ViewDataBinding {
  /**
   * This is the header binding from view_common_header_white; it is not a View itself.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayoutForListView llListKeyword;

  @NonNull
  public final LinearLayoutForListView llListReplay;

  @NonNull
  public final TextView txtAddKeyword;

  @NonNull
  public final TextView txtAddReplay;

  /**
   * Callers pass the two lists in keyword-then-reply order. Both have the same type, so swapping
   * them compiles and would only be noticed on screen.
   */
  protected ActivityTextControlReplyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      Button btnAdd,
      LinearLayoutForListView llListKeyword,
      LinearLayoutForListView llListReplay,
      TextView txtAddKeyword,
      TextView txtAddReplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnAdd = btnAdd;
    this.llListKeyword = llListKeyword;
    this.llListReplay = llListReplay;
    this.txtAddKeyword = txtAddKeyword;
    this.txtAddReplay = txtAddReplay;
  }

  @NonNull
  public static ActivityTextControlReplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTextControlReplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextControlReplyEditBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_text_control_reply_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextControlReplyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object overload: no parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTextControlReplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextControlReplyEditBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_text_control_reply_edit, null, false, component);
  }

  public static ActivityTextControlReplyEditBinding bind(@NonNull View view) {
    // Uses a null component. The view should be the root of this layout, since the result is cast.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTextControlReplyEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextControlReplyEditBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_text_control_reply_edit);
  }
}
