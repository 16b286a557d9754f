/*
 * Declares the typed view fields of the script whole-text layout, including a FlexboxLayout from
 * the flexbox library, along with static methods that inflate or attach to that layout. The
 * constructor copies the views it receives into final fields, in parameter order. The overloads
 * without a component parameter forward a null component to the deprecated overloads, which pass
 * R.layout.fragment_script_text_whole to the data binding library and cast the result to this
 * type.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Abstract, so a subclass locates the views. Every field is final and set once in the constructor.
 */
public abstract class FragmentScriptTextWholeBinding extends ViewDataBinding {
  public final EditText etTtsText;

  public final FlexboxLayout flowLayout;

  public final LinearLayout llClear;

  public final LinearLayout llFlowLayout;

  public final LinearLayout llSubmit;

  /**
   * Typed as a RelativeLayout, unlike the other ll fields, which are LinearLayouts.
   */
  public final RelativeLayout llWordContainer;

  public final TextView tvPowerCount;

  public final TextView tvPowerUse;

  public final TextView tvRecharge;

  public final TextView tvSubmit;

  public final TextView tvTTSNumber;

  public final TextView tvUseBase;

  /**
   * Parameters map one to one onto the fields in this order. A subclass passing them in a
   * different order would store the wrong view in a field of the same type.
   */
  public FragmentScriptTextWholeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTtsText, FlexboxLayout flowLayout, LinearLayout llClear,
      LinearLayout llFlowLayout, LinearLayout llSubmit, RelativeLayout llWordContainer,
      TextView tvPowerCount, TextView tvPowerUse, TextView tvRecharge, TextView tvSubmit,
      TextView tvTTSNumber, TextView tvUseBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTtsText = etTtsText;
    this.flowLayout = flowLayout;
    this.llClear = llClear;
    this.llFlowLayout = llFlowLayout;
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
  public static FragmentScriptTextWholeBinding bind(View view) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Produces a tree with no parent, because the chain ends with a null root and attachToRoot
   * false.
   */
  public static FragmentScriptTextWholeBinding inflate(LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * root supplies layout params, and the tree is added to root only when attachToRoot is true.
   */
  public static FragmentScriptTextWholeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentScriptTextWholeBinding bind(View view,
      Object component) {
    // The layout id lets the library pick the binding, and the cast narrows it to this type.
    return (FragmentScriptTextWholeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_script_text_whole);
  }

  @Deprecated
  public static FragmentScriptTextWholeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and creates its binding in one step.
    return (FragmentScriptTextWholeBinding)inflateInternal(inflater, R.layout.fragment_script_text_whole, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentScriptTextWholeBinding inflate(LayoutInflater inflater,
      Object component) {
    // The tree is left detached, with root null and attachToRoot false.
    return (FragmentScriptTextWholeBinding)inflateInternal(inflater, R.layout.fragment_script_text_whole, null, false, component);
  }
}
