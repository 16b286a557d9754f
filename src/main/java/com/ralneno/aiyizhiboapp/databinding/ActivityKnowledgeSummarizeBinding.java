/*
 * Abstract holder of typed references to the views of the activity_knowledge_summarize layout,
 * with static ways to create one. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. Both bind overloads end in ViewDataBinding's bind with the same id and cast
 * the result to this type. The concrete subclass fills the final fields through the protected
 * constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityKnowledgeSummarizeBinding extends ViewDataBinding {
  /**
   * This is the binding of the included white header layout rather than a plain view, so it runs
   * its own rebind cycle.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final EditText etTtsText;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TextView tvPowerCount;

  @NonNull
  public final TextView tvPowerUse;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvUseBase;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass watches. The view
   * arguments come already cast from the slot array the subclass maps.
   */
  protected ActivityKnowledgeSummarizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      EditText etTtsText,
      LinearLayout llClear,
      LinearLayout llSubmit,
      TextView tvPowerCount,
      TextView tvPowerUse,
      TextView tvRecharge,
      TextView tvUseBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.etTtsText = etTtsText;
    this.llClear = llClear;
    this.llSubmit = llSubmit;
    this.tvPowerCount = tvPowerCount;
    this.tvPowerUse = tvPowerUse;
    this.tvRecharge = tvRecharge;
    this.tvUseBase = tvUseBase;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityKnowledgeSummarizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityKnowledgeSummarizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgeSummarizeBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_knowledge_summarize, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload with a null
   * component, so the caller must place getRoot() in a view tree itself.
   */
  @NonNull
  public static ActivityKnowledgeSummarizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityKnowledgeSummarizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgeSummarizeBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_knowledge_summarize, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from
   * activity_knowledge_summarize.
   */
  public static ActivityKnowledgeSummarizeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityKnowledgeSummarizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKnowledgeSummarizeBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_knowledge_summarize);
  }
}
