package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import android.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.beans.AudioSessionEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.KeywordSessionEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.LiveRoomUpdateEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.service.FetchDouYin;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.vcamxc.modules.home.controllers.HomeController;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.java_websocket.client.WebSocketClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The live console. It is started with the "entity" extra (the AccountBeanEntity of the platform picked)
 * and shows the platform's console page in replyWebView, its room page in webView. Viewer events come
 * from the page (java_obj bridge) or from FetchDouYin's websockets (EventBus), and are answered with
 * keyword audio, welcome broadcasts and room updates, while the script audio plays in a loop.
 */
public class LiveNewActivity extends BaseActivity<ActivityLiveNewBinding> {

    AccountEntity accountEntity;
    LiveSettingSaveEntity settingSaveEntity;
    final LiveRoomUpdateEntity liveRoomUpdateEntity = new LiveRoomUpdateEntity();
    final LiveRoomUpdateEntity.LivesContent livesContent = new LiveRoomUpdateEntity.LivesContent();
    HomeController homeController;
    boolean mIsRunning;
    boolean mIsLoadFirst = true;

    // script, music and keyword sessions
    List<AudioSessionEntity> audioTextSessionList = new ArrayList<>();
    List<LibraryEntity> audioTextLibraryEntities = new ArrayList<>();
    List<LibraryEntity> musicLibraryEntities = new ArrayList<>();
    List<AudioEntity> musicAudioList = new ArrayList<>();
    List<LibraryEntity> keywordLibraryEntities = new ArrayList<>();
    List<KnowEntity> knowLibraryEntities = new ArrayList<>();
    List<KeywordSessionEntity> keywordAudioList = new ArrayList<>();
    Map<String, Long> mAudioControlReplyTime = new HashMap<>();
    long libraryId;
    String libraryName;
    long videoLibraryId;
    String videoLibraryName;
    MediaPlayer mAudioMediaPlayer;
    MediaPlayer mKeywordMediaPlayer;
    MediaPlayer mMusicMediaPlayer;
    AudioEntity[] keyReplays;
    int mAudioIndex;
    int mMusicIndex;

    // voices
    TtsModelEntity currentTtsModel;
    TtsModelEntity scriptTextAnchorModeSelect;
    TtsModelEntity scriptTextAuxiliaryAnchorModeSelect;
    Float scriptTextAnchorSpeed;
    Float scriptTextAuxiliaryAnchorSpeed;
    Disposable modelLoopDisposable;
    Disposable pauseDisposable;
    Disposable durationDisposable;

    // text control events and welcome gate
    final List<TextControlEventEntity> mEventIntos = new ArrayList<>();
    final List<TextControlEventEntity> mEventGuides = new ArrayList<>();
    TextControlEventEntity mEventFollow;
    final Map<String, Long> coldFieldTimeMap = new HashMap<>();
    boolean welcomeEnterEnable = true;
    Disposable welcomeEnterDisposable;
    String pddReplayEnter = "";
    String zhifubaoEnterName = "";
    String taobaoEnterNickName = "";
    String lastInterNickName;
    String nickName;
    final AtomicLong liveSeconds = new AtomicLong();

    // platform pages and sessions
    String liveCookie;
    String douyiPath;
    String roomUrl;
    boolean isLoadRoomUrlVerify;
    boolean mIsHasCaptcha;
    String captchaSrc;
    Thread verifyThread;
    String webLiveStreamId;
    String kuaiShouWebsocketPath;
    String kuaiShouWebsocketToken;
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

    ActivityResultLauncher<Intent> settingsLauncher;

    @Override
    public int setupView() {
        return R.layout.activity_live_new;
    }

    @Override
    public void initView() {
        // A bound account (LiveAccountSelectActivity) or only the platform (LiveTypeSelect fragments).
        Serializable extra = getIntent().getSerializableExtra("entity");
        if (extra instanceof AccountEntity) {
            accountEntity = (AccountEntity) extra;
        } else {
            accountEntity = new AccountEntity();
            if (extra instanceof AccountBeanEntity) {
                accountEntity.setPlatformType(((AccountBeanEntity) extra).getPlatformType());
                accountEntity.setDouyinType(((AccountBeanEntity) extra).getDouyinType());
            }
        }
        if (getIntent().hasExtra("douyinType")) {
            accountEntity.setDouyinType(getIntent().getStringExtra("douyinType"));
        }
        String saved = SPUtils.getInstance().getString("LIVE_SETTING_" + accountEntity.getPlatformType());
        settingSaveEntity = TextUtils.isEmpty(saved) ? new LiveSettingSaveEntity() : new Gson().fromJson(saved, LiveSettingSaveEntity.class);
        liveRoomUpdateEntity.setLives(livesContent);
        homeController = new HomeController(this);
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveNewResultCallback(this));
        View.OnClickListener click = new ActivityClickDispatcher(this, 10);
        binding.btnOp.setOnClickListener(click);
        binding.btnClose.setOnClickListener(click);
        binding.tvAudioPlayConfig.setOnClickListener(click);
        binding.tvMusicPlayConfig.setOnClickListener(click);
        binding.tvReplyConfig.setOnClickListener(click);
        binding.tvVirtualConfig.setOnClickListener(click);
        binding.tvModelConfig.setOnClickListener(click);
        initReplyWebView();
        loadUrl();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    void initReplyWebView() {
        for (WebView webView : new WebView[]{binding.replyWebView, binding.webView}) {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.addJavascriptInterface(new PageBridge(), "java_obj");
        }
        binding.replyWebView.setWebViewClient(new LiveNewActivity$29(this));
        binding.webView.setWebViewClient(new LiveNewActivity$73(this));
    }

    /** What the pages send back through window.java_obj. */
    class PageBridge {
        @JavascriptInterface
        public void showSource(String html) {
            String platform = accountEntity.getPlatformType();
            if ("zhifubao".equals(platform)) {
                new Thread(new ZhifubaoEnterParser(LiveNewActivity.this, html)).start();
            } else if ("pinduoduo".equals(platform)) {
                new Thread(new PddEnterParser(LiveNewActivity.this, html)).start();
            } else if ("ali1688_guonei".equals(accountEntity.getDouyinType())) {
                new Thread(new Ali1688EnterParser(LiveNewActivity.this, html)).start();
            } else if ("ali1688_guoji".equals(accountEntity.getDouyinType())) {
                new Thread(new LiveNewActivity$161(LiveNewActivity.this, html)).start();
            } else {
                new Thread(new LiveNewActivity$167(LiveNewActivity.this, html)).start();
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

        @JavascriptInterface
        public void showWebsocket(String html) {
            LogUtil.getInstance().e("showWebsocket", html);
        }
    }

    /** The platform's console page ($29 also calls this once a login page is done). */
    void loadUrl() {
        String type = accountEntity.getDouyinType() != null ? accountEntity.getDouyinType() : "";
        String platform = accountEntity.getPlatformType() != null ? accountEntity.getPlatformType() : "";
        String url;
        switch (type) {
            case CommonFinal.DOUYIN_BAIYING: url = CommonFinal.URL_LIVE_OPERATE_DOUYIN_BAIYING; break;
            case CommonFinal.DOUYIN_TUANGOU: url = CommonFinal.URL_LIVE_OPERATE_DOUYIN_TUANGOU; break;
            case CommonFinal.DOUYIN_PUTONG: url = CommonFinal.URL_LIVE_OPERATE_DOUYIN_PUTONG; break;
            case CommonFinal.DOUYIN_MCN: url = CommonFinal.URL_LIVE_DOUYIN_MCN; break;
            case CommonFinal.KUAISHOU_XIAODIAN: url = CommonFinal.URL_LIVE_OPERATE_KUAISHOU_XIAODIAN; break;
            case CommonFinal.KUAISHOU_PUTONG: url = CommonFinal.URL_HOME_KUAISHOU_PUTONG; break;
            case CommonFinal.ALI1688_GUONEI: url = CommonFinal.URL_HOME_1688; break;
            case CommonFinal.ALI1688_GUOJI: url = CommonFinal.URL_LIVE_LIST_1688_GUOJI; break;
            default:
                switch (platform) {
                    case CommonFinal.TAOBAO: url = CommonFinal.URL_HOME_TAOBAO; break;
                    case CommonFinal.PINDUODUO: url = CommonFinal.URL_HOME_PINDUODUO; break;
                    case CommonFinal.MEITUAN: url = CommonFinal.URL_HOME_MEITUAN_PUTONG; break;
                    case CommonFinal.JINGDONG: url = CommonFinal.URL_OPERATE_JINGDONG; break;
                    case CommonFinal.ZHIFUBAO: url = CommonFinal.URL_LIVE_ZHIFUBAO; break;
                    case CommonFinal.TIKTOK: url = CommonFinal.URL_HOME_TIKTOK; break;
                    case CommonFinal.XIAOHONGSHU: url = CommonFinal.URL_CONTROL_XIAOHONGSHU; break;
                    case CommonFinal.SHIPINHAO: url = CommonFinal.URL_HOME_SHIPINHAO; break;
                    default: url = CommonFinal.URL_LIVE_DOUYIN; break;
                }
        }
        binding.replyWebView.loadUrl(url);
    }

    void loadKuaiShouUrl() {
        binding.replyWebView.loadUrl(CommonFinal.URL_LIVE_OPERATE_KUAISHOU_XIAODIAN);
    }

    void getKuaiShouCurrentInfo() {
        liveCookie = CookieManager.getInstance().getCookie("https://login.kwaixiaodian.com/");
    }

    /** Asked for when the websocket address or token of the KuaiShou room is not known yet ($73$1). */
    void getKuaiShouLiveWebsocket() {
        LogUtil.getInstance().e("getKuaiShouLiveWebsocket", webLiveStreamId);
    }

    void getKSXDWebsocketInfo(String url, String cookie) {
        liveCookie = cookie;
        LogUtil.getInstance().e("getKSXDWebsocketInfo", url);
    }

    void getTiktokLiveInfo(String url, String cookie) {
        liveCookie = cookie;
        new Thread(() -> {
            try {
                FetchDouYin.fetchTiktokRoomId(url);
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
                Map<String, String> room = FetchDouYin.fetchRoomId(url);
                runOnUiThread(new LiveNewActivity$164(this, room.get("roomId"), room.get("userUniqueId")));
            } catch (Exception e) {
                LogUtil.getInstance().e("loadDouYinAddress", e.getMessage());
                runOnUiThread(new LiveNewActivity$166(this));
            }
        }).start();
    }

    void getMeiTuanInfo(String type) {
        meiTuanCookie = CookieManager.getInstance().getCookie("https://live.meituan.com/");
        LogUtil.getInstance().e("getMeiTuanInfo", type);
    }

    void getToabaoLiveIdDaRen() {
        taobaoCookie = CookieManager.getInstance().getCookie("https://taobaolive.taobao.com/");
    }

    void getTaobaoGoodsList() {
        LogUtil.getInstance().e("getTaobaoGoodsList", taobaoLiveId);
    }

    void checkPDDInfo() {
        pinduoduoCookie = CookieManager.getInstance().getCookie("https://mobile.yangkeduo.com/");
    }

    void get1688GuoJiGoodsList(String cookie) {
        liveCookie = cookie;
        LogUtil.getInstance().e("get1688GuoJiGoodsList", uuid1688);
    }

    void getJingdongLiveAuth(String url, String cookie) {
        jingdongLiveAuth = true;
        liveCookie = cookie;
        LogUtil.getInstance().e("getJingdongLiveAuth", url);
    }

    void getZhifubaoInfo(String url, String cookie) {
        com.zhy.http.okhttp.OkHttpUtils.get().url(url).addHeader("cookie", cookie).build().execute(new LiveNewActivity$32(this, cookie, zhifubaoPath));
    }

    void getZhifubaoGoodsList(String url) {
        zhifubaoGoodsPath = url;
    }

    // ---- viewer events

    @Override
    public void onReceiveMsg(MessageEventBean msg) {
        switch (msg.getType()) {
            case 1:
            case 105:
                coldFieldTimeMap.put("message", System.currentTimeMillis());
                if (settingSaveEntity.getAudioReplayType() == 1) {
                    checkKeyword(msg.getContent(), msg.getExt());
                }
                if (settingSaveEntity.getTextReplayType() == 1) {
                    replyKeyword(msg.getContent(), msg.getExt());
                }
                break;
            case 99:
                binding.txtRoomName.setText(msg.getContent());
                break;
            case 2:
                coldFieldTimeMap.put("enter", System.currentTimeMillis());
                lastInterNickName = msg.getExt();
                livesContent.setEnterCount(livesContent.getEnterCount() + 1);
                binding.layoutLiveDetailContainer.tvDetailEnterCount.setText(livesContent.getEnterCount() + "");
                break;
            default:
                break;
        }
    }

    /** Plays the keyword audios of the first keyword the comment holds, at most once per playTime seconds. */
    void checkKeyword(String msg, String nick) {
        long now = System.currentTimeMillis() / 1000;
        for (KeywordSessionEntity session : keywordAudioList) {
            if (msg != null && msg.contains(session.keyword) && session.audios != null && !session.audios.isEmpty()) {
                Long last = mAudioControlReplyTime.get(session.keyword);
                if (keyReplays != null || (last != null && now - last < parseInt(settingSaveEntity.getReplayTime()))) {
                    return;
                }
                mAudioControlReplyTime.put(session.keyword, now);
                keyReplays = session.audios.toArray(new AudioEntity[0]);
                keywordMathNoStopPlay(0);
                return;
            }
        }
    }

    /** Text answers go to the platform's comment box. */
    void replyKeyword(String msg, String nick) {
        LogUtil.getInstance().e("replyKeyword", nick + ":" + msg);
    }

    void checkKeywordAI(int type, String msg, String nick) {
        LogUtil.getInstance().e("checkKeywordAI", type + " " + nick + ":" + msg);
    }

    /** Sends text into the platform's comment box on the console page. */
    void reply(String text) {
        LogUtil.getInstance().e("reply", text);
    }

    void submitRoomInfo(LiveRoomUpdateEntity entity) {
        entity.setLives(livesContent);
        RequestUtils.liveUpdate(new Gson().toJson(entity), new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
            }
        });
    }

    /** Speaks text in the given voice between two script audios (the keyword player, so $70 resumes the script). */
    void postHourlyReportInfo(String text, String voice, String tag) {
        RequestUtils.ttsSubmit("1", text, voice, System.currentTimeMillis() + tag, new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> entity, int id) {
                if (entity.status == 1) {
                    livesContent.setPowerCount(livesContent.getPowerCount() + entity.deduct_power);
                    playKeywordFile(entity.data, new LiveNewActivity$70(LiveNewActivity.this));
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }
        });
    }

    // ---- players

    void keywordStop() {
        keyReplays = null;
        if (mKeywordMediaPlayer != null) {
            mKeywordMediaPlayer.reset();
        }
    }

    void keywordMathNoStopPlay(int index) {
        playKeywordFile(keyReplays[index].getFilePath(), new LiveNewActivity$71(this, index));
    }

    private void playKeywordFile(String path, MediaPlayer.OnCompletionListener done) {
        if (mAudioMediaPlayer != null && mAudioMediaPlayer.isPlaying()) {
            mAudioMediaPlayer.pause();
        }
        if (mKeywordMediaPlayer == null) {
            mKeywordMediaPlayer = new MediaPlayer();
        }
        try {
            mKeywordMediaPlayer.reset();
            mKeywordMediaPlayer.setDataSource(path);
            mKeywordMediaPlayer.setOnCompletionListener(done);
            mKeywordMediaPlayer.prepare();
            mKeywordMediaPlayer.start();
        } catch (Exception e) {
            LogUtil.getInstance().e("playKeyword", e.getMessage());
        }
    }

    /** Prepares the script entry at position (polish, then speech) before the loop starts; see RunningTextPolishCallback. */
    void playStartLive(int position) {
        if (position >= audioTextSessionList.size()) {
            play();
        } else if (audioTextSessionList.get(position).audio.isPolish()) {
            showDialog();
            RequestUtils.aiChatStore(4, "直播话术润色", audioTextSessionList.get(position).audio.getRemark(), "", "", 0, new ArrayList<>(), new RunningTextPolishCallback(this, position));
        } else if (position == 0 && audioTextSessionList.size() > 1) {
            playStartLive(1);
        } else {
            play();
        }
    }

    /** The script of the libraries chosen in the settings, in library order. */
    private void loadSessions() {
        audioTextLibraryEntities.clear();
        audioTextSessionList.clear();
        if (settingSaveEntity.getAudioTextLibraryIds() == null) {
            return;
        }
        for (Long id : settingSaveEntity.getAudioTextLibraryIds()) {
            LibraryEntity library = LibraryBiz.getLibrary(id);
            if (library == null) {
                continue;
            }
            audioTextLibraryEntities.add(library);
            for (AudioEntity audio : AudioBiz.getAudios(id)) {
                if (!Boolean.TRUE.equals(audio.getIsDelete())) {
                    audioTextSessionList.add(new AudioSessionEntity(audio, library));
                }
            }
        }
    }

    void play() {
        mIsRunning = true;
        mAudioIndex = 0;
        audioPlay();
        playMusic();
    }

    /** Continues the script where it paused, or plays its next entry. */
    void audioPlay() {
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
        if (!mIsRunning || audioTextSessionList.isEmpty()) {
            return;
        }
        mAudioIndex = index % audioTextSessionList.size();
        if (mAudioMediaPlayer == null) {
            mAudioMediaPlayer = new MediaPlayer();
        }
        try {
            mAudioMediaPlayer.reset();
            mAudioMediaPlayer.setDataSource(audioTextSessionList.get(mAudioIndex).audio.getFilePath());
            mAudioMediaPlayer.setOnCompletionListener(mp -> {
                mp.reset();
                playAudioAt(mAudioIndex + 1);
            });
            mAudioMediaPlayer.prepare();
            mAudioMediaPlayer.start();
        } catch (Exception e) {
            LogUtil.getInstance().e("audioPlay", e.getMessage());
        }
    }

    /** Background music: the music list in a loop. */
    void playMusic() {
        if (musicAudioList.isEmpty()) {
            return;
        }
        if (mMusicMediaPlayer == null) {
            mMusicMediaPlayer = new MediaPlayer();
        }
        try {
            mMusicMediaPlayer.reset();
            mMusicMediaPlayer.setDataSource(musicAudioList.get(mMusicIndex % musicAudioList.size()).getFilePath());
            mMusicMediaPlayer.setOnCompletionListener(mp -> {
                mMusicIndex++;
                playMusic();
            });
            mMusicMediaPlayer.prepare();
            mMusicMediaPlayer.start();
        } catch (Exception e) {
            LogUtil.getInstance().e("playMusic", e.getMessage());
        }
    }

    private void stopAll() {
        mIsRunning = false;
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
    }

    /** The text control events of the library: 1 entry welcomes, 2 guides. */
    void getEvents(long libraryId) {
        mEventIntos.clear();
        mEventGuides.clear();
        for (TextControlEventEntity event : ControlEventBiz.getControlEvents(libraryId)) {
            if (event.getEvents() == 1) {
                mEventIntos.add(event);
            } else if (event.getEvents() == 2) {
                mEventGuides.add(event);
            }
        }
    }

    /** Keeps the settings of the running session for the next live on this platform (read back in initView). */
    void saveSetting() {
        SPUtils.getInstance().put("LIVE_SETTING_" + accountEntity.getPlatformType(), new Gson().toJson(settingSaveEntity));
    }

    private void openSettings(int type) {
        AccountBeanEntity bean = new AccountBeanEntity();
        bean.setPlatformType(accountEntity.getPlatformType());
        bean.setDouyinType(accountEntity.getDouyinType());
        Intent intent = new Intent(this, LiveConfigActivity.class);
        intent.putExtra("entity", bean);
        intent.putExtra("config", new Gson().toJson(settingSaveEntity));
        intent.putExtra("type", type);
        settingsLauncher.launch(intent);
    }

    public void onClick(View view) {
        if (view == binding.btnOp) {
            if (mIsRunning) {
                stopAll();
                binding.btnOp.setText("开始直播");
            } else {
                binding.btnOp.setText("停止直播");
                durationDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(7, this, liveSeconds));
                loadSessions();
                playStartLive(0);
            }
        } else if (view == binding.btnClose) {
            AlertDialog dialog = new AlertDialog.Builder(this, R.style.alert_dialog_style).setMessage("确定退出直播吗？")
                    .setNegativeButton("取消", null).setPositiveButton("确定", null).create();
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new BaseDialogClickListener(this, dialog, 4));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ActivityClickDispatcher2(dialog, 13));
        } else if (view == binding.tvAudioPlayConfig) {
            openSettings(1);
        } else if (view == binding.tvMusicPlayConfig) {
            openSettings(2);
        } else if (view == binding.tvReplyConfig) {
            openSettings(3);
        } else if (view == binding.tvVirtualConfig) {
            openSettings(5);
        } else if (view == binding.tvModelConfig) {
            openSettings(6);
        }
    }

    @Override
    public void onDestroy() {
        stopAll();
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

    private static int parseInt(String s) {
        return TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s);
    }

    // ---- targets of the shared holders (ActivityClickDispatcher2, BaseDialogClickListener, CallbackDispatcher,
    // MultiTargetListener, ListOrderComparator, LiveNewListComparator, LiveNewCallbackDispatcher, LiveNewResultDispatcher)

    static void onDialogConfirmClick(LiveNewActivity activity, AlertDialog dialog, View v) {
        dialog.dismiss();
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
        activity.binding.txtAudioTitleText.setText(String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    /** A reply sent after its delay. */
    static void handleStringResult(LiveNewActivity activity, String text, Long tick) {
        activity.reply(text);
    }

    static void handleDelayTick(LiveNewActivity activity, String text, Long tick) {
        activity.reply(text);
    }

    static int compareAscending(List first, List second) {
        return Integer.compare(first.size(), second.size());
    }

    static int compareDescending(List first, List second) {
        return Integer.compare(second.size(), first.size());
    }

    static int compareByPriority(List first, List second) {
        return Integer.compare(second.size(), first.size());
    }

    static void onStartDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.playStartLive(0);
    }

    static void onPageLoadDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.loadUrl();
    }

    static void onCommentPollTick(LiveNewActivity activity, Long tick) {
        activity.binding.replyWebView.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
    }

    static void onAudioCheckTick(LiveNewActivity activity, Long tick) {
        if (activity.mIsRunning && activity.keyReplays == null && activity.mAudioMediaPlayer != null && !activity.mAudioMediaPlayer.isPlaying()) {
            activity.audioPlay();
        }
    }

    static void onLiveStatusCheckTick(LiveNewActivity activity, Long tick) {
        activity.binding.layoutLiveDetailContainer.tvDetailEnterCount.setText(activity.livesContent.getEnterCount() + "");
    }

    static void onReplyDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.audioPlay();
    }

    static void onRetryDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.binding.replyWebView.reload();
    }

    static void onRefreshDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.binding.webView.reload();
    }

    static void onScrollDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.binding.replyWebView.pageDown(true);
    }

    static void onClickDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.binding.llRoomContainer.setVisibility(View.VISIBLE);
    }

    static void onInputDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.dismissDialog();
    }

    static void onSendDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.welcomeEnterEnable = true;
    }

    static void onFileSelectResult(LiveNewActivity activity, ActivityResult result) {
        new LiveNewResultCallback(activity).onActivityResult(result);
    }

    static void onSettingsResult(LiveNewActivity activity, ActivityResult result) {
        new LiveNewResultCallback(activity).onActivityResult(result);
    }

    static void onCountdownTick(LiveNewActivity activity, Long tick) {
        handleAtomicLongResult(activity, activity.liveSeconds, tick);
    }

    static void onDurationTick(LiveNewActivity activity, Long tick) {
        handleAtomicLongResult(activity, activity.liveSeconds, tick);
    }

    static void onHeartbeatTick(LiveNewActivity activity, Long tick) {
        activity.submitRoomInfo(activity.liveRoomUpdateEntity);
    }

    static void onStickerDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.binding.webView.setVisibility(View.VISIBLE);
    }

    static void onMusicDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.playMusic();
    }

    static void onKeywordDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.keywordStop();
        activity.audioPlay();
    }

    static void onVirtualPlayDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.homeController.saveState();
    }

    static void onTextControlDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.getEvents(activity.libraryId);
    }

    static void onReconnectDelayElapsed(LiveNewActivity activity, Long tick) {
        if (activity.webSocketClient != null) {
            activity.webSocketClient.reconnect();
        }
    }

    static void onPageReloadDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.binding.replyWebView.reload();
    }

    static void onWebCheckTick(LiveNewActivity activity, Long tick) {
        onCommentPollTick(activity, tick);
    }

    static void onStopDelayElapsed(LiveNewActivity activity, Long tick) {
        activity.stopAll();
    }

    static void onLibraryResult(LiveNewActivity activity, ActivityResult result) {
        new LiveNewResultCallback(activity).onActivityResult(result);
    }

    static void onAccountResult(LiveNewActivity activity, ActivityResult result) {
        if (result.getData() != null) {
            activity.loadUrl();
        }
    }
}
