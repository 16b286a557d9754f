/*
 * Decides where the app goes at launch. onCreate waits one second and hands off to a dispatcher.
 * runOnCreateCheck either continues to next or first asks for the disclaimer. next sends the user
 * through a delayed timer to one of four places: the WebView tips screen, login, main, or an exit.
 * Which one depends on WebView support, the stored token, the token's age and network state. Each
 * timer is delivered on the main thread to a dispatcher object carrying an integer code. Apart
 * from the expired-token one, each timer is cut off by destroySignal so it cannot start activities
 * after the splash is destroyed.
 */
package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.utils.NetworkLocalUtil;
import com.ralneno.aiyizhiboapp.utils.WebViewVersionUtil;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    public static boolean tempBoolean = true;

    /**
     * Emits once in onDestroy. Each takeUntil ends its timer there.
     */
    private final PublishSubject<Object> destroySignal = PublishSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();

        setContentView(R.layout.activity_splash);
        KeyboardUtils.hideSoftInput(this);
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroySignal).subscribe(new SplashActivityLongDispatcher(this, 3));

    }

    @Override
    protected void onDestroy() {
        // Signals before super.onDestroy so pending timers are dropped first.
        destroySignal.onNext(Boolean.TRUE);
        super.onDestroy();
    }

    static void runOnCreateCheck(SplashActivity activity, Long aLong) {
        // Once the disclaimer is accepted it is stored, so later launches skip the dialog.
        if (SPUtils.getInstance().getBoolean("DISCLAIMERS", false)) {
            activity.next();
        } else {
            activity.showTipsDialog();
        }
    }

    @SuppressLint("CheckResult")
    private void next() {
        int webviewVersion = SPUtils.getInstance().getInt("WEBVIEW_VERSION", 0);
        // The WebView tips route is taken only when the WebView is unsupported and no
        // WEBVIEW_VERSION has been stored.
        if (!WebViewVersionUtil.isSupper(this) && webviewVersion == 0) {
            Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntil(destroySignal).subscribe(new SplashTimerConsumer(this, 0));
        } else {
            // An empty or missing token means no session, so the user goes to login.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("TOKEN", null))) {
                Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .takeUntil(destroySignal).subscribe(new SplashActivityLongDispatcher(this, 0));
            } else {
                long tokenTime = SPUtils.getInstance().getLong("TOKEN_TIME");
                long difference = System.currentTimeMillis() - tokenTime;
                // 518400000 ms is six days. A token saved seven days ago gives 604800000, which is
                // greater and takes the expired branch.
                if (difference > 518400000L) {
                    // Unlike the other timers, this one is not bound to destroySignal.
                    Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SplashTimerConsumer(this, 1));
                } else {
                    if (CommonFinal.CUSTOM_MADE) {
                        // In the CUSTOM_MADE build the user proceeds only with a network;
                        // otherwise a toast is shown and a timer with a different code is
                        // scheduled.
                        boolean networkAvailable = NetworkLocalUtil.isNetworkAvailable(this);
                        if (networkAvailable) {
                            Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                    .takeUntil(destroySignal).subscribe(new SplashActivityLongDispatcher(this, 1));
                        } else {
                            ToastUtils.showLong("当前网络异常，请连接好网络再进行操作");
                            Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                    .takeUntil(destroySignal).subscribe(new SplashTimerConsumer(this, 2));
                        }
                    } else {
                        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                .takeUntil(destroySignal).subscribe(new SplashActivityLongDispatcher(this, 2));
                    }
                }
            }
        }
    }

    static void runNextMainDelayed(SplashActivity activity, Long aLong) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    static void runNextWebviewTips(SplashActivity activity, Long aLong) {
        activity.startActivity(new Intent(activity, WebviewVersionTipsActivity.class));
        activity.finish();
    }

    static void runNextLogin(SplashActivity activity, Long aLong) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    static void runNextMain(SplashActivity activity, Long aLong) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /**
     * Stores an empty token, which makes the next launch take the no-token branch in next.
     */
    static void runNextLoginClearToken(SplashActivity activity, Long aLong) {
        SPUtils.getInstance().put("TOKEN", "");
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    static void runNextFinish(SplashActivity activity, Long aLong) {
        activity.finish();
    }

    private void showTipsDialog() {
        // The dialog is not cancelable, so the user must pick accept or decline.
        final AlertDialog dialog = new AlertDialog.Builder(this, androidx.appcompat.R.style.Base_Theme_AppCompat_Dialog_FixedSize).create();
        dialog.setCancelable(false);
        View inflate = View.inflate(this, R.layout.dialog_tips, null);
        TextView tips = inflate.findViewById(R.id.tips);
        tips.setText(getText(R.string.yszc));
        // Lets the long policy text scroll inside its TextView.
        tips.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView cancel = inflate.findViewById(R.id.cancel);
        TextView submit = inflate.findViewById(R.id.submit);
        cancel.setOnClickListener(new ActivityDialogClickListener(this, dialog, 8));
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Persists acceptance before continuing, so runOnCreateCheck goes straight to next
                // from then on.
                SPUtils.getInstance().put("DISCLAIMERS", true);
                next();
            }
        });

        dialog.show();
        // Sets the width to the screen width minus 60 dp; for example, a 1080 px screen at density
        // 3 gives 900 px. This runs after show() so the window exists and its content can be
        // replaced.
        dialog.getWindow().setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(60f), ViewGroup.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(dialog.getWindow()).setContentView(inflate);
    }

    /**
     * Declining closes the splash without saving the flag, so the dialog appears again on the next
     * launch.
     */
    static void dismissTipsDialog(SplashActivity activity, AlertDialog dialog, View v) {
        dialog.dismiss();
        activity.finish();
    }
}
