/*
 * Gives typed access to the views of the activity_music_audio layout: a nested header binding, a
 * Button and a RecyclerView. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already-inflated view. A
 * concrete subclass supplies the references through the protected constructor.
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

public abstract class ActivityMusicAudioBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnImport;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the concrete subclass passes 1, for
   * the header.
   */
  protected ActivityMusicAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      Button btnImport,
      RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnImport = btnImport;
    this.swipeTarget = swipeTarget;
  }

  @NonNull
  public static ActivityMusicAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No binding component is passed.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMusicAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicAudioBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_music_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null second argument picks the (LayoutInflater, Object) overload, giving no parent and no
    // attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMusicAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the XML root's layout params.
    return ViewDataBinding.<ActivityMusicAudioBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_music_audio, null, false, component);
  }

  public static ActivityMusicAudioBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMusicAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_music_audio.
    return (ActivityMusicAudioBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_music_audio);
  }
}
