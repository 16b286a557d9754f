package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.databinding.ActivityWebviewVersionTipsBinding;

/**
 * Opened by the splash when the system WebView is too old for the live pages and no
 * WEBVIEW_VERSION is stored yet. The button (WebviewTipsConfirmListener) records that the tips
 * were seen and restarts the app, which then goes on to login or the main screen, where the X5
 * core is brought in.
 */
public class WebviewVersionTipsActivity extends BaseActivity<ActivityWebviewVersionTipsBinding> {

    @Override
    public int setupView() {
        return R.layout.activity_webview_version_tips;
    }

    @Override
    public void initView() {
        binding.tvTips.setText("当前手机系统的WebView内核版本过低，部分直播页面无法正常显示。\n"
                + "应用将改用X5内核，首次进入主页时会自动下载并安装内核，请保持网络畅通。");
        binding.btnConfirm.setText("我知道了");
        binding.btnConfirm.setOnClickListener(new WebviewTipsConfirmListener(this));
    }
}
