/*
 * Runs the live console end to end under Robolectric. Each test stores an account and opens the
 * console through the account picker. It sets options by opening picker and settings screens and
 * handing their results back. It then drives room pages and viewer events through PlatformStandIn
 * and checks what the console plays, lists, evaluates in its reply page and reports to the server.
 * Every test gets a new phone number, a fresh database singleton and EventBus, and a media-info
 * provider that records each data source played. Server-side results are read back through
 * RequestUtils calls wrapped by JobSteps.text.
 */
package com.ralneno.aiyizhiboapp;

import static com.ralneno.aiyizhiboapp.JobSteps.text;
import static com.ralneno.aiyizhiboapp.JobSteps.toastSays;
import static com.ralneno.aiyizhiboapp.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AccountBiz;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.http.ServerAddress;
import com.ralneno.aiyizhiboapp.service.Foreground2Service;
import com.ralneno.aiyizhiboapp.vcamxc.modules.home.controllers.HomeController;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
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

    /**
     * Counts the tests run in this JVM. Each increment gives the test its own phone number, room
     * web id and visitor nickname.
     */
    private static int phones;
    @Rule
    public final JobSteps.Screens screens = new JobSteps.Screens();
    /** What the media players were given to play, in order. */
    private final List<DataSource> played = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void signIn() throws Exception {
        JobSteps.standIn();
        // Clears DBManager's static instance by reflection, so the next database access builds a
        // new one instead of reusing the previous test's.
        java.lang.reflect.Field instance = DBManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // EventBus (a JVM-wide singleton) posts main-thread events to the main looper it first saw: a new one per test
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The pre-increment makes the first test's suffix 6100 + 1 = 6101, giving the phone
        // 13900006101. The next test gets 13900006102.
        String phone = "1390000" + (6100 + ++phones);
        JobSteps.signIn(phone);
        // the test's own grant: the live's AI answers and speech are charged from the user's power
        JobSteps.givePower(phone, 100);
        // Records every data source any media player is given, in call order. Each one is reported
        // as 400 ms long with no preparation delay, so a played file can finish under the shadow
        // clock.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(400, 0);
        });
    }

    /** The console as the account screen opens it: the stored account chosen, "开始直播". */
    private LiveNewActivity openConsole(String platform, String type) throws Exception {
        return openConsole(platform, type, null);
    }

    /**
     * Stores an account for the given platform and type, with the fixed ID room-1 and possibly
     * null cookies. It then walks the account screen: it waits for the row, selects it, taps start
     * and launches the activity that tap asked for.
     */
    private LiveNewActivity openConsole(String platform, String type, String cookies) throws Exception {
        AccountEntity account = new AccountEntity();
        account.setCookies(cookies);
        account.setID("room-1");
        account.setPlatformType(platform);
        account.setDouyinType(type);
        account.setNickName("小店主播");
        AccountBiz.addAccount(account);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", platform);
        intent.putExtra("douyinType", type);
        LiveAccountSelectActivity select = screens.start(LiveAccountSelectActivity.class, intent);
        RecyclerView rows = select.findViewById(R.id.rv_target);
        // The account list fills asynchronously, so its count is polled before the row is touched.
        waitFor("accounts", () -> rows.getAdapter().getItemCount() == 1);
        // The list is laid out by hand so that getChildAt(0) has a row view to click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        // Idling lets the selection click take effect before the start button is tapped.
        LibrarySteps.idle();
        select.findViewById(R.id.btnStart).performClick();
        // Under Robolectric the start tap only records the intent. screens.start launches the
        // console from that recorded intent.
        return screens.start(LiveNewActivity.class, shadowOf(select).getNextStartedActivity());
    }

    /** Taps a control that opens a picker or the settings, lets that screen do its part, and hands its result back. */
    private <T extends Activity> void through(Activity from, View control, Class<T> screen, Consumer<T> part) {
        // Moving the clock past the double-click window first keeps this tap from being ignored.
        // An ignored tap would record no intent, and getNextStartedActivity would return null.
        pastDoubleClick();
        control.performClick();
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        T other = screens.start(screen, opened);
        LibrarySteps.idle();
        part.accept(other);
        LibrarySteps.idle();
        // The screen must finish itself inside part; otherwise there would be no result to hand
        // back.
        assertTrue(other.isFinishing());
        // Delivering the result while the shadow still holds the started intent is what triggers
        // from's result handling.
        shadowOf(from).receiveResult(opened, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
        LibrarySteps.idle();
    }

    /** A library picker's part: tick the named library and confirm. */
    private static void tick(Activity picker, String name) {
        // Waits for the picker's list to load. It then ticks every row that JobSteps.says matches
        // the name, not only the first, and confirms.
        RecyclerView list = picker.findViewById(R.id.rv_target);
        try {
            waitFor("the library " + name, () -> LibrarySteps.shown(list) > 0);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        for (int i = 0; i < LibrarySteps.shown(list); i++) {
            // row lays the list out again on each call. Only positions that fit in the fixed
            // 1080x1920 layout can be reached.
            View row = LibrarySteps.row(list, i);
            if (JobSteps.says(row, name)) {
                row.findViewById(R.id.img_look).performClick();
            }
        }
        // Confirm is tapped once after all matching rows are ticked.
        picker.findViewById(R.id.tv_confirm).performClick();
    }

    /** LiveConfigActivity's part: the first voice of the voice dialog opened by the given button, then confirm. */
    private static void voice(LiveConfigActivity config, int button) {
        // Picks the voice and then confirms; the confirm step is what finishes the settings screen
        // that through expects to end.
        pickVoice(config, button);
        confirm(config);
    }

    /**
     * Waits until the private groupEntities list, read by reflection, is non-empty, and only then
     * taps the button. It takes the first voice from the dialog that opens and confirms it with
     * the dialog's confirm control.
     */
    private static void pickVoice(LiveConfigActivity config, int button) {
        try {
            java.lang.reflect.Field groups = LiveConfigActivity.class.getDeclaredField("groupEntities");
            groups.setAccessible(true);
            waitFor("the voice groups", () -> {
                try {
                    return !((List<?>) groups.get(config)).isEmpty();
                } catch (IllegalAccessException e) {
                    // Rethrown unchecked because BooleanSupplier cannot throw a checked exception.
                    throw new AssertionError(e);
                }
            });
            // The voice button is tapped past the double-click window too, since it may come right
            // after an earlier tap on the same screen.
            pastDoubleClick();
            config.findViewById(button).performClick();
            // The dialog the button opened is taken to be the most recent AlertDialog.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            RecyclerView voices = dialog.findViewById(R.id.recyclerView);
            // The voices in the dialog load separately from the groups, so they get their own
            // wait.
            waitFor("the voices", () -> LibrarySteps.shown(voices) > 0);
            LibrarySteps.row(voices, 0).performClick();
            dialog.findViewById(R.id.rl_compile).performClick();
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void confirm(LiveConfigActivity config) {
        pastDoubleClick();
        config.findViewById(R.id.bt_confirm).performClick();
    }

    /** LiveConfigActivity ignores a second tap within DoubleUtils' window, read from the paused clock: move past it. */
    private static void pastDoubleClick() {
        // The loop advances the paused clock one second at a time until a check finds the window
        // has passed.
        while (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        }
        // The extra second puts the real tap a full second after the last check as well.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /**
     * Adds one audio per file, named by its 1-based position, with the matching text as its
     * remark, and binds each one to the library. The first file becomes 第1段. The texts array must
     * be at least as long as files.
     */
    private static LibraryEntity library(LibraryEntity library, String[] files, String[] texts) {
        for (int i = 0; i < files.length; i++) {
            AudioEntity audio = new AudioEntity();
            audio.setName("第" + (i + 1) + "段");
            audio.setFilePath(files[i]);
            audio.setRemark(texts[i]);
            audio.setIsDelete(false);
            AudioBiz.bindAudio(library.getId(), AudioBiz.addAudio(audio));
        }
        // The library's item count is set by hand to the number of files added, e.g. 2 for the
        // two-file script library.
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
        // The web id is 80000 plus the test count, e.g. 80001 in the first test, so each test
        // opens its own room.
        String webId = String.valueOf(80000 + phones);
        platform.openRoom(webId, "春季上新专场", "小店主播");
        ((ClipboardManager) console.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "8.9 复制打开抖音，看看【小店主播】的直播 https://live.douyin.com/" + webId + " 快来"));
        // Paste reads the share text placed on the clipboard just above, and the search tap enters
        // the room whose id that text ends with.
        console.binding.btnPaste.performClick();
        console.binding.tvSearchRoom.performClick();
        // The room page lives in the console's webView; its shadow records the last URL the
        // console asked it to load.
        android.webkit.WebView room = (android.webkit.WebView) console.binding.webView.getView();
        // Robolectric's WebView loads nothing. The test therefore waits only for the relay address
        // to have been requested and for the room title to come back from the server.
        waitFor("the relay page", () -> String.valueOf(shadowOf(room).getLastLoadedUrl()).startsWith("https://chat-relay.example/wss?roomId="));
        waitFor("the room's title", () -> console.binding.txtRoomName.getText().toString().equals("春季上新专场"));
        // The feed count is read before the page is played, so the wait below detects this
        // console's join and not an earlier one.
        int before = platform.feeds();
        // onPageFinished is called by hand because the WebView never loads a page. The bridge call
        // after it hands over the feed address with the room id the console resolved.
        console.binding.webView.getWebViewClient().onPageFinished(console.binding.webView, "http://live-assistant.example/");
        ((LiveNewActivity.PageBridge) shadowOf(room).getJavascriptInterface("java_obj"))
                .showWebsocket("<div>wss://webcast5-ws-web-lf.douyin.com/webcast/im/push/v2/?room_id=" + console.douyinRoom.get("roomId") + "</div>");
        // Returns only once PlatformStandIn has counted a new feed connection.
        waitFor("the feed joins", () -> platform.feeds() > before);
        return platform;
    }

    private boolean playedFile(String path) {
        // Checks whether any player was given this path at any point in the test, because played
        // keeps every source.
        return played.contains(DataSource.toDataSource(path));
    }

    /** The address of the stand-in's TTS file of the given text, as the app plays it; "" while there is none. */
    private static String speech(String text) {
        try {
            // Looks only at the first 50 TTS records on page 1. A match returns the server base
            // address from the system property joined with the record's path.
            for (com.google.gson.JsonElement r : text(cb -> RequestUtils.ttsRecordList(50, 1, cb)).getAsJsonArray("data")) {
                if (r.getAsJsonObject().get("text").getAsString().equals(text)) {
                    return System.getProperty(ServerAddress.PROPERTY) + r.getAsJsonObject().get("path").getAsString();
                }
            }
            // An empty string lets callers poll until the server has created the record.
            return "";
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void scriptPlaysTheChosenLibrariesPausesAndSpeaksItsTextInTheChosenVoice() throws Exception {
        // The audio library's two entries have empty texts. The text library's single entry has an
        // empty file path and carries the sentence to be spoken.
        library(LibraryBiz.addAudioLibrary("开场音频"), new String[]{"/sdcard/live/a1.wav", "/sdcard/live/a2.wav"}, new String[]{"", ""});
        LibraryEntity texts = library(LibraryBiz.addAudioTextLibrary("开场文本"), new String[]{""}, new String[]{"欢迎来到直播间，今天福利多多"});
        LiveNewActivity console = openConsole("douyin", "douyin_putong");
        // The audio script option is selected before its library is chosen.
        console.binding.rbScriptAudio.performClick();
        through(console, console.binding.tvScriptAudioSelect, AudioLibraryActivity.class, p -> tick(p, "开场音频"));
        // The chosen library appears as the first row of the console's script list.
        assertTrue(JobSteps.says(LibrarySteps.row(console.binding.rvScriptAudio, 0), "开场音频"));

        // the audio script plays its entries in order, pauses and goes on
        TextView op = console.binding.btnOp;
        op.performClick();
        waitFor("the first audio", () -> playedFile("/sdcard/live/a1.wav"));
        waitFor("the second audio", () -> playedFile("/sdcard/live/a2.wav"));
        // indexOf gives the first time each file was played, so this checks that the first file
        // started before the second.
        assertTrue(played.indexOf(DataSource.toDataSource("/sdcard/live/a1.wav")) < played.indexOf(DataSource.toDataSource("/sdcard/live/a2.wav")));
        // Pause toggles: the first tap pauses the player and relabels the button, and the second
        // tap resumes the same player.
        console.binding.btnPause.performClick();
        assertEquals("继续", console.binding.btnPause.getText().toString());
        assertFalse(console.mAudioMediaPlayer.isPlaying());
        console.binding.btnPause.performClick();
        assertTrue(console.mAudioMediaPlayer.isPlaying());
        // A second tap on the operate button ends the live; its label returns to the start text
        // and the player is stopped.
        op.performClick();
        assertEquals("开始直播", op.getText().toString());
        assertFalse(console.mAudioMediaPlayer.isPlaying());

        // the text script: without a voice the console says so and stops
        console.binding.rbScriptText.performClick();
        // Switches to the text script and picks its library while the live is stopped.
        through(console, console.binding.tvScriptTextSelect, AudioTextLibraryActivity.class, p -> tick(p, "开场文本"));
        op.performClick();
        waitFor("the voice asked for", () -> toastSays("请先选择文本话术的播报音色"));
        // Without a voice the live does not start, so the button keeps its start label.
        assertEquals("开始直播", op.getText().toString());

        // with the anchor's voice chosen it is spoken through the server's TTS and played
        through(console, console.binding.tvModelConfig, LiveConfigActivity.class, c -> voice(c, R.id.btn_script_anchor_select));
        // Once a voice is chosen, the anchor label no longer contains the unselected marker.
        assertFalse(console.binding.tvScriptAnchorName.getText().toString().contains("未选择"));
        op.performClick();
        // speech is called twice because the record exists only after the server has run TTS.
        // Until then it returns "", and the && skips playedFile.
        waitFor("the text spoken", () -> !speech("欢迎来到直播间，今天福利多多").isEmpty() && playedFile(speech("欢迎来到直播间，今天福利多多")));
        // the chosen text library is kept where the sessions read it
        assertEquals(Collections.singletonList(texts.getId()), console.settingSaveEntity.getAudioTextLibraryIds());
    }

    @Test
    public void theFeedsCommentsAndEventsReachTheConsoleAndItsLists() throws Exception {
        LiveNewActivity console = openConsole("douyin", "douyin_putong");
        PlatformStandIn platform = enterDouyinRoom(console);
        // One comment and four event kinds from five different viewers; the wait below expects
        // exactly five rows.
        platform.comment("Amy", "这个多少钱");
        platform.entry("Bob");
        platform.follow("Cai");
        platform.gift("Dan");
        platform.like("Eve");
        // The event list is the RecyclerView of the console's LiveEventFragment.
        RecyclerView events = JobSteps.fragment(console, com.ralneno.aiyizhiboapp.fragment.LiveEventFragment.class).binding.rvTarget;
        waitFor("the comment and events listed", () -> LibrarySteps.shown(events) == 5);
        for (String shown : new String[]{"这个多少钱", "进入直播间", "关注了主播", "打赏了礼物", "点赞了主播"}) {
            assertTrue(shown, rowSays(events, shown));
        }
        // Only the entry counts toward the enter count, taking it from 0 to 1.
        waitFor("the entry counted", () -> console.binding.layoutLiveDetailContainer.tvDetailEnterCount.getText().toString().equals("1"));
        // the comment and the entry are reported to the server as the replay's comments
        waitFor("the comment and the entry reported", () -> reportedComments().contains("这个多少钱") && reportedComments().contains("Bob"));
    }

    private static boolean rowSays(RecyclerView list, String text) {
        // Lays out and checks each position up to the adapter's count. A row outside the fixed
        // layout fails LibrarySteps.row's assertion instead of returning false.
        for (int i = 0; i < LibrarySteps.shown(list); i++) {
            if (JobSteps.says(LibrarySteps.row(list, i), text)) return true;
        }
        return false;
    }

    @Test
    public void commentsAreAnsweredByKeywordAudioTextAndTheKnowledgeBaseAndListed() throws Exception {
        // Keyword library: one keyword whose match text is the price question, bound to one price
        // audio file, with the item count set to 1 by hand.
        LibraryEntity keywords = LibraryBiz.addKeywordLibrary("价格问答");
        AudioEntity price = new AudioEntity();
        price.setName("价格说明");
        price.setFilePath("/sdcard/live/price.wav");
        price.setIsDelete(false);
        KeywordBiz.bindAudio(KeywordBiz.addKeyword("价格", "多少钱", keywords.getId()).getId(), AudioBiz.addAudio(price));
        LibraryBiz.updateItemCount(keywords.getId(), 1);
        // Control library: one text reply template containing @NAME, configured with the shipping
        // word as its trigger.
        LibraryEntity control = LibraryBiz.addControlLibrary("控场话术");
        TextControlReplyEntity shipping = new TextControlReplyEntity();
        shipping.setLibraryId(control.getId());
        shipping.setReply("@NAME 全国包邮哦");
        shipping.setConfig(Collections.singletonList("包邮"));
        ControlReplyBiz.addControlReply(shipping);
        // An event reply for event type 1 with @NAME in the template; this test expects an entry
        // to trigger it.
        com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity welcome = new com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity();
        welcome.setLibraryId(control.getId());
        welcome.setEvents(1);
        welcome.setReply("欢迎@NAME");
        welcome.setConfig("0");
        com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz.addControlEvent(welcome);
        // The knowledge base is created on the server, and its returned id is needed to store the
        // question and answer in it.
        int know = text(cb -> RequestUtils.knowStore("商品知识", 1, cb)).getAsJsonObject("data").get("id").getAsInt();
        text(cb -> RequestUtils.knowContentStore(know, "怎么保存", "放在阴凉干燥处保存即可", cb));

        LiveNewActivity console = openConsole("douyin", "douyin_putong");
        // Nested through calls: each picker returns its result to LiveConfigActivity, which hands
        // the combined settings back to the console once confirmed.
        through(console, console.binding.tvReplyConfig, LiveConfigActivity.class, config -> {
            through(config, config.findViewById(R.id.txt_btn_select_lib), KeywordLibraryActivity.class, p -> tick(p, "价格问答"));
            through(config, config.findViewById(R.id.txt_btn_select_text), TextControlActivity.class, p -> tick(p, "控场话术"));
            through(config, config.findViewById(R.id.txt_btn_select_know), KnowledgeLibraryActivity.class, p -> tick(p, "商品知识"));
            // spoken replies: the keyword library, and AI from the knowledge base where it has none; text replies: the library
            ((android.widget.RadioGroup) config.findViewById(R.id.rg_audio_replay)).check(R.id.rb_audio_replay_tts_library);
            ((android.widget.RadioGroup) config.findViewById(R.id.rg_text_replay)).check(R.id.rb_config_text_replay_close);
            // The AI voice is picked with pickVoice rather than voice, so that confirm comes after
            // the radio choices above.
            pickVoice(config, R.id.btnSelectAI);
            confirm(config);
        });
        PlatformStandIn platform = enterDouyinRoom(console);
        // replyWebView is where text replies are delivered as evaluated JavaScript; the test reads
        // the last script evaluated.
        android.webkit.WebView page = (android.webkit.WebView) console.binding.replyWebView.getView();

        platform.comment("Amy", "这个多少钱");
        // Only the keyword's audio is checked; it matches the comment through the stored keyword.
        waitFor("the keyword's audio", () -> playedFile("/sdcard/live/price.wav"));
        platform.comment("Bob", "包邮吗");
        // @NAME is replaced by the commenter's name: the template @NAME 全国包邮哦 sent to Bob becomes
        // Bob 全国包邮哦.
        waitFor("the text reply in the comment box", () -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("Bob 全国包邮哦"));
        platform.comment("Cai", "这个怎么保存呢");
        // The comment differs from the stored question, so the answer is expected from the AI
        // using the knowledge base, then spoken through TTS.
        waitFor("the knowledge base's answer spoken", () -> !speech("放在阴凉干燥处保存即可").isEmpty() && playedFile(speech("放在阴凉干燥处保存即可")));
        // the library's entry reply welcomes a viewer by name, a '$' in the name too
        platform.entry("$小王");
        // Java's String.replaceAll reads '$' in a replacement as a group reference, which is why a
        // name containing '$' is used here.
        waitFor("the viewer welcomed", () -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("欢迎$小王"));

        // Spoken replies go to the reply fragment's list: the keyword audio by its name and the AI
        // answer by its text.
        RecyclerView spoken = JobSteps.fragment(console, com.ralneno.aiyizhiboapp.fragment.LiveReplyFragment.class).binding.rvTarget;
        waitFor("the spoken replies listed", () -> rowSays(spoken, "价格说明") && rowSays(spoken, "放在阴凉干燥处保存即可"));
        RecyclerView texts = JobSteps.fragment(console, com.ralneno.aiyizhiboapp.fragment.LiveControlFragment.class).binding.rvTarget;
        // Text replies are in the control fragment's list. This is checked without waiting because
        // the same reply was already seen in the page.
        assertTrue(rowSays(texts, "Bob 全国包邮哦"));
    }

    /** A TTS record of the stand-in that starts with the given words, played by the console. */
    private boolean spokenAndPlayed(String start) {
        try {
            // Unlike speech, matches by prefix, because the test knows only how each sentence
            // begins. The matching record must also have been played.
            for (com.google.gson.JsonElement r : text(cb -> RequestUtils.ttsRecordList(50, 1, cb)).getAsJsonArray("data")) {
                if (r.getAsJsonObject().get("text").getAsString().startsWith(start)
                        && playedFile(System.getProperty(ServerAddress.PROPERTY) + r.getAsJsonObject().get("path").getAsString())) {
                    return true;
                }
            }
            return false;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The hourly setting's part: a time added through the "+" cell's time picker. */
    private static void addTime(LiveConfigActivity config, Calendar at) {
        RecyclerView times = config.findViewById(R.id.rv_hourly_time);
        // The last position is the add cell, e.g. position 0 while the list holds nothing else.
        LibrarySteps.row(times, LibrarySteps.shown(times) - 1).performClick();
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Only the hour and minute of the Calendar are used.
        picker.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        // The positive button adds the time; the idle lets the list show the new row.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        LibrarySteps.idle();
    }

    private static void check(Activity screen, int group, int button) {
        ((android.widget.RadioGroup) screen.findViewById(group)).check(button);
    }

    @Test
    public void interactionSettingsMadeBeforeTheLiveAreKeptAndActedOnDuringIt() throws Exception {
        LiveNewActivity first = openConsole("douyin", "douyin_putong");
        // The times are now and one minute later. If the minute turns before the live starts, the
        // second time still lies ahead.
        Calendar now = Calendar.getInstance();
        Calendar next = (Calendar) now.clone();
        next.add(Calendar.MINUTE, 1);
        through(first, first.binding.tvHourlyReportConfig, LiveConfigActivity.class, c -> {
            check(c, R.id.rg_hourly_open, R.id.rb_hourly_open);
            check(c, R.id.rg_play_mode, R.id.rg_play_mode_hourly);
            addTime(c, now);
            addTime(c, next);
            check(c, R.id.rg_welcome_open, R.id.rb_welcome_time);
            ((TextView) c.findViewById(R.id.et_welcome_enter_time)).setText("300");
            // Follow, gift and like each get their switch group, their timed option and 300 in
            // their field, like the welcome above.
            for (int[] on : new int[][]{{R.id.rg_follow_open, R.id.rb_follow_time, R.id.et_follow_time}, {R.id.rg_gift_open, R.id.rb_gift_time, R.id.et_gift_time},
                    {R.id.rg_like_open, R.id.rb_like_time, R.id.et_like_time}}) {
                check(c, on[0], on[1]);
                ((TextView) c.findViewById(on[2])).setText("300");
            }
            // The hourly voice is picked last, and confirm then saves everything and finishes the
            // settings screen.
            pickVoice(c, R.id.btn_select_mode);
            confirm(c);
        });
        // The first console is finished before the second opens, so the second can only have the
        // settings from what was saved.
        first.finish();

        // the next console on this platform has them: the chime at the set time, the welcome, the thanks
        LiveNewActivity console = openConsole("douyin", "douyin_putong");
        // The live is started so that the hourly schedule runs; the room is entered after the
        // chime is heard.
        console.binding.btnOp.performClick();
        waitFor("the chime", () -> spokenAndPlayed("现在是北京时间"));
        PlatformStandIn platform = enterDouyinRoom(console);
        platform.entry("Bob");
        // Each event is answered by a spoken sentence naming the viewer; the test waits for its
        // TTS record and its playback.
        waitFor("the welcome", () -> spokenAndPlayed("欢迎Bob进入直播间"));
        platform.follow("Cai");
        waitFor("the follow thanks", () -> spokenAndPlayed("感谢Cai的关注"));
        platform.gift("Dan");
        waitFor("the gift thanks", () -> spokenAndPlayed("感谢Dan送的礼物"));
        platform.like("Eve");
        waitFor("the like thanks", () -> spokenAndPlayed("感谢Eve的点赞"));
    }

    @Test
    public void hourlyRuleRowsOfTheInteractionSettingsAskForTheirAudioAndAreRemoved() throws Exception {
        LiveNewActivity console = openConsole("douyin", "douyin_putong");
        through(console, console.binding.tvHourlyReportConfig, LiveConfigActivity.class, c -> {
            check(c, R.id.rg_hourly_open, R.id.rb_hourly_open);
            // Rule mode shows its own list of rule rows and an add button.
            check(c, R.id.rg_play_mode, R.id.rg_play_mode_rule);
            RecyclerView rules = c.findViewById(R.id.rv_mode_rule);
            // Each add opens a TimePickerDialog, confirmed at its preset time, which adds one rule
            // row; two adds give two rows.
            for (int i = 0; i < 2; i++) {
                c.findViewById(R.id.btn_add_mode_rule).performClick();
                ((android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                LibrarySteps.idle();
            }
            assertEquals(2, LibrarySteps.shown(rules));
            // Deleting the first row leaves one.
            LibrarySteps.row(rules, 0).findViewById(R.id.btn_delete_audio).performClick();
            LibrarySteps.idle();
            assertEquals(1, LibrarySteps.shown(rules));
            // its audio: with file access granted (on Android 10, as Robolectric cannot answer Android 11's all-files
            // access), the chooser of where to pick the audio from opens
            shadowOf(c.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int sdk = android.os.Build.VERSION.SDK_INT;
            // SDK_INT is a static field shared by later tests in this JVM, so it is overridden
            // inside try and restored in finally.
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 29);
            try {
                LibrarySteps.row(rules, 0).findViewById(R.id.tv_play_audio).performClick();
                LibrarySteps.idle();
            } finally {
                org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
            }
            // The content text of the latest AlertDialog shows that the audio-source chooser
            // opened.
            assertEquals("操作", ((TextView) ShadowAlertDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
            // The chooser is dismissed so that confirm acts on the settings screen.
            ShadowAlertDialog.getLatestDialog().dismiss();
            confirm(c);
        });
    }

    /** A request the room page makes, as its WebViewClient sees it. */
    private static com.tencent.smtt.export.external.interfaces.WebResourceRequest request(String url) {
        // A request carrying only the URL; the other fields describe a plain GET for a
        // sub-resource, with no redirect, gesture or headers.
        return new com.tencent.smtt.export.external.interfaces.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void aKuaishouRoomsFeedIsListenedToAndTheLiveIsReported() throws Exception {
        // PlatformStandIn is fetched before the console opens, so its feed count can be compared
        // later.
        PlatformStandIn platform = JobSteps.platform();
        LiveNewActivity console = openConsole("kuaishou", "kuaishou_putong");
        ((ClipboardManager) console.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "3xlive01"));
        // Pasting the id loads the room's live page for that id, as the URL check below shows.
        console.binding.btnIdPaste.performClick();
        android.webkit.WebView room = (android.webkit.WebView) console.binding.webView.getView();
        assertEquals("https://live.kuaishou.com/u/3xlive01", shadowOf(room).getLastLoadedUrl());
        // the room page asks for its live stream: the console takes the stream id, asks for the feed and listens
        int before = platform.feeds();
        // The WebView makes no requests, so the room page's detail request is handed to the client
        // directly; it carries shareObjectId=stream-9.
        console.binding.webView.getWebViewClient().shouldInterceptRequest(console.binding.webView,
                request("https://live.kuaishou.com/live_api/liveroom/livedetail?principalId=3xlive01&shareObjectId=stream-9&source=6"));
        waitFor("the feed joins", () -> platform.feeds() > before);

        // The live runs while the comment and entry arrive, and the second tap ends it before the
        // report checks below.
        console.binding.btnOp.performClick();
        platform.comment("Amy", "有优惠吗");
        platform.entry("Bob");
        RecyclerView events = JobSteps.fragment(console, com.ralneno.aiyizhiboapp.fragment.LiveEventFragment.class).binding.rvTarget;
        waitFor("the comment and the entry listed", () -> rowSays(events, "有优惠吗") && rowSays(events, "进入直播间"));
        console.binding.btnOp.performClick();

        // the live is in the replays and the statistics, with its entry and comment
        waitFor("the live reported", () -> liveReplay().get("enter_count").getAsInt() == 1 && liveReplay().get("comment_count").getAsInt() >= 1);
        // The statistics are read once after the replay is seen, and they must count one live and
        // one entry.
        JsonObject stats = text(cb -> RequestUtils.statistics(cb)).getAsJsonObject("data");
        assertEquals("1", stats.get("live_count").getAsString());
        assertEquals("1", stats.get("enter_count").getAsString());
    }

    private static JsonObject liveReplay() {
        try {
            JsonArray lives = text(cb -> RequestUtils.liveReplayList(10, 1, cb)).getAsJsonArray("data");
            // Takes the first replay on page 1, or an object with zero counts when the list is
            // empty.
            return lives.size() == 0 ? JsonParser.parseString("{\"enter_count\":0,\"comment_count\":0}").getAsJsonObject() : lives.get(0).getAsJsonObject();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theVirtualVideoGoesToTheAppsVirtualCameraAndTheLiveRunsAsAForegroundService() throws Exception {
        LiveNewActivity console = openConsole("douyin", "douyin_putong");
        // Koin gives the HomeController instance the app's camera screen uses. It is set opposite
        // to the choices made below, so the change can be seen.
        HomeController camera = org.koin.java.KoinJavaComponent.get(HomeController.class);
        camera.isVolumeEnabled().setValue(false);
        camera.isVideoRandom().setValue(true);
        through(console, console.binding.tvVirtualConfig, LiveConfigActivity.class, c -> {
            // Original sound and loop play are chosen; the assertions below expect volume on and
            // random off.
            check(c, R.id.rg_virtual_voice, R.id.rb_virtual_original_sound);
            check(c, R.id.rg_virtual_play_type, R.id.rb_virtual_loop);
            confirm(c);
        });
        // the app's one virtual camera (the one its own screen shows) has the console's choices
        assertTrue(camera.isVolumeEnabled().getValue());
        assertFalse(camera.isVideoRandom().getValue());

        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Starting the live starts Foreground2Service and ending it stops it; each check reads the
        // next recorded start or stop.
        console.binding.btnOp.performClick();
        assertEquals(Foreground2Service.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        console.binding.btnOp.performClick();
        assertEquals(Foreground2Service.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** The live's reported comments (the replay's), as the server keeps them. */
    private static String reportedComments() {
        try {
            // Reads the id of the first replay listed, then that replay's first 50 comments as raw
            // JSON text.
            JsonArray lives = text(cb -> RequestUtils.liveReplayList(10, 1, cb)).getAsJsonArray("data");
            // An empty string while no replay exists, so a contains check keeps waiting.
            if (lives.size() == 0) return "";
            int live = lives.get(0).getAsJsonObject().get("id").getAsInt();
            return text(cb -> RequestUtils.liveReplayComments(live, 50, 1, cb)).getAsJsonArray("data").toString();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void platformsWithoutAFeedArePolledWhileLiveAndTheirVisitorsWelcomed() throws Exception {
        PlatformStandIn platform = JobSteps.platform();
        // Taobao: the console page's login cookie signs the room's visitor list, asked for while live
        LiveNewActivity taobao = openConsole("taobao", "taobao_dianzhu");
        // The login cookie is set on the shared CookieManager before onPageFinished is called by
        // hand for the console page.
        com.tencent.smtt.sdk.CookieManager.getInstance().setCookie("https://liveplatform.taobao.com/", "_m_h5_tk=ab12cd34_1700000000000");
        taobao.binding.replyWebView.getWebViewClient().onPageFinished(taobao.binding.replyWebView, "https://liveplatform.taobao.com/restful/index/home");
        taobao.binding.btnOp.performClick();
        // The nickname includes the test count, e.g. ending in 7 in the seventh test, so it cannot
        // match a visitor from another test.
        String nick = "淘宝访客" + phones;
        platform.entry(nick);
        waitFor("the visitor welcomed and reported", () -> reportedComments().contains(nick));
        // Each platform's live is ended before the next console opens.
        taobao.binding.btnOp.performClick();

        // Pinduoduo: the console page's body is read while live; an entry in it is welcomed and counted
        LiveNewActivity pdd = openConsole("pinduoduo", "pinduoduo");
        pdd.binding.btnOp.performClick();
        android.webkit.WebView page = (android.webkit.WebView) pdd.binding.replyWebView.getView();
        // While the live runs, the console loads a javascript: URL that calls the bridge's
        // showSource. The test waits for that request, then calls showSource itself with a page
        // body.
        waitFor("the page's body asked for", () -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:window.java_obj.showSource"));
        ((LiveNewActivity.PageBridge) shadowOf(page).getJavascriptInterface("java_obj"))
                .showSource("<div class=\"oxwhV3sf\">拼多多访客</div><div class=\"oxwhV3sf\">来了</div>");
        waitFor("the entry counted", () -> pdd.binding.layoutLiveDetailContainer.tvDetailEnterCount.getText().toString().equals("1"));
        // Checked without waiting because it follows the counted entry.
        assertTrue(reportedComments().contains("拼多多访客"));
        pdd.binding.btnOp.performClick();

        // WeChat Channels: the live's new comments and entries are asked for with the account's login (ShipinhaoMessagePollCallback)
        LiveNewActivity channels = openConsole("shipinhao", "shipinhao", "sessionid=" + platform.scan("视频号主播"));
        channels.binding.btnOp.performClick();
        // liveCookie is set once the first poll has run; the comment and entry are sent only after
        // that.
        waitFor("the first poll", () -> channels.liveCookie != null);
        platform.comment("Amy", "视频号怎么下单");
        platform.entry("Bob");
        RecyclerView events = JobSteps.fragment(channels, com.ralneno.aiyizhiboapp.fragment.LiveEventFragment.class).binding.rvTarget;
        waitFor("the comment listed", () -> rowSays(events, "视频号怎么下单"));
        // The entry count reaches 1 from the one entry sent after the first poll.
        waitFor("the entry counted", () -> channels.binding.layoutLiveDetailContainer.tvDetailEnterCount.getText().toString().equals("1"));
    }
}
