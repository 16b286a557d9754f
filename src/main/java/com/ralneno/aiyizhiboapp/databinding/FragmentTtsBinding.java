/*
 * Exposes typed references to the views of the fragment_tts layout and provides static factories
 * that either inflate that layout or attach to a view already inflated from it. The plain inflate
 * and bind overloads forward to deprecated ones with a null binding component. Those pass
 * R.layout.fragment_tts to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return a
 * concrete subclass such as FragmentTtsBindingImpl. That subclass fills every public final view
 * field exactly once through the constructor, so callers read the views straight from the returned
 * object.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTtsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFileName;

  @NonNull
  public final EditText etTtsText;

  @NonNull
  public final LinearLayout llAICreate;

  @NonNull
  public final LinearLayout llSpeechSpeed;

  @NonNull
  public final LinearLayout llTone;

  @NonNull
  public final LinearLayout llVolume;

  /**
   * Declared as RelativeLayout even though its name starts with ll. The subclass casts the found
   * view to this type, so changing the view class in the layout without changing it here makes
   * construction throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llWordContainer;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final SeekBar sbSpeechSpeed;

  @NonNull
  public final SeekBar sbTone;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final TabLayout tlType;

  @NonNull
  public final TextView tvPowerCount;

  @NonNull
  public final TextView tvPowerUse;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvTTSNumber;

  @NonNull
  public final TextView tvToneValue;

  @NonNull
  public final TextView tvUseBase;

  @NonNull
  public final TextView tvVolumeValue;

  /**
   * Only assigns the view references. _bindingComponent and _localFieldCount go to
   * ViewDataBinding, and FragmentTtsBindingImpl passes 0 for the count because it watches no
   * observable fields.
   */
  public FragmentTtsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EditText etFileName, @NonNull EditText etTtsText,
      @NonNull LinearLayout llAICreate, @NonNull LinearLayout llSpeechSpeed,
      @NonNull LinearLayout llTone, @NonNull LinearLayout llVolume,
      @NonNull RelativeLayout llWordContainer, @NonNull RelativeLayout rlStore,
      @NonNull RecyclerView rvVoice, @NonNull SeekBar sbSpeechSpeed, @NonNull SeekBar sbTone,
      @NonNull SeekBar sbVolume, @NonNull TabLayout tlType, @NonNull TextView tvPowerCount,
      @NonNull TextView tvPowerUse, @NonNull TextView tvRecharge, @NonNull TextView tvSpeedValue,
      @NonNull TextView tvTTSNumber, @NonNull TextView tvToneValue, @NonNull TextView tvUseBase,
      @NonNull TextView tvVolumeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFileName = etFileName;
    this.etTtsText = etTtsText;
    this.llAICreate = llAICreate;
    this.llSpeechSpeed = llSpeechSpeed;
    this.llTone = llTone;
    this.llVolume = llVolume;
    this.llWordContainer = llWordContainer;
    this.rlStore = rlStore;
    this.rvVoice = rvVoice;
    this.sbSpeechSpeed = sbSpeechSpeed;
    this.sbTone = sbTone;
    this.sbVolume = sbVolume;
    this.tlType = tlType;
    this.tvPowerCount = tvPowerCount;
    this.tvPowerUse = tvPowerUse;
    this.tvRecharge = tvRecharge;
    this.tvSpeedValue = tvSpeedValue;
    this.tvTTSNumber = tvTTSNumber;
    this.tvToneValue = tvToneValue;
    this.tvUseBase = tvUseBase;
    this.tvVolumeValue = tvVolumeValue;
  }

  @NonNull
  public static FragmentTtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through inflate(inflater, null), which inflates with no parent and attachToRoot
    // false, so the root view gets no layout params from a parent container.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component selects the four-argument overload. root supplies layout params and
    // receives the inflated tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTtsBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_tts, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTtsBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_tts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTtsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_tts instead of inflating again. A view
    // from another layout makes the underlying bind call or the cast fail.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentTtsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTtsBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_tts);
  }
}
