/*
 * Drives the account screen: every tappable row goes to one click handler, a promo banner loads
 * once, and the user profile is fetched again from the server whenever the screen becomes visible.
 * Each profile reply is stored in the shared AppApplication.userInfo, which the click handler
 * later reads to choose between the activation and power screens, so taps follow the last fetched
 * profile. Activation opens through an activity-result launcher whose OK result triggers another
 * profile fetch, while other screens rely on onResume for the refresh. Logout and version checks
 * are server calls whose replies decide between resetting to the login screen and opening the host
 * activity's upgrade dialog.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.ActiveActivity;
import com.ralneno.aiyizhiboapp.BackupActivity;
import com.ralneno.aiyizhiboapp.ChangeVersionActivity;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.ContentActivity;
import com.ralneno.aiyizhiboapp.CustomerServiceActivity;
import com.ralneno.aiyizhiboapp.DeviceListActivity;
import com.ralneno.aiyizhiboapp.FeedbackActivity;
import com.ralneno.aiyizhiboapp.LoginActivity;
import com.ralneno.aiyizhiboapp.MainAccountActivity;
import com.ralneno.aiyizhiboapp.MainActivity;
import com.ralneno.aiyizhiboapp.PowerActivity;
import com.ralneno.aiyizhiboapp.QuestionListActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.RechargeRecordActivity;
import com.ralneno.aiyizhiboapp.ShareErweimaActivity;
import com.ralneno.aiyizhiboapp.adapter.MyBannerImageAdapter;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AdvertEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.beans.VersionEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentMyBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyFragment extends BaseFragment<FragmentMyBinding> implements View.OnClickListener {
    /**
     * Holds the last non-empty advert list from the server; it starts empty and is replaced, not
     * merged, on each successful reply.
     */
    private List<AdvertEntity> advertEntities = new ArrayList<>();
    /**
     * Created in initView and used only by the activation row, so that row's result can be
     * observed.
     */
    private ActivityResultLauncher<Intent> launcher;

    public static MyFragment newInstance(MainActivity ctx) {
        return new MyFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        // Every clickable view is dispatched through onClick
        binding.tvRecharge.setOnClickListener(this);
        binding.tvActivation.setOnClickListener(this);
        binding.rlBackup.setOnClickListener(this);
        binding.btnExit.setOnClickListener(this);
        binding.tvNewVersion.setOnClickListener(this);
        binding.rlService.setOnClickListener(this);
        binding.rlFeedback.setOnClickListener(this);
        binding.btDevice.setOnClickListener(this);
        binding.flMainAccount.setOnClickListener(this);
        binding.flCommonQuestions.setOnClickListener(this);
        binding.btnPolicy.setOnClickListener(this);
        binding.btnProtocol.setOnClickListener(this);
        binding.btnAboutUs.setOnClickListener(this);
        binding.llRechargeRecord.setOnClickListener(this);
        binding.rlDownload.setOnClickListener(this);
        binding.llPowerCount.setOnClickListener(this);
        binding.llActivePlatform.setOnClickListener(this);
        binding.llNotActivePlatform.setOnClickListener(this);
        binding.flChangeVersion.setOnClickListener(this);
        // Shows the installed version name behind a V prefix; for example, version name 2.3.1 is
        // shown as V2.3.1.
        binding.tvVersion.setText("V" + AppUtils.getAppVersionName());

        // registerForActivityResult is only allowed before the fragment is started, so initView
        // must keep running during creation; a later call throws IllegalStateException.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onLauncherResult);
        // The banner is fetched once per view setup, unlike the profile, which is fetched on every
        // return to this screen.
        initAdvert();
    }

    private void initAdvert() {
        // A reply with a non-success status leaves the banner as it was, while a success with an
        // empty list hides it.
        RequestUtils.advert(3, 4, new JsonCallback<BaseListEntity<AdvertEntity>>() {
            @Override
            public void onResponse(BaseListEntity<AdvertEntity> tBaseEntity, int id) {
                // The whole advert reply is logged as JSON at error level before any status check.
                LogUtil.getInstance().e("advert", new Gson().toJson(tBaseEntity));
                if (tBaseEntity.status == CommonFinal.REQUEST_SUCCESS) {
                    if (!tBaseEntity.data.isEmpty()) {
                        advertEntities = tBaseEntity.data;
                        binding.banner.setVisibility(View.VISIBLE);
                        List<String> data = new ArrayList<>();
                        for (int i = 0; i < tBaseEntity.data.size(); i++) {
                            data.add(tBaseEntity.data.get(i).getPicUrl());
                        }
                        // The adapter receives the whole advert entities rather than only their
                        // picture URLs, and the banner is started right after the adapter is set.
                        binding.banner
                                .setAdapter(new MyBannerImageAdapter(getActivity(), advertEntities))
                                .start();
                    } else {
                        binding.banner.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Call requestCall, Exception e, int id) {
                e.printStackTrace();
                // A network failure shows the exception message as a long toast, and the banner
                // keeps its current visibility.
                ToastUtils.showLong(e.getMessage());
            }
        });
    }


    private void logout() {
        // Nothing is cleared until the user confirms; the dialog hands the tapped view to
        // onLogoutClick.
        openAlertDialog("是否退出登录？", this::onLogoutClick);
    }

    boolean onLogoutClick(View view) {
        // Local preferences are wiped before the server is asked, so the device is logged out
        // locally even if the request fails; DISCLAIMERS is written back at once, making it the
        // only key that survives the wipe.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("DISCLAIMERS", true);

        RequestUtils.logout(new JsonCallback<BaseEntity<String>>() {

            @Override
            public void onResponse(BaseEntity<String> entity, int id) {
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "logout");
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    // Repeating the wipe here clears anything stored between the first wipe and
                    // this reply, again keeping only DISCLAIMERS.
                    SPUtils.getInstance().clear();
                    SPUtils.getInstance().put("DISCLAIMERS", true);

                    // Activities tracked by the application are finished before the login screen
                    // opens.
                    AppApplication.getAppContext().finishAllActivity();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(Call requestCall, Exception e, int i) {
                // On error only a log entry is written, but the local preferences were already
                // cleared above.
                LogUtil.getInstance().e("logout", e.getMessage());
            }
        });
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from any screen launched here passes through onResume, so the profile, counts
        // and labels pick up changes made there.
        userInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_device:
                startActivity(new Intent(getActivity(), DeviceListActivity.class));
                break;
            // The three document rows open the same content screen and differ only in the title
            // and the relative path they pass as extras.
            case R.id.btn_about_us: {
                Intent intent = new Intent(getActivity(), ContentActivity.class);
                intent.putExtra(ContentActivity.TITLE_EXTRA, "关于我们");
                intent.putExtra(ContentActivity.URL_EXTRA, "app/about");
                startActivity(intent);
                break;
            }
            case R.id.btn_exit:
                logout();
                break;
            case R.id.btn_policy: {
                Intent intent = new Intent(getActivity(), ContentActivity.class);
                intent.putExtra(ContentActivity.TITLE_EXTRA, "隐私协议");
                intent.putExtra(ContentActivity.URL_EXTRA, "app/privacy");
                startActivity(intent);
                break;
            }
            case R.id.btn_protocol: {
                Intent intent = new Intent(getActivity(), ContentActivity.class);
                intent.putExtra(ContentActivity.TITLE_EXTRA, "用户协议");
                intent.putExtra(ContentActivity.URL_EXTRA, "app/register");
                startActivity(intent);
                break;
            }
            case R.id.fl_change_version:
                startActivity(new Intent(getActivity(), ChangeVersionActivity.class));
                break;
            case R.id.fl_common_questions:
                startActivity(new Intent(getActivity(), QuestionListActivity.class));
                break;
            case R.id.fl_main_account:
                startActivity(new Intent(getActivity(), MainAccountActivity.class));
                break;
            // Both platform counters and the recharge record row fall through to the same recharge
            // record screen.
            case R.id.ll_active_platform:
            case R.id.ll_not_active_platform:
            case R.id.ll_recharge_record:
                startActivity(new Intent(getActivity(), RechargeRecordActivity.class));
                break;
            case R.id.ll_power_count:
            case R.id.tv_recharge:
                // An activation status of 1 leads to the power screen and any other value leads to
                // activation; the value comes from the cached profile, so it reflects the last
                // successful userInfo reply.
                if (AppApplication.userInfo.getActivateStatus() == 1) {
                    startActivity(new Intent(getActivity(), PowerActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ActiveActivity.class));
                }
                break;
            case R.id.rl_backup: {
                // The backup screen opens only once a profile is cached, and it receives that
                // profile's is_colony value as an extra.
                if (AppApplication.userInfo != null) {
                    Intent intent = new Intent(getActivity(), BackupActivity.class);
                    intent.putExtra("is_colony", AppApplication.userInfo.getIsColony());
                    startActivity(intent);
                }
                break;
            }
            case R.id.rl_download:
                startActivity(new Intent(getActivity(), ShareErweimaActivity.class));
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.rl_service:
                startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                break;
            case R.id.tv_activation: {
                Intent intent = new Intent(getActivity(), ActiveActivity.class);
                // Started through the launcher rather than startActivity, so an OK result triggers
                // an immediate profile refresh in onLauncherResult.
                launcher.launch(intent);
                break;
            }
            case R.id.tv_new_version:
                checkVersion();
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveMsg(MessageEventBean ev) {
        // Other screens can request a profile refresh by posting FreshUserInfoMessage; other event
        // types are ignored.
        if (ev.getType() == MessageEventType.FreshUserInfoMessage) {
            userInfo();
        }
    }

    void onLauncherResult(ActivityResult result) {
        // A cancelled or failed activation leaves the display as is, although onResume still
        // fetches the profile again.
        if (result.getResultCode() == Activity.RESULT_OK) {
            userInfo();
        }
    }

    /**
     * Fetches the profile and repaints the whole account panel from it. It runs on resume, on
     * becoming unhidden, on a FreshUserInfoMessage event and after a successful activation, so
     * requests can overlap, and each reply overwrites what the previous one set.
     */
    private void userInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {

            @Override
            public void onResponse(BaseEntity<UserEntity> entity, int i) {
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "userInfo");
                if (entity.status == 1) {
                    // Counts how many of the eleven platform flags below are true; for example,
                    // three true flags show 3 active and 8 inactive.
                    int active_platform = 0;
                    // The shared profile is stored before the isAdded check, so other screens get
                    // the new data even when this fragment can no longer draw it.
                    AppApplication.userInfo = entity.data;
                    // A reply that comes after the fragment left its screen has no views to fill.
                    if (!isAdded()) {
                        return;
                    }
                    // Each platform flag picks one of two icons for its logo view and adds one to
                    // the active count when true.
                    if (AppApplication.userInfo.getDouyinLiveStatus()) {
                        active_platform++;
                        ImageView douyin = binding.ivDouyinLogo;
                        douyin.setImageDrawable(getResources().getDrawable(R.mipmap.ic_douyin_goods_2));
                    } else {
                        ImageView douyin = binding.ivDouyinLogo;
                        douyin.setImageDrawable(getResources().getDrawable(R.mipmap.ic_douyin_goods_1));
                    }
                    if (AppApplication.userInfo.getShipinhaoLiveStatus()) {
                        active_platform++;
                        ImageView shipinhao = binding.ivShipinhaoLogo;
                        shipinhao.setImageDrawable(getResources().getDrawable(R.mipmap.ic_shipinhao_goods_2));
                    } else {
                        ImageView shipinhao = binding.ivShipinhaoLogo;
                        shipinhao.setImageDrawable(getResources().getDrawable(R.mipmap.ic_shipinhao_goods_1));
                    }
                    if (AppApplication.userInfo.getMeituanLiveStatus()) {
                        active_platform++;
                        ImageView meituan = binding.ivMeituanLogo;
                        meituan.setImageDrawable(getResources().getDrawable(R.mipmap.ic_meituan_goods_2));
                    } else {
                        ImageView meituan = binding.ivMeituanLogo;
                        meituan.setImageDrawable(getResources().getDrawable(R.mipmap.ic_meituan_goods_1));
                    }
                    if (AppApplication.userInfo.getKuaishouLiveStatus()) {
                        active_platform++;
                        ImageView kuaishou = binding.ivKuaishouLogo;
                        kuaishou.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kuaishou_goods_2));
                    } else {
                        ImageView kuaishou = binding.ivKuaishouLogo;
                        kuaishou.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kuaishou_goods_1));
                    }
                    if (AppApplication.userInfo.getPinduoduoLiveStatus()) {
                        active_platform++;
                        ImageView pinduoduo = binding.ivPinduoduoLogo;
                        pinduoduo.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pinduoduo_2));
                    } else {
                        ImageView pinduoduo = binding.ivPinduoduoLogo;
                        pinduoduo.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pinduoduo_1));
                    }
                    if (AppApplication.userInfo.getTaobaoLiveStatus()) {
                        active_platform++;
                        ImageView taobao = binding.ivTaobaoLogo;
                        taobao.setImageDrawable(getResources().getDrawable(R.mipmap.ic_taobao_goods_2));
                    } else {
                        ImageView taobao = binding.ivTaobaoLogo;
                        taobao.setImageDrawable(getResources().getDrawable(R.mipmap.ic_taobao_goods_1));
                    }
                    if (AppApplication.userInfo.getZhifubaoLiveStatus()) {
                        active_platform++;
                        ImageView zhifubao = binding.ivZhifubaoLogo;
                        zhifubao.setImageDrawable(getResources().getDrawable(R.mipmap.ic_zhifubao_goods_2));
                    } else {
                        ImageView zhifubao = binding.ivZhifubaoLogo;
                        zhifubao.setImageDrawable(getResources().getDrawable(R.mipmap.ic_zhifubao_goods_1));
                    }
                    if (AppApplication.userInfo.getJingdongLiveStatus()) {
                        active_platform++;
                        ImageView jingdong = binding.ivJingdongLogo;
                        jingdong.setImageDrawable(getResources().getDrawable(R.mipmap.ic_jingdong_2));
                    } else {
                        ImageView jingdong = binding.ivJingdongLogo;
                        jingdong.setImageDrawable(getResources().getDrawable(R.mipmap.ic_jingdong_1));
                    }
                    if (AppApplication.userInfo.getAl1688LiveStatus()) {
                        active_platform++;
                        ImageView al1688 = binding.iv1688Logo;
                        al1688.setImageDrawable(getResources().getDrawable(R.mipmap.ic_al1688_2));
                    } else {
                        ImageView al1688 = binding.iv1688Logo;
                        al1688.setImageDrawable(getResources().getDrawable(R.mipmap.ic_al1688_1));
                    }
                    if (AppApplication.userInfo.getXiaohongshuLiveStatus()) {
                        active_platform++;
                        ImageView xiaohongshu = binding.ivXiaohongshuLogo;
                        xiaohongshu.setImageDrawable(getResources().getDrawable(R.mipmap.ic_xiaohongshu_goods_1));
                    } else {
                        ImageView xiaohongshu = binding.ivXiaohongshuLogo;
                        xiaohongshu.setImageDrawable(getResources().getDrawable(R.mipmap.ic_xiaohongshu_goods_2));
                    }
                    if (AppApplication.userInfo.getTiktokLiveStatus()) {
                        active_platform++;
                        ImageView tiktok = binding.ivTiktokLogo;
                        tiktok.setImageDrawable(getResources().getDrawable(R.mipmap.ic_tiktok_2));
                    } else {
                        ImageView tiktok = binding.ivTiktokLogo;
                        tiktok.setImageDrawable(getResources().getDrawable(R.mipmap.ic_tiktok_1));
                    }
                    binding.txtName.setText(AppApplication.userInfo.getCellPhone());
                    binding.tvPowerCount.setText(String.valueOf(AppApplication.userInfo.getPowerCount()));
                    binding.tvActivePlatform.setText(String.valueOf(active_platform));
                    // The inactive count is computed as eleven minus the active count, matching
                    // the eleven flags checked above, so adding a platform means changing both
                    // places.
                    binding.tvNotActivePlatform.setText(String.valueOf(11 - active_platform));
                    // The device count is shown as the number with a unit suffix appended.
                    binding.txtDeviceCount.setText(AppApplication.userInfo.getMaintenanceCount() + "台");

                    // The main account entry is shown only when the colony value is 1 and is
                    // hidden for any other value.
                    if (AppApplication.userInfo.getIsColony() == 1) {
                        binding.flMainAccount.setVisibility(View.VISIBLE);
                    } else {
                        binding.flMainAccount.setVisibility(View.GONE);
                    }
                    // An activation status of 1 switches the tip and button text to the renewal
                    // wording, and any other value shows the not-activated wording.
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        binding.tvActivationTips.setText("已成功激活，可续费累加服务时间！");
                        binding.tvActivation.setText("立即续费");
                    } else {
                        binding.tvActivationTips.setText("尚未激活，应用无法提供相关服务！");
                        binding.tvActivation.setText("立即激活");
                    }
                } else {
                    // A non-success reply keeps the previously cached profile and only shows the
                    // server message.
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(Call requestCall, Exception e, int i) {
                // The base callback's error handling runs before the local log, which the other
                // callbacks in this class do not call.
                super.onError(requestCall, e, i);
                LogUtil.getInstance().e("userInfo", e.getMessage());
            }
        });
    }

    /**
     * Asks the server for the newest release and either opens the host's upgrade dialog or reports
     * that the app is up to date.
     */
    public void checkVersion() {
        RequestUtils.checkVersion(new JsonCallback<BaseEntity<VersionEntity>>() {

            @Override
            public void onResponse(BaseEntity<VersionEntity> entity, int i) {
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "checkVersion");
                // A missing payload is treated like a failed status and reported with the server
                // message.
                if (entity.status != CommonFinal.REQUEST_SUCCESS || entity.data == null) {
                    ToastUtils.showLong(entity.msg);
                    return;
                }
                // Compares the server build number with the installed version code; for example, a
                // server value of 12 against an installed 11 opens the upgrade dialog, while 11 or
                // lower shows the up-to-date toast.
                if (entity.data.getNo() > AppUtils.getAppVersionCode()) {
                    // The host is cast to MainActivity, so this fragment must be hosted there; a
                    // reply that arrives after detach is dropped by the null check.
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).openUpgradeDialog(entity.data.getVersion(), entity.data.getContent());
                    }
                } else {
                    ToastUtils.showLong("当前已是最新版本");
                }
            }

            @Override
            public void onError(Call requestCall, Exception e, int i) {
                LogUtil.getInstance().e("checkVersion", e.getMessage());
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    @Override
    public @NonNull
    CreationExtras getDefaultViewModelCreationExtras() {
        // ViewModel factories that read creation extras through this fragment find none, rather
        // than the fragment's default entries such as its arguments.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not call onResume, so the refresh runs here when the
        // fragment becomes visible again.
        if (!hidden) {
            userInfo();
        }
    }
}
