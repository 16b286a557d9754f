/*
 * Gives typed access to the views of the activity_recharge_record layout: the included white
 * header binding, a RecyclerView, eleven pairs of text views named with RemainDays and Time
 * suffixes, and a tvToRecharge text view. The inflate overloads forward to inflateInternal with
 * that layout id, and bind forwards to ViewDataBinding.bind, so every entry point yields this type
 * for the same layout. All twenty-five fields are final and set once in the constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRechargeRecordBinding extends ViewDataBinding {
  /**
   * Header binding object rather than a View.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  /**
   * This binding sets neither an adapter nor a layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvRechargeRecord;

  /**
   * First of eleven RemainDays/Time pairs. The fields are ordered alphabetically by name, which is
   * also the order the constructor and the slot table use.
   */
  @NonNull
  public final TextView tv1688RemainDays;

  @NonNull
  public final TextView tv1688Time;

  @NonNull
  public final TextView tvDouyinRemainDays;

  @NonNull
  public final TextView tvDouyinTime;

  @NonNull
  public final TextView tvJingdongRemainDays;

  @NonNull
  public final TextView tvJingdongTime;

  @NonNull
  public final TextView tvKuaishouRemainDays;

  @NonNull
  public final TextView tvKuaishouTime;

  @NonNull
  public final TextView tvMeituanRemainDays;

  @NonNull
  public final TextView tvMeituanTime;

  @NonNull
  public final TextView tvPinduoduoRemainDays;

  @NonNull
  public final TextView tvPinduoduoTime;

  @NonNull
  public final TextView tvShipinhaoRemainDays;

  @NonNull
  public final TextView tvShipinhaoTime;

  @NonNull
  public final TextView tvTaobaoRemainDays;

  @NonNull
  public final TextView tvTaobaoTime;

  @NonNull
  public final TextView tvTiktokRemainDays;

  @NonNull
  public final TextView tvTiktokTime;

  /**
   * The only text view outside the pairs. It falls at its alphabetical position among them, so it
   * takes slot 21 in the subclass.
   */
  @NonNull
  public final TextView tvToRecharge;

  @NonNull
  public final TextView tvXiaohongshuRemainDays;

  @NonNull
  public final TextView tvXiaohongshuTime;

  @NonNull
  public final TextView tvZhifubaoRemainDays;

  @NonNull
  public final TextView tvZhifubaoTime;

  /**
   * Twenty-five views arrive in slot order 1 to 25. Twenty-three of them are TextViews, so a
   * shifted argument compiles and runs but wires the wrong view to a field.
   */
  protected ActivityRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      RecyclerView rvRechargeRecord,
      TextView tv1688RemainDays,
      TextView tv1688Time,
      TextView tvDouyinRemainDays,
      TextView tvDouyinTime,
      TextView tvJingdongRemainDays,
      TextView tvJingdongTime,
      TextView tvKuaishouRemainDays,
      TextView tvKuaishouTime,
      TextView tvMeituanRemainDays,
      TextView tvMeituanTime,
      TextView tvPinduoduoRemainDays,
      TextView tvPinduoduoTime,
      TextView tvShipinhaoRemainDays,
      TextView tvShipinhaoTime,
      TextView tvTaobaoRemainDays,
      TextView tvTaobaoTime,
      TextView tvTiktokRemainDays,
      TextView tvTiktokTime,
      TextView tvToRecharge,
      TextView tvXiaohongshuRemainDays,
      TextView tvXiaohongshuTime,
      TextView tvZhifubaoRemainDays,
      TextView tvZhifubaoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvRechargeRecord = rvRechargeRecord;
    this.tv1688RemainDays = tv1688RemainDays;
    this.tv1688Time = tv1688Time;
    this.tvDouyinRemainDays = tvDouyinRemainDays;
    this.tvDouyinTime = tvDouyinTime;
    this.tvJingdongRemainDays = tvJingdongRemainDays;
    this.tvJingdongTime = tvJingdongTime;
    this.tvKuaishouRemainDays = tvKuaishouRemainDays;
    this.tvKuaishouTime = tvKuaishouTime;
    this.tvMeituanRemainDays = tvMeituanRemainDays;
    this.tvMeituanTime = tvMeituanTime;
    this.tvPinduoduoRemainDays = tvPinduoduoRemainDays;
    this.tvPinduoduoTime = tvPinduoduoTime;
    this.tvShipinhaoRemainDays = tvShipinhaoRemainDays;
    this.tvShipinhaoTime = tvShipinhaoTime;
    this.tvTaobaoRemainDays = tvTaobaoRemainDays;
    this.tvTaobaoTime = tvTaobaoTime;
    this.tvTiktokRemainDays = tvTiktokRemainDays;
    this.tvTiktokTime = tvTiktokTime;
    this.tvToRecharge = tvToRecharge;
    this.tvXiaohongshuRemainDays = tvXiaohongshuRemainDays;
    this.tvXiaohongshuTime = tvXiaohongshuTime;
    this.tvZhifubaoRemainDays = tvZhifubaoRemainDays;
    this.tvZhifubaoTime = tvZhifubaoTime;
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, then calls the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeRecordBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_recharge_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false; the caller places the root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeRecordBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_recharge_record, null, false, component);
  }

  public static ActivityRechargeRecordBinding bind(@NonNull View view) {
    // Wraps an existing view tree of this layout.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeRecordBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_recharge_record);
  }
}
