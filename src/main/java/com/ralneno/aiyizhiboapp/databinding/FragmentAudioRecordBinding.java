/*
 * Typed access to the fragment_audio_record layout: one editable name field and two text views.
 * The protected constructor fills them once from views the concrete subclass has already found and
 * cast. The static inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. Both return the concrete binding as
 * this abstract type.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAudioRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etAudioName;

  @NonNull
  public final android.widget.TextView tvRecord;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * Parameter order matches bindings slots 1 to 3. tvRecord and tvSave share a type, so swapping
   * them here would still compile but would swap the two fields.
   */
  protected FragmentAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etAudioName,
      android.widget.TextView tvRecord,
      android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAudioName = etAudioName;
    this.tvRecord = tvRecord;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. Otherwise root, which may be null,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentAudioRecordBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_audio_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root view where it is needed.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioRecordBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_audio_record, null, false, component);
  }

  public static FragmentAudioRecordBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view. The cast holds only
    // when view came from fragment_audio_record.
    return (FragmentAudioRecordBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_audio_record);
  }
}
