/*
 * Declares the typed view holder for the activity_audio_list layout. It exposes the included
 * header binding, an import button, a record button, a RecyclerView and a SmartRefreshLayout as
 * final fields. Static factories either inflate the layout, optionally into a parent, or bind to a
 * view inflated elsewhere. Each path resolves through ViewDataBinding using this one layout id,
 * which keeps the returned object typed to this class.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAudioListBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnImport;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass finds the five views and passes them in. _localFieldCount sizes the base class's
   * table of observed objects.
   */
  protected ActivityAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      Button btnImport,
      Button btnRecord,
      RecyclerView rvTarget,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnImport = btnImport;
    this.btnRecord = btnRecord;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout to inflate and the binder that builds the concrete instance.
    return ViewDataBinding.<ActivityAudioListBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_audio_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the caller adds it, for example through
    // setContentView.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioListBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_audio_list, null, false, component);
  }

  public static ActivityAudioListBinding bind(@NonNull View view) {
    // Shorthand for bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binder mapped to activity_audio_list producing this type for the
    // given view.
    return (ActivityAudioListBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_audio_list);
  }
}
