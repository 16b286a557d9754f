/*
 * Binding base type for fragment_live_replay_video. It holds the layout's SmartRefreshLayout,
 * RecyclerView and ClassicsFooter, and its factories inflate the layout or bind an existing view
 * through ViewDataBinding.bind or inflateInternal with this layout id.
 * FragmentLiveReplayVideoBindingImpl fills the fields by mapping smartRefreshLayout, rv_target and
 * classics_footer to slots 1, 2 and 3 of a four-slot bindings array. It keeps the root FrameLayout
 * from slot 0 and passes the other three views to this constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveReplayVideoBinding extends ViewDataBinding {

    @NonNull
    public final ClassicsFooter classicsFooter;
    @NonNull
    public final RecyclerView rvTarget;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameters follow field-name order, not slot order, so the Impl passes bindings[3],
   * bindings[2] and bindings[1]. Reordering one side without the other makes those casts throw
   * ClassCastException, because the three types differ.
   */
  public FragmentLiveReplayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClassicsFooter classicsFooter
        , RecyclerView rvTarget
        , SmartRefreshLayout smartRefreshLayout
        ) {
        // The Impl passes 0 for _localFieldCount, which matches its onFieldChange never reporting
        // a change.
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsFooter = classicsFooter;
        this.rvTarget = rvTarget;
        this.smartRefreshLayout = smartRefreshLayout;
    }

  @NonNull
  public static FragmentLiveReplayVideoBinding bind(@NonNull View view) {
    // Reads the shared mapper before binding.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * root may be null, and with attachToRoot false it only supplies layout parameters for the
   * inflated view.
   */
  @NonNull
  public static FragmentLiveReplayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveReplayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveReplayVideoBinding) ViewDataBinding.bind(component, view, com.ralneno.aiyizhiboapp.R.layout.fragment_live_replay_video);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveReplayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveReplayVideoBinding) ViewDataBinding.inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_live_replay_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveReplayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveReplayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentLiveReplayVideoBinding) ViewDataBinding.inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.fragment_live_replay_video, null, false, component);
  }

}
