/*
 * Declares the typed view fields of the script text section creation layout, including a
 * RecyclerView and an EditText, along with static methods that inflate or attach to that layout.
 * The constructor stores each view it receives, in parameter order. The plain bind and inflate
 * overloads send a null component to the deprecated overloads, which call the data binding library
 * with R.layout.fragment_script_text_section_create and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so a subclass supplies the views. Fields are final and assigned once in the
 * constructor.
 */
public abstract class FragmentScriptTextSectionCreateBinding extends ViewDataBinding {
  public final EditText etTtsText;

  public final LinearLayout llModelLabel;

  public final LinearLayout llPolish;

  public final LinearLayout llStopLabel;

  public final LinearLayout llTimeLabel;

  /**
   * A RelativeLayout despite the ll prefix, like rlStore below it.
   */
  public final RelativeLayout llWordContainer;

  public final RelativeLayout rlStore;

  public final RecyclerView rvCreateMode;

  public final TextView tvTTSNumber;

  /**
   * Each view parameter lands in the field of the same position, so a subclass must pass them in
   * this exact order.
   */
  public FragmentScriptTextSectionCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTtsText, LinearLayout llModelLabel, LinearLayout llPolish,
      LinearLayout llStopLabel, LinearLayout llTimeLabel, RelativeLayout llWordContainer,
      RelativeLayout rlStore, RecyclerView rvCreateMode, TextView tvTTSNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTtsText = etTtsText;
    this.llModelLabel = llModelLabel;
    this.llPolish = llPolish;
    this.llStopLabel = llStopLabel;
    this.llTimeLabel = llTimeLabel;
    this.llWordContainer = llWordContainer;
    this.rlStore = rlStore;
    this.rvCreateMode = rvCreateMode;
    this.tvTTSNumber = tvTTSNumber;
  }

  /**
   * Binds a view that was already inflated from this layout, with a null component.
   */
  public static FragmentScriptTextSectionCreateBinding bind(View view) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates detached: the chain ends with a null root and attachToRoot false.
   */
  public static FragmentScriptTextSectionCreateBinding inflate(LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * root provides layout params. When attachToRoot is true, the new tree is added to root.
   */
  public static FragmentScriptTextSectionCreateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentScriptTextSectionCreateBinding bind(View view,
      Object component) {
    // The library finds the binding class through the layout id, and the cast narrows the result
    // to this type.
    return (FragmentScriptTextSectionCreateBinding)ViewDataBinding.bind(component, view, R.layout.fragment_script_text_section_create);
  }

  @Deprecated
  public static FragmentScriptTextSectionCreateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflation and binding creation happen together inside inflateInternal.
    return (FragmentScriptTextSectionCreateBinding)inflateInternal(inflater, R.layout.fragment_script_text_section_create, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentScriptTextSectionCreateBinding inflate(LayoutInflater inflater,
      Object component) {
    // The new tree gets no parent, because root is null and attachToRoot is false.
    return (FragmentScriptTextSectionCreateBinding)inflateInternal(inflater, R.layout.fragment_script_text_section_create, null, false, component);
  }
}
