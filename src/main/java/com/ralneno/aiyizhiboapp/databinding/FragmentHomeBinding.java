/*
 * Abstract binding type for the fragment_home layout, exposing 31 views as public final fields.
 * These are a banner, a screen ImageView, seventeen LinearLayouts, a SmartRefreshLayout, a
 * RecyclerView, a ScrollView, a TabLayout, the app's MarqueeView and seven TextViews. A subclass
 * pulls these views out of the inflated tree and passes them to the protected constructor in
 * declaration order. Every inflate overload funnels into ViewDataBinding.inflateInternal with the
 * fragment_home layout id. bind attaches a binding to a view tree that is already inflated, and
 * the overloads without a component argument pass null for it.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.view.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final LinearLayout llAILibrary;

  @NonNull
  public final LinearLayout llAiChat;

  @NonNull
  public final LinearLayout llAudioLibrary;

  @NonNull
  public final LinearLayout llAudioTextLibrary;

  @NonNull
  public final LinearLayout llBuyPower;

  @NonNull
  public final LinearLayout llCreateModel;

  @NonNull
  public final LinearLayout llKeywordLibrary;

  @NonNull
  public final LinearLayout llLiveReplayContainer;

  @NonNull
  public final LinearLayout llLiveSkill;

  @NonNull
  public final LinearLayout llMusicLibrary;

  @NonNull
  public final LinearLayout llPublicMusic;

  @NonNull
  public final LinearLayout llPublicScript;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llQuickliveLibrary;

  @NonNull
  public final LinearLayout llStickerContainer;

  @NonNull
  public final LinearLayout llTextControlContainer;

  @NonNull
  public final LinearLayout llVirtualPlayLibrary;

  /**
   * The pull-to-refresh container from the refresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A TabLayout from the Material components library.
   */
  @NonNull
  public final TabLayout tlPlaza;

  @NonNull
  public final TextView tvAudioCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvEnterCount;

  /**
   * Declared with the app's MarqueeView type, unlike the other tv fields, which are TextViews.
   */
  @NonNull
  public final MarqueeView tvHomeTips;

  @NonNull
  public final TextView tvLiveCount;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the 31 views in the same order as the fields are declared. Several parameters share a
   * type, such as the seventeen LinearLayouts and seven TextViews, so a caller that swaps two of
   * them still compiles but wires the wrong views to the fields. _localFieldCount is forwarded to
   * ViewDataBinding for observable-field tracking.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      ImageView ivScreen,
      LinearLayout llAILibrary,
      LinearLayout llAiChat,
      LinearLayout llAudioLibrary,
      LinearLayout llAudioTextLibrary,
      LinearLayout llBuyPower,
      LinearLayout llCreateModel,
      LinearLayout llKeywordLibrary,
      LinearLayout llLiveReplayContainer,
      LinearLayout llLiveSkill,
      LinearLayout llMusicLibrary,
      LinearLayout llPublicMusic,
      LinearLayout llPublicScript,
      LinearLayout llQuestion,
      LinearLayout llQuickliveLibrary,
      LinearLayout llStickerContainer,
      LinearLayout llTextControlContainer,
      LinearLayout llVirtualPlayLibrary,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvTarget,
      ScrollView scrollView,
      TabLayout tlPlaza,
      TextView tvAudioCount,
      TextView tvCommentCount,
      TextView tvEnterCount,
      MarqueeView tvHomeTips,
      TextView tvLiveCount,
      TextView tvLiveTime,
      TextView tvReplyCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivScreen = ivScreen;
    this.llAILibrary = llAILibrary;
    this.llAiChat = llAiChat;
    this.llAudioLibrary = llAudioLibrary;
    this.llAudioTextLibrary = llAudioTextLibrary;
    this.llBuyPower = llBuyPower;
    this.llCreateModel = llCreateModel;
    this.llKeywordLibrary = llKeywordLibrary;
    this.llLiveReplayContainer = llLiveReplayContainer;
    this.llLiveSkill = llLiveSkill;
    this.llMusicLibrary = llMusicLibrary;
    this.llPublicMusic = llPublicMusic;
    this.llPublicScript = llPublicScript;
    this.llQuestion = llQuestion;
    this.llQuickliveLibrary = llQuickliveLibrary;
    this.llStickerContainer = llStickerContainer;
    this.llTextControlContainer = llTextControlContainer;
    this.llVirtualPlayLibrary = llVirtualPlayLibrary;
    this.refreshLayout = refreshLayout;
    this.rvTarget = rvTarget;
    this.scrollView = scrollView;
    this.tlPlaza = tlPlaza;
    this.tvAudioCount = tvAudioCount;
    this.tvCommentCount = tvCommentCount;
    this.tvEnterCount = tvEnterCount;
    this.tvHomeTips = tvHomeTips;
    this.tvLiveCount = tvLiveCount;
    this.tvLiveTime = tvLiveTime;
    this.tvReplyCount = tvReplyCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component. attachToRoot decides whether the inflated tree is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and returns the binding created for it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload below, which inflates with no parent and does not
    // attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Passes a null component to the deprecated bind.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_home on the given view, and the cast narrows
    // ViewDataBinding's return type to this class.
    return (FragmentHomeBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_home);
  }
}
