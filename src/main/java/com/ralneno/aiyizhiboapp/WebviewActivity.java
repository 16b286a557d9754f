package com.ralneno.aiyizhiboapp;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.XhsUserInfoEntity;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityWebViewBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AccountBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;

/**
 * A platform's own web login (extras "url", "platformType", "douyinType"). Once the platform's
 * console page is reached, the signed-in account is stored through AccountBiz and the screen
 * finishes with RESULT_OK, so the account list reloads.
 */
public class WebviewActivity extends BaseActivity<ActivityWebViewBinding> {
    String url;
    String platformType;
    String douyinType;

    @Override
    public int setupView() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        platformType = getIntent().getStringExtra("platformType");
        douyinType = getIntent().getStringExtra("douyinType");
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        binding.webView.addJavascriptInterface(new InJavaScriptLocalObj(this), "java_obj");
        binding.webView.setWebViewClient(new WebLoginClient(this));
        binding.webView.loadUrl(url);
    }

    /**
     * Reads the console page's title (the name shown for the account) and then its cookies;
     * step picks the follow-up of the platform.
     */
    void checkLogin(String pageUrl, int step) {
        if (step == 10) {
            binding.webView.evaluateJavascript("javascript:document.title", new WebDouyinTitleCallback(this, pageUrl));
        } else if (step == 11) {
            binding.webView.evaluateJavascript("javascript:document.title", new WebMcnTitleCallback(this, pageUrl));
        } else {
            binding.webView.evaluateJavascript("javascript:document.title", new WebConsoleTitleCallback(this, pageUrl));
        }
    }

    /** The page's cookies, as one "a=1; b=2" header value. */
    static String pageCookie(String pageUrl) {
        String cookies = CookieManager.getInstance().getCookie(pageUrl);
        return cookies == null ? "" : cookies;
    }

    /**
     * Stores the signed-in account. The web login gives no account id, so the bind moment stands
     * for it.
     */
    boolean saveAccount(String nickName, String cookies) {
        long bindTime = System.currentTimeMillis();
        AccountEntity entity = new AccountEntity();
        entity.setPlatformType(platformType);
        entity.setDouyinType(douyinType);
        entity.setID(String.valueOf(bindTime));
        entity.setCookies(cookies);
        entity.setNickName(nickName == null ? "" : nickName.replace("\"", ""));
        entity.setRemain_time(DateUtils.longToString(bindTime, "yyyy-MM-dd HH:mm:ss"));
        return AccountBiz.addAccount(entity) > 0;
    }

    void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }

    /** Bridge named "java_obj" in the page. */
    static class InJavaScriptLocalObj {
        final WebviewActivity activity;

        InJavaScriptLocalObj(WebviewActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void showXhsUserInfo(String userInfo) {
            if (TextUtils.isEmpty(userInfo)) {
                return;
            }
            XhsUserInfoEntity xhsUserInfo = new Gson().fromJson(userInfo, XhsUserInfoEntity.class);
            activity.runOnUiThread(new WebXhsAccountSave(this, xhsUserInfo, pageCookie(activity.url)));
        }
    }
}
