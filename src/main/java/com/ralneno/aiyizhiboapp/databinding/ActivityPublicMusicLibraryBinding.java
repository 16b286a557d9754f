/*
 * Exposes typed references to the views of the activity_public_music_library layout: the header
 * include, an EditText, six ImageViews, two LinearLayouts, a SmartRefreshLayout, a RecyclerView, a
 * TabLayout and a TextView. The protected constructor only assigns its arguments to the public
 * final fields, and the implementation subclass finds the views. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource id.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPublicMusicLibraryBinding extends ViewDataBinding {
  /**
   * This is a binding object rather than a View, and the header's own views are reached through
   * it.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  /**
   * The implementation binds no expressions, so the caller sets up input handling, click listeners
   * and images.
   */
  @NonNull
  public final EditText etMusicKeyword;

  @NonNull
  public final ImageView icPlayDownload;

  @NonNull
  public final ImageView icPlayNext;

  @NonNull
  public final ImageView icPlayPre;

  @NonNull
  public final ImageView ivMusicPic;

  @NonNull
  public final ImageView ivPlayOperate;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llMusicPlayContainer;

  @NonNull
  public final LinearLayout llPlayOperate;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The binding supplies no adapter or layout manager, so the caller must attach them.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TabLayout tlMusicLibrary;

  @NonNull
  public final TextView tvMusicName;

  /**
   * The six ImageView parameters share a type, so a swapped pair compiles but misroutes fields;
   * keep the order identical to the implementation's casts.
   */
  protected ActivityPublicMusicLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      EditText etMusicKeyword,
      ImageView icPlayDownload,
      ImageView icPlayNext,
      ImageView icPlayPre,
      ImageView ivMusicPic,
      ImageView ivPlayOperate,
      ImageView ivSearch,
      LinearLayout llMusicPlayContainer,
      LinearLayout llPlayOperate,
      SmartRefreshLayout smartRefreshLayout,
      RecyclerView swipeTarget,
      TabLayout tlMusicLibrary,
      TextView tvMusicName) {
    // _localFieldCount sizes the base class's observed-field table; the implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.etMusicKeyword = etMusicKeyword;
    this.icPlayDownload = icPlayDownload;
    this.icPlayNext = icPlayNext;
    this.icPlayPre = icPlayPre;
    this.ivMusicPic = ivMusicPic;
    this.ivPlayOperate = ivPlayOperate;
    this.ivSearch = ivSearch;
    this.llMusicPlayContainer = llMusicPlayContainer;
    this.llPlayOperate = llPlayOperate;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeTarget = swipeTarget;
    this.tlMusicLibrary = tlMusicLibrary;
    this.tvMusicName = tvMusicName;
  }

  @NonNull
  public static ActivityPublicMusicLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means the default binding component; root is the parent, and the view joins
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPublicMusicLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicMusicLibraryBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_public_music_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicMusicLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // One null argument resolves to the (LayoutInflater, Object) overload, so the layout has no
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPublicMusicLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicMusicLibraryBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_public_music_library, null, false, component);
  }

  public static ActivityPublicMusicLibraryBinding bind(@NonNull View view) {
    // Passes a null component to the overload below, which casts the binding found for view.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPublicMusicLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublicMusicLibraryBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_public_music_library);
  }
}
