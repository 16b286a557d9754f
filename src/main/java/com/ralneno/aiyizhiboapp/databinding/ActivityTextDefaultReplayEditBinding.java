/*
 * Holds typed references to one layout's views: an included header binding, a button, a text field
 * and a text label. It also offers static ways to get an instance. Each inflate overload ends in
 * inflateInternal with the same layout resource, and bind wraps a view tree that already came from
 * that layout. A subclass fills the final fields through the protected constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextDefaultReplayEditBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final TextView txtTextCount;

  /**
   * Takes views that a subclass has already located; _localFieldCount tells the base class how
   * many observed slots to reserve.
   */
  protected ActivityTextDefaultReplayEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      Button btnAdd,
      EditText etReply,
      TextView txtTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnAdd = btnAdd;
    this.etReply = etReply;
    this.txtTextCount = txtTextCount;
  }

  @NonNull
  public static ActivityTextDefaultReplayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTextDefaultReplayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixed here decides which view tree is built and cast.
    return ViewDataBinding.<ActivityTextDefaultReplayEditBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_text_default_replay_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextDefaultReplayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments this resolves to the Object-component overload below, so the result has
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTextDefaultReplayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the caller to add the returned root to
    // a window or container.
    return ViewDataBinding.<ActivityTextDefaultReplayEditBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_text_default_replay_edit, null, false, component);
  }

  public static ActivityTextDefaultReplayEditBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTextDefaultReplayEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_text_default_replay_edit.
    return (ActivityTextDefaultReplayEditBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_text_default_replay_edit);
  }
}
