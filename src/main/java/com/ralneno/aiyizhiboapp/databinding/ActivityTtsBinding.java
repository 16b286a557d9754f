/*
 * Holds typed references to a layout with an included header binding, a tab strip and a paging
 * view, plus static factories for it. The inflate overloads all reach inflateInternal with
 * activity_tts. bind wraps a view that was already inflated from that layout, and a subclass
 * supplies the views through the protected constructor.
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

public abstract class ActivityTtsBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final TabLayout tlTts;

  @NonNull
  public final ViewPager vpTts;

  /**
   * Stores the views a subclass found; nothing here checks that they are non-null.
   */
  protected ActivityTtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      TabLayout tlTts,
      ViewPager vpTts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tlTts = tlTts;
    this.vpTts = vpTts;
  }

  @NonNull
  public static ActivityTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses a null component via the deprecated form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTtsBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_tts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTtsBinding inflate(@NonNull LayoutInflater inflater) {
    // A two-argument call picks the Object overload, so the view tree is built without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTtsBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_tts, null, false, component);
  }

  public static ActivityTtsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTtsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which assumes view came from activity_tts.
    return (ActivityTtsBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_tts);
  }
}
