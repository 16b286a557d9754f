/*
 * Declares the typed view holder for the activity_audio_text_list layout. It exposes the included
 * header binding, a RecyclerView, a SmartRefreshLayout and two TextViews as final fields. The
 * static factories inflate the layout or attach to a view created elsewhere, and each one resolves
 * through ViewDataBinding with the same layout id. Callers therefore get an instance typed to this
 * class without naming the concrete subclass.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAudioTextListBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSelectPublicMusic;

  @NonNull
  public final TextView tvStore;

  /**
   * The subclass passes in the five located views. _localFieldCount tells the base class how many
   * observed objects to track.
   */
  protected ActivityAudioTextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      RecyclerView rvTarget,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvSelectPublicMusic,
      TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSelectPublicMusic = tvSelectPublicMusic;
    this.tvStore = tvStore;
  }

  @NonNull
  public static ActivityAudioTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in a null component, which selects the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAudioTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the resource and the binder that creates the concrete instance.
    return ViewDataBinding.<ActivityAudioTextListBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_audio_text_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioTextListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and no parent layout params are applied.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAudioTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioTextListBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_audio_text_list, null, false, component);
  }

  public static ActivityAudioTextListBinding bind(@NonNull View view) {
    // Equivalent to bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAudioTextListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binder for activity_audio_text_list producing this type for the
    // given view.
    return (ActivityAudioTextListBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_audio_text_list);
  }
}
