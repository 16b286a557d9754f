/*
 * Declares the typed view fields of the script text-chunk layout, along with static methods that
 * either inflate that layout or attach to an already inflated one. The constructor only stores the
 * views it is handed, so a subclass must supply them in the parameter order. Each public overload
 * without a component parameter calls one of the deprecated component-taking overloads with a null
 * component. Those overloads pass R.layout.fragment_script_text_chunk to the data binding library
 * and cast the result to this type.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so instances come from a subclass that locates the views. Each field is final and set
 * exactly once, in the constructor.
 */
public abstract class FragmentScriptTextChunkBinding extends ViewDataBinding {
  public final EditText etTtsText;

  public final ImageView ivCheck;

  public final LinearLayout llChunk;

  public final LinearLayout llClear;

  public final LinearLayout llSubmit;

  /**
   * Held as a RelativeLayout, unlike the other ll fields, which are LinearLayouts.
   */
  public final RelativeLayout llWordContainer;

  public final TextView tvPowerCount;

  public final TextView tvPowerUse;

  public final TextView tvRecharge;

  public final TextView tvSubmit;

  public final TextView tvTTSNumber;

  public final TextView tvUseBase;

  /**
   * The view parameters must arrive in exactly this order, because each one is assigned to the
   * field in the same position. _localFieldCount goes to the parent, which uses it to size its
   * observed-field tracking.
   */
  public FragmentScriptTextChunkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTtsText, ImageView ivCheck, LinearLayout llChunk, LinearLayout llClear,
      LinearLayout llSubmit, RelativeLayout llWordContainer, TextView tvPowerCount,
      TextView tvPowerUse, TextView tvRecharge, TextView tvSubmit, TextView tvTTSNumber,
      TextView tvUseBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTtsText = etTtsText;
    this.ivCheck = ivCheck;
    this.llChunk = llChunk;
    this.llClear = llClear;
    this.llSubmit = llSubmit;
    this.llWordContainer = llWordContainer;
    this.tvPowerCount = tvPowerCount;
    this.tvPowerUse = tvPowerUse;
    this.tvRecharge = tvRecharge;
    this.tvSubmit = tvSubmit;
    this.tvTTSNumber = tvTTSNumber;
    this.tvUseBase = tvUseBase;
  }

  /**
   * Attaches to a view already inflated from this layout, going through the deprecated overload
   * with a null component.
   */
  public static FragmentScriptTextChunkBinding bind(View view) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload, which passes
   * a null root and false.
   */
  public static FragmentScriptTextChunkBinding inflate(LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * When root is given, it supplies the layout params for the new tree. If attachToRoot is true,
   * the tree is also added to root.
   */
  public static FragmentScriptTextChunkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentScriptTextChunkBinding bind(View view,
      Object component) {
    // The library locates the binding through the layout id. The cast holds only if that lookup
    // yields a binding of this type.
    return (FragmentScriptTextChunkBinding)ViewDataBinding.bind(component, view, R.layout.fragment_script_text_chunk);
  }

  @Deprecated
  public static FragmentScriptTextChunkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and builds its binding in one call. The result is cast
    // to this type.
    return (FragmentScriptTextChunkBinding)inflateInternal(inflater, R.layout.fragment_script_text_chunk, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentScriptTextChunkBinding inflate(LayoutInflater inflater,
      Object component) {
    // Fixes root to null and attachToRoot to false, so the returned tree has no parent.
    return (FragmentScriptTextChunkBinding)inflateInternal(inflater, R.layout.fragment_script_text_chunk, null, false, component);
  }
}
