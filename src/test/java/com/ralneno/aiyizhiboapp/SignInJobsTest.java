/*
 * Drives sign-in through real activities built by Robolectric, against the server that
 * JobSteps.standIn starts once for the class. It covers register, login with a wrong and a right
 * password, password reset, an unknown token, a refused activation code, and the device list. Each
 * test starts with SPUtils cleared, userInfo null and all-files access granted; Koin is stopped
 * after each test. Screens are driven by setting fields and performing clicks. The local waitFor
 * idles the main looper and sleeps 20 ms per round until its condition holds, or fails after 10 s.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityActiveBinding;
import com.ralneno.aiyizhiboapp.databinding.ActivityForgetBinding;
import com.ralneno.aiyizhiboapp.databinding.ActivityLoginBinding;
import com.ralneno.aiyizhiboapp.databinding.ActivityRegisterBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;
import okhttp3.Call;

/** Sign-in jobs driven through their screens against the stand-in server: register, login, forget, 401, activation, devices. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    @BeforeClass
    public static void pointAppAtStandIn() throws Exception {
        // The stand-in runs for the whole test JVM.
        JobSteps.standIn();
    }

    /** Nothing stored from an earlier test; the user has given the app all-files access, the permission the login asks for before it opens the main screen. */
    @Before
    public void freshStart() {
        SPUtils.getInstance().clear();
        AppApplication.userInfo = null;
        // The external directory is added so storage exists alongside the granted permission.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @After
    public void stopKoin() {
        // Stops the global Koin context after each test so it does not carry into the next test's
        // application.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * The condition is checked before anything else, so an already-true condition returns at once.
     * Each round idles the main looper to run posted work, then sleeps so request threads can
     * progress.
     */
    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The text of the latest toast; ToastUtils puts it in a TextView of the toast's own view. */
    private static String lastToast() {
        // With no custom view, Robolectric's recorded toast text is used. Otherwise the view
        // itself may be the TextView, or it may contain one with android.R.id.message; the result
        // is null if neither holds.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = toast.getView() instanceof TextView ? (TextView) toast.getView() : toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    private static void waitForToast(String text) throws InterruptedException {
        try {
            waitFor("toast " + text, () -> text.equals(lastToast()));
        } catch (AssertionError e) {
            // The failure is rethrown with the latest toast's text, so a mismatch shows what did
            // appear.
            throw new AssertionError(e.getMessage() + " (last: " + lastToast() + ")");
        }
    }

    private static Intent waitForStart(Activity from) throws InterruptedException {
        // peek leaves the intent queued while waiting, and get then removes it, so a later call on
        // the same screen sees the next start.
        waitFor("a started screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** A tap that DoubleUtils would take for a double tap (its clock is the paused looper's) is moved past its 600 ms window. */
    private static void spaceOutTap() {
        // Advances the shadow clock a second at a time while DoubleUtils would still report a fast
        // double click. The extra second after the loop keeps the real tap more than 600 ms past
        // the last check.
        while (DoubleUtils.isFastDoubleClick()) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    private static String newPhone() {
        // Eight random digits, zero-padded: a draw of 5 gives 13900000005. Each registering test
        // thus gets its own account on the server that runs for the whole JVM.
        return "139" + String.format("%08d", new Random().nextInt(100_000_000));
    }

    private static void type(EditText field, String text) {
        field.setText(text);
    }

    /** RegisterActivity: phone → get code → code, password twice, agreement → submit; it goes back to login. */
    static void registerThroughScreen(String phone, String pwd) throws InterruptedException {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding b = register.binding;
        type(b.etPhone, phone);
        // The code button is guarded by DoubleUtils, so the tap is spaced out first.
        spaceOutTap();
        b.tvGetCode.performClick();
        waitForToast("验证码已发送");
        type(b.etCode, "1234");
        type(b.etPassword, pwd);
        type(b.etPassword2, pwd);
        b.cbProtocol.setChecked(true);
        b.btRegister.performClick();
        // A successful registration starts LoginActivity and finishes itself.
        Intent next = waitForStart(register);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(register.isFinishing());
    }

    /** LoginActivity: phone, password, agreement → login; returns the screen for what follows. */
    static LoginActivity loginThroughScreen(String phone, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = login.binding;
        type(b.etPhone, phone);
        type(b.etPassword, pwd);
        b.cbProtocol.setChecked(true);
        // Returns without waiting; callers check the outcome with a toast or with
        // assertSignedInAs.
        b.btnLogin.performClick();
        return login;
    }

    private static void assertSignedInAs(LoginActivity login, String phone) throws InterruptedException {
        // A successful login starts MainActivity, stores a token and the phone in SPUtils, and
        // fills AppApplication.userInfo.
        assertEquals(MainActivity.class.getName(), waitForStart(login).getComponent().getClassName());
        assertFalse(SPUtils.getInstance().getString("TOKEN").isEmpty());
        assertEquals(phone, SPUtils.getInstance().getString("PHONE"));
        assertEquals(phone, AppApplication.userInfo.getCellPhone());
    }

    @Test
    public void registerThenLoginAndWrongPasswordIsRefused() throws InterruptedException {
        String phone = newPhone();
        registerThroughScreen(phone, "pass123");

        LoginActivity wrong = loginThroughScreen(phone, "nope999");
        waitForToast("手机号或密码错误");
        // SPUtils returns an empty string for a missing key, so an empty TOKEN shows that the
        // refused login stored nothing.
        assertEquals("", SPUtils.getInstance().getString("TOKEN"));
        assertFalse(wrong.isFinishing());

        assertSignedInAs(loginThroughScreen(phone, "pass123"), phone);
    }

    @Test
    public void forgetPasswordThenLoginWithTheNewOne() throws InterruptedException {
        String phone = newPhone();
        registerThroughScreen(phone, "old123");

        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        ActivityForgetBinding b = forget.binding;
        type(b.etPhone, phone);
        spaceOutTap();
        b.tvGetCode.performClick();
        waitForToast("验证码已发送");
        type(b.etCode, "1234");
        type(b.etPassword, "new456");
        type(b.etPassword2, "new456");
        b.btSubmit.performClick();
        // The reset screen finishes itself once the server accepts the new password.
        waitFor("forget screen closed", forget::isFinishing);

        // The old password must now be refused before the new one is tried.
        loginThroughScreen(phone, "old123");
        waitForToast("手机号或密码错误");
        assertSignedInAs(loginThroughScreen(phone, "new456"), phone);
    }

    @Test
    public void unknownTokenSendsRechargeScreenToLogin() throws InterruptedException {
        SPUtils.getInstance().put("TOKEN", "expired-token");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        Intent next = waitForStart(recharge);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // validateReponse runs on the request's thread: the token and the finish follow the start
        waitFor("token cleared and page closed",
                () -> "".equals(SPUtils.getInstance().getString("TOKEN")) && recharge.isFinishing());
    }

    @Test
    public void refusedActivationCodeLeavesUserUnactivated() throws InterruptedException {
        String phone = newPhone();
        registerThroughScreen(phone, "pass123");
        assertSignedInAs(loginThroughScreen(phone, "pass123"), phone);

        ActiveActivity active = Robolectric.buildActivity(ActiveActivity.class).setup().get();
        ActivityActiveBinding b = active.binding;
        type(b.etActiveCode, "BAD-CODE");
        b.btnYes.performClick();
        waitForToast("激活码无效或已被使用");
        assertFalse(active.isFinishing());
        // RESULT_CANCELED is the activity's default, so this shows the refused code set no result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(active).getResultCode());

        // The one-element array holds the callback's answer for the wait. A failed request throws
        // from the callback instead of leaving the wait to time out silently.
        BaseEntity<UserEntity>[] user = new BaseEntity[1];
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                user[0] = response;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                throw new AssertionError(e);
            }
        });
        waitFor("user info", () -> user[0] != null);
        // An activation status of 0 is what this test takes as still unactivated.
        assertEquals(0, user[0].data.getActivateStatus());
    }

    @Test
    public void deviceListShowsTheLoggedInDevice() throws InterruptedException {
        String phone = newPhone();
        registerThroughScreen(phone, "pass123");
        LoginActivity login = loginThroughScreen(phone, "pass123");
        assertSignedInAs(login, phone);

        DeviceListActivity devices = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        RecyclerView list = devices.binding.rvTarget;
        waitFor("device rows", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView creates row views only when it is laid out, so it is measured and laid
        // out at a 1080 by 1920 size before getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertNotNull(row);
        // The row must show the same name and id that Utils computes on this device.
        assertEquals(Utils.getPhoneName(devices), ((TextView) row.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals(Utils.getPhoneUUID(), ((TextView) row.findViewById(R.id.tv_device_id)).getText().toString());

        // the row's button, confirmed, removes the device and the list follows the server
        row.findViewById(R.id.btn_device_menu).performClick();
        // The dialog's ok_text confirms the removal; the list then empties as the server drops the
        // device.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok_text).performClick();
        waitFor("device removed", () -> list.getAdapter().getItemCount() == 0);
    }
}
