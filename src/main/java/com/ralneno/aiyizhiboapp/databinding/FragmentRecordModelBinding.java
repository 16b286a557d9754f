/*
 * Holds typed references to a text view and a RecyclerView in the fragment_record_model layout.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads cast what the base bind returns for an existing view. Because the class is abstract,
 * the object returned is always the subclass registered for this layout. The fields are final, set
 * once in the constructor, and bind no data, so callers handle clicks and list contents on the
 * views directly.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecordModelBinding extends ViewDataBinding {
  /**
   * Text view found by its id; any click or text handling on it is set up by the caller.
   */
  @NonNull
  public final android.widget.TextView tvCreateModel;

  /**
   * List view whose adapter and layout manager are supplied by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTarget;

  protected FragmentRecordModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCreateModel,
      androidx.recyclerview.widget.RecyclerView rvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateModel = tvCreateModel;
    this.rvTarget = rvTarget;
  }

  @NonNull
  public static FragmentRecordModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordModelBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_record_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout params unapplied, and the
    // caller attaches the view.
    return ViewDataBinding.<FragmentRecordModelBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_record_model, null, false, component);
  }

  public static FragmentRecordModelBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_record_model view instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentRecordModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from fragment_record_model; the layout id lets the base class
    // choose the implementation.
    return (FragmentRecordModelBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_record_model);
  }
}
