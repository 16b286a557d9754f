/*
 * Declares typed references to the views of the music settings layout and the ways to get them.
 * inflate builds the view tree from R.layout.fragment_music_setting, while bind wraps a tree that
 * already exists. Each short overload adds DataBindingUtil's default component and delegates to a
 * deprecated overload that takes the component explicitly. Those overloads call into
 * ViewDataBinding, which produces the concrete subclass instance. The fields are final and set
 * once by the constructor, which the subclass calls with the views it found in the tree.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;

public abstract class FragmentMusicSettingBinding extends ViewDataBinding {
  /**
   * Marked non-null because the concrete binding fills it from the inflated tree; every field
   * below follows the same rule and can be read as soon as inflate or bind returns.
   */
  @NonNull
  public final Button btnBackMusicCreate;

  @NonNull
  public final LinearLayout llMusicConfig;

  @NonNull
  public final LinearLayout llMusicContainer;

  @NonNull
  public final LinearLayout llMusicPlayTypeContainer;

  @NonNull
  public final LinearLayout llPlayMusicDodgeContainer;

  @NonNull
  public final LinearLayout llPlayMusicDodgeVolumeContainer;

  @NonNull
  public final LinearLayout llSelectBackMusic;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final RadioButton rbDodgeClose;

  @NonNull
  public final RadioButton rbDodgeOpen;

  @NonNull
  public final RadioButton rbMusicRandom;

  @NonNull
  public final RadioButton rbMusicSort;

  @NonNull
  public final RadioGroup rgMusicPlay;

  @NonNull
  public final RadioGroup rgPlayMusicDodge;

  @NonNull
  public final RecyclerView rvBackMusic;

  /**
   * sbMusicDodgeVolume and sbMusicVolume are two distinct SeekBars, so reading or setting progress
   * on one never affects the other.
   */
  @NonNull
  public final SeekBar sbMusicDodgeVolume;

  @NonNull
  public final SeekBar sbMusicVolume;

  @NonNull
  public final TextView tvBackMusicAll;

  @NonNull
  public final TextView tvMusicDodgeVolume;

  @NonNull
  public final TextView tvMusicVolume;

  @NonNull
  public final TextView tvSpeedDodgeValue;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvToBack;

  @NonNull
  public final TextView tvToNext;

  /**
   * Parameters are sorted by field name, and a caller must pass them in exactly this order.
   * Several share a type (seven LinearLayouts, seven TextViews, two SeekBars), so a swap compiles
   * but wires the wrong view. _localFieldCount goes to ViewDataBinding as the number of observed
   * fields; the subclass passes 0.
   */
  public FragmentMusicSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackMusicCreate, LinearLayout llMusicConfig, LinearLayout llMusicContainer,
      LinearLayout llMusicPlayTypeContainer, LinearLayout llPlayMusicDodgeContainer,
      LinearLayout llPlayMusicDodgeVolumeContainer, LinearLayout llSelectBackMusic,
      LinearLayout llStore, RadioButton rbDodgeClose, RadioButton rbDodgeOpen,
      RadioButton rbMusicRandom, RadioButton rbMusicSort, RadioGroup rgMusicPlay,
      RadioGroup rgPlayMusicDodge, RecyclerView rvBackMusic, SeekBar sbMusicDodgeVolume,
      SeekBar sbMusicVolume, TextView tvBackMusicAll, TextView tvMusicDodgeVolume,
      TextView tvMusicVolume, TextView tvSpeedDodgeValue, TextView tvSpeedValue, TextView tvToBack,
      TextView tvToNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackMusicCreate = btnBackMusicCreate;
    this.llMusicConfig = llMusicConfig;
    this.llMusicContainer = llMusicContainer;
    this.llMusicPlayTypeContainer = llMusicPlayTypeContainer;
    this.llPlayMusicDodgeContainer = llPlayMusicDodgeContainer;
    this.llPlayMusicDodgeVolumeContainer = llPlayMusicDodgeVolumeContainer;
    this.llSelectBackMusic = llSelectBackMusic;
    this.llStore = llStore;
    this.rbDodgeClose = rbDodgeClose;
    this.rbDodgeOpen = rbDodgeOpen;
    this.rbMusicRandom = rbMusicRandom;
    this.rbMusicSort = rbMusicSort;
    this.rgMusicPlay = rgMusicPlay;
    this.rgPlayMusicDodge = rgPlayMusicDodge;
    this.rvBackMusic = rvBackMusic;
    this.sbMusicDodgeVolume = sbMusicDodgeVolume;
    this.sbMusicVolume = sbMusicVolume;
    this.tvBackMusicAll = tvBackMusicAll;
    this.tvMusicDodgeVolume = tvMusicDodgeVolume;
    this.tvMusicVolume = tvMusicVolume;
    this.tvSpeedDodgeValue = tvSpeedDodgeValue;
    this.tvSpeedValue = tvSpeedValue;
    this.tvToBack = tvToBack;
    this.tvToNext = tvToNext;
  }

  /**
   * Usual fragment entry: inflates under root with DataBindingUtil's default component. When
   * attachToRoot is false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentMusicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The layout id fixed in this call is what ties the returned
    // binding to fragment_music_setting, and inflateInternal returns the subclass built for it.
    return ViewDataBinding.<FragmentMusicSettingBinding>inflateInternal(inflater, R.layout.fragment_music_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMusicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and attachToRoot always false.
    return ViewDataBinding.<FragmentMusicSettingBinding>inflateInternal(inflater, R.layout.fragment_music_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMusicSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view under R.layout.fragment_music_setting and casts it to this
    // type.
    return (FragmentMusicSettingBinding)bind(component, view, R.layout.fragment_music_setting);
  }
}
