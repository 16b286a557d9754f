/*
 * Holds final references to the eleven views of the activity_text_control_event_edit layout, next
 * to the included header binding. Among them are three EditText inputs, two LinearLayout
 * containers, a RelativeLayout, a LabelsView, an add Button and three TextViews. Instances come
 * only from the static inflate and bind methods, which all pass the
 * activity_text_control_event_edit layout id to ViewDataBinding and cast what comes back. No
 * listeners or values are set here, so any behaviour comes from code that holds the binding.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;

public abstract class ActivityTextControlEventEditBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etLevel;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final LinearLayout llLevelContainer;

  @NonNull
  public final LinearLayout llTimeContainer;

  @NonNull
  public final LabelsView lvEvents;

  @NonNull
  public final RelativeLayout rlConfigContainer;

  @NonNull
  public final TextView txtAddName;

  @NonNull
  public final TextView txtAddNumber;

  @NonNull
  public final TextView txtTextCount;

  /**
   * The parameter order is the contract with the subclass, which passes views by slot. Reordering
   * parameters without changing the caller would silently swap views of the same type, for example
   * the three EditText fields.
   */
  protected ActivityTextControlEventEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      Button btnAdd,
      EditText etLevel,
      EditText etReply,
      EditText etTime,
      LinearLayout llLevelContainer,
      LinearLayout llTimeContainer,
      LabelsView lvEvents,
      RelativeLayout rlConfigContainer,
      TextView txtAddName,
      TextView txtAddNumber,
      TextView txtTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnAdd = btnAdd;
    this.etLevel = etLevel;
    this.etReply = etReply;
    this.etTime = etTime;
    this.llLevelContainer = llLevelContainer;
    this.llTimeContainer = llTimeContainer;
    this.lvEvents = lvEvents;
    this.rlConfigContainer = rlConfigContainer;
    this.txtAddName = txtAddName;
    this.txtAddNumber = txtAddNumber;
    this.txtTextCount = txtTextCount;
  }

  @NonNull
  public static ActivityTextControlEventEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTextControlEventEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextControlEventEditBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_text_control_event_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextControlEventEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call binds to the Object overload, so the result has no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTextControlEventEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextControlEventEditBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_text_control_event_edit, null, false, component);
  }

  public static ActivityTextControlEventEditBinding bind(@NonNull View view) {
    // Expects the root of this layout, because the result is cast to this type.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTextControlEventEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextControlEventEditBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_text_control_event_edit);
  }
}
