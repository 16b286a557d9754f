/*
 * Gives typed access to the views of the activity_question_detail layout: the included white
 * header binding, an ImageView, an ExoPlayer PlayerView and five TextViews. The inflate overloads
 * pass that layout id to inflateInternal, and bind passes it to ViewDataBinding.bind, so each
 * route yields this type for the same layout.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final ImageView ivVideoState;

  /**
   * PlayerView from the ExoPlayer UI library; nothing in this binding attaches a player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLookCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Receives the eight views in the order the subclass casts them from its slot array. The five
   * TextView parameters differ only by position, so reordering them would assign the wrong views
   * without any type error.
   */
  protected ActivityQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      ImageView ivVideoState,
      PlayerView playerView,
      TextView tvContent,
      TextView tvLookCount,
      TextView tvTime,
      TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivVideoState = ivVideoState;
    this.playerView = playerView;
    this.tvContent = tvContent;
    this.tvLookCount = tvLookCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionDetailBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_question_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionDetailBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_question_detail, null, false, component);
  }

  public static ActivityQuestionDetailBinding bind(@NonNull View view) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestionDetailBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_question_detail);
  }
}
