/*
 * Gives typed, non-null access to the views of the fragment_my layout that have ids, plus the
 * factory methods that produce that access. inflate builds the view tree from
 * R.layout.fragment_my, and bind wraps a tree already inflated. The short overloads add
 * DataBindingUtil's default component and fall through to deprecated overloads that call
 * ViewDataBinding, which creates the concrete subclass. That subclass finds the views and passes
 * them to the constructor, which stores each in a final field, so the references never change
 * after creation. Besides standard widgets, the fields include a Banner from the com.youth.banner
 * library and a CircleImageView.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * Banner comes from the com.youth.banner library, not the Android widget set; nothing in this
   * class configures it, so its content and adapter come from calling code.
   */
  @NonNull
  public final Banner banner;

  /**
   * Several click-target fields named bt or btn are FrameLayouts, and btnExit is a TextView. Only
   * plain View methods such as setOnClickListener apply to all of them, not Button-specific ones.
   */
  @NonNull
  public final FrameLayout btDevice;

  @NonNull
  public final FrameLayout btnAboutUs;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final FrameLayout btnPolicy;

  @NonNull
  public final FrameLayout btnProtocol;

  @NonNull
  public final FrameLayout btnQuestions;

  @NonNull
  public final FrameLayout btnVersion;

  /**
   * CircleImageView from the de.hdodenhof library extends ImageView, so ImageView setters such as
   * setImageBitmap work on it.
   */
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final FrameLayout flChangeVersion;

  @NonNull
  public final FrameLayout flCommonQuestions;

  @NonNull
  public final FrameLayout flMainAccount;

  /**
   * The image views ending in Logo sit among the plain icon views in one run sorted by name, so
   * field order says nothing about their order on screen.
   */
  @NonNull
  public final ImageView iv1688Logo;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivBackup;

  @NonNull
  public final ImageView ivChangeVersion;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDouyinLogo;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivJingdongLogo;

  @NonNull
  public final ImageView ivKuaishouLogo;

  @NonNull
  public final ImageView ivMeituanLogo;

  @NonNull
  public final ImageView ivPinduoduoLogo;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * ivQuestion and ivQuestions are different views, as are tvQuestion and btnQuestions; names one
   * letter apart point to different widgets.
   */
  @NonNull
  public final ImageView ivQuestions;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivShipinhaoLogo;

  @NonNull
  public final ImageView ivTaobaoLogo;

  @NonNull
  public final ImageView ivTiktokLogo;

  @NonNull
  public final ImageView ivXiaohongshuLogo;

  @NonNull
  public final ImageView ivZhifubaoLogo;

  @NonNull
  public final LinearLayout llActivePlatform;

  @NonNull
  public final LinearLayout llNotActivePlatform;

  @NonNull
  public final LinearLayout llPowerCount;

  @NonNull
  public final LinearLayout llRechargeRecord;

  @NonNull
  public final RelativeLayout rlBackup;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvActivationTips;

  @NonNull
  public final TextView tvActivePlatform;

  @NonNull
  public final TextView tvBackup;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvNotActivePlatform;

  @NonNull
  public final TextView tvPowerCount;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView txtDeviceCount;

  @NonNull
  public final TextView txtName;

  /**
   * Takes the views as parameters sorted by field name and assigns each one to the field of the
   * same name. The order must match what the subclass passes. Many share a type (22 ImageViews, 15
   * TextViews, 7 FrameLayouts), so a swap compiles but wires the wrong view.
   */
  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout btDevice, FrameLayout btnAboutUs, TextView btnExit,
      FrameLayout btnPolicy, FrameLayout btnProtocol, FrameLayout btnQuestions,
      FrameLayout btnVersion, CircleImageView civHeader, FrameLayout flChangeVersion,
      FrameLayout flCommonQuestions, FrameLayout flMainAccount, ImageView iv1688Logo,
      ImageView ivAboutUs, ImageView ivBackup, ImageView ivChangeVersion, ImageView ivDevice,
      ImageView ivDouyinLogo, ImageView ivDownload, ImageView ivInfo, ImageView ivJingdongLogo,
      ImageView ivKuaishouLogo, ImageView ivMeituanLogo, ImageView ivPinduoduoLogo,
      ImageView ivPolicy, ImageView ivProtocol, ImageView ivQuestion, ImageView ivQuestions,
      ImageView ivService, ImageView ivShipinhaoLogo, ImageView ivTaobaoLogo, ImageView ivTiktokLogo,
      ImageView ivXiaohongshuLogo, ImageView ivZhifubaoLogo, LinearLayout llActivePlatform,
      LinearLayout llNotActivePlatform, LinearLayout llPowerCount, LinearLayout llRechargeRecord,
      RelativeLayout rlBackup, RelativeLayout rlDownload, RelativeLayout rlFeedback,
      RelativeLayout rlService, TextView tvActivation, TextView tvActivationTips,
      TextView tvActivePlatform, TextView tvBackup, TextView tvDownload, TextView tvNewVersion,
      TextView tvNotActivePlatform, TextView tvPowerCount, TextView tvQuestion, TextView tvRecharge,
      TextView tvService, TextView tvVersion, TextView txtDeviceCount, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btDevice = btDevice;
    this.btnAboutUs = btnAboutUs;
    this.btnExit = btnExit;
    this.btnPolicy = btnPolicy;
    this.btnProtocol = btnProtocol;
    this.btnQuestions = btnQuestions;
    this.btnVersion = btnVersion;
    this.civHeader = civHeader;
    this.flChangeVersion = flChangeVersion;
    this.flCommonQuestions = flCommonQuestions;
    this.flMainAccount = flMainAccount;
    this.iv1688Logo = iv1688Logo;
    this.ivAboutUs = ivAboutUs;
    this.ivBackup = ivBackup;
    this.ivChangeVersion = ivChangeVersion;
    this.ivDevice = ivDevice;
    this.ivDouyinLogo = ivDouyinLogo;
    this.ivDownload = ivDownload;
    this.ivInfo = ivInfo;
    this.ivJingdongLogo = ivJingdongLogo;
    this.ivKuaishouLogo = ivKuaishouLogo;
    this.ivMeituanLogo = ivMeituanLogo;
    this.ivPinduoduoLogo = ivPinduoduoLogo;
    this.ivPolicy = ivPolicy;
    this.ivProtocol = ivProtocol;
    this.ivQuestion = ivQuestion;
    this.ivQuestions = ivQuestions;
    this.ivService = ivService;
    this.ivShipinhaoLogo = ivShipinhaoLogo;
    this.ivTaobaoLogo = ivTaobaoLogo;
    this.ivTiktokLogo = ivTiktokLogo;
    this.ivXiaohongshuLogo = ivXiaohongshuLogo;
    this.ivZhifubaoLogo = ivZhifubaoLogo;
    this.llActivePlatform = llActivePlatform;
    this.llNotActivePlatform = llNotActivePlatform;
    this.llPowerCount = llPowerCount;
    this.llRechargeRecord = llRechargeRecord;
    this.rlBackup = rlBackup;
    this.rlDownload = rlDownload;
    this.rlFeedback = rlFeedback;
    this.rlService = rlService;
    this.tvActivation = tvActivation;
    this.tvActivationTips = tvActivationTips;
    this.tvActivePlatform = tvActivePlatform;
    this.tvBackup = tvBackup;
    this.tvDownload = tvDownload;
    this.tvNewVersion = tvNewVersion;
    this.tvNotActivePlatform = tvNotActivePlatform;
    this.tvPowerCount = tvPowerCount;
    this.tvQuestion = tvQuestion;
    this.tvRecharge = tvRecharge;
    this.tvService = tvService;
    this.tvVersion = tvVersion;
    this.txtDeviceCount = txtDeviceCount;
    this.txtName = txtName;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. Fixing R.layout.fragment_my in this call is what makes the
    // returned binding this type.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No-parent form of the deprecated inflate, always with attachToRoot false.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view under R.layout.fragment_my and casts it to this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
