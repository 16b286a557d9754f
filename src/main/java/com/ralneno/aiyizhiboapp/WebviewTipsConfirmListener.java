package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.constants.SPKeys;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The tips screen's button. WEBVIEW_VERSION is stored first, so the splash skips the tips from now
 * on; a second later the tick (through CommonHelper) restarts the app.
 */
class WebviewTipsConfirmListener implements View.OnClickListener {
    final WebviewVersionTipsActivity activity;

    public WebviewTipsConfirmListener(WebviewVersionTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SPUtils.getInstance().put(SPKeys.WEBVIEW_VERSION, 1);
        activity.showDialog("正在重启...");
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonHelper());
    }

    static void onTimerTick(Long aLong) {
        AppUtils.relaunchApp(true);
    }
}
