/*
 * Lets the user edit one section of a live-stream setting and hands the result back to the caller.
 * The incoming intent carries an account, a JSON-encoded LiveSettingSaveEntity and a config type
 * from 1 to 6. initView builds the controls with their defaults, registers the result launchers
 * and then calls restoreSetting, which shows only the panel for that type and copies the saved
 * values into it. Picker activities, file choosers and a voice-model dialog fill working lists and
 * selected models in fields. On confirm, saveSetting reads the controls back into the same entity,
 * returns it as JSON together with the type, and finishes the activity.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import com.blankj.utilcode.util.UriUtils;
import com.ess.filepicker.FilePicker;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeOnlineAdapter;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeRuleAdapter;
import com.ralneno.aiyizhiboapp.adapter.NickNameBehindAddAdapter;
import com.ralneno.aiyizhiboapp.adapter.TextPolishTipsAddAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.beans.KeywordSessionEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.RulePeopleAudioEntity;
import com.ralneno.aiyizhiboapp.beans.TtsGroupEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveConfigBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutBaseAdapter;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.service.Foreground2Service;
import java.util.Objects;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.adapter.PlayModeVoiceAdapter;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.http.ServerAddress;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Toast;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.StringUtils;
import com.ralneno.aiyizhiboapp.utils.DecimalDigitsInputFilter;
import com.zhy.http.okhttp.callback.FileCallBack;
import org.greenrobot.eventbus.EventBus;
import java.io.File;
import okhttp3.Call;
import okhttp3.Response;
import com.ess.filepicker.model.EssFile;
import com.luck.picture.lib.utils.DoubleUtils;

/**
 * Holds the setting being edited in settingSaveEntity, plus working state that only lives while
 * the screen is open: library lists and their adapters, lists derived from the local database,
 * selected voice models and a preview player. Most list fields are replaced by fresh instances in
 * initView before any adapter is built on them, so the adapters and these fields point at the same
 * lists.
 */
public class LiveConfigActivity extends BaseActivity<ActivityLiveConfigBinding> {

    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final String TESS_DATA = "/tessdata";
    private static final int REQUEST_PERMISSION = 10001;

    private ActivityResultLauncher<Intent> launcher;
    /**
     * Launchers for the music, keyword, text-control and knowledge pickers. initView registers
     * each with a result listener object, and onClick launches them.
     */
    private ActivityResultLauncher<Intent> musicLauncher;
    private ActivityResultLauncher<Intent> keywordLauncher;
    private ActivityResultLauncher<Intent> textLauncher;
    private ActivityResultLauncher<Intent> knowledgeLauncher;
    /**
     * Registered in initView. Its callback reopens the rule-audio chooser only when the app now
     * holds all-files storage access.
     */
    private ActivityResultLauncher<Intent> permissionLauncher;
    public boolean showGoodsDialog = false;
    private int mIndex = -1;
    /**
     * Play interval in whole units, kept in sync with etTime by a TextWatcher. Clearing the field
     * sets it to 0. saveSetting stores this number as the play time, not the raw text; for
     * example, typing "5" gives stepTime 5 and a saved play time of "5".
     */
    private int stepTime = 1;
    /**
     * Last accepted non-zero goods-popup time. If the field is cleared or set to 0, the watcher
     * writes this value back into the field.
     */
    private int dialogTime = 30;
    /**
     * Last accepted non-zero goods index, kept the same way as dialogTime: empty or 0 input
     * restores the field to this value.
     */
    private int dialogGoodsNum = 1;
    /**
     * Read from the intent extra "entity". Its platform type and sub-type decide which containers
     * initView shows and which content mode 0 of the help text uses.
     */
    private AccountBeanEntity accountEntity;
    /**
     * Set by getEvents to the last loaded event whose code is 1. The clears at the start of
     * getEvents do not reset it.
     */
    private TextControlEventEntity mEventInto;
    /**
     * Events with code 2, 3 and 4 respectively. Each load in getEvents first clears these lists
     * and then refills them.
     */
    private List<TextControlEventEntity> mEventGuides = new ArrayList<>();
    private List<TextControlEventEntity> mEventFixedTime = new ArrayList<>();
    private List<TextControlEventEntity> mEventColdField = new ArrayList<>();
    /**
     * Keyword-to-reply table. It starts as an empty LinkedHashMap, and getEvents replaces it with
     * a HashMap built from every keyword of every reply entry.
     */
    private Map<String, String> mTextControlReply = new LinkedHashMap<>();
    /**
     * Stays null until getEvents loads goods. After that it maps every per-platform goods key of
     * each goods entry to that entry's reply.
     */
    private Map<String, String> mTextControlGoods;
    /**
     * Default replies of the current text-control library, rebuilt as a new list on each load.
     */
    private List<String> mTextRandomReplay = new ArrayList<>();
    private List<AudioEntity> audioTextEntities = new ArrayList<>();
    /**
     * Id and name of the chosen text-control library. The delete button resets them to 0 and an
     * empty string, and saveSetting stores both for config type 3.
     */
    private long libraryId;
    private String libraryName;
    /**
     * Id and name of the chosen virtual-video library. They are set from the picker result or
     * restored for type 5, and reset to 0 and an empty string by the delete button.
     */
    public long videoLibraryId;
    private String videoLibraryName;
    /**
     * Keyword libraries shown in llLvKeyword. restoreSetting appends to the list, and the picker
     * result clears it and refills it in place.
     */
    private LinearLayoutBaseAdapter<LibraryEntity> keywordLibraryAdapter;
    private List<LibraryEntity> keywordLibraryEntities;
    /**
     * Music libraries shown in llLvMusic. They are handled like the keyword libraries, and their
     * ids are saved for type 2.
     */
    private LinearLayoutBaseAdapter<LibraryEntity> musicLibraryAdapter;
    private List<LibraryEntity> musicLibraryEntities;
    /**
     * Knowledge libraries. Their content comes from JSON, either returned by the picker or stored
     * in the setting, and they are saved back as JSON.
     */
    private LinearLayoutBaseAdapter<KnowEntity> knowLibraryAdapter;
    private List<KnowEntity> knowLibraryEntities;
    /**
     * All audio of every music entry in the selected music libraries, flattened in library order.
     * Entries without audio are left out.
     */
    private List<AudioEntity> musicAudioList;
    /**
     * One entry per keyword: for each keyword row with audio, its comma-separated keywords each
     * become a KeywordSessionEntity carrying the row, its library and its audios.
     */
    private List<KeywordSessionEntity> keywordAudioList;
    private ArrayList<String> goodsNames = new ArrayList<>();
    private String aiGoodsContents = "";
    private int replayTime = 0;
    /**
     * Keyword to epoch seconds. Every keyword added to keywordAudioList in one pass gets the same
     * timestamp, taken once before the loop.
     */
    private Map<String, Long> mAudioControlReplyTime = new HashMap<>();
    /**
     * The entity that is both restored from and written back to. It is parsed from the intent
     * extra "config" in initView, and saveSetting serializes it as the activity result.
     */
    private LiveSettingSaveEntity settingSaveEntity;
    /**
     * Selected voice models, set by the model dialog according to its type code: 0 AI reply, 1
     * play mode, 3 fixed time, 4 cold field, 5 audio-text list, 6 anchor, 7 auxiliary anchor.
     * restoreSetting also sets them from the saved entity.
     */
    private TtsModelEntity audioTextListModeSelect;
    private TtsModelEntity aiModeSelect;
    private TtsModelEntity fixedTimeModeSelect;
    private TtsModelEntity coldFieldModeSelect;
    private TtsModelEntity scriptTextAnchorModeSelect;
    private TtsModelEntity scriptTextAuxiliaryAnchorModeSelect;
    private TtsModelEntity playModeSelect;
    private HourlyTimeOnlineAdapter onlineAdapter;
    private HourlyTimeRuleAdapter ruleAdapter;
    /**
     * Hourly broadcast times as "H点M分" strings. A "+" item is the add cell, and tapping it opens a
     * time picker.
     */
    private ArrayList<String> onLineTimes = new ArrayList<>();
    /**
     * Rule-mode broadcast rows, each with a time and, once chosen, an audio file name and path.
     */
    private ArrayList<RulePeopleAudioEntity> ruleTimes = new ArrayList<>();
    /**
     * Voice groups loaded by ttsGroup. The list is empty until the first successful response, and
     * getPlayMode refuses to open the model dialog while it is empty.
     */
    private List<TtsGroupEntity> groupEntities = new ArrayList<>();
    /**
     * Index in ruleTimes of the row whose audio file is being chosen. It is set before the
     * permission request, and both file-result paths write into that row.
     */
    private int currentRulePosition;
    private ActivityResultLauncher<Intent> selectVideoLauncher;
    private ActivityResultLauncher<Intent> selectAudioLauncher;
    /**
     * ExoPlayer used only to preview voice models in the model dialog. It is null whenever nothing
     * is being previewed.
     */
    private SimpleExoPlayer player;
    /**
     * Row of the model list last tapped for preview, or -1 when none. It is reset when the dialog
     * is closed or confirmed.
     */
    private int mediaPlayerPosition = -1;
    private Map<String, Long> coldFieldTimeMap = new HashMap<>();
    private NickNameBehindAddAdapter nickNameBehindAddAdapter;
    /**
     * Suffixes added after nicknames. A "+" item acts as the add cell and is never edited or
     * removed by the item click paths.
     */
    private ArrayList<String> nickNameBehindList = new ArrayList<>();
    private TextPolishTipsAddAdapter textPolishTipsAddAdapter;
    /**
     * Polish prompt rows, each an editable string. onClick caps the list at 5 rows, and initView
     * starts it with one empty row.
     */
    private ArrayList<String> textPolishList = new ArrayList<>();
    /**
     * Which section is being edited, from the intent extra "type": 1 audio, 2 music, 3 replies, 4
     * hourly report, 5 virtual video, 6 voice models. A missing extra gives -1, which matches no
     * branch, so the entity is returned unchanged.
     */
    private int configType;
    private long audioTextLibraryId;
    private String audioTextLibraryName;
    private RulePeopleAudioEntity rulePeopleAudio;
    /**
     * Intent extra key the picker activities use for their result: a library id for the text and
     * video pickers, and a JSON list for the keyword, music and knowledge pickers.
     */
    public static final String EXTRA_RESULT = "EXTRA_RESULT";
    public Uri videoUri;
    /**
     * Request code given to FilePicker. onActivityResult compares against the literal 10011, so
     * both values must change together.
     */
    private static final int REQUEST_CODE_CHOOSE = 10011;

    /**
     * Builds a playable source for one preview URL: the URL is parsed to a Uri, read as a
     * progressive stream through a default data source with a fixed user-agent string, and wrapped
     * in a concatenating source holding just that one child.
     */
    private MediaSource buildMediaSource(String url) {
        Uri uri = Uri.parse(url);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "use-agent");
        ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        MediaSource mediaSource = factory.createMediaSource(uri);
        return new ConcatenatingMediaSource(mediaSource);
    }

    /**
     * Asks for storage access before the rule audio chooser opens. On Android 11 (API 30) and
     * later the list holds MANAGE_EXTERNAL_STORAGE; on earlier versions it holds
     * WRITE_EXTERNAL_STORAGE.
     */
    private void checkPermissions() {
        List<String> ps = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ps.add(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            ps.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // PermissionX shows an explanation dialog after a denial and a go-to-settings dialog after
        // a permanent denial, both using the same message and button texts.
        PermissionX.init(this).permissions(ps)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                    }
                }).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // The result callback opens the chooser whether or not everything was
                        // granted.
                        chooseRuleAudio();
                    }
                });
    }

    /**
     * Single step that opens the bottom dialog offering the two ways to choose an audio file.
     */
    private void chooseRuleAudio() {
        openBottomFileSelect();
    }

    /**
     * Loads every part of a text-control library into fields through four database helpers, each
     * reporting through a render callback. The event lists are cleared first so that a second
     * library does not merge with the first.
     */
    private void getEvents(long id) {
        LibraryEntity library = LibraryBiz.getLibrary(id);
        mEventGuides.clear();
        mEventFixedTime.clear();
        mEventColdField.clear();
        ControlEventBiz.getControlEvents(id, new ControlEventBiz.ControlEventListener() {
            @Override
            public void render(List<TextControlEventEntity> entities) {
                for (TextControlEventEntity event : entities) {
                    // Sorts events by code: 1 replaces mEventInto, and 2, 3 and 4 are appended to
                    // the guide, fixed-time and cold-field lists. Any other code is dropped.
                    switch (event.getEvents()) {
                        case 1:
                            mEventInto = event;
                            break;
                        case 2:
                            mEventGuides.add(event);
                            break;
                        case 3:
                            mEventFixedTime.add(event);
                            break;
                        case 4:
                            mEventColdField.add(event);
                            break;
                    }
                }
            }
        });
        ControlReplyBiz.getControlReplys(id, new ControlReplyBiz.ControlReplyListener() {
            @Override
            public void render(List<TextControlReplyEntity> entities) {
                // Flattens each reply entry into one map entry per keyword. For example, an entry
                // whose config holds "hi" and "hello" with reply R gives hi→R and hello→R; a
                // keyword repeated in a later entry takes that entry's reply.
                mTextControlReply = new HashMap<>();
                for (TextControlReplyEntity item : entities) {
                    for (String kw : item.getConfig()) {
                        mTextControlReply.put(kw, item.getReply());
                    }
                }
            }
        });
        ControlDefaultReplyBiz.getControlDefaultReplys(id, new ControlDefaultReplyBiz.ControlDefaultReplyListener() {
            @Override
            public void render(List<TextControlDefaultReplyEntity> entities) {
                // A fresh list is made on each load, so earlier default replies are not kept.
                mTextRandomReplay = new ArrayList<>();
                for (TextControlDefaultReplyEntity item : entities) {
                    mTextRandomReplay.add(item.getReply());
                }
            }
        });
        ControlGoodsBiz.getControlGoods(id, new ControlGoodsBiz.ControlGoodsListener() {
            @Override
            public void render(List<TextControlGoodsEntity> entities) {
                // Every goods entry adds six keys, one per platform field, all pointing at the
                // same reply. When two entries share a key value, the later entry wins.
                mTextControlGoods = new HashMap<>();
                for (TextControlGoodsEntity item : entities) {
                    mTextControlGoods.put(item.getDouyin(), item.reply);
                    mTextControlGoods.put(item.getShipinhao(), item.reply);
                    mTextControlGoods.put(item.getKuaishou(), item.reply);
                    mTextControlGoods.put(item.getMeituan(), item.reply);
                    mTextControlGoods.put(item.getTaobao(), item.reply);
                    mTextControlGoods.put(item.getZhifubao(), item.reply);
                }
            }
        });
    }

    /**
     * Opens the voice-model dialog only once groups are loaded. Otherwise it shows a toast,
     * requests the groups again and returns, so the user has to tap again. status passes through
     * as the dialog type that decides which model field is set.
     */
    private void getPlayMode(int status) {
        if (groupEntities.isEmpty()) {
            ToastUtils.showLong("声音分组加载中，请稍后重试");
            ttsGroup();
            return;
        }
        showPlayModeSelectDialog(status);
    }

    /**
     * Static entry that forwards a button press in the model dialog to handlePlayModeSelectCancel,
     * which stops the preview and closes the dialog.
     */
    public static void onPlayModeDialogButton(LiveConfigActivity activity, AlertDialog dialog, View v) {
        activity.handlePlayModeSelectCancel(dialog, v);
    }

    /**
     * 选择内容库
     */

    public static void onKnowLibraryResult(LiveConfigActivity activity, ActivityResult result) {
        // Forwards a knowledge-picker result to handleKnowLibraryResult on the given activity.
        activity.handleKnowLibraryResult(result);
    }

    /**
     * Builds the row adapters for the keyword, music and knowledge lists on the already created
     * list fields, using the item_library_row layout. restoreSetting later replaces the music
     * adapter for type 2, and the keyword and knowledge adapters for type 3, with versions that
     * use item_library.
     */
    private void initKeywordLibraryAdapter() {
        keywordLibraryAdapter = new LinearLayoutBaseAdapter<LibraryEntity>(this, keywordLibraryEntities) {

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public View getView(int position, View convertView) {
                // A row view is inflated only when there is none to reuse. Its text views are
                // filled again on every bind.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_library_row, null);
                }
                LibraryEntity item = keywordLibraryEntities.get(position);
                TextView txtName = convertView.findViewById(R.id.txtName);
                txtName.setText(item.getName());
                TextView txtCount = convertView.findViewById(R.id.txtCount);
                // Libraries of type 2 show their stored item count. Any other type counts its
                // keywords in the database on each bind, so long lists run one query per visible
                // row.
                if (item.getType() == 2) {
                    UiHelper.setPrefixedText(txtCount, item.getItemCount(), "个词库");
                } else {
                    UiHelper.setPrefixedText(txtCount, KeywordBiz.getKeywords(item.getId()).size(), "个词库");
                }
                return convertView;
            }
        };
        binding.llLvKeyword.setAdapter(keywordLibraryAdapter, 10);

        musicLibraryAdapter = new LinearLayoutBaseAdapter<LibraryEntity>(this, musicLibraryEntities) {

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public View getView(int position, View convertView) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_library_row, null);
                }
                LibraryEntity item = musicLibraryEntities.get(position);
                TextView txtName = convertView.findViewById(R.id.txtName);
                txtName.setText(item.getName());
                TextView txtCount = convertView.findViewById(R.id.txtCount);
                // Music libraries of type 3 show the stored count. Others count their music rows
                // in the database on each bind.
                if (item.getType() == 3) {
                    UiHelper.setPrefixedText(txtCount, item.getItemCount(), "个音频");
                } else {
                    int itemCount = MusicBiz.getMusics(item.getId()).size();
                    UiHelper.setPrefixedText(txtCount, itemCount, "个音频");
                }
                return convertView;
            }
        };
        binding.llLvMusic.setAdapter(musicLibraryAdapter, 10);

        knowLibraryAdapter = new LinearLayoutBaseAdapter<KnowEntity>(this, knowLibraryEntities) {

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public View getView(int position, View convertView) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_library_row, null);
                }
                KnowEntity item = knowLibraryEntities.get(position);
                TextView txtName = convertView.findViewById(R.id.txtName);
                txtName.setText(item.getName());
                TextView txtCount = convertView.findViewById(R.id.txtCount);
                // A knowledge entry without a count hides the label with INVISIBLE, so the row
                // keeps its height.
                if (item.getCount() != null) {
                    txtCount.setVisibility(View.VISIBLE);
                    txtCount.setText(item.getCount() + "个内容");
                } else {
                    txtCount.setVisibility(View.INVISIBLE);
                }
                return convertView;
            }
        };
        binding.llLvKnow.setAdapter(knowLibraryAdapter, 10);
    }

    public static void onMusicLibraryResult(LiveConfigActivity activity, ActivityResult result) {
        activity.handleMusicLibraryResult(result);
    }

    public static void onSelectAudioDialogButton(LiveConfigActivity activity, AlertDialog dialog, View v) {
        activity.selectAudioFromSystem(dialog, v);
    }

    public static void onCancelDialogButton(AlertDialog dialog, View v) {
        cancelTimeDialog(dialog, v);
    }

    /**
     * Handles the virtual-video picker result. It checks only that data exists, not the result
     * code. A missing id extra becomes 0, and the container becomes visible with whatever name
     * came back.
     */
    private void onVideoLibraryResult(ActivityResult result) {
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        videoLibraryId = data.getLongExtra(EXTRA_RESULT, 0);
        videoLibraryName = result.getData().getStringExtra("EXTRA_RESULT_NAME");
        binding.txtVirtualName.setText(videoLibraryName);
        binding.llVirtualControlContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the knowledge list with the JSON list the picker returned. The list is cleared and
     * refilled in place, so the adapter built on it stays valid. Cancelled results change nothing.
     */
    private void handleKnowLibraryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            knowLibraryEntities.clear();
            String json = data.getStringExtra(EXTRA_RESULT);
            Type type = new TypeToken<List<KnowEntity>>() {
            }.getType();
            List<KnowEntity> list = (List<KnowEntity>) CommonHelper.parseJson(json, type);
            knowLibraryEntities.addAll(list);
            knowLibraryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the keyword libraries and rebuilds the keyword session list and reply timestamps
     * from the database. For example, two libraries with keyword rows "a,b" and "c", both with
     * audio, give three session entries: a, b and c.
     */
    private void handleKeywordLibraryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            keywordLibraryEntities.clear();
            String json = data.getStringExtra(EXTRA_RESULT);
            Type type = new TypeToken<List<LibraryEntity>>() {
            }.getType();
            List<LibraryEntity> list = (List<LibraryEntity>) CommonHelper.parseJson(json, type);
            keywordLibraryEntities.addAll(list);
            keywordLibraryAdapter.notifyDataSetChanged();

            // Both derived structures are cleared before rebuilding, so keywords from earlier
            // libraries do not survive a new selection.
            keywordAudioList.clear();
            mAudioControlReplyTime.clear();
            long newDate16 = System.currentTimeMillis() / 1000;
            for (LibraryEntity library : keywordLibraryEntities) {
                List<KeywordEntity> keywordEntities = KeywordBiz.getKeywords(library.getId());
                for (KeywordEntity item : keywordEntities) {
                    // Keyword rows with no audio ids cannot play anything and are skipped
                    // entirely.
                    if (item.getAudioIDs().isEmpty()) {
                        continue;
                    }
                    // Keywords are split on commas without trimming, so "a, b" yields "a" and " b"
                    // as separate keys.
                    String[] split = item.getKeywords().split(",");
                    for (String s : split) {
                        keywordAudioList.add(new KeywordSessionEntity(s, item, library, item.getAudios()));
                        mAudioControlReplyTime.put(s, newDate16);
                    }
                }
            }
        }
    }

    /**
     * Replaces the music libraries, then collects every non-null audio of their music rows, in
     * library order, into musicAudioList.
     */
    private void handleMusicLibraryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            musicLibraryEntities.clear();
            String json = data.getStringExtra(EXTRA_RESULT);
            Type type = new TypeToken<List<LibraryEntity>>() {
            }.getType();
            List<LibraryEntity> list = (List<LibraryEntity>) CommonHelper.parseJson(json, type);
            musicLibraryEntities.addAll(list);
            musicLibraryAdapter.notifyDataSetChanged();
            musicAudioList.clear();
            for (LibraryEntity library : musicLibraryEntities) {
                List<MusicEntity> musicEntities = MusicBiz.getMusics(library.getId());
                for (MusicEntity item : musicEntities) {
                    if (item.getAudio() != null) {
                        musicAudioList.add(item.getAudio());
                    }
                }
            }
        }
    }

    /**
     * Takes the chosen text-control library id and name, shows its container, and loads its
     * events, replies, default replies and goods through getEvents.
     */
    private void handleTextLibraryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            libraryId = data.getLongExtra(EXTRA_RESULT, 0);
            libraryName = data.getStringExtra("EXTRA_RESULT_NAME");
            binding.txtTextControlName.setText(libraryName);
            binding.llTextControlContainer.setVisibility(View.VISIBLE);
            getEvents(libraryId);
        }
    }

    /**
     * Turns the chosen audio Uri into a file through UriUtils. If no file can be resolved it
     * returns; otherwise the file's name and absolute path go into the row at currentRulePosition.
     */
    private void handleRuleAudioResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            Uri uri = data.getData();
            File picked = UriUtils.uri2File(uri);
            if (picked == null) {
                return;
            }
            String path = picked.getAbsolutePath();
            ruleTimes.get(currentRulePosition).setFileName(picked.getName());
            ruleTimes.get(currentRulePosition).setFilePath(path);
            ruleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Cancel path for the help dialog's button.
     */
    private static void dismissHelpDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Opens the system content chooser filtered to audio types. The result goes to
     * selectAudioLauncher, and the bottom dialog is dismissed after launching.
     */
    private void selectAudioFromSystem(AlertDialog dialog, View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        selectAudioLauncher.launch(intent);
        dialog.dismiss();
    }

    /**
     * 选择音频
     */

    private void pickAudioFiles(AlertDialog dialog, View v) {
        // Opens FilePicker limited to one file with one of the listed audio extensions. The pick
        // comes back through onActivityResult under REQUEST_CODE_CHOOSE.
        FilePicker.from(this)
                .chooseForMimeType()
                .setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE)
                .setMaxCount(1)
                .start();
        dialog.dismiss();
    }

    /**
     * Cancel path for the bottom file-select dialog.
     */
    private static void cancelBottomDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Cancel path for a time dialog, reached through the static onCancelDialogButton.
     */
    private static void cancelTimeDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Deletes item which from the online times when type is 1, or from the nickname suffixes for
     * any other type, then refreshes that list and closes the dialog.
     */
    private void removeTimeOperateItem(int type, int which, AlertDialog dialog, View v) {
        if (type == 1) {
            onLineTimes.remove(which);
            onlineAdapter.notifyDataSetChanged();
        } else {
            nickNameBehindList.remove(which);
            nickNameBehindAddAdapter.notifyDataSetChanged();
        }
        dialog.dismiss();
    }

    /**
     * Edit action from the item options dialog. Type 1 reopens a 24-hour time picker preset to the
     * item's time and overwrites that item; any other type opens the suffix dialog in edit mode
     * for position.
     */
    private void showTimeOperateOptions(AlertDialog dialog, int type, int position, View v) {
        dialog.dismiss();
        if (type == 1) {
            TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    onLineTimes.set(position, hourOfDay + "点" + minute + "分");
                    onlineAdapter.notifyDataSetChanged();
                }
            };
            // Splits the stored "H点M分" text into its two numbers. For example, "9点5分" gives hour
            // "9" and minute "5", so the picker opens at 9:05.
            String hour = onLineTimes.get(position).split("点")[0];
            String minute = onLineTimes.get(position).split("点")[1].replace("分", "");
            TimePickerDialog dialog1 = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, onTimeSetListener, Integer.parseInt(hour), Integer.parseInt(minute), true);
            dialog1.show();
        } else {
            showAddNickNameBehind(1, position);
        }
    }




    /**
     * 关闭弹出框
     */
    private static void dismissAddNickNameDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    private void handleAddNickNameConfirm(TextView etNickNameBehind, int index, int position, AlertDialog dialog, View view) {
        // Input is trimmed before the empty check, so text made only of spaces counts as empty and
        // the dialog stays open.
        String nickNameBehind = etNickNameBehind.getText().toString().trim();
        if (TextUtils.isEmpty(nickNameBehind)) {
            ToastUtils.showLong("请输入文本！");
        } else {
            // Index 0 appends the new suffix after the existing items; any other index replaces
            // the item at position. For example, from ["+", "老铁"] adding "x" gives ["+", "老铁",
            // "x"].
            if (index == 0) {
                nickNameBehindList.add(nickNameBehind);
            } else {
                nickNameBehindList.set(position, nickNameBehind);
            }
            nickNameBehindAddAdapter.notifyDataSetChanged();
            dialog.cancel();
        }
    }

    /**
     * Stopping and releasing happen whenever a player exists. Clearing the field
     * afterwards means later code must build a new player.
     */
    private void handlePlayModeSelectCancel(AlertDialog dialog, View view) {
        // 退出时停止播放
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // Resetting the position means the next preview tap builds a new player, even on the row
        // played last.
        mediaPlayerPosition = -1;
        dialog.cancel();
    }

    /**
     * Forwards a video-picker result to onVideoLibraryResult.
     */
    public static void dispatchInitViewResultFirst(LiveConfigActivity activity, ActivityResult result) {
        activity.onVideoLibraryResult(result);
    }

    /**
     * Forwards the edit choice of the item options dialog to showTimeOperateOptions, reordering
     * the arguments so the dialog comes first.
     */
    public static void dispatchTimeOperateClick(int flag, int position, AlertDialog dialog, View view, LiveConfigActivity activity) {
        activity.showTimeOperateOptions(dialog, flag, position, view);
    }

    /**
     * Static path to close the suffix dialog without saving.
     */
    public static void dispatchAddNickNameCancel(AlertDialog dialog, View view) {
        dismissAddNickNameDialog(dialog, view);
    }

    private void openAlertDialog(int modes) {
        //创建dialog
        AlertDialog loadingDialog = new AlertDialog.Builder(this, R.style.Theme_LYAppCompatDialogStyle).create();
        loadingDialog.setCancelable(true);
        View view = View.inflate(this, R.layout.layout_alertdialog_show, null);
        ((TextView) view.findViewById(R.id.f_alert_dialog_title)).setText("帮助");
        TextView tvContent = view.findViewById(R.id.tv_content);
        if (modes == 0) {
            if ("douyin".equals(accountEntity.getPlatformType())) {
                tvContent.setText("1.打开抖音APP，点击右上角的【搜索】，通过关键词搜索找到自己的直播间进入;\n" +
                        "2.进入直播间后，点击右下角的【...】，在跳出弹窗后，点击【分享】;\n" +
                        "3.点击【复制链接】，将文本内容粘贴至下方文本域;");
            } else if ("kuaishou".equals(accountEntity.getPlatformType())) {
                tvContent.setText("1.打开快手APP，点击底部导航中的【我】页面;\n" +
                        "2.进入用户中心后，找到头像和昵称下方的快手号;\n" +
                        "3.如使用系统提供的快手号，将无法获取直播间，可点击【完善资料】自定义快手号;\n" +
                        "4.复制快手号，将文本内容粘贴至下方文本域;");
            } else if ("pinduoduo".equals(accountEntity.getPlatformType())) {
                tvContent.setText("1.打开拼多多APP，进入【多多视频】页面，通过关键词搜索找到自己的直播间进入;\n" +
                        "2.进入直播间后，点击右上角的【分享】;\n" +
                        "3.点击【复制链接】，将文本内容粘贴至下方文本域;");
            }
        } else if (modes == 1) {
            tvContent.setText("1.点击【选择话术】按钮，在列表中选择本场直播需要播放的音频话术；\n" +
                    "2.选择可长按话术库文件夹，对音频话术进行排序；\n" +
                    "3.完善话术设置栏目中，完善相关设置；");
        } else if (modes == 2) {
            tvContent.setText("1.点击【选择音乐】按钮，在列表中选择本场直播需要播放的背景音乐；\n" +
                    "3.完善话术设置栏目中，完善相关设置；");
        } else if (modes == 3) {
            tvContent.setText("1.播放方式：【顺序播放】按照选择直播话术库中的音频排序字段，由小到大的顺序播放，【随机播放】按照选择直播话术库中的音频权重字段随机抽取，权重越高随机到的概率越大，" +
                    "【抽取播放】从选择直播话术库中按顺序抽取一个音频播放，例如音频库1抽取一个音频，音频库2抽取一个音频，音频库3抽取一个音频以此类推播放；\n" +
                    "2. 播放间隔：每段音频播放的完后的停留时间；\n" +
                    "3.商品弹窗：【音频讲解】播放到音频弹出对应绑定商品的弹窗；【顺序轮流】按照商品橱窗中设置的顺序轮流弹窗；【单品重复】按照设置的商品序号，不停地弹出同一个商品；\n" +
                    "3.话术打断：播放的音频是否免打断，免打断将在音频播放完后统一回复，如可打断需要选择打断后是否继续当前音频；\n" +
                    "4.随机语速：每段音频将在用户无感知的情况下，进行轻微的语速调整，避免判定录播；");
        } else if (modes == 4) {
            tvContent.setText("1.播放方式：【顺序播放】按照选择背景音乐库中的音频排序字段，由小到大的顺序播放，【随机播放】在选择背景音乐库中的随机抽取音乐播放；\n" +
                    "2. 音乐音量：背景音乐播放时的音量；\n" +
                    "3.音乐闪避：话术音频播放时背景音乐音量会自动减小，话术音频间隔期间音量自动增大；");
        } else if (modes == 5) {
            tvContent.setText("1.报时开关：是否开启整点语音播报；\n" +
                    "2.报时方式：【语音模型】通过语音模型实时合成的方式【真人录制】通过导入录制的语音来播报，真人录制不支持播放人数；\n" +
                    "3.播放时间：报时触发的时间点；\n" +
                    "4.播放类型：【打断播报】停止直播话术音频，进行播报【助播播报】以助播口吻播放，不打断话术音频；");
        } else if (modes == 6) {
            tvContent.setText("播放方式：\n" +
                    "【智能回复】由智能回复库中的关键词触发，播报提前录制的语音\n" +
                    "【AI回复】由AI根据知识库中的信息进行创作回复；");
        } else if (modes == 7) {
            tvContent.setText("1.点击【选择回复】按钮，在列表中选择本场直播需要触发的智能回复库；\n" +
                    "2.完善语音设置栏目中，完善相关设置；");
        } else if (modes == 8) {
            tvContent.setText("1.点击【选择控场】按钮，在列表中选择本场直播需要触发的文字控场库；\n" +
                    "2.完善评论设置栏目中，完善相关设置；");
        } else if (modes == 9) {
            tvContent.setText("引导话术：【顺序引导】按照选择的文字控场库中设置的内容顺序引导，【顺序引导】按照选择的文字控场库中设置的内容随机引导；\n" +
                    "评论回复：【文字控场】由文字控场库中的关键词触发，随机抽取提前设置的文本，【AI回复】由AI根据知识库中的信息进行创作回复；\n" +
                    "回复间隔：回复触发的间隔时间；");
        } else if (modes == 10) {
            tvContent.setText("1.点击【选择知识】按钮，在列表中选择本场直播AI需要学习的AI知识库；\n" +
                    "2.AI介入后需消耗账户算力，可在点击算力计费按钮查看详情；");
        } else if (modes == 11) {
            tvContent.setText("1.点击【选择视频】按钮，在列表中选择本场直播需要播放的虚拟视频库；\n" +
                    "2.只有指定定制机型支持该功能，可联系客服咨询；");
        } else if (modes == 12) {
            tvContent.setText("1.视频声音；可以选择开启和关闭，用于设置虚拟视频的声音\n" +
                    "2.播放方式：可以选择顺序和随机，用于多个视频播放时设置播放顺序");
        }
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        ((TextView) view.findViewById(R.id.tv_content_2)).setVisibility(View.GONE);
        view.findViewById(R.id.line_2).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.f_alert_dialog_cancel)).setOnClickListener(new DialogClickDispatcher(loadingDialog, 10));
        loadingDialog.show();
        loadingDialog.getWindow().setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100), ViewGroup.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(loadingDialog.getWindow()).setContentView(view);
    }

    /**
     * Shows a non-cancelable bottom dialog with two choices for the rule audio source. Both
     * buttons, and the close icon, get listener objects built with this dialog and a code.
     */
    private void openBottomFileSelect() {
        // 底部弹出框
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.Theme_LYAppCompatDialogStyle).create();
        dialog.setCancelable(false);
        View dispatchView = View.inflate(this, R.layout.f_file_select_dialog, null);
        ((TextView) dispatchView.findViewById(R.id.tv_content)).setText("操作");
        ((ImageView) dispatchView.findViewById(R.id.iv_close)).setOnClickListener(new DialogClickDispatcher(dialog, 11));
        TextView fastDelete = dispatchView.findViewById(R.id.f_file_rename_cancel);
        fastDelete.setText("文件选择");
        fastDelete.setOnClickListener(new LiveConfigDialogClickListener(this, dialog, 1));
        TextView fastSelect = dispatchView.findViewById(R.id.f_file_rename_sure);
        fastSelect.setText("音频筛选");
        fastSelect.setOnClickListener(new ActivityDialogClickListener(this, dialog, 5));
        dialog.show();
        // The window is sized after show, once the dialog has a window, and the custom view is
        // installed by the helper with bottom gravity.
        CommonHelper.sizeDialogWindow(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, dispatchView);
    }

    private void openNotification() {
        Intent startIntent = new Intent(this, Foreground2Service.class);
        startForegroundService(startIntent);
    }

    public static void dispatchBottomFileSelectClick(LiveConfigActivity activity, AlertDialog dialog, View view) {
        // Forwards the first button of the bottom dialog to pickAudioFiles.
        activity.pickAudioFiles(dialog, view);
    }

    public static void dispatchOpenAlertDialogClick(AlertDialog dialog, View view) {
        // Forwards the help dialog's button to dismissHelpDialog.
        dismissHelpDialog(dialog, view);
    }

    public static void dispatchInitViewResultSecond(LiveConfigActivity activity, ActivityResult result) {
        // Forwards a keyword-picker result to handleKeywordLibraryResult.
        activity.handleKeywordLibraryResult(result);
    }





    /**
     * Copies the saved entity into the controls of the section chosen by configType, and hides the
     * other sections. Most values are applied only when they are set: an empty string, a 0 or a
     * code outside the known set leaves the default that initView chose. Radio checks fire the
     * listeners attached in initView, so the dependent containers follow.
     */
    private void restoreSetting() {
        if (configType == 1) {
            binding.llAudioConfig.setVisibility(View.VISIBLE);
            binding.llMusicConfig.setVisibility(View.GONE);
            binding.rlHourlyReportContainer.setVisibility(View.GONE);
            binding.llAudioReplayConfig.setVisibility(View.GONE);
            binding.llTextReplayConfig.setVisibility(View.GONE);
            binding.llVirtualConfig.setVisibility(View.GONE);
            binding.llModelConfig.setVisibility(View.GONE);

            // A script type of 2 shows the polish options and the audio-text voice model. In both
            // branches the two speed containers stay hidden.
            if (settingSaveEntity.getScriptType() == 2) {
                binding.llTextPolishContainer.setVisibility(View.VISIBLE);
                binding.llAudioTextListModeContainer.setVisibility(View.VISIBLE);

                binding.llScriptAnchorSpeedContainer.setVisibility(View.GONE);
                binding.llScriptAuxiliaryAnchorSpeedContainer.setVisibility(View.GONE);

                // Polish 1 means on. An empty saved prompt list still gets one empty row, so an
                // input field is always shown.
                if (settingSaveEntity.getScriptPolish() == 1) {
                    binding.rgPolishOpen.check(R.id.rb_polish_open);
                    binding.etPolishPercentage.setText(settingSaveEntity.getScriptPolishPercentage());

                    textPolishList.clear();
                    if (!settingSaveEntity.getTextPolishTips().isEmpty()) {
                        for (int i = 0; i < settingSaveEntity.getTextPolishTips().size(); i++) {
                            textPolishList.add(settingSaveEntity.getTextPolishTips().get(i));
                        }
                    } else {
                        textPolishList.add("");
                    }
                    textPolishTipsAddAdapter.notifyDataSetChanged();
                } else {
                    binding.rgPolishOpen.check(R.id.rb_polish_close);
                }

                if (settingSaveEntity.getAudioTextListModeSelect() != null) {
                    audioTextListModeSelect = settingSaveEntity.getAudioTextListModeSelect();
                    binding.llAudioTextListMode.setVisibility(View.VISIBLE);
                    Glide.with(this).load(audioTextListModeSelect.getAvatarUrl()).into(binding.ivAudioTextListModeHeader);
                    binding.tvAudioTextListModeType.setText(audioTextListModeSelect.getName());
                }
            } else {
                binding.llTextPolishContainer.setVisibility(View.GONE);
                binding.llScriptAnchorSpeedContainer.setVisibility(View.GONE);
                binding.llAudioTextListModeContainer.setVisibility(View.GONE);
                binding.llScriptAuxiliaryAnchorSpeedContainer.setVisibility(View.GONE);
            }

            // A playType of 1, 2 or 3 selects in-order, random or interleaved play. Any other value
            // leaves the group's current check as it is. dialogType and playBreak follow the same
            // rule.
            if (settingSaveEntity.getPlayType() == 1) {
                binding.rgPlayType.check(R.id.radio_loop);
            } else if (settingSaveEntity.getPlayType() == 2) {
                binding.rgPlayType.check(R.id.rb_play_type_2);
            } else if (settingSaveEntity.getPlayType() == 3) {
                binding.rgPlayType.check(R.id.rb_play_type_3);
            }

            // With no saved play time the field keeps the initView default, which is stepTime,
            // initially 1.
            if (!TextUtils.isEmpty(settingSaveEntity.getPlayTime())) {
                binding.etTime.setText(settingSaveEntity.getPlayTime());
            }

            if (settingSaveEntity.getDialogType() == 1) {
                binding.rgGoodsDialog.check(R.id.rb_dialog_close);
            } else if (settingSaveEntity.getDialogType() == 2) {
                binding.rgGoodsDialog.check(R.id.rb_dialog_open);
            } else if (settingSaveEntity.getDialogType() == 3) {
                binding.rgGoodsDialog.check(R.id.rb_dialog_time);
            }

            if (!TextUtils.isEmpty(settingSaveEntity.getDialogTime())) {
                binding.etDialogTime.setText(settingSaveEntity.getDialogTime());
            }

            if (!TextUtils.isEmpty(settingSaveEntity.getDialogIndex())) {
                binding.etDialogOne.setText(settingSaveEntity.getDialogIndex());
            }

            if (settingSaveEntity.getPlayBreak() == 1) {
                binding.rgNext.check(R.id.rb_can_break);
            } else if (settingSaveEntity.getPlayBreak() == 2) {
                binding.rgNext.check(R.id.radio_next_order);
            } else if (settingSaveEntity.getPlayBreak() == 3) {
                binding.rgNext.check(R.id.rb_open_queue);
            }

            // A speed mode of 0 is treated as unset and keeps the fixed-speed default. Mode 1 also
            // fills the range bounds, shown as their float text, for example "1.5".
            if (settingSaveEntity.getPlaySpeed() != 0) {
                if (settingSaveEntity.getPlaySpeed() == 1) {
                    binding.rgPlaySpeed.check(R.id.rb_play_speed_random);
                    binding.etMaxSpeed.setText(String.valueOf(settingSaveEntity.getSpeedMax()));
                    binding.etMinSpeed.setText(String.valueOf(settingSaveEntity.getSpeedMin()));
                } else if (settingSaveEntity.getPlaySpeed() == 2) {
                    binding.rgPlaySpeed.check(R.id.rb_play_speed_fixed);
                }
            }

            // A speed of 0 is treated as unset, so both the bar and its label keep their defaults.
            if (settingSaveEntity.getScriptTextAnchorSpeed() != 0) {
                binding.sbScriptAnchorSpeed.setProgress(settingSaveEntity.getScriptTextAnchorSpeed());
                binding.tvScriptAnchorSpeed.setText("主播语速(" + settingSaveEntity.getScriptTextAnchorSpeed() + ")");
            }

            if (settingSaveEntity.getScriptTextAuxiliaryAnchorSpeed() != 0) {
                binding.sbScriptAuxiliaryAnchorSpeed.setProgress(settingSaveEntity.getScriptTextAuxiliaryAnchorSpeed());
                binding.tvScriptAuxiliaryAnchorSpeed.setText("助播语速(" + settingSaveEntity.getScriptTextAuxiliaryAnchorSpeed() + ")");
            }

            // Send type 1 turns the option on and fills its position. Any other value checks the
            // off button.
            if (settingSaveEntity.getAli1688SendType() == 1) {
                binding.rg1688Send.check(R.id.rb_1688_send_complete);
                binding.et1688SendPosition.setText(String.valueOf(settingSaveEntity.getAli1688SendPosition()));
            } else {
                binding.rg1688Send.check(R.id.rb_1688_send_close);
            }
        } else if (configType == 2) {
            binding.llAudioConfig.setVisibility(View.GONE);
            binding.llMusicConfig.setVisibility(View.VISIBLE);
            binding.rlHourlyReportContainer.setVisibility(View.GONE);
            binding.llAudioReplayConfig.setVisibility(View.GONE);
            binding.llTextReplayConfig.setVisibility(View.GONE);
            binding.llVirtualConfig.setVisibility(View.GONE);
            binding.llModelConfig.setVisibility(View.GONE);

            // Saved music library ids are looked up one by one, and ids that no longer exist in
            // the database are dropped. The entities are appended to the list created in initView.
            List<Long> libraryIds = settingSaveEntity.getMusicLibraryIds();
            for (int i = 0; i < libraryIds.size(); i++) {
                LibraryEntity libraryEntity = LibraryBiz.getLibrary(libraryIds.get(i));
                if (libraryEntity != null) {
                    musicLibraryEntities.add(libraryEntity);
                }
            }
            // Replaces the adapter from initKeywordLibraryAdapter with one using the item_library
            // layout. It has the same counting rule: type 3 uses the stored count, and other types
            // count database rows.
            musicLibraryAdapter = new LinearLayoutBaseAdapter<LibraryEntity>(this, musicLibraryEntities) {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public View getView(int i, View view) {
                    if (view == null) {
                        view = getLayoutInflater().inflate(R.layout.item_library, null);
                    }
                    LibraryEntity entity = musicLibraryEntities.get(i);
                    TextView tv = view.findViewById(R.id.txt_name);
                    tv.setText(entity.getName());

                    TextView tvValue = view.findViewById(R.id.txt_desc);

                    if (entity.getType() == 3) {
                        UiHelper.setPrefixedText(tvValue, entity.getItemCount(), "个音频");
                    } else {
                        List<MusicEntity> list = MusicBiz.getMusics(entity.getId());
                        UiHelper.setPrefixedText(tvValue, list.size(), "个音频");
                    }

                    return view;
                }
            };
            binding.llLvMusic.setAdapter(musicLibraryAdapter, 10);

            // Rebuilds the flattened music audio list from the restored libraries, as
            // handleMusicLibraryResult does after a pick.
            musicAudioList.clear();
            //将数据初始化
            for (LibraryEntity entity : musicLibraryEntities) {
                List<MusicEntity> list = MusicBiz.getMusics(entity.getId());

                for (MusicEntity musicEntity : list) {
                    if (musicEntity.getAudio() != null)
                        musicAudioList.add(musicEntity.getAudio());
                }
            }

            // Music type 1 and 2 check the matching play button. Other values keep the initView
            // default.
            if (settingSaveEntity.getMusicType() == 1) {
                binding.rgMusicPlay.check(R.id.rb_config_music_play_yes);
            } else if (settingSaveEntity.getMusicType() == 2) {
                binding.rgMusicPlay.check(R.id.rb_play_orderly);
            }

            // A volume of 0 counts as unset, so the bar keeps its layout value.
            if (settingSaveEntity.getVolume() != 0) {
                binding.sbMusicVolume.setProgress(settingSaveEntity.getVolume());
                binding.tvMusicVolume.setText("背景音乐音量(" + settingSaveEntity.getVolume() + ")");
            }

            // Dodge type 1 opens the dodge volume container and restores its level, and type 2
            // checks the close button. A value of 0 leaves the initView default, which is closed.
            if (settingSaveEntity.getMusicDodgeType() != 0) {
                if (settingSaveEntity.getMusicDodgeType() == 1) {
                    binding.rgPlayMusicDodge.check(R.id.rb_play_music_dodge_open);
                    binding.llPlayMusicDodgeVolumeContainer.setVisibility(View.VISIBLE);
                    binding.sbMusicDodgeVolume.setProgress(settingSaveEntity.getDodgeVolume());
                    binding.tvMusicDodgeVolume.setText("背景音乐闪避音量(" + settingSaveEntity.getDodgeVolume() + ")");
                } else if (settingSaveEntity.getMusicDodgeType() == 2) {
                    binding.rgPlayMusicDodge.check(R.id.rb_play_music_dodge_close);
                }
            }
        } else if (configType == 3) {
            binding.llAudioConfig.setVisibility(View.GONE);
            binding.llMusicConfig.setVisibility(View.GONE);
            binding.rlHourlyReportContainer.setVisibility(View.GONE);
            binding.llAudioReplayConfig.setVisibility(View.VISIBLE);
            binding.llTextReplayConfig.setVisibility(View.VISIBLE);
            binding.llVirtualConfig.setVisibility(View.GONE);
            binding.llModelConfig.setVisibility(View.GONE);

            // Saved keyword library ids are looked up and missing ones are skipped, as for music
            // libraries.
            List<Long> libraryIds = settingSaveEntity.getKeywordLibraryIds();
            for (int i = 0; i < libraryIds.size(); i++) {
                LibraryEntity libraryEntity = LibraryBiz.getLibrary(libraryIds.get(i));
                if (libraryEntity != null) {
                    keywordLibraryEntities.add(libraryEntity);
                }
            }

            // Knowledge libraries are stored as a JSON string of KnowEntity objects. An empty
            // string leaves the list empty.
            if (!TextUtils.isEmpty(settingSaveEntity.getKnowLibraryStrs())) {
                // 创建一个TypeToken对象
                Type listType = new TypeToken<List<KnowEntity>>() {
                }.getType();

                // 使用Gson的fromJson方法将JSON字符串转换为列表
                List<KnowEntity> list = new Gson().fromJson(settingSaveEntity.getKnowLibraryStrs(), listType);

                knowLibraryEntities.clear();
                for (int i = 0; i < list.size(); i++) {
                    knowLibraryEntities.add(list.get(i));
                }
            }

            // Replaces the keyword and knowledge adapters from initKeywordLibraryAdapter with
            // item_library versions that use the same count rules.
            keywordLibraryAdapter = new LinearLayoutBaseAdapter<LibraryEntity>(this, keywordLibraryEntities) {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public View getView(int i, View view) {
                    if (view == null) {
                        view = getLayoutInflater().inflate(R.layout.item_library, null);
                    }
                    LibraryEntity entity = keywordLibraryEntities.get(i);
                    TextView tv = view.findViewById(R.id.txt_name);
                    tv.setText(entity.getName());

                    TextView tvValue = view.findViewById(R.id.txt_desc);

                    if (entity.getType() == 2) {
                        UiHelper.setPrefixedText(tvValue, entity.getItemCount(), "个词库");
                    } else {
                        List<KeywordEntity> list = KeywordBiz.getKeywords(entity.getId());
                        UiHelper.setPrefixedText(tvValue, list.size(), "个词库");
                    }

                    return view;
                }
            };
            binding.llLvKeyword.setAdapter(keywordLibraryAdapter, 10);

            knowLibraryAdapter = new LinearLayoutBaseAdapter<KnowEntity>(this, knowLibraryEntities) {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public View getView(int i, View view) {
                    if (view == null) {
                        view = getLayoutInflater().inflate(R.layout.item_library, null);
                    }
                    KnowEntity entity = knowLibraryEntities.get(i);
                    TextView tv = view.findViewById(R.id.txt_name);
                    tv.setText(entity.getName());

                    TextView tvValue = view.findViewById(R.id.txt_desc);

                    if (entity.getCount() != null) {
                        tvValue.setVisibility(View.VISIBLE);
                        tvValue.setText(entity.getCount() + "个内容");
                    } else {
                        tvValue.setVisibility(View.INVISIBLE);
                    }
                    return view;
                }
            };
            binding.llLvKnow.setAdapter(knowLibraryAdapter, 10);

            // Rebuilds keyword sessions and reply timestamps from the restored libraries. All
            // keywords get the same timestamp in epoch seconds, taken once before the loop.
            keywordAudioList.clear();
            long timestamp = System.currentTimeMillis() / 1000;

            //将数据初始化
            for (LibraryEntity entity : keywordLibraryEntities) {
                List<KeywordEntity> list = KeywordBiz.getKeywords(entity.getId());

                for (KeywordEntity keywordEntity : list) {
                    if (!keywordEntity.getAudioIDs().isEmpty()) {
                        String[] keywords_array = keywordEntity.getKeywords().split(",");
                        for (String key : keywords_array) {
                            keywordAudioList.add(new KeywordSessionEntity(key, keywordEntity, entity, keywordEntity.getAudios()));

                            mAudioControlReplyTime.put(key, timestamp);
                        }
                    }
                }
            }

            // The text-control library is restored only when it has a name. Its content is then
            // loaded through getEvents.
            if (!TextUtils.isEmpty(settingSaveEntity.getLibraryName())) {
                libraryId = settingSaveEntity.getLibraryId();
                libraryName = settingSaveEntity.getLibraryName();
                binding.txtTextControlName.setText(settingSaveEntity.getLibraryName());
                binding.llTextControlContainer.setVisibility(View.VISIBLE);

                getEvents(settingSaveEntity.getLibraryId());
            }

            if (settingSaveEntity.getGuideType() == 1) {
                binding.rgGuide.check(R.id.rb_guide_anchor);
            } else if (settingSaveEntity.getGuideType() == 2) {
                binding.rgGuide.check(R.id.rb_guide_off);
            }

            // Audio reply types: 1 keyword audio, 2 AI, 3 a third mode listed with them. Types 2
            // and 3 also restore the AI voice model when one was saved.
            if (settingSaveEntity.getAudioReplayType() == 2) {
                binding.rgAudioReplay.check(R.id.rb_config_audio_replay_open);

                if (settingSaveEntity.getAiModeSelect() != null) {
                    aiModeSelect = settingSaveEntity.getAiModeSelect();
                    binding.llPlayModeAI.setVisibility(View.VISIBLE);
                    Glide.with(this).load(aiModeSelect.getAvatarUrl()).into(binding.ivModeHeader);
                    binding.tvModeType.setText(aiModeSelect.getName());
                }
            } else if (settingSaveEntity.getAudioReplayType() == 1) {
                binding.rgAudioReplay.check(R.id.rb_config_audio_replay_close);
            } else if (settingSaveEntity.getAudioReplayType() == 3) {
                binding.rgAudioReplay.check(R.id.rb_audio_replay_tts_library);

                if (settingSaveEntity.getAiModeSelect() != null) {
                    aiModeSelect = settingSaveEntity.getAiModeSelect();
                    binding.llPlayModeAI.setVisibility(View.VISIBLE);
                    Glide.with(this).load(aiModeSelect.getAvatarUrl()).into(binding.ivModeHeader);
                    binding.tvModeType.setText(aiModeSelect.getName());
                }
            }

            if (!TextUtils.isEmpty(settingSaveEntity.getReplayTime())) {
                binding.etReplayTime.setText(settingSaveEntity.getReplayTime());
            }

            // A textReplayType of 1 selects keyword replies, 2 AI replies and 3 both.
            // Other values leave the group as it is.
            if (settingSaveEntity.getTextReplayType() == 2) {
                binding.rgTextReplay.check(R.id.rb_text_replay_default);
            } else if (settingSaveEntity.getTextReplayType() == 1) {
                binding.rgTextReplay.check(R.id.rb_config_text_replay_close);
            } else if (settingSaveEntity.getTextReplayType() == 3) {
                binding.rgTextReplay.check(R.id.rb_text_replay_random);
            }

            // Only a space type of 1 checks the open button. Every other value, including 0,
            // checks the close button.
            if (settingSaveEntity.getTextReplaySpaceType() == 1) {
                binding.rgTextReplaySpace.check(R.id.rb_config_text_replay_space_open);
            } else {
                binding.rgTextReplaySpace.check(R.id.rb_space_close);
            }

            // A nickname mode of 0 means suffixes are added. The saved list replaces the initView
            // default list; an empty saved list leaves only the "+" add cell.
            if (settingSaveEntity.getNickNameBehind() == 0) {
                binding.rgNickNameBehind.check(R.id.rb_nick_name_behind_add);

                nickNameBehindList.clear();
                if (!settingSaveEntity.getNickNameBehindList().isEmpty()) {
                    for (int i = 0; i < settingSaveEntity.getNickNameBehindList().size(); i++) {
                        nickNameBehindList.add(settingSaveEntity.getNickNameBehindList().get(i));
                    }
                } else {
                    nickNameBehindList.add("+");
                }

                nickNameBehindAddAdapter.notifyDataSetChanged();
            } else {
                binding.rgNickNameBehind.check(R.id.rb_nick_name_front);
            }

            // A fixed-time enable of 1 opens the section and restores its interval, its order (1
            // next order, otherwise the other button) and its voice model. Other values close it.
            if (settingSaveEntity.getFixedTimeEnable() == 1) {
                binding.includedMoreInteractContainer.rgFixedTime.check(R.id.rb_fixed_time_open);

                if (!TextUtils.isEmpty(settingSaveEntity.getFixedTime())) {
                    binding.includedMoreInteractContainer.etFixedTime.setText(settingSaveEntity.getFixedTime());
                }

                if (settingSaveEntity.getFixedTimeType() == 1) {
                    binding.includedMoreInteractContainer.rgFixedTimeNext.check(R.id.rb_fixed_next_order);
                } else {
                    binding.includedMoreInteractContainer.rgFixedTimeNext.check(R.id.rb_fixed_time_order);
                }

                if (settingSaveEntity.getFixedTimeModeSelect() != null) {
                    fixedTimeModeSelect = settingSaveEntity.getFixedTimeModeSelect();
                    binding.includedMoreInteractContainer.llFixedTimeModeTts.setVisibility(View.VISIBLE);
                    Glide.with(this).load(fixedTimeModeSelect.getAvatarUrl()).into(binding.includedMoreInteractContainer.ivFixedTimeModeSex);
                    binding.includedMoreInteractContainer.tvFixedTimeModeName.setText(fixedTimeModeSelect.getName());
                }
            } else {
                binding.includedMoreInteractContainer.rgFixedTime.check(R.id.rb_fixed_time_close);
            }

            // A cold-field enable of 1 opens the section the same way as the fixed-time switch,
            // with its own interval, order and voice model.
            if (settingSaveEntity.getColdFieldEnable() == 1) {
                binding.includedMoreInteractContainer.rgColdField.check(R.id.rb_cold_field_open);

                if (!TextUtils.isEmpty(settingSaveEntity.getColdFieldTime())) {
                    binding.includedMoreInteractContainer.etColdFieldTime.setText(settingSaveEntity.getColdFieldTime());
                }

                if (settingSaveEntity.getColdFieldType() == 1) {
                    binding.includedMoreInteractContainer.rgColdFieldNext.check(R.id.rb_cold_field_next_order);
                } else {
                    binding.includedMoreInteractContainer.rgColdFieldNext.check(R.id.rb_cold_field_order);
                }

                if (settingSaveEntity.getColdFieldModeSelect() != null) {
                    coldFieldModeSelect = settingSaveEntity.getColdFieldModeSelect();
                    binding.includedMoreInteractContainer.llColdFieldModeTts.setVisibility(View.VISIBLE);
                    Glide.with(this).load(coldFieldModeSelect.getAvatarUrl()).into(binding.includedMoreInteractContainer.ivColdFieldModeSex);
                    binding.includedMoreInteractContainer.tvColdFieldModeName.setText(coldFieldModeSelect.getName());
                }
            } else {
                binding.includedMoreInteractContainer.rgColdField.check(R.id.rb_cold_field_close);
            }


            // A replyWay of 0 selects strict, 1 default, and anything else character. Only the
            // matching container is shown, but both text fields below are always filled.
            if (settingSaveEntity.getReplyWay() == 0) {
                binding.rgAIReplyWay.check(R.id.rb_ai_reply_way_ai);
                binding.llAIReplyDefault.setVisibility(View.GONE);
                binding.llAIReplyCharacter.setVisibility(View.GONE);
            } else if (settingSaveEntity.getReplyWay() == 1) {
                binding.rgAIReplyWay.check(R.id.rb_ai_reply_way_default);
                binding.llAIReplyDefault.setVisibility(View.VISIBLE);
                binding.llAIReplyCharacter.setVisibility(View.GONE);
            } else {
                binding.rgAIReplyWay.check(R.id.rb_ai_reply_way_character);
                binding.llAIReplyDefault.setVisibility(View.GONE);
                binding.llAIReplyCharacter.setVisibility(View.VISIBLE);
            }

            // The default and character texts are restored even when their containers stay hidden,
            // so switching the reply mode shows the saved text.
            binding.etAIReplyDefault.setText(settingSaveEntity.getReplyDefault());
            binding.etAIReplyCharacter.setText(settingSaveEntity.getReplyCharacter());

            binding.etGoodsInfo.setText(settingSaveEntity.getAiGoodsContents());
        } else if (configType == 4) {
            binding.llAudioConfig.setVisibility(View.GONE);
            binding.llMusicConfig.setVisibility(View.GONE);
            binding.rlHourlyReportContainer.setVisibility(View.VISIBLE);
            binding.llAudioReplayConfig.setVisibility(View.GONE);
            binding.llTextReplayConfig.setVisibility(View.GONE);
            binding.llVirtualConfig.setVisibility(View.GONE);
            binding.llModelConfig.setVisibility(View.GONE);

            if (settingSaveEntity.isHourlyOpen()) {
                binding.rgHourlyOpen.check(R.id.rb_hourly_open);
            } else {
                binding.rgHourlyOpen.check(R.id.rb_hourly_close);
            }

            if (settingSaveEntity.isWelcomeEnter()) {
                binding.rgWelcomeOpen.check(R.id.rb_welcome_time);
            } else {
                binding.rgWelcomeOpen.check(R.id.rb_welcome_close);
            }

            if (!TextUtils.isEmpty(settingSaveEntity.getWelcomeEnterTime())) {
                binding.etWelcomeEnterTime.setText(settingSaveEntity.getWelcomeEnterTime());
            }

            if (settingSaveEntity.isFollow()) {
                binding.rgFollowOpen.check(R.id.rb_follow_time);
            } else {
                binding.rgFollowOpen.check(R.id.rb_follow_close);
            }

            if (!TextUtils.isEmpty(settingSaveEntity.getFollowTime())) {
                binding.etFollowTime.setText(settingSaveEntity.getFollowTime());
            }

            if (settingSaveEntity.isGift()) {
                binding.rgGiftOpen.check(R.id.rb_gift_time);
            } else {
                binding.rgGiftOpen.check(R.id.rb_gift_close);
            }

            if (!TextUtils.isEmpty(settingSaveEntity.getGiftTime())) {
                binding.etGiftTime.setText(settingSaveEntity.getGiftTime());
            }

            if (settingSaveEntity.isLike()) {
                binding.rgLikeOpen.check(R.id.rb_like_time);
            } else {
                binding.rgLikeOpen.check(R.id.rb_like_close);
            }

            if (!TextUtils.isEmpty(settingSaveEntity.getLikeTime())) {
                binding.etLikeTime.setText(settingSaveEntity.getLikeTime());
            }

            // A play mode of 1 restores the online times. When none were saved, the list holds
            // only the "+" add cell. Any other mode restores the rule rows instead.
            if (settingSaveEntity.getHourlyPlayMode() == 1) {
                binding.rgPlayMode.check(R.id.rg_play_mode_hourly);

                onLineTimes.clear();
                if (settingSaveEntity.getOnLineTimes() != null) {
                    for (int i = 0; i < settingSaveEntity.getOnLineTimes().size(); i++) {
                        onLineTimes.add(settingSaveEntity.getOnLineTimes().get(i));
                    }
                } else {
                    onLineTimes.add("+");
                }

                onlineAdapter.notifyDataSetChanged();
            } else {
                binding.rgPlayMode.check(R.id.rg_play_mode_rule);

                ruleTimes.clear();
                if (settingSaveEntity.getRuleTimes() != null) {
                    for (int i = 0; i < settingSaveEntity.getRuleTimes().size(); i++) {
                        ruleTimes.add(settingSaveEntity.getRuleTimes().get(i));
                    }
                }
                ruleAdapter.notifyDataSetChanged();
            }

            // The voice model is restored only when the online-time mode or the welcome message
            // uses it, which matches the condition saveSetting keeps it under.
            if (settingSaveEntity.getHourlyPlayMode() == 1 || settingSaveEntity.isWelcomeEnter()) {
                if (settingSaveEntity.getPlayModeSelect() != null) {
                    playModeSelect = settingSaveEntity.getPlayModeSelect();
                    binding.llPlayModeTts.setVisibility(View.VISIBLE);
                    Glide.with(this).load(playModeSelect.getAvatarUrl()).into(binding.ivModeSex);
                    binding.tvModeName.setText(playModeSelect.getName());
                }
            }

            binding.cbAudiencesNumber.setChecked(settingSaveEntity.isAudiencesNumber());

            // Interrupt code 1 checks the immediate button and 3 the manual-next button. Every
            // other value, including 0, checks auto-next.
            if (settingSaveEntity.getHourlyInterrupt() == 1) {
                binding.rgHourlyInterrupt.check(R.id.rb_hourly_interrupt_yes);
            } else if (settingSaveEntity.getHourlyInterrupt() == 3) {
                binding.rgHourlyInterrupt.check(R.id.rb_hourly_interrupt_manual_next);
            } else {
                binding.rgHourlyInterrupt.check(R.id.rb_hourly_interrupt_auto_next);
            }
        } else if (configType == 5) {
            binding.llAudioConfig.setVisibility(View.GONE);
            binding.llMusicConfig.setVisibility(View.GONE);
            binding.rlHourlyReportContainer.setVisibility(View.GONE);
            binding.llAudioReplayConfig.setVisibility(View.GONE);
            binding.llTextReplayConfig.setVisibility(View.GONE);
            binding.llVirtualConfig.setVisibility(View.VISIBLE);
            binding.llModelConfig.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(settingSaveEntity.getVirtualLibraryName())) {
                videoLibraryId = settingSaveEntity.getVirtualLibraryId();
                videoLibraryName = settingSaveEntity.getVirtualLibraryName();
                binding.txtVirtualName.setText(settingSaveEntity.getVirtualLibraryName());
                binding.llVirtualControlContainer.setVisibility(View.VISIBLE);
            }

            // 视频直播播放设置
            if (settingSaveEntity.getVirtualPlay() == 2) {
                binding.rgVirtualPlaySetting.check(R.id.rb_virtual_live_alone);
            } else {
                binding.rgVirtualPlaySetting.check(R.id.rb_virtual_live_mass);
            }

            // 视频直播声音设置
            if (settingSaveEntity.getVirtualVoice() == 2) {
                binding.rgVirtualVoice.check(R.id.rb_virtual_mute);
            } else {
                binding.rgVirtualVoice.check(R.id.rb_virtual_original_sound);
            }

            if (settingSaveEntity.getVirtualPlayType() == 2) {
                binding.rgVirtualPlayType.check(R.id.rb_virtual_text_pre);
            } else {
                binding.rgVirtualPlayType.check(R.id.rb_virtual_loop);
            }

            if (settingSaveEntity.getLiveVerify() == 1) {
                binding.rgLiveVerifyOpen.check(R.id.rb_live_verify_open);
            } else {
                binding.rgLiveVerifyOpen.check(R.id.rb_live_verify_close);
            }
        } else if (configType == 6) {
            binding.llAudioConfig.setVisibility(View.GONE);
            binding.llMusicConfig.setVisibility(View.GONE);
            binding.rlHourlyReportContainer.setVisibility(View.GONE);
            binding.llAudioReplayConfig.setVisibility(View.GONE);
            binding.llTextReplayConfig.setVisibility(View.GONE);
            binding.llVirtualConfig.setVisibility(View.GONE);
            binding.llModelConfig.setVisibility(View.VISIBLE);

            if (settingSaveEntity.getScriptTextAnchorModeSelect() != null) {
                scriptTextAnchorModeSelect = settingSaveEntity.getScriptTextAnchorModeSelect();
                binding.llScriptAnchorMode.setVisibility(View.VISIBLE);
                Glide.with(this).load(scriptTextAnchorModeSelect.getAvatarUrl()).into(binding.ivScriptAnchorModeHeader);
                binding.tvScriptAnchorModeType.setText(scriptTextAnchorModeSelect.getName());
            }

            if (settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) {
                scriptTextAuxiliaryAnchorModeSelect = settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect();
                binding.llScriptAuxiliaryAnchorMode.setVisibility(View.VISIBLE);
                Glide.with(this).load(scriptTextAuxiliaryAnchorModeSelect.getAvatarUrl()).into(binding.ivScriptAuxiliaryAnchorModeHeader);
                binding.tvScriptAuxiliaryAnchorModeType.setText(scriptTextAuxiliaryAnchorModeSelect.getName());
            }

            if (settingSaveEntity.getModelTypeConfig() == 1) {
                binding.rgTextModel.check(R.id.rb_script_loop);

                if (!TextUtils.isEmpty(settingSaveEntity.getModelLoopTime())) {
                    binding.etModelLoopTime.setText(settingSaveEntity.getModelLoopTime());
                }
            } else {
                binding.rgTextModel.check(R.id.rb_script_single);

                // Labels are set before the bars because setting a bar fires its listener, which
                // rewrites the other bar as 100 minus this value.
                binding.tvScriptAnchorPercentage.setText("主播占比(" + settingSaveEntity.getScriptTextAnchorPercentage() + ")");
                binding.sbScriptAnchorPercentage.setProgress(settingSaveEntity.getScriptTextAnchorPercentage());

                binding.tvScriptAuxiliaryAnchorPercentage.setText("助播占比(" + settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage() + ")");
                binding.sbScriptAuxiliaryAnchorPercentage.setProgress(settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage());
            }
        }

    }





    // Static entry point forwarding to the bottom file-select dialog click handler
    public static void onBottomFileSelect(AlertDialog dialog, View view) {
        cancelBottomDialog(dialog, view);
    }

    /**
     * Validates, then writes the controls of the current section into settingSaveEntity, puts it
     * as JSON under "config" with the type under "type", returns RESULT_OK and finishes. Any
     * failed check shows a toast and returns before the result is set, so the screen stays open.
     */
    private void saveSetting() {
        if (configType == 1) {
            // The random speed range must have a maximum of at most 2 and a minimum of at least
            // 0.5. For example, "2.5" or "0.4" is rejected before anything is written.
            if (binding.rgPlaySpeed.getCheckedRadioButtonId() == R.id.rb_play_speed_random) {
                String maxSpeed = binding.etMaxSpeed.getText().toString();
                if (TextUtils.isEmpty(maxSpeed)) {
                    ToastUtils.showLong("请输入语速区间最大值");
                    return;
                }
                if (Double.valueOf(maxSpeed) > 2) {
                    ToastUtils.showLong("语速区间最大值不能大于2");
                    return;
                }

                String minSpeed = binding.etMinSpeed.getText().toString();
                if (TextUtils.isEmpty(minSpeed)) {
                    ToastUtils.showLong("请输入语速区间最小值");
                    return;
                }
                if (Double.valueOf(minSpeed) < 0.5) {
                    ToastUtils.showLong("语速区间最小值不能小于0.5");
                    return;
                }
            }

            // Polish fields are written only for script type 2. Turning polish off also stores an
            // empty prompt list.
            if (settingSaveEntity.getScriptType() == 2) {
                if (binding.rgPolishOpen.getCheckedRadioButtonId() == R.id.rb_polish_open) {
                    settingSaveEntity.setScriptPolish(1);
                    String percentage = binding.etPolishPercentage.getText().toString().trim();
                    settingSaveEntity.setScriptPolishPercentage(percentage);
                    settingSaveEntity.setTextPolishTips(textPolishList);
                } else {
                    settingSaveEntity.setScriptPolish(2);
                    settingSaveEntity.setTextPolishTips(new ArrayList<>());
                }
                settingSaveEntity.setAudioTextListModeSelect(audioTextListModeSelect);
            }

            // Radio-group results map back to the codes that restoreSetting reads. With no button
            // checked, the earlier stored value is kept.
            if (binding.rgPlayType.getCheckedRadioButtonId() == R.id.radio_loop) {
                settingSaveEntity.setPlayType(1);
            } else if (binding.rgPlayType.getCheckedRadioButtonId() == R.id.rb_play_type_2) {
                settingSaveEntity.setPlayType(2);
            } else if (binding.rgPlayType.getCheckedRadioButtonId() == R.id.rb_play_type_3) {
                settingSaveEntity.setPlayType(3);
            }
            // The play time comes from stepTime rather than the field text, so an emptied field is
            // saved as "0".
            settingSaveEntity.setPlayTime(String.valueOf(stepTime));

            if (binding.rgGoodsDialog.getCheckedRadioButtonId() == R.id.rb_dialog_close) {
                settingSaveEntity.setDialogType(1);
            } else if (binding.rgGoodsDialog.getCheckedRadioButtonId() == R.id.rb_dialog_open) {
                settingSaveEntity.setDialogType(2);
            } else if (binding.rgGoodsDialog.getCheckedRadioButtonId() == R.id.rb_dialog_time) {
                settingSaveEntity.setDialogType(3);
            }
            settingSaveEntity.setDialogTime(binding.etDialogTime.getText().toString().trim());
            settingSaveEntity.setDialogIndex(binding.etDialogOne.getText().toString().trim());

            if (binding.rgNext.getCheckedRadioButtonId() == R.id.rb_can_break) {
                settingSaveEntity.setPlayBreak(1);
            } else if (binding.rgNext.getCheckedRadioButtonId() == R.id.radio_next_order) {
                settingSaveEntity.setPlayBreak(2);
            } else if (binding.rgNext.getCheckedRadioButtonId() == R.id.rb_open_queue) {
                settingSaveEntity.setPlayBreak(3);
            }

            // Range bounds are parsed as floats and written only when their fields are not empty.
            // Fixed speed leaves the stored bounds untouched.
            if (binding.rgPlaySpeed.getCheckedRadioButtonId() == R.id.rb_play_speed_random) {
                settingSaveEntity.setPlaySpeed(1);
                if (!UiHelper.isTextEmpty(binding.etMaxSpeed)) {
                    settingSaveEntity.setSpeedMax(Float.valueOf(binding.etMaxSpeed.getText().toString()));
                }
                if (!UiHelper.isTextEmpty(binding.etMinSpeed)) {
                    settingSaveEntity.setSpeedMin(Float.valueOf(binding.etMinSpeed.getText().toString()));
                }
            } else if (binding.rgPlaySpeed.getCheckedRadioButtonId() == R.id.rb_play_speed_fixed) {
                settingSaveEntity.setPlaySpeed(2);
            }

            settingSaveEntity.setScriptTextAnchorSpeed(binding.sbScriptAnchorSpeed.getProgress());//当前脚本主播音色播报语速
            settingSaveEntity.setScriptTextAuxiliaryAnchorSpeed(binding.sbScriptAuxiliaryAnchorSpeed.getProgress());//当前脚本辅助主播音色播报语速

            // An empty send position is saved as 1.
            if (binding.rg1688Send.getCheckedRadioButtonId() == R.id.rb_1688_send_complete) {
                settingSaveEntity.setAli1688SendType(1);
                if (CommonHelper.isTextEmpty(binding.et1688SendPosition)) {
                    settingSaveEntity.setAli1688SendPosition(1);
                } else {
                    settingSaveEntity.setAli1688SendPosition(Integer.parseInt(binding.et1688SendPosition.getText().toString().trim()));
                }
            } else {
                settingSaveEntity.setAli1688SendType(2);
            }
        } else if (configType == 2) {
            // Ids are written only when at least one music library is selected. With none
            // selected, the previously stored id list stays as it was.
            if (musicLibraryEntities != null && !musicLibraryEntities.isEmpty()) {
                ArrayList<Long> ids = new ArrayList<>();
                for (int i = 0; i < musicLibraryEntities.size(); i++) {
                    ids.add(musicLibraryEntities.get(i).getId());
                }
                settingSaveEntity.setMusicLibraryIds(ids);
            }
            if (binding.rgMusicPlay.getCheckedRadioButtonId() == R.id.rb_config_music_play_yes) {
                settingSaveEntity.setMusicType(1);
            } else if (binding.rgMusicPlay.getCheckedRadioButtonId() == R.id.rb_play_orderly) {
                settingSaveEntity.setMusicType(2);
            }
            settingSaveEntity.setVolume(binding.sbMusicVolume.getProgress());
            if (binding.rgPlayMusicDodge.getCheckedRadioButtonId() == R.id.rb_play_music_dodge_open) {
                settingSaveEntity.setMusicDodgeType(1);
            } else if (binding.rgPlayMusicDodge.getCheckedRadioButtonId() == R.id.rb_play_music_dodge_close) {
                settingSaveEntity.setMusicDodgeType(2);
            }
            settingSaveEntity.setDodgeVolume(binding.sbMusicDodgeVolume.getProgress());
        } else if (configType == 3) {
            // AI voice replies cannot be saved without a chosen voice model.
            if (binding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_config_audio_replay_open) {
                if (aiModeSelect == null) {
                    ToastUtils.showLong("请选择AI语音回复模型!");
                    return;
                }
            }
            // Keyword library ids follow the same rule as music: an empty selection leaves the
            // stored ids unchanged.
            if (keywordLibraryEntities != null && keywordLibraryEntities.size() > 0) {
                ArrayList<Long> ids = new ArrayList<>();
                for (int i = 0; i < keywordLibraryEntities.size(); i++) {
                    ids.add(keywordLibraryEntities.get(i).getId());
                }
                settingSaveEntity.setKeywordLibraryIds(ids);
            }
            // The text-control id and name are always written for this section, so clearing the
            // library in the screen saves 0 and an empty name.
            settingSaveEntity.setLibraryId(libraryId);
            settingSaveEntity.setLibraryName(libraryName);

            // Knowledge libraries are saved as a JSON string only when at least one is selected.
            if (null != knowLibraryEntities && !knowLibraryEntities.isEmpty()) {
                Gson gson = new Gson();
                String content = gson.toJson(knowLibraryEntities);
                settingSaveEntity.setKnowLibraryStrs(content);
            }

            if (binding.rgGuide.getCheckedRadioButtonId() == R.id.rb_guide_anchor) {
                settingSaveEntity.setGuideType(1);
            } else if (binding.rgGuide.getCheckedRadioButtonId() == R.id.rb_guide_off) {
                settingSaveEntity.setGuideType(2);
            }

            // Keyword replies clear the model. Both the AI mode and the keyword-and-AI mode store
            // aiModeSelect.
            if (binding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_config_audio_replay_close) {
                settingSaveEntity.setAudioReplayType(1);
                settingSaveEntity.setAiModeSelect(null);
            } else if (binding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_config_audio_replay_open) {
                settingSaveEntity.setAudioReplayType(2);
                settingSaveEntity.setAiModeSelect(aiModeSelect);
            } else if (binding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_audio_replay_tts_library) {
                settingSaveEntity.setAudioReplayType(3);
                settingSaveEntity.setAiModeSelect(aiModeSelect);
            }
            // The reply interval is taken from the field text, trimmed, not from replayTime.
            settingSaveEntity.setReplayTime(binding.etReplayTime.getText().toString().trim());

            if (binding.rgTextReplay.getCheckedRadioButtonId() == R.id.rb_config_text_replay_close) {
                settingSaveEntity.setTextReplayType(1);
            } else if (binding.rgTextReplay.getCheckedRadioButtonId() == R.id.rb_text_replay_default) {
                settingSaveEntity.setTextReplayType(2);
            } else if (binding.rgTextReplay.getCheckedRadioButtonId() == R.id.rb_text_replay_random) {
                settingSaveEntity.setTextReplayType(3);
            }

            if (binding.rgTextReplaySpace.getCheckedRadioButtonId() == R.id.rb_config_text_replay_space_open) {
                settingSaveEntity.setTextReplaySpaceType(1);
            } else {
                settingSaveEntity.setTextReplaySpaceType(2);
            }

            // Suffix mode stores the live suffix list, including its "+" item. Front mode stores
            // an empty list.
            if (binding.rgNickNameBehind.getCheckedRadioButtonId() == R.id.rb_nick_name_behind_add) {
                settingSaveEntity.setNickNameBehind(0);
                settingSaveEntity.setNickNameBehindList(nickNameBehindList);
            } else {
                settingSaveEntity.setNickNameBehind(1);
                settingSaveEntity.setNickNameBehindList(new ArrayList<>());
            }

            // Enabled is 1 and disabled is 2. The interval, order and model are written only when
            // the section is on; otherwise the old values stay stored.
            if (binding.includedMoreInteractContainer.rgFixedTime.getCheckedRadioButtonId() == R.id.rb_fixed_time_open) {
                settingSaveEntity.setFixedTimeEnable(1);
                settingSaveEntity.setFixedTime(binding.includedMoreInteractContainer.etFixedTime.getText().toString().trim());
                if (binding.includedMoreInteractContainer.rgFixedTimeNext.getCheckedRadioButtonId() == R.id.rb_fixed_next_order) {
                    settingSaveEntity.setFixedTimeType(1);
                } else {
                    settingSaveEntity.setFixedTimeType(2);
                }
                settingSaveEntity.setFixedTimeModeSelect(fixedTimeModeSelect);
            } else {
                settingSaveEntity.setFixedTimeEnable(2);
            }

            if (binding.includedMoreInteractContainer.rgColdField.getCheckedRadioButtonId() == R.id.rb_cold_field_open) {
                settingSaveEntity.setColdFieldEnable(1);
                settingSaveEntity.setColdFieldTime(binding.includedMoreInteractContainer.etColdFieldTime.getText().toString().trim());
                if (binding.includedMoreInteractContainer.rgColdFieldNext.getCheckedRadioButtonId() == R.id.rb_cold_field_next_order) {
                    settingSaveEntity.setColdFieldType(1);
                } else {
                    settingSaveEntity.setColdFieldType(2);
                }
                settingSaveEntity.setColdFieldModeSelect(coldFieldModeSelect);
            } else {
                settingSaveEntity.setColdFieldEnable(2);
            }

            // Any choice other than strict or default is saved as 2.
            if (binding.rgAIReplyWay.getCheckedRadioButtonId() == R.id.rb_ai_reply_way_ai) {
                settingSaveEntity.setReplyWay(0);
            } else if (binding.rgAIReplyWay.getCheckedRadioButtonId() == R.id.rb_ai_reply_way_default) {
                settingSaveEntity.setReplyWay(1);
            } else {
                settingSaveEntity.setReplyWay(2);
            }

            // Empty reply texts do not clear what is stored. Only non-empty input overwrites the
            // saved value.
            if (!CommonHelper.isTextEmpty(binding.etAIReplyDefault)) {
                settingSaveEntity.setReplyDefault(binding.etAIReplyDefault.getText().toString().trim());
            }
            if (!CommonHelper.isTextEmpty(binding.etAIReplyCharacter)) {
                settingSaveEntity.setReplyCharacter(binding.etAIReplyCharacter.getText().toString().trim());
            }

            if (!CommonHelper.isTextEmpty(binding.etGoodsInfo)) {
                settingSaveEntity.setAiGoodsContents(binding.etGoodsInfo.getText().toString().trim());
            }
        } else if (configType == 4) {
            // With the hourly report on, the list for the chosen mode is stored. With it off, the
            // report is reset to mode 1 with no times, no audience number and interrupt code 1.
            if (binding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_open) {
                settingSaveEntity.setHourlyOpen(true);
                if (binding.rgPlayMode.getCheckedRadioButtonId() == R.id.rg_play_mode_hourly) {
                    settingSaveEntity.setHourlyPlayMode(1);
                    settingSaveEntity.setOnLineTimes(onLineTimes);
                } else {
                    settingSaveEntity.setHourlyPlayMode(2);
                    settingSaveEntity.setRuleTimes(ruleTimes);
                }
                settingSaveEntity.setAudiencesNumber(binding.cbAudiencesNumber.isChecked());

                // The codes do not follow the button order: immediate is 1, manual next is 3 and every
                // other choice is 2.
                if (binding.rgHourlyInterrupt.getCheckedRadioButtonId() == R.id.rb_hourly_interrupt_yes) {
                    settingSaveEntity.setHourlyInterrupt(1);
                } else if (binding.rgHourlyInterrupt.getCheckedRadioButtonId() == R.id.rb_hourly_interrupt_manual_next) {
                    settingSaveEntity.setHourlyInterrupt(3);
                } else {
                    settingSaveEntity.setHourlyInterrupt(2);
                }

            } else {
                settingSaveEntity.setHourlyOpen(false);
                settingSaveEntity.setHourlyPlayMode(1);
                settingSaveEntity.setOnLineTimes(null);

                // The welcome flag written here is overwritten by the welcome block below, which
                // runs whether or not the hourly report is on.
                settingSaveEntity.setWelcomeEnter(false);
                settingSaveEntity.setAudiencesNumber(false);
                settingSaveEntity.setHourlyInterrupt(1);
            }


            // Each disabled interaction gets its time reset to "300". An enabled one stores the
            // field text untrimmed.
            if (binding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_time) {
                settingSaveEntity.setWelcomeEnter(true);
                settingSaveEntity.setWelcomeEnterTime(binding.etWelcomeEnterTime.getText().toString());
            } else {
                settingSaveEntity.setWelcomeEnter(false);
                settingSaveEntity.setWelcomeEnterTime("300");
            }

            if (binding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_follow_time) {
                settingSaveEntity.setFollow(true);
                settingSaveEntity.setFollowTime(binding.etFollowTime.getText().toString());
            } else {
                settingSaveEntity.setFollow(false);
                settingSaveEntity.setFollowTime("300");
            }

            if (binding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_gift_time) {
                settingSaveEntity.setGift(true);
                settingSaveEntity.setGiftTime(binding.etGiftTime.getText().toString());
            } else {
                settingSaveEntity.setGift(false);
                settingSaveEntity.setGiftTime("300");
            }

            if (binding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_like_time) {
                settingSaveEntity.setLike(true);
                settingSaveEntity.setLikeTime(binding.etLikeTime.getText().toString());
            } else {
                settingSaveEntity.setLike(false);
                settingSaveEntity.setLikeTime("300");
            }

            // The voice model is kept only when the online-time mode is on or welcome messages are
            // on, and cleared otherwise, matching the condition in restoreSetting.
            if ((binding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_open && binding.rgPlayMode.getCheckedRadioButtonId() == R.id.rg_play_mode_hourly)
                    || binding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_time) {
                settingSaveEntity.setPlayModeSelect(playModeSelect);
            } else {
                settingSaveEntity.setPlayModeSelect(null);
            }
        } else if (configType == 5) {
            // The virtual library is always written, so a deleted library saves id 0 and an empty
            // name.
            settingSaveEntity.setVirtualLibraryId(videoLibraryId);
            settingSaveEntity.setVirtualLibraryName(videoLibraryName);

            if (binding.rgVirtualPlaySetting.getCheckedRadioButtonId() == R.id.rb_virtual_live_alone) {
                settingSaveEntity.setVirtualPlay(2);
            } else {
                settingSaveEntity.setVirtualPlay(1);
            }

            if (binding.rgVirtualVoice.getCheckedRadioButtonId() == R.id.rb_virtual_original_sound) {
                settingSaveEntity.setVirtualVoice(1);
            } else {
                settingSaveEntity.setVirtualVoice(2);
            }

            if (binding.rgVirtualPlayType.getCheckedRadioButtonId() == R.id.rb_virtual_loop) {
                settingSaveEntity.setVirtualPlayType(1);
            } else {
                settingSaveEntity.setVirtualPlayType(2);
            }

            if (binding.rgLiveVerifyOpen.getCheckedRadioButtonId() == R.id.rb_live_verify_open) {
                settingSaveEntity.setLiveVerify(1);
            } else {
                settingSaveEntity.setLiveVerify(2);
            }

        } else if (configType == 6) {
            // Both anchor models are written as they are, including null when none was chosen.
            settingSaveEntity.setScriptTextAnchorModeSelect(scriptTextAnchorModeSelect);
            settingSaveEntity.setScriptTextAuxiliaryAnchorModeSelect(scriptTextAuxiliaryAnchorModeSelect);
            // Loop mode stores the loop time. Single mode stores code 0 and the two shares, which
            // the slider listeners keep summing to 100.
            if (binding.rgTextModel.getCheckedRadioButtonId() == R.id.rb_script_loop) {
                settingSaveEntity.setModelTypeConfig(1);
                settingSaveEntity.setModelLoopTime(binding.etModelLoopTime.getText().toString());
            } else {
                settingSaveEntity.setModelTypeConfig(0);
                settingSaveEntity.setScriptTextAnchorPercentage(binding.sbScriptAnchorPercentage.getProgress());
                settingSaveEntity.setScriptTextAuxiliaryAnchorPercentage(binding.sbScriptAuxiliaryAnchorPercentage.getProgress());
            }
        }

        Intent data = new Intent();
        data.putExtra("config", new Gson().toJson(settingSaveEntity));
        data.putExtra("type", configType);
        setResult(Activity.RESULT_OK, data);
        finish();
    }










    /**
     * Options dialog for an existing online time or suffix item. Callers pass the tapped position
     * as type and the list selector as setType: 1 for online times, 0 for suffixes. Both values go
     * to the two item listeners.
     */
    private void shouTimeOperateDialog(int type, int setType) {

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.common_dialog_style).create();
        dialog.setCancelable(false); //点击外部不可取消
        View v = View.inflate(this, R.layout.dialog_select_item, null);
        v.findViewById(R.id.iv_close).setOnClickListener(new MultiActivityDialogClickListener(dialog, 9));
        TextView tvType1 = v.findViewById(R.id.tv_item1);
        TextView tvType2 = v.findViewById(R.id.tv_item2);

        tvType1.setOnClickListener( new LiveConfigIntClickListener(setType, type, dialog, this));
        tvType2.setOnClickListener(new LiveConfigSelectClickListener(setType, type, dialog, this));
        dialog.show();
        Window window = dialog.getWindow();
        CommonHelper.sizeDialogWindow(window, -2, Gravity.BOTTOM, dialog, v);
    }

    /**
     * 新增或编辑昵称后缀弹窗
     * @param type 0 为新增，其他为编辑
     * @param position 编辑时在 nickNameBehindList 中的位置
     */
    private void showAddNickNameBehind(int type, int position) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.common_dialog_style).create();
        dialog.setCancelable(true); //点击外部可取消
        View v = View.inflate(this, R.layout.add_re_nick_name_behind_dialog, null);
        TextView title = v.findViewById(R.id.tv_nick_name_title);
        TextView edit = v.findViewById(R.id.et_nick_nick_behind);
        if (type == 0) {
            title.setText("新增昵称后缀");
        } else {
            title.setText("编辑昵称后缀");
            // In edit mode the current suffix at position is shown in the input for change.
            edit.setText(nickNameBehindList.get(position));
        }
        v.findViewById(R.id.tv_cancel).setOnClickListener(new DialogClickDispatcher(dialog, 9));
        v.findViewById(R.id.tv_finish).setOnClickListener(new LiveConfigDialogTextClickListener(this, edit, type, position, dialog, 0));
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100), -2);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the input in the custom view bring up the soft
        // keyboard, and ALWAYS_HIDDEN keeps the keyboard closed until the field is tapped.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The custom view is installed after show because AlertDialog sets up its own content when
        // it is first shown, which would replace anything installed earlier.
        Objects.requireNonNull(dialog.getWindow()).setContentView(v);
    }

    /**
     * Bottom dialog for choosing a voice model. It has one tab per loaded group, with models
     * fetched from the server per group. Tapping a row toggles the single selection, tapping its
     * audition button previews it, and confirming stores the choice in the model field picked by
     * type.
     */
    private void showPlayModeSelectDialog(int type) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.common_dialog_style).create();
        dialog.setCancelable(false); //点击外部不可取消
        View v = View.inflate(this, R.layout.dialog_play_mode_voice_select, null);
        v.findViewById(R.id.iv_close).setOnClickListener(new LiveConfigDialogClickListener(this, dialog, 0));
        TabLayout tabLayout = v.findViewById(R.id.tabLayout);
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        RelativeLayout rlCompile = v.findViewById(R.id.rl_compile);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<TtsModelEntity> ttsModelEntities = new ArrayList<>();
        PlayModeVoiceAdapter modeVoiceAdapter = new PlayModeVoiceAdapter(this, ttsModelEntities);
        recyclerView.setAdapter(modeVoiceAdapter);
        // Adding the first tab selects it before the listener is attached, so no request fires
        // from that selection. The explicit request for group 0 below loads the first list.
        for (int i = 0; i < groupEntities.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab().setText(groupEntities.get(i).getName());
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showDialog();
                // Each tab switch fetches that group's models and replaces the shared list, so
                // rows checked in another tab are discarded.
                RequestUtils.ttsModel(groupEntities.get(tab.getPosition()).getId(), 0, new JsonCallback<BaseEntity<List<TtsModelEntity>>>() {
                    @Override
                    public void onResponse(BaseEntity<List<TtsModelEntity>> response, int id) {
                        CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "ttsModel");
                        dismissDialog();
                        ttsModelEntities.clear();
                        ttsModelEntities.addAll(response.data);
                        modeVoiceAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Call httpRequest, Exception e, int id) {
                        super.onError(httpRequest, e, id);
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        showDialog();
        // Initial load for the first group. It shows the same loading dialog and list refresh as a
        // tab switch.
        RequestUtils.ttsModel(groupEntities.get(0).getId(), 0, new JsonCallback<BaseEntity<List<TtsModelEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsModelEntity>> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "ttsModel");
                dismissDialog();
                ttsModelEntities.clear();
                ttsModelEntities.addAll(response.data);
                modeVoiceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call httpRequest, Exception e, int id) {
                super.onError(httpRequest, e, id);
                dismissDialog();
            }
        });
        modeVoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles single selection: the clicked row's state is remembered, all rows are
                // cleared, and the clicked row is set to the opposite. For example, tapping the
                // already checked row leaves no row checked.
                boolean checked = ttsModelEntities.get(position).getChecked();
                for (int i = 0; i < ttsModelEntities.size(); i++) {
                    ttsModelEntities.get(i).setChecked(false);
                }
                ttsModelEntities.get(position).setChecked(!checked);
                modeVoiceAdapter.notifyDataSetChanged();
            }
        });
        modeVoiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_addModel) {
                   // Tapping the row that is currently playing stops and releases the player.
                   // Tapping any other row, or the same row after playback has ended, releases any
                   // old player and starts a new preview of that row's audition URL.
                   if(mediaPlayerPosition == position && player != null && player.isPlaying()){
                       player.stop();
                       player.release();
                       player = null;
                   }else {
                       if (player!=null){
                           player.stop();
                           player.release();
                           player = null;
                       }
                       try {
                           player = new SimpleExoPlayer.Builder(LiveConfigActivity.this).build();
                           MediaSource mediaSource = buildMediaSource(ttsModelEntities.get(position).getAuditionUrl());
                           // 准备播放源
                           player.prepare(mediaSource);
                           // 准备就绪后自动开始播放
                           player.setPlayWhenReady(true);
                       } catch (Exception e) {
                           e.printStackTrace();
                           ToastUtils.showLong("播放失败");
                       }
                   }
                   // The position is stored even after a stop. A second tap on the same row then
                   // finds the player null and starts playback again.
                   mediaPlayerPosition = position;
                }
            }
        });
        rlCompile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TtsModelEntity selectEntity = null;
                // The last checked row wins. The row click logic keeps at most one row checked.
                for (int i = 0; i < ttsModelEntities.size(); i++) {
                    if (ttsModelEntities.get(i).getChecked()) {
                        selectEntity = ttsModelEntities.get(i);
                    }
                }
                if (selectEntity != null) {
                    // Type codes match the getPlayMode callers in onClick: 1 play mode, 0 AI
                    // reply, 3 fixed time, 4 cold field, 5 audio-text list, 6 anchor, 7 auxiliary
                    // anchor. Each one shows the chosen model's avatar and name in its own
                    // section.
                    if (type == 1) {
                        playModeSelect = selectEntity;
                        binding.llPlayModeTts.setVisibility(View.VISIBLE);
                        Glide.with(LiveConfigActivity.this)
                                .load(playModeSelect.getAvatarUrl())
                                .into(binding.ivModeSex);
                        binding.tvModeName.setText(playModeSelect.getName());
                    } else if(type == 0){
                        aiModeSelect = selectEntity;
                        binding.llPlayModeAI.setVisibility(View.VISIBLE);
                        Glide.with(LiveConfigActivity.this)
                                .load(aiModeSelect.getAvatarUrl())
                                .into(binding.ivModeHeader);
                        binding.tvModeType.setText(aiModeSelect.getName());
                    } else if(type == 3){
                        fixedTimeModeSelect = selectEntity;
                        binding.includedMoreInteractContainer.llFixedTimeModeTts.setVisibility(View.VISIBLE);
                        Glide.with(LiveConfigActivity.this)
                                .load(fixedTimeModeSelect.getAvatarUrl())
                                .into(binding.includedMoreInteractContainer.ivFixedTimeModeSex);
                        binding.includedMoreInteractContainer.tvFixedTimeModeName.setText(fixedTimeModeSelect.getName());
                    } else if(type == 4){
                        coldFieldModeSelect = selectEntity;
                        binding.includedMoreInteractContainer.llColdFieldModeTts.setVisibility(View.VISIBLE);
                        Glide.with(LiveConfigActivity.this)
                                .load(coldFieldModeSelect.getAvatarUrl())
                                .into(binding.includedMoreInteractContainer.ivColdFieldModeSex);
                        binding.includedMoreInteractContainer.tvColdFieldModeName.setText(coldFieldModeSelect.getName());
                    } else if(type == 5){
                        audioTextListModeSelect = selectEntity;
                        binding.llAudioTextListMode.setVisibility(View.VISIBLE);
                        Glide.with(LiveConfigActivity.this)
                                .load(audioTextListModeSelect.getAvatarUrl())
                                .into(binding.ivAudioTextListModeHeader);
                        binding.tvAudioTextListModeType.setText(audioTextListModeSelect.getName());
                    } else if(type == 6){
                        scriptTextAnchorModeSelect = selectEntity;
                        binding.llScriptAnchorMode.setVisibility(View.VISIBLE);
                        Glide.with(LiveConfigActivity.this)
                                .load(scriptTextAnchorModeSelect.getAvatarUrl())
                                .into(binding.ivScriptAnchorModeHeader);
                        binding.tvScriptAnchorModeType.setText(scriptTextAnchorModeSelect.getName());
                    } else if(type == 7){
                        scriptTextAuxiliaryAnchorModeSelect = selectEntity;
                        binding.llScriptAuxiliaryAnchorMode.setVisibility(View.VISIBLE);
                        Glide.with(LiveConfigActivity.this)
                                .load(scriptTextAuxiliaryAnchorModeSelect.getAvatarUrl())
                                .into(binding.ivScriptAuxiliaryAnchorModeHeader);
                        binding.tvScriptAuxiliaryAnchorModeType.setText(scriptTextAuxiliaryAnchorModeSelect.getName());
                    }
                    // Playback is stopped and the player released once a model is
                    // confirmed.
                    if (player!=null){
                        player.stop();
                        player.release();
                        player = null;
                    }
                    mediaPlayerPosition = -1;
                    dialog.dismiss();
                } else {
                    ToastUtils.showLong("请选择声音模型");
                }
            }
        });
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        // The dialog spans the full app width at the bottom, at 60% of the display height; for
        // example, a 2400-pixel-high display gives 1440 pixels.
        dialogWindow.setLayout(ScreenUtils.getAppScreenWidth(), -2);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams windowManager = dialog.getWindow().getAttributes();
        windowManager.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);//自定义高度
        dialog.getWindow().setAttributes(windowManager);
        Objects.requireNonNull(dialog.getWindow()).setContentView(v);
    }

    /**
     * Adds a new rule row with only a time. Its audio file is chosen later from the row's button.
     * Minutes are not zero-padded, so 8:05 is stored as "8点5分".
     */
    private void showRuleTimeDialog() {
        TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                //面板选择后处理
                String s = hourOfDay + "点" + minute + "分";
                RulePeopleAudioEntity ruleEntity = new RulePeopleAudioEntity();
                ruleEntity.setTime(s);
                ruleTimes.add(ruleEntity);
                ruleAdapter.notifyDataSetChanged();
            }
        };
        TimePickerDialog dialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, timeSetListener, 12, 12, true);//初始时间12点12分，24小时制
        dialog.show();
    }

    /**
     * Replaces the "+" cell at position with the chosen time, then appends a new "+", so the add
     * cell stays last. For example, ["+"] becomes ["9点30分", "+"].
     */
    private void showTimeSelectDialog(int position) {
        TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                //面板选择后处理
                String s = hourOfDay + "点" + minute + "分";
                onLineTimes.set(position, s);
                onLineTimes.add("+");
                onlineAdapter.notifyDataSetChanged();
            }
        };
        TimePickerDialog dialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, timeSetListener, 12, 12, true);//初始时间12点12分，24小时制
        dialog.show();
    }

    /**
     * Requests the voice groups. A success status replaces groupEntities with the returned list;
     * any other status shows the server message. Network errors go only to the base callback, so
     * the list stays as it was.
     */
    private void ttsGroup() {
        RequestUtils.ttsGroup(new JsonCallback<BaseEntity<List<TtsGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsGroupEntity>> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "ttsGroup");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    groupEntities = response.data;
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call httpRequest, Exception e, int id) {
                super.onError(httpRequest, e, id);
            }
        });
    }

    /**
     * Forwards to removeTimeOperateItem on the given activity with the same arguments.
     */
    public static void invokeTimeOperateClick(int type, int setType, AlertDialog dialog, View v1, LiveConfigActivity liveConfigActivity) {
        liveConfigActivity.removeTimeOperateItem(type, setType, dialog, v1);
    }

    /**
     * Forwards to handleAddNickNameConfirm on the given activity with the same arguments.
     */
    public static void invokeNickNameBehindClick(LiveConfigActivity liveConfigActivity, TextView edit, int type, int position, AlertDialog dialog, View v1) {
        liveConfigActivity.handleAddNickNameConfirm(edit, type, position, dialog, v1);
    }

    /**
     * Passes the result to handleTextLibraryResult on the given activity.
     */
    public static void handleActivityResultFour(LiveConfigActivity liveConfigActivity, ActivityResult result) {
        liveConfigActivity.handleTextLibraryResult(result);
    }

    /**
     * Passes the result to handleRuleAudioResult on the given activity.
     */
    public static void handleActivityResultFive(LiveConfigActivity liveConfigActivity, ActivityResult result) {
        liveConfigActivity.handleRuleAudioResult(result);
    }


    /**
     * Builds the whole screen before restoring values. It wires the buttons, creates the working
     * lists and adapters, registers the result launchers, attaches the radio and seek-bar
     * listeners with their defaults, adjusts sections by platform, requests voice groups, and
     * finally calls restoreSetting.
     */
    @Override
    public void initView() {
        // 顶部标题栏
        binding.actionBar.tvTitle.setText(getString(R.string.config_title));
        binding.actionBar.ivLeft.setVisibility(View.VISIBLE);
        binding.actionBar.ivSetting.setVisibility(View.GONE);
        // Every button gets a dispatcher built with this activity and the same code 9. The view id
        // then decides the action.
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.includedMoreInteractContainer.btnSelectFixedTimeMode.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.includedMoreInteractContainer.btnSelectColdFieldMode.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.txtBtnSelectKnow.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.txtBtnSelectLib.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.txtBtnSelectMusic.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.txtBtnSelectText.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.ivTextControlDelete.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.btnSelectMode.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.btnSelectAudioTextListMode.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.btnAddModeRule.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.btnSelectAI.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.btnClearGoodsInfo.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.txtBtnSelectVirtual.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.ivVirtualDelete.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.btConfirm.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.btnScriptAnchorSelect.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.btnScriptAuxiliaryAnchorSelect.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.btnAddTextPolishTips.setOnClickListener(new ActivityClickDispatcher(this, 9));

        binding.rgPlayType.check(R.id.radio_loop);
        binding.rgNext.check(R.id.radio_next_order);

        // The lists must exist before initKeywordLibraryAdapter and restoreSetting build adapters
        // on them.
        knowLibraryEntities = new ArrayList<>();
        keywordLibraryEntities = new ArrayList<>();
        musicLibraryEntities = new ArrayList<>();
        keywordAudioList = new ArrayList<>();
        musicAudioList = new ArrayList<>();

        Intent intent = getIntent();
        if (intent != null) {
            accountEntity = (AccountBeanEntity) intent.getSerializableExtra("entity");
            String str = intent.getStringExtra("config");
            // A missing "type" extra gives -1, which matches no section in either restoreSetting
            // or saveSetting.
            configType = intent.getIntExtra("type", -1);
            settingSaveEntity = (LiveSettingSaveEntity) UiHelper.parseJson(LiveSettingSaveEntity.class, str);
        }
        // 默认选择音频
        binding.llAudioConfig.setVisibility(View.VISIBLE);
        binding.llAudioReplayConfig.setVisibility(View.GONE);
        binding.llTextReplayConfig.setVisibility(View.GONE);
        binding.llVirtualConfig.setVisibility(View.GONE);

        // The listener is attached before the default check, so that check runs it and sets the
        // loop-time and share containers at once.
        binding.rgTextModel.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_script_loop) {
                binding.llModeLoopTimeContainer.setVisibility(View.VISIBLE);
                binding.llScriptAnchorPercentageContainer.setVisibility(View.GONE);
                binding.llScriptAuxiliaryAnchorPercentageContainer.setVisibility(View.GONE);
            } else {
                binding.llModeLoopTimeContainer.setVisibility(View.GONE);
                binding.llScriptAnchorPercentageContainer.setVisibility(View.VISIBLE);
                binding.llScriptAuxiliaryAnchorPercentageContainer.setVisibility(View.VISIBLE);
            }
        });
        binding.rgTextModel.check(R.id.rb_script_single);

        // The two share bars always add up to 100. For example, moving the anchor bar to 70 sets
        // the auxiliary bar to 30; its listener then sets the anchor bar to 70 again, which is
        // unchanged and fires nothing more.
        binding.sbScriptAnchorPercentage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvScriptAnchorPercentage.setText("主播占比(" + progress + ")");
                binding.sbScriptAuxiliaryAnchorPercentage.setProgress(100 - progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.sbScriptAuxiliaryAnchorPercentage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvScriptAuxiliaryAnchorPercentage.setText("助播占比(" + progress + ")");
                binding.tvScriptAnchorPercentage.setText("主播占比(" + (100 - progress) + ")");
                binding.sbScriptAnchorPercentage.setProgress(100 - progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.etTime.setText(String.valueOf(stepTime));
        binding.etTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field maps to 0 and non-empty text is parsed as a whole number. The
                // field stays as the user typed it.
                String timeStr = UiHelper.getTrimmedText(binding.etTime);
                if (!StringUtils.isEmpty(timeStr)) {
                    stepTime = Integer.parseInt(timeStr);
                } else {
                    stepTime = 0;
                }
            }
        });

        // The default is checked before the listener is attached, so this first check does not run
        // it and both containers keep their layout visibility.
        binding.rgGoodsDialog.check(R.id.rb_dialog_close);
        binding.rgGoodsDialog.setOnCheckedChangeListener((group, checkedId) -> {
            binding.llDialogTimeContainer.setVisibility(View.GONE);
            binding.llDialogOneContainer.setVisibility(View.GONE);
            if (checkedId == R.id.rb_dialog_open) {
                binding.llDialogTimeContainer.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rb_dialog_time) {
                binding.llDialogTimeContainer.setVisibility(View.VISIBLE);
                binding.llDialogOneContainer.setVisibility(View.VISIBLE);
            }
        });
        binding.etDialogTime.setText(String.valueOf(dialogTime));
        binding.etDialogTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or zero input writes the last good value back. That rewrite runs this
                // watcher once more with a valid value, which ends the cycle; for example,
                // clearing the field puts "30" back.
                String timeStr = UiHelper.getTrimmedText(binding.etDialogTime);
                if (!StringUtils.isEmpty(timeStr) && (Integer.parseInt(timeStr) != 0)) {
                    dialogTime = Integer.parseInt(timeStr);
                } else {
                    binding.etDialogTime.setText(String.valueOf(dialogTime));
                }
            }
        });

        binding.etReplayTime.setText(String.valueOf(replayTime));
        binding.etReplayTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String timeStr = UiHelper.getTrimmedText(binding.etReplayTime);
                if (!StringUtils.isEmpty(timeStr)) {
                    replayTime = Integer.parseInt(timeStr);
                } else {
                    replayTime = 0;
                }
            }
        });

        binding.etDialogOne.setText(String.valueOf(dialogGoodsNum));
        binding.etDialogOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same guard as the popup time: the goods index cannot stay empty or 0, and falls
                // back to the last accepted number, initially 1.
                String timeStr = UiHelper.getTrimmedText(binding.etDialogOne);
                if (!StringUtils.isEmpty(timeStr) && (Integer.parseInt(timeStr) != 0)) {
                    dialogGoodsNum = Integer.parseInt(timeStr);
                } else {
                    binding.etDialogOne.setText(String.valueOf(dialogGoodsNum));
                }
            }
        });

        binding.rgGuide.check(R.id.rb_guide_anchor);

        binding.rgNickNameBehind.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_nick_name_behind_add) {
                binding.llAddNickNameBehind.setVisibility(View.VISIBLE);
            } else {
                binding.llAddNickNameBehind.setVisibility(View.GONE);
            }
        });
        binding.rgNickNameBehind.check(R.id.rb_nick_name_behind_add);
        GridLayoutManager nickNameBehindManager = new GridLayoutManager(this, 3);
        binding.rvNickNameBehind.setLayoutManager(nickNameBehindManager);
        // The default list holds the add cell and one preset suffix. restoreSetting replaces it
        // when a saved suffix list applies.
        nickNameBehindList = new ArrayList<>();
        nickNameBehindList.add("+");
        nickNameBehindList.add("老铁");
        nickNameBehindAddAdapter = new NickNameBehindAddAdapter(this, nickNameBehindList);
        binding.rvNickNameBehind.setAdapter(nickNameBehindAddAdapter);
        nickNameBehindAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The "+" cell opens the add dialog, and any other item opens the options dialog
                // with list selector 0.
                if (nickNameBehindList.get(position).equals("+")) {
                    showAddNickNameBehind(0, position);
                } else {
                    shouTimeOperateDialog(position, 0);
                }
            }
        });

        binding.rgPolishOpen.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_polish_open) {
                binding.llTextPolishPercentage.setVisibility(View.VISIBLE);
                binding.llTextPolishTips.setVisibility(View.VISIBLE);
            } else {
                binding.llTextPolishPercentage.setVisibility(View.GONE);
                binding.llTextPolishTips.setVisibility(View.GONE);
            }
        });
        binding.rgPolishOpen.check(R.id.rb_polish_close);

        LinearLayoutManager textPolishTipsManager = new LinearLayoutManager(this);
        binding.rvTextPolishTips.setLayoutManager(textPolishTipsManager);
        textPolishList = new ArrayList<>();
        textPolishList.add("");
        textPolishTipsAddAdapter = new TextPolishTipsAddAdapter(this, textPolishList);
        binding.rvTextPolishTips.setAdapter(textPolishTipsAddAdapter);
        textPolishTipsAddAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each polish row's child view removes that row. Rows cannot be added back beyond
                // five in total through onClick.
                textPolishList.remove(position);
                textPolishTipsAddAdapter.notifyDataSetChanged();
            }
        });

        binding.sbScriptAnchorSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvScriptAnchorSpeed.setText("主播语速(" + progress + ")");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.sbScriptAuxiliaryAnchorSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvScriptAuxiliaryAnchorSpeed.setText("助播语速(" + progress + ")");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initKeywordLibraryAdapter();
        // Result launchers are registered during setup because registerForActivityResult has to be
        // called before the activity is started.
        selectVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveConfigResultListener(this, 0));

        binding.rgVirtualVoice.check(R.id.rb_virtual_mute);
        binding.rgVirtualPlayType.check(R.id.rb_virtual_loop);

        // 默认选择关闭直播审核功能
        binding.rgLiveVerifyOpen.check(R.id.rb_live_verify_close);
        binding.rgLiveVerifyOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turning live verification on makes sure the tessdata directory exists under
                // app-specific external storage. The Chinese trained-data file is downloaded into
                // it only when it is not already there.
                if (checkedId == R.id.rb_live_verify_open) {
                    File file = getExternalFilesDir("/tessdata");
                    if (!file.exists()) {
                        boolean success = file.mkdir();
                        if (!success) {
                            Toast.makeText(getApplicationContext(), "目录" + file.getPath() + "没有创建成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                    String filePath = file + "/chi_sim.traineddata";
                    if (!(new File(filePath)).exists()) {
                        showDialog("下载中...");
                        // FileCallBack writes the download into that directory under the same file
                        // name that is checked above, so a finished download is not fetched again.
                        RequestUtils.getFile(String.format("%s%s/%s", ServerAddress.of("https://livehost.example/"), "api/v1", "app/traineddata"), new FileCallBack(file.getAbsolutePath(), "chi_sim.traineddata") {
                            @Override
                            public void onResponse(File response, int id) {
                                ToastUtils.showLong("下载成功");
                                dismissDialog();
                            }

                            @Override
                            public void inProgress(float progress, long total, int id) {
                                super.inProgress(progress, total, id);
                                LogUtil.getInstance().e("getFile", "progress = " + progress);
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                e.printStackTrace();
                                ToastUtils.showLong(e.getMessage());
                                LogUtil.getInstance().e("getFile", "Message = " + e.getMessage());
                                dismissDialog();
                            }

                            @Override
                            public boolean validateReponse(Response response, int id) {
                                return super.validateReponse(response, id);
                            }
                        });
                    }
                }
            }
        });

        knowledgeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveConfigStatusResultListener(this, 0));
        keywordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveConfigResultListener(this, 1));
        musicLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveConfigStatusResultListener(this, 1));
        textLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveConfigResultListener(this, 2));

        binding.rgAudioReplay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The knowledge picker is hidden only when both audio and text replies are set to
                // keyword mode. Goods info is shown only for the account types listed in the
                // condition.
                if (checkedId == R.id.rb_config_audio_replay_close) {
                    if (binding.rgTextReplay.getCheckedRadioButtonId() == R.id.rb_config_text_replay_close) {
                        binding.rlSelectKnowLib.setVisibility(View.GONE);
                        binding.rlInputGoodsInfo.setVisibility(View.GONE);
                    } else {
                        binding.rlSelectKnowLib.setVisibility(View.VISIBLE);
                        if ("taobao_daren".equals(accountEntity.getDouyinType()) || "taobao_dianzhu".equals(accountEntity.getDouyinType()) ||
                                accountEntity.getPlatformType().equals("zhifubao") || "meituan".equals(accountEntity.getPlatformType())
                                || "kuaishou_xiaodian".equals(accountEntity.getDouyinType()) || "douyin_tuangou".equals(accountEntity.getDouyinType()) || "douyin_baiying".equals(accountEntity.getDouyinType())) {
                            binding.rlInputGoodsInfo.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    binding.rlSelectKnowLib.setVisibility(View.VISIBLE);
                    if ("taobao_daren".equals(accountEntity.getDouyinType()) || "taobao_dianzhu".equals(accountEntity.getDouyinType())
                            || accountEntity.getPlatformType().equals("zhifubao") || "meituan".equals(accountEntity.getPlatformType())
                            || "kuaishou_xiaodian".equals(accountEntity.getDouyinType()) || "douyin_tuangou".equals(accountEntity.getDouyinType()) || "douyin_baiying".equals(accountEntity.getDouyinType())) {
                        binding.rlInputGoodsInfo.setVisibility(View.VISIBLE);
                    }
                }
                // The AI option hides the keyword audio selector and shows the voice model picker.
                // Every other option does the reverse.
                if (checkedId == R.id.rb_config_audio_replay_open) {
                    binding.rlSelectKeywordAudio.setVisibility(View.GONE);
                    binding.llAudioReplayModeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.rlSelectKeywordAudio.setVisibility(View.VISIBLE);
                    binding.llAudioReplayModeContainer.setVisibility(View.GONE);
                }
            }
        });
        binding.rgTextReplay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Mirror of the audio reply listener, checked from the text side. Its goods-info
                // condition lists one account type more.
                if (checkedId == R.id.rb_config_text_replay_close) {
                    if (binding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_config_audio_replay_close) {
                        binding.rlSelectKnowLib.setVisibility(View.GONE);
                        binding.rlInputGoodsInfo.setVisibility(View.GONE);
                    } else {
                        binding.rlSelectKnowLib.setVisibility(View.VISIBLE);
                        if ("taobao_daren".equals(accountEntity.getDouyinType()) || "taobao_dianzhu".equals(accountEntity.getDouyinType()) ||
                                accountEntity.getPlatformType().equals("zhifubao") || "meituan".equals(accountEntity.getPlatformType())
                                || "kuaishou_xiaodian".equals(accountEntity.getDouyinType()) || "douyin_tuangou".equals(accountEntity.getDouyinType()) ||
                                "douyin_baiying".equals(accountEntity.getDouyinType()) || "xiaohongshu".equals(accountEntity.getDouyinType())) {
                            binding.rlInputGoodsInfo.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    binding.rlSelectKnowLib.setVisibility(View.VISIBLE);
                    if ("taobao_daren".equals(accountEntity.getDouyinType()) || "taobao_dianzhu".equals(accountEntity.getDouyinType())
                            || accountEntity.getPlatformType().equals("zhifubao") || "meituan".equals(accountEntity.getPlatformType())
                            || "kuaishou_xiaodian".equals(accountEntity.getDouyinType()) || "douyin_tuangou".equals(accountEntity.getDouyinType())
                            || "douyin_baiying".equals(accountEntity.getDouyinType()) || "xiaohongshu".equals(accountEntity.getDouyinType())) {
                        binding.rlInputGoodsInfo.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // These defaults are checked after the listeners are attached, so the dependent sections
        // are set at once.
        binding.rgAudioReplay.check(R.id.rb_config_audio_replay_close);
        binding.rgTextReplay.check(R.id.rb_config_text_replay_close);
        binding.rgTextReplaySpace.check(R.id.rb_config_text_replay_space_open);
        binding.rgMusicPlay.check(R.id.rb_config_music_play_yes);
        binding.sbMusicVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvMusicVolume.setText("背景音乐音量(" + progress + ")");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.rgPlayMusicDodge.check(R.id.rb_play_music_dodge_close);
        binding.rgPlaySpeed.check(R.id.rb_play_speed_fixed);
        // The speed range inputs are shown only for random speed.
        binding.rgPlaySpeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_play_speed_random) {
                    binding.llSpeedRange.setVisibility(View.VISIBLE);
                } else {
                    binding.llSpeedRange.setVisibility(View.GONE);
                }
            }
        });
        // Both range inputs are limited by the same digit filter.
        binding.etMinSpeed.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(1, 1)));
        binding.etMaxSpeed.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(1, 1)));

        binding.llPlayMusicDodgeVolumeContainer.setVisibility(View.GONE);
        binding.rgPlayMusicDodge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_play_music_dodge_close) {
                    binding.llPlayMusicDodgeVolumeContainer.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_play_music_dodge_open) {
                    binding.llPlayMusicDodgeVolumeContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.sbMusicDodgeVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvMusicDodgeVolume.setText("背景音乐闪避音量(" + progress + ")");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.rgPlayMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Chooses between the online-time list and the rule list. The voice model
                // container shows when welcome messages are on, or when the hourly report is on in
                // online-time mode.
                if (checkedId == R.id.rg_play_mode_hourly) {
                    binding.llOnlineContainer.setVisibility(View.VISIBLE);
                    binding.llRuleContainer.setVisibility(View.GONE);
                } else if (checkedId == R.id.rg_play_mode_rule) {
                    binding.llOnlineContainer.setVisibility(View.GONE);
                    binding.llRuleContainer.setVisibility(View.VISIBLE);
                }
                if (binding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_time ||
                        (binding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_open && checkedId == R.id.rg_play_mode_hourly)) {
                    binding.llModeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llModeContainer.setVisibility(View.GONE);
                }
            }
        });
        // Checked after its listener is attached, so the online container shows from the start.
        binding.rgPlayMode.check(R.id.rg_play_mode_hourly);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.rvHourlyTime.setLayoutManager(manager);
        onLineTimes = new ArrayList<>();
        onLineTimes.add("+");
        onlineAdapter = new HourlyTimeOnlineAdapter(this, onLineTimes);
        binding.rvHourlyTime.setAdapter(onlineAdapter);
        onlineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The "+" cell opens a time picker for a new time. Any other item opens the
                // options dialog with list selector 1.
                if (onLineTimes.get(position).equals("+")) {
                    showTimeSelectDialog(position);
                } else {
                    shouTimeOperateDialog(position, 1);
                }
            }
        });

        binding.rgHourlyOpen.check(R.id.rb_hourly_close);
        binding.rgHourlyOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_hourly_open) {
                    binding.llPlayModeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llPlayModeContainer.setVisibility(View.GONE);
                }
                if (binding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_time ||
                        (checkedId == R.id.rb_hourly_open && binding.rgPlayMode.getCheckedRadioButtonId() == R.id.rg_play_mode_hourly)) {
                    binding.llModeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llModeContainer.setVisibility(View.GONE);
                }
            }
        });

        LinearLayoutManager ruleManager = new LinearLayoutManager(this);
        binding.rvModeRule.setLayoutManager(ruleManager);
        ruleTimes = new ArrayList<>();
        ruleAdapter = new HourlyTimeRuleAdapter(this, ruleTimes);
        binding.rvModeRule.setAdapter(ruleAdapter);
        ruleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Delete removes the row through the adapter. The audio button records the row,
                // then goes through the permission request to the file chooser.
                if (id == R.id.btn_delete_audio) {
                    ruleAdapter.remove(position);
                    ruleAdapter.notifyDataSetChanged();
                } else if (id == R.id.tv_play_audio) {
                    currentRulePosition = position;
                    checkPermissions();
                }
            }
        });

        binding.rgHourlyInterrupt.check(R.id.rb_hourly_interrupt_yes);
        selectAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveConfigStatusResultListener(this, 2));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Environment.isExternalStorageManager exists only from API 30, the same level at
                // which checkPermissions asks for that access.
                if (Environment.isExternalStorageManager()) {
                    chooseRuleAudio();
                }
            }
        });

        binding.rgWelcomeOpen.check(R.id.rb_welcome_close);
        binding.rgWelcomeOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The voice model container shows when any of welcome, gift, follow or like is on,
                // or the hourly report is on in online-time mode.
                if (checkedId == R.id.rb_welcome_time) {
                    binding.llWelcomeEnterTime.setVisibility(View.VISIBLE);
                } else {
                    binding.llWelcomeEnterTime.setVisibility(View.GONE);
                }
                if (checkedId == R.id.rb_welcome_time || binding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_gift_time ||
                        binding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_follow_time ||
                        binding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_like_time ||
                        (binding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_open &&
                                binding.rgPlayMode.getCheckedRadioButtonId() == R.id.rg_play_mode_hourly)) {
                    binding.llModeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llModeContainer.setVisibility(View.GONE);
                }
            }
        });

        binding.rgGiftOpen.check(R.id.rb_gift_close);
        binding.rgGiftOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Gift listener. Apart from its own time row, it uses the same model-visibility
                // rule as the welcome listener.
                if (checkedId == R.id.rb_gift_time) {
                    binding.llGiftTime.setVisibility(View.VISIBLE);
                } else {
                    binding.llGiftTime.setVisibility(View.GONE);
                }
                if (checkedId == R.id.rb_gift_time || binding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_time ||
                        binding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_follow_time ||
                        binding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_like_time ||
                        (binding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_open &&
                                binding.rgPlayMode.getCheckedRadioButtonId() == R.id.rg_play_mode_hourly)) {
                    binding.llModeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llModeContainer.setVisibility(View.GONE);
                }
            }
        });

        binding.rgFollowOpen.check(R.id.rb_follow_close);
        binding.rgFollowOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Follow listener, with the same rule again.
                if (checkedId == R.id.rb_follow_time) {
                    binding.llFollowTime.setVisibility(View.VISIBLE);
                } else {
                    binding.llFollowTime.setVisibility(View.GONE);
                }
                if (checkedId == R.id.rb_follow_time || binding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_time ||
                        binding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_gift_time ||
                        binding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_like_time ||
                        (binding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_open &&
                                binding.rgPlayMode.getCheckedRadioButtonId() == R.id.rg_play_mode_hourly)) {
                    binding.llModeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llModeContainer.setVisibility(View.GONE);
                }
            }
        });

        binding.rgLikeOpen.check(R.id.rb_like_close);
        binding.rgLikeOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Like listener, with the same rule again.
                if (checkedId == R.id.rb_like_time) {
                    binding.llLikeTime.setVisibility(View.VISIBLE);
                } else {
                    binding.llLikeTime.setVisibility(View.GONE);
                }
                if (checkedId == R.id.rb_like_time || binding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_follow_time ||
                        binding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_time ||
                        binding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_gift_time ||
                        (binding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_open &&
                                binding.rgPlayMode.getCheckedRadioButtonId() == R.id.rg_play_mode_hourly)) {
                    binding.llModeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llModeContainer.setVisibility(View.GONE);
                }
            }
        });

        binding.rg1688Send.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The send position is visible only for the complete-send option.
                if (checkedId == R.id.rb_1688_send_complete) {
                    binding.ll1688SendPosition.setVisibility(View.VISIBLE);
                } else {
                    binding.ll1688SendPosition.setVisibility(View.GONE);
                }
            }
        });

        binding.includedMoreInteractContainer.rgFixedTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Opening fixed time shows its interval, order and voice model rows together.
                // Closing hides all three.
                if (checkedId == R.id.rb_fixed_time_open) {
                    binding.includedMoreInteractContainer.llFixedTimeConfig.setVisibility(View.VISIBLE);
                    binding.includedMoreInteractContainer.llFixedTimeType.setVisibility(View.VISIBLE);
                    binding.includedMoreInteractContainer.llFixedTimeModeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.includedMoreInteractContainer.llFixedTimeConfig.setVisibility(View.GONE);
                    binding.includedMoreInteractContainer.llFixedTimeType.setVisibility(View.GONE);
                    binding.includedMoreInteractContainer.llFixedTimeModeContainer.setVisibility(View.GONE);
                }
            }
        });
        binding.includedMoreInteractContainer.rgFixedTime.check(R.id.rb_fixed_time_close);

        binding.includedMoreInteractContainer.rgFixedTimeNext.check(R.id.rb_fixed_next_order);

        binding.includedMoreInteractContainer.rgColdField.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Cold field uses the same three-row pattern as fixed time.
                if (checkedId == R.id.rb_cold_field_open) {
                    binding.includedMoreInteractContainer.llColdFieldConfig.setVisibility(View.VISIBLE);
                    binding.includedMoreInteractContainer.llColdFieldType.setVisibility(View.VISIBLE);
                    binding.includedMoreInteractContainer.llColdFieldModeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.includedMoreInteractContainer.llColdFieldConfig.setVisibility(View.GONE);
                    binding.includedMoreInteractContainer.llColdFieldType.setVisibility(View.GONE);
                    binding.includedMoreInteractContainer.llColdFieldModeContainer.setVisibility(View.GONE);
                }
            }
        });
        binding.includedMoreInteractContainer.rgColdField.check(R.id.rb_cold_field_close);

        binding.includedMoreInteractContainer.rgColdFieldNext.check(R.id.rb_cold_field_next_order);

        binding.rgAIReplyWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the default and character modes have a text container. The strict mode
                // hides both.
                if (checkedId == R.id.rb_ai_reply_way_default) {
                    binding.llAIReplyDefault.setVisibility(View.VISIBLE);
                } else {
                    binding.llAIReplyDefault.setVisibility(View.GONE);
                }
                if (checkedId == R.id.rb_ai_reply_way_character) {
                    binding.llAIReplyCharacter.setVisibility(View.VISIBLE);
                } else {
                    binding.llAIReplyCharacter.setVisibility(View.GONE);
                }
            }
        });
        binding.rgAIReplyWay.check(R.id.rb_ai_reply_way_ai);

        // Platform type adjusts the default visibility of the interaction and report sections.
        // Types not listed here keep the layout defaults.
        if (accountEntity != null) {
            if (accountEntity.getPlatformType().equals("douyin")) {
                binding.llGiftContainer.setVisibility(View.VISIBLE);
                binding.llFollowContainer.setVisibility(View.VISIBLE);
                binding.llLikeContainer.setVisibility(View.VISIBLE);
                binding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
            } else if (accountEntity.getPlatformType().equals("shipinhao")) {
                binding.llAudiencesNumberContainer.setVisibility(View.GONE);
                binding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
            } else if (accountEntity.getPlatformType().equals("kuaishou")) {
                // 快手没有欢迎语
                binding.llWelcomeContainer.setVisibility(View.GONE);
                binding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
                // For this platform, one sub-type keeps the goods popup and report defaults, while
                // every other sub-type hides the goods popup and shows the hourly report.
                if ("kuaishou_xiaodian".equals(accountEntity.getDouyinType())) {
                    binding.llGiftContainer.setVisibility(View.VISIBLE);
                    binding.llLikeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llGoodsDialogContainer.setVisibility(View.GONE);
                    binding.rlHourlyReportContainer.setVisibility(View.VISIBLE);
                    binding.llGiftContainer.setVisibility(View.VISIBLE);
                    binding.llLikeContainer.setVisibility(View.VISIBLE);
                }
                binding.llAudiencesNumberContainer.setVisibility(View.GONE);
            } else if (accountEntity.getPlatformType().equals("meituan")) {
                binding.llFollowContainer.setVisibility(View.VISIBLE);
                binding.llLikeContainer.setVisibility(View.VISIBLE);
                binding.llAudiencesNumberContainer.setVisibility(View.GONE);
                binding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
            } else if (accountEntity.getPlatformType().equals("pinduoduo")) {
                // 保持默认布局
            } else if (accountEntity.getPlatformType().equals("taobao")) {
                // 保持默认布局
            } else if (accountEntity.getPlatformType().equals("zhifubao")) {
                // 保持默认布局
            } else if (accountEntity.getPlatformType().equals("al1688")) {
                binding.llWelcomeContainer.setVisibility(View.GONE);
                binding.rlHourlyReportContainer.setVisibility(View.GONE);
                // Any sub-type other than the one named brings the welcome container back and
                // turns on the send option with its position.
                if (!accountEntity.getDouyinType().equals("ali1688_guonei")) {
                    binding.llWelcomeContainer.setVisibility(View.VISIBLE);
                    binding.llGoodsDialogContainer.setVisibility(View.GONE);
                    binding.ll1688SendType.setVisibility(View.VISIBLE);
                    binding.rg1688Send.check(R.id.rb_1688_send_complete);
                    binding.ll1688SendPosition.setVisibility(View.VISIBLE);
                }
            } else if (accountEntity.getPlatformType().equals("xiaohongshu")) {
                binding.llGiftContainer.setVisibility(View.VISIBLE);
                binding.llFollowContainer.setVisibility(View.VISIBLE);
                binding.llLikeContainer.setVisibility(View.VISIBLE);
                binding.llAudiencesNumberContainer.setVisibility(View.GONE);
                binding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
                binding.txtVirtualTitle.setText("虚拟播放（小红书暂只支持一个视频循环播放）");
            } else if (accountEntity.getPlatformType().equals("jingdong")) {
                binding.llFollowContainer.setVisibility(View.VISIBLE);
                binding.llLikeContainer.setVisibility(View.GONE);
                binding.llAudiencesNumberContainer.setVisibility(View.GONE);
                binding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
            }
        }

        // Groups are requested early so that the model dialog can usually open on the first tap.
        ttsGroup();

        // An exception while restoring stops the copy partway. Controls already set keep their
        // saved values, and the rest keep their defaults.
        try {
            restoreSetting();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }







    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled. Code 10011 is the FilePicker choice, and its first
        // selected file becomes the audio of the row at currentRulePosition.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 10011) {
            ArrayList<EssFile> selectedFiles = data.getParcelableArrayListExtra("extra_result_selection");
            if (selectedFiles!=null&& selectedFiles.size()>0) {
                ruleTimes.get(currentRulePosition).setFileName(selectedFiles.get(0).getName());
                ruleTimes.get(currentRulePosition).setFilePath(selectedFiles.get(0).getAbsolutePath());
                ruleAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Shared click handler keyed by view id. Rapid repeat clicks are dropped through DoubleUtils
     * before any action runs.
     */
    public void onClick(View v) {
        if (DoubleUtils.isFastDoubleClick()) return;

        int id = v.getId();
        switch (id) {
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.btnSelectAI:
                // Each model button opens the model dialog with the type code that decides which
                // model field its confirm sets.
                getPlayMode(0);
                break;
            case R.id.btn_select_mode:
                getPlayMode(1);
                break;
            case R.id.btn_select_fixed_time_mode:
                getPlayMode(3);
                break;
            case R.id.btn_select_cold_field_mode:
                getPlayMode(4);
                break;
            case R.id.btn_select_audio_text_list_mode:
                getPlayMode(5);
                break;
            case R.id.btn_script_anchor_select:
                getPlayMode(6);
                break;
            case R.id.btn_script_auxiliary_anchor_select:
                getPlayMode(7);
                break;
            case R.id.bt_confirm://保存信息
                saveSetting();// 保存信息
                break;
            case R.id.btn_clear_goods_info://重置输入框
                binding.etGoodsInfo.setText("");
                break;
            case R.id.btn_add_mode_rule://添加整点报时任务
                showRuleTimeDialog();//展示弹窗
                break;
            case R.id.btn_add_text_polish_tips://添加润色提示词
                // At most five polish rows. A sixth tap shows a toast and adds nothing.
                if (textPolishList.size() == 5) {
                    ToastUtils.showLong("润色提示词最多添加5个");
                    return;
                }
                textPolishList.add("");
                textPolishTipsAddAdapter.notifyDataSetChanged();
                break;
            case R.id.txt_btn_select_text://选择控场库
                textLauncher.launch(new Intent(this, TextControlActivity.class));
                break;
            case R.id.txt_btn_select_music:
                musicLauncher.launch(new Intent(this, MusicLibraryActivity.class));
                break;
            case R.id.iv_text_control_delete:
                // Clearing the text-control library only resets the id, name and label. The loaded
                // events and reply maps stay in their fields.
                libraryId = 0;
                libraryName = "";
                binding.txtTextControlName.setText("未选择控场库");
                binding.llTextControlContainer.setVisibility(View.GONE);
                break;
            case R.id.iv_virtual_delete:
                // Clearing the virtual library also deletes a cached file at the external storage
                // root, if one exists.
                videoLibraryId = 0;
                videoLibraryName = "";
                binding.llVirtualControlContainer.setVisibility(View.GONE);
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "virtual_address.text");
                if(file.exists()){
                    file.delete();
                }
                //清除缓存数据
                break;
            case R.id.txt_btn_select_virtual:
                selectVideoLauncher.launch(new Intent(this, VirtualPlayLibraryActivity.class));
                break;

            case R.id.txt_btn_select_lib:
                keywordLauncher.launch(new Intent(this, KeywordLibraryActivity.class));
                break;
            case R.id.txt_btn_select_know:
                knowledgeLauncher.launch(new Intent(this, KnowledgeLibraryActivity.class));
                break;
        }
    }

    @Override
    public int setupView() {
        // Layout used by the base class for this screen.
        return R.layout.activity_live_config;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * The pause, resume and stop callbacks only log each transition under one tag.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.getInstance().e("LiveActivity", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.getInstance().e("LiveActivity", "onResume");
    }


    @Override
    public void onStop() {
        super.onStop();
        LogUtil.getInstance().e("LiveActivity", "onStop");
    }

}
