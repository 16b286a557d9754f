/*
 * Shows the app's home screen as a web page and lets that page drive native navigation. initView
 * first configures the WebView and attaches its client and the "Android" bridge, then loads the
 * home page with the stored TOKEN in the query, then fetches the user profile into
 * AppApplication.userInfo. The WebAppInterface methods run when page script calls them, and the
 * gated ones read that shared userInfo to decide whether the requested screen or ActiveActivity
 * opens. Each finished page load tells the hosting MainActivity to show its main view, so this
 * fragment has to sit inside MainActivity.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.ActiveActivity;
import com.ralneno.aiyizhiboapp.ChangeVersionActivity;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.MainActivity;
import com.ralneno.aiyizhiboapp.QuestionDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.QuestionEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentHomeWebviewBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.ApkUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import player.helpers.DecodeHelper;

public class HomeWebviewFragment extends BaseFragment<FragmentHomeWebviewBinding> implements View.OnClickListener {

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = binding.homeWebView.getSettings();
        // Script must be on for the page to reach the "Android" bridge registered below.
        webSettings.setJavaScriptEnabled(true);

        String userAgentStr = webSettings.getUserAgentString();
        LogUtil.getInstance().e("UserAgent", userAgentStr);

        // Wide viewport plus overview mode lays the page out at its declared width, then scales it
        // down to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // DOM storage lets the page keep local storage data, while LOAD_NO_CACHE below makes each
        // load fetch from the network.
        webSettings.setDomStorageEnabled(true);
        // 禁用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // File URLs may load, but the next two settings keep their scripts from reading other
        // files or origins.
        webSettings.setAllowFileAccess(true);
        // 文件 URL 中的脚本不可访问其他文件或来源
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // Page script reaches the bridge as Android.startActivityInner(...) and so on; it is added
        // before the first loadUrl in initView, so the first page already sees it.
        binding.homeWebView.addJavascriptInterface(new WebAppInterface(), "Android");

        binding.homeWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Fires for every finished page, including pages loaded later in this WebView, and
                // casts the host to MainActivity.
                super.onPageFinished(webView, s);
                ((MainActivity)getActivity()).showMainView();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only logs the code, text and URL; no error page or retry follows.
                Log.e("onReceivedError", errorCode + "," + description + "," + failingUrl);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returns true for every URL, so the WebView never navigates on its own: same-host
                // http or https links are loaded here by hand, other http or https links go to an
                // external viewer through ACTION_VIEW, and any other scheme, such as tel: or
                // mailto:, is dropped with no action.
                Log.e("overrideUrlLoading", s);
                if(s.startsWith("http:")||s.startsWith("https:")){
                    // Only the parsed host is compared, so scheme and path do not matter; any
                    // other host goes to the external viewer.
                    if ("home.example".equals(Uri.parse(s).getHost())) {
                        binding.homeWebView.loadUrl(s);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                    }
                }

                return true;
            }
        });
    }

    public HomeWebviewFragment() {
    }

    public static HomeWebviewFragment newInstance() {
        HomeWebviewFragment fragment = new HomeWebviewFragment();

        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns the empty extras, so a view-model factory used through this fragment receives no
        // arguments or application entry.
        return CreationExtras.Empty.INSTANCE;
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void initView() {
        // Settings, client and bridge must be in place before the page load below.
        initWebView();

        // The token from the "TOKEN" preference is appended to the query as it is, without
        // encoding.
        String url = "http://home.example/api/diy/app_home/index?token=" + SPUtils.getInstance().getString("TOKEN");

        binding.homeWebView.loadUrl(url);

        // Completes asynchronously; until the response sets AppApplication.userInfo, bridge calls
        // for gated screens find it null and do nothing.
        userInfo();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_home_webview;
    }

    @Override
    public void onClick(View v) {

    }

    private void showDownloadVirtual() {
        startActivity(new Intent(getActivity(), ChangeVersionActivity.class));
    }
    private void userInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> entity, int i) {
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "userInfo");
                // Only status 1 stores the profile; any other status or an error keeps the
                // previous value.
                if(entity.status == 1) {
                    AppApplication.userInfo = entity.data;
                }
            }

            @Override
            public void onError(okhttp3.Call requestCall, Exception e, int i) {
                super.onError(requestCall, e, i);
            }
        });
    }

    public final class WebAppInterface {
        @JavascriptInterface
        public void startActivityInner(String activityClass) {
            // The class path comes from passing the package prefix and the received simple name to
            // concat2; only names in the lists below reach setClassName.
            String activityClassPath = DecodeHelper.concat2("com.ralneno.aiyizhiboapp.", activityClass);
            // These five screens need an activated account: with userInfo loaded and status 1 the
            // named screen opens, with any other status ActiveActivity opens, and while userInfo
            // is null nothing happens.
            if(activityClass.equals("AiChatActivity")
                    || activityClass.equals("ModelCreateActivity")
                    || activityClass.equals("PowerActivity")
                    || activityClass.equals("StickerLibraryActivity")
                    || activityClass.equals("LiveReplayActivity") ) {
                UserEntity userInfo = AppApplication.userInfo;
                if(userInfo != null){
                    if (userInfo.getActivateStatus() == 1) {
                        Intent activity = new Intent();
                        activity.setClassName(getActivity(), activityClassPath);
                        startActivity(activity);
                    } else {
                        Intent activity = new Intent(getActivity(), ActiveActivity.class);
                        startActivity(activity);
                    }
                }
            }
            else if(activityClass.equals("ClassRoomActivity")
                    || activityClass.equals("PublicMusicLibraryActivity")
                    || activityClass.equals("QuestionListActivity")
                    || activityClass.equals("PublicScriptLibraryActivity") ) {
                // These four screens open with no account check.
                Intent activity = new Intent();
                activity.setClassName(getActivity(), activityClassPath);
                startActivity(activity);
            }
            else if(activityClass.equals("AudioLibraryActivity")
                        || activityClass.equals("AudioTextLibraryActivity")
                        || activityClass.equals("KeywordLibraryActivity")
                        || activityClass.equals("MusicLibraryActivity")
                        || activityClass.equals("TextControlActivity")
                        || activityClass.equals("KnowledgeLibraryActivity")
                        || activityClass.equals("VirtualPlayLibraryActivity")
                        || activityClass.equals("QuickStartLiveActivity") ) {
                    // These eight screens use the same activation gate as the first group and also
                    // get EXTRA_VIEW set to true; a name outside all three lists is ignored.
                    UserEntity userInfo = AppApplication.userInfo;
                    if(userInfo != null) {
                        if (userInfo.getActivateStatus() == 1) {
                            Intent activity = new Intent();
                            activity.setClassName(getActivity(), activityClassPath);
                            activity.putExtra("EXTRA_VIEW", true);
                            startActivity(activity);
                        } else {
                            Intent activity = new Intent(getActivity(), ActiveActivity.class);
                            startActivity(activity);
                        }
                    }
            }
        }
        @JavascriptInterface
        public void startActivityLiveSkillDetail(String id) {
            // The id arrives from the page as text and is parsed to an int; the detail screen
            // opens only once the response arrives.
            RequestUtils.articleDetail(Integer.parseInt(id), new JsonCallback<BaseEntity<QuestionEntity>>() {
                @Override
                public void onResponse(BaseEntity<QuestionEntity> entity, int i) {
                    dismissDialog();
                    CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "articleDetail");
                    // Any other status only closes the dialog and logs the entity.
                    if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                        QuestionEntity questionEntity = entity.data;
                        // Items flagged by getIsPower need status 1 on AppApplication.userInfo,
                        // otherwise a long toast asks for activation ("请激活账号！"); unflagged items
                        // open directly, and both paths pass the id and a TYPE_EXTRA of 1.
                        if (questionEntity.getIsPower()) {
                            if (AppApplication.userInfo.getActivateStatus() == 1) {
                                Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                                intent.putExtra(QuestionDetailActivity.ID_EXTRA, questionEntity.getId());
                                intent.putExtra(QuestionDetailActivity.TYPE_EXTRA, 1);
                                startActivity(intent);
                            } else {
                                ToastUtils.showLong("请激活账号！");
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                            intent.putExtra(QuestionDetailActivity.ID_EXTRA, questionEntity.getId());
                            intent.putExtra(QuestionDetailActivity.TYPE_EXTRA, 1);
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onError(okhttp3.Call requestCall, Exception e, int i) {
                    super.onError(requestCall, e, i);
                    LogUtil.getInstance().e("articleDetail", e.getMessage());
                    dismissDialog();
                }
            });
        }

        @JavascriptInterface
        public void startApp(String appPackage){
            // Launches only when the package is reported installed and has a launcher intent; if
            // either check fails, nothing happens.
            if (ApkUtils.isAvilible(appPackage,getActivity())) {
                Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(appPackage);
                if (launchIntentForPackage != null) {
                    startActivity(launchIntentForPackage);
                }
            }
        }
        @JavascriptInterface
        public void startPhone(String phone) {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        }
        @JavascriptInterface
        public void startWebview(String url) {
            // Hands the URL to an external app through ACTION_VIEW, unlike same-host links in
            // shouldOverrideUrlLoading, which stay in this WebView.
            Uri uri = Uri.parse(url);
            // 创建一个Intent，并指定ACTION_VIEW动作以及要打开的URL
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}
