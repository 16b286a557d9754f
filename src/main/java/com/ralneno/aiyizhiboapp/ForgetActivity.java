/*
 * Resets a password by phone: the user asks for an SMS code, then submits the code with a new
 * password entered twice. A once-a-second Rx interval runs from initView until onDestroy and
 * drives tick, which only counts down while runable is set by a successful code request. getCode
 * stores the server's key in verificationKey, and submit sends that key with the code and
 * password. Other clicks open the login, register, customer service or content pages.
 */
package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityForgetBinding;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import okhttp3.Call;

public class ForgetActivity extends BaseActivity<ActivityForgetBinding> implements View.OnClickListener {
    /**
     * Subscription of the per-second interval; disposed in onDestroy so ticks stop touching views
     * once the screen is gone.
     */
    private Disposable codeDisposable;
    /**
     * Seconds left on the resend countdown; set back to 60 each time a countdown ends.
     */
    private int doTime = 60;
    /**
     * True only between a successful code request and the end of its countdown; while false, ticks
     * do nothing.
     */
    private boolean runable = false;
    /**
     * Key returned with the last successful code request; null until one succeeds, and sent as is
     * by submit.
     */
    private String verificationKey;

    @Override
    public int setupView() {
        return R.layout.activity_forget;
    }

    @SuppressLint({"CheckResult", "DefaultLocale"})
    @Override
    public void initView() {
        binding.tvGetCode.setOnClickListener(this);
        binding.btRegister.setOnClickListener(this);
        binding.btSubmit.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.llLoginService.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.tvVersion.setText("V" + AppUtils.getAppVersionName());


        // The interval starts at once and keeps emitting even while no countdown runs; it is
        // observed on the main thread because tick updates views.
        codeDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchListener(this, 17));
    }

    /**
     * Each tick while runable shows the current value and then decrements, so the button reads 60秒
     * down to 1秒; the tick after 1秒 restores the label, re-enables the button and resets doTime to
     * 60 for the next request.
     */
    private void tick(Long aLong) throws Exception {
        if (runable) {
            if (doTime > 0) {
                binding.tvGetCode.setText(String.format("%d秒", doTime));
                doTime--;
            } else {
                runable = false;
                binding.tvGetCode.setText("获取验证码");
                binding.tvGetCode.setEnabled(true);
                doTime = 60;
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getCode:
                getCode();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                finish();
                break;
            case R.id.bt_register:
            case R.id.tv_login:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.ll_login_service:
                startActivity(new Intent(this, CustomerServiceActivity.class));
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
            case R.id.ll_about_us:
                Intent aboutUs = new Intent(this, ContentActivity.class);
                aboutUs.putExtra(ContentActivity.TITLE_EXTRA, "关于我们");
                aboutUs.putExtra(ContentActivity.URL_EXTRA, "app/about");
                startActivity(aboutUs);
                break;
            case R.id.bt_submit:
                submit();
                break;
        }
    }

    private void getCode() {
        // A tap that DoubleUtils reports as a fast double click returns before any check or
        // request.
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
        // The button is disabled before sending; it is re-enabled on a network error or a
        // non-success status, and after a success stays disabled until the countdown ends.
        binding.tvGetCode.setEnabled(false);
        RequestUtils.getCode(tel, 2, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvGetCode.setEnabled(true);
                    }
                });
                ToastUtils.showLong("获取验证码失败，" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                BaseEntity baseEntity = (BaseEntity) UiHelper.parseJson(BaseEntity.class, response);
                if (baseEntity.status == CommonFinal.REQUEST_SUCCESS) {
                    // Setting runable lets the already running interval begin the countdown on its
                    // next tick.
                    runable = true;

                    verificationKey = baseEntity.key;
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvGetCode.setEnabled(true);
                        }
                    });
                }
                ToastUtils.showLong(baseEntity.msg);
            }
        });
    }

    private void submit() {
        // Checks run in the order phone, code, password, confirmation, match; the first failure
        // shows its message and nothing is sent.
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
        if (!pwd.equals(pwd2)) {
            ToastUtils.showLong("确认密码不正确");
            return;
        }
        showDialog("提交中...");
        RequestUtils.forget(verificationKey, code, pwd, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtils.showLong("找回密码失败，" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                dismissDialog();
                BaseEntity baseEntity = new Gson().fromJson(response, BaseEntity.class);
                // Only a success closes the screen; the server message is shown in every response
                // case.
                if (baseEntity.status == CommonFinal.REQUEST_SUCCESS) {
                    finish();
                }
                ToastUtils.showLong(baseEntity.msg);
            }
        });
    }

    /**
     * Static bridge that lets code outside the class run the private tick; whatever tick throws is
     * rethrown unchanged through sneakyThrow rather than wrapped.
     */
    public static void tickCountdown(ForgetActivity activity, Long aLong) {
        try {
            activity.tick(aLong);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing runable and disposing the interval before super.onDestroy keeps a pending tick
        // from updating views of a destroyed activity.
        runable = false;
        if (codeDisposable != null) {
            codeDisposable.dispose();
        }
        super.onDestroy();
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased and never checked at runtime, so the original
        // throwable propagates with its own type; the method never returns, and the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
