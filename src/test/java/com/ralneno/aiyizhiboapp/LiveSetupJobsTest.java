/*
 * Robolectric tests that drive the live-setup screens against local storage: creating a
 * quick-start library and saving its tab settings, returning a model setting from the settings
 * screen, reopening saved settings sections, and choosing an account before going live. Each test
 * starts its screens through the shared rule, then taps views. It runs the paused main looper so
 * posted work completes, and checks started intents, activity results, the settings model and
 * stored rows. The private helpers lay out lists so their rows exist, locate the visible app
 * fragment, and get taps past the confirm button's fast-click guard.
 */
package com.ralneno.aiyizhiboapp;

import static com.ralneno.aiyizhiboapp.JobSteps.find;
import static com.ralneno.aiyizhiboapp.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.beans.db.QuickLiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AccountBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.QuickLiveSettingSaveBiz;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

/** Live setup jobs on local data: quick-start libraries, the live settings screen and the account choice. */
@RunWith(RobolectricTestRunner.class)
public class LiveSetupJobsTest {

    /**
     * Starts activities for the tests, so every screen a test needs, including ones another screen
     * only asks to start, is created through this rule.
     */
    @Rule
    public final JobSteps.Screens screens = new JobSteps.Screens();

    @Before
    public void signIn() {
        // Clearing first keeps preferences from an earlier test out of this one; the token time is
        // stamped with the current clock, so each test gets a freshly dated token.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("TOKEN", "token-live");
        SPUtils.getInstance().put("TOKEN_TIME", System.currentTimeMillis());
        SPUtils.getInstance().put("PHONE", "13900005555");
    }

    private static void layout(View root) {
        // RecyclerView creates and binds its row views only during layout, so without this exact
        // 1080x1920 pass getChildAt and text searches in the list would find nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static int tabs(FragmentActivity screen) {
        int n = 0;
        // Only fragments whose class lives under the app's package prefix are counted, so
        // fragments added by libraries do not change the total the detail test waits for.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().startsWith("com.ralneno")) n++;
        }
        return n;
    }

    /** The one fragment of the screen that is shown. */
    private static Fragment shown(FragmentActivity screen) {
        Fragment found = null;
        // Hidden app fragments are skipped; the result is null when no app fragment is visible.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getClass().getName().startsWith("com.ralneno")) {
                // A second visible app fragment fails here, which is how the test proves tab
                // switches hide the previous page instead of stacking pages.
                assertEquals("one tab at a time", null, found);
                found = f;
            }
        }
        return found;
    }

    @Test
    public void quickStartLibraryIsCreatedAndItsTabsSaveTheSetting() throws Exception {
        QuickStartLiveActivity list = screens.start(QuickStartLiveActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv_target);
        layout(rows);
        // The store button opens the name dialog; the latest shown dialog is taken as that dialog.
        list.findViewById(R.id.rl_store).performClick();
        AlertDialog create = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) create.findViewById(R.id.et_input)).setText("Evening show");
        create.findViewById(R.id.tv_option).performClick();
        // Runs the work the confirm tap posted, so the dialog can close and the new library can
        // reach the list before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(create.isShowing());
        // Laid out again because the row for the new library is only bound in a fresh layout pass.
        layout(rows);
        TextView name = find(rows, "Evening show");
        assertNotNull("the new library is listed", name);

        // Tapping the row opens its detail page with the library id.
        ((View) rows.getChildAt(0)).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(QuickStartLiveDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Defaults to 0 when the extra is absent, so the positive check below also proves the row
        // passed an id.
        long libraryId = opened.getLongExtra("libraryId", 0);
        assertTrue(libraryId > 0);

        // The keyword text reply is stored for this library before the detail page starts, so the
        // reply tab loads it and the later delete has a row to remove.
        com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity textReply = new com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity();
        textReply.setLibraryId(libraryId);
        textReply.setReply("今天全场包邮");
        textReply.setConfig(new java.util.ArrayList<>(java.util.Arrays.asList("包邮")));
        com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz.addControlReply(textReply);
        QuickStartLiveDetailActivity detail = screens.start(QuickStartLiveDetailActivity.class, opened);
        // The page must have its seven app fragments attached before tabs can be switched; the
        // message includes the current fragment list to show what was missing.
        waitFor("tabs " + detail.getSupportFragmentManager().getFragments(), () -> tabs(detail) == 7);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(detail).getClass().getSimpleName(), shown(detail) instanceof com.ralneno.aiyizhiboapp.fragment.ScriptSelectFragment);
        // tabs and pages are parallel arrays: the container at index i must show the fragment
        // class at index i, so both must keep the same order and length.
        int[] tabs = {R.id.ll_script_setting_container, R.id.ll_replay_setting_container, R.id.ll_more_reply_setting_container,
                R.id.ll_hourly_setting_container, R.id.ll_music_setting_container, R.id.ll_virtual_video_setting_container};
        Class<?>[] pages = {com.ralneno.aiyizhiboapp.fragment.ScriptSettingFragment.class, com.ralneno.aiyizhiboapp.fragment.ReplySettingFragment.class,
                com.ralneno.aiyizhiboapp.fragment.MoreReplySettingFragment.class, com.ralneno.aiyizhiboapp.fragment.HourlySettingFragment.class,
                com.ralneno.aiyizhiboapp.fragment.MusicSettingFragment.class, com.ralneno.aiyizhiboapp.fragment.VirtualVideoSettingFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            detail.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Each tap must show exactly the matching page, and it must have created its view,
            // since later steps read views from these pages.
            assertEquals(pages[i], shown(detail).getClass());
            assertNotNull(shown(detail).getView());
        }

        // Back on the reply tab: the saved keyword text reply is deleted, and the library-and-AI text reply chosen.
        detail.findViewById(R.id.ll_replay_setting_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View reply = shown(detail).getView();
        RecyclerView texts = reply.findViewById(R.id.rv_replay_keyword_text);
        layout(texts);
        // Tapping the button on the first keyword row opens a confirmation dialog, and its OK
        // button applies the delete.
        texts.getChildAt(0).findViewById(R.id.line_add_child).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok_text).performClick();
        ((RadioGroup) reply.findViewById(R.id.rg_text_replay)).check(R.id.rbTextReplayLibAndAI);
        // Switching tabs is done before the final save so the reply tab's radio choice is already
        // in place when the settings are gathered.
        detail.findViewById(R.id.ll_virtual_video_setting_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The last tab's "next" stores the settings of this library (random virtual play chosen) and closes the page.
        ((RadioGroup) shown(detail).getView().findViewById(R.id.rg_virtual_play_setting)).check(R.id.rb_virtual_play_random);
        shown(detail).getView().findViewById(R.id.tv_to_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
        // Exactly one saved row is expected for this library, so a duplicate save on next would
        // fail the size check.
        List<QuickLiveSettingSaveEntity> saved = QuickLiveSettingSaveBiz.getQuickLiveSettingSaves(libraryId);
        assertEquals(1, saved.size());
        // The stored settings are JSON, parsed with Gson into the settings model; the numbers are
        // what that model holds for random virtual play and the chosen text reply option.
        assertEquals(2, new Gson().fromJson(saved.get(0).getSettingJson(), LiveSettingSaveEntity.class).getVirtualPlay());
        assertEquals(3, new Gson().fromJson(saved.get(0).getSettingJson(), LiveSettingSaveEntity.class).getTextReplayType());
        // Empty here confirms the delete reached storage, not only the list.
        assertTrue(com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz.getControlReplys(libraryId).isEmpty());
    }

    @Test
    public void liveConfigShowsAndReturnsTheModelSetting() {
        AccountBeanEntity bean = new AccountBeanEntity();
        bean.setPlatformType("douyin");
        bean.setDouyinType("douyin_putong");
        LiveSettingSaveEntity before = new LiveSettingSaveEntity();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LiveConfigActivity.class);
        intent.putExtra("entity", bean);
        // The screen receives the current settings as JSON of a default model, and type 6 selects
        // which section it shows; the same type must come back in the result.
        intent.putExtra("config", new Gson().toJson(before));
        intent.putExtra("type", 6);
        LiveConfigActivity config = screens.start(LiveConfigActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();

        config.findViewById(R.id.rb_script_loop).performClick();
        ((EditText) config.findViewById(R.id.et_model_loop_time)).setText("45");
        // Confirming must finish the screen with RESULT_OK and a result holding the edited
        // settings as JSON.
        confirm(config);

        assertTrue(config.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        Intent result = shadowOf(config).getResultIntent();
        assertEquals(6, result.getIntExtra("type", -1));
        LiveSettingSaveEntity after = new Gson().fromJson(result.getStringExtra("config"), LiveSettingSaveEntity.class);
        // Choosing the loop radio button is expected to set the model setting to 1, and the loop
        // time is kept as the typed string "45", not a number.
        assertEquals(1, after.getModelTypeConfig());
        assertEquals("45", after.getModelLoopTime());
    }

    /** Taps the settings screen's confirm button (DoubleUtils reads the paused clock: moved past its window). */
    private static void confirm(LiveConfigActivity config) {
        // The clock is paused under Robolectric, so this loop moves it forward one second at a
        // time until the guard no longer treats a call as a fast double click.
        while (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        }
        // Adds one more second between the last check in the loop and the button's own check, so
        // the real tap is not refused as a double click.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        config.findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a settings section from the live screen, taps the given choices, confirms and hands the result back. */
    private LiveConfigActivity setSection(LiveNewActivity live, int entry, int... choices) {
        live.findViewById(entry).performClick();
        // The live screen only asks for the settings screen; the test takes that intent and starts
        // it itself through the rule.
        Intent open = shadowOf(live).getNextStartedActivity();
        assertEquals(LiveConfigActivity.class.getName(), open.getComponent().getClassName());
        LiveConfigActivity config = screens.start(LiveConfigActivity.class, open);
        shadowOf(Looper.getMainLooper()).idle();
        // Choices are tapped in the order given; with no choices the section is confirmed
        // unchanged, which is how the reopen checks are made.
        for (int choice : choices) {
            config.findViewById(choice).performClick();
        }
        confirm(config);
        assertTrue(config.isFinishing());
        // The original request intent is passed back with the result, so the live screen handles
        // it as the reply to its own request and updates its settings model.
        shadowOf(live).receiveResult(open, shadowOf(config).getResultCode(), shadowOf(config).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Returned so the caller can read which radio buttons the reopened section showed as
        // checked.
        return config;
    }

    @Test
    public void liveSettingSectionsReopenWithWhatTheySavedAndKeepItWhenConfirmedUnchanged() {
        AccountBeanEntity bean = new AccountBeanEntity();
        bean.setPlatformType("douyin");
        bean.setDouyinType("douyin_putong");
        LiveNewActivity live = screens.start(LiveNewActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LiveNewActivity.class).putExtra("entity", bean));

        // the script section: random order, and a reply stops the script
        setSection(live, R.id.tv_audio_play_config, R.id.rb_play_type_2, R.id.rb_open_queue);
        // After the first confirm, the live screen's settings model holds the values for random
        // order and the queue option.
        assertEquals(2, live.settingSaveEntity.getPlayType());
        assertEquals(3, live.settingSaveEntity.getPlayBreak());
        // Reopened with no taps: the section must show the saved choices checked, and confirming
        // unchanged must not reset the model.
        LiveConfigActivity script = setSection(live, R.id.tv_audio_play_config);
        RadioButton random = script.findViewById(R.id.rb_play_type_2);
        assertTrue(random.isChecked());
        assertEquals("随机播放", random.getText().toString());
        assertTrue(((RadioButton) script.findViewById(R.id.rb_open_queue)).isChecked());
        assertEquals(2, live.settingSaveEntity.getPlayType());
        assertEquals(3, live.settingSaveEntity.getPlayBreak());

        // the video section: no video and the original sound, kept through an unchanged confirm
        setSection(live, R.id.tv_virtual_config, R.id.rb_virtual_live_alone, R.id.rb_virtual_original_sound);
        // Reopening checks that both video choices come back checked and that the unchanged
        // confirm keeps the stored values.
        LiveConfigActivity video = setSection(live, R.id.tv_virtual_config);
        assertTrue(((RadioButton) video.findViewById(R.id.rb_virtual_live_alone)).isChecked());
        assertTrue(((RadioButton) video.findViewById(R.id.rb_virtual_original_sound)).isChecked());
        assertEquals(2, live.settingSaveEntity.getVirtualPlay());
        assertEquals(1, live.settingSaveEntity.getVirtualVoice());

        // the reply section: keyword voice replies, AI text replies with the default reply outside the knowledge base
        setSection(live, R.id.tv_reply_config, R.id.rb_config_audio_replay_close, R.id.rb_text_replay_default, R.id.rb_ai_reply_way_default);
        // Same reopen check for the three reply choices; the model values below must survive the
        // second, unchanged confirm.
        LiveConfigActivity replies = setSection(live, R.id.tv_reply_config);
        assertTrue(((RadioButton) replies.findViewById(R.id.rb_config_audio_replay_close)).isChecked());
        assertTrue(((RadioButton) replies.findViewById(R.id.rb_text_replay_default)).isChecked());
        assertTrue(((RadioButton) replies.findViewById(R.id.rb_ai_reply_way_default)).isChecked());
        assertEquals(1, live.settingSaveEntity.getAudioReplayType());
        assertEquals(2, live.settingSaveEntity.getTextReplayType());
        assertEquals(1, live.settingSaveEntity.getReplyWay());
    }

    @Test
    public void accountSelectListsStoredAccountsAndStartsLiveWithTheChosenOne() throws Exception {
        // Each row is ID, platform, type and nickname; two accounts match the filter passed to the
        // screen and the third differs in platform and type.
        for (String[] a : new String[][]{{"A1", "douyin", "douyin_putong", "First anchor"}, {"A2", "douyin", "douyin_putong", "Second anchor"},
                {"A3", "kuaishou", "kuaishou_putong", "Other platform"}}) {
            AccountEntity account = new AccountEntity();
            account.setID(a[0]);
            account.setPlatformType(a[1]);
            account.setDouyinType(a[2]);
            account.setNickName(a[3]);
            AccountBiz.addAccount(account);
        }
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", "douyin");
        intent.putExtra("douyinType", "douyin_putong");
        LiveAccountSelectActivity select = screens.start(LiveAccountSelectActivity.class, intent);
        RecyclerView rows = select.findViewById(R.id.rv_target);
        // The list must settle at exactly two rows, so the account from the other platform is left
        // out.
        waitFor("accounts", () -> rows.getAdapter().getItemCount() == 2);
        layout(rows);
        assertNotNull(find(rows, "First anchor"));
        assertNotNull(find(rows, "Second anchor"));
        // Checks the filtered-out nickname appears nowhere in the list, not just in the first
        // rows.
        assertFalse(JobSteps.says(rows, "Other platform"));

        // Without a choice, start live is refused.
        select.findViewById(R.id.btnStart).performClick();
        // No started activity means the start button did nothing while no row was chosen.
        assertEquals(null, shadowOf(select).getNextStartedActivity());

        // The second bound row is the second stored matching account, A2, which the started intent
        // must carry.
        View second = rows.getChildAt(1);
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        select.findViewById(R.id.btnStart).performClick();
        Intent live = shadowOf(select).getNextStartedActivity();
        assertEquals(LiveNewActivity.class.getName(), live.getComponent().getClassName());
        // The chosen account is passed as a serializable entity extra, and its ID identifies which
        // row was taken.
        assertEquals("A2", ((AccountEntity) live.getSerializableExtra("entity")).getID());

        // The live screen starts the assistant and stops it again.
        LiveNewActivity screen = screens.start(LiveNewActivity.class, live);
        TextView op = screen.findViewById(R.id.btn_op);
        op.performClick();
        // Three seconds of looper time are run so delayed work after the tap completes before the
        // label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("停止直播", op.getText().toString());
        // A second tap stops the assistant, and the label must return to its starting text.
        op.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("开始直播", op.getText().toString());
    }
}
