package com.ralneno.aiyizhiboapp;

import static com.ralneno.aiyizhiboapp.JobSteps.text;
import static com.ralneno.aiyizhiboapp.JobSteps.toastSays;
import static com.ralneno.aiyizhiboapp.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AccountBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.http.ServerAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import platforms.PlatformStandIn;

/**
 * The live console as a person runs it: an account chosen in LiveAccountSelectActivity, "开始直播", the platform's
 * page played by the test (Robolectric's WebView loads nothing), viewers' comments and entries sent by the feed
 * stand-in, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveConsoleJobsTest {

    private static int phones;
    private final List<ActivityController<?>> started = new ArrayList<>();
    /** What the media players were given to play, in order. */
    private final List<DataSource> played = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void signIn() throws Exception {
        JobSteps.standIn();
        java.lang.reflect.Field instance = DBManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        String phone = "1390000" + (6100 + ++phones);
        String key = text(cb -> RequestUtils.getCode(phone, 1, cb)).get("key").getAsString();
        assertEquals(1, text(cb -> RequestUtils.register(key, "1234", "pw" + phone, cb)).get("status").getAsInt());
        JsonObject login = text(cb -> RequestUtils.login(phone, "pw" + phone, "device-1", "test phone", cb));
        SPUtils.getInstance().put("TOKEN", login.get("token").getAsString());
        SPUtils.getInstance().put("TOKEN_TIME", System.currentTimeMillis());
        SPUtils.getInstance().put("PHONE", phone);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(400, 0);
        });
    }

    @After
    public void stopKoin() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        started.add(c);
        return c.get();
    }

    /** The console as the account screen opens it: the stored account chosen, "开始直播". */
    private LiveNewActivity openConsole(String platform, String type) throws Exception {
        AccountEntity account = new AccountEntity();
        account.setID("room-1");
        account.setPlatformType(platform);
        account.setDouyinType(type);
        account.setNickName("小店主播");
        AccountBiz.addAccount(account);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", platform);
        intent.putExtra("douyinType", type);
        LiveAccountSelectActivity select = start(LiveAccountSelectActivity.class, intent);
        RecyclerView rows = select.findViewById(R.id.rv_target);
        waitFor("accounts", () -> rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        LibrarySteps.idle();
        select.findViewById(R.id.btnStart).performClick();
        return start(LiveNewActivity.class, shadowOf(select).getNextStartedActivity());
    }

    /** Taps a console control that opens a picker or the settings, lets the screen do its part, and hands back its result. */
    private <T extends Activity> void through(LiveNewActivity console, View control, Class<T> screen, Consumer<T> part) {
        control.performClick();
        Intent opened = shadowOf(console).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        T other = start(screen, opened);
        LibrarySteps.idle();
        part.accept(other);
        LibrarySteps.idle();
        assertTrue(other.isFinishing());
        shadowOf(console).receiveResult(opened, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
        LibrarySteps.idle();
    }

    /** A library picker's part: tick the named library and confirm. */
    private static void tick(Activity picker, RecyclerView list, String name) {
        try {
            waitFor("the library " + name, () -> LibrarySteps.shown(list) > 0);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        for (int i = 0; i < LibrarySteps.shown(list); i++) {
            View row = LibrarySteps.row(list, i);
            if (JobSteps.says(row, name)) {
                row.findViewById(R.id.img_look).performClick();
            }
        }
        picker.findViewById(R.id.tv_confirm).performClick();
    }

    /** LiveConfigActivity's part: the first voice of the voice dialog opened by the given button, then confirm. */
    private static void voice(LiveConfigActivity config, int button) {
        try {
            java.lang.reflect.Field groups = LiveConfigActivity.class.getDeclaredField("groupEntities");
            groups.setAccessible(true);
            waitFor("the voice groups", () -> {
                try {
                    return !((List<?>) groups.get(config)).isEmpty();
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            });
            config.findViewById(button).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            RecyclerView voices = dialog.findViewById(R.id.recyclerView);
            waitFor("the voices", () -> LibrarySteps.shown(voices) > 0);
            LibrarySteps.row(voices, 0).performClick();
            dialog.findViewById(R.id.rl_compile).performClick();
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
        confirm(config);
    }

    private static void confirm(LiveConfigActivity config) {
        // DoubleUtils reads the paused clock: move past its window so the tap counts.
        while (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        config.findViewById(R.id.bt_confirm).performClick();
    }

    private static LibraryEntity library(LibraryEntity library, String[] files, String[] texts) {
        for (int i = 0; i < files.length; i++) {
            AudioEntity audio = new AudioEntity();
            audio.setName("第" + (i + 1) + "段");
            audio.setFilePath(files[i]);
            audio.setRemark(texts[i]);
            audio.setIsDelete(false);
            AudioBiz.bindAudio(library.getId(), AudioBiz.addAudio(audio));
        }
        LibraryBiz.updateItemCount(library.getId(), files.length);
        return library;
    }

    /**
     * Enters the Douyin room the platform stand-in opened, as a person does (the share link pasted, "进入直播间"), and plays
     * the live assistant page that the room's ids open: its address of the room's comment feed. Returns once the
     * console's feed has joined the stand-in.
     */
    private PlatformStandIn enterDouyinRoom(LiveNewActivity console) throws Exception {
        PlatformStandIn platform = JobSteps.platform();
        String webId = String.valueOf(80000 + phones);
        platform.openRoom(webId, "春季上新专场", "小店主播");
        ((ClipboardManager) console.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "8.9 复制打开抖音，看看【小店主播】的直播 https://live.douyin.com/" + webId + " 快来"));
        console.binding.btnPaste.performClick();
        console.binding.tvSearchRoom.performClick();
        android.webkit.WebView room = (android.webkit.WebView) console.binding.webView.getView();
        waitFor("the relay page", () -> String.valueOf(shadowOf(room).getLastLoadedUrl()).startsWith("https://chat-relay.example/wss?roomId="));
        waitFor("the room's title", () -> console.binding.txtRoomName.getText().toString().equals("春季上新专场"));
        int before = platform.feeds();
        console.binding.webView.getWebViewClient().onPageFinished(console.binding.webView, "http://live-assistant.example/");
        ((LiveNewActivity.PageBridge) shadowOf(room).getJavascriptInterface("java_obj"))
                .showWebsocket("<div>wss://webcast5-ws-web-lf.douyin.com/webcast/im/push/v2/?room_id=" + console.douyinRoom.get("roomId") + "</div>");
        waitFor("the feed joins", () -> platform.feeds() > before);
        return platform;
    }

    private boolean playedFile(String path) {
        return played.contains(DataSource.toDataSource(path));
    }

    /** The address of the stand-in's latest TTS file, as the app plays it. */
    private static String lastSpeech() {
        JsonArray records;
        try {
            records = text(cb -> RequestUtils.ttsRecordList(50, 1, cb)).getAsJsonArray("data");
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return records.size() == 0 ? "" : System.getProperty(ServerAddress.PROPERTY) + records.get(records.size() - 1).getAsJsonObject().get("path").getAsString();
    }

    @Test
    public void scriptPlaysTheChosenLibrariesPausesAndSpeaksItsTextInTheChosenVoice() throws Exception {
        library(LibraryBiz.addAudioLibrary("开场音频"), new String[]{"/sdcard/live/a1.wav", "/sdcard/live/a2.wav"}, new String[]{"", ""});
        library(LibraryBiz.addAudioTextLibrary("开场文本"), new String[]{""}, new String[]{"欢迎来到直播间，今天福利多多"});
        LiveNewActivity console = openConsole("douyin", "douyin_putong");
        console.binding.rbScriptAudio.performClick();
        through(console, console.binding.tvScriptAudioSelect, AudioLibraryActivity.class, p -> tick(p, p.binding.rvTarget, "开场音频"));
        assertTrue(JobSteps.says(LibrarySteps.row(console.binding.rvScriptAudio, 0), "开场音频"));

        // the audio script plays its entries in order, pauses and goes on
        TextView op = console.binding.btnOp;
        op.performClick();
        waitFor("the first audio", () -> playedFile("/sdcard/live/a1.wav"));
        waitFor("the second audio", () -> playedFile("/sdcard/live/a2.wav"));
        assertTrue(played.indexOf(DataSource.toDataSource("/sdcard/live/a1.wav")) < played.indexOf(DataSource.toDataSource("/sdcard/live/a2.wav")));
        console.binding.btnPause.performClick();
        assertEquals("继续", console.binding.btnPause.getText().toString());
        assertFalse(console.mAudioMediaPlayer.isPlaying());
        console.binding.btnPause.performClick();
        assertTrue(console.mAudioMediaPlayer.isPlaying());
        op.performClick();
        assertEquals("开始直播", op.getText().toString());
        assertFalse(console.mAudioMediaPlayer.isPlaying());

        // the text script: without a voice the console says so and stops
        console.binding.rbScriptText.performClick();
        through(console, console.binding.tvScriptTextSelect, AudioTextLibraryActivity.class, p -> tick(p, p.binding.rvTarget, "开场文本"));
        op.performClick();
        waitFor("the voice asked for", () -> toastSays("请先选择文本话术的播报音色"));
        assertEquals("开始直播", op.getText().toString());

        // with the anchor's voice chosen it is spoken through the server's TTS and played
        through(console, console.binding.tvModelConfig, LiveConfigActivity.class, c -> voice(c, R.id.btn_script_anchor_select));
        assertFalse(console.binding.tvScriptAnchorName.getText().toString().contains("未选择"));
        op.performClick();
        waitFor("the text spoken", () -> !lastSpeech().isEmpty() && playedFile(lastSpeech()));
        JsonObject speech = text(cb -> RequestUtils.ttsRecordList(50, 1, cb)).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("欢迎来到直播间，今天福利多多", speech.get("text").getAsString());
        assertNotNull(console.settingSaveEntity.getAudioTextLibraryIds());
    }

    @Test
    public void theFeedsCommentsAndEventsReachTheConsoleAndItsLists() throws Exception {
        LiveNewActivity console = openConsole("douyin", "douyin_putong");
        PlatformStandIn platform = enterDouyinRoom(console);
        platform.comment("Amy", "这个多少钱");
        platform.entry("Bob");
        platform.follow("Cai");
        platform.gift("Dan");
        platform.like("Eve");
        RecyclerView events = JobSteps.fragment(console, com.ralneno.aiyizhiboapp.fragment.LiveEventFragment.class).binding.rvTarget;
        waitFor("the comment and events listed", () -> LibrarySteps.shown(events) == 5);
        for (String shown : new String[]{"这个多少钱", "进入直播间", "关注了主播", "打赏了礼物", "点赞了主播"}) {
            assertTrue(shown, rowSays(events, shown));
        }
        waitFor("the entry counted", () -> console.binding.layoutLiveDetailContainer.tvDetailEnterCount.getText().toString().equals("进入:1"));
        // the comment and the entry are reported to the server as the replay's comments
        JsonObject replays = text(cb -> RequestUtils.liveReplayList(10, 1, cb));
        int live = replays.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        JsonArray comments = text(cb -> RequestUtils.liveReplayComments(live, 20, 1, cb)).getAsJsonArray("data");
        assertTrue(comments.toString(), comments.toString().contains("这个多少钱") && comments.toString().contains("Bob"));
    }

    private static boolean rowSays(RecyclerView list, String text) {
        for (int i = 0; i < LibrarySteps.shown(list); i++) {
            if (JobSteps.says(LibrarySteps.row(list, i), text)) return true;
        }
        return false;
    }
}
