/*
 * Checks the registration form and drives two requests. getCode asks for an SMS code and keeps the
 * returned key, and register sends that key with the code and password. A one-second interval
 * started in initView runs onTick on the main thread for the activity's whole lifetime. onTick
 * acts only while runable is true, and getCode's success sets that flag. The countdown state
 * (runable, doTime) and verificationKey are shared between these callbacks, and onDestroy stops
 * the ticker.
 */
package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityRegisterBinding;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import okhttp3.Call;

/**
 * 注册界面. Same pattern as ForgetActivity: an SMS code (type 1) gives a key, which is sent with the
 * code and the password. A successful registration returns to login.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements View.OnClickListener {
    /**
     * Subscription to the one-second ticker. It is disposed in onDestroy so that onTick stops
     * writing to the views.
     */
    private Disposable codeDisposable;
    /**
     * Seconds left on the get-code label. onTick shows it and then decrements it, and resets it to
     * 60 once it reaches 0.
     */
    private int doTime = 60;
    /**
     * True while a countdown runs. It is set by a successful code request and cleared when doTime
     * reaches 0 or the activity is destroyed.
     */
    private boolean runable = false;
    /**
     * Key from the last successful code request, which register sends. It stays null if no code
     * was ever obtained.
     */
    private String verificationKey;

    @Override
    public int setupView() {
        return R.layout.activity_register;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        binding.tvGetCode.setOnClickListener(new ActivityClickDelegate(this, 16));
        binding.btRegister.setOnClickListener(new ActivityClickDelegate(this, 16));
        binding.tvLogin.setOnClickListener(new ActivityClickDelegate(this, 16));
        binding.tvUserAgreement.setOnClickListener(new ActivityClickDelegate(this, 16));
        binding.tvPrivacyPolicy.setOnClickListener(new ActivityClickDelegate(this, 16));
        // The ticker fires every second from the start, so the countdown's first step shows on the
        // next tick after runable turns true.
        codeDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityListenerDispatcher(this, 13));
    }

    /**
     * Counts the get-code label down from 60 once a code has been sent, then enables it again.
     */
    public static void onTick(RegisterActivity activity, Long aLong) {
        if (activity.runable) {
            // Example: with doTime at 60 the label shows "60秒" and doTime becomes 59. After the
            // tick that shows "1秒", doTime is 0, and the next tick restores and enables the label.
            if (activity.doTime > 0) {
                activity.binding.tvGetCode.setText(String.format("%d秒", activity.doTime));
                activity.doTime--;
            } else {
                activity.runable = false;
                activity.binding.tvGetCode.setText("获取验证码");
                activity.binding.tvGetCode.setEnabled(true);
                activity.doTime = 60;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getCode:
                getCode();
                break;
            case R.id.bt_register:
                register();
                break;
            case R.id.tv_login:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.tv_user_agreement:
                Intent userAgreement = new Intent(this, ContentActivity.class);
                userAgreement.putExtra(ContentActivity.TITLE_EXTRA, "用户协议");
                userAgreement.putExtra(ContentActivity.URL_EXTRA, "app/register");
                startActivity(userAgreement);
                break;
            case R.id.tv_privacy_policy:
                Intent privacyPolicy = new Intent(this, ContentActivity.class);
                privacyPolicy.putExtra(ContentActivity.TITLE_EXTRA, "隐私协议");
                privacyPolicy.putExtra(ContentActivity.URL_EXTRA, "app/privacy");
                startActivity(privacyPolicy);
                break;
        }
    }

    private void getCode() {
        // Rapid repeat taps are dropped before any validation runs.
        if (DoubleUtils.isFastDoubleClick()) return;
        final String tel = UiHelper.getTrimmedText(binding.etPhone);
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.showLong("请输入手机号码后再获取验证码");
            return;
        }
        if (!RegexUtils.isMobileSimple(tel)) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        // Disabled before the request so a second code cannot be requested while one is pending.
        // Each failure path below enables it again.
        binding.tvGetCode.setEnabled(false);
        RequestUtils.getCode(tel, 1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The label is enabled again, but runable stays false, so no countdown starts.
                runOnUiThread(() -> binding.tvGetCode.setEnabled(true));
                ToastUtils.showLong("获取验证码失败，" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                BaseEntity baseEntity = (BaseEntity) UiHelper.parseJson(BaseEntity.class, response);
                // On success the label stays disabled, and the ticker's countdown enables it again
                // after it runs out.
                if (baseEntity.status == CommonFinal.REQUEST_SUCCESS) {
                    runable = true;
                    verificationKey = baseEntity.key;
                } else {
                    runOnUiThread(() -> binding.tvGetCode.setEnabled(true));
                }
                // The server's message is shown for both outcomes.
                ToastUtils.showLong(baseEntity.msg);
            }
        });
    }

    private void register() {
        final String tel = UiHelper.getTrimmedText(binding.etPhone);
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.showLong("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileSimple(tel)) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        String code = UiHelper.getTrimmedText(binding.etCode);
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong("请输入短信验证码");
            return;
        }
        String pwd = UiHelper.getTrimmedText(binding.etPassword);
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showLong("请输入密码");
            return;
        }
        String pwd2 = UiHelper.getTrimmedText(binding.etPassword2);
        if (TextUtils.isEmpty(pwd2)) {
            ToastUtils.showLong("请输入确认密码");
            return;
        }
        // Only pwd is sent. pwd2 is used for this comparison alone.
        if (!pwd.equals(pwd2)) {
            ToastUtils.showLong("确认密码不正确");
            return;
        }
        // The agreement checkbox is checked last, after every field check has passed.
        if (!binding.cbProtocol.isChecked()) {
            ToastUtils.showLong("请先阅读并同意《用户协议》和《隐私协议》");
            return;
        }
        showDialog("注册中...");
        // The phone number is not passed here. The request carries verificationKey from the
        // earlier code request, along with code and pwd.
        RequestUtils.register(verificationKey, code, pwd, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtils.showLong("注册失败，" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                dismissDialog();
                // Parsed with a new Gson instance directly, unlike getCode, which uses
                // UiHelper.parseJson.
                BaseEntity baseEntity = new Gson().fromJson(response, BaseEntity.class);
                // Only success moves on to login. On failure the form stays filled for another
                // attempt.
                if (baseEntity.status == CommonFinal.REQUEST_SUCCESS) {
                    startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                    finish();
                }
                ToastUtils.showLong(baseEntity.msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        // runable is cleared and the ticker disposed before super.onDestroy, so no later tick
        // updates the finished activity's views.
        runable = false;
        if (codeDisposable != null) {
            codeDisposable.dispose();
        }
        super.onDestroy();
    }
}
