package com.ralneno.aiyizhiboapp;

import static com.ralneno.aiyizhiboapp.JobSteps.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.Random;

/**
 * Runs the app as a person starts it, under Robolectric with the stand-ins (README, "Run the app"): the launcher
 * (SplashActivity with AppApplication), its notice accepted, the login screen's register page, sign-in and the main
 * screen, each screen printed with the words it shows. Its name is no *Test, so the suite leaves it out:
 * mvn -B -o test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void fromTheLauncherToTheMainScreen() throws Exception {
        JobSteps.standIn();
        JobSteps.platform();
        // The device: a system WebView, storage, and the all-files access the login asks for.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash.getClass().getSimpleName(), splash.getWindow().getDecorView());
        waitFor("the notice", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        print("notice", notice.getWindow().getDecorView());
        notice.findViewById(R.id.submit).performClick();

        LoginActivity login = next(splash, LoginActivity.class);
        login.binding.btnRegister.performClick();
        next(login, RegisterActivity.class);
        String phone = "139" + String.format("%08d", new Random().nextInt(100_000_000));
        SignInJobsTest.registerThroughScreen(phone, "pass123");
        next(SignInJobsTest.loginThroughScreen(phone, "pass123"), MainActivity.class);
    }

    /** The screen the given one starts, started as the app starts it. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        waitFor(screen.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        T shown = Robolectric.buildActivity(screen, intent).setup().get();
        print(screen.getSimpleName(), shown.getWindow().getDecorView());
        return shown;
    }

    private static void print(String name, View root) {
        StringBuilder words = new StringBuilder();
        collect(root, words);
        System.out.println("== " + name + ":" + words);
    }

    private static void collect(View v, StringBuilder words) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            words.append(" [").append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), words);
        }
    }
}
