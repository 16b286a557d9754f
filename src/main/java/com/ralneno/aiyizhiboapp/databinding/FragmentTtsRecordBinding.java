/*
 * Holds typed references to a SmartRefreshLayout, a MaterialHeader and a RecyclerView from the
 * fragment_tts_record layout, with static factories to inflate the layout or attach to an already
 * inflated view. The plain overloads pass a null component to deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_tts_record. The returned
 * subclass, such as FragmentTtsRecordBindingImpl, sets the three fields once through the
 * constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTtsRecordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Constructor parameters run in alphabetical order of field name, which differs from the slot
   * order the subclass reads them in.
   */
  public FragmentTtsRecordBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialHeader materialHeader, @NonNull RecyclerView rvTarget,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialHeader = materialHeader;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentTtsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentTtsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component selects the deprecated overload. root supplies layout params and receives
    // the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentTtsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTtsRecordBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_tts_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTtsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTtsRecordBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_tts_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTtsRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_tts_record, and the result is cast to this type.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentTtsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTtsRecordBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_tts_record);
  }
}
