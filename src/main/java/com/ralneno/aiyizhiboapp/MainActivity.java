/*
 * Hosts the app's main tab screen and its update flow. initView picks one of two bottom bars. When
 * CommonFinal.CUSTOM_MADE is set, the bar is built from the JSON list in
 * CommonFinal.tabbar_icon_content, where each entry maps by index to one fragment, one item view
 * and one icon/label pair, and selectCustomTab switches between them. Otherwise a fixed three-tab
 * library bar is used, whose fragments are created lazily on first selection. checkVersion may
 * open the upgrade dialog, whose button runs checkPermissions and then downloadApk, which hands
 * the file to UpdateService with this activity as its UpdateProgressListener, so start, update,
 * error and success drive the progress views bound in openUpgradeDialog. initConfig runs either at
 * once or after a background thread has waited on the X5 kernel download flags kept in
 * AppApplication.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.adapter.VersionContentAdapter;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.TabbarContentEntity;
import com.ralneno.aiyizhiboapp.beans.VersionContentEntity;
import com.ralneno.aiyizhiboapp.beans.VersionEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.customfragment.AboutUsFragment;
import com.ralneno.aiyizhiboapp.customfragment.ActiveFragment;
import com.ralneno.aiyizhiboapp.customfragment.AiChatFragment;
import com.ralneno.aiyizhiboapp.customfragment.AudioLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.AudioTextLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.BackupFragment;
import com.ralneno.aiyizhiboapp.customfragment.ChangeVersionFragment;
import com.ralneno.aiyizhiboapp.customfragment.ClassRoomFragment;
import com.ralneno.aiyizhiboapp.customfragment.CustomerServiceFragment;
import com.ralneno.aiyizhiboapp.customfragment.DeviceListFragment;
import com.ralneno.aiyizhiboapp.customfragment.FeedbackFragment;
import com.ralneno.aiyizhiboapp.customfragment.HttpFragment;
import com.ralneno.aiyizhiboapp.customfragment.KeywordLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.KnowledgeLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.LiveReplayFragment;
import com.ralneno.aiyizhiboapp.customfragment.MainAccountFragment;
import com.ralneno.aiyizhiboapp.customfragment.ModelCreateFragment;
import com.ralneno.aiyizhiboapp.customfragment.MusicLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.PolicyFragment;
import com.ralneno.aiyizhiboapp.customfragment.PowerFragment;
import com.ralneno.aiyizhiboapp.customfragment.ProtocolFragment;
import com.ralneno.aiyizhiboapp.customfragment.PublicMusicLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.PublicScriptLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.QuestionListFragment;
import com.ralneno.aiyizhiboapp.customfragment.RechargeRecordFragment;
import com.ralneno.aiyizhiboapp.customfragment.ShareErweimaFragment;
import com.ralneno.aiyizhiboapp.customfragment.StickerLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.TelFragment;
import com.ralneno.aiyizhiboapp.customfragment.TextControlFragment;
import com.ralneno.aiyizhiboapp.customfragment.VirtualPlayLibraryFragment;
import com.ralneno.aiyizhiboapp.databinding.ActivityMainBinding;
import com.ralneno.aiyizhiboapp.fragment.CreateFragment;
import com.ralneno.aiyizhiboapp.fragment.HomeFragment;
import com.ralneno.aiyizhiboapp.fragment.HomeWebviewFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveTypeSelectFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveTypeSelectWebviewFragment;
import com.ralneno.aiyizhiboapp.fragment.MyFragment;
import com.ralneno.aiyizhiboapp.fragment.MyWebviewFragment;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.service.UpdateProgressListener;
import com.ralneno.aiyizhiboapp.service.UpdateService;
import com.ralneno.aiyizhiboapp.utils.ApkUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.ralneno.aiyizhiboapp.utils.WebViewVersionUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.tencent.smtt.sdk.QbSdk;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity<ActivityMainBinding> implements UpdateProgressListener {
    public boolean mIsRunning = false;
    //申请对应的权限
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int REQUEST_PERMISSION_STORAGE = 10011;
    /**
     * Launcher whose result goes to handleLauncherResult. It is registered in initView because the
     * Activity Result API throws if a launcher is registered after the activity has started.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Opens the all-files access settings page from getManager. Its callback starts downloadApk
     * only if the app has since been granted external storage manager access.
     */
    private ActivityResultLauncher<Intent> permissionLauncher;

    /**
     * Set when the user taps the skip button in the upgrade dialog. openUpgradeDialog then returns
     * at once, so later version checks in this activity instance show no dialog.
     */
    public boolean isNotUpgrade;
    public boolean isLogin = false;

    /**
     * Views of the upgrade dialog, bound each time openUpgradeDialog runs and null before that.
     * The download callbacks treat a null llProgress as meaning no dialog has been opened.
     */
    private TextView tvVersion, txtProgress, txtProgressSize, notUpgrade;
    private Button btnUpgrade;
    private LinearLayout llProgress;
    private ProgressBar progressBar;

    private LiveTypeSelectWebviewFragment liveTypeSelectWebviewFragment;
    private HomeWebviewFragment homeWebviewFragment;
    private MyWebviewFragment myWebviewFragment;
    /**
     * Fragments of the default three-tab bar. Each is created and added to the container the first
     * time its tab is selected, and afterwards only shown or hidden.
     */
    private LiveTypeSelectFragment liveFragment;
    private CreateFragment createFragment;
    private HomeFragment homeFragment;
    private MyFragment myFragment;
    /**
     * Set by the default bar's listener: 0 for the home tab and 3 for the my tab. Selecting the
     * live tab leaves it unchanged.
     */
    private int currentTab;
    /**
     * Tab entries parsed from the JSON config in setupBottomCustomNavigationBar. Each entry's
     * index is also its index in fragments, views, imageViews, textViews and linearLayouts.
     */
    private List<TabbarContentEntity> tabbarContentEntities;

    /**
     * True for two seconds after the first back press; a second press while it is true exits the
     * app.
     */
    private boolean isExit = false;

    //根据系统版本申请存储权限，申请结束后下载安装包
    private void checkPermissions() {
        // SDK 30 (Android 11) and newer request the all-files access permission; older versions
        // request the legacy write permission.
        List<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // PermissionX shows the reason dialog when the user can still be asked again, and the
        // settings dialog when the permission can only be granted from system settings. Both
        // dialogs reuse the same message and button texts.
        PermissionX.init(this).permissions(permissionList).onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                String info = "应用缺乏必要的权限，请手动授予该权限";
                String ok = "确认";
                String cancel = "取消";
                scope.showRequestReasonDialog(deniedList, info, ok, cancel);
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                String info = "应用缺乏必要的权限，请手动授予该权限";
                String ok = "确认";
                String cancel = "取消";
                scope.showForwardToSettingsDialog(deniedList, info, ok, cancel);
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean b, List<String> list, List<String> list1) {
                // The first argument is whether all requested permissions were granted. On any
                // denial nothing happens, and the upgrade button stays enabled for another try.
                if (b) {
                    downloadApk();
                }
            }
        });
    }

    //双击返回退出APP
    private void exitSystemByDoubleClick() {
        // First press: arm the flag and show the hint instead of exiting.
        if (!isExit) {
            isExit = true;
            ToastUtils.showShort("再按一次退出程序");
            // The TimerTask runs on the Timer's own background thread and clears the flag after
            // 2000 ms. Two presses 1.5 s apart exit, while presses 2.5 s apart only show the hint
            // again.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            // Releases RichText's cached resources before finishing. System.exit then ends the
            // whole process rather than just this activity.
            RichText.recycle();
            finish();
            System.exit(0);
        }
    }

    /**
     * Non-cancelable prompt that sends the user to the system page granting this package all-files
     * access. The outcome arrives in permissionLauncher's callback, which starts downloadApk if
     * access is now granted.
     */
    private void getManager() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("申请权限");
        dialog.setMessage("权限受限，请开启权限以使用此功能");
        dialog.setPositiveButton("前往授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This settings action exists from SDK 30, matching the MANAGE_EXTERNAL_STORAGE
                // branch of checkPermissions.
                Intent intent1 = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent1.setData(Uri.parse("package:" + getPackageName()));
                permissionLauncher.launch(intent1);
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.create().show();
    }

    private void initConfig() {
        // Builds the liveTts folder path inside the public Downloads directory of shared storage.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + File.separator + "liveTts";
        File file = new File(path);
        //判断文件夹是否存在,如果不存在就创建
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders; its boolean result is not checked.
            file.mkdirs();
        }

        // Reached only after the WebView check in initView has passed or the X5 kernel has loaded.
        RequestUtils.appTts(new TtsKeepDaysCallback(this));
    }

    //选择要点击的bottom item
    private void selectCustomTab(int position) {
        //1. 管理器
        FragmentManager fragmentManager = getSupportFragmentManager();
        //2. 开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Walks every tab in one transaction: the chosen tab is acted on and styled as active, and
        // every other tab gets its fragment hidden and its inactive style. For example, position 2
        // of four path tabs shows fragment 2, hides 0, 1 and 3, sets my_select on item 2 and
        // static icons on the rest.
        for (int i = 0; i < tabbarContentEntities.size(); i++) {
            if (position == i) {
                // Web links open in an external viewer through ACTION_VIEW. That tab's own
                // fragment is not shown, and all others are hidden below.
                if (tabbarContentEntities.get(i).getUrl().startsWith("http://") || tabbarContentEntities.get(i).getUrl().startsWith("https://")) {
                    Uri uri = Uri.parse(tabbarContentEntities.get(i).getUrl());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else if (tabbarContentEntities.get(i).getUrl().startsWith("tel:")) {
                    // Removes the tel: prefix and rebuilds the URI. ACTION_DIAL opens the dialer
                    // with the number filled in, without placing the call.
                    String str = tabbarContentEntities.get(i).getUrl().replace("tel:", "");
                    //打电话的intent,拿到电话号码的Uri对象
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + str));
                    startActivity(intent);
                } else if (tabbarContentEntities.get(i).getUrl().startsWith("app:")) {
                    // Strips the app: prefix to get a package name. replaceAll treats the pattern
                    // as a regular expression, which here has no special characters. The app is
                    // launched only if ApkUtils.isAvilible returns true for it.
                    String str2 = tabbarContentEntities.get(i).getUrl().replaceAll("app:", "");
                    if (ApkUtils.isAvilible(str2, this)) {
                        startActivity(getPackageManager().getLaunchIntentForPackage(str2));
                    }
                } else {
                    // Path tabs show the fragment at the same index, so fragments must hold
                    // exactly one entry per tab, in tab order.
                    transaction.show(fragments.get(i));
                }

                // Selected icons exist for indexes 0 to 4 only; a sixth or later tab keeps
                // whatever icon it already has.
                if (i == 0) {
                    imageViews.get(i).setImageResource(R.drawable.home_select);
                } else if (i == 1) {
                    imageViews.get(i).setImageResource(R.drawable.live_select);
                } else if (i == 2) {
                    imageViews.get(i).setImageResource(R.drawable.my_select);
                } else if (i == 3) {
                    imageViews.get(i).setImageResource(R.drawable.chat_select);
                } else if (i == 4) {
                    imageViews.get(i).setImageResource(R.drawable.video_select);
                }
                // Mode 4 marks the active item with a background on its ll_bg layout.
                // linearLayouts is filled only in that mode, so this guard keeps the other modes
                // from reading it.
                if (CommonFinal.tabbar_show_mode == 4) {
                    linearLayouts.get(i).setBackground(getDrawable(R.drawable.bg_main_tab_selected));
                }
                // Color.parseColor throws IllegalArgumentException for a malformed colour string,
                // so the activeColor and textColor values in the config must be valid, for example
                // #RRGGBB.
                textViews.get(i).setTextColor(Color.parseColor(tabbarContentEntities.get(i).getActiveColor()));
            } else {
                // Every tab other than the chosen one is hidden, whatever its URL type.
                transaction.hide(fragments.get(i));
                if (i == 0) {
                    imageViews.get(i).setImageResource(R.drawable.home_static);
                } else if (i == 1) {
                    imageViews.get(i).setImageResource(R.drawable.live_static);
                } else if (i == 2) {
                    imageViews.get(i).setImageResource(R.drawable.my_static);
                } else if (i == 3) {
                    imageViews.get(i).setImageResource(R.drawable.chat_static);
                } else if (i == 4) {
                    imageViews.get(i).setImageResource(R.drawable.video_static);
                }
                if (CommonFinal.tabbar_show_mode == 4) {
                    linearLayouts.get(i).setBackground(null);
                }
                textViews.get(i).setTextColor(Color.parseColor(tabbarContentEntities.get(i).getTextColor()));
            }
        }
        // A single commit applies all the show and hide operations together.
        transaction.commit();
    }

    //给bottom item设置点击事件
    private void setTabbarClick() {
        for (int i = 0; i < views.size(); i++) {
            // Copy of the loop index, because the anonymous listener can capture only effectively
            // final locals. Each item then selects its own position.
            int finalI = i;
            views.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectCustomTab(finalI);
                }
            });
        }
    }

    private AlertDialog loginDialog = null;

    private List<BaseFragment> fragments = new ArrayList<>();
    List<View> views = new ArrayList<>();
    List<ImageView> imageViews = new ArrayList<>();
    List<TextView> textViews = new ArrayList<>();
    List<LinearLayout> linearLayouts = new ArrayList<>();

    private ObjectAnimator rotationAnimator;

    //展示主内容
    public void showMainView() {
        // Reveals the tab content and removes the rotating overlay that initView shows in custom
        // mode. Ending the animator stops its infinite repeat.
        binding.llMainContainer.setVisibility(View.VISIBLE);
        binding.rlMainAnimator.setVisibility(View.GONE);
        if (rotationAnimator != null) {
            rotationAnimator.end();
        }
    }

    /**
     * This is the two-argument variant, called only for activities that persist across reboots.
     * The one-argument onSaveInstanceState is not overridden here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        //不调用super，不保存状态
    }

    @Override
    public int setupView() {
        // Layout resource for this screen, matching the ActivityMainBinding type parameter.
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        //自定义底部导航栏
        if (CommonFinal.CUSTOM_MADE) {
            // In custom mode the content container stays hidden and a rotating overlay is shown
            // until showMainView is called. The bar visibility calls are made again just before
            // the bar is built.
            binding.bottomNavigationBar.setVisibility(View.GONE);
            binding.llBottomNavigation.setVisibility(View.VISIBLE);

            binding.llMainContainer.setVisibility(View.GONE);

            //添加旋转动画
            rotationAnimator = ObjectAnimator.ofFloat(binding.gradientCircle, "rotation", 0f, 360f);
            rotationAnimator.setDuration(1000); // 旋转一周所需时间
            rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 无限循环
            rotationAnimator.setInterpolator(new LinearInterpolator()); // 线性插值器，保持匀速旋转
            rotationAnimator.start();
            binding.rlMainAnimator.setVisibility(View.VISIBLE);

            binding.bottomNavigationBar.setVisibility(View.GONE);
            binding.llBottomNavigation.setVisibility(View.VISIBLE);
            setupBottomCustomNavigationBar();
        }
        //默认底部导航栏
        else {
            // Default mode uses the library bar. selectTab(0) asks that bar to select its first
            // tab, and the listener set in setupBottomNavigationBar creates fragments as tabs are
            // selected.
            binding.bottomNavigationBar.setVisibility(View.VISIBLE);
            binding.llBottomNavigation.setVisibility(View.GONE);
            setupBottomNavigationBar();

            selectTab(0);
        }

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> handleLauncherResult(this, result));

        // Environment.isExternalStorageManager exists from SDK 30. This callback is reached
        // through getManager, which opens that SDK 30 settings page.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (Environment.isExternalStorageManager()) {
                            downloadApk();
                        }
                    }
                });

        checkVersion();

        // The kernel wait runs when WebViewVersionUtil.isSupper is false and the X5 core is not
        // yet initialised; otherwise initConfig runs straight away.
        if (!WebViewVersionUtil.isSupper(this) && !QbSdk.isTbsCoreInited()) {
            ToastUtils.showLong("您的内核版本太低，正在更新中...");

            // Background thread that polls AppApplication's download flags and posts each dialog
            // change to the UI thread, because views may only be touched there.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //判断是否下载完成
                    while (AppApplication.mIsDownloading) {
                        // While the download runs, the progress dialog is refreshed every 100 ms.
                        // The sleep between refreshes keeps the loop from spinning.
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showDialog("内核已下载：" + AppApplication.mDownloadProgress + "%");
                                }
                            });
                            Thread.sleep(100);
                        } catch (Exception e) {

                        }
                    }

                    //判断是否安装成功
                    try {
                        // After the download flag clears, the thread waits 3 s before reporting
                        // installation, then 7 s more before judging the result. The whole
                        // sequence therefore takes at least 10 s after the download ends.
                        Thread.sleep(3000);
                    } catch (Exception e) {

                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (AppApplication.mIsDownloadSuccess) {
                                showDialog("正在安装中...");
                            }
                        }
                    });

                    //判断更新是否完成
                    try {
                        Thread.sleep(7000);
                    } catch (Exception e) {

                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //2、判断内核是否安装成功
                            dismissDialog();
                            if (AppApplication.mIsX5) {
                                ToastUtils.showLong("内核加载成功！");
                                initConfig();
                            } else {
                                if (!AppApplication.mIsDownloadSuccess || !AppApplication.mIsInstallSuccess) {
                                    // The message names the failed stage: download when
                                    // mIsDownloadSuccess is false, otherwise install.
                                    openAlertDialog("内核" + (!AppApplication.mIsDownloadSuccess ? "下载" : "安装")
                                                    + "失败，请点击确定重启应用使内核生效！",
                                            new OnClickListener<View>() {
                                                @Override
                                                public boolean onClick(View view) {
                                                    AppUtils.relaunchApp(true);
                                                    return true;
                                                }
                                            });
                                }
                            }
                        }
                    });
                }
            }).start();
        } else {
            initConfig();
        }
    }

    /**
     * On RESULT_OK, switches the default bar to index 1, the live tab; other result codes are
     * ignored.
     */
    static void handleLauncherResult(MainActivity activity, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.selectTab(1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses go to the double-press exit. The method returns false for every key, so it
        // never marks a key event as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitSystemByDoubleClick();
        }
        return false;
    }

    private void setupBottomCustomNavigationBar() {
        // TypeToken keeps the generic element type at runtime, so Gson builds TabbarContentEntity
        // objects rather than maps.
        Type typeToken = new TypeToken<List<TabbarContentEntity>>() {
        }.getType();
        // tabbar_icon_content must hold a JSON array whose elements supply the url, name,
        // textColor and activeColor read below and in selectCustomTab.
        tabbarContentEntities = new Gson().fromJson(CommonFinal.tabbar_icon_content, typeToken);
        // Only the exact value "color" selects a plain colour; any other value uses the drawable
        // background.
        if (CommonFinal.tabbar_background_type.equals("color")) {
            binding.llBottomNavigation.setBackgroundColor(getColor(R.color.bottom_navigation_bar));
        } else {
            binding.llBottomNavigation.setBackground(getDrawable(R.drawable.btn_custom_me_production_sm_green));
        }
        binding.llLineShadow.setBackgroundColor(getColor(R.color.warm_gray_200));
        // Lets item views draw beyond the bar's bounds.
        binding.llBottomNavigation.setClipChildren(false);

        //数据模型
        for (int i = 0; i < tabbarContentEntities.size(); i++) {
            // One fragment per tab, in tab order. A leading slash names an in-app page: replace
            // removes every slash, so "/home" becomes "home" before it is matched against the
            // names below.
            if (tabbarContentEntities.get(i).getUrl().startsWith("/")) { //字符串开头等于？（？代表右侧的字符串）
                String str = tabbarContentEntities.get(i).getUrl().replace("/", "");
                if (str.equals("home")) {
                    fragments.add(HomeWebviewFragment.newInstance());
                } else if (str.equals("live")) {
                    fragments.add(LiveTypeSelectWebviewFragment.newInstance());
                } else if (str.equals("user")) {
                    fragments.add(MyWebviewFragment.newInstance());
                } else if (str.equals("AiChatActivity")) {
                    fragments.add(new AiChatFragment());
                } else if (str.equals("ClassRoomActivity")) {
                    fragments.add(new ClassRoomFragment());
                } else if (str.equals("ModelCreateActivity")) {
                    fragments.add(new ModelCreateFragment());
                } else if (str.equals("PowerActivity")) {
                    fragments.add(new PowerFragment());
                } else if (str.equals("PublicScriptLibraryActivity")) {
                    fragments.add(new PublicScriptLibraryFragment());
                } else if (str.equals("PublicMusicLibraryActivity")) {
                    fragments.add(new PublicMusicLibraryFragment());
                } else if (str.equals("QuestionListActivity")) {
                    fragments.add(new QuestionListFragment());
                } else if (str.equals("AudioLibraryActivity")) {
                    fragments.add(new AudioLibraryFragment());
                } else if (str.equals("AudioTextLibraryActivity")) {
                    fragments.add(new AudioTextLibraryFragment());
                } else if (str.equals("VirtualPlayLibraryActivity")) {
                    fragments.add(new VirtualPlayLibraryFragment());
                } else if (str.equals("StickerLibraryActivity")) {
                    fragments.add(new StickerLibraryFragment());
                } else if (str.equals("KeywordLibraryActivity")) {
                    fragments.add(new KeywordLibraryFragment());
                } else if (str.equals("MusicLibraryActivity")) {
                    fragments.add(new MusicLibraryFragment());
                } else if (str.equals("TextControlActivity")) {
                    fragments.add(new TextControlFragment());
                } else if (str.equals("KnowledgeLibraryActivity")) {
                    fragments.add(new KnowledgeLibraryFragment());
                } else if (str.equals("LiveReplayActivity")) {
                    fragments.add(new LiveReplayFragment());
                } else if (str.equals("ActiveActivity")) {
                    fragments.add(new ActiveFragment());
                } else if (str.equals("CustomerServiceActivity")) {
                    fragments.add(new CustomerServiceFragment());
                } else if (str.equals("FeedbackActivity")) {
                    fragments.add(new FeedbackFragment());
                } else if (str.equals("DeviceListActivity")) {
                    fragments.add(new DeviceListFragment());
                } else if (str.equals("BackupActivity")) {
                    fragments.add(new BackupFragment());
                } else if (str.equals("ShareErweimaActivity")) {
                    fragments.add(new ShareErweimaFragment());
                } else if (str.equals("ChangeVersionActivity")) {
                    fragments.add(new ChangeVersionFragment());
                } else if (str.equals("ProtocolActivity")) {
                    fragments.add(new ProtocolFragment());
                } else if (str.equals("AboutUsActivity")) {
                    fragments.add(new AboutUsFragment());
                } else if (str.equals("PolicyActivity")) {
                    fragments.add(new PolicyFragment());
                } else if (str.equals("RechargeRecordActivity")) {
                    fragments.add(new RechargeRecordFragment());
                } else if (str.equals("MainAccountActivity")) {
                    fragments.add(new MainAccountFragment());
                }
            } else if (tabbarContentEntities.get(i).getUrl().startsWith("http://") || tabbarContentEntities.get(i).getUrl().startsWith("https://")) {
                fragments.add(new HttpFragment());
            } else if (tabbarContentEntities.get(i).getUrl().startsWith("tel:")) {
                fragments.add(new TelFragment());
            } else if (tabbarContentEntities.get(i).getUrl().startsWith("app:")) {
                fragments.add(new TelFragment());
            }
        }
        //1. 管理器
        FragmentManager fragmentManager = getSupportFragmentManager();
        //2. 开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // Adds every created fragment to the main container in one transaction.
            // selectCustomTab(0) below then hides all but tab 0.
            if (fragments.get(i) != null) {
                transaction.add(R.id.ll_main_container, fragments.get(i));
            }
        }
        transaction.commit();

        // Mode 1: every item uses the simple layout and gets an equal width.
        if (CommonFinal.tabbar_show_mode == 1) {
            //底部导航栏默认显示
            for (int i = 0; i < tabbarContentEntities.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_tabbar_simple, null);
                ImageView imageView = view.findViewById(R.id.iv_custom_tabbar);
                TextView textView = view.findViewById(R.id.txt_custom_tabbar_content);
                textView.setText(tabbarContentEntities.get(i).getName());
                textView.setTextColor(Color.parseColor(tabbarContentEntities.get(i).getTextColor()));

                // Zero width with weight 1 gives every item an equal share; for example, five
                // items each take a fifth of the bar.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.MATCH_PARENT); // 设置宽度为0，权重为1
                params.weight = 1; // 设置权重
                view.setLayoutParams(params); // 应用布局参数

                // Any icon style other than "all" hides the label and centres the icon. The cast
                // requires the icon's parent in each item layout to be a RelativeLayout.
                if (!CommonFinal.tabbar_icon_style.equals("all")) {
                    textView.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView.setLayoutParams(layoutParams);
                }
                // The three lists are appended in the same order, so views, icons and labels stay
                // aligned with the tab index.
                views.add(view);
                imageViews.add(imageView);
                textViews.add(textView);

                // Initial inactive icons by index; selectCustomTab(0) replaces the icons for
                // indexes 0 to 4 right after the bar is built.
                if (i == 0) {
                    imageView.setImageResource(R.drawable.live_static);
                } else {
                    if (i == 1) {
                        imageView.setImageResource(R.drawable.live_static);
                    }

                    if (i == 2) {
                        imageView.setImageResource(R.drawable.my_static);
                    }
                    if (i == 3) {
                        imageView.setImageResource(R.drawable.chat_static);
                    }
                    if (i == 4) {
                        imageView.setImageResource(R.drawable.video_static);
                    }
                }

                binding.llBottomNavigation.addView(view);
            }
        } else if (CommonFinal.tabbar_show_mode == 2) {
            //中间按钮更凸出显示
            int middle = (int) Math.floor(tabbarContentEntities.size() / 2.0);
            for (int i = 0; i < tabbarContentEntities.size(); i++) {
                View view;
                if (i == middle) {
                    // The middle item uses the item_tabbar_fn layout, whose rl_bg container is set
                    // not to clip its children.
                    view = LayoutInflater.from(this).inflate(R.layout.item_tabbar_fn, null);
                    RelativeLayout relativeLayout = view.findViewById(R.id.rl_bg);
                    relativeLayout.setClipChildren(false);
                } else {
                    view = LayoutInflater.from(this).inflate(R.layout.item_tabbar_simple, null);
                }

                ImageView imageView = view.findViewById(R.id.iv_custom_tabbar);
                // Initial icons for indexes 0 to 4; selectCustomTab(0) sets the final selected or
                // static icon for each.
                if (i == 0) {
                    imageView.setImageResource(R.drawable.home_static);
                } else if (i == 1) {
                    imageView.setImageResource(R.drawable.live);
                } else if (i == 2) {
                    imageView.setImageResource(R.drawable.my_static);
                } else if (i == 3) {
                    imageView.setImageResource(R.drawable.chat_static);
                } else if (i == 4) {
                    imageView.setImageResource(R.drawable.video_static);
                }

                TextView textView = view.findViewById(R.id.txt_custom_tabbar_content);
                textView.setText(tabbarContentEntities.get(i).getName());
                textView.setTextColor(Color.parseColor(tabbarContentEntities.get(i).getTextColor()));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.MATCH_PARENT); // 设置宽度为0，权重为1
                params.weight = 1; // 设置权重
                view.setLayoutParams(params); // 应用布局参数

                if (!CommonFinal.tabbar_icon_style.equals("all")) {
                    textView.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView.setLayoutParams(layoutParams);
                }
                views.add(view);
                imageViews.add(imageView);
                textViews.add(textView);

                binding.llBottomNavigation.addView(view);
            }
        } else if (CommonFinal.tabbar_show_mode == 3) {
            //中间按钮突出显示
            int middle = (int) Math.floor(tabbarContentEntities.size() / 2.0);
            for (int i = 0; i < tabbarContentEntities.size(); i++) {
                View view;
                if (middle == i) {
                    // Mode 3 uses the circle layout for the middle item without changing any
                    // clipping.
                    view = LayoutInflater.from(this).inflate(R.layout.item_tabbar_circle, null);
                } else {
                    view = LayoutInflater.from(this).inflate(R.layout.item_tabbar_simple, null);
                }
                ImageView imageView = view.findViewById(R.id.iv_custom_tabbar);

                if (i == 0) {
                    imageView.setImageResource(R.drawable.home_static);
                } else if (i == 1) {
                    imageView.setImageResource(R.drawable.live);
                } else if (i == 2) {
                    imageView.setImageResource(R.drawable.my_static);
                } else if (i == 3) {
                    imageView.setImageResource(R.drawable.chat_static);
                } else if (i == 4) {
                    imageView.setImageResource(R.drawable.video_static);
                }
                TextView textView = view.findViewById(R.id.txt_custom_tabbar_content);
                textView.setText(tabbarContentEntities.get(i).getName());
                textView.setTextColor(Color.parseColor(tabbarContentEntities.get(i).getTextColor()));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.MATCH_PARENT); // 设置宽度为0，权重为1
                params.weight = 1; // 设置权重
                view.setLayoutParams(params); // 应用布局参数

                if (!CommonFinal.tabbar_icon_style.equals("all")) {
                    textView.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView.setLayoutParams(layoutParams);
                }
                views.add(view);
                imageViews.add(imageView);
                textViews.add(textView);
                binding.llBottomNavigation.addView(view);
            }
        } else if (CommonFinal.tabbar_show_mode == 4) {
            //中间按钮突出显示
            int middle = (int) Math.floor(tabbarContentEntities.size() / 2.0);
            for (int i = 0; i < tabbarContentEntities.size(); i++) {
                View view;
                if (middle == i) {
                    // Mode 4 uses the background-circle layout in the middle and item_tabbar_more
                    // elsewhere. ll_bg is looked up in either layout and stored for
                    // selectCustomTab's active background.
                    view = LayoutInflater.from(this).inflate(R.layout.item_tabbar_bg_circle, null);
                    RelativeLayout relativeLayout = view.findViewById(R.id.rl_bg);
                    relativeLayout.setClipChildren(false);
                } else {
                    view = LayoutInflater.from(this).inflate(R.layout.item_tabbar_more, null);
                }
                LinearLayout linearLayout = view.findViewById(R.id.ll_bg);
                ImageView imageView = view.findViewById(R.id.iv_custom_tabbar);
                if (i == 0) {
                    imageView.setImageResource(R.drawable.home_static);
                } else if (i == 1) {
                    imageView.setImageResource(R.drawable.live);
                } else if (i == 2) {
                    imageView.setImageResource(R.drawable.my_static);
                } else if (i == 3) {
                    imageView.setImageResource(R.drawable.chat_static);
                } else if (i == 4) {
                    imageView.setImageResource(R.drawable.video_static);
                }
                TextView textView = view.findViewById(R.id.txt_custom_tabbar_content);
                textView.setText(tabbarContentEntities.get(i).getName());
                textView.setTextColor(Color.parseColor(tabbarContentEntities.get(i).getTextColor()));

                if (!CommonFinal.tabbar_icon_style.equals("all")) {
                    textView.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView.setLayoutParams(layoutParams);
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.MATCH_PARENT); // 设置宽度为0，权重为1
                params.weight = 1; // 设置权重
                view.setLayoutParams(params); // 应用布局参数
                views.add(view);
                imageViews.add(imageView);
                textViews.add(textView);
                // linearLayouts is filled only here, so its indexes match the tab list only in
                // mode 4.
                linearLayouts.add(linearLayout);
                binding.llBottomNavigation.addView(view);
            }
        }
        // Selects the first tab, then attaches the click handlers. Both calls read the per-tab
        // view lists filled above, so tabbar_show_mode must be 1, 2, 3 or 4.
        selectCustomTab(0);
        setTabbarClick();
    }

    //配置底部导航栏
    private void setupBottomNavigationBar() {
        // Default mode keeps its own fragment list, filled by the tab listener as each fragment is
        // first created.
        fragments = new ArrayList<>();

        //底部导航栏默认显示
        binding.bottomNavigationBar
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setBarBackgroundColor(R.color.text_v2)
                .addItem(new BottomNavigationItem(R.drawable.wwjzhuyedi, "首页")
                        .setInactiveIcon(ContextCompat.getDrawable(this, R.drawable.wwjzhuyeweixuan))
                        .setActiveColor(getResources().getColor(R.color.green_4bc))
                        .setInActiveColor(getResources().getColor(R.color.inbox_text_color)))
                .addItem(new BottomNavigationItem(R.drawable.zhibodi, "直播")
                        .setInactiveIcon(ContextCompat.getDrawable(this, R.drawable.zhibo))
                        .setActiveColor(getResources().getColor(R.color.green_4bc))
                        .setInActiveColor(getResources().getColor(R.color.inbox_text_color)))
                .addItem(new BottomNavigationItem(R.drawable.wodedi, "我的")
                        .setInactiveIcon(ContextCompat.getDrawable(this, R.drawable.wode))
                        .setActiveColor(getResources().getColor(R.color.green_4bc))
                        .setInActiveColor(getResources().getColor(R.color.inbox_text_color)))
                .setFirstSelectedPosition(0)
                .initialise();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragmentManager.getFragments().clear();
        fragments.clear();
        transaction.commit();
        // Listener that hides every fragment created so far, then shows the chosen one or creates
        // and adds it, all in one transaction.
        binding.bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                //1. 管理器
                FragmentManager fragmentManager = getSupportFragmentManager();
                //2. 开启事务
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                //3.隐藏所有的fragment
                if (homeFragment != null) {
                    transaction.hide(homeFragment);
                }
                if (liveFragment != null) {
                    transaction.hide(liveFragment);
                }
                if (myFragment != null) {
                    transaction.hide(myFragment);
                }
                switch (position) {
                    //首页
                    case 0:
                        // The first selection creates the fragment and adds it to the container;
                        // later selections only show it again. initData runs on every home
                        // selection, first or not.
                        if (homeFragment == null) {
                            homeFragment = HomeFragment.newInstance();
                            transaction.add(R.id.ll_main_container, homeFragment);
                            MainActivity.this.fragments.add(homeFragment);
                        } else {
                            transaction.show(homeFragment);
                        }
                        homeFragment.initData();
                        currentTab = 0;
                        break;
                    //直播
                    case 1:
                        // Selecting the live tab does not change currentTab.
                        if (liveFragment == null) {
                            liveFragment = LiveTypeSelectFragment.newInstance();
                            transaction.add(R.id.ll_main_container, liveFragment);
                            MainActivity.this.fragments.add(liveFragment);
                        } else {
                            transaction.show(liveFragment);
                        }

                        break;
                    //我的
                    case 2:
                        if (myFragment == null) {
                            myFragment = MyFragment.newInstance(MainActivity.this);
                            transaction.add(R.id.ll_main_container, myFragment);
                            MainActivity.this.fragments.add(myFragment);
                        } else {
                            transaction.show(myFragment);
                        }
                        currentTab = 3;
                        break;
                }
                transaction.commit();
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    /**
     * Returns the APK folder in external storage after emptying it, so each download starts with
     * no older files beside it.
     */
    private String makeDownloadPath() {
        String path = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/Download/APK";
        File file = new File(path);
        //判断文件夹是否存在,如果不存在就创建
        if (!file.exists()) {
            file.mkdirs();
        }
        // listFiles returns null when the path is not a readable directory, hence the check.
        // File.delete on a non-empty subfolder returns false and leaves it in place.
        if (file.listFiles() != null && file.listFiles().length > 0) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                f.delete();
            }
        }

        return path;
    }

    public void checkVersion() {
        RequestUtils.checkVersion(new JsonCallback<BaseEntity<VersionEntity>>() {
            @Override
            public void onResponse(BaseEntity<VersionEntity> response, int id) {
                LogUtil.getInstance().e("checkVersion", GsonUtils.toJson(response));
                // The response is logged first. A non-success status or missing data shows the
                // server message as a toast and stops.
                if (response.status != CommonFinal.REQUEST_SUCCESS || response.data == null) {
                    ToastUtils.showLong(response.msg);
                    return;
                }
                // Stores the server's standardUrl in AppApplication before the version comparison.
                AppApplication.standardUrl = response.data.getStandardUrl();
                int versionCode = AppUtils.getAppVersionCode();
                // Compares the server's version number with the installed version code: a server
                // value of 12 against an installed 11 opens the dialog, while 11 or lower does
                // nothing.
                if (response.data.getNo() > versionCode) {
                    openUpgradeDialog(response.data.getVersion(), response.data.getContent());
                }
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                // A request failure shows the exception message as a toast after the base
                // handling.
                super.onError(request, e, id);
                LogUtil.getInstance().e("checkVersion", e.getMessage());
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    public void downloadApk() {
        // Requests the installer download data with the argument "root". A non-success status does
        // nothing.
        RequestUtils.downloadApk("root", new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> response, int id) {
                LogUtil.getInstance().e("downloadApk", GsonUtils.toJson(response));
                // On success, empties the APK folder and starts UpdateService with the returned
                // string, passing this activity as the listener that receives start, update, error
                // and success.
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    String path = makeDownloadPath();
                    //下载apk服务
                    UpdateService.Builder.create(response.data).setStoreDir(path).setIcoResId(R.drawable.logo)
                            .setIcoSmallResId(R.drawable.logo).setDownloadSuccessNotificationFlag(-1)
                            .setDownloadErrorNotificationFlag(-1).build(MainActivity.this, MainActivity.this);
                }
            }
        });
    }

    @Override
    public void start() {
        // Acts once per download: the enabled-button check skips repeated start calls, and a null
        // llProgress means no upgrade dialog was opened. Both buttons are disabled, so the
        // non-cancelable dialog cannot be closed or restarted mid-download.
        if (llProgress != null && btnUpgrade.isEnabled()) {
            progressBar.setProgress(0);
            progressBar.setMax(100);
            btnUpgrade.setEnabled(false);
            btnUpgrade.setText("安装包下载中，请稍后");
            notUpgrade.setEnabled(false);
            txtProgress.setText("0" + "%");
            txtProgressSize.setText("0B" + "/" + "0MB");
            llProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void error() {
        // Resets the progress views only while they are visible, re-enabling both buttons so the
        // user can retry or skip. The toast appears in every case.
        if (llProgress != null && llProgress.getVisibility() == View.VISIBLE) {
            progressBar.setProgress(0);
            btnUpgrade.setEnabled(true);
            btnUpgrade.setText("重新下载更新");
            notUpgrade.setEnabled(true);
            txtProgress.setText("0" + "%");
            txtProgressSize.setText("0B" + "/" + "0MB");
            llProgress.setVisibility(View.VISIBLE);
        }
        ToastUtils.showLong("下载失败");
    }

    @Override
    public void success() {
        // Uses btnUpgrade without a null check, so it relies on openUpgradeDialog having bound it
        // before the download started.
        btnUpgrade.setText("安装包下载成功");
        ToastUtils.showLong("下载成功，请安装更新");
    }

    @Override
    public void update(int progress, int totalSize, int currentSize) {
        // Progress runs from 0 to 100, matching the bar's maximum of 100. The size label shows
        // totalSize first and currentSize second, both formatted by Utils.getFileSize.
        if (llProgress != null && llProgress.getVisibility() == View.VISIBLE) {
            progressBar.setProgress(progress);
            txtProgress.setText(progress + "%");
            LogUtil.getInstance().e("update",progress + "%");
            txtProgressSize.setText(Utils.getFileSize(totalSize) + "/" + Utils.getFileSize(currentSize));
        }
    }

    public void openUpgradeDialog(String version, List<VersionContentEntity> content) {
        // Skips the dialog once the user has chosen not to upgrade in this activity instance.
        if (isNotUpgrade) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.DialogStyle_Loading).create();//在这里实例化
        // Not cancelable, so the dialog closes only through the not-upgrade button.
        dialog.setCancelable(false);
        View views = View.inflate(this, R.layout.dialog_upgrade, null);
        tvVersion = views.findViewById(R.id.tv_version);
        tvVersion.setText(version);
        tvVersion.setVisibility(View.VISIBLE);
        RecyclerView recReview = views.findViewById(R.id.rec_review);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        VersionContentAdapter mAdapter = new VersionContentAdapter(this, content);
        recReview.setLayoutManager(mLayoutManager);
        recReview.setAdapter(mAdapter);
        // The progress section stays hidden until start() makes it visible; update and error act
        // only while it is visible.
        llProgress = views.findViewById(R.id.ll_progress);
        llProgress.setVisibility(View.GONE);
        txtProgress = views.findViewById(R.id.txt_progress);
        progressBar = views.findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        txtProgressSize = views.findViewById(R.id.txt_progress_size);
        btnUpgrade = views.findViewById(R.id.btn_upgrade);
        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The upgrade button goes through the permission request, which calls downloadApk
                // only when all permissions are granted.
                checkPermissions();
            }
        });
        notUpgrade = views.findViewById(R.id.not_upgrade);
        notUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isNotUpgrade = true;
                dialog.dismiss();
            }
        });
        dialog.setView(views);
        dialog.show();
    }

    /**
     * Drives the library bar used in default mode; custom mode switches tabs through
     * selectCustomTab instead.
     */
    public void selectTab(int position) {
        binding.bottomNavigationBar.selectTab(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases RichText resources and clears the keep-screen-on window flag as the activity is
        // torn down.
        RichText.recycle();
        finish();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
