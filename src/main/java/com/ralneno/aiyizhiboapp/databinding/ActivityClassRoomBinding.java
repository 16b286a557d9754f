package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClassRoomBinding extends ViewDataBinding {
  protected ActivityClassRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassRoomBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_class_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassRoomBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_class_room, null, false, component);
  }

  public static ActivityClassRoomBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityClassRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassRoomBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_class_room);
  }
}
