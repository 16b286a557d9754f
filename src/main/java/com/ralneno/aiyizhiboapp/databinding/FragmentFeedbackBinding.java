/*
 * Abstract binding type for the fragment_feedback layout. It exposes the submit Button, the
 * content and phone EditTexts, a LinearLayout, a LabelsView from the labels library, a Switch and
 * two TextViews as public fields. A subclass maps these views from the inflated tree and passes
 * them to the protected constructor. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the fragment_feedback id, and bind attaches to a view that is already inflated. The
 * overloads without a component pass null for it.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final EditText etFeedbackPhone;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LabelsView lvFeedbackType;

  @NonNull
  public final Switch switchFeedback;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTextCount;

  /**
   * The view parameters must arrive in the same order as the subclass passes its mapped slots 1
   * through 8. Swapping two views of the same type, such as the two EditTexts, would still compile
   * but would wire the wrong fields.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText etFeedbackContent,
      EditText etFeedbackPhone,
      LinearLayout llFeedback,
      LabelsView lvFeedbackType,
      Switch switchFeedback,
      TextView tvSelectTime,
      TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etFeedbackContent = etFeedbackContent;
    this.etFeedbackPhone = etFeedbackPhone;
    this.llFeedback = llFeedback;
    this.lvFeedbackType = lvFeedbackType;
    this.switchFeedback = switchFeedback;
    this.tvSelectTime = tvSelectTime;
    this.tvTextCount = tvTextCount;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    // Passes a null component to the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_feedback);
  }
}
