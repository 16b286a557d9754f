/*
 * Checks which screen SplashActivity starts under Robolectric. With the notice already accepted,
 * it goes to LoginActivity when no token is stored or when the stored token is seven days old,
 * clearing that token, and to MainActivity when the token is fresh. On a first start it shows the
 * notice dialog, and accepting it stores DISCLAIMERS and then routes on. Both tests reach the
 * started screen through routeFrom, which drives the paused main looper until the splash starts
 * something.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The program starts from its launcher (SplashActivity, with AppApplication) and routes by the stored token. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** AppApplication starts Koin, a JVM-wide singleton; the next test's application starts it again. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Starts the splash and waits (bounded) for the screen that it opens after its timers. */
    private static Intent routeFromSplash() throws InterruptedException {
        return routeFrom(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /**
     * Polls every 50 ms for at most 10 seconds. Each pass sleeps so wall-clock timers can elapse,
     * idles the main looper so posted work runs, then reads the next started intent;
     * getNextStartedActivity removes what it returns, so each call sees only later starts.
     */
    private static Intent routeFrom(SplashActivity splash) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // A null after the deadline fails here with a message, instead of handing null to the
        // caller's getComponent.
        assertNotNull("the splash opened no screen", next);
        return next;
    }

    @Test
    public void splashRoutesByTokenAndItsAge() throws InterruptedException {
        SPUtils sp = SPUtils.getInstance();
        // Marks the notice as accepted, so this test sees only the routing and not the dialog that
        // the other test covers.
        sp.put("DISCLAIMERS", true);
        sp.put("WEBVIEW_VERSION", 1);

        // No TOKEN is stored yet, so the splash routes to login.
        assertEquals(LoginActivity.class.getName(), routeFromSplash().getComponent().getClassName());

        sp.put("TOKEN", "t1");
        // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, a token stored exactly seven days ago. The
        // splash treats it as too old, routes to login and leaves TOKEN as an empty string, as the
        // next line checks.
        sp.put("TOKEN_TIME", System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000);
        assertEquals(LoginActivity.class.getName(), routeFromSplash().getComponent().getClassName());
        assertEquals("", sp.getString("TOKEN"));

        sp.put("TOKEN", "t2");
        sp.put("TOKEN_TIME", System.currentTimeMillis());
        // Each routeFromSplash builds a new splash, which rereads the stored values; a token
        // timestamped now leads to MainActivity.
        assertEquals(MainActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void firstStartShowsTheNoticeInPlainWordsAndGoesOnWhenAccepted() throws InterruptedException {
        // DISCLAIMERS is not set here, so the splash shows the notice before any routing.
        SPUtils.getInstance().put("WEBVIEW_VERSION", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        JobSteps.waitFor("the notice", () -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog notice = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        String words = ((android.widget.TextView) notice.findViewById(R.id.tips)).getText().toString();
        // The assert message is the notice text itself, so a failure prints what the dialog
        // actually said.
        assertTrue(words, words.contains("在本机保存的内容") && words.contains("发送到服务器的内容"));
        assertEquals("不同意", ((android.widget.TextView) notice.findViewById(R.id.cancel)).getText().toString());
        android.widget.TextView accept = notice.findViewById(R.id.submit);
        assertEquals("同意", accept.getText().toString());

        // The click must both store the flag and let the same splash instance go on; with no token
        // stored, it ends at login.
        accept.performClick();
        assertTrue(SPUtils.getInstance().getBoolean("DISCLAIMERS"));
        assertEquals(LoginActivity.class.getName(), routeFrom(splash).getComponent().getClassName());
    }
}
