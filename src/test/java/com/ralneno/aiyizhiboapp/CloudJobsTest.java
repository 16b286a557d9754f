package com.ralneno.aiyizhiboapp;

import static com.ralneno.aiyizhiboapp.JobSteps.waitFor;
import static com.ralneno.aiyizhiboapp.JobSteps.text;
import static com.ralneno.aiyizhiboapp.JobSteps.serverUser;
import static com.ralneno.aiyizhiboapp.JobSteps.find;
import static com.ralneno.aiyizhiboapp.JobSteps.toastSays;
import static com.ralneno.aiyizhiboapp.JobSteps.row;
import static com.ralneno.aiyizhiboapp.JobSteps.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.KnowContentEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.fragment.FeedbackFragment;
import com.ralneno.aiyizhiboapp.fragment.FeedbackRecordFragment;
import com.ralneno.aiyizhiboapp.fragment.PowerFragment;
import com.ralneno.aiyizhiboapp.fragment.PowerHistoryFragment;
import com.ralneno.aiyizhiboapp.fragment.ScriptTextChunkFragment;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs driven through their screens against the stand-in server, signed in as LoginActivity leaves it. */
@RunWith(RobolectricTestRunner.class)
public class CloudJobsTest {

    /**
     * The counter is static because JUnit makes a new instance for each test. Every test in one
     * run therefore gets a different phone number.
     */
    private static int phones;
    /**
     * The rule starts each screen the test asks for.
     */
    @Rule
    public final JobSteps.Screens screens = new JobSteps.Screens();
    private String phone;

    @Before
    public void signIn() throws Exception {
        JobSteps.standIn();
        // The counter is incremented before it is added. The first test signs in as 13900003101,
        // the next as 13900003102.
        phone = "1390000" + (3100 + ++phones);
        JobSteps.signIn(phone);
    }

    // ---- helpers

    private static AlertDialog latestDialog() {
        // Returns the most recently shown dialog and fails the test if none has been shown yet.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    // ---- jobs

    @Test
    public void aiChatIsChargedFromThePowerAndRefusedWhenItIsShort() throws Exception {
        AiChatActivity chat = screens.start(AiChatActivity.class, new Intent());
        // A fresh user starts with no power. The screen shows the price as 1 per use and the
        // balance as 0.
        waitFor("the price and the balance", () -> chat.binding.tvPowerUse.getText().toString().equals("消耗:1/次")
                && chat.binding.tvPowerCount.getText().toString().equals("账户:0"));
        chat.binding.etContent.setText("介绍一下这款保温杯");
        chat.binding.tvSend.performClick();
        // With 0 power, sending is refused with a toast and no answer row is added.
        waitFor("the refusal shown", () -> toastSays("算力不足"));

        // Given power by the test (recharges stay unpaid), the question is answered and its price taken.
        JobSteps.givePower(phone, 3);
        // The question is still in the field, so the same click sends it again, now with 3 power.
        chat.binding.tvSend.performClick();
        waitFor("the answer row", () -> chat.aiChatMessages.size() == 4
                && String.valueOf(chat.aiChatMessages.get(3).getContent()).contains("介绍一下这款保温杯"));
        assertEquals("send", chat.aiChatMessages.get(2).getLocation());
        // The balance drops from 3 to 2, one charge for one question.
        waitFor("the balance after the charge", () -> chat.binding.tvPowerCount.getText().toString().equals("账户:2"));
        String answer = chat.aiChatMessages.get(3).getContent();
        waitFor("the answer shown", () -> find(chat.binding.rvChatList, answer) != null);
        // the answer row's copy button puts the answer on the clipboard
        row(chat.binding.rvChatList, answer).findViewById(R.id.tv_copy).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) chat.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(answer, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The charge is in the power records.
        PowerActivity power = screens.start(PowerActivity.class, new Intent());
        // Tab index 2 is the history page. Idling the main looper lets its fragment attach before
        // the test looks it up.
        power.binding.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView records = fragment(power, PowerHistoryFragment.class).binding.rvTarget;
        // The record's text names the 1-point charge, and its row also carries the 文案创作 label.
        waitFor("the charge listed", () -> row(records, "消耗了1算力点数") != null);
        assertNotNull(find(row(records, "消耗了1算力点数"), "文案创作"));
    }

    @Test
    public void knowledgeSummaryAddsQaItemsToTheBase() throws Exception {
        JobSteps.givePower(phone, 1);
        // The base is created directly on the server with sort 1, and its id is read from data.id
        // in the reply.
        int base = text(cb -> RequestUtils.knowStore("保温杯知识", 1, cb)).getAsJsonObject("data").get("id").getAsInt();
        KnowledgeDetailActivity detail = screens.start(KnowledgeDetailActivity.class, new Intent().putExtra("id", base));
        detail.binding.tvSummarize.performClick();
        // The intent that opened the summarize screen is kept. It is used both to start that
        // screen and to hand its result back to the detail screen.
        Intent opened = shadowOf(detail).getNextStartedActivity();
        KnowledgeSummarizeActivity summarize = screens.start(KnowledgeSummarizeActivity.class, opened);
        // The text has two sentences, ending at 。 and ！, so two Q&A items are expected.
        summarize.binding.etTtsText.setText("这款保温杯采用316不锈钢，能保温十二小时。杯盖可以拆洗！");
        summarize.binding.llSubmit.performClick();
        waitFor("the summary made", summarize::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(summarize).getResultCode());

        // Delivering the OK result to the detail screen is what makes it reload its items.
        shadowOf(detail).receiveResult(opened, Activity.RESULT_OK, null);
        for (int i = 0; i < detail.binding.rvTarget.getChildCount(); i++) System.err.println("DEBUG row " + JobSteps.find(detail.binding.rvTarget.getChildAt(i), "") );
        // items is the adapter's live list, so the wait below sees rows as they arrive.
        List<?> items = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) detail.binding.rvTarget.getAdapter()).getData();
        waitFor("a Q&A item per sentence", () -> items.size() == 2);
        assertNotNull(row(detail.binding.rvTarget, "杯盖可以拆洗！"));
        // Index 1 holds the first sentence's item, so the list shows the later sentence first. The
        // question is the sentence's first clause with ？ appended, and the answer is the whole
        // sentence.
        KnowContentEntity first = (KnowContentEntity) items.get(1);
        assertEquals("这款保温杯采用316不锈钢？", first.getName());
        assertEquals("这款保温杯采用316不锈钢，能保温十二小时。", first.getContent());
        // The server's count for the base must match the two items made.
        assertEquals(2, text(cb -> RequestUtils.knowList(10, 1, cb)).getAsJsonArray("data").get(0).getAsJsonObject().get("count").getAsInt());
    }

    @Test
    public void smartSplitStoresOneTextPerSentence() throws Exception {
        JobSteps.givePower(phone, 1);
        // Clearing DBManager's static instance makes the next database use build a fresh one, so
        // local data from other tests does not leak in.
        java.lang.reflect.Field instance = DBManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        long library = LibraryBiz.addAudioTextLibrary("带货文案").getId();
        AudioTextListActivity list = screens.start(AudioTextListActivity.class, new Intent().putExtra(AudioTextListActivity.EXTRA_LIBRARY_ID, library));
        list.binding.tvStore.performClick();
        AudioTextEditActivity editor = screens.start(AudioTextEditActivity.class, shadowOf(list).getNextStartedActivity());
        // Page index 2 of the editor is the split page. Idling lets its fragment attach.
        editor.binding.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ScriptTextChunkFragment chunk = fragment(editor, ScriptTextChunkFragment.class);
        // Three pieces are expected: the text is split after ！ and after 。, and the last piece has
        // no end mark but still becomes its own text.
        chunk.binding.etTtsText.setText("欢迎来到直播间！今天的保温杯买一送一。库存不多，抓紧下单");
        chunk.binding.llSubmit.performClick();
        waitFor("the editor closed", editor::isFinishing);
        // The local texts are stored in sentence order. Each text is kept in its remark field.
        waitFor("a text per sentence", () -> AudioBiz.getAudios(library).size() == 3);
        assertEquals("欢迎来到直播间！", AudioBiz.getAudios(library).get(0).getRemark());
        assertEquals("今天的保温杯买一送一。", AudioBiz.getAudios(library).get(1).getRemark());
        assertEquals("库存不多，抓紧下单", AudioBiz.getAudios(library).get(2).getRemark());
    }

    @Test
    public void knowledgeBaseTakesQaItemsAndCountsThem() throws Exception {
        // EXTRA_VIEW set to true opens the base list for browsing. Later in this test the list is
        // opened without the extra, which is the picking mode.
        Intent view = new Intent().putExtra(KnowledgeLibraryActivity.EXTRA_VIEW, true);
        KnowledgeLibraryActivity library = screens.start(KnowledgeLibraryActivity.class, view);
        RecyclerView bases = library.binding.rvTarget;

        library.binding.rlStore.performClick();
        AlertDialog create = latestDialog();
        ((EditText) create.findViewById(R.id.et_tts_name)).setText("保温杯知识");
        ((EditText) create.findViewById(R.id.et_tts_sort)).setText("1");
        create.findViewById(R.id.tv_submit).performClick();
        waitFor("the new base in the list", () -> row(bases, "保温杯知识") != null);
        // The test keeps this entity and later waits on its count. The screen must therefore
        // update this same object rather than replace it.
        KnowEntity base = (KnowEntity) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) bases.getAdapter()).getData().get(0);
        assertEquals(0, base.getCount().intValue());

        row(bases, "保温杯知识").performClick();
        Intent opened = shadowOf(library).getNextStartedActivity();
        assertEquals(KnowledgeDetailActivity.class.getName(), opened.getComponent().getClassName());
        KnowledgeDetailActivity detail = screens.start(KnowledgeDetailActivity.class, opened);
        // the empty base shows the list's empty tip, and nothing of another screen
        waitFor("the empty tip", () -> find(detail.binding.rvTarget, "还没有内容哦~") != null);
        // The tip's parent must hold only TextViews, which shows that no other screen's views were
        // put into the empty view.
        android.view.ViewGroup empty = (android.view.ViewGroup) find(detail.binding.rvTarget, "还没有内容哦~").getParent();
        for (int i = 0; i < empty.getChildCount(); i++) {
            assertTrue(empty.getChildAt(i).toString(), empty.getChildAt(i) instanceof android.widget.TextView);
        }

        detail.binding.tvSave.performClick();
        AlertDialog add = latestDialog();
        ((EditText) add.findViewById(R.id.et_know_name)).setText("能保温多久？");
        ((EditText) add.findViewById(R.id.et_know_content)).setText("十二小时");
        add.findViewById(R.id.tv_dl1_submit).performClick();
        waitFor("the Q&A row", () -> row(detail.binding.rvTarget, "十二小时") != null);
        waitFor("the count on the base", () -> base.getCount() == 1);

        // Opened to pick, the ticked base with content comes back as the result.
        KnowledgeLibraryActivity pick = screens.start(KnowledgeLibraryActivity.class, new Intent());
        waitFor("the base to pick", () -> row(pick.binding.rvTarget, "保温杯知识") != null);
        // Tapping img_look ticks the row.
        row(pick.binding.rvTarget, "保温杯知识").findViewById(R.id.img_look).performClick();
        assertTrue(pick.binding.cbCheck.isChecked());
        pick.binding.tvConfirm.performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The picked base comes back to the caller by name in EXTRA_RESULT.
        assertTrue(shadowOf(pick).getResultIntent().getStringExtra("EXTRA_RESULT").contains("保温杯知识"));

        // Deleting the item, confirmed, takes it off the list and the count follows.
        row(detail.binding.rvTarget, "十二小时").findViewById(R.id.ll_delete).performClick();
        // ok_text is the confirm button of the delete dialog.
        latestDialog().findViewById(R.id.ok_text).performClick();
        waitFor("the Q&A row gone", () -> row(detail.binding.rvTarget, "十二小时") == null);
        waitFor("the count back", () -> base.getCount() == 0);

        // Deleting the base, confirmed, empties the list on the screen and on the server.
        row(bases, "保温杯知识").findViewById(R.id.iv_delete_knowledge).performClick();
        latestDialog().findViewById(R.id.ok_text).performClick();
        waitFor("the base gone", () -> row(bases, "保温杯知识") == null);
        // The callback fills total from the list's total field. The wait that follows holds until
        // the reply has arrived.
        List<Integer> total = new ArrayList<>();
        RequestUtils.knowList(10, 1, new JsonCallback<BaseEntity<List<KnowEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<KnowEntity>> response, int id) {
                total.add(response.total);
            }
        });
        waitFor("know list", () -> !total.isEmpty());
        // No bases are left on the server for this user.
        assertEquals(0, total.get(0).intValue());
    }

    @Test
    public void feedbackShowsInTheRecordList() throws Exception {
        FeedbackActivity screen = screens.start(FeedbackActivity.class, new Intent());
        FeedbackFragment form = fragment(screen, FeedbackFragment.class);
        FeedbackRecordFragment records = fragment(screen, FeedbackRecordFragment.class);
        // Feedback types load asynchronously, so the test waits before it clicks the first one.
        waitFor("feedback types", () -> form.binding.lvFeedbackType.getChildCount() > 0);

        form.binding.lvFeedbackType.getChildAt(0).performClick();
        form.binding.etFeedbackContent.setText("直播时偶尔卡顿");
        form.binding.btnSubmit.performClick();
        // The form clears itself after a successful submit, so an empty field shows that the
        // submit went through.
        waitFor("the form cleared", () -> form.binding.etFeedbackContent.getText().length() == 0);
        waitFor("the record listed", () -> row(records.binding.rvTarget, "直播时偶尔卡顿") != null);
    }

    @Test
    public void unpaidPointCardIsRefusedAndPowerStays() throws Exception {
        // userInfo is refreshed from the server so that before is the server's own balance.
        AppApplication.userInfo = serverUser();
        int before = AppApplication.userInfo.getPowerCount();
        PowerActivity screen = screens.start(PowerActivity.class, new Intent());
        PowerFragment power = fragment(screen, PowerFragment.class);
        assertEquals(String.valueOf(before), power.binding.tvPowerCount.getText().toString());

        power.binding.etPowerCode.setText("CARD-0001");
        power.binding.btnYes.performClick();
        waitFor("the refusal shown", () -> toastSays("未支付"));
        // Waiting 200 ms gives any late balance update time to appear before the balance is
        // checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(String.valueOf(before), power.binding.tvPowerCount.getText().toString());
        assertEquals(before, serverUser().getPowerCount().intValue());
        // After a refusal the code stays in its field.
        assertFalse(power.binding.etPowerCode.getText().toString().isEmpty());

        // A package's pay button leads back to the top-up tab.
        screen.setTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView packages = fragment(screen, com.ralneno.aiyizhiboapp.fragment.PowerPackageFragment.class).binding.rvTarget;
        waitFor("the package listed", () -> row(packages, "算力包 100 点") != null);
        row(packages, "算力包 100 点").findViewById(R.id.btn_pay).performClick();
        // Tab 0 is the top-up tab.
        assertEquals(0, screen.binding.tlPower.getSelectedTabPosition());

        // The point-card screen refuses the same way and keeps the code in its field.
        RechargeActivity recharge = screens.start(RechargeActivity.class, new Intent());
        recharge.binding.etActiveCode.setText("CARD-0002");
        // Resetting toasts keeps the earlier 未支付 toast from satisfying the next wait.
        ShadowToast.reset();
        recharge.findViewById(R.id.view_recharge_1).performClick();
        waitFor("the card refused", () -> toastSays("未支付"));
        assertEquals("CARD-0002", recharge.binding.etActiveCode.getText().toString());
        assertEquals(before, serverUser().getPowerCount().intValue());
    }

    @Test
    public void backupUploadsLocalAudiosAndStopsAtTheQuota() throws Exception {
        // A database of this test's own, with a library holding a recorded audio (2 chunks) and a text audio.
        java.lang.reflect.Field instance = DBManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        File wav = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.wav");
        // A fixed seed of 7 makes the 2,500,000 bytes the same on every run.
        byte[] bytes = new byte[2_500_000];
        new java.util.Random(7).nextBytes(bytes);
        Files.write(wav.toPath(), bytes);
        long library = LibraryBiz.addAudioLibrary("欢迎语").getId();
        AudioEntity recorded = new AudioEntity();
        recorded.setName("欢迎");
        recorded.setSort(1);
        recorded.setFilePath(wav.getPath());
        AudioBiz.bindAudio(library, AudioBiz.addAudio(recorded));
        AudioEntity text = new AudioEntity();
        text.setName("感谢关注");
        text.setSort(2);
        AudioBiz.bindAudio(library, AudioBiz.addAudio(text));

        BackupActivity screen = screens.start(BackupActivity.class, new Intent().putExtra("is_colony", 0));
        // The count shows the quota of 3 from the start, as (0/3).
        waitFor("the empty list", () -> screen.binding.txtBackupCount.getText().toString().contains("(0/3)"));
        for (int n = 1; n <= 3; n++) {
            screen.binding.ibtnBackup.performClick();
            latestDialog().findViewById(R.id.ok_text).performClick();
            String count = "(" + n + "/3)";
            // Each round also waits for isRunning to be false, so the next click does not land
            // while an upload is still running.
            waitFor("backup " + n + " listed", () -> screen.binding.txtBackupCount.getText().toString().contains(count)
                    && !screen.isRunning);
        }
        waitFor("three backups shown", () -> screen.binding.llLvBackup.getChildCount() == 3);
        // At 3 of 3 backups the backup button is disabled.
        assertFalse("the button stays off at the quota", screen.binding.ibtnBackup.isEnabled());

        // The server holds the audio itself and the backup names it; one more backup is refused.
        JsonObject list = text(RequestUtils::backupList);
        assertEquals(3, list.get("total").getAsInt());
        String path = list.getAsJsonArray("data").get(0).getAsJsonObject().get("path").getAsString();
        // Called with the first backup's path, getDouyinSignature returns that backup's JSON here,
        // holding its AUDIO_ENTITY and TEXT_ENTITY arrays.
        JsonObject backup = text(cb -> RequestUtils.getDouyinSignature(path, cb));
        JsonObject audio = backup.getAsJsonArray("AUDIO_ENTITY").get(0).getAsJsonObject();
        // The recorded audio keeps its local path as written. Its cloud copy is stored under
        // files/media/.
        assertEquals(wav.getPath(), audio.get("local_path").getAsString());
        // The text audio, which has no file, appears as the one TEXT_ENTITY.
        assertEquals(1, backup.getAsJsonArray("TEXT_ENTITY").size());
        assertTrue(audio.get("cloud_path").getAsString().startsWith("files/media/"));
        // A fourth submit made directly through RequestUtils gets status 0, and the server's total
        // stays at 3.
        assertEquals(0, text(cb -> RequestUtils.backupSubmit("test phone", "device-1", "{}", cb)).get("status").getAsInt());
        assertEquals(3, text(RequestUtils::backupList).get("total").getAsInt());
    }
}
