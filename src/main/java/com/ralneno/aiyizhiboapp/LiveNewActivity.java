/*
 * Runs one live-stream control session: initView restores the settings saved for the platform,
 * loads the platform's console page and the room page into two WebViews, and opens a comment feed
 * through per-platform HTTP lookups and websocket clients. Viewer events reach onReceiveMsg and
 * the page bridge and go to the comment, entry and thanks handlers. These answer with keyword
 * audio, text typed into the console page's comment box, or server TTS and AI answers. Three
 * MediaPlayers share the flags mIsRunning, mIsPause, mSpeaking and keyReplays: the script pauses
 * while a reply plays and resumes when it ends, under looping background music. startLive puts its
 * timers in liveTimers and stopAll disposes them and resets the players. Comments, replies and
 * played audios are queued as JSON reports and sent to the server one at a time.
 */
package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import android.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.adapter.AudioLibraryAdapter;
import com.ralneno.aiyizhiboapp.adapter.TextLibraryAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.AIChatStoreEntity;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.beans.AudioSessionEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.KeywordSessionEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.LiveRoomUpdateEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.RulePeopleAudioEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.fragment.LiveControlFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveEventFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveReplyFragment;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.http.HttpUtils;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.http.ServerAddress;
import com.ralneno.aiyizhiboapp.service.FetchDouYin;
import com.ralneno.aiyizhiboapp.service.Foreground2Service;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.TaoBaoSignUtil;
import com.ralneno.aiyizhiboapp.vcamxc.modules.home.controllers.HomeController;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.java_websocket.client.WebSocketClient;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The live console. It is started with the "entity" extra (the AccountEntity chosen in LiveAccountSelectActivity,
 * or only the platform's AccountBeanEntity) and shows the platform's console page in replyWebView, its room page
 * in webView. Viewer events come from the page (java_obj bridge) or from FetchDouYin's websockets (EventBus); they
 * are listed in the live fragments and answered with keyword audio and text, AI and knowledge replies, welcome and
 * thanks broadcasts, while the chosen script plays in a loop over the background music. The live is reported to the
 * server as it runs.
 */
public class LiveNewActivity extends BaseActivity<ActivityLiveNewBinding> {

    /**
     * Never null once initView has run: it is either the AccountEntity passed in or a fresh one
     * that carries only the platform and douyin type.
     */
    AccountEntity accountEntity;
    /**
     * Read from SPUtils under "LIVE_SETTING_" plus the platform type, so all accounts of one
     * platform share one settings set; saveSetting writes it back under the same key.
     */
    LiveSettingSaveEntity settingSaveEntity;
    /**
     * One entity reused for every report: callers set comments or audios on it before
     * submitRoomInfo, which serialises it at once, so later changes never alter a queued report.
     */
    final LiveRoomUpdateEntity liveRoomUpdateEntity = new LiveRoomUpdateEntity();
    /**
     * Running totals sent with every report: the entry count and the power count, which adds up
     * deduct_power from each AI and TTS response.
     */
    final LiveRoomUpdateEntity.LivesContent livesContent = new LiveRoomUpdateEntity.LivesContent();
    HomeController homeController;
    /**
     * True from startLive or play until stopAll; playAudioAt, the music delay and the feed
     * reconnect all do nothing while it is false.
     */
    boolean mIsRunning;
    /**
     * Toggled only by pauseOrResume while live; when true, audioPlay and playAudioAt return
     * without playing.
     */
    boolean mIsPause;
    boolean mIsLoadFirst = true;

    // script, music and keyword sessions
    List<AudioSessionEntity> audioTextSessionList = new ArrayList<>();
    List<LibraryEntity> audioTextLibraryEntities = new ArrayList<>();
    /**
     * The script's audio and text libraries stay the same list objects for the lifetime of the
     * screen, because the two adapters display these lists directly and are only notified after
     * in-place changes.
     */
    final List<LibraryEntity> scriptAudioLibraries = new ArrayList<>();
    final List<LibraryEntity> scriptTextLibraries = new ArrayList<>();
    List<LibraryEntity> musicLibraryEntities = new ArrayList<>();
    /**
     * The background tracks; playMusic does nothing while this is empty.
     */
    List<AudioEntity> musicAudioList = new ArrayList<>();
    List<LibraryEntity> keywordLibraryEntities = new ArrayList<>();
    List<KnowEntity> knowLibraryEntities = new ArrayList<>();
    /**
     * Scanned in order by checkKeyword: the first session whose keyword occurs in a comment is the
     * one answered.
     */
    List<KeywordSessionEntity> keywordAudioList = new ArrayList<>();
    /**
     * Keyword to the epoch second of its last spoken reply, used for the replayTime cooldown.
     */
    Map<String, Long> mAudioControlReplyTime = new HashMap<>();
    long libraryId;
    String libraryName;
    long videoLibraryId;
    String videoLibraryName;
    /**
     * Three players: the script, replies and broadcasts (keyword player), and background music;
     * only the keyword player interrupts the others.
     */
    MediaPlayer mAudioMediaPlayer;
    MediaPlayer mKeywordMediaPlayer;
    MediaPlayer mMusicMediaPlayer;
    /**
     * The audios of the keyword reply now playing. While non-null, checkKeyword answers no other
     * keyword and onAudioCheckTick does not resume the script; keywordStop sets it back to null.
     */
    AudioEntity[] keyReplays;
    int mAudioIndex;
    /**
     * Incremented each time a track ends; in ordered mode playMusic uses it modulo the list size,
     * so the list loops.
     */
    int mMusicIndex;
    /**
     * True while a TTS request for a script entry is outstanding, so playAudioAt cannot request
     * the same entry a second time.
     */
    boolean mSpeaking;

    // voices
    TtsModelEntity currentTtsModel;
    TtsModelEntity scriptTextAnchorModeSelect;
    TtsModelEntity scriptTextAuxiliaryAnchorModeSelect;
    /**
     * Speed factors set in startLive as the saved speed divided by 50; for example 75 gives 1.5
     * and 50 gives 1.0.
     */
    Float scriptTextAnchorSpeed;
    Float scriptTextAuxiliaryAnchorSpeed;
    Disposable modelLoopDisposable;
    Disposable pauseDisposable;
    Disposable durationDisposable;
    /**
     * Every timer of one live: stopAll calls clear, which disposes them and leaves the container
     * usable for the next start; onDestroy disposes the container itself.
     */
    final CompositeDisposable liveTimers = new CompositeDisposable();

    // text control events, welcome and thanks gates
    final List<TextControlEventEntity> mEventIntos = new ArrayList<>();
    final List<TextControlEventEntity> mEventGuides = new ArrayList<>();
    final List<TextControlEventEntity> mEventTimed = new ArrayList<>();
    final List<TextControlEventEntity> mEventColds = new ArrayList<>();
    TextControlEventEntity mEventFollow;
    final List<TextControlReplyEntity> textReplies = new ArrayList<>();
    final List<TextControlDefaultReplyEntity> defaultReplies = new ArrayList<>();
    /**
     * The last 50 texts typed into the comment box; a comment that ends with one of them is taken
     * to be the console's own reply coming back and is ignored.
     */
    final List<String> sentReplies = new ArrayList<>();
    /**
     * Report queue: the head is the report in flight, and the next one is sent only after the
     * head's response or error.
     */
    final List<String> reports = new ArrayList<>();
    /**
     * Turn counter for guides sent in order, used modulo the guide count.
     */
    int guideIndex;
    /**
     * Epoch milliseconds of the last event under the keys "message", "enter" and "fixed";
     * checkInteractions reads "message" and "fixed".
     */
    final Map<String, Long> coldFieldTimeMap = new HashMap<>();
    /**
     * Epoch milliseconds of the last spoken thanks per kind ("follow", "gift", "like"), so each
     * kind keeps its own interval.
     */
    final Map<String, Long> thanksTimeMap = new HashMap<>();
    /**
     * Welcome gate: closed by a spoken welcome, reopened after welcomeEnterTime seconds by a timer
     * and by stopAll.
     */
    boolean welcomeEnterEnable = true;
    Disposable welcomeEnterDisposable;
    String pddReplayEnter = "";
    String zhifubaoEnterName = "";
    String taobaoEnterNickName = "";
    String lastInterNickName;
    /**
     * The latest comment, echoed by the cold-field broadcast when its type is 1.
     */
    String lastComment;
    /**
     * The "H点M分" minute of the last chime, so a minute that is checked several times is announced
     * only once.
     */
    String lastChime;
    String nickName;
    /**
     * Last online count from a room-stats event; a non-numeric value leaves it unchanged.
     */
    int onlineCount;
    /**
     * Epoch milliseconds at which the last spaced text reply is due; sendText pushes it 3 seconds
     * further for each queued reply.
     */
    long textReplyQueueEnd;
    /**
     * Seconds since startLive, kept atomic because the duration tick increments it; the fixed-time
     * broadcast waits on it for its first run.
     */
    final AtomicLong liveSeconds = new AtomicLong();

    // platform pages and sessions
    String liveCookie;
    String douyiPath;
    /**
     * The ids from FetchDouYin.fetchRoomId; startDouyinFeed reads the keys roomId, userUniqueId
     * and ttwid from it.
     */
    Map<String, String> douyinRoom = new HashMap<>();
    String roomUrl;
    boolean isLoadRoomUrlVerify;
    boolean mIsHasCaptcha;
    String captchaSrc;
    Thread verifyThread;
    String webLiveStreamId;
    String kuaiShouWebsocketPath;
    String kuaiShouWebsocketToken;
    /**
     * The single current feed client; each new connection replaces it, startDouyinFeed closes the
     * previous one first, and onDestroy closes the last.
     */
    WebSocketClient webSocketClient;
    String meiTuanCookie;
    String taobaoCookie;
    String taobaoLiveId;
    String pinduoduoCookie;
    String uuid1688;
    String jingdongRoomId;
    boolean jingdongLiveAuth;
    String zhifubaoPath;
    String zhifubaoGoodsPath;

    /**
     * Applies LiveConfigActivity's results and, through applySetting, the saved sections; it has
     * to exist before applySetting is called.
     */
    LiveNewResultCallback resultCallback;
    LiveRoomWebClient roomClient;
    ActivityResultLauncher<Intent> settingsLauncher;
    ActivityResultLauncher<Intent> audioLibraryLauncher;
    ActivityResultLauncher<Intent> textLibraryLauncher;
    AudioLibraryAdapter scriptAudioAdapter;
    TextLibraryAdapter scriptTextAdapter;

    @Override
    public int setupView() {
        return R.layout.activity_live_new;
    }

    /**
     * Order matters: the settings are read before initScriptViews and applySetting use them, and
     * the launchers are registered here because the Activity Result API only allows registration
     * before the activity is started.
     */
    @Override
    public void initView() {
        // A bound account (LiveAccountSelectActivity) or only the platform (LiveTypeSelect fragments).
        Serializable extra = getIntent().getSerializableExtra("entity");
        // An instanceof test is false for a null extra, so a missing extra also gives a fresh
        // AccountEntity with no platform.
        if (extra instanceof AccountEntity) {
            accountEntity = (AccountEntity) extra;
        } else {
            accountEntity = new AccountEntity();
            if (extra instanceof AccountBeanEntity) {
                accountEntity.setPlatformType(((AccountBeanEntity) extra).getPlatformType());
                accountEntity.setDouyinType(((AccountBeanEntity) extra).getDouyinType());
            }
        }
        // An explicit douyinType extra overrides the type that the passed entity carried.
        if (getIntent().hasExtra("douyinType")) {
            accountEntity.setDouyinType(getIntent().getStringExtra("douyinType"));
        }
        // A missing key gives an empty string, so the first visit on a platform starts with
        // default settings.
        String saved = SPUtils.getInstance().getString("LIVE_SETTING_" + accountEntity.getPlatformType());
        settingSaveEntity = TextUtils.isEmpty(saved) ? new LiveSettingSaveEntity() : new Gson().fromJson(saved, LiveSettingSaveEntity.class);
        liveRoomUpdateEntity.setLives(livesContent);
        // The app's one virtual-camera controller (vcamxc's Koin module), as the virtual-camera screen uses it.
        homeController = KoinJavaComponent.get(HomeController.class);
        resultCallback = new LiveNewResultCallback(this);
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveNewCallbackDispatcher(this, 0));
        textLibraryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveNewCallbackDispatcher(this, 7));
        audioLibraryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveNewResultDispatcher(this, 8));
        // One listener serves every button; onClick tells the views apart by identity.
        View.OnClickListener click = new ActivityClickDispatcher(this, 10);
        for (View v : new View[]{binding.btnOp, binding.btnClose, binding.btnPause, binding.btnVerify, binding.btnRoomVerify, binding.btnPaste,
                binding.btnIdPaste, binding.btnApiPaste, binding.tvSearchRoom, binding.tvAudioPlayConfig, binding.tvMusicPlayConfig,
                binding.tvReplyConfig, binding.tvTextReplyConfig, binding.tvHourlyReportConfig, binding.tvVirtualConfig, binding.tvModelConfig,
                binding.tvScriptAnchorSelect, binding.tvScriptAuxiliaryAnchorSelect, binding.tvScriptAudioSelect, binding.tvScriptTextSelect,
                binding.actionBar.ivLeft, binding.actionBar.tvRight, binding.actionBar.tvRight2}) {
            v.setOnClickListener(click);
        }
        binding.actionBar.tvTitle.setText(accountEntity.getNickName() != null ? accountEntity.getNickName() : "直播控场");
        binding.actionBar.tvRight.setText("刷新");
        binding.actionBar.tvRight2.setText("控场页");
        binding.txtNikeName.setText(accountEntity.getNickName());
        binding.layoutLiveDetailContainer.tvDetailEnterCount.setText("0");
        binding.layoutLiveDetailContainer.tvPowerCount.setText("算力:0");
        // Kuaishou rooms are found by user id, so its id field replaces the address field used by
        // the other platforms.
        boolean kuaishou = CommonFinal.KUAISHOU.equals(accountEntity.getPlatformType());
        binding.llKuaishouAddress.setVisibility(kuaishou ? View.VISIBLE : View.GONE);
        binding.llDouyinAddress.setVisibility(kuaishou ? View.GONE : View.VISIBLE);
        binding.llTiktokKeyContainer.setVisibility(CommonFinal.TIKTOK.equals(accountEntity.getPlatformType()) ? View.VISIBLE : View.GONE);
        initScriptViews();
        // The listener is set before the check below, so checking the audio button applies the
        // initial visibility of the two reply library panels.
        binding.rgReply.setOnCheckedChangeListener((group, id) -> {
            binding.llKeywordReplyLib.setVisibility(id == R.id.rb_audio_reply ? View.VISIBLE : View.GONE);
            binding.llControlReplyLib.setVisibility(id == R.id.rb_text_reply ? View.VISIBLE : View.GONE);
        });
        binding.rgReply.check(R.id.rb_audio_reply);
        // commitNow adds the three fragments synchronously, so they exist before initView goes on.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_live_event, LiveEventFragment.newInstance())
                .add(R.id.fl_live_reply, LiveReplyFragment.newInstance())
                .add(R.id.fl_live_control, LiveControlFragment.newInstance())
                .commitNow();
        // The saved sections (music, replies, virtual video, voices) are taken up as LiveConfigActivity's results are.
        for (int type : new int[]{2, 3, 5, 6}) {
            applySetting(type);
        }
        initReplyWebView();
        // The account's saved login goes to the platform's hosts before its console page loads.
        if (!TextUtils.isEmpty(accountEntity.getCookies())) {
            // setCookie takes one cookie per call, so the stored string is split: "a=1; b=2"
            // becomes "a=1" and "b=2", both set on the console page's host.
            for (String cookie : accountEntity.getCookies().split(";")) {
                CookieManager.getInstance().setCookie(platformHost(), cookie.trim());
            }
        }
        // The first step after setup runs after a 300 ms delay, on the main thread.
        liveTimers.add(Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveNewCallbackDispatcher(this, 1)));
    }

    /** The script's libraries (audio and text) as they were chosen for this platform, with their lists. */
    private void initScriptViews() {
        // Clicking a child view of a row removes that library from the script and saves the list
        // at once.
        scriptAudioAdapter = new AudioLibraryAdapter(scriptAudioLibraries);
        scriptAudioAdapter.setOnItemChildClickListener((adapter, view, position) -> removeScriptLibrary(scriptAudioLibraries, position));
        binding.rvScriptAudio.setLayoutManager(new LinearLayoutManager(this));
        binding.rvScriptAudio.setAdapter(scriptAudioAdapter);
        scriptTextAdapter = new TextLibraryAdapter(scriptTextLibraries);
        scriptTextAdapter.setOnItemChildClickListener((adapter, view, position) -> removeScriptLibrary(scriptTextLibraries, position));
        binding.rvScriptAudioText.setLayoutManager(new LinearLayoutManager(this));
        binding.rvScriptAudioText.setAdapter(scriptTextAdapter);
        // Saved ids whose library no longer exists are dropped by fillLibraries, so the lists show
        // only libraries that are still stored.
        fillLibraries(scriptAudioLibraries, settingSaveEntity.getAudioLibraryIds());
        fillLibraries(scriptTextLibraries, settingSaveEntity.getAudioTextLibraryIds());
        binding.rgScript.setOnCheckedChangeListener((group, id) -> {
            boolean text = id == R.id.rb_script_text;
            // Script type 2 plays text libraries through TTS; type 1 plays audio libraries.
            settingSaveEntity.setScriptType(text ? 2 : 1);
            binding.tvScriptTextLib.setVisibility(text ? View.VISIBLE : View.GONE);
            binding.llModeContainer.setVisibility(text ? View.VISIBLE : View.GONE);
            binding.tvScriptAudioLib.setVisibility(text ? View.GONE : View.VISIBLE);
            saveSetting();
        });
        // If this changes the checked button, the listener runs and also saves the settings.
        binding.rgScript.check(settingSaveEntity.getScriptType() == 2 ? R.id.rb_script_text : R.id.rb_script_audio);
    }

    /**
     * Replaces the contents of into with the stored libraries for ids, keeping the order of ids; a
     * null id list leaves into empty.
     */
    private static void fillLibraries(List<LibraryEntity> into, List<Long> ids) {
        into.clear();
        if (ids == null) {
            return;
        }
        for (Long id : ids) {
            LibraryEntity library = LibraryBiz.getLibrary(id);
            if (library != null) {
                into.add(library);
            }
        }
    }

    private void removeScriptLibrary(List<LibraryEntity> list, int position) {
        // position comes from the adapter, which shows this same list, so both stay in step.
        list.remove(position);
        storeScriptLibraries();
    }

    /** The chosen libraries go where the sessions read them: audio libraries and text libraries, kept for this platform. */
    private void storeScriptLibraries() {
        // Collects the ids to save in list order; the text libraries' names are joined with "、",
        // so "A" and "B" give "A、B".
        List<Long> audioIds = new ArrayList<>();
        for (LibraryEntity library : scriptAudioLibraries) {
            audioIds.add(library.getId());
        }
        List<Long> textIds = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (LibraryEntity library : scriptTextLibraries) {
            textIds.add(library.getId());
            names.append(names.length() > 0 ? "、" : "").append(library.getName());
        }
        settingSaveEntity.setAudioLibraryIds(audioIds);
        settingSaveEntity.setAudioTextLibraryIds(textIds);
        settingSaveEntity.setAudioTextLibraryName(names.toString());
        // With no text library chosen, the single text library id keeps its previous value.
        if (!scriptTextLibraries.isEmpty()) {
            settingSaveEntity.setAudioTextLibraryId(scriptTextLibraries.get(0).getId());
        }
        // The adapters hold these same lists, so a notify is enough to redraw them.
        scriptAudioAdapter.notifyDataSetChanged();
        scriptTextAdapter.notifyDataSetChanged();
        saveSetting();
    }

    /** Takes up one saved section of the settings the way LiveConfigActivity's result is taken (LiveNewResultCallback). */
    void applySetting(int type) {
        // A synthetic result that carries the section type and the current settings as JSON, so
        // saved settings go through the same code path as a returned LiveConfigActivity result;
        // for example type 2 takes up the music section.
        Intent data = new Intent();
        data.putExtra("type", type);
        data.putExtra("config", new Gson().toJson(settingSaveEntity));
        resultCallback.onActivityResult(new ActivityResult(RESULT_OK, data));
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    void initReplyWebView() {
        // Both pages get JavaScript, DOM storage and their own PageBridge under the name java_obj,
        // so either page can call back into the activity.
        for (WebView webView : new WebView[]{binding.replyWebView, binding.webView}) {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.addJavascriptInterface(new PageBridge(), "java_obj");
        }
        binding.replyWebView.setWebViewClient(new LiveConsoleWebClient(this));
        // The room client is kept in a field because the Kuaishou listen starter is built with it.
        roomClient = new LiveRoomWebClient(this);
        binding.webView.setWebViewClient(roomClient);
    }

    /** What the pages send back through window.java_obj. */
    class PageBridge {
        @JavascriptInterface
        public void showSource(String html) {
            // The platform type is tested before the douyin type; any page that matches neither
            // goes to CaptchaIframeParser, and every call starts a new parsing thread.
            String platform = accountEntity.getPlatformType();
            if ("zhifubao".equals(platform)) {
                new Thread(new ZhifubaoEnterParser(LiveNewActivity.this, html)).start();
            } else if ("pinduoduo".equals(platform)) {
                new Thread(new PddEnterParser(LiveNewActivity.this, html)).start();
            } else if ("ali1688_guonei".equals(accountEntity.getDouyinType())) {
                new Thread(new Ali1688EnterParser(LiveNewActivity.this, html)).start();
            } else if ("ali1688_guoji".equals(accountEntity.getDouyinType())) {
                new Thread(new Ali1688GuojiEnterParser(LiveNewActivity.this, html)).start();
            } else {
                new Thread(new CaptchaIframeParser(LiveNewActivity.this, html)).start();
            }
        }

        @JavascriptInterface
        public void showVerify(String html) {
            new Thread(new CaptchaRunnable(LiveNewActivity.this, html)).start();
        }

        @JavascriptInterface
        public void showBaiyingVerify(String html) {
            new Thread(new CaptchaRunnable(LiveNewActivity.this, html)).start();
        }

        /** The live assistant page ($73) shows the room's comment feed: its websocket address, room and user ids. */
        @JavascriptInterface
        public void showWebsocket(String html) {
            // Jsoup's text() drops the markup, so startDouyinFeed searches plain page text for the
            // feed address.
            runOnUiThread(() -> startDouyinFeed(org.jsoup.Jsoup.parse(html).text()));
        }
    }

    /** The platform's console page ($29 also calls this once a login page is done). */
    void loadUrl() {
        binding.replyWebView.loadUrl(consoleUrl());
    }

    /**
     * The douyin type is checked first and the platform only when the type has no entry; nulls
     * become "" because a switch on a null String throws, and an unknown pair falls back to the
     * Douyin live page.
     */
    private String consoleUrl() {
        String type = accountEntity.getDouyinType() != null ? accountEntity.getDouyinType() : "";
        String platform = accountEntity.getPlatformType() != null ? accountEntity.getPlatformType() : "";
        switch (type) {
            case CommonFinal.DOUYIN_BAIYING: return CommonFinal.URL_LIVE_OPERATE_DOUYIN_BAIYING;
            case CommonFinal.DOUYIN_TUANGOU: return CommonFinal.URL_LIVE_OPERATE_DOUYIN_TUANGOU;
            case CommonFinal.DOUYIN_PUTONG: return CommonFinal.URL_LIVE_OPERATE_DOUYIN_PUTONG;
            case CommonFinal.DOUYIN_MCN: return CommonFinal.URL_LIVE_DOUYIN_MCN;
            case CommonFinal.KUAISHOU_XIAODIAN: return CommonFinal.URL_LIVE_OPERATE_KUAISHOU_XIAODIAN;
            case CommonFinal.KUAISHOU_PUTONG: return CommonFinal.URL_HOME_KUAISHOU_PUTONG;
            case CommonFinal.ALI1688_GUONEI: return CommonFinal.URL_HOME_1688;
            case CommonFinal.ALI1688_GUOJI: return CommonFinal.URL_LIVE_LIST_1688_GUOJI;
            default:
                switch (platform) {
                    case CommonFinal.TAOBAO: return CommonFinal.URL_HOME_TAOBAO;
                    case CommonFinal.PINDUODUO: return CommonFinal.URL_HOME_PINDUODUO;
                    case CommonFinal.MEITUAN: return CommonFinal.URL_HOME_MEITUAN_PUTONG;
                    case CommonFinal.JINGDONG: return CommonFinal.URL_OPERATE_JINGDONG;
                    case CommonFinal.ZHIFUBAO: return CommonFinal.URL_LIVE_ZHIFUBAO;
                    case CommonFinal.TIKTOK: return CommonFinal.URL_HOME_TIKTOK;
                    case CommonFinal.XIAOHONGSHU: return CommonFinal.URL_CONTROL_XIAOHONGSHU;
                    case CommonFinal.SHIPINHAO: return CommonFinal.URL_HOME_SHIPINHAO;
                    default: return CommonFinal.URL_LIVE_DOUYIN;
                }
        }
    }

    /** The scheme and host of the console page, where the account's cookies belong. */
    private String platformHost() {
        String url = consoleUrl();
        int end = url.indexOf('/', url.indexOf("//") + 2);
        return end > 0 ? url.substring(0, end + 1) : url;
    }

    void loadKuaiShouUrl() {
        binding.replyWebView.loadUrl(CommonFinal.URL_LIVE_OPERATE_KUAISHOU_XIAODIAN);
    }

    /** The Kuaishou shop's helper page with its login: the shop's current live (HttpUtils.requestKuaiShouCurrentInfo), whose feed is listened to. */
    void getKuaiShouCurrentInfo() {
        // The shop host's cookie, as the console page's login left it in the WebView cookie store.
        liveCookie = CookieManager.getInstance().getCookie("https://zs.kwaixiaodian.com/");
        String url = ServerAddress.platform("https://zs.kwaixiaodian.com/rest/app/live/current/info");
        new Thread(() -> HttpUtils.requestKuaiShouCurrentInfo(url, cookieHeader(liveCookie), new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                runOnUiThread(() -> ToastUtils.showLong("获取快手小店直播信息失败：" + e.getMessage()));
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // A response without data.liveStreamId throws, and that case is reported as
                    // the shop not being live.
                    String stream = new JSONObject(response).getJSONObject("data").getString("liveStreamId");
                    runOnUiThread(() -> {
                        // The stream id is stored before the websocket lookup because
                        // fetchKuaiShouWebsocket builds its request URL from webLiveStreamId.
                        webLiveStreamId = stream;
                        getKSXDWebsocketInfo(url, liveCookie);
                    });
                } catch (Exception e) {
                    runOnUiThread(() -> ToastUtils.showLong("快手小店暂未开播"));
                }
            }
        })).start();
    }

    /** Asked for when the websocket address or token of the KuaiShou room is not known yet ($73$1, which then listens). */
    void getKuaiShouLiveWebsocket() {
        // Uses the live site's cookie; once the token and address are known, the room client's
        // starter runs on the UI thread.
        fetchKuaiShouWebsocket(CookieManager.getInstance().getCookie("https://live.kuaishou.com/"), () -> runOnUiThread(new KuaishouListenStarter(roomClient)));
    }

    /** The KuaiShou shop's live page (kuaishou_xiaodian) with its stream id: the room's feed is listened to. */
    void getKSXDWebsocketInfo(String url, String cookie) {
        liveCookie = cookie;
        fetchKuaiShouWebsocket(cookie, () -> {
            try {
                webSocketClient = FetchDouYin.startKuaiShouListening(kuaiShouWebsocketToken, webLiveStreamId, kuaiShouWebsocketPath);
            } catch (Exception e) {
                LogUtil.getInstance().e("startKuaiShouListening", e.getMessage());
            }
        });
    }

    /** The room's feed token and addresses from KuaiShou's live API (with the page's login cookie). */
    private void fetchKuaiShouWebsocket(String cookie, Runnable then) {
        // webLiveStreamId must already be set. then runs only when data holds a token and at least
        // one websocket URL; any missing key gives the not-live toast instead.
        HttpUtils.getUrl(ServerAddress.platform("https://live.kuaishou.com/live_api/liveroom/websocketinfo?liveStreamId=" + webLiveStreamId),
                cookie != null ? cookie : "", new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        ToastUtils.showLong("获取快手直播间信息失败：" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject data = new JSONObject(response).getJSONObject("data");
                            kuaiShouWebsocketToken = data.getString("token");
                            // Only the first address in websocketUrls is used.
                            kuaiShouWebsocketPath = data.getJSONArray("websocketUrls").getString(0);
                            then.run();
                        } catch (Exception e) {
                            ToastUtils.showLong("快手直播间未开播或登录已失效");
                        }
                    }
                });
    }

    /** A TikTok live page: its room's feed, signed with the key the user pasted (tv_tiktok_key). */
    void getTiktokLiveInfo(String url, String cookie) {
        liveCookie = cookie;
        new Thread(() -> {
            try {
                Map<String, String> room = FetchDouYin.fetchTiktokRoomId(url);
                // With no room id found, the thread ends without a toast and no feed is opened.
                if (TextUtils.isEmpty(room.get("roomId"))) {
                    return;
                }
                // The pasted key is URL-encoded into the query, and a missing key becomes an empty
                // value.
                String feed = "wss://webcast16-ws-useast1a.tiktok.com/webcast/im/ws_proxy/ws_reuse_supplement/?room_id=" + room.get("roomId")
                        + "&apiKey=" + android.net.Uri.encode(settingSaveEntity.getTiktokApiKey() != null ? settingSaveEntity.getTiktokApiKey() : "");
                WebSocketClient client = FetchDouYin.startTiktokListening(feed, url, System.currentTimeMillis());
                // The client is assigned on the UI thread, where the other handlers read
                // webSocketClient.
                runOnUiThread(() -> webSocketClient = client);
            } catch (Exception e) {
                LogUtil.getInstance().e("getTiktokLiveInfo", e.getMessage());
            }
        }).start();
    }

    /** A douyin live address: its room id and user id open the comment relay ($164), else the page itself is read. */
    void loadDouYinAddress(String url) {
        douyiPath = url;
        new Thread(() -> {
            try {
                // Runs off the main thread; douyinRoom is replaced before the relay loads, so
                // startDouyinFeed later reads this room's ids.
                Map<String, String> room = FetchDouYin.fetchRoomId(url);
                douyinRoom = room;
                runOnUiThread(new DouyinRelayLoader(this, room.get("roomId"), room.get("userUniqueId")));
            } catch (Exception e) {
                LogUtil.getInstance().e("loadDouYinAddress", e.getMessage());
                runOnUiThread(new DouyinPageFallbackLoader(this));
            }
        }).start();
    }

    /** Listens to the Douyin room's comment feed at the address the live assistant page gave, with the room's ids. */
    void startDouyinFeed(String page) {
        dismissDialog();
        java.util.regex.Matcher address = java.util.regex.Pattern.compile("wss?://\\S+").matcher(page);
        if (!address.find() || TextUtils.isEmpty(douyinRoom.get("roomId"))) {
            ToastUtils.showLong("未取得直播间弹幕地址，请重新进入直播间");
            return;
        }
        // Closing the old client first keeps one feed open at a time.
        if (webSocketClient != null) {
            webSocketClient.close();
        }
        try {
            // The feed reports chats made after this second (its event times are in seconds).
            webSocketClient = FetchDouYin.startListening(douyinRoom.get("roomId"), douyinRoom.get("userUniqueId"), douyinRoom.get("ttwid"),
                    System.currentTimeMillis() / 1000 - 1, address.group());
            ToastUtils.showLong("已连接直播间");
        } catch (Exception e) {
            LogUtil.getInstance().e("startListening", e.getMessage());
        }
    }

    private static Map<String, String> cookieHeader(String cookie) {
        Map<String, String> headers = new HashMap<>();
        // A null cookie becomes an empty header value, so the map never holds null.
        headers.put("cookie", cookie != null ? cookie : "");
        return headers;
    }

    /** Meituan's live centre with the page's login ($29 took the anchor's id): the live's chat room, whose feed is listened to. */
    void getMeiTuanInfo(String type) {
        // A missing anchor id becomes an empty anchorId parameter.
        String url = ServerAddress.platform("https://mlive.meituan.com/live/centercontrol/liveinfo?anchorId=" + android.net.Uri.encode(accountEntity.getID() != null ? accountEntity.getID() : ""));
        new Thread(() -> HttpUtils.requestMeiTuanCurrentInfo(url, cookieHeader(meiTuanCookie), type != null ? type : "", new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                runOnUiThread(() -> ToastUtils.showLong("获取美团直播间信息失败：" + e.getMessage()));
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // data must hold deviceId, sessionId, chatRoomId, alias and signature; if any
                    // is missing the request ends in the not-live toast and no client is kept.
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    WebSocketClient client = FetchDouYin.startMeiTuanListening(System.currentTimeMillis(), data.getString("deviceId"), data.getString("sessionId"),
                            data.getString("chatRoomId"), data.getString("alias"), data.getString("signature"));
                    runOnUiThread(() -> webSocketClient = client);
                } catch (Exception e) {
                    runOnUiThread(() -> ToastUtils.showLong("美团直播间未开播或登录已失效"));
                }
            }
        })).start();
    }

    /** A talent's (daren) account also holds the cookies of Taobao Live's own host: they go with the console's. */
    void getToabaoLiveIdDaRen() {
        String daren = CookieManager.getInstance().getCookie("https://taobaolive.taobao.com/");
        if (!TextUtils.isEmpty(daren)) {
            // Joined with "; " as one cookie header, for example "a=1" and "b=2" give "a=1; b=2".
            taobaoCookie = TextUtils.isEmpty(taobaoCookie) ? daren : taobaoCookie + "; " + daren;
        }
    }

    /** The live's goods as its control page lists them: they are what the AI answers about when no goods text is set. */
    void getTaobaoGoodsList() {
        readGoods("[class*=item-title],[class*=goods-title]");
    }

    private void readGoods(String selector) {
        // JSONObject.quote turns the selector into a JavaScript string literal; the script returns
        // the matching elements' trimmed texts joined with "、".
        binding.replyWebView.evaluateJavascript("javascript:Array.prototype.map.call(document.querySelectorAll(" + JSONObject.quote(selector)
                + "),function(e){return e.textContent.trim();}).join('、');", value -> {
            // evaluateJavascript hands back the result JSON-encoded, so a string arrives wrapped
            // in quotes ("\"A、B\"" becomes "A、B") and an absent result arrives as "null".
            String goods = value == null ? "" : value.replaceAll("^\"|\"$", "");
            // Only an empty goods text is filled, so a goods text the user set is never replaced,
            // and only the first successful read counts.
            if (!TextUtils.isEmpty(goods) && !"null".equals(goods) && TextUtils.isEmpty(settingSaveEntity.getAiGoodsContents())) {
                settingSaveEntity.setAiGoodsContents("直播间商品：" + goods);
            }
        });
    }

    void checkPDDInfo() {
        pinduoduoCookie = CookieManager.getInstance().getCookie("https://mobile.yangkeduo.com/");
    }

    /** The 1688 international live's goods as its detail page lists them (see getTaobaoGoodsList). */
    void get1688GuoJiGoodsList(String cookie) {
        liveCookie = cookie;
        readGoods("[class*=product-title],[class*=goods-title]");
    }

    /** JD's live auth, held back from the page ($29) and asked here: it gives the room's feed, which is listened to. */
    void getJingdongLiveAuth(String url, String cookie) {
        // jingdongRoomId must already be set, because it goes into the join message built from the
        // response.
        jingdongLiveAuth = true;
        liveCookie = cookie;
        HttpUtils.requestJingdongLiveAuth(ServerAddress.platform(url), cookieHeader(cookie), new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                ToastUtils.showLong("获取京东直播间信息失败：" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    com.ralneno.aiyizhiboapp.beans.JingdongWebsocketSendInfoEntity join = new com.ralneno.aiyizhiboapp.beans.JingdongWebsocketSendInfoEntity();
                    join.setRoomId(jingdongRoomId);
                    join.setToken(data.getString("token"));
                    // data must carry token and wsUrl; without them the request ends in the
                    // not-live toast.
                    webSocketClient = FetchDouYin.startJingdongListening(data.getString("wsUrl"), join);
                } catch (Exception e) {
                    ToastUtils.showLong("京东直播间未开播或登录已失效");
                }
            }
        });
    }

    void getZhifubaoInfo(String url, String cookie) {
        OkHttpUtils.get().url(url).addHeader("cookie", cookie).build().execute(new ZhifubaoAccountInfoCallback(this, cookie, zhifubaoPath));
    }

    void getZhifubaoGoodsList(String url) {
        zhifubaoGoodsPath = url;
    }

    // ---- viewer events: what the feeds and pages post (FetchDouYin's codes per platform) and what the console posts

    @Override
    public void onReceiveMsg(MessageEventBean msg) {
        // Each platform has its own event codes; the cases fold them into one handler per kind of
        // event.
        switch (msg.getType()) {
            case MessageEventType.ChatMessage: case MessageEventType.KuaiSHouChatMessage: case MessageEventType.XHSChatMessage: case MessageEventType.MTChatMessage: case MessageEventType.JDChatMessage: case MessageEventType.TTChatMessage:
                onComment(msg.getContent(), msg.getExt());
                break;
            case MessageEventType.MemberMessage: case MessageEventType.XHSMemberMessage: case MessageEventType.MTMemberMessage: case MessageEventType.JDMemberMessage: case MessageEventType.TTMemberMessage:
                onEnter(msg.getExt(), msg.getLevel());
                break;
            case MessageEventType.SocialMessage: case MessageEventType.XHSFollowMessage: case MessageEventType.MTFollowMessage: case MessageEventType.JDFollowMessage: case MessageEventType.TTFollowMessage:
                thank("follow", settingSaveEntity.isFollow(), settingSaveEntity.getFollowTime(), "感谢" + msg.getExt() + "的关注", msg.getExt());
                break;
            case MessageEventType.GiftMessage: case MessageEventType.XHSGiftMessage: case MessageEventType.KuaiSHouGiftMessage: case MessageEventType.TTGiftMessage:
                thank("gift", settingSaveEntity.isGift(), settingSaveEntity.getGiftTime(), "感谢" + msg.getExt() + "送的礼物", msg.getExt());
                break;
            case MessageEventType.LikeMessage: case MessageEventType.XHSLikeMessage: case MessageEventType.KuaiSHouLikeMessage: case MessageEventType.MTLikeMessage: case MessageEventType.TTLikeMessage:
                thank("like", settingSaveEntity.isLike(), settingSaveEntity.getLikeTime(), "感谢" + msg.getExt() + "的点赞", msg.getExt());
                break;
            case MessageEventType.RoomStatsMessage: case MessageEventType.TTRoomStatsMessage:
                // A non-numeric count such as "1.2万" keeps the previous value.
                onlineCount = TextUtils.isDigitsOnly(msg.getContent()) && !TextUtils.isEmpty(msg.getContent()) ? Integer.parseInt(msg.getContent()) : onlineCount;
                break;
            case MessageEventType.RoomInfo:
                binding.txtRoomName.setText(msg.getContent());
                if (!TextUtils.isEmpty(msg.getExt2())) {
                    binding.txtNikeName.setText(msg.getExt2());
                }
                if (!TextUtils.isEmpty(msg.getExt())) {
                    Glide.with(this).load(msg.getExt()).into(binding.ivRoom);
                }
                break;
            case MessageEventType.CloseConnection: case MessageEventType.CloseKuaiShouConnection: case MessageEventType.XHSCloseConnection: case MessageEventType.MTCloseConnection: case MessageEventType.JDCloseConnection: case MessageEventType.TTCloseConnection:
                // A feed closed: while live it is opened again after a pause.
                if (mIsRunning && webSocketClient != null) {
                    // The reconnect is only scheduled while live and when a client exists, five
                    // seconds after the close.
                    liveTimers.add(Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveNewResultDispatcher(this, 10)));
                }
                break;
            default:
                break;
        }
    }

    /** A viewer's comment, answered as ShipinhaoMessagePollCallback answers WeChat Channels' comments. */
    void onComment(String msg, String nick) {
        // The anchor's own comments and the console's replies coming back through the feed are not answered.
        if (msg == null || (nick != null && nick.equals(accountEntity.getNickName()))) {
            return;
        }
        // endsWith also catches a feed that prefixes the echoed text; note that a comment "大家欢迎"
        // is skipped too when "欢迎" was sent.
        for (String sent : sentReplies) {
            if (msg.endsWith(sent)) {
                return;
            }
        }
        for (TextControlEventEntity guide : mEventGuides) {
            if (msg.equals(guide.getReply())) {
                return;
            }
        }
        // Any comment restarts the cold-field wait.
        coldFieldTimeMap.put("message", System.currentTimeMillis());
        lastComment = msg;
        LiveRoomUpdateEntity.CommentContent comment = new LiveRoomUpdateEntity.CommentContent();
        comment.setTypes(1);
        comment.setComment(nick + ":" + msg);
        comment.setReply("");
        liveRoomUpdateEntity.setComments(comment);
        // audios is cleared so that an earlier audio report is not sent again together with this
        // comment.
        liveRoomUpdateEntity.setAudios(null);
        submitRoomInfo(liveRoomUpdateEntity);
        // Reply types: 1 answers from the libraries. Both 1: keyword audio and keyword text. Audio
        // 1 only: keyword audio, and checkKeywordAI with 1 covers the text side. Text 1 only:
        // checkKeywordAI with 0 covers the audio side. Neither: checkKeywordAI with 2 covers both.
        if (settingSaveEntity.getAudioReplayType() == 1 && settingSaveEntity.getTextReplayType() == 1) {
            checkKeyword(msg, nick);
            replyKeyword(msg, nick);
        } else if (settingSaveEntity.getAudioReplayType() == 1) {
            checkKeyword(msg, nick);
            checkKeywordAI(1, msg, nick);
        } else if (settingSaveEntity.getTextReplayType() == 1) {
            checkKeywordAI(0, msg, nick);
            replyKeyword(msg, nick);
        } else {
            checkKeywordAI(2, msg, nick);
        }
    }

    /** A viewer entered: the entry reply of the text control library, the room report, the spoken welcome, the count. */
    void onEnter(String nick, long level) {
        if (nick == null) {
            return;
        }
        coldFieldTimeMap.put("enter", System.currentTimeMillis());
        lastInterNickName = nick;
        String result = "";
        TextControlEventEntity entry = null;
        if (!mEventIntos.isEmpty()) {
            // One entry event at random; its config holds the minimum viewer level for the typed
            // welcome.
            entry = mEventIntos.get(new Random().nextInt(mEventIntos.size()));
            result = entry.getReply().replace("@NAME", nick);
            // An empty or invalid config parses as 0, which lets every viewer through; with config
            // "3" a level 2 viewer gets no typed reply and is reported as "[nick]来了".
            if (level >= parseInt(entry.getConfig())) {
                reply(result);
            } else {
                result = "";
            }
        }
        LiveRoomUpdateEntity.CommentContent comment = new LiveRoomUpdateEntity.CommentContent();
        comment.setTypes(2);
        comment.setComment(nick);
        comment.setReply(TextUtils.isEmpty(result) ? "[" + nick + "]来了" : result);
        liveRoomUpdateEntity.setComments(comment);
        liveRoomUpdateEntity.setAudios(null);
        submitRoomInfo(liveRoomUpdateEntity);
        TtsModelEntity voice = settingSaveEntity.getPlayModeSelect() != null ? settingSaveEntity.getPlayModeSelect() : settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect();
        // The spoken welcome needs its switch, an open gate, a voice and a cooldown; the gate
        // closes here and reopens after welcomeEnterTime seconds, so "10" allows at most one
        // welcome every 10 seconds.
        if (settingSaveEntity.isWelcomeEnter() && welcomeEnterEnable && voice != null && !TextUtils.isEmpty(settingSaveEntity.getWelcomeEnterTime())) {
            welcomeEnterEnable = false;
            // Long names are cut to six characters, so "abcdefgh" is spoken as "abcdef".
            String name = nick.length() > 6 ? nick.substring(0, 6) : nick;
            List<String> behind = settingSaveEntity.getNickNameBehindList();
            if (settingSaveEntity.getNickNameBehind() == 0 && behind != null && behind.size() > 1) {
                // The suffix is drawn from positions 1 to size−1, never position 0: with three
                // entries nextInt(2)+1 gives 1 or 2.
                name = name + behind.get(new Random().nextInt(behind.size() - 1) + 1);
            }
            // result is non-empty only when an entry event was picked and typed, so entry is set
            // whenever its template is reused here with the shortened name; otherwise the default
            // welcome is spoken with asterisks removed.
            String welcome = !TextUtils.isEmpty(result) ? entry.getReply().replace("@NAME", name) : "欢迎" + name.replaceAll("\\*", "") + "进入直播间";
            postHourlyReportInfo(welcome, voice.getVoice(), "欢迎进入");
            welcomeEnterDisposable = Observable.timer(parseInt(settingSaveEntity.getWelcomeEnterTime()), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveNewCallbackDispatcher(this, 8));
        }
        // Every entry is counted, welcomed or not.
        livesContent.setEnterCount(livesContent.getEnterCount() + 1);
        binding.layoutLiveDetailContainer.tvDetailEnterCount.setText(livesContent.getEnterCount() + "");
    }

    /** Follow, gift and like thanks: spoken once per the set interval when their switch is on. */
    void thank(String kind, boolean on, String interval, String text, String nick) {
        TtsModelEntity voice = settingSaveEntity.getPlayModeSelect() != null ? settingSaveEntity.getPlayModeSelect() : settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect();
        Long last = thanksTimeMap.get(kind);
        long now = System.currentTimeMillis();
        // The interval is in seconds: with "30" and a thanks of the same kind 10 seconds ago
        // nothing is spoken; an empty or invalid interval parses as 0 and leaves no gap.
        if (!on || voice == null || nick == null || (last != null && now - last < parseInt(interval) * 1000L)) {
            return;
        }
        thanksTimeMap.put(kind, now);
        postHourlyReportInfo(text, voice.getVoice(), kind);
    }

    /** Plays the keyword audios of the first keyword the comment holds, at most once per replayTime seconds. */
    boolean checkKeyword(String msg, String nick) {
        // Epoch seconds, the unit that replayTime and mAudioControlReplyTime use.
        long now = System.currentTimeMillis() / 1000;
        for (KeywordSessionEntity session : keywordAudioList) {
            if (msg != null && msg.contains(session.keyword) && session.audios != null && !session.audios.isEmpty()) {
                Long last = mAudioControlReplyTime.get(session.keyword);
                // A matched keyword returns true even when its reply is held back, so
                // checkKeywordAI treats the comment as answered and asks no AI. Example:
                // replayTime "60" and the last play 20 seconds ago gives true with nothing played.
                if (keyReplays != null || (last != null && now - last < parseInt(settingSaveEntity.getReplayTime()))) {
                    return true;
                }
                mAudioControlReplyTime.put(session.keyword, now);
                // The session's audios become the reply queue, played from position 0 with the
                // queue listener.
                keyReplays = session.audios.toArray(new AudioEntity[0]);
                replyListed(nick + ":" + msg, keyReplays[0]);
                keywordMathNoStopPlay(0);
                return true;
            }
        }
        return false;
    }

    /** Text answers of the text control library go to the platform's comment box; with none that fits, its default reply. */
    boolean replyKeyword(String msg, String nick) {
        for (TextControlReplyEntity entity : textReplies) {
            // The first reply that has a keyword occurring in the comment wins; a reply with no
            // keyword list is skipped. @NAME becomes the viewer's nickname, or nothing when there
            // is none.
            for (String keyword : entity.getConfig() != null ? entity.getConfig() : new ArrayList<String>()) {
                if (!TextUtils.isEmpty(keyword) && msg.contains(keyword)) {
                    sendText(entity.getReply().replace("@NAME", nick != null ? nick : ""), keyword, 180);
                    return true;
                }
            }
        }
        // The default reply goes out only for text reply type 1, and the method returns false
        // either way, so with type 3 an unmatched comment gets no default reply and goes to AI.
        if (!defaultReplies.isEmpty() && settingSaveEntity.getTextReplayType() == 1) {
            sendText(defaultReplies.get(new Random().nextInt(defaultReplies.size())).getReply(), msg, 200);
        }
        return false;
    }

    /**
     * The AI side of the replies ($17's type: 1 the audio side was answered from the keyword library, 0 the text side
     * was, 2 neither): reply type 2 answers with AI, 3 with the library first and AI where it has nothing.
     */
    void checkKeywordAI(int type, String msg, String nick) {
        int audio = settingSaveEntity.getAudioReplayType();
        int text = settingSaveEntity.getTextReplayType();
        // Example: audio type 3, text type 2, called with 2. aiAudio holds only when checkKeyword
        // finds nothing (when it finds a keyword it has already played that keyword's audio) and
        // an AI voice is chosen; aiText holds.
        boolean aiAudio = type != 1 && (audio == 2 || (audio == 3 && !checkKeyword(msg, nick))) && settingSaveEntity.getAiModeSelect() != null;
        boolean aiText = type != 0 && (text == 2 || (text == 3 && !replyKeyword(msg, nick)));
        if (!aiAudio && !aiText) {
            return;
        }
        // The knowledge ids are sent as one comma-joined string, such as "4,7,9".
        StringBuilder knows = new StringBuilder();
        for (KnowEntity know : knowLibraryEntities) {
            knows.append(knows.length() > 0 ? "," : "").append(know.getId());
        }
        RequestUtils.aiChatStore(3, settingSaveEntity.getReplyCharacter(), msg, settingSaveEntity.getAiGoodsContents() != null ? settingSaveEntity.getAiGoodsContents() : "",
                knows.toString(), settingSaveEntity.getReplyWay(), new ArrayList<>(), new JsonCallback<BaseEntity<AIChatStoreEntity>>() {
                    @Override
                    public void onResponse(BaseEntity<AIChatStoreEntity> entity, int id) {
                        if (entity.status != CommonFinal.REQUEST_SUCCESS) {
                            ToastUtils.showLong(entity.msg);
                            return;
                        }
                        livesContent.setPowerCount(livesContent.getPowerCount() + entity.deduct_power);
                        // An empty answer falls back to the default reply text; both sides use the
                        // same answer.
                        String answer = entity.data != null && !TextUtils.isEmpty(entity.data.getAssistantContent()) ? entity.data.getAssistantContent() : settingSaveEntity.getReplyDefault();
                        if (aiText) {
                            sendText(answer, msg, 200);
                        }
                        if (aiAudio) {
                            speak(answer, settingSaveEntity.getAiModeSelect().getVoice(), nick + ":" + msg);
                        }
                    }
                });
    }

    /** A text reply: into the comment box, listed, reported; spaced out when the replies are set to be evenly spread. */
    void sendText(String text, String about, int type) {
        // The bus post lists the reply at once; the number passed in is the event type it is
        // posted with.
        bus().post(new MessageEventBean(type, text, about));
        LiveRoomUpdateEntity.CommentContent comment = new LiveRoomUpdateEntity.CommentContent();
        comment.setTypes(1);
        comment.setComment(about);
        comment.setReply(text);
        liveRoomUpdateEntity.setComments(comment);
        liveRoomUpdateEntity.setAudios(null);
        submitRoomInfo(liveRoomUpdateEntity);
        long now = System.currentTimeMillis();
        // With even spreading (type 2), each text waits 3 seconds behind the last queued one. A
        // text at 0 ms is sent at once and sets the end to 3000; a second at 1000 moves the end to
        // 6000 and is sent after 5000 ms, at 6000.
        if (settingSaveEntity.getTextReplaySpaceType() == 2 && textReplyQueueEnd > now) {
            textReplyQueueEnd += 3000;
            liveTimers.add(Observable.timer(textReplyQueueEnd - now, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiTargetListener(7, this, text)));
        } else {
            // Without a reply still queued in the future, the text goes now and opens a new
            // 3-second slot.
            textReplyQueueEnd = now + 3000;
            reply(text);
        }
    }

    private static org.greenrobot.eventbus.EventBus bus() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }

    /** Sends text into the platform's comment box on the console page. */
    void reply(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The list is capped at 50 texts, and the oldest is dropped first.
        sentReplies.add(text);
        if (sentReplies.size() > 50) {
            sentReplies.remove(0);
        }
        // Writes through the prototype's value setter so page frameworks that wrap the value
        // property see the change, then fires input and an Enter keydown to submit; the text goes
        // in as a JSON-quoted string literal. A page without a textarea or text input gets
        // nothing.
        binding.replyWebView.evaluateJavascript("javascript:(function(t){var box=document.querySelector('textarea')||document.querySelector('input[type=text]');"
                + "if(!box)return;var set=Object.getOwnPropertyDescriptor(Object.getPrototypeOf(box),'value').set;set.call(box,t);"
                + "box.dispatchEvent(new Event('input',{bubbles:true}));"
                + "box.dispatchEvent(new KeyboardEvent('keydown',{key:'Enter',keyCode:13,bubbles:true}));})(" + JSONObject.quote(text) + ");", null);
    }

    /** Reports the live (liveUpdate): the reports go one after another, in the order they were made. */
    void submitRoomInfo(LiveRoomUpdateEntity entity) {
        // Every report carries the current totals, and the power count on screen is refreshed with
        // it.
        entity.setLives(livesContent);
        binding.layoutLiveDetailContainer.tvPowerCount.setText("算力:" + livesContent.getPowerCount());
        reports.add(new Gson().toJson(entity));
        // A queue of exactly one means nothing was in flight, so sending starts; otherwise the
        // running chain reaches this report in turn.
        if (reports.size() == 1) {
            sendReport();
        }
    }

    private void sendReport() {
        RequestUtils.liveUpdate(reports.get(0), new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                if (response.status != CommonFinal.REQUEST_SUCCESS) {
                    LogUtil.getInstance().e("liveUpdate", response.msg);
                }
                next();
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                LogUtil.getInstance().e("liveUpdate", e.getMessage());
                next();
            }

            // The head is removed only after its response or error, then the next report is sent,
            // so reports go out strictly in order and a failed one is logged and not retried.
            private void next() {
                reports.remove(0);
                if (!reports.isEmpty()) {
                    sendReport();
                }
            }
        });
    }

    /** Speaks text in the given voice between two script audios (the keyword player, so $70 resumes the script). */
    void postHourlyReportInfo(String text, String voice, String tag) {
        speak(text, voice, tag);
    }

    /** The server's TTS of text in voice, played on the keyword player and listed as a reply to what. */
    void speak(String text, String voice, String what) {
        // The request id is the current epoch milliseconds followed by what; on success data is
        // the path of the speech, which is played at once.
        RequestUtils.ttsSubmit("1", text, voice, System.currentTimeMillis() + what, new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> entity, int id) {
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    livesContent.setPowerCount(livesContent.getPowerCount() + entity.deduct_power);
                    AudioEntity audio = new AudioEntity();
                    audio.setName(text);
                    audio.setFilePath(entity.data);
                    replyListed(what, audio);
                    playKeywordFile(entity.data, new KeywordReplyDoneListener(LiveNewActivity.this));
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }
        });
    }

    /** A spoken reply: listed (LiveReplyFragment) and reported with the audio it played. */
    private void replyListed(String what, AudioEntity audio) {
        // Reported as an audio of type 2 ("回复"), where script audio is type 1.
        bus().post(new MessageEventBean(MessageEventType.ReplyMessage, audio.getName(), what, 1, audio));
        reportAudio(audio.getName(), 2, "回复", audio.getFilePath());
    }

    private void reportAudio(String content, int key, String value, String url) {
        Map<String, Object> played = new HashMap<>();
        Map<String, Object> types = new HashMap<>();
        types.put("key", key);
        types.put("value", value);
        played.put("content", content);
        played.put("types", types);
        played.put("url", url);
        List<Object> audios = new ArrayList<>();
        audios.add(played);
        // comments is cleared so that the audio report goes out alone, and audios is cleared again
        // afterwards so the next comment report does not carry it.
        liveRoomUpdateEntity.setComments(null);
        liveRoomUpdateEntity.setAudios(audios);
        submitRoomInfo(liveRoomUpdateEntity);
        liveRoomUpdateEntity.setAudios(null);
    }

    // ---- players

    void keywordStop() {
        // Clearing keyReplays first lets checkKeyword and the audio check tick act again; the
        // music goes back to its normal volume after a dodge.
        keyReplays = null;
        if (mKeywordMediaPlayer != null) {
            mKeywordMediaPlayer.reset();
        }
        if (mMusicMediaPlayer != null) {
            mMusicMediaPlayer.setVolume(volume(settingSaveEntity.getVolume()), volume(settingSaveEntity.getVolume()));
        }
    }

    void keywordMathNoStopPlay(int index) {
        // index must lie within keyReplays; the done listener is given the index it played.
        playKeywordFile(keyReplays[index].getFilePath(), new KeywordQueueDoneListener(this, index));
    }

    /** Plays a reply over the script (paused meanwhile) and, with dodging on, under lowered music. */
    private void playKeywordFile(String path, MediaPlayer.OnCompletionListener done) {
        // The script is paused, not reset, so audioPlay can resume it from its position after the
        // reply.
        if (mAudioMediaPlayer != null && mAudioMediaPlayer.isPlaying()) {
            mAudioMediaPlayer.pause();
        }
        // Dodging applies only with musicDodgeType 1; a dodge volume of 2 plays the music at 0.2.
        if (mMusicMediaPlayer != null && settingSaveEntity.getMusicDodgeType() == 1) {
            mMusicMediaPlayer.setVolume(volume(settingSaveEntity.getDodgeVolume()), volume(settingSaveEntity.getDodgeVolume()));
        }
        if (mKeywordMediaPlayer == null) {
            mKeywordMediaPlayer = new MediaPlayer();
        }
        try {
            // The player is reused, so starting a reply cuts off any reply still playing.
            mKeywordMediaPlayer.reset();
            mKeywordMediaPlayer.setDataSource(path);
            mKeywordMediaPlayer.setOnCompletionListener(done);
            mKeywordMediaPlayer.prepare();
            mKeywordMediaPlayer.start();
        } catch (Exception e) {
            LogUtil.getInstance().e("playKeyword", e.getMessage());
            // On a failed start the completion listener is called directly, so the reply chain
            // moves on as if this file had played.
            done.onCompletion(mKeywordMediaPlayer);
        }
    }

    /** The voice of a script text entry as the polish callbacks choose it (RunningTextPolishCallback, PolishCallback); null when none is chosen. */
    TtsModelEntity polishVoiceOf(AudioSessionEntity session) {
        // With modelTypeConfig 1 one voice serves all entries; otherwise fileExt "1" marks
        // main-anchor entries and any other value the auxiliary anchor.
        if (settingSaveEntity.getModelTypeConfig() == 1) {
            return currentTtsModel;
        }
        return "1".equals(session.audio.getFileExt()) ? scriptTextAnchorModeSelect : scriptTextAuxiliaryAnchorModeSelect;
    }

    /** The voice a text entry is spoken in: its anchor's, else the voice chosen for text scripts. */
    TtsModelEntity voiceOf(AudioSessionEntity session) {
        TtsModelEntity voice = polishVoiceOf(session);
        return voice != null ? voice : settingSaveEntity.getAudioTextListModeSelect();
    }

    /** Prepares the script entry at position (polish, then speech) before the loop starts; see RunningTextPolishCallback. */
    void playStartLive(int position) {
        // Only positions 0 and 1 are checked. An entry to polish is prepared first; a non-polished
        // first entry passes the check to position 1; the rest is polished while playing. Example:
        // entries plain, polish, plain request a polish for position 1 before play.
        if (position >= audioTextSessionList.size()) {
            play();
        } else if (audioTextSessionList.get(position).audio.isPolish()) {
            if (polishVoiceOf(audioTextSessionList.get(position)) == null) {
                ToastUtils.showLong("请先选择润色话术的播报音色");
                // With no voice for the polished text, the polish flag is dropped and the same
                // position is checked again as a plain entry.
                audioTextSessionList.get(position).audio.setPolish(false);
                playStartLive(position);
                return;
            }
            // The dialog stays up until play dismisses it.
            showDialog();
            RequestUtils.aiChatStore(4, "直播话术润色", audioTextSessionList.get(position).audio.getRemark(), "", "", 0, new ArrayList<>(), new RunningTextPolishCallback(this, position));
        } else if (position == 0 && audioTextSessionList.size() > 1) {
            playStartLive(1);
        } else {
            play();
        }
    }

    /**
     * The script of the chosen audio libraries (script type 1) or text libraries (2), in library order
     * (LiveNewResultCallback orders it as set and marks the entries to polish).
     */
    private void loadSessions() {
        audioTextLibraryEntities.clear();
        audioTextSessionList.clear();
        // Script type 2 uses the text libraries and any other type the audio libraries; entries
        // follow library order, and within a library the order AudioBiz returns, skipping deleted
        // ones.
        audioTextLibraryEntities.addAll(settingSaveEntity.getScriptType() == 2 ? scriptTextLibraries : scriptAudioLibraries);
        for (LibraryEntity library : audioTextLibraryEntities) {
            for (AudioEntity audio : AudioBiz.getAudios(library.getId())) {
                if (!Boolean.TRUE.equals(audio.getIsDelete())) {
                    audioTextSessionList.add(new AudioSessionEntity(audio, library));
                }
            }
        }
    }

    void play() {
        dismissDialog();
        mIsRunning = true;
        // play always starts the script from its first entry.
        mAudioIndex = 0;
        audioPlay();
        playMusic();
    }

    /** Continues the script where it paused, or plays its next entry. */
    void audioPlay() {
        if (mIsPause) {
            return;
        }
        // A player that stands still with a position past zero was paused mid-entry, so it is
        // resumed instead of restarting the entry.
        if (mAudioMediaPlayer != null && !mAudioMediaPlayer.isPlaying() && mAudioMediaPlayer.getCurrentPosition() > 0) {
            mAudioMediaPlayer.start();
            return;
        }
        playAudioAt(mAudioIndex);
    }

    /** Plays the current script entry again from its start. */
    void audioRestart() {
        playAudioAt(mAudioIndex);
    }

    private void playAudioAt(int index) {
        // Nothing plays when stopped, paused, empty or while a script entry's speech is being
        // requested.
        if (!mIsRunning || mIsPause || audioTextSessionList.isEmpty() || mSpeaking) {
            return;
        }
        // The index wraps so the script loops: with four entries, index 4 plays entry 0.
        mAudioIndex = index % audioTextSessionList.size();
        AudioSessionEntity session = audioTextSessionList.get(mAudioIndex);
        // An entry without a file is a text entry: it is spoken first and speakEntry plays it when
        // the speech arrives.
        if (TextUtils.isEmpty(session.audio.getFilePath())) {
            speakEntry(session);
            return;
        }
        // The next entry to be polished is prepared while this one plays.
        int next = (mAudioIndex + 1) % audioTextSessionList.size();
        if (audioTextSessionList.get(next).audio.isPolish() && polishVoiceOf(audioTextSessionList.get(next)) != null) {
            // The flag is cleared before the request so the same entry is not polished twice.
            audioTextSessionList.get(next).audio.setPolish(false);
            RequestUtils.aiChatStore(4, "直播话术润色", audioTextSessionList.get(next).audio.getRemark(), "", "", 0, new ArrayList<>(), new PolishCallback(this, audioTextSessionList, next));
        }
        if (mAudioMediaPlayer == null) {
            mAudioMediaPlayer = new MediaPlayer();
        }
        try {
            mAudioMediaPlayer.reset();
            mAudioMediaPlayer.setDataSource(session.audio.getFilePath());
            // Each finished entry resets the player and plays the next, which keeps the loop going
            // without a timer.
            mAudioMediaPlayer.setOnCompletionListener(mp -> {
                mp.reset();
                playAudioAt(mAudioIndex + 1);
            });
            mAudioMediaPlayer.prepare();
            float speed = speedOf(session);
            // A speed of exactly 1 leaves the playback parameters untouched.
            if (speed != 1f) {
                mAudioMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            }
            mAudioMediaPlayer.start();
            // Text entries are reported by their text (remark), audio entries by name, as type 1
            // ("话术").
            reportAudio(TextUtils.isEmpty(session.audio.getRemark()) ? session.audio.getName() : session.audio.getRemark(), 1, "话术", session.audio.getFilePath());
        } catch (Exception e) {
            LogUtil.getInstance().e("audioPlay", e.getMessage());
            mAudioMediaPlayer.reset();
            // The index moves past the failed entry, so the next audioPlay starts with the
            // following one.
            mAudioIndex++;
        }
    }

    /** Audio entries play at a speed within the set range; spoken text entries at their voice's speed. */
    float speedOf(AudioSessionEntity session) {
        // A remark marks a spoken text entry: it uses its anchor's factor, for example a saved
        // speed of 75 plays at 1.5, and no factor means 1.
        if (!TextUtils.isEmpty(session.audio.getRemark())) {
            Float speed = "1".equals(session.audio.getFileExt()) ? scriptTextAnchorSpeed : scriptTextAuxiliaryAnchorSpeed;
            return speed != null ? speed : 1f;
        }
        if (settingSaveEntity.getPlaySpeed() == 1) {
            // With random speed on, a value in [min, max) is drawn: min 0.9 and max 1.1 give 0.9
            // plus up to 0.2.
            return settingSaveEntity.getSpeedMin() + new Random().nextFloat() * (settingSaveEntity.getSpeedMax() - settingSaveEntity.getSpeedMin());
        }
        return 1f;
    }

    /** A text entry with no file yet is spoken through the server's TTS in its voice, then played. */
    private void speakEntry(AudioSessionEntity session) {
        TtsModelEntity voice = voiceOf(session);
        // With no voice or text the whole live stops, because the loop cannot go on past this
        // entry.
        if (voice == null || TextUtils.isEmpty(session.audio.getRemark())) {
            ToastUtils.showLong("请先选择文本话术的播报音色");
            stopAll();
            binding.btnOp.setText("开始直播");
            return;
        }
        mSpeaking = true;
        String text = session.audio.getRemark();
        if (text.contains("@TIME")) {
            Calendar calendar = Calendar.getInstance();
            // @TIME becomes the current time without zero padding, such as "14点5分".
            text = text.replaceAll("@TIME", calendar.get(Calendar.HOUR_OF_DAY) + "点" + calendar.get(Calendar.MINUTE) + "分");
        }
        RequestUtils.ttsSubmit("1", text, voice.getVoice(), System.currentTimeMillis() + "文本话术", new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> entity, int id) {
                // mSpeaking is cleared before playAudioAt, which returns early while it is set.
                mSpeaking = false;
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    livesContent.setPowerCount(livesContent.getPowerCount() + entity.deduct_power);
                    session.audio.setFilePath(entity.data);
                    // The entry is found again by identity, and its file now exists, so
                    // playAudioAt plays it instead of speaking it.
                    playAudioAt(audioTextSessionList.indexOf(session));
                    if (session.audio.getRemark() != null && session.audio.getRemark().contains("@TIME")) {
                        // An entry that names the time loses its file after starting, so its next
                        // turn is spoken again with the new time.
                        session.audio.setFilePath(null);
                    }
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                mSpeaking = false;
                super.onError(call, e, id);
            }
        });
    }

    /** Background music: the music list in order (1) or at random (2), at the set volume. */
    void playMusic() {
        if (musicAudioList.isEmpty()) {
            return;
        }
        if (mMusicMediaPlayer == null) {
            mMusicMediaPlayer = new MediaPlayer();
        }
        try {
            // Music type 2 picks a track at random; otherwise tracks play in order, looping.
            int index = settingSaveEntity.getMusicType() == 2 ? new Random().nextInt(musicAudioList.size()) : mMusicIndex % musicAudioList.size();
            mMusicMediaPlayer.reset();
            mMusicMediaPlayer.setDataSource(musicAudioList.get(index).getFilePath());
            mMusicMediaPlayer.setOnCompletionListener(mp -> {
                mMusicIndex++;
                // The next track starts after a one-second gap.
                liveTimers.add(Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveNewResultDispatcher(this, 4)));
            });
            mMusicMediaPlayer.prepare();
            mMusicMediaPlayer.setVolume(volume(settingSaveEntity.getVolume()), volume(settingSaveEntity.getVolume()));
            mMusicMediaPlayer.start();
        } catch (Exception e) {
            LogUtil.getInstance().e("playMusic", e.getMessage());
        }
    }

    /** Starts the live: the script, the music, the timers of the interactions, the report and the foreground service. */
    private void startLive() {
        mIsRunning = true;
        mIsPause = false;
        binding.btnOp.setText("停止直播");
        binding.btnPause.setText("暂停");
        // The duration restarts at zero and the cold-field wait starts from the start of the live.
        liveSeconds.set(0);
        coldFieldTimeMap.put("message", System.currentTimeMillis());
        durationDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(7, this, liveSeconds));
        liveTimers.add(Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveNewCallbackDispatcher(this, 4)));
        liveTimers.add(Observable.interval(60, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveNewResultDispatcher(this, 2)));
        liveTimers.add(Observable.interval(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveNewCallbackDispatcher(this, 3)));
        String platform = accountEntity.getPlatformType();
        // These platforms bring no feed through a websocket, so their comments are polled every 3
        // seconds.
        if (CommonFinal.PINDUODUO.equals(platform) || CommonFinal.ZHIFUBAO.equals(platform) || CommonFinal.ALI1688.equals(platform) || CommonFinal.TAOBAO.equals(platform)
                || CommonFinal.SHIPINHAO.equals(platform)) {
            liveTimers.add(Observable.interval(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveNewCallbackDispatcher(this, 2)));
        }
        // The guide texts, every guide interval (循环引导时间, at least 30 seconds) that the text control library sets.
        if (!mEventGuides.isEmpty()) {
            // Only the first guide's config sets the interval, with a floor of 30 seconds: "10"
            // gives 30 and "120" gives 120.
            int every = parseInt(mEventGuides.get(0).getConfig());
            liveTimers.add(Observable.interval(Math.max(30, every), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveNewResultDispatcher(this, 7)));
        }
        for (TextControlEventEntity timed : mEventTimed) {
            // Each timed text keeps its own interval in seconds, at least 1: "600" repeats every
            // ten minutes, and an empty config gives one second.
            long every = Math.max(1, parseInt(timed.getConfig()));
            liveTimers.add(Observable.interval(every, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> sendText(timed.getReply(), "定时播报", 170)));
        }
        Intent service = new Intent(this, Foreground2Service.class);
        startForegroundService(service);
        // The script and its voices are taken up only now, so library and voice changes made
        // before the start apply to this live.
        loadSessions();
        applySetting(1);
        applySetting(6);
        // The voices' speeds (50 is the voice's own) play the spoken entries faster or slower.
        scriptTextAnchorSpeed = settingSaveEntity.getScriptTextAnchorSpeed() / 50f;
        scriptTextAuxiliaryAnchorSpeed = settingSaveEntity.getScriptTextAuxiliaryAnchorSpeed() / 50f;
        if (settingSaveEntity.getLiveVerify() == 1) {
            // Verification forced at the start: the room page shows until the user says it is done (btn_room_verify).
            binding.llRoomContainer.setVisibility(View.VISIBLE);
        }
        // The first report marks the start of the live.
        submitRoomInfo(liveRoomUpdateEntity);
        // The next step runs after a 300 ms delay, on the main thread.
        liveTimers.add(Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveNewCallbackDispatcher(this, 0)));
    }

    void stopAll() {
        mIsRunning = false;
        mIsPause = false;
        mSpeaking = false;
        welcomeEnterEnable = true;
        // keywordStop runs first, so the music volume is restored before the players are reset.
        keywordStop();
        for (MediaPlayer player : new MediaPlayer[]{mAudioMediaPlayer, mMusicMediaPlayer}) {
            if (player != null) {
                player.reset();
            }
        }
        for (Disposable d : new Disposable[]{modelLoopDisposable, pauseDisposable, welcomeEnterDisposable, durationDisposable}) {
            if (d != null) {
                d.dispose();
            }
        }
        // clear disposes the live's timers but keeps the container usable for the next start.
        liveTimers.clear();
        stopService(new Intent(this, Foreground2Service.class));
    }

    /** Pauses the script and the music, or takes them up again where they stopped. */
    private void pauseOrResume() {
        if (!mIsRunning) {
            ToastUtils.showLong("请先开始直播");
            return;
        }
        // Only a player that has a position is resumed, so a player that never started stays idle.
        mIsPause = !mIsPause;
        binding.btnPause.setText(mIsPause ? "继续" : "暂停");
        for (MediaPlayer player : new MediaPlayer[]{mAudioMediaPlayer, mMusicMediaPlayer}) {
            if (player == null) {
                continue;
            }
            if (mIsPause && player.isPlaying()) {
                player.pause();
            } else if (!mIsPause && player.getCurrentPosition() > 0) {
                player.start();
            }
        }
        // If the script did not resume from a paused position, audioPlay plays the current entry.
        if (!mIsPause && (mAudioMediaPlayer == null || !mAudioMediaPlayer.isPlaying())) {
            audioPlay();
        }
    }

    /** The text control events of the library: 1 entry welcomes, 2 guides, 3 timed texts, 4 cold-field texts; its replies. */
    void getEvents(long libraryId) {
        mEventIntos.clear();
        mEventGuides.clear();
        mEventTimed.clear();
        mEventColds.clear();
        for (TextControlEventEntity event : ControlEventBiz.getControlEvents(libraryId)) {
            // Event types: 1 entry welcome, 2 guide, 3 timed text, 4 cold-field text; other values
            // are ignored.
            switch (event.getEvents()) {
                case 1: mEventIntos.add(event); break;
                case 2: mEventGuides.add(event); break;
                case 3: mEventTimed.add(event); break;
                case 4: mEventColds.add(event); break;
                default: break;
            }
        }
        textReplies.clear();
        textReplies.addAll(ControlReplyBiz.getControlReplys(libraryId));
        defaultReplies.clear();
        defaultReplies.addAll(ControlDefaultReplyBiz.getControlDefaultReplys(libraryId));
    }

    /** The next guide text of the text control library, at random or in turn as set, into the comment box. */
    private void sendGuide() {
        if (mEventGuides.isEmpty()) {
            return;
        }
        // guideType 1 picks at random; otherwise the guides go in turn and wrap, so three guides
        // give 0, 1, 2, 0.
        TextControlEventEntity guide = settingSaveEntity.getGuideType() == 1 ? mEventGuides.get(new Random().nextInt(mEventGuides.size()))
                : mEventGuides.get(guideIndex++ % mEventGuides.size());
        sendText(guide.getReply(), "引导", 170);
    }

    /** The hourly chime or rule audio at its set time, the cold-field and the fixed-time broadcasts. */
    private void checkInteractions() {
        Calendar now = Calendar.getInstance();
        // The minute as "H点M分" without padding, such as "9点5分"; the times in the settings must be
        // written the same way to match.
        String time = now.get(Calendar.HOUR_OF_DAY) + "点" + now.get(Calendar.MINUTE) + "分";
        // lastChime lets each minute fire once, however many times the check runs during it.
        if (settingSaveEntity.isHourlyOpen() && !time.equals(lastChime)) {
            if (settingSaveEntity.getHourlyPlayMode() == 1 && settingSaveEntity.getOnLineTimes() != null && settingSaveEntity.getOnLineTimes().contains(time)
                    && settingSaveEntity.getPlayModeSelect() != null) {
                lastChime = time;
                String chime = "现在是北京时间" + time + (settingSaveEntity.isAudiencesNumber() ? "，直播间有" + onlineCount + "位朋友在线" : "");
                postHourlyReportInfo(chime, settingSaveEntity.getPlayModeSelect().getVoice(), "整点报时");
            } else if (settingSaveEntity.getHourlyPlayMode() == 2 && settingSaveEntity.getRuleTimes() != null) {
                for (RulePeopleAudioEntity rule : settingSaveEntity.getRuleTimes()) {
                    if (time.equals(rule.getTime()) && !TextUtils.isEmpty(rule.getFilePath())) {
                        lastChime = time;
                        AudioEntity audio = new AudioEntity();
                        audio.setName(rule.getFileName());
                        audio.setFilePath(rule.getFilePath());
                        replyListed("整点报时", audio);
                        playKeywordFile(rule.getFilePath(), new KeywordReplyDoneListener(this));
                    }
                }
            }
        }
        long nowMs = System.currentTimeMillis();
        Long lastMessage = coldFieldTimeMap.get("message");
        // Example: coldFieldTime "60" with no comment for 60 seconds gives one broadcast, and the
        // wait restarts so the next one needs another quiet minute; a time of 0 or an invalid one
        // turns the broadcast off.
        if (settingSaveEntity.getColdFieldEnable() == 1 && lastMessage != null && nowMs - lastMessage >= parseInt(settingSaveEntity.getColdFieldTime()) * 1000L
                && parseInt(settingSaveEntity.getColdFieldTime()) > 0) {
            coldFieldTimeMap.put("message", nowMs);
            // Type 1 echoes the last comment when one exists; otherwise a random cold-field text,
            // else the default reply text.
            String text = settingSaveEntity.getColdFieldType() == 1 && lastComment != null ? "刚才有朋友说：" + lastComment
                    : !mEventColds.isEmpty() ? mEventColds.get(new Random().nextInt(mEventColds.size())).getReply() : settingSaveEntity.getReplyDefault();
            // Without a voice the broadcast goes into the comment box as text.
            TtsModelEntity voice = settingSaveEntity.getColdFieldModeSelect() != null ? settingSaveEntity.getColdFieldModeSelect() : settingSaveEntity.getPlayModeSelect();
            if (voice != null) {
                postHourlyReportInfo(text, voice.getVoice(), "冷场播报");
            } else {
                sendText(text, "冷场播报", 170);
            }
        }
        Long lastFixed = coldFieldTimeMap.get("fixed");
        if (settingSaveEntity.getFixedTimeEnable() == 1 && parseInt(settingSaveEntity.getFixedTime()) > 0 && settingSaveEntity.getFixedTimeModeSelect() != null
                && (lastFixed == null ? liveSeconds.get() >= parseInt(settingSaveEntity.getFixedTime()) : nowMs - lastFixed >= parseInt(settingSaveEntity.getFixedTime()) * 1000L)) {
            coldFieldTimeMap.put("fixed", nowMs);
            String text = settingSaveEntity.getAiGoodsContents();
            // Type 1, or an empty goods text, uses a random text of the script instead; with no
            // script text the goods text is kept and an empty one sends nothing.
            if (settingSaveEntity.getFixedTimeType() == 1 || TextUtils.isEmpty(text)) {
                List<String> texts = new ArrayList<>();
                for (AudioSessionEntity session : audioTextSessionList) {
                    if (!TextUtils.isEmpty(session.audio.getRemark())) {
                        texts.add(session.audio.getRemark());
                    }
                }
                text = texts.isEmpty() ? text : texts.get(new Random().nextInt(texts.size()));
            }
            if (!TextUtils.isEmpty(text)) {
                postHourlyReportInfo(text, settingSaveEntity.getFixedTimeModeSelect().getVoice(), "定时播报");
            }
        }
    }

    /** Keeps the settings of the running session for the next live on this platform (read back in initView). */
    void saveSetting() {
        SPUtils.getInstance().put("LIVE_SETTING_" + accountEntity.getPlatformType(), new Gson().toJson(settingSaveEntity));
    }

    private void openSettings(int type) {
        // LiveConfigActivity gets only the platform and douyin type, the current settings as JSON
        // and the section to open; its result comes back through settingsLauncher.
        AccountBeanEntity bean = new AccountBeanEntity();
        bean.setPlatformType(accountEntity.getPlatformType());
        bean.setDouyinType(accountEntity.getDouyinType());
        Intent intent = new Intent(this, LiveConfigActivity.class);
        intent.putExtra("entity", bean);
        intent.putExtra("config", new Gson().toJson(settingSaveEntity));
        intent.putExtra("type", type);
        settingsLauncher.launch(intent);
    }

    private String clipboard() {
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty string when the clipboard holds nothing.
        return manager.hasPrimaryClip() && manager.getPrimaryClip().getItemCount() > 0 ? String.valueOf(manager.getPrimaryClip().getItemAt(0).getText()) : "";
    }

    /** The first web address in a shared text ("…复制此链接 https://v.douyin.com/x/ …"). */
    private static String addressIn(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("https?://[^\\s，。]+").matcher(text);
        return m.find() ? m.group() : "";
    }

    public void onClick(View view) {
        if (view == binding.btnOp) {
            if (mIsRunning) {
                stopAll();
                // After stopAll, one more report records the final state of the live.
                submitRoomInfo(liveRoomUpdateEntity);
                binding.btnOp.setText("开始直播");
            } else {
                startLive();
            }
        } else if (view == binding.btnPause) {
            pauseOrResume();
        } else if (view == binding.btnClose || view == binding.actionBar.ivLeft) {
            // The buttons get listeners after show, which replaces the default dismiss on click
            // with the holders' own handlers.
            AlertDialog dialog = new AlertDialog.Builder(this, R.style.alert_dialog_style).setMessage("确定退出直播吗？")
                    .setNegativeButton("取消", null).setPositiveButton("确定", null).create();
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new BaseDialogClickListener(this, dialog, 4));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogClickDispatcher(dialog, 13));
        } else if (view == binding.btnVerify || view == binding.actionBar.tvRight2) {
            // The action-bar button always opens the console page; the verify button switches
            // between the console page and the live panels.
            boolean page = binding.llWebviewContainer.getVisibility() != View.VISIBLE || view == binding.actionBar.tvRight2;
            binding.llWebviewContainer.setVisibility(page ? View.VISIBLE : View.GONE);
            binding.llLiveContainer.setVisibility(page ? View.GONE : View.VISIBLE);
            binding.btnVerify.setVisibility(page ? View.VISIBLE : View.GONE);
        } else if (view == binding.btnRoomVerify) {
            liveTimers.add(Observable.timer(0, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveNewCallbackDispatcher(this, 11)));
        } else if (view == binding.actionBar.tvRight) {
            liveTimers.add(Observable.timer(0, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveNewResultDispatcher(this, 11)));
        } else if (view == binding.btnPaste) {
            binding.txtUrl.setText(addressIn(clipboard()));
        } else if (view == binding.tvSearchRoom) {
            String url = binding.txtUrl.getText().toString();
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showLong("请先粘贴直播间地址");
                return;
            }
            roomUrl = url;
            binding.webView.loadUrl(url);
            // Every platform loads the room page; Douyin also looks up the room's ids to open its
            // comment feed.
            if (CommonFinal.DOUYIN.equals(accountEntity.getPlatformType())) {
                showDialog();
                loadDouYinAddress(url);
            }
        } else if (view == binding.btnIdPaste) {
            binding.etKuaishouId.setText(clipboard().trim());
            // The pasted Kuaishou user id is appended to the user page address, which then loads
            // in the room view.
            binding.webView.loadUrl("https://live.kuaishou.com/u/" + binding.etKuaishouId.getText().toString());
        } else if (view == binding.btnApiPaste) {
            // The TikTok key is saved straight away, so it is kept for later lives on this
            // platform.
            settingSaveEntity.setTiktokApiKey(clipboard().trim());
            binding.tvTiktokKey.setText(settingSaveEntity.getTiktokApiKey());
            saveSetting();
        } else if (view == binding.tvAudioPlayConfig) {
            // Section types 1 to 6 are the same ones applySetting passes to the result callback.
            openSettings(1);
        } else if (view == binding.tvMusicPlayConfig) {
            openSettings(2);
        } else if (view == binding.tvReplyConfig || view == binding.tvTextReplyConfig) {
            openSettings(3);
        } else if (view == binding.tvHourlyReportConfig) {
            openSettings(4);
        } else if (view == binding.tvVirtualConfig) {
            openSettings(5);
        } else if (view == binding.tvModelConfig || view == binding.tvScriptAnchorSelect || view == binding.tvScriptAuxiliaryAnchorSelect) {
            openSettings(6);
        } else if (view == binding.tvScriptAudioSelect) {
            audioLibraryLauncher.launch(new Intent(this, AudioLibraryActivity.class));
        } else if (view == binding.tvScriptTextSelect) {
            textLibraryLauncher.launch(new Intent(this, AudioTextLibraryActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        // stopAll resets the players and clears the timers before the container is disposed and
        // the players are released.
        stopAll();
        liveTimers.dispose();
        if (webSocketClient != null) {
            webSocketClient.close();
        }
        for (MediaPlayer player : new MediaPlayer[]{mAudioMediaPlayer, mKeywordMediaPlayer, mMusicMediaPlayer}) {
            if (player != null) {
                player.release();
            }
        }
        super.onDestroy();
    }

    /** The settings' volumes run 0 to 10 (music 10, dodged 2 at first). */
    private static float volume(int level) {
        // Levels run 0 to 10 and are clamped: 7 gives 0.7, and 12 gives 1.0.
        return Math.max(0f, Math.min(1f, level / 10f));
    }

    private static int parseInt(String s) {
        try {
            // Spaces are trimmed and empty or invalid text gives 0: " 30 " gives 30 and "abc"
            // gives 0.
            return TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The libraries a picker returned (AudioLibraryActivity, AudioTextLibraryActivity: a JSON list under EXTRA_RESULT). */
    private void takeLibraries(ActivityResult result, List<LibraryEntity> into) {
        // A cancelled picker leaves the chosen libraries as they were.
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }
        List<LibraryEntity> chosen = new Gson().fromJson(result.getData().getStringExtra("EXTRA_RESULT"), new TypeToken<List<LibraryEntity>>() {
        }.getType());
        // The returned list replaces the whole selection, which is then saved and redrawn.
        into.clear();
        into.addAll(chosen);
        storeScriptLibraries();
    }

    // ---- targets of the shared holders (DialogClickDispatcher, BaseDialogClickListener, CallbackDispatcher,
    // MultiTargetListener, ListOrderComparator, LiveNewListComparator, LiveNewCallbackDispatcher, LiveNewResultDispatcher)

    static void onDialogConfirmClick(LiveNewActivity activity, AlertDialog dialog, View v) {
        dialog.dismiss();
        // Finishing leads to onDestroy, which stops the live.
        activity.finish();
    }

    static void cancelTipDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    static void cancelExitDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /** Live duration, once a second while running. */
    static void handleAtomicLongResult(LiveNewActivity activity, AtomicLong seconds, Long tick) {
        long s = seconds.incrementAndGet();
        // Formats the seconds as hours, minutes and seconds: 3725 gives "直播中 01:02:05".
        activity.binding.actionBar.tvTitle.setText(String.format("直播中 %02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    /** A reply sent after its delay. */
    static void handleStringResult(LiveNewActivity activity, String text, Long tick) {
        activity.reply(text);
    }

    static void handleDelayTick(LiveNewActivity activity, String text, Long tick) {
        activity.reply(text);
    }

    /**
     * Orders lists by size, smallest first.
     */
    static int compareAscending(List first, List second) {
        return Integer.compare(first.size(), second.size());
    }

    /**
     * Orders lists by size, largest first.
     */
    static int compareDescending(List first, List second) {
        return Integer.compare(second.size(), first.size());
    }

    /**
     * Same order as compareDescending: larger lists come first.
     */
    static int compareByPriority(List first, List second) {
        return Integer.compare(second.size(), first.size());
    }

    static void onStartDelayElapsed(LiveNewActivity activity, Long tick) {
        // The script is only prepared if the live is still running when the delay ends.
        if (activity.mIsRunning) {
            activity.playStartLive(0);
        }
    }

    static void onPageLoadDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.loadUrl();
    }

    /** The comments and entries that no feed brings: Taobao's visitor list (signed), else the console page's body (showSource). */
    static void onCommentPollTick(LiveNewActivity activity, Long tick) {
        if (CommonFinal.SHIPINHAO.equals(activity.accountEntity.getPlatformType())) {
            // Uses the cookie taken from the page when one is set, else the account's stored
            // cookies.
            RequestUtils.checkShipinhaoMsg(activity.liveCookie != null ? activity.liveCookie : activity.accountEntity.getCookies(), new ShipinhaoMessagePollCallback(activity));
            return;
        }
        if (CommonFinal.TAOBAO.equals(activity.accountEntity.getPlatformType())) {
            // The signed request asks for the live's visitors with a JSON body such as
            // {"liveId":"123"}, and an empty liveId when none is known.
            TaoBaoSignUtil.sign(activity.taobaoCookie, "12574478", "{\"liveId\":\"" + (activity.taobaoLiveId != null ? activity.taobaoLiveId : "") + "\"}",
                    new TaoBaoSignCallback(activity));
            return;
        }
        // Sends the console page's body HTML back through java_obj.showSource, which hands it to
        // the parser for the platform.
        activity.binding.replyWebView.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
    }

    /** The script goes on when nothing plays it (a reply ended without its own resume). */
    static void onAudioCheckTick(LiveNewActivity activity, Long tick) {
        boolean replying = activity.mKeywordMediaPlayer != null && activity.mKeywordMediaPlayer.isPlaying();
        // The script resumes only while live and unpaused, with no speech request, no keyword
        // queue and no reply playing, and a script player that stands still.
        if (activity.mIsRunning && !activity.mIsPause && !activity.mSpeaking && activity.keyReplays == null && !replying
                && activity.mAudioMediaPlayer != null && !activity.mAudioMediaPlayer.isPlaying()) {
            activity.audioPlay();
        }
    }

    static void onLiveStatusCheckTick(LiveNewActivity activity, Long tick) {
        activity.checkInteractions();
    }

    static void onReplyDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.audioPlay();
    }

    static void onRetryDelayElapsed(LiveNewActivity activity, Long tick) {
        // Reloads the console page.
        activity.binding.replyWebView.reload();
    }

    static void onRefreshDelayElapsed(LiveNewActivity activity, Long tick) {
        // Reloads the room page.
        activity.binding.webView.reload();
    }

    static void onScrollDelayElapsed(LiveNewActivity activity, Long tick) {
        // Scrolls the console page to its end.
        activity.binding.replyWebView.pageDown(true);
    }

    /** The room page's verification is done: its container closes. */
    static void onClickDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.binding.llRoomContainer.setVisibility(View.GONE);
    }

    static void onInputDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.dismissDialog();
    }

    /** The welcome cooldown is over. */
    static void onSendDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.welcomeEnterEnable = true;
    }

    /** The text libraries chosen for the script (AudioTextLibraryActivity). */
    static void onFileSelectResult(LiveNewActivity activity, ActivityResult result) {
        activity.takeLibraries(result, activity.scriptTextLibraries);
    }

    /** LiveConfigActivity's result; settings changed while not live are kept for the next console too. */
    static void onSettingsResult(LiveNewActivity activity, ActivityResult result) {
        activity.resultCallback.onActivityResult(result);
        // While live, the new settings apply to this session but are not written here; when not
        // live they are saved for the next console.
        if (!activity.mIsRunning && result.getData() != null) {
            activity.saveSetting();
        }
    }

    static void onCountdownTick(LiveNewActivity activity, Long tick) {
        handleAtomicLongResult(activity, activity.liveSeconds, tick);
    }

    static void onDurationTick(LiveNewActivity activity, Long tick) {
        handleAtomicLongResult(activity, activity.liveSeconds, tick);
    }

    /** The running live's report, once a minute. */
    static void onHeartbeatTick(LiveNewActivity activity, Long tick) {
        // comments is cleared so the minute's report carries only the totals and any audio set on
        // the shared entity.
        activity.liveRoomUpdateEntity.setComments(null);
        activity.submitRoomInfo(activity.liveRoomUpdateEntity);
    }

    static void onStickerDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.binding.webView.setVisibility(View.VISIBLE);
    }

    static void onMusicDelayElapsed(LiveNewActivity activity, Long tick) {
        // The next track plays only while live and not paused, so a pause or stop also ends the
        // music loop.
        if (activity.mIsRunning && !activity.mIsPause) {
            activity.playMusic();
        }
    }

    static void onKeywordDelayElapsed(LiveNewActivity activity, Long tick) {
        // Ends the keyword reply, restoring the music, and lets the script go on.
        activity.keywordStop();
        activity.audioPlay();
    }

    static void onVirtualPlayDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.homeController.saveState();
    }

    /** The text control library's guide interval elapsed. */
    static void onTextControlDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.sendGuide();
    }

    static void onReconnectDelayElapsed(LiveNewActivity activity, Long tick) {
        // Reconnects only a client that exists and is closed, while live.
        if (activity.mIsRunning && activity.webSocketClient != null && !activity.webSocketClient.isOpen()) {
            activity.webSocketClient.reconnect();
        }
    }

    static void onPageReloadDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.binding.replyWebView.reload();
    }

    static void onWebCheckTick(LiveNewActivity activity, Long tick) {
        // Runs the same poll as onCommentPollTick.
        onCommentPollTick(activity, tick);
    }

    static void onStopDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.stopAll();
    }

    /** The audio libraries chosen for the script (AudioLibraryActivity). */
    static void onLibraryResult(LiveNewActivity activity, ActivityResult result) {
        activity.takeLibraries(result, activity.scriptAudioLibraries);
    }

    static void onAccountResult(LiveNewActivity activity, ActivityResult result) {
        // A returned result reloads the console page, now with the login the account page set.
        if (result.getData() != null) {
            activity.loadUrl();
        }
    }
}
