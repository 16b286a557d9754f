/*
 * Shows a server-rendered user page in a Tencent X5 WebView and lets that page's JavaScript drive
 * native navigation through a bridge object named "Android". The page URL carries the stored login
 * token. In parallel, the fragment fetches the user profile into AppApplication.userInfo. Several
 * bridge actions check that shared profile: pages gated on activation do nothing until the fetch
 * has succeeded. A FreshUserInfoMessage event repeats the page load and the profile fetch. Link
 * clicks on the app host stay inside the view, while other web links are handed to an external
 * viewer.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.ActiveActivity;
import com.ralneno.aiyizhiboapp.BackupActivity;
import com.ralneno.aiyizhiboapp.ChangeVersionActivity;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.ContentActivity;
import com.ralneno.aiyizhiboapp.LoginActivity;
import com.ralneno.aiyizhiboapp.MainActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.beans.VersionEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentHomeWebviewBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.ApkUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import okhttp3.Call;

public class MyWebviewFragment extends BaseFragment<FragmentHomeWebviewBinding> implements View.OnClickListener {
    /**
     * Compared case-insensitively with the host of each http(s) link in shouldOverrideUrlLoading,
     * so "APP.EXAMPLE" also counts as internal.
     */
    private static final String APP_HOST = "app.example";
    public static MyWebviewFragment newInstance() {
        return new MyWebviewFragment();
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void initView() {
        // The bridge and client are installed before the first loadUrl so the initial page already
        // sees window.Android and its link clicks are intercepted.
        initWebView();
        // The token comes from the "TOKEN" preference; when none is stored, an empty value is
        // appended and the request still goes out.
        String url = "http://app.example/api/diy/app_user/index?type=2&token=" + SPUtils.getInstance().getString("TOKEN");
        binding.homeWebView.loadUrl(url);
        // Runs independently of the page load; AppApplication.userInfo stays as it was (possibly
        // null) until this response arrives.
        userInfo();
    }

    /**
     * Only asks for confirmation; the actual logout happens in doLogout when the dialog's confirm
     * action fires.
     */
    private void logout() {
        openAlertDialog("是否退出登录？", view ->
                doLogout(view)
        );
    }

    private void userInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "userInfo");
                // Only a status of 1 replaces the cached profile; any other status or an error
                // leaves the previous value in place.
                if(response.status == 1){
                    AppApplication.userInfo=response.data;
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    private void showDownloadVirtual() {
        Intent intent = new Intent(getActivity(), ChangeVersionActivity.class);
        startActivity(intent);
    }
    /**
     * Static adapter that forwards to the private doLogout so it can be used as a callback with an
     * explicit fragment reference.
     */
    public static boolean onLogoutConfirmed(MyWebviewFragment fragment, View view) {
        return fragment.doLogout(view);
    }

    private boolean doLogout(View view) {
        // Local preferences are wiped before the server call, keeping only the DISCLAIMERS flag,
        // so the stored token is gone even if the request later fails.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("DISCLAIMERS", true);
        RequestUtils.logout(new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "logout");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // On success the wipe is repeated and every activity is closed before
                    // LoginActivity is opened, leaving login as the only screen.
                    SPUtils.getInstance().clear();
                    SPUtils.getInstance().put("DISCLAIMERS", true);
                    AppApplication.getAppContext().finishAllActivity();
                    // 统一跳转到登录页
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // A failed logout only shows the server message; the local wipe above has
                    // already happened.
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.getInstance().e("logout", e.getMessage());
                ToastUtils.showLong(e.getMessage());
            }
        });
        // Always returns true, because the result of the asynchronous request is not known at this
        // point.
        return true;
    }

    /**
     * Compares the server's version number with the installed version code. For example, server 12
     * against installed 11 opens the upgrade dialog, while 11 against 11 shows the up-to-date
     * toast.
     */
    public void checkVersion() {
        RequestUtils.checkVersion(new JsonCallback<BaseEntity<VersionEntity>>() {
            @Override
            public void onResponse(BaseEntity<VersionEntity> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "checkVersion");
                // A failed status or a missing version object stops here with the server message,
                // before getNo is read.
                if (response.status != CommonFinal.REQUEST_SUCCESS || response.data == null) {
                    ToastUtils.showLong(response.msg);
                    return;
                }
                if (response.data.getNo() > AppUtils.getAppVersionCode()) {
                    // If the fragment is detached, neither a dialog nor a toast appears; the host
                    // is assumed to be MainActivity for the cast.
                    if(getActivity()!=null) {
                        MainActivity act = (MainActivity) getActivity();
                        act.openUpgradeDialog(response.data.getVersion(), response.data.getContent());
                    }
                } else {
                    ToastUtils.showLong("当前已是最新版本");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.getInstance().e("checkVersion", e.getMessage());
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    @Override
    public int setupView() {
        return R.layout.fragment_home_webview;
    }

    @Override
    public void onClick(View v) {

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = binding.homeWebView.getSettings();
        // JavaScript is needed for the page itself and for the "Android" bridge registered below.
        webSettings.setJavaScriptEnabled(true);

        String userAgentString = webSettings.getUserAgentString();
        LogUtil.getInstance().e("UserAgent", userAgentString);

        webSettings.setUseWideViewPort(true); // 将图片调整到适合 WebView 的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持多窗口
        webSettings.setDomStorageEnabled(true);
        // Every load goes to the network, so reloading with a new token always fetches fresh
        // content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        // File access is allowed, but file URLs may not read other files or other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Exposes MyInterface's @JavascriptInterface methods to page scripts as window.Android.
        binding.homeWebView.addJavascriptInterface(new MyInterface(), "Android");
        binding.homeWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                Log.e("onReceivedError", i + "," + s + "," + s1);
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("overrideUrlLoading", url);
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    Uri uri = Uri.parse(url);
                    if (APP_HOST.equalsIgnoreCase(uri.getHost())) {
                        binding.homeWebView.loadUrl(url);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void onReceiveMsg(final MessageEventBean msgEvent) {
        // Other event types are ignored; this case repeats the initial load so the page and
        // profile reflect the refreshed token.
        switch (msgEvent.getType()) {
            case MessageEventType.FreshUserInfoMessage:
                String url = "http://app.example/api/diy/app_user/index?type=2&token=" + SPUtils.getInstance().getString("TOKEN");
                binding.homeWebView.loadUrl(url);
                userInfo();
                break;
        }
    }

    /**
     * Bridge methods run on the web view's own thread, not the UI thread. The intent field is
     * shared by some branches, while others declare a local intent that shadows it.
     */
    public final class MyInterface {
        Intent intent;

        /**
         * Static adapter used by the root-device dialog so its confirm action can reach the
         * private downloadVirtual.
         */
        public static boolean onDownloadVirtualConfirmed(MyInterface myInterface, View view) {
            return myInterface.downloadVirtual();
        }

        private boolean downloadVirtual() {
            showDownloadVirtual();
            return true;
        }

        @JavascriptInterface
        public void startActivityInner(String pageName) {
            LogUtil.getInstance().e("startActivityInner", pageName);
            String className = "com.ralneno.aiyizhiboapp." + pageName;
            if (pageName.equals("AiChatActivity")
                    || pageName.equals("ModelCreateActivity")
                    || pageName.equals("PowerActivity")
                    || pageName.equals("StickerLibraryActivity")
                    || pageName.equals("LiveReplayActivity")) {
                // With no cached profile, gated pages do nothing; an inactive profile is sent to
                // the activation screen instead.
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        Intent intent = new Intent();
                        intent.setClassName(getActivity(), className);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), ActiveActivity.class);
                        startActivity(intent);
                    }
                }
            } else if (pageName.equals("ActiveActivity")
                    || pageName.equals("CustomerServiceActivity")
                    || pageName.equals("FeedbackActivity")
                    || pageName.equals("DeviceListActivity")
                    || pageName.equals("MainAccountActivity")
                    || pageName.equals("RechargeRecordActivity")
                    || pageName.equals("ShareErweimaActivity")
                    || pageName.equals("ChangeVersionActivity")) {
                Intent intent = new Intent();
                intent.setClassName(getActivity(), className);
                startActivity(intent);
            } else if (pageName.equals("BackupActivity")) {
                if (AppApplication.userInfo != null) {
                    intent = new Intent(getActivity(), BackupActivity.class);
                    // Passes the profile's colony value so the backup screen can adapt to it.
                    intent.putExtra("is_colony", AppApplication.userInfo.getIsColony());
                    startActivity(intent);
                }
            } else if (pageName.equals("ProtocolActivity")) {//用户协议
                intent = new Intent(getActivity(), ContentActivity.class);
                intent.putExtra(ContentActivity.TITLE_EXTRA, "用户协议");
                // The three content pages reuse one screen, differing only in the title and the
                // relative content path.
                intent.putExtra(ContentActivity.URL_EXTRA, "app/register");
                startActivity(intent);
            } else if (pageName.equals("AboutUsActivity")) {//关于我们
                intent = new Intent(getActivity(), ContentActivity.class);
                intent.putExtra(ContentActivity.TITLE_EXTRA, "关于我们");
                intent.putExtra(ContentActivity.URL_EXTRA, "app/about");
                startActivity(intent);
            } else if (pageName.equals("PolicyActivity")) {//隐私协议
                intent = new Intent(getActivity(), ContentActivity.class);
                intent.putExtra(ContentActivity.TITLE_EXTRA, "隐私协议");
                intent.putExtra(ContentActivity.URL_EXTRA, "app/privacy");
                startActivity(intent);
            } else if (pageName.equals("ClassRoomActivity") || pageName.equals("PublicMusicLibraryActivity") || pageName.equals("QuestionListActivity")) {//课堂
                Intent intent = new Intent();
                intent.setClassName(getActivity(), className);
                startActivity(intent);
            } else if (pageName.equals("VirtualPlayLibraryActivity")) {
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        // Only rooted devices get the download prompt; confirming opens
                        // ChangeVersionActivity through showDownloadVirtual.
                        boolean rooted = DeviceUtils.isDeviceRooted();
                        if (rooted) {
                            openAlertDialog("是否下载越狱版?", view -> onDownloadVirtualConfirmed(this, view));
                        } else {
                            ToastUtils.showLong("手机暂未越狱，请越狱后再使用该功能！");
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), ActiveActivity.class);
                        startActivity(intent);
                    }
                }

            } else if (pageName.equals("AudioLibraryActivity") || pageName.equals("AudioTextLibraryActivity") || pageName.equals("KeywordLibraryActivity") || pageName.equals("MusicLibraryActivity") || pageName.equals("TextControlActivity") || pageName.equals("KnowledgeLibraryActivity")) {
                if (AppApplication.userInfo != null) {
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        Intent intent = new Intent();
                        intent.setClassName(getActivity(), className);
                        // Library pages opened from here receive EXTRA_VIEW=true, which no other
                        // branch sets.
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), ActiveActivity.class);
                        startActivity(intent);
                    }
                }
            }

        }

        /**
         * H5打开已安装的应用
         *
         * @param packageName
         */
        @JavascriptInterface
        public void startApp(String packageName) {
            // Launches only installed packages that also expose a launch intent; otherwise nothing
            // happens.
            boolean isFlag = ApkUtils.isAvilible(packageName, getActivity());
            if (isFlag) {
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    startActivity(intent);
                }
            }
        }

        /**
         * H5跳转浏览器
         *
         * @param url
         */
        @JavascriptInterface
        public void startWebview(String url) {
            // The URL is passed unchanged to ACTION_VIEW, so any scheme the system can resolve is
            // opened.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri); //Intent.ACTION_VIEW URI：要显示的网页
            startActivity(intent);
        }

        /**
         * H5拨号
         *
         * @param phone
         */
        @JavascriptInterface
        public void startPhone(String phone) {
            Intent intent = new Intent(Intent.ACTION_DIAL);//定义intent
            // The number is appended raw to "tel:"; ACTION_DIAL only pre-fills the dialer and does
            // not place the call.
            intent.setData(Uri.parse("tel:" + phone));//设置数据
            startActivity(intent);//使用intent打开拨号界面
        }

        /**
         * H5检查app版本
         */
        @JavascriptInterface
        public void clickCheckVersion() {
            // The outcome is shown natively, either as an upgrade dialog on MainActivity or as a
            // toast.
            checkVersion();
        }

        /**
         * H5退出登录. The bridge runs on the web view's own thread, so the dialog is built on the UI thread.
         */
        @JavascriptInterface
        public void clickLoginOut() {
            // requireActivity throws if the fragment is no longer attached when the page calls
            // this.
            requireActivity().runOnUiThread(MyWebviewFragment.this::logout);
        }

    }

}
