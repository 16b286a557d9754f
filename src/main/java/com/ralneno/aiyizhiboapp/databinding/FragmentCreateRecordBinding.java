/*
 * Typed access to fragment_create_record: a search EditText and a RecyclerView, stored once by the
 * protected constructor in the order the concrete subclass passes them. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an already inflated view. Both return the concrete binding as this abstract type, so callers use
 * etSearch and rvTarget instead of looking up views by id.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCreateRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvTarget;

  /**
   * The two views have different types, so the compiler catches a swapped argument order.
   */
  protected FragmentCreateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      RecyclerView rvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvTarget = rvTarget;
  }

  @NonNull
  public static FragmentCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. It becomes the parent only when attachToRoot is true; otherwise it only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCreateRecordBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_create_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentCreateRecordBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_create_record, null, false, component);
  }

  public static FragmentCreateRecordBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCreateRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_create_record.
    return (FragmentCreateRecordBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_create_record);
  }
}
