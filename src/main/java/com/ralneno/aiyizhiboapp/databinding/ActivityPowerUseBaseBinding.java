/*
 * Gives typed access to the header include and twenty TextViews of the activity_power_use_base
 * layout, with static factories that inflate or bind it. The protected constructor assigns each
 * argument to the public final field of the same name, so the subclass must pass views in
 * declaration order. Every factory overload ends in ViewDataBinding.inflateInternal or bind keyed
 * to the same layout resource id.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPowerUseBaseBinding extends ViewDataBinding {
  /**
   * This is a binding object, not a View, and the header's own views are reached through it.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  /**
   * No expressions are bound to these TextViews, so callers set their text and listeners directly.
   */
  @NonNull
  public final TextView tvPowerAiChat;

  @NonNull
  public final TextView tvPowerAiChunk;

  @NonNull
  public final TextView tvPowerAiComment;

  @NonNull
  public final TextView tvPowerAiPolish;

  @NonNull
  public final TextView tvPowerAiScript;

  @NonNull
  public final TextView tvPowerAiSummarized;

  @NonNull
  public final TextView tvPowerAiWhole;

  @NonNull
  public final TextView tvPowerCaptchaDouyin;

  @NonNull
  public final TextView tvPowerIttsAi;

  @NonNull
  public final TextView tvPowerIttsChime;

  @NonNull
  public final TextView tvPowerIttsComment;

  @NonNull
  public final TextView tvPowerIttsScript;

  @NonNull
  public final TextView tvPowerIttsWelcome;

  @NonNull
  public final TextView tvPowerTtsAi;

  @NonNull
  public final TextView tvPowerTtsChime;

  @NonNull
  public final TextView tvPowerTtsComment;

  @NonNull
  public final TextView tvPowerTtsPrivate;

  @NonNull
  public final TextView tvPowerTtsPublic;

  @NonNull
  public final TextView tvPowerTtsScript;

  @NonNull
  public final TextView tvPowerTtsWelcome;

  /**
   * All twenty TextView parameters share one type, so swapping two still compiles but points
   * fields at the wrong views; keep this order identical to the casts in the implementation.
   */
  protected ActivityPowerUseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      TextView tvPowerAiChat,
      TextView tvPowerAiChunk,
      TextView tvPowerAiComment,
      TextView tvPowerAiPolish,
      TextView tvPowerAiScript,
      TextView tvPowerAiSummarized,
      TextView tvPowerAiWhole,
      TextView tvPowerCaptchaDouyin,
      TextView tvPowerIttsAi,
      TextView tvPowerIttsChime,
      TextView tvPowerIttsComment,
      TextView tvPowerIttsScript,
      TextView tvPowerIttsWelcome,
      TextView tvPowerTtsAi,
      TextView tvPowerTtsChime,
      TextView tvPowerTtsComment,
      TextView tvPowerTtsPrivate,
      TextView tvPowerTtsPublic,
      TextView tvPowerTtsScript,
      TextView tvPowerTtsWelcome) {
    // _localFieldCount sizes the base class's table of observed fields; the implementation passes
    // 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tvPowerAiChat = tvPowerAiChat;
    this.tvPowerAiChunk = tvPowerAiChunk;
    this.tvPowerAiComment = tvPowerAiComment;
    this.tvPowerAiPolish = tvPowerAiPolish;
    this.tvPowerAiScript = tvPowerAiScript;
    this.tvPowerAiSummarized = tvPowerAiSummarized;
    this.tvPowerAiWhole = tvPowerAiWhole;
    this.tvPowerCaptchaDouyin = tvPowerCaptchaDouyin;
    this.tvPowerIttsAi = tvPowerIttsAi;
    this.tvPowerIttsChime = tvPowerIttsChime;
    this.tvPowerIttsComment = tvPowerIttsComment;
    this.tvPowerIttsScript = tvPowerIttsScript;
    this.tvPowerIttsWelcome = tvPowerIttsWelcome;
    this.tvPowerTtsAi = tvPowerTtsAi;
    this.tvPowerTtsChime = tvPowerTtsChime;
    this.tvPowerTtsComment = tvPowerTtsComment;
    this.tvPowerTtsPrivate = tvPowerTtsPrivate;
    this.tvPowerTtsPublic = tvPowerTtsPublic;
    this.tvPowerTtsScript = tvPowerTtsScript;
    this.tvPowerTtsWelcome = tvPowerTtsWelcome;
  }

  @NonNull
  public static ActivityPowerUseBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component selects the default binding component, and attachment to root happens only
    // if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPowerUseBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPowerUseBaseBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_power_use_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPowerUseBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With one null argument this resolves to the (LayoutInflater, Object) overload, so the layout
    // has no parent view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPowerUseBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPowerUseBaseBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_power_use_base, null, false, component);
  }

  public static ActivityPowerUseBaseBinding bind(@NonNull View view) {
    // Delegates with a null component to the overload below, which casts the binding found for
    // view to this type.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPowerUseBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPowerUseBaseBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_power_use_base);
  }
}
