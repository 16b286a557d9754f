/*
 * Declares the typed view holder for the activity_audio_text_edit layout. It exposes the included
 * header binding, a TabLayout and a ViewPager as final fields. Its static factories inflate that
 * layout or bind an existing view, and they all route through ViewDataBinding with one layout id,
 * so the result is typed to this class.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAudioTextEditBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the three views from the subclass. _localFieldCount sizes the base class's
   * observed-object table.
   */
  protected ActivityAudioTextEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAudioTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so the default binding component applies.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAudioTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id, which decides both the resource and the concrete binding class built.
    return ViewDataBinding.<ActivityAudioTextEditBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_audio_text_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAudioTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioTextEditBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_audio_text_edit, null, false, component);
  }

  public static ActivityAudioTextEditBinding bind(@NonNull View view) {
    // Same as bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAudioTextEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binder for activity_audio_text_edit returns this type for the
    // given view.
    return (ActivityAudioTextEditBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_audio_text_edit);
  }
}
