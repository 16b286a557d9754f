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

/**
 * Screen that configures a live session: the text-control, keyword, music, knowledge and video
 * libraries, hourly online times, timed rule audios, nickname suffixes and text polish tips.
 */
public class LiveConfigActivity extends BaseActivity<ActivityLiveConfigBinding> {

    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final String TESS_DATA = "/tessdata";
    private static final int REQUEST_PERMISSION = 10001;

    private ActivityResultLauncher<Intent> launcher;
    private ActivityResultLauncher<Intent> musicLauncher;
    private ActivityResultLauncher<Intent> keywordLauncher;
    private ActivityResultLauncher<Intent> textLauncher;
    private ActivityResultLauncher<Intent> knowledgeLauncher;
    private ActivityResultLauncher<Intent> permissionLauncher;
    public boolean showGoodsDialog = false;
    private int mIndex = -1;
    private int stepTime = 1;
    private int dialogTime = 30;
    private int dialogGoodsNum = 1;
    private AccountBeanEntity accountEntity;
    private TextControlEventEntity mEventInto;
    private List<TextControlEventEntity> mEventGuides = new ArrayList<>();
    private List<TextControlEventEntity> mEventFixedTime = new ArrayList<>();
    private List<TextControlEventEntity> mEventColdField = new ArrayList<>();
    private Map<String, String> mTextControlReply = new LinkedHashMap<>();
    private Map<String, String> mTextControlGoods;
    private List<String> mTextRandomReplay = new ArrayList<>();
    private List<AudioEntity> audioTextEntities = new ArrayList<>();
    private long libraryId;
    private String libraryName;
    public long videoLibraryId;
    private String videoLibraryName;
    private LinearLayoutBaseAdapter<LibraryEntity> keywordLibraryAdapter;
    private List<LibraryEntity> keywordLibraryEntities;
    private LinearLayoutBaseAdapter<LibraryEntity> musicLibraryAdapter;
    private List<LibraryEntity> musicLibraryEntities;
    private LinearLayoutBaseAdapter<KnowEntity> knowLibraryAdapter;
    private List<KnowEntity> knowLibraryEntities;
    private List<AudioEntity> musicAudioList;
    private List<KeywordSessionEntity> keywordAudioList;
    private ArrayList<String> goodsNames = new ArrayList<>();
    private String aiGoodsContents = "";
    private int replayTime = 0;
    private Map<String, Long> mAudioControlReplyTime = new HashMap<>();
    private LiveSettingSaveEntity settingSaveEntity;
    private TtsModelEntity audioTextListModeSelect;
    private TtsModelEntity aiModeSelect;
    private TtsModelEntity fixedTimeModeSelect;
    private TtsModelEntity coldFieldModeSelect;
    private TtsModelEntity scriptTextAnchorModeSelect;
    private TtsModelEntity scriptTextAuxiliaryAnchorModeSelect;
    private TtsModelEntity playModeSelect;
    private HourlyTimeOnlineAdapter onlineAdapter;
    private HourlyTimeRuleAdapter ruleAdapter;
    private ArrayList<String> onLineTimes = new ArrayList<>();
    private ArrayList<RulePeopleAudioEntity> ruleTimes = new ArrayList<>();
    private List<TtsGroupEntity> groupEntities = new ArrayList<>();
    private int currentRulePosition;
    private ActivityResultLauncher<Intent> selectVideoLauncher;
    private ActivityResultLauncher<Intent> selectAudioLauncher;
    private SimpleExoPlayer player;
    private int mediaPlayerPosition = -1;
    private Map<String, Long> coldFieldTimeMap = new HashMap<>();
    private NickNameBehindAddAdapter nickNameBehindAddAdapter;
    private ArrayList<String> nickNameBehindList = new ArrayList<>();
    private TextPolishTipsAddAdapter textPolishTipsAddAdapter;
    private ArrayList<String> textPolishList = new ArrayList<>();
    private int configType;
    private long audioTextLibraryId;
    private String audioTextLibraryName;
    private RulePeopleAudioEntity rulePeopleAudio;
    public static final String EXTRA_RESULT = "EXTRA_RESULT";
    public Uri videoUri;
    private static final int REQUEST_CODE_CHOOSE = 10011;

    /**
     * The single progressive source is wrapped in a concatenating source, so more items can be
     * appended to the same playlist.
     */
    private MediaSource buildMediaSource(String url) {
        Uri uri = Uri.parse(url);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "use-agent");
        ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        MediaSource mediaSource = factory.createMediaSource(uri);
        return new ConcatenatingMediaSource(mediaSource);
    }

    private void checkPermissions() {
        List<String> ps = new ArrayList<>();
        // From Android 11 (API 30) on, MANAGE_EXTERNAL_STORAGE is requested; older versions ask
        // for WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ps.add(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            ps.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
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
                        // The file chooser opens whether or not every permission was granted.
                        chooseRuleAudio();
                    }
                });
    }

    private void chooseRuleAudio() {
        openBottomFileSelect();
    }

    /**
     * Loads the events, keyword replies, default replies and goods replies of the chosen
     * text-control library into the fields this screen uses.
     */
    private void getEvents(long id) {
        LibraryEntity library = LibraryBiz.getLibrary(id);
        // These lists are appended to inside the callback, so they are emptied first. The reply
        // and goods maps are replaced inside their own callbacks instead.
        mEventGuides.clear();
        mEventFixedTime.clear();
        mEventColdField.clear();
        ControlEventBiz.getControlEvents(id, new ControlEventBiz.ControlEventListener() {
            @Override
            public void render(List<TextControlEventEntity> entities) {
                // Event codes: 1 is kept as the single entry event, so only the last one read
                // survives; 2, 3 and 4 fill the guide, fixed-time and cold-field lists; any other
                // code is ignored.
                for (TextControlEventEntity event : entities) {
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
                // A fresh HashMap replaces the field on every load, so iteration order is not kept
                // after the first load. A keyword listed by several reply entities maps to the
                // reply of the last one read.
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
                mTextRandomReplay = new ArrayList<>();
                for (TextControlDefaultReplyEntity item : entities) {
                    mTextRandomReplay.add(item.getReply());
                }
            }
        });
        ControlGoodsBiz.getControlGoods(id, new ControlGoodsBiz.ControlGoodsListener() {
            @Override
            public void render(List<TextControlGoodsEntity> entities) {
                // Each platform field of an item becomes a key with that item's reply. If two
                // items share a platform value, the item read later wins.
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

    private void getPlayMode(int status) {
        showPlayModeSelectDialog(status);
    }

    /**
     * Static entry point that forwards to the instance handler of the given activity; the dialog
     * is passed through unchanged.
     */
    public static void onPlayModeDialogButton(LiveConfigActivity activity, AlertDialog dialog, View v) {
        activity.handlePlayModeDialogClick(dialog, v);
    }

    /**
     * 选择内容库
     */

    public static void onKnowLibraryResult(LiveConfigActivity activity, ActivityResult result) {
        activity.handleKnowLibraryResult(result);
    }

    private void initKeywordLibraryAdapter() {
        keywordLibraryAdapter = new LinearLayoutBaseAdapter<LibraryEntity>(this, keywordLibraryEntities) {

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public View getView(int position, View convertView) {
                // A recycled row is reused and only its texts are reset.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_library_row, null);
                }
                LibraryEntity item = keywordLibraryEntities.get(position);
                TextView txtName = convertView.findViewById(R.id.txtName);
                txtName.setText(item.getName());
                TextView txtCount = convertView.findViewById(R.id.txtCount);
                // Libraries of type 2 show their stored item count; every other type is counted by
                // loading its keywords each time the row is bound.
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
                // Type 3 libraries use the stored count; others load their music entries to count
                // them on every bind.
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
                // INVISIBLE rather than GONE keeps the row's layout the same whether or not a
                // count exists.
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

    /**
     * Static entry point forwarding a music-library result to the given activity.
     */
    public static void onMusicLibraryResult(LiveConfigActivity activity, ActivityResult result) {
        activity.handleMusicLibraryResult(result);
    }

    /**
     * Static entry point that opens the system audio chooser for the given activity and closes the
     * dialog.
     */
    public static void onSelectAudioDialogButton(LiveConfigActivity activity, AlertDialog dialog, View v) {
        activity.selectAudioFromSystem(dialog, v);
    }

    /**
     * Static and needs no activity, since cancelling touches only the dialog.
     */
    public static void onCancelDialogButton(AlertDialog dialog, View v) {
        cancelTimeDialog(dialog, v);
    }

    private void onVideoLibraryResult(ActivityResult result) {
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        // 0 stands for "no id" when the extra is absent.
        videoLibraryId = data.getLongExtra(EXTRA_RESULT, 0);
        videoLibraryName = result.getData().getStringExtra("EXTRA_RESULT_NAME");
        binding.txtVirtualName.setText(videoLibraryName);
        binding.llVirtualControlContainer.setVisibility(View.VISIBLE);
    }

    private void handleKnowLibraryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            // Refilled in place for the same reason: knowLibraryAdapter holds this list instance.
            knowLibraryEntities.clear();
            String json = data.getStringExtra(EXTRA_RESULT);
            Type type = new TypeToken<List<KnowEntity>>() {
            }.getType();
            List<KnowEntity> list = CommonHelper.parseJson(json, type);
            knowLibraryEntities.addAll(list);
            knowLibraryAdapter.notifyDataSetChanged();
        }
    }

    private void handleKeywordLibraryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            // The list is cleared and refilled in place because the adapter was built on this same
            // list instance; assigning a new list would leave the adapter showing stale rows.
            keywordLibraryEntities.clear();
            String json = data.getStringExtra(EXTRA_RESULT);
            Type type = new TypeToken<List<LibraryEntity>>() {
            }.getType();
            List<LibraryEntity> list = CommonHelper.parseJson(json, type);
            keywordLibraryEntities.addAll(list);
            keywordLibraryAdapter.notifyDataSetChanged();

            // Both collections are rebuilt only from the libraries just selected, so entries from
            // an earlier selection do not remain.
            keywordAudioList.clear();
            mAudioControlReplyTime.clear();
            // Whole seconds, e.g. 5_250 ms becomes 5. Every keyword starts its reply timer at the
            // moment of selection.
            long newDate16 = System.currentTimeMillis() / 1000;
            for (LibraryEntity library : keywordLibraryEntities) {
                List<KeywordEntity> keywordEntities = KeywordBiz.getKeywords(library.getId());
                for (KeywordEntity item : keywordEntities) {
                    // Keywords with no linked audio get no session entry and no timer.
                    if (item.getAudioIDs().isEmpty()) {
                        continue;
                    }
                    // Keywords are comma-separated and not trimmed: "a,b" gives two sessions that
                    // share the same item, library and audios, while "a, b" yields " b" with a
                    // leading space. A keyword repeated across items gets one list entry per item
                    // but only one timer in the map.
                    String[] split = item.getKeywords().split(",");
                    for (String s : split) {
                        keywordAudioList.add(new KeywordSessionEntity(s, item, library, item.getAudios()));
                        mAudioControlReplyTime.put(s, newDate16);
                    }
                }
            }
        }
    }

    private void handleMusicLibraryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            // Refilled in place because musicLibraryAdapter holds this list instance.
            musicLibraryEntities.clear();
            String json = data.getStringExtra(EXTRA_RESULT);
            Type type = new TypeToken<List<LibraryEntity>>() {
            }.getType();
            List<LibraryEntity> list = CommonHelper.parseJson(json, type);
            musicLibraryEntities.addAll(list);
            musicLibraryAdapter.notifyDataSetChanged();
            // Only music entries that have an attached audio go into the playback list.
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

    private void handleTextLibraryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            // 0 if the extra is absent; that value is still passed on to getEvents.
            libraryId = data.getLongExtra(EXTRA_RESULT, 0);
            libraryName = data.getStringExtra("EXTRA_RESULT_NAME");
            binding.txtTextControlName.setText(libraryName);
            binding.llTextControlContainer.setVisibility(View.VISIBLE);
            getEvents(libraryId);
        }
    }

    /**
     * currentRulePosition must point at the rule row being edited before the chooser is launched,
     * because the chosen file is written into that row.
     */
    private void handleRuleAudioResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            Uri uri = data.getData();
            String path = UriUtils.uri2File(uri).getAbsolutePath();
            ruleTimes.get(currentRulePosition).setFileName(UriUtils.uri2File(uri).getName());
            ruleTimes.get(currentRulePosition).setFilePath(path);
            ruleAdapter.notifyDataSetChanged();
        }
    }

    private static void cancelAlertDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * The system chooser is restricted to audio MIME types; its result arrives through
     * selectAudioLauncher.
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
        // Only one file can be picked, from the listed audio extensions; the result returns tagged
        // with REQUEST_CODE_CHOOSE.
        FilePicker.from(this)
                .chooseForMimeType()
                .setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE)
                .setMaxCount(1)
                .start();
        dialog.dismiss();
    }

    private static void cancelBottomDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    private static void cancelTimeDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Type 1 removes an online time; any other type removes a nickname suffix. which must be a
     * valid index in the matching list.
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
     * The options dialog is closed first, then type 1 opens a time picker prefilled from the
     * stored entry, and any other type opens the nickname suffix editor.
     */
    private void showTimeOperateOptions(AlertDialog dialog, int type, int position, View v) {
        dialog.dismiss();
        if (type == 1) {
            TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // Minutes are not zero-padded, so 9:05 is stored as "9点5分"; the parsing above
                    // depends on this exact form.
                    onLineTimes.set(position, hourOfDay + "点" + minute + "分");
                    onlineAdapter.notifyDataSetChanged();
                }
            };
            // The stored entry must have the "H点M分" form written by onTimeSet below, e.g. "9点5分"
            // gives hour "9" and minute "5"; an entry without "点" makes the [1] index throw.
            String hour = onLineTimes.get(position).split("点")[0];
            String minute = onLineTimes.get(position).split("点")[1].replace("分", "");
            // The final true selects a 24-hour picker, matching the hourOfDay value stored by the
            // listener.
            TimePickerDialog dialog1 = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, onTimeSetListener, Integer.parseInt(hour), Integer.parseInt(minute), true);
            dialog1.show();
        } else {
            showAddNickNameBehind(1, position);
        }
    }

}
