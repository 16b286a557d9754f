/*
 * Holds typed references to the twenty widgets of the activity_sticker layout as public final
 * fields: frame, linear and relative layouts, a RadioGroup, RecyclerView, SeekBar and TextView,
 * plus AutoFitTextureView, ZoomVideoView and the StickerLayout from com.lcw.library.stickerview.
 * The static inflate and bind methods pass the activity_sticker layout id to the ViewDataBinding
 * helpers. A subclass such as ActivityStickerBindingImpl locates the views and passes them to the
 * protected constructor in slot order. Only view references live here; no variables or observed
 * fields are declared.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.stickerview.StickerLayout;
import com.ralneno.aiyizhiboapp.view.AutoFitTextureView;
import com.ralneno.aiyizhiboapp.view.ZoomVideoView;

/**
 * Abstract, so instances come only from the static factories, which return the concrete subclass.
 */
public abstract class ActivityStickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCameraSticker;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llCameraSticker;

  @NonNull
  public final LinearLayout llFloatBar;

  @NonNull
  public final LinearLayout llLayerBackground;

  @NonNull
  public final LinearLayout llLayerCamera;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llToolbarBack;

  @NonNull
  public final LinearLayout llToolbarCamera;

  @NonNull
  public final LinearLayout llToolbarFull;

  @NonNull
  public final LinearLayout llToolbarHide;

  @NonNull
  public final LinearLayout llZoomContainer;

  /**
   * Declared as the app's AutoFitTextureView type, so code that reads it gets that class's methods
   * without casting.
   */
  @NonNull
  public final AutoFitTextureView previewView;

  @NonNull
  public final RadioGroup rgCameraType;

  @NonNull
  public final RelativeLayout rlStickerContainer;

  @NonNull
  public final RecyclerView rvChildSticker;

  @NonNull
  public final SeekBar sbZoom;

  /**
   * Typed as the library's StickerLayout; the subclass casts the mapped view to that class.
   */
  @NonNull
  public final StickerLayout stickerView;

  @NonNull
  public final TextView tvZoomValue;

  @NonNull
  public final ZoomVideoView zoomVideoView;

  /**
   * Parameter order matters: the subclass passes bindings[1] through bindings[20] in this exact
   * order, so reordering parameters without changing its casts puts views in the wrong fields or
   * fails the casts.
   */
  protected ActivityStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCameraSticker,
      FrameLayout flContainer,
      LinearLayout llCameraSticker,
      LinearLayout llFloatBar,
      LinearLayout llLayerBackground,
      LinearLayout llLayerCamera,
      LinearLayout llToolbar,
      LinearLayout llToolbarBack,
      LinearLayout llToolbarCamera,
      LinearLayout llToolbarFull,
      LinearLayout llToolbarHide,
      LinearLayout llZoomContainer,
      AutoFitTextureView previewView,
      RadioGroup rgCameraType,
      RelativeLayout rlStickerContainer,
      RecyclerView rvChildSticker,
      SeekBar sbZoom,
      StickerLayout stickerView,
      TextView tvZoomValue,
      ZoomVideoView zoomVideoView) {
    // The superclass records component, root and observed-field count; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCameraSticker = flCameraSticker;
    this.flContainer = flContainer;
    this.llCameraSticker = llCameraSticker;
    this.llFloatBar = llFloatBar;
    this.llLayerBackground = llLayerBackground;
    this.llLayerCamera = llLayerCamera;
    this.llToolbar = llToolbar;
    this.llToolbarBack = llToolbarBack;
    this.llToolbarCamera = llToolbarCamera;
    this.llToolbarFull = llToolbarFull;
    this.llToolbarHide = llToolbarHide;
    this.llZoomContainer = llZoomContainer;
    this.previewView = previewView;
    this.rgCameraType = rgCameraType;
    this.rlStickerContainer = rlStickerContainer;
    this.rvChildSticker = rvChildSticker;
    this.sbZoom = sbZoom;
    this.stickerView = stickerView;
    this.tvZoomValue = tvZoomValue;
    this.zoomVideoView = zoomVideoView;
  }

  /**
   * Null component selects the default binding component; attachToRoot decides whether root
   * receives the inflated tree.
   */
  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * component may be null; it is handed through as the binding component for the new instance.
   */
  @NonNull
  @Deprecated
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStickerBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_sticker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so parent-dependent root layout attributes are
   * not applied.
   */
  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStickerBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_sticker, null, false, component);
  }

  /**
   * Expects a view inflated from activity_sticker; the cast in the overload below depends on it.
   */
  public static ActivityStickerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Binds through ViewDataBinding with the activity_sticker layout id and casts the result to this
   * type.
   */
  @Deprecated
  public static ActivityStickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStickerBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_sticker);
  }
}
