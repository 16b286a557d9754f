/*
 * Abstract binding type for the fragment_feedback_record layout. It exposes its RecyclerView and
 * the SmartRefreshLayout from the refresh library as public fields that a subclass fills. All
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and bind attaches
 * to a view that is already inflated. The overloads without a component pass null for it.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFeedbackRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The parameter order must match the slots the subclass passes: rvTarget comes from slot 1 and
   * smartRefreshLayout from slot 2.
   */
  protected FragmentFeedbackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTarget,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackRecordBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_feedback_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackRecordBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_feedback_record, null, false, component);
  }

  public static FragmentFeedbackRecordBinding bind(@NonNull View view) {
    // Uses a null binding component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFeedbackRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout id, and the cast narrows the returned base type.
    return (FragmentFeedbackRecordBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_feedback_record);
  }
}
