/*
 * Holds 21 views of the layout_more_interact_container layout and offers static factories that
 * inflate that layout or wrap an existing view of it. The views form two parallel sets named cold
 * field and fixed time, each with a button, an edit text, a circular image, four LinearLayouts,
 * two RadioGroups and a name TextView, plus one RelativeLayout. Every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path in ViewDataBinding.bind, keyed by this
 * layout's id. The concrete subclass fills the fields once in the constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMoreInteractContainerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectColdFieldMode;

  @NonNull
  public final Button btnSelectFixedTimeMode;

  @NonNull
  public final EditText etColdFieldTime;

  @NonNull
  public final EditText etFixedTime;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library, so this class and its layout
   * both depend on that library.
   */
  @NonNull
  public final CircleImageView ivColdFieldModeSex;

  @NonNull
  public final CircleImageView ivFixedTimeModeSex;

  @NonNull
  public final LinearLayout llColdFieldConfig;

  @NonNull
  public final LinearLayout llColdFieldModeContainer;

  @NonNull
  public final LinearLayout llColdFieldModeTts;

  @NonNull
  public final LinearLayout llColdFieldType;

  @NonNull
  public final LinearLayout llFixedTimeConfig;

  @NonNull
  public final LinearLayout llFixedTimeModeContainer;

  @NonNull
  public final LinearLayout llFixedTimeModeTts;

  @NonNull
  public final LinearLayout llFixedTimeType;

  @NonNull
  public final RadioGroup rgColdField;

  @NonNull
  public final RadioGroup rgColdFieldNext;

  @NonNull
  public final RadioGroup rgFixedTime;

  @NonNull
  public final RadioGroup rgFixedTimeNext;

  /**
   * The only RelativeLayout among the fields. The root view is not one of these fields.
   */
  @NonNull
  public final RelativeLayout rlMoreInteractContainer;

  @NonNull
  public final TextView tvColdFieldModeName;

  @NonNull
  public final TextView tvFixedTimeModeName;

  /**
   * Parameters follow the alphabetical order of the field names, which is the slot order 1 to 21
   * that the subclass reads. With eight LinearLayouts in a row and several same-typed pairs, a
   * misordered argument compiles and assigns the wrong view.
   */
  protected LayoutMoreInteractContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectColdFieldMode,
      Button btnSelectFixedTimeMode,
      EditText etColdFieldTime,
      EditText etFixedTime,
      CircleImageView ivColdFieldModeSex,
      CircleImageView ivFixedTimeModeSex,
      LinearLayout llColdFieldConfig,
      LinearLayout llColdFieldModeContainer,
      LinearLayout llColdFieldModeTts,
      LinearLayout llColdFieldType,
      LinearLayout llFixedTimeConfig,
      LinearLayout llFixedTimeModeContainer,
      LinearLayout llFixedTimeModeTts,
      LinearLayout llFixedTimeType,
      RadioGroup rgColdField,
      RadioGroup rgColdFieldNext,
      RadioGroup rgFixedTime,
      RadioGroup rgFixedTimeNext,
      RelativeLayout rlMoreInteractContainer,
      TextView tvColdFieldModeName,
      TextView tvFixedTimeModeName) {
    // _localFieldCount sizes the base class's table of observed fields. Subclasses that pass 0
    // observe none.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectColdFieldMode = btnSelectColdFieldMode;
    this.btnSelectFixedTimeMode = btnSelectFixedTimeMode;
    this.etColdFieldTime = etColdFieldTime;
    this.etFixedTime = etFixedTime;
    this.ivColdFieldModeSex = ivColdFieldModeSex;
    this.ivFixedTimeModeSex = ivFixedTimeModeSex;
    this.llColdFieldConfig = llColdFieldConfig;
    this.llColdFieldModeContainer = llColdFieldModeContainer;
    this.llColdFieldModeTts = llColdFieldModeTts;
    this.llColdFieldType = llColdFieldType;
    this.llFixedTimeConfig = llFixedTimeConfig;
    this.llFixedTimeModeContainer = llFixedTimeModeContainer;
    this.llFixedTimeModeTts = llFixedTimeModeTts;
    this.llFixedTimeType = llFixedTimeType;
    this.rgColdField = rgColdField;
    this.rgColdFieldNext = rgColdFieldNext;
    this.rgFixedTime = rgFixedTime;
    this.rgFixedTimeNext = rgFixedTimeNext;
    this.rlMoreInteractContainer = rlMoreInteractContainer;
    this.tvColdFieldModeName = tvColdFieldModeName;
    this.tvFixedTimeModeName = tvFixedTimeModeName;
  }

  @NonNull
  public static LayoutMoreInteractContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component. When attachToRoot is true, the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutMoreInteractContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMoreInteractContainerBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.layout_more_interact_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMoreInteractContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, which inflates with no parent and attachToRoot false,
    // so the root's layout_* attributes are not resolved against a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutMoreInteractContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMoreInteractContainerBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.layout_more_interact_container, null, false, component);
  }

  public static LayoutMoreInteractContainerBinding bind(@NonNull View view) {
    // Delegates with a null component. The view is looked up against this layout's id.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutMoreInteractContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMoreInteractContainerBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.layout_more_interact_container);
  }
}
