/*
 * Binding for the activity_keyword_audio_select layout. It declares no view fields, so it only
 * wraps the root. Its static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the activity_keyword_audio_select resource id.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityKeywordAudioSelectBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no view in this layout is exposed.
   */
  protected ActivityKeywordAudioSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityKeywordAudioSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component routes to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityKeywordAudioSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKeywordAudioSelectBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_keyword_audio_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeywordAudioSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls inflate(LayoutInflater, Object) with null, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityKeywordAudioSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKeywordAudioSelectBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_keyword_audio_select, null, false, component);
  }

  public static ActivityKeywordAudioSelectBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityKeywordAudioSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's result, which is looked up by the activity_keyword_audio_select layout
    // id.
    return (ActivityKeywordAudioSelectBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_keyword_audio_select);
  }
}
