/*
 * Opens the records, power, classroom and customer-service screens for an account newly signed in
 * through JobSteps, and checks what they show from the server's replies. Each test signs in with a
 * phone number built from a static counter, so tests in this class use different accounts.
 * AppApplication.userInfo is cleared after sign-in; a test that needs it loads it again from
 * JobSteps.serverUser. Waits, row lookups and toast checks go through JobSteps helpers.
 */
package com.ralneno.aiyizhiboapp;

import static com.ralneno.aiyizhiboapp.JobSteps.waitFor;
import static com.ralneno.aiyizhiboapp.JobSteps.text;
import static com.ralneno.aiyizhiboapp.JobSteps.row;
import static com.ralneno.aiyizhiboapp.JobSteps.toastSays;
import static com.ralneno.aiyizhiboapp.JobSteps.says;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.fragment.PowerHistoryFragment;
import com.ralneno.aiyizhiboapp.http.RequestUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Records, classroom and customer-service screens, signed in against the stand-in as a new user. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {

    /**
     * Static, so the count survives the new instance JUnit makes for each test method.
     */
    private static int phones;
    @Rule
    public final JobSteps.Screens screens = new JobSteps.Screens();

    @Before
    public void signIn() throws Exception {
        JobSteps.standIn();
        // Pre-increment: the first test gets 5101, the second 5102, and so on.
        String phone = "1390000" + (5100 + ++phones);
        JobSteps.signIn(phone);
        AppApplication.userInfo = null;
    }

    /** Lets the screen's first requests answer. */
    private static void settle() throws InterruptedException {
        // Fifty rounds each advance the paused main looper by 20 ms and sleep 10 ms of real time.
        // That gives about a second of looper time, so replies from request threads can be posted
        // and run. There is no condition to end early.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    @Test
    public void newUserHasNoRecordsAndSeesTheEmptyStates() throws Exception {
        // signIn cleared userInfo, so the server's user is loaded before the records screen reads
        // it.
        AppApplication.userInfo = JobSteps.serverUser();
        // Activation/point-card history: the server holds none, the list stays empty; no service is active yet.
        assertEquals(0, text(RequestUtils::getTokenHistory).get("total").getAsInt());
        RechargeRecordActivity records = screens.start(RechargeRecordActivity.class, new Intent());
        settle();
        assertEquals(0, records.binding.rvRechargeRecord.getAdapter().getItemCount());
        assertEquals("待激活", records.binding.tvDouyinTime.getText().toString());

        // Power records (the third page of the power screen): the empty state says there are none.
        PowerActivity power = screens.start(PowerActivity.class, new Intent());
        // The fragment is found only after the looper has idled, because moving to index 2 creates
        // it.
        power.binding.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        PowerHistoryFragment history = null;
        for (androidx.fragment.app.Fragment f : power.getSupportFragmentManager().getFragments()) {
            if (f instanceof PowerHistoryFragment) history = (PowerHistoryFragment) f;
        }
        assertNotNull(history);
        RecyclerView list = history.binding.rvTarget;
        waitFor("the empty record list", () -> row(list, "还没有流水记录") != null);

        // The power cost screen shows the server's costs.
        PowerUseBaseActivity costs = screens.start(PowerUseBaseActivity.class, new Intent());
        // The second cost is read only after the first has appeared, so both are checked once the
        // server's reply has been shown.
        waitFor("the costs", () -> costs.binding.tvPowerIttsAi.getText().toString().equals("2算力"));
        assertEquals("1算力", costs.binding.tvPowerAiChat.getText().toString());
    }

    @Test
    public void classroomListsArticlesAndKeepsPowerItemsLocked() throws Exception {
        ClassRoomActivity room = screens.start(ClassRoomActivity.class, new Intent());
        RecyclerView list = room.binding.rvTarget;
        waitFor("the first group's articles", () -> row(list, "设置关键词回复") != null);

        row(list, "设置关键词回复").performClick();
        Intent opened = shadowOf(room).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), opened.getComponent().getClassName());

        // Tab index 1 holds the second group. ShadowToast.reset below ensures the refusal check
        // cannot match an older toast.
        room.binding.tlPlaza.getTabAt(1).select();
        waitFor("the second group's video", () -> row(list, "用 AI 写话术") != null);
        ShadowToast.reset();
        row(list, "用 AI 写话术").performClick();
        waitFor("the refusal", () -> toastSays("请激活账号"));
        // No started activity after the tap shows the locked item opened nothing.
        assertNull(shadowOf(room).getNextStartedActivity());
    }

    @Test
    public void customerServiceShowsTheServersContacts() throws Exception {
        CustomerServiceActivity service = screens.start(CustomerServiceActivity.class, new Intent());
        waitFor("the contact", () -> row(service.binding.rvTarget, "客服小助手") != null);
        // The phone row is checked only once the contact row exists.
        assertNotNull(row(service.binding.rvTarget, "电话：10000"));
    }
}
