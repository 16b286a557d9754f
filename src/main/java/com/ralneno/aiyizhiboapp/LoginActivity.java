/*
 * Login screen that checks the phone number and password, sends them with the device's id and
 * name, and on success stores the session before opening the main screen. initView wires every
 * clickable view to onClick, which opens another screen, toggles password visibility or starts
 * login. A successful login saves the user in AppApplication.userInfo and saves the token, the
 * token time and the phone number in SPUtils. It then requests storage permission, and the
 * permission callback opens MainActivity and finishes this screen whether or not the permission
 * was granted. The back key is routed to a two-press exit that shuts down the process.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityLoginBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    // 退出程序
    private boolean isExit = false;


    /**
     * Makes this activity the listener for each clickable view so every tap goes through onClick,
     * and shows the app version name prefixed with V.
     */
    @SuppressLint({"CheckResult", "DefaultLocale"})
    @Override
    public void initView() {

        binding.btnLogin.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.tvForget.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.cbPassVisible.setOnClickListener(this);
        binding.llLoginService.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);
        binding.tvVersion.setText("V" + AppUtils.getAppVersionName());
    }

    /**
     * Only btn_login starts network work. The three document links reuse ContentActivity and pass
     * a title and a relative URL path as extras.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetActivity.class));
                break;
            case R.id.tv_privacy_policy:
                Intent intentPrivacyPolicy = new Intent(this, ContentActivity.class);
                intentPrivacyPolicy.putExtra(ContentActivity.TITLE_EXTRA, "隐私协议");
                intentPrivacyPolicy.putExtra(ContentActivity.URL_EXTRA, "app/privacy");
                startActivity(intentPrivacyPolicy);
                break;
            case R.id.tv_user_agreement:
                Intent intentUserAgreement = new Intent(this, ContentActivity.class);
                intentUserAgreement.putExtra(ContentActivity.TITLE_EXTRA, "用户协议");
                intentUserAgreement.putExtra(ContentActivity.URL_EXTRA, "app/register");
                startActivity(intentUserAgreement);
                break;
            case R.id.cb_pass_visible:
                // Checked shows the password as plain text; unchecked masks it again.
                if (binding.cbPassVisible.isChecked()) {
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.ll_about_us:
                Intent intentAboutUs = new Intent(this, ContentActivity.class);
                intentAboutUs.putExtra(ContentActivity.TITLE_EXTRA, "关于我们");
                intentAboutUs.putExtra(ContentActivity.URL_EXTRA, "app/about");
                startActivity(intentAboutUs);
                break;
            case R.id.ll_login_service:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;


        }
    }

    /**
     * Requests all-files access on Android 11 (API 30) and later, where MANAGE_EXTERNAL_STORAGE
     * applies, and WRITE_EXTERNAL_STORAGE below that. A denied request first shows an explanation
     * dialog, and a permanently denied one shows a dialog that points to system settings.
     */
    private void checkPermissions() {
        List<String> dangerousPermissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dangerousPermissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            dangerousPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionX.init(this).permissions(dangerousPermissions).onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // Runs for granted and denied results alike, so login goes on to MainActivity even
                // if storage access was refused.
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    /**
     * The first press sets isExit and shows a hint, and a Timer clears the flag after 2000 ms. A
     * second press inside that window releases RichText resources, finishes the activity and ends
     * the process with System.exit(0). For example, presses at 0 ms and 1500 ms exit, while
     * presses at 0 ms and 2500 ms only show the hint twice.
     */
    private void exitSystemByDoubleClick() {
        if (!isExit) {
            isExit = true;
            ToastUtils.showShort("再按一次退出程序");
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread, not the UI thread.
                    isExit = false;
                }
            }, 2000 );
        } else {
            RichText.recycle();
            finish();
            // 退出程序
            System.exit(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted, and false is returned for every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitSystemByDoubleClick();
        }
        return false;
    }


    /**
     * Checks run in this order and stop at the first failure: empty phone, phone format, empty
     * trimmed password, unchecked agreement box. The phone is sent untrimmed, as typed, while the
     * password is trimmed.
     */
    private void login() {
        if (UiHelper.isTextEmpty(binding.etPhone)) {
            ToastUtils.showLong("请输入手机号码");
            return;
        }

        if (!RegexUtils.isMobileSimple(binding.etPhone.getText().toString())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }

        String password = UiHelper.getTrimmedText(binding.etPassword);
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showLong("请输入密码");
            return;
        }

        if (!binding.cbProtocol.isChecked()) {
            ToastUtils.showLong("请先阅读并同意《用户协议》和《隐私协议》");
            return;
        }

        // The device UUID and phone name are sent along with the credentials.
        String mac = Utils.getPhoneUUID();
        String machineName = Utils.getPhoneName(this);
        showDialog("登录中...");
        RequestUtils.login(binding.etPhone.getText().toString(), password, mac, machineName, new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(@Nullable BaseEntity<UserEntity> response, int id) {
                dismissDialog();
                // A null response is reported as a failed login before the status check is
                // reached.
                if (response == null) {
                    ToastUtils.showLong("登录失败");
                    return;
                }
                CommonHelper.logEntityAsJson(response,LogUtil.getInstance(),"login");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    AppApplication.userInfo = response.data;
                    // TOKEN_TIME records when the token was saved, in milliseconds since the
                    // epoch.
                    SPUtils.getInstance().put("TOKEN", response.token);
                    SPUtils.getInstance().put("TOKEN_TIME", System.currentTimeMillis());
                    SPUtils.getInstance().put("PHONE", binding.etPhone.getText().toString());
                    // Navigation waits for the permission request; checkPermissions opens
                    // MainActivity.
                    checkPermissions();
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                dismissDialog();
                // The exception message is shown to the user as it is and is also logged under the
                // "login" tag.
                ToastUtils.showLong(e.getMessage());
                LogUtil.getInstance().e("login", e.getMessage());
            }
        });

    }

    @Override
    public void onDestroy() {
        // RichText is also recycled here, because leaving through finish() after login does not
        // pass through the double-press exit path.
        RichText.recycle();
        super.onDestroy();
    }

    @Override
    public int setupView() {
        return R.layout.activity_login;
    }
}
