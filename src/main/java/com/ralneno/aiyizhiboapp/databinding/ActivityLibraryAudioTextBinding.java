/*
 * Abstract holder of typed references to the views of the activity_library_audio_text layout: the
 * header binding, a check box, two relative layouts, a list, a refresh layout and a button. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with this layout id. Each bind overload
 * reaches ViewDataBinding's bind and casts the result to this type. The subclass fills the final
 * fields through the protected constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLibraryAudioTextBinding extends ViewDataBinding {
  /**
   * This holds the included header's own binding, which rebinds separately from this one.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Button tvConfirm;

  /**
   * _localFieldCount tells the parent how many observable fields to track. The views are supplied
   * in the subclass's slot order.
   */
  protected ActivityLibraryAudioTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      CheckBox cbCheck,
      RelativeLayout rlStore,
      RelativeLayout rlTool,
      RecyclerView rvTarget,
      SmartRefreshLayout smartRefreshLayout,
      Button tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cbCheck = cbCheck;
    this.rlStore = rlStore;
    this.rlTool = rlTool;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
  }

  /**
   * With attachToRoot true the result is added to root. With false, root only shapes the layout
   * parameters.
   */
  @NonNull
  public static ActivityLibraryAudioTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLibraryAudioTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLibraryAudioTextBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_library_audio_text, root, attachToRoot, component);
  }

  /**
   * This form has no parent and does not attach, so the returned root still has to be placed by
   * the caller.
   */
  @NonNull
  public static ActivityLibraryAudioTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLibraryAudioTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLibraryAudioTextBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_library_audio_text, null, false, component);
  }

  /**
   * The cast holds only if the view came from activity_library_audio_text.
   */
  public static ActivityLibraryAudioTextBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLibraryAudioTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLibraryAudioTextBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_library_audio_text);
  }
}
