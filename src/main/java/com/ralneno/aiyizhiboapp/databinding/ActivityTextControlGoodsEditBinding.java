/*
 * Holds final references to the eleven views of the activity_text_control_goods_edit layout, next
 * to the included header binding. These are two EditText inputs, an add Button, a text-count
 * TextView and seven ImageViews. The static inflate and bind methods each pass the
 * activity_text_control_goods_edit layout id to ViewDataBinding and cast the result. So this
 * abstract type is the one callers keep, while a subclass supplies the views. Nothing here sets
 * values or listeners.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextControlGoodsEditBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etReply;

  /**
   * Seven ImageViews of identical type follow in a row, so only the constructor's parameter order
   * keeps each field on its own view.
   */
  @NonNull
  public final ImageView ivDouyinGoods;

  @NonNull
  public final ImageView ivKuaishouGoods;

  @NonNull
  public final ImageView ivMeituanGoods;

  @NonNull
  public final ImageView ivShipinhaoGoods;

  @NonNull
  public final ImageView ivTaobaoGoods;

  @NonNull
  public final ImageView ivXiaohongshuGoods;

  @NonNull
  public final ImageView ivZhifubaoGoods;

  @NonNull
  public final TextView txtTextCount;

  /**
   * Arguments arrive in slot order from the subclass, and all twelve must be passed in exactly
   * this order.
   */
  protected ActivityTextControlGoodsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      Button btnAdd,
      EditText etGoodsName,
      EditText etReply,
      ImageView ivDouyinGoods,
      ImageView ivKuaishouGoods,
      ImageView ivMeituanGoods,
      ImageView ivShipinhaoGoods,
      ImageView ivTaobaoGoods,
      ImageView ivXiaohongshuGoods,
      ImageView ivZhifubaoGoods,
      TextView txtTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnAdd = btnAdd;
    this.etGoodsName = etGoodsName;
    this.etReply = etReply;
    this.ivDouyinGoods = ivDouyinGoods;
    this.ivKuaishouGoods = ivKuaishouGoods;
    this.ivMeituanGoods = ivMeituanGoods;
    this.ivShipinhaoGoods = ivShipinhaoGoods;
    this.ivTaobaoGoods = ivTaobaoGoods;
    this.ivXiaohongshuGoods = ivXiaohongshuGoods;
    this.ivZhifubaoGoods = ivZhifubaoGoods;
    this.txtTextCount = txtTextCount;
  }

  @NonNull
  public static ActivityTextControlGoodsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies a null component, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTextControlGoodsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextControlGoodsEditBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_text_control_goods_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextControlGoodsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Matches the Object overload, inflating with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTextControlGoodsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextControlGoodsEditBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_text_control_goods_edit, null, false, component);
  }

  public static ActivityTextControlGoodsEditBinding bind(@NonNull View view) {
    // Delegates to the deprecated bind with a null component. The view is expected to be this
    // layout's root.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTextControlGoodsEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextControlGoodsEditBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_text_control_goods_edit);
  }
}
