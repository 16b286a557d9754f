/*
 * Exposes the views of the activity_keyword_audio layout as typed fields, and offers static
 * factories that either inflate that layout or bind a view that is already inflated. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource
 * id. The base class then returns the concrete subclass, and that subclass fills the three final
 * fields through the protected constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityKeywordAudioBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final RecyclerView rvTarget;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observed fields the
   * subclass tracks.
   */
  protected ActivityKeywordAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      RelativeLayout rlStore,
      RecyclerView rvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rlStore = rlStore;
    this.rvTarget = rvTarget;
  }

  @NonNull
  public static ActivityKeywordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies a null component, so the deprecated four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityKeywordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKeywordAudioBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_keyword_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeywordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflate(LayoutInflater, Object) with a null component, which inflates with no
    // parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityKeywordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKeywordAudioBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_keyword_audio, null, false, component);
  }

  public static ActivityKeywordAudioBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityKeywordAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind returns for the activity_keyword_audio layout id; the cast relies
    // on that lookup producing this binding type.
    return (ActivityKeywordAudioBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_keyword_audio);
  }
}
