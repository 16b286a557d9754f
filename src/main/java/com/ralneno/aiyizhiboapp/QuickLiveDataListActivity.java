/*
 * Shows one editable list of live-stream content, chosen by the integer "type" extra (1 to 8),
 * whose items arrive as a JSON array in the "data" extra and are parsed with Gson into typed
 * entities. initView reads the extras and calls setData, which builds the matching adapter,
 * registers that type's result launchers and wires the add and confirm buttons. Rows are added
 * from file pickers, edit screens, dialogs and incoming message events, and are edited or
 * soft-deleted in memory. Confirm serializes the whole list back as "content" with RESULT_OK.
 * Audio rows for types 2, 3 and 7 play through one MediaPlayer, and play and stop keep each
 * entity's isPlaying flag in step.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.adapter.AudioAdapter;
import com.ralneno.aiyizhiboapp.adapter.AudioTextAdapter;
import com.ralneno.aiyizhiboapp.adapter.KnowContentAdapter;
import com.ralneno.aiyizhiboapp.adapter.QuickLiveBackMusicAdapter2;
import com.ralneno.aiyizhiboapp.adapter.QuickLiveVirtualVideoAdapter2;
import com.ralneno.aiyizhiboapp.adapter.ReplayKeywordAudioAdapter2;
import com.ralneno.aiyizhiboapp.adapter.TextControlEventAdapter;
import com.ralneno.aiyizhiboapp.adapter.TextControlReplyAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.KnowContentEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuickLiveDataListBinding;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.UriUtils2;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.activity.result.ActivityResult;

/**
 * Views come from the generated binding held in the inherited binding field. setupView supplies
 * the layout, and initView fills it.
 */
public class QuickLiveDataListActivity extends BaseActivity<ActivityQuickLiveDataListBinding> {
    /**
     * Request codes for the FilePicker flows. onActivityResult compares against the literal
     * numbers 10011, 10013, 10017 and 10018, not these constants, so a changed value here must
     * also be changed there.
     */
    private static final int REQUEST_CODE_CHOOSE1 = 10011;
    private static final int REQUEST_CODE_CHOOSE3 = 10013;
    private static final int REQUEST_CODE_CHOOSE7 = 10017;
    private static final int REQUEST_CODE_CHOOSE8 = 10018;
    /**
     * List kind read once in initView. setData, play, stop, checkPermissions and
     * showGoodsNameDialog branch on it. Any value outside 1 to 8 leaves the list without an
     * adapter and the add and confirm buttons without listeners from this class.
     */
    private int type;
    /**
     * Library id from the intent, defaulting to 0 when absent. It is forwarded to the edit and
     * record screens and stamped on new music and video entities.
     */
    private long libraryId;
    /**
     * Index of the row last acted on. A click stores it, and a later result callback or dialog
     * reads it, for example to replace an edited row or to append audio to a keyword group. For
     * types 2 and 7 it also marks the playing row. As an int field it starts at 0, not -1.
     */
    private int operatePosition;
    /**
     * Assigned only in the type 1 and type 2 branches of setData; under any other type it stays
     * null.
     */
    private ActivityResultLauncher<Intent> launcher;
    private List<AudioEntity> scriptTextList;
    private AudioTextAdapter scriptTextAdapter;
    private List<AudioEntity> scriptAudioList;
    private AudioAdapter scriptAudioAdapter;
    private List<KeywordEntity> keywordAudioList;
    private ReplayKeywordAudioAdapter2 keywordAudioAdapter;

    /**
     * Each launcher is registered only in the setData branch of the type that uses it, so the
     * launchers of the other types stay null.
     */
    private ActivityResultLauncher<Intent> keywordAudioLauncher;
    private ActivityResultLauncher<Intent> keywordAudioSelectLauncher;
    private ActivityResultLauncher<Intent> selectMusicLauncher;
    private ActivityResultLauncher<Intent> selectVirtualVideoLauncher;
    /**
     * Single player shared by every playable list. play creates it, and stop and onDestroy release
     * it and set it back to null, so a non-null value means a track is loaded.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Ticker that refreshes playback progress. Only play for type 2 sets it, and stop disposes it
     * for type 2 only.
     */
    private Disposable mDisposable;
    /**
     * Group row of the keyword audio now playing under type 3. Together with
     * mCurrentPlayChildIndex it addresses the child whose isPlaying flag play sets; both stay -1
     * until the first play.
     */
    private int mCurrentPlayIndex = -1;
    private int mCurrentPlayChildIndex = -1;
    private List<KnowContentEntity> knowList;
    private KnowContentAdapter knowAdapter;
    private List<TextControlEventEntity> liveEventEntities;
    private TextControlEventAdapter liveEventAdapter;
    private ActivityResultLauncher<Intent> liveEventLauncher;
    private List<MusicEntity> musicList;
    private QuickLiveBackMusicAdapter2 musicAdapter;
    private List<VideoEntity> videoList;
    private QuickLiveVirtualVideoAdapter2 videoAdapter;
    private List<TextControlReplyEntity> keywordTextList;
    private TextControlReplyAdapter keywordTextAdapter;
    private ActivityResultLauncher<Intent> keywordTextLauncher;

    public QuickLiveDataListActivity() {
    }

    @Override
    public int setupView() {
        return R.layout.activity_quick_live_data_list;
    }

    /**
     * Sets a generic title first; setData later replaces it with the title of the chosen type.
     * type and libraryId must be read before setData, because every branch there depends on them.
     */
    @Override
    public void initView() {
        this.binding.actionBar.tvTitle.setText("查看全部");
        // 0 is View.VISIBLE, so the right-hand action text becomes the add button.
        this.binding.actionBar.tvRight.setVisibility(0);
        this.binding.actionBar.tvRight.setText("添加");
        this.binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 16));
        Intent getIntent = this.getIntent();
        // A missing extra gives 0, which matches no branch in setData.
        this.type = getIntent.getIntExtra("type", 0);
        this.libraryId = getIntent.getLongExtra("libraryId", 0L);
        String data = getIntent.getStringExtra("data");
        this.setData(data);
    }

    /**
     * Only the left back icon has an action here, finishing the activity without setting a result.
     * It is reached through the static handleViewClick.
     */
    private void onClick(View v) {
        if (v.getId() == R.id.iv_left){
            finish();
        }

    }

    /**
     * Asks for storage access before opening a file picker sheet. On API 30 and above
     * MANAGE_EXTERNAL_STORAGE is requested, and below that WRITE_EXTERNAL_STORAGE.
     */
    private void checkPermissions() {
        ArrayList<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 30) {
            permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
        } else {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        // The PermissionX chain shows an explanation dialog for permissions that can still be
        // asked again, a dialog pointing to settings for ones that can't, and then reports the
        // final result.
        PermissionX.init(this).permissions(permissions).onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // The picker is opened whatever the outcome of the request
                if (QuickLiveDataListActivity.this.type == 2) {
                    // Type 2 gets the script-audio file sheet, type 3 the keyword-audio sheet,
                    // type 7 the music sheet and type 8 the video sheet; any other type does
                    // nothing here.
                    QuickLiveDataListActivity.this.openBottomAudioFileSelect();
                } else if (QuickLiveDataListActivity.this.type == 3) {
                    QuickLiveDataListActivity.this.openBottomKeywordAudioSelect();
                } else if (QuickLiveDataListActivity.this.type == 7) {
                    QuickLiveDataListActivity.this.openBottomMusicSelect();
                } else if (QuickLiveDataListActivity.this.type == 8) {
                    QuickLiveDataListActivity.this.openBottomVideoFileSelect();
                }
            }
        });
    }

    /**
     * Each branch follows the same pattern: parse the JSON into a typed list, hand that same list
     * object to a new adapter, attach item listeners, register launchers, then wire the add button
     * and the confirm button. Because the adapter and the field share one list, later add, remove
     * and set calls on the field only need a notify call to show.
     */
    private void setData(String data) {
        List parseJson;
        List parseJson2;
        List parseJson3;
        List parseJson4;
        List parseJson5;

        // Type 1 holds text scripts, AudioEntity rows whose text lives in remark.
        if (this.type == 1) {
            this.binding.actionBar.tvTitle.setText("文本话术");
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // AudioEntity objects instead of generic maps.
            parseJson5 = (List) new Gson().fromJson(data, new TypeToken<List<AudioEntity>>() {
            }.getType());
            this.scriptTextList = parseJson5;
            this.scriptTextAdapter = new AudioTextAdapter(this.scriptTextList);
            this.binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
            this.binding.rvTarget.setAdapter(this.scriptTextAdapter);
            this.scriptTextAdapter.setOnItemChildClickListener(new QuickLiveDataListener(this, 1));
            // Receives results from AudioTextEditActivity for both adding and editing a text.
            this.launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new QuickLiveDataListener(this, 4));
            this.binding.actionBar.tvRight.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(QuickLiveDataListActivity.this, AudioTextEditActivity.class);
                    // The type extra is passed as a String here: "5" asks for a new text, and "6"
                    // (sent by handleItemChildClick) asks to edit one. handleScriptTextResult
                    // reads it back to choose between scriptTextStore and scriptTextUpdate.
                    intent.putExtra("type", "5");
                    QuickLiveDataListActivity.this.launcher.launch(intent);
                }
            });
            // Serializes the full list, soft-deleted rows included, as "content". setResult uses
            // -1, which is RESULT_OK, before finishing.
            this.binding.flConfirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("content", new Gson().toJson(QuickLiveDataListActivity.this.scriptTextList));
                    QuickLiveDataListActivity.this.setResult(-1, intent);
                    QuickLiveDataListActivity.this.finish();
                }
            });
        } else if (this.type == 2) {
            // Type 2 holds script audio files; rows play, show progress and can carry goods-name
            // bindings.
            this.binding.actionBar.tvTitle.setText("音频话术");
            parseJson4 = (List) new Gson().fromJson(data, new TypeToken<List<AudioEntity>>() {
            }.getType());
            this.scriptAudioList = parseJson4;
            this.scriptAudioAdapter = new AudioAdapter(this.scriptAudioList);
            this.binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
            this.binding.rvTarget.setAdapter(this.scriptAudioAdapter);
            this.scriptAudioAdapter.setOnItemChildClickListener(new QuickLiveDataListListener(this, 0));
            this.scriptAudioAdapter.setOnItemLongClickListener(new QuickLiveDataListener(this, 0));
            this.launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new QuickLiveDataListListener(this, 4));
            this.binding.actionBar.tvRight.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The add button opens the import-or-record sheet, not a file picker directly.
                    QuickLiveDataListActivity.this.openBottomScriptAudioSelect();
                }
            });
            this.binding.flConfirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("content", new Gson().toJson(QuickLiveDataListActivity.this.scriptAudioList));
                    QuickLiveDataListActivity.this.setResult(-1, intent);
                    QuickLiveDataListActivity.this.finish();
                }
            });
        } else if (this.type == 3) {
            // Type 3 holds keyword groups, each KeywordEntity carrying a child list of AudioEntity
            // replies from getQuickLiveAudios.
            this.binding.actionBar.tvTitle.setText("语音回复");
            parseJson3 = (List) new Gson().fromJson(data, new TypeToken<List<KeywordEntity>>() {
            }.getType());
            this.keywordAudioList = parseJson3;
            this.keywordAudioAdapter = new ReplayKeywordAudioAdapter2(this.keywordAudioList);
            this.binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
            this.binding.rvTarget.setAdapter(this.keywordAudioAdapter);
            this.keywordAudioAdapter.setOnItemChildClickListener(new QuickLiveDataListener(this, 7));
            // The adapter reports child taps with the group position and the child position. Tag 0
            // means delete that child; any other tag plays it.
            this.keywordAudioAdapter.setChildItemClickCallBack(new ReplayKeywordAudioAdapter2.ChildItemClickCallBack() {
                public void childItemClickCallBack(KeywordEntity entity, int position, int groupPosition, int tag) {
                    String filePath;
                    if (tag == 0) {
                        // Work on a copy of the child list, then swap it in
                        Type listType = new TypeToken<List<AudioEntity>>() {
                        }.getType();
                        // The child list is copied by a Gson round trip, edited as the copy, and
                        // the original list is then cleared and replaced by the copy. Any other
                        // holder of the old list reference therefore sees it empty.
                        String childJson = new Gson().toJson(((KeywordEntity) QuickLiveDataListActivity.this.keywordAudioList.get(groupPosition)).getQuickLiveAudios());
                        List parseJson = (List) new Gson().fromJson(childJson, listType);
                        // A child with an id is kept and flagged deleted, so the flag travels in
                        // the returned JSON. A child without an id is dropped, shifting later
                        // children down one index.
                        if (((AudioEntity) parseJson.get(position)).getId() != null) {
                            ((AudioEntity) parseJson.get(position)).setIsDelete(Boolean.TRUE);
                        } else {
                            parseJson.remove(position);
                        }

                        ((KeywordEntity) QuickLiveDataListActivity.this.keywordAudioList.get(groupPosition)).getQuickLiveAudios().clear();
                        ((KeywordEntity) QuickLiveDataListActivity.this.keywordAudioList.get(groupPosition)).setQuickLiveAudios(parseJson);
                        // Only the changed group row is rebound here; the notifyDataSetChanged at
                        // the end of the callback then refreshes all rows anyway.
                        QuickLiveDataListActivity.this.keywordAudioAdapter.notifyItemChanged(groupPosition);
                    } else {

                        // Tapping the child already marked as current stops it and starts it again
                        // from the beginning. A different child first goes through stop, which
                        // clears every child's flag and releases the player. The indices are then
                        // saved before play, because play reads them to set the new child's
                        // isPlaying flag.
                        if (QuickLiveDataListActivity.this.mCurrentPlayIndex == groupPosition && QuickLiveDataListActivity.this.mCurrentPlayChildIndex == position) {
                            QuickLiveDataListActivity.this.stop();
                            filePath = ((AudioEntity) entity.getQuickLiveAudios().get(position)).getFilePath();
                            QuickLiveDataListActivity.this.play(filePath);
                        } else {
                            QuickLiveDataListActivity.this.stop();
                            QuickLiveDataListActivity.this.mCurrentPlayIndex = groupPosition;
                            QuickLiveDataListActivity.this.mCurrentPlayChildIndex = position;
                            filePath = ((AudioEntity) entity.getQuickLiveAudios().get(position)).getFilePath();
                            QuickLiveDataListActivity.this.play(filePath);
                        }
                    }

                    // A full refresh is needed because stop for type 3 clears flags in every group
                    // without notifying the adapter.
                    QuickLiveDataListActivity.this.keywordAudioAdapter.notifyDataSetChanged();
                }
            });
            // keywordAudioLauncher takes KeywordAudioEditActivity results for both new and edited
            // groups. keywordAudioSelectLauncher takes audio chosen through GET_CONTENT.
            this.keywordAudioLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new QuickLiveDataListListener(this, 5));
            this.keywordAudioSelectLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new QuickLiveDataListener(this, 6));
            this.binding.actionBar.tvRight.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(QuickLiveDataListActivity.this, KeywordAudioEditActivity.class);
                    intent.putExtra(KeywordAudioEditActivity.EXTRA_LIBRARY_ID, QuickLiveDataListActivity.this.libraryId);
                    // Type 2 asks the edit screen for a new keyword group;
                    // handleKeywordAudioItemChildClick sends 3 for an edit.
                    intent.putExtra("type", 2);
                    QuickLiveDataListActivity.this.keywordAudioLauncher.launch(intent);
                }
            });
            this.binding.flConfirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("content", new Gson().toJson(QuickLiveDataListActivity.this.keywordAudioList));
                    QuickLiveDataListActivity.this.setResult(-1, intent);
                    QuickLiveDataListActivity.this.finish();
                }
            });
        } else if (this.type == 4) {
            // Type 4 holds text replies edited in TextControlReplyEditActivity.
            this.binding.actionBar.tvTitle.setText("文字回复");
            parseJson2 = (List) new Gson().fromJson(data, new TypeToken<List<TextControlReplyEntity>>() {
            }.getType());
            this.keywordTextList = parseJson2;
            this.keywordTextAdapter = new TextControlReplyAdapter(this.keywordTextList);
            this.binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
            this.binding.rvTarget.setAdapter(this.keywordTextAdapter);
            this.keywordTextAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    // Stored so that handleKeywordTextResult can replace this row when the edit
                    // screen returns.
                    QuickLiveDataListActivity.this.operatePosition = position;
                    if (view.getId() == R.id.iv_edit) {
                        Intent intent = new Intent(QuickLiveDataListActivity.this, TextControlReplyEditActivity.class);
                        intent.putExtra(TextControlReplyEditActivity.EXTRA_LIBRARY_ID, QuickLiveDataListActivity.this.libraryId);
                        // Type 3 marks an edit of the serialized row sent along, and type 2 (the
                        // add button below) marks a new one. The result echoes the type back.
                        intent.putExtra("type", 3);
                        intent.putExtra("content", new Gson().toJson(QuickLiveDataListActivity.this.keywordTextList.get(position)));
                        QuickLiveDataListActivity.this.keywordTextLauncher.launch(intent);
                    } else if (view.getId() == R.id.iv_delete) {
                        // position is captured as final, so the confirm action acts on the row
                        // tapped even if operatePosition changes while the dialog is open.
                        QuickLiveDataListActivity.this.openAlertDialog("您是否确认删除该事件", new OnClickListener<View>() {
                            @Override
                            public boolean onClick(View view) {
                                // Rows with an id are flagged deleted and stay in the list for the
                                // returned JSON; rows without one are removed.
                                if (QuickLiveDataListActivity.this.keywordTextList.get(position).getId() != null) {
                                    QuickLiveDataListActivity.this.keywordTextList.get(position).setIsDelete(true);
                                } else {
                                    QuickLiveDataListActivity.this.keywordTextList.remove(position);
                                }
                                QuickLiveDataListActivity.this.keywordTextAdapter.notifyDataSetChanged();
                                return true;
                            }
                        });
                    }

                }
            });
            // Result handler for both adding and editing replies.
            this.keywordTextLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new QuickLiveDataListListener(this, 6));
            this.binding.actionBar.tvRight.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(QuickLiveDataListActivity.this, TextControlReplyEditActivity.class);
                    intent.putExtra(TextControlReplyEditActivity.EXTRA_LIBRARY_ID, QuickLiveDataListActivity.this.libraryId);
                    intent.putExtra("type", 2);
                    QuickLiveDataListActivity.this.keywordTextLauncher.launch(intent);
                }
            });
            this.binding.flConfirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("content", new Gson().toJson(QuickLiveDataListActivity.this.keywordTextList));
                    QuickLiveDataListActivity.this.setResult(-1, intent);
                    QuickLiveDataListActivity.this.finish();
                }
            });
        } else if (this.type == 5) {
            // Type 5 holds question-and-answer knowledge entries edited in a bottom dialog, with
            // no separate screen.
            this.binding.actionBar.tvTitle.setText("AI知识库");
            parseJson = (List) new Gson().fromJson(data, new TypeToken<List<KnowContentEntity>>() {
            }.getType());
            this.knowList = parseJson;
            this.knowAdapter = new KnowContentAdapter(this.knowList);
            this.binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
            this.binding.rvTarget.setAdapter(this.knowAdapter);
            this.knowAdapter.setOnItemChildClickListener(new QuickLiveDataListener(this, 2));
            this.binding.actionBar.tvRight.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // 0 opens the dialog in create mode; handleKnowItemChildClick passes 1 for
                    // edit mode.
                    QuickLiveDataListActivity.this.openBottomReplayKnow(0);
                }
            });
            this.binding.flConfirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("content", new Gson().toJson(QuickLiveDataListActivity.this.knowList));
                    QuickLiveDataListActivity.this.setResult(-1, intent);
                    QuickLiveDataListActivity.this.finish();
                }
            });
        } else if (this.type == 6) {
            // Type 6 holds live events edited in TextControlEventEditActivity, with the same edit
            // and delete flow as type 4.
            this.binding.actionBar.tvTitle.setText("直播事件");
            parseJson5 = (List) new Gson().fromJson(data, new TypeToken<List<TextControlEventEntity>>() {
            }.getType());
            this.liveEventEntities = parseJson5;
            this.liveEventAdapter = new TextControlEventAdapter(this.liveEventEntities);
            this.binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
            this.binding.rvTarget.setAdapter(this.liveEventAdapter);
            this.liveEventAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                    // Read back by handleLiveEventResult when an edited event returns.
                    QuickLiveDataListActivity.this.operatePosition = position;
                    if (view.getId() == R.id.iv_edit) {
                        Intent intent = new Intent(QuickLiveDataListActivity.this, TextControlEventEditActivity.class);
                        intent.putExtra(TextControlEventEditActivity.EXTRA_LIBRARY_ID, QuickLiveDataListActivity.this.libraryId);
                        intent.putExtra("type", 3);
                        intent.putExtra("content", new Gson().toJson(QuickLiveDataListActivity.this.liveEventEntities.get(position)));
                        QuickLiveDataListActivity.this.liveEventLauncher.launch(intent);
                    } else if (view.getId() == R.id.iv_delete) {
                        QuickLiveDataListActivity.this.openAlertDialog("您是否确认删除该事件", new OnClickListener<View>() {
                            @Override
                            public boolean onClick(View dialogView) {
                                // Saved events are flagged with setDelete, and unsaved ones are
                                // removed from the list.
                                if (QuickLiveDataListActivity.this.liveEventEntities.get(position).getId() != null) {
                                    ((TextControlEventEntity) QuickLiveDataListActivity.this.liveEventEntities.get(position)).setDelete(true);
                                } else {
                                    QuickLiveDataListActivity.this.liveEventEntities.remove(position);
                                }

                                QuickLiveDataListActivity.this.liveEventAdapter.notifyDataSetChanged();
                                return true;
                            }
                        });
                    }

                }
            });
            // Receives both new events (type 2) and edited ones (type 3).
            this.liveEventLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new QuickLiveDataListListener(this, 0));
            this.binding.actionBar.tvRight.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(QuickLiveDataListActivity.this, TextControlEventEditActivity.class);
                    intent.putExtra(TextControlEventEditActivity.EXTRA_LIBRARY_ID, QuickLiveDataListActivity.this.libraryId);
                    intent.putExtra("type", 2);
                    QuickLiveDataListActivity.this.liveEventLauncher.launch(intent);
                }
            });
            this.binding.flConfirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("content", new Gson().toJson(QuickLiveDataListActivity.this.liveEventEntities));
                    QuickLiveDataListActivity.this.setResult(-1, intent);
                    QuickLiveDataListActivity.this.finish();
                }
            });
        } else if (this.type == 7) {
            // Type 7 holds background music. Each MusicEntity wraps an AudioEntity with the file
            // details.
            this.binding.actionBar.tvTitle.setText("背景音乐");
            parseJson2 = (List) new Gson().fromJson(data, new TypeToken<List<MusicEntity>>() {
            }.getType());
            this.musicList = parseJson2;
            this.musicAdapter = new QuickLiveBackMusicAdapter2(this.musicList);
            this.binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
            this.binding.rvTarget.setAdapter(this.musicAdapter);
            this.musicAdapter.setOnItemClickListener(new QuickLiveDataListener(this, 0));
            this.musicAdapter.setOnItemLongClickListener(new QuickLiveDataListListener(this, 1));
            this.selectMusicLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new QuickLiveDataListener(this, 5));
            this.binding.actionBar.tvRight.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Permissions are requested first; the music file sheet opens from the
                    // permission callback.
                    QuickLiveDataListActivity.this.checkPermissions();
                }
            });
            this.binding.flConfirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("content", new Gson().toJson(QuickLiveDataListActivity.this.musicList));
                    QuickLiveDataListActivity.this.setResult(-1, intent);
                    QuickLiveDataListActivity.this.finish();
                }
            });
        } else if (this.type == 8) {
            // Type 8 holds virtual videos. Each VideoEntity wraps an AudioEntity that stores the
            // video file's path, size and length.
            this.binding.actionBar.tvTitle.setText("虚拟视频");
            parseJson4 = (List) new Gson().fromJson(data, new TypeToken<List<VideoEntity>>() {
            }.getType());
            this.videoList = parseJson4;
            this.videoAdapter = new QuickLiveVirtualVideoAdapter2(this.videoList);
            this.binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
            this.binding.rvTarget.setAdapter(this.videoAdapter);
            this.videoAdapter.setOnItemLongClickListener(new QuickLiveDataListListener(this, 2));
            // A tap opens VideoActivity with the row's name and the file path stored in its nested
            // AudioEntity.
            this.videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    VideoEntity entity = (VideoEntity) QuickLiveDataListActivity.this.videoList.get(position);
                    Intent intent = new Intent(QuickLiveDataListActivity.this, VideoActivity.class);
                    intent.putExtra("name", entity.getName());
                    intent.putExtra("path", entity.getVideoAudio().getFilePath());
                    QuickLiveDataListActivity.this.startActivity(intent);
                }
            });
            // Receives a video chosen through OPEN_DOCUMENT in selectVideoFile.
            this.selectVirtualVideoLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new QuickLiveDataListener(this, 3));
            this.binding.actionBar.tvRight.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    QuickLiveDataListActivity.this.checkPermissions();
                }
            });
            this.binding.flConfirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("content", new Gson().toJson(QuickLiveDataListActivity.this.videoList));
                    QuickLiveDataListActivity.this.setResult(-1, intent);
                    QuickLiveDataListActivity.this.finish();
                }
            });
        }

    }

    /**
     * Sheet with two ways to add a video: a system document chooser or a FilePicker filtered by
     * video extension. It can't be cancelled by back or outside taps, so the close icon or one of
     * the options has to dismiss it.
     */
    private void openBottomVideoFileSelect() {
        final AlertDialog bottomDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyleDark).create();
        bottomDialog.setCancelable(false);
        View contentView = View.inflate(this, R.layout.dialog_common_click_bottom_two, null);
        TextView dialogTitle = contentView.findViewById(R.id.dialog_title);
        dialogTitle.setText("操作");
        ((ImageView) contentView.findViewById(R.id.iv_close)).setOnClickListener(new DialogClickDispatcher(bottomDialog, 17));
        TextView one = contentView.findViewById(R.id.one);
        one.setText("文件选择");
        one.setOnClickListener(new DialogButtonClickListener(this, bottomDialog, 0));
        TextView two = contentView.findViewById(R.id.two);
        two.setText("视频筛选");
        two.setOnClickListener(new QuickListClickListener(this, bottomDialog, 1));
        bottomDialog.show();
        Window window = bottomDialog.getWindow();
        // Full app width, height -2 (WRAP_CONTENT), gravity 80 (Gravity.BOTTOM), so the dialog
        // sits as a sheet at the bottom. These window calls come after show().
        window.setLayout(ScreenUtils.getAppScreenWidth(), -2);
        window.setGravity(80);
        Window contentWindow = bottomDialog.getWindow();
        // Throws NullPointerException rather than continuing if the dialog has no window.
        Objects.requireNonNull(contentWindow);
        contentWindow.setContentView(contentView);
    }

    /**
     * Menu for one video row. index is captured here, so the edit and delete actions act on the
     * row long-pressed, not on operatePosition. Both options keep the labels from the layout,
     * since no text is set.
     */
    private void openVideoBottomMenu(final int index) {
        final AlertDialog bottomDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyleDark).create();
        bottomDialog.setCancelable(false);
        View contentView = View.inflate(this, R.layout.dialog_common_click_bottom_two, null);
        TextView dialogTitle = contentView.findViewById(R.id.dialog_title);
        dialogTitle.setText("操作");
        ((ImageView) contentView.findViewById(R.id.iv_close)).setOnClickListener(new DialogClickDispatcher(bottomDialog, 18));
        TextView one = contentView.findViewById(R.id.one);
        one.setOnClickListener(new DialogActionClickListener(this, index, bottomDialog, 1));
        TextView two = contentView.findViewById(R.id.two);
        two.setOnClickListener(new AudioListDialogClickListener(this, index, bottomDialog, 1));
        bottomDialog.show();
        Window window = bottomDialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), -2);
        window.setGravity(80);
        Window contentWindow = bottomDialog.getWindow();
        Objects.requireNonNull(contentWindow);
        contentWindow.setContentView(contentView);
    }

    /**
     * Rename dialog for a video. The shared layout's two extra rows are hidden (8 is View.GONE),
     * leaving only the name field, prefilled from the row.
     */
    private void editVideoBottomDialog(final int position) {
        final AlertDialog bottomDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyleDark).create();
        bottomDialog.setCancelable(false);
        View contentView = View.inflate(this, R.layout.dialog_quick_live_data_list_1, null);
        TextView dialogTitle = contentView.findViewById(R.id.text_view);
        TextView btnSubmit = contentView.findViewById(R.id.btn_submit);
        dialogTitle.setText("修改视频");
        btnSubmit.setText("确定修改");
        ((ImageView) contentView.findViewById(R.id.iv_sticker_library_2)).setOnClickListener(new DialogClickDispatcher(bottomDialog, 20));
        final EditText nameInput = contentView.findViewById(R.id.et_input_name);
        EditText secondInput = contentView.findViewById(R.id.second_input);
        ((LinearLayout) contentView.findViewById(R.id.ll_quick_live_data_list_1)).setVisibility(8);
        EditText textareaInput = contentView.findViewById(R.id.et_textarea);
        ((LinearLayout) contentView.findViewById(R.id.ll_quick_live_data_list_2)).setVisibility(8);
        nameInput.setText(this.videoList.get(position).getName());
        btnSubmit.setOnClickListener(new TextInputConfirmListener(this, nameInput, position, bottomDialog, 0));
        bottomDialog.show();
        Window window = bottomDialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), -2);
        // Clearing flag 131072 (FLAG_ALT_FOCUSABLE_IM) lets the dialog's EditText receive the soft
        // keyboard. Mode 3 (SOFT_INPUT_STATE_ALWAYS_HIDDEN) keeps it closed until the field is
        // tapped.
        window.clearFlags(131072);
        bottomDialog.getWindow().setSoftInputMode(3);
        window.setGravity(80);
        Window contentWindow = bottomDialog.getWindow();
        Objects.requireNonNull(contentWindow);
        contentWindow.setContentView(contentView);
    }

    /**
     * Edit-or-delete menu for the music row at operatePosition, which handleMusicListLongClick
     * sets before calling this.
     */
    private void openBottomBackMusicMenu() {
        final AlertDialog bottomDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyleDark).create();
        bottomDialog.setCancelable(false);
        View contentView = View.inflate(this, R.layout.dialog_common_click_bottom_two, null);
        TextView dialogTitle = contentView.findViewById(R.id.dialog_title);
        dialogTitle.setText("操作");
        ((ImageView) contentView.findViewById(R.id.iv_close)).setOnClickListener(new DialogClickDispatcher(bottomDialog, 19));
        TextView one = contentView.findViewById(R.id.one);
        one.setOnClickListener(new QuickListClickListener(this, bottomDialog, 4));
        TextView two = contentView.findViewById(R.id.two);
        two.setOnClickListener(new QuickListClickListener(this, bottomDialog, 5));
        bottomDialog.show();
        Window window = bottomDialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), -2);
        window.setGravity(80);
        Window contentWindow = bottomDialog.getWindow();
        Objects.requireNonNull(contentWindow);
        contentWindow.setContentView(contentView);
    }

    /**
     * Sheet for adding an audio reply to the keyword group at operatePosition, either by a system
     * picker or by a FilePicker limited to one file. Both routes end in
     * openBottomKeywordAudioName.
     */
    private void openBottomKeywordAudioSelect() {
        final AlertDialog bottomDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyleDark).create();
        bottomDialog.setCancelable(false);
        View contentView = View.inflate(this, R.layout.dialog_common_click_bottom_two, null);
        TextView dialogTitle = contentView.findViewById(R.id.dialog_title);
        dialogTitle.setText("操作");
        ((ImageView) contentView.findViewById(R.id.iv_close)).setOnClickListener(new MultiActivityDialogClickListener(bottomDialog, 17));
        TextView one = contentView.findViewById(R.id.one);
        one.setText("文件选择");
        one.setOnClickListener(new QuickListClickListener(this, bottomDialog, 3));
        TextView two = contentView.findViewById(R.id.two);
        two.setText("音频筛选");
        two.setOnClickListener(new DialogButtonClickListener(this, bottomDialog, 1));
        bottomDialog.show();
        Window window = bottomDialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), -2);
        window.setGravity(80);
        Window contentWindow = bottomDialog.getWindow();
        Objects.requireNonNull(contentWindow);
        contentWindow.setContentView(contentView);
    }

    /**
     * Uses the three-option layout with the third option hidden, leaving file selection and
     * filtered selection for music.
     */
    private void openBottomMusicSelect() {
        final AlertDialog bottomDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyleDark).create();
        bottomDialog.setCancelable(false);
        View contentView = View.inflate(this, R.layout.dialog_common_click_bottom_three, null);
        TextView dialogTitle = contentView.findViewById(R.id.dialog_title);
        dialogTitle.setText("操作");
        ((ImageView) contentView.findViewById(R.id.iv_close)).setOnClickListener(new MultiActivityDialogClickListener(bottomDialog, 20));
        TextView one = contentView.findViewById(R.id.one);
        one.setText("文件选择");
        one.setOnClickListener(new QuickListClickListener(this, bottomDialog, 6));
        TextView two = contentView.findViewById(R.id.two);
        two.setText("音频筛选");
        two.setOnClickListener(new DialogButtonClickListener(this, bottomDialog, 2));
        TextView three = contentView.findViewById(R.id.three);
        three.setVisibility(8);
        bottomDialog.show();
        Window window = bottomDialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), -2);
        window.setGravity(80);
        Window contentWindow = bottomDialog.getWindow();
        Objects.requireNonNull(contentWindow);
        contentWindow.setContentView(contentView);
    }

    /**
     * Asks for a name for an audio file chosen or recorded for a keyword group. file is captured,
     * and the submit action appends it through saveKeywordAudioFile to the group at
     * operatePosition.
     */
    private void openBottomKeywordAudioName(final String file) {
        final AlertDialog bottomDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyleDark).create();
        bottomDialog.setCancelable(false);
        View contentView = View.inflate(this, R.layout.dialog_common_edit_one_line, null);
        TextView dialogTitle = contentView.findViewById(R.id.text_view);
        TextView topText = contentView.findViewById(R.id.tv_top_text);
        TextView bottomText = contentView.findViewById(R.id.btn_submit);

        dialogTitle.setText("保存音频");
        topText.setText("音频名称");
        bottomText.setText("确定");
        ((ImageView) contentView.findViewById(R.id.iv_sticker_library_2)).setOnClickListener(new MultiActivityDialogClickListener(bottomDialog, 18));
        final EditText dialogContent = contentView.findViewById(R.id.et_input_name);
        dialogContent.setHint("请输入音频名称");
        bottomText.setOnClickListener(new DialogSubmitClickListener(this, dialogContent, file, bottomDialog, 0));
        bottomDialog.show();
        Window window = bottomDialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), -2);
        window.clearFlags(131072);
        bottomDialog.getWindow().setSoftInputMode(3);
        window.setGravity(80);
        Window contentWindow = bottomDialog.getWindow();
        Objects.requireNonNull(contentWindow);
        contentWindow.setContentView(contentView);
    }

    /**
     * The type parameter shadows the field of the same name. Here 1 means edit the entry at
     * operatePosition, prefilling both fields, and any other value means create a new entry.
     */
    private void openBottomReplayKnow(int type) {
        final AlertDialog bottomDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyleDark).create();
        bottomDialog.setCancelable(false);
        View contentView = View.inflate(this, R.layout.dialog_common_edit, null);
        TextView dialogTitle = contentView.findViewById(R.id.text_view);
        TextView btn_submit = contentView.findViewById(R.id.btn_submit);
        if (type == 1) {
            dialogTitle.setText("编辑知识");
            btn_submit.setText("编辑");
        } else {
            dialogTitle.setText("新建知识");
            btn_submit.setText("新建");
        }

        ((ImageView) contentView.findViewById(R.id.iv_sticker_library_2)).setOnClickListener(new MultiActivityDialogClickListener(bottomDialog, 19));
        final EditText title_content = contentView.findViewById(R.id.et_input_name);
        final EditText message_content = contentView.findViewById(R.id.et_textarea);
        if (type == 1) {
            title_content.setText(((KnowContentEntity) this.knowList.get(this.operatePosition)).getName());
            message_content.setText(((KnowContentEntity) this.knowList.get(this.operatePosition)).getContent());
        }

        btn_submit.setOnClickListener(new DialogEditClickListener(this, title_content, message_content, type, bottomDialog, 1));
        bottomDialog.show();
        Window window = bottomDialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), -2);
        window.clearFlags(131072);
        bottomDialog.getWindow().setSoftInputMode(3);
        window.setGravity(80);
        Window contentWindow = bottomDialog.getWindow();
        Objects.requireNonNull(contentWindow);
        contentWindow.setContentView(contentView);
    }

    /**
     * Sheet for adding script audio: import goes through the permission check to the file sheet,
     * and record opens AudioRecordActivity. The third option is hidden.
     */
    private void openBottomScriptAudioSelect() {
        final AlertDialog bottomDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyleDark).create();
        bottomDialog.setCancelable(false);
        View contentView = View.inflate(this, R.layout.dialog_quick_live_data_list_2, null);
        TextView dialogTitle = contentView.findViewById(R.id.text_view);
        dialogTitle.setText("音频话术");
        ((ImageView) contentView.findViewById(R.id.iv_sticker_library_2)).setOnClickListener(new DialogClickDispatcher(bottomDialog, 16));
        TextView one = contentView.findViewById(R.id.one);
        one.setText("导入");
        TextView two = contentView.findViewById(R.id.two);
        two.setText("录制");
        TextView three = contentView.findViewById(R.id.three_quick_live_data_list_2);
        three.setVisibility(8);
        one.setOnClickListener(new DialogButtonClickListener(this, bottomDialog, 3));
        two.setOnClickListener(new QuickListClickListener(this, bottomDialog, 0));
        bottomDialog.show();
        Window window = bottomDialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), -2);
        window.setGravity(80);
        Window contentWindow = bottomDialog.getWindow();
        Objects.requireNonNull(contentWindow);
        contentWindow.setContentView(contentView);
    }

    /**
     * File sheet for script audio: a system audio picker or a FilePicker with multi-select by
     * audio extension.
     */
    private void openBottomAudioFileSelect() {
        final AlertDialog bottomDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyleDark).create();
        bottomDialog.setCancelable(false);
        View contentView = View.inflate(this, R.layout.dialog_quick_live_data_list_3, null);
        TextView dialogTitle = contentView.findViewById(R.id.dialog_title);
        dialogTitle.setText("操作");
        ((ImageView) contentView.findViewById(R.id.iv_close)).setOnClickListener(new MultiActivityDialogClickListener(bottomDialog, 15));
        TextView one = contentView.findViewById(R.id.one);
        one.setText("文件选择");
        one.setOnClickListener(new QuickListClickListener(this, bottomDialog, 2));
        TextView two = contentView.findViewById(R.id.two);
        two.setText("音频筛选");
        two.setOnClickListener(new DialogButtonClickListener(this, bottomDialog, 4));
        TextView three = contentView.findViewById(R.id.three_quick_live_data_list_3);
        three.setVisibility(8);
        bottomDialog.show();
        Window window = bottomDialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), -2);
        window.setGravity(80);
        Window contentWindow = bottomDialog.getWindow();
        Objects.requireNonNull(contentWindow);
        contentWindow.setContentView(contentView);
    }

    /**
     * Edits the eight goods names bound to one script row. The row comes from the text list under
     * type 1 and from the audio list otherwise. The confirm action writes the inputs straight into
     * that same entity object, so no list copy or replace is needed.
     */
    private void showGoodsNameDialog(int position) {
        final AudioEntity entity = this.type == 1 ? this.scriptTextList.get(position) : this.scriptAudioList.get(position);
        final AlertDialog bottomDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyleDark).create();
        bottomDialog.setCancelable(false);
        View contentView = View.inflate(this, R.layout.dialog_quick_live_data_list_4, null);
        TextView dialogTitle = contentView.findViewById(R.id.text_view);
        TextView btnSubmit = contentView.findViewById(R.id.btn_submit);
        dialogTitle.setText("绑定商品");
        btnSubmit.setText("确定绑定");
        ((ImageView) contentView.findViewById(R.id.iv_sticker_library_2)).setOnClickListener(new MultiActivityDialogClickListener(bottomDialog, 16));
        final EditText douYinInput = contentView.findViewById(R.id.dou_yin_input);
        final EditText shipinhaoInput = contentView.findViewById(R.id.shipinhao_input);
        final EditText kuaishouInput = contentView.findViewById(R.id.kuaishou_input);
        final EditText meituanInput = contentView.findViewById(R.id.meituan_input);
        final EditText taobaoInput = contentView.findViewById(R.id.taobao_input);
        final EditText zhifubaoInput = contentView.findViewById(R.id.zhifubao_input);
        final EditText jingdongInput = contentView.findViewById(R.id.jingdong_input);
        final EditText xiaohongshuInput = contentView.findViewById(R.id.xiaohongshu_input);
        douYinInput.setText(entity.getDouYinGoodsName());
        shipinhaoInput.setText(entity.getShipinhaoGoodsName());
        kuaishouInput.setText(entity.getKuaishouGoodsName());
        meituanInput.setText(entity.getMeituanGoodsName());
        taobaoInput.setText(entity.getTaobaoGoodsName());
        zhifubaoInput.setText(entity.getZhifubaoGoodsName());
        jingdongInput.setText(entity.getJingdongGoodsName());
        xiaohongshuInput.setText(entity.getXiaohongshuGoodsName());
        btnSubmit.setOnClickListener(new AudioEditDialogClickListener(entity, douYinInput, shipinhaoInput, kuaishouInput, meituanInput, taobaoInput, zhifubaoInput, jingdongInput, xiaohongshuInput, bottomDialog, 1));
        bottomDialog.show();
        Window window = bottomDialog.getWindow();
        // Unlike the other sheets, this one is fixed at half the screen height so the eight inputs
        // can scroll.
        window.setLayout(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight() / 2);
        window.clearFlags(131072);
        bottomDialog.getWindow().setSoftInputMode(3);
        window.setGravity(80);
        Window contentWindow = bottomDialog.getWindow();
        Objects.requireNonNull(contentWindow);
        contentWindow.setContentView(contentView);
    }

    /**
     * Name-and-sort dialog for music. The listener gets the name, an empty second argument and the
     * sort text, and its boolean result decides whether the dialog closes. The second row is
     * hidden and the sort row shown.
     */
    public void openMusicDialog(String title, String musicName, String sort, final OnAudioAddListener listener) {
        final AlertDialog bottomDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyleDark).create();
        bottomDialog.setCancelable(false);
        View contentView = View.inflate(this, R.layout.dialog_common_add_music, null);
        TextView dialogTitle = contentView.findViewById(R.id.dialog_title);
        dialogTitle.setText(title);
        final EditText msg = contentView.findViewById(R.id.et_input_music);
        msg.setHint("请输入音频名");
        msg.setText(musicName);
        msg.setFocusable(true);
        msg.setFocusableInTouchMode(true);
        LinearLayout addMusicRow2 = contentView.findViewById(R.id.add_music_dialog_row2);
        addMusicRow2.setVisibility(8);
        LinearLayout addMusicRow3 = contentView.findViewById(R.id.add_music_dialog_row3);
        final EditText listSort = contentView.findViewById(R.id.et_list_sort);
        listSort.setHint("请输入列表排序");
        // The string "null" is what concatenating a null reference gives, as doEditMusicEntry does
        // with the sort, so a missing sort is shown as 1.
        if (sort.equals("null")) {
            listSort.setText("1");
        } else {
            listSort.setText(sort);
        }

        listSort.setFocusable(true);
        listSort.setFocusableInTouchMode(true);
        addMusicRow3.setVisibility(0);
        ((TextView) contentView.findViewById(R.id.cancel)).setOnClickListener(new DialogButtonClickListener(this, bottomDialog, 5));
        ((TextView) contentView.findViewById(R.id.confirm)).setOnClickListener(new MusicAudioAddDialogListener(this, msg, listSort, listener, bottomDialog, 1));
        bottomDialog.show();
        Window window = bottomDialog.getWindow();
        // Narrower than the bottom sheets: the screen width minus 100dp. Mode 5
        // (SOFT_INPUT_STATE_ALWAYS_VISIBLE) together with showSoftInput and the focus request
        // below opens the keyboard on the name field.
        window.setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100.0F), -2);
        window.clearFlags(131072);
        window.setSoftInputMode(5);
        KeyboardUtils.showSoftInput(this);
        window.setContentView(contentView);
        msg.requestFocus();
    }

    /**
     * Handles the FilePicker flows, which return through this older callback rather than a
     * launcher. Nothing happens unless resultCode is -1 (RESULT_OK). The selection arrives as an
     * EssFile list under "extra_result_selection".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            if (requestCode == 10011) {
                // Every selected file becomes a script audio row with weight 1 and sort 1, named
                // after the file.
                Iterator iterator = data.getParcelableArrayListExtra("extra_result_selection").iterator();

                while (iterator.hasNext()) {
                    EssFile selectedFile = (EssFile) iterator.next();
                    this.saveAudio(selectedFile.getName(), 1, 1, selectedFile.getAbsolutePath());
                }
            } else if (requestCode == 10013) {
                List list = data.getParcelableArrayListExtra("extra_result_selection");
                // Only the first selection is used; filterKeywordAudioFile limits that picker to
                // one file with setMaxCount(1).
                String file = ((EssFile) list.get(0)).getAbsolutePath();
                this.openBottomKeywordAudioName(file);
            } else {
                if (requestCode == 10017) {
                    Iterator iterator = data.getParcelableArrayListExtra("extra_result_selection").iterator();

                    while (iterator.hasNext()) {
                        EssFile selectedFile = (EssFile) iterator.next();
                        this.saveMusicAudio(selectedFile.getName(), selectedFile.getAbsolutePath());
                    }
                } else if (requestCode == 10018) {
                    Iterator iterator = data.getParcelableArrayListExtra("extra_result_selection").iterator();

                    while (iterator.hasNext()) {
                        EssFile selectedFile = (EssFile) iterator.next();
                        this.saveVideo(selectedFile.getName(), selectedFile.getAbsolutePath());
                    }
                }
            }
        }

    }

    /**
     * Builds a script audio row from the file on disk: extension, length, and the duration divided
     * by 1000 and truncated, so 2500 becomes 2. The new row has no id, so deleting it later
     * removes it instead of flagging it.
     */
    private void saveAudio(String name, int weight, int sort, String fileStart) {
        String ext = FileUtils.getFileExtension(fileStart);
        long size = FileUtils.getFileLength(fileStart);
        final int during = (int) (WAVUtils.getAudioDuration(fileStart) / 1000);
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setName(name);
        audioEntity.setWeight(weight);
        audioEntity.setSort(sort);
        audioEntity.setFileExt(ext);
        audioEntity.setFilePath(fileStart);
        audioEntity.setSize(size);
        audioEntity.setTime(during);
        audioEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        this.scriptAudioList.add(audioEntity);
        this.scriptAudioAdapter.notifyDataSetChanged();
    }

    /**
     * Same metadata as saveAudio with weight and sort fixed at 1. It is appended to the keyword
     * group at operatePosition through a Gson-copied child list that replaces the cleared
     * original, so operatePosition must still point at the intended group.
     */
    private void saveKeywordAudioFile(String name, String fileStart) {
        String ext = FileUtils.getFileExtension(fileStart);
        long size = FileUtils.getFileLength(fileStart);
        final int during = (int) (WAVUtils.getAudioDuration(fileStart) / 1000);
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setName(name);
        audioEntity.setWeight(1);
        audioEntity.setSort(1);
        audioEntity.setFileExt(ext);
        audioEntity.setFilePath(fileStart);
        audioEntity.setSize(size);
        audioEntity.setTime(during);
        audioEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        Type listType = (new TypeToken<List<AudioEntity>>() {
        }).getType();
        String parseAudio = (new Gson()).toJson(this.keywordAudioList.get(this.operatePosition).getQuickLiveAudios());
        List parseJosn = (List) new Gson().fromJson(parseAudio, listType);
        parseJosn.add(audioEntity);
        this.keywordAudioList.get(this.operatePosition).getQuickLiveAudios().clear();
        this.keywordAudioList.get(this.operatePosition).setQuickLiveAudios(parseJosn);
        this.keywordAudioAdapter.notifyItemChanged(this.operatePosition);
    }

    /**
     * The file path goes into keywords, and a nested AudioEntity holds the name, extension, path,
     * size and truncated duration that playMusicItem later reads back. Creator and updater both
     * come from the "PHONE" entry in SharedPreferences.
     */
    private void saveMusicAudio(String name, String fileStart) {
        MusicEntity musicEntity = new MusicEntity();
        musicEntity.setName(name);
        musicEntity.setKeywords(fileStart);
        musicEntity.setSort(1);
        musicEntity.setLibraryId(this.libraryId);
        musicEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        musicEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        musicEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        musicEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        musicEntity.setIsDelete(false);
        String audioExt = FileUtils.getFileExtension(fileStart);
        long fileSize = FileUtils.getFileLength(fileStart);
        int fileDuring = (int) (WAVUtils.getAudioDuration(fileStart) / 1000);
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setName(name);
        audioEntity.setFileExt(audioExt);
        audioEntity.setFilePath(fileStart);
        audioEntity.setSize(fileSize);
        audioEntity.setTime(fileDuring);
        musicEntity.setMusicAudio(audioEntity);
        this.musicList.add(musicEntity);
        this.musicAdapter.notifyDataSetChanged();
    }

    /**
     * Mirrors saveMusicAudio for videos. The video file's length is read with
     * WAVUtils.getAudioDuration and truncated after dividing by 1000.
     */
    private void saveVideo(String name, String fileStart) {
        VideoEntity videoEntity = new VideoEntity();
        videoEntity.setName(name);
        videoEntity.setKeywords(fileStart);
        videoEntity.setSort(1);
        videoEntity.setLibraryId(this.libraryId);
        videoEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        videoEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        videoEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        videoEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        videoEntity.setIsDelete(false);
        String ext = FileUtils.getFileExtension(fileStart);
        long size = FileUtils.getFileLength(fileStart);
        int time = (int) (WAVUtils.getAudioDuration(fileStart) / 1000);
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setName(name);
        audioEntity.setFileExt(ext);
        audioEntity.setFilePath(fileStart);
        audioEntity.setSize(size);
        audioEntity.setTime(time);
        videoEntity.setVideoAudio(audioEntity);
        this.videoList.add(videoEntity);
        this.videoAdapter.notifyDataSetChanged();
    }

    /**
     * The ticker and the player are released before super.onDestroy, so no tick reaches a released
     * player.
     */
    @Override
    public void onDestroy() {
        if (this.mDisposable != null) {
            this.mDisposable.dispose();
        }
        if (this.mMediaPlayer != null) {
            this.mMediaPlayer.release();
            this.mMediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Handles the four event types that feed this screen. The two text events append script texts,
     * the script TTS event adds a script audio file, and the keyword TTS event asks for a name
     * before adding to the current keyword group.
     */
    @Override
    public void onReceiveMsg(MessageEventBean event) {
        switch (event.getType()) {
            case MessageEventType.QuickLiveScriptTextWholeCreate:
                if (!TextUtils.isEmpty(event.getContent())) {
                    // split takes a regex, but "<br>" has no special characters, so it splits on
                    // that literal tag. A part that is blank after trim, such as " " in "a<br>
                    // <br>b", is skipped.
                    String[] content = event.getContent().split("<br>");

                    for (int i = 0; i < content.length; ++i) {
                        if (!TextUtils.isEmpty(content[i].trim())) {
                            // Strips leading whitespace only. For example "\n  hello " becomes
                            // "hello " here and "hello" after the trim below.
                            String text = content[i].replaceAll("^[\\s\\n\\r]+", "");
                            this.scriptTextStore(text.trim());
                        }
                    }
                }
                break;
            case MessageEventType.QuickLiveDataScriptTextChunk:
                if (!TextUtils.isEmpty(event.getContent())) {
                    // Splits on newlines. Each line then loses leading whitespace and every
                    // literal two-character "/n", so "Hi/nthere " becomes "Hithere". A line left
                    // empty is skipped.
                    String[] content = event.getContent().split("\\n");

                    for (int i = 0; i < content.length; ++i) {
                        if (!TextUtils.isEmpty(content[i].trim())) {
                            String text = content[i].replaceAll("^[\\s\\n\\r]+", "");
                            text = text.replaceAll("/n", "");
                            text = text.trim();
                            if (!TextUtils.isEmpty(text)) {
                                this.scriptTextStore(text);
                            }
                        }
                    }
                }
                break;
            case MessageEventType.QuickLiveScriptFreshTtsRecord:
                String path = event.getContent();
                // The row is named after the file's last path segment.
                this.saveAudio((new File(path)).getName(), 1, 1, path);
                break;
            case MessageEventType.QuickLiveKeywordFreshTtsRecord:
                // As the last case it needs no break; a type matching no case is ignored.
                this.openBottomKeywordAudioName(event.getContent());
        }

    }

    /**
     * sort is the list size before the add, so it equals the new row's zero-based index: three
     * rows give the fourth a sort of 3.
     */
    private void scriptTextStore(String content) {
        AudioEntity entity = new AudioEntity();
        entity.setRemark(content);
        entity.setSort(this.scriptTextList.size());
        this.scriptTextList.add(entity);
        this.scriptTextAdapter.notifyDataSetChanged();
    }

    /**
     * Relies on operatePosition having been set by the edit click in handleItemChildClick before
     * the edit screen returned.
     */
    private void scriptTextUpdate(String content) {
        this.scriptTextList.get(this.operatePosition).setRemark(content);
        this.scriptTextAdapter.notifyItemChanged(this.operatePosition);
    }

    /**
     * An empty path only shows a toast and leaves the player and flags untouched. Otherwise the
     * row's flag is set first, and a new player is prepared synchronously and started.
     */
    private void play(String file) {
        if (StringUtils.isEmpty(file)) {
            ToastUtils.showLong("音频文件不存在，不能播放");
        } else {

            // Types 2 and 7 mark the row at operatePosition, while type 3 marks the child at
            // mCurrentPlayIndex and mCurrentPlayChildIndex. Callers must set these before calling
            // play.
            if (this.type == 2) {
                this.scriptAudioList.get(this.operatePosition).isPlaying = true;
            } else if (this.type == 3) {
                (this.keywordAudioList.get(this.mCurrentPlayIndex)).getQuickLiveAudios().get(this.mCurrentPlayChildIndex).isPlaying = true;
            } else if (this.type == 7) {
                musicList.get(this.operatePosition).isPlaying = true;
            }

            try {
                // A new player is created on every call. Each caller in this class calls stop
                // first, which releases the previous one.
                this.mMediaPlayer = new MediaPlayer();
                // When the track ends, stop clears the flags and releases the player. Only type
                // 2's stop refreshes its adapter.
                this.mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        QuickLiveDataListActivity.this.stop();
                    }
                });
                this.mMediaPlayer.setDataSource(file);
                this.mMediaPlayer.prepare();
                this.mMediaPlayer.start();
                if (this.type == 2) {
                    // Refresh the playback progress of the script audio once a second
                    AtomicInteger i = new AtomicInteger();
                    // Ticks start at once and repeat every 1000 ms. They are observed on the main
                    // thread because doUpdatePlayProgress reads the player and notifies the
                    // adapter. The counter i is passed through and increments once per tick.
                    this.mDisposable = Observable.interval(0L, 1000L,
                                    TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                            subscribe(tick -> updatePlayProgress(this, i, tick));
                }
            } catch (Exception e) {
                // Any failure in setting the source, preparing or starting is logged, the flags
                // and player are reset through stop, and a toast is shown.
                LogUtil.getInstance().e("play", e.getMessage());
                this.stop();
                ToastUtils.showLong("播放失败");
            }

        }
    }

    /**
     * Clears the playing flags for the current type and disposes the progress ticker (type 2
     * only). Only type 2 refreshes its adapter here; for types 3 and 7 the callers call
     * notifyDataSetChanged afterwards. The player is stopped while it reports isPlaying() and is
     * always released.
     */
    private void stop() {
        if (this.type == 2) {
            for (AudioEntity audioEntity : this.scriptAudioList) {
                audioEntity.isPlaying = false;
            }

            this.scriptAudioAdapter.notifyDataSetChanged();
            if (this.mDisposable != null) {
                this.mDisposable.dispose();
            }
        } else if (this.type == 3) {
            // Every child in every group is reset, since only the current child's indices are
            // kept.
            for (KeywordEntity keywordEntity : this.keywordAudioList) {
                Iterator<AudioEntity> audioIterator = keywordEntity.getQuickLiveAudios().iterator();

                while (audioIterator.hasNext()) {
                    audioIterator.next().isPlaying = false;
                }
            }
        } else if (this.type == 7) {
            for (MusicEntity musicEntity : this.musicList) {
                musicEntity.isPlaying = false;
            }
        }

        if (this.mMediaPlayer != null) {
            if (this.mMediaPlayer.isPlaying()) {
                this.mMediaPlayer.stop();
            }
            this.mMediaPlayer.release();
            this.mMediaPlayer = null;
        }

    }

    /**
     * Package-visible static entry points take the activity as owner and forward to a private
     * instance method. Each static method from here on either forwards like this or works on its
     * own arguments only.
     */
    static void pickAudioGetContent(QuickLiveDataListActivity owner, AlertDialog bottomDialog, View v) {
        owner.doPickAudioGetContent(bottomDialog, v);
    }

    private void doPickAudioGetContent(AlertDialog bottomDialog, View v) {
        // Opens the system content picker for any audio type. The result goes to launcher, which
        // only types 1 and 2 register. The sheet is dismissed after the launch.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("audio/*");
        this.launcher.launch(intent);
        bottomDialog.dismiss();
    }

    static void recordScriptAudio(QuickLiveDataListActivity owner, AlertDialog bottomDialog, View v) {
        owner.doRecordScriptAudio(bottomDialog, v);
    }

    private void doRecordScriptAudio(AlertDialog bottomDialog, View v) {
        // Starts the recorder with the library id and type 1; its result comes back through
        // launcher.
        Intent intent = new Intent(this, AudioRecordActivity.class);
        intent.putExtra("libraryId", this.libraryId);
        intent.putExtra("type", 1);
        this.launcher.launch(intent);
        bottomDialog.dismiss();
    }

    static void pickMusicAudioFile(QuickLiveDataListActivity owner, AlertDialog bottomDialog, View v) {
        owner.doPickMusicAudioFile(bottomDialog, v);
    }

    /**
     * Same system audio picker, routed to selectMusicLauncher for the music list.
     */
    private void doPickMusicAudioFile(AlertDialog bottomDialog, View v) {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("audio/*");
        this.selectMusicLauncher.launch(intent);
        bottomDialog.dismiss();
    }

    static void launchKeywordAudioPicker(QuickLiveDataListActivity owner, AlertDialog bottomDialog, View v) {
        owner.doLaunchKeywordAudioPicker(bottomDialog, v);
    }

    /**
     * Routes the chosen audio to keywordAudioSelectLauncher; the file is then named in
     * openBottomKeywordAudioName.
     */
    private void doLaunchKeywordAudioPicker(AlertDialog bottomDialog, View v) {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("audio/*");
        this.keywordAudioSelectLauncher.launch(intent);
        bottomDialog.dismiss();
    }

    static boolean deleteMusic(QuickLiveDataListActivity owner, View dialogView) {
        return owner.deleteMusicEntry(dialogView);
    }

    /**
     * Acts on operatePosition as set by the long press that opened the music menu. A saved row is
     * flagged deleted, and an unsaved one removed.
     */
    private boolean deleteMusicEntry(View dialogView) {
        if (this.musicList.get(this.operatePosition).getId() != null) {
            this.musicList.get(this.operatePosition).setIsDelete(Boolean.TRUE);
        } else {
            this.musicList.remove(this.operatePosition);
        }
        this.musicAdapter.notifyDataSetChanged();
        return true;
    }

    static void cancelMusicDialog(QuickLiveDataListActivity owner, AlertDialog bottomDialog, View v) {
        owner.doCancelMusicDialog(bottomDialog, v);
    }

    /**
     * Replaces the menu with a delete confirmation for the music row at operatePosition.
     */
    private void doCancelMusicDialog(AlertDialog bottomDialog, View v) {
        this.openAlertDialog("是否删除音乐？", new QuickLiveDataListener(this, 0));
        bottomDialog.cancel();
    }

    static void editMusicEntry(QuickLiveDataListActivity owner, AlertDialog bottomDialog, View v) {
        owner.doEditMusicEntry(bottomDialog, v);
    }

    /**
     * The sort comes from entity.getAudio(), and concatenating with "" turns a null value into
     * "null", which openMusicDialog shows as 1.
     */
    private void doEditMusicEntry(AlertDialog bottomDialog, View v) {
        MusicEntity entity = this.musicList.get(this.operatePosition);
        if (entity != null) {
            String sort = "" + entity.getAudio().getSort();
            this.openMusicDialog("编辑", entity.getName(), sort, new MultiTargetListener(9, this, entity));
            bottomDialog.cancel();
        }
    }

    static void saveEditedVideoName(QuickLiveDataListActivity owner, EditText nameInput, int position, AlertDialog bottomDialog, View v) {
        owner.doSaveEditedVideoName(nameInput, position, bottomDialog, v);
    }

    /**
     * An empty name shows a toast and keeps the dialog open. Otherwise the row is renamed, only
     * that row is rebound, and the dialog closes.
     */
    private void doSaveEditedVideoName(EditText nameInput, int position, AlertDialog bottomDialog, View v) {
        if (TextUtils.isEmpty(nameInput.getText().toString())) {
            ToastUtils.showLong("请输入视频名称");
            return;
        }
        this.videoList.get(position).setName(nameInput.getText().toString());
        this.videoAdapter.notifyItemChanged(position);
        bottomDialog.cancel();
    }

    static boolean handleItemSecondaryClick(QuickLiveDataListActivity owner, int index, View dialogView) {
        return owner.deleteVideo(index, dialogView);
    }

    /**
     * A saved video is flagged and stays in the list, while an unsaved one is removed, shifting
     * later indices.
     */
    private boolean deleteVideo(int index, View dialogView) {
        VideoEntity entity = this.videoList.get(index);
        if (entity.getId() != null) {
            entity.setIsDelete(Boolean.TRUE);
        } else {
            this.videoList.remove(index);
        }
        this.videoAdapter.notifyDataSetChanged();
        return true;
    }

    static void pickVideoFileWithPicker(QuickLiveDataListActivity owner, AlertDialog bottomDialog, View v) {
        owner.doPickVideoFileWithPicker(bottomDialog, v);
    }

    /**
     * FilePicker with multi-select limited to common video extensions. The results return to
     * onActivityResult under 10018, where each file becomes a video row.
     */
    private void doPickVideoFileWithPicker(AlertDialog bottomDialog, View v) {
        FilePicker.from(this).chooseForMimeType().setFileTypes("mp4", "avi", "mpeg", "wmv", "flv", "webm")
                .requestCode(REQUEST_CODE_CHOOSE8).start();
        bottomDialog.dismiss();
    }

    static void onVideoFileResult(QuickLiveDataListActivity owner, ActivityResult result) {
        owner.handleVideoFileResult(result);
    }

    /**
     * Only RESULT_OK is handled. The URI is resolved twice: the file name comes from UriUtils2 and
     * the stored path from UriUtils, and if either resolution gives null the pick is dropped with
     * no message.
     */
    private void handleVideoFileResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Uri uri = result.getData().getData();
            File named = UriUtils2.uri2File(uri);
            File picked = UriUtils.uri2File(uri);
            if (named == null || picked == null) {
                return;
            }
            this.saveVideo(named.getName(), picked.getAbsolutePath());
        }
    }

    static boolean onVideoListLongClick(QuickLiveDataListActivity owner, BaseQuickAdapter adapter, View view, int position) {
        return owner.handleVideoListLongClick(adapter, view, position);
    }

    /**
     * Passes the position directly to the menu instead of storing it in operatePosition.
     */
    private boolean handleVideoListLongClick(BaseQuickAdapter adapter, View view, int position) {
        this.openVideoBottomMenu(position);
        return true;
    }

    static void onVirtualAudioResult(QuickLiveDataListActivity owner, ActivityResult result) {
        owner.handleVirtualAudioResult(result);
    }

    /**
     * Same two-step URI resolution as handleVideoFileResult, but the file becomes a music row.
     */
    private void handleVirtualAudioResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Uri uri = result.getData().getData();
            File named = UriUtils2.uri2File(uri);
            File picked = UriUtils.uri2File(uri);
            if (named == null || picked == null) {
                return;
            }
            this.saveMusicAudio(named.getName(), picked.getAbsolutePath());
        }
    }

    static boolean onMusicListLongClick(QuickLiveDataListActivity owner, BaseQuickAdapter adapter, View view, int position) {
        return owner.handleMusicListLongClick(adapter, view, position);
    }

    /**
     * The menu's edit and delete actions both read this stored position.
     */
    private boolean handleMusicListLongClick(BaseQuickAdapter adapter, View view, int position) {
        this.operatePosition = position;
        this.openBottomBackMusicMenu();
        return true;
    }

    static void openMusic(QuickLiveDataListActivity owner, BaseQuickAdapter adapter, View view, int position) {
        owner.playMusicItem(adapter, view, position);
    }

    /**
     * Acts as a play or pause toggle per row. A new row stops the old one and plays. The same row
     * stops if its track is playing, or else restarts. Because operatePosition starts at 0, the
     * first tap on row 0 takes the same-row branch, finds no player and starts it.
     */
    private void playMusicItem(BaseQuickAdapter adapter, View view, int position) {
        if (this.operatePosition != position) {
            this.stop();
            String filePath = this.musicList.get(position).getMusicAudio().getFilePath();
            this.operatePosition = position;
            this.play(filePath);
        } else {
            if (this.mMediaPlayer != null && this.mMediaPlayer.isPlaying()) {
                this.stop();
            } else {
                this.stop();
                String filePath = this.musicList.get(position).getMusicAudio().getFilePath();
                this.operatePosition = position;
                this.play(filePath);
            }
        }
        this.musicAdapter.notifyDataSetChanged();
    }

    static void onLiveEventResult(QuickLiveDataListActivity owner, ActivityResult result) {
        owner.handleLiveEventResult(result);
    }

    /**
     * A type of 2 appends the returned event, and any other value, including the default 0 when
     * the extra is missing, replaces the row at operatePosition.
     */
    private void handleLiveEventResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Intent resultData = result.getData();
            if (resultData != null) {
                String content = resultData.getStringExtra("content");
                int resultType = resultData.getIntExtra("type", 0);
                TextControlEventEntity entity = new Gson().fromJson(content, TextControlEventEntity.class);
                if (resultType == 2) {
                    this.liveEventEntities.add(entity);
                } else {
                    this.liveEventEntities.set(this.operatePosition, entity);
                }
                this.liveEventAdapter.notifyDataSetChanged();
            }
        }
    }

    static void do_onItemChildClick(QuickLiveDataListActivity owner, BaseQuickAdapter adapter, View view, int position) {
        owner.handleKnowItemChildClick(adapter, view, position);
    }

    /**
     * ll_edit opens the knowledge dialog in edit mode for this row, and ll_delete asks before
     * flagging or removing it. operatePosition is stored first because the edit dialog reads it.
     */
    private void handleKnowItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.operatePosition = position;
        if (view.getId() == R.id.ll_edit) {
            this.openBottomReplayKnow(1);
        } else if (view.getId() == R.id.ll_delete) {
            this.openAlertDialog("是否删除该知识？", new OnClickListener<View>() {
                @Override
                public boolean onClick(View dialogView) {
                    if (QuickLiveDataListActivity.this.knowList.get(position).getId() != null) {
                        QuickLiveDataListActivity.this.knowList.get(position).setDelete(Boolean.TRUE);
                    } else {
                        QuickLiveDataListActivity.this.knowList.remove(position);
                    }
                    QuickLiveDataListActivity.this.knowAdapter.notifyDataSetChanged();
                    return true;
                }
            });
        }
    }

    static void onKeywordTextResult(QuickLiveDataListActivity owner, ActivityResult result) {
        owner.handleKeywordTextResult(result);
    }

    /**
     * Type 2 appends the returned reply, and any other value, including a missing extra, replaces
     * the row at operatePosition.
     */
    private void handleKeywordTextResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Intent resultData = result.getData();
            if (resultData != null) {
                String content = resultData.getStringExtra("content");
                int resultType = resultData.getIntExtra("type", 0);
                TextControlReplyEntity entity = new Gson().fromJson(content, TextControlReplyEntity.class);
                if (resultType == 2) {
                    this.keywordTextList.add(entity);
                } else {
                    this.keywordTextList.set(this.operatePosition, entity);
                }
                this.keywordTextAdapter.notifyDataSetChanged();
            }
        }
    }

    static void onKeywordAudioResult(QuickLiveDataListActivity owner, ActivityResult result) {
        owner.handleKeywordAudioResult(result);
    }

    /**
     * Converts the picked URI to a file path and asks for a name before the audio is added to the
     * keyword group at operatePosition.
     */
    private void handleKeywordAudioResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            this.openBottomKeywordAudioName(UriUtils2.uri2File(result.getData().getData()).getAbsolutePath());
        }
    }

    static void onKeywordEntityResult(QuickLiveDataListActivity owner, ActivityResult result) {
        owner.handleKeywordEntityResult(result);
    }

    /**
     * Here a missing type defaults to 2 and so adds a row, unlike the live-event and reply
     * handlers. An edit rebinds only the replaced row.
     */
    private void handleKeywordEntityResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Intent resultData = result.getData();
            if (resultData != null) {
                int resultType = resultData.getIntExtra("type", 2);
                KeywordEntity entity = new Gson().fromJson(resultData.getStringExtra("content"), KeywordEntity.class);
                if (resultType == 2) {
                    this.keywordAudioList.add(entity);
                    this.keywordAudioAdapter.notifyDataSetChanged();
                } else {
                    this.keywordAudioList.set(this.operatePosition, entity);
                    this.keywordAudioAdapter.notifyItemChanged(this.operatePosition);
                }
            }
        }
    }

    static void onKeywordAudioItemChildClick(QuickLiveDataListActivity owner, BaseQuickAdapter adapter, View view, int position) {
        owner.handleKeywordAudioItemChildClick(adapter, view, position);
    }

    /**
     * operatePosition is stored first, because the add-audio path ends in saveKeywordAudioFile,
     * which appends to that group. The record path uses startActivity, so no result returns to
     * this callback.
     */
    private void handleKeywordAudioItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.operatePosition = position;
        if (view.getId() == R.id.view_quick_live_data_list_2) {
            this.checkPermissions();
        } else if (view.getId() == R.id.view_quick_live_data_list_3) {
            Intent intent = new Intent(this, AudioRecordActivity.class);
            intent.putExtra("libraryId", this.libraryId);
            intent.putExtra("keywordId", this.keywordAudioList.get(position).getId());
            this.startActivity(intent);
        } else if (view.getId() == R.id.btn_ht_menu) {
            String keywordJson = new Gson().toJson(this.keywordAudioList.get(position));
            Intent intent = new Intent(this, KeywordAudioEditActivity.class);
            intent.putExtra(KeywordAudioEditActivity.EXTRA_LIBRARY_ID, this.libraryId);
            intent.putExtra(KeywordAudioEditActivity.EXTRA_KEYWORD, keywordJson);
            intent.putExtra("type", 3);
            // The group goes as JSON with type 3, and handleKeywordEntityResult replaces it at
            // operatePosition when it returns.
            this.keywordAudioLauncher.launch(intent);
        } else if (view.getId() == R.id.line_add_child) {
            this.openAlertDialog("是否删除回复关键字？", new OnClickListener<View>() {
                @Override
                public boolean onClick(View dialogView) {
                    if (QuickLiveDataListActivity.this.keywordAudioList.get(position).getId() != null) {
                        QuickLiveDataListActivity.this.keywordAudioList.get(position).setIsDelete(Boolean.TRUE);
                    } else {
                        QuickLiveDataListActivity.this.keywordAudioList.remove(position);
                    }
                    QuickLiveDataListActivity.this.keywordAudioAdapter.notifyDataSetChanged();
                    return true;
                }
            });
        }
    }

    static void onAudioFileResult(QuickLiveDataListActivity owner, ActivityResult result) {
        owner.handleAudioFileResult(result);
    }

    /**
     * Only RESULT_OK is handled. Both the name and the path come from UriUtils2, and the new row
     * gets weight 1 and sort 1.
     */
    private void handleAudioFileResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Uri uri = result.getData().getData();
            String absolutePath = UriUtils2.uri2File(uri).getAbsolutePath();
            this.saveAudio(UriUtils2.uri2File(uri).getName(), 1, 1, absolutePath);
        }
    }

    static boolean handleItemClick(QuickLiveDataListActivity owner, int position, View dialogView) {
        return owner.deleteScriptAudio(position, dialogView);
    }

    /**
     * A saved row is flagged deleted; an unsaved row is removed and only that position is
     * notified, so the adapter shifts the rows below it.
     */
    private boolean deleteScriptAudio(int position, View dialogView) {
        if (this.scriptAudioList.get(position).getId() != null) {
            this.scriptAudioList.get(position).setIsDelete(Boolean.TRUE);
        } else {
            this.scriptAudioList.remove(position);
            this.scriptAudioAdapter.notifyItemRemoved(position);
        }
        return true;
    }

    static boolean onItemLongClick(QuickLiveDataListActivity owner, BaseQuickAdapter adapter, View view, int position) {
        return owner.handleItemLongClick(adapter, view, position);
    }

    /**
     * Any playback is stopped before the delete confirmation opens for this position.
     */
    private boolean handleItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        this.stop();
        this.openAlertDialog("是否删除音频？", new QuickLiveDataClickListener(this, position, 0));
        return true;
    }

    static void onScriptAudioChildClick(QuickLiveDataListActivity owner, BaseQuickAdapter adapter, View view, int position) {
        owner.handleScriptAudioChildClick(adapter, view, position);
    }

    /**
     * iv_play toggles playback the same way playMusicItem does, using operatePosition as the
     * playing row; ll_bind opens the goods-name dialog. The full refresh after a play action shows
     * the new flags.
     */
    private void handleScriptAudioChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id != R.id.iv_play) {
            if (id == R.id.ll_bind) {
                this.showGoodsNameDialog(position);
            }
        } else {
            if (this.operatePosition != position) {
                this.stop();
                String filePath = this.scriptAudioList.get(position).getFilePath();
                this.operatePosition = position;
                this.play(filePath);
            } else {
                if (this.mMediaPlayer != null && this.mMediaPlayer.isPlaying()) {
                    this.stop();
                } else {
                    this.stop();
                    String filePath = this.scriptAudioList.get(position).getFilePath();
                    this.operatePosition = position;
                    this.play(filePath);
                }
            }
            this.scriptAudioAdapter.notifyDataSetChanged();
        }
    }

    static void onScriptTextResult(QuickLiveDataListActivity owner, ActivityResult result) {
        owner.handleScriptTextResult(result);
    }

    /**
     * A type of "5" means a new text, and anything else, including null, updates the text at
     * operatePosition.
     */
    private void handleScriptTextResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Intent resultData = result.getData();
            if (resultData != null) {
                String resultType = resultData.getStringExtra("type");
                String content = resultData.getStringExtra("content");
                if ("5".equals(resultType)) {
                    this.scriptTextStore(content);
                } else {
                    this.scriptTextUpdate(content);
                }
            }
        }
    }

    static void onItemChildClick(QuickLiveDataListActivity owner, BaseQuickAdapter adapter, View view, int position) {
        owner.handleItemChildClick(adapter, view, position);
    }

    /**
     * The first if and the else-if chain test separate ids, so at most one action runs per click.
     * Edit sends the current remark with type "6"; delete asks for confirmation first.
     */
    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_ht_menu) {
            this.operatePosition = position;
            Intent intent = new Intent(this, AudioTextEditActivity.class);
            intent.putExtra("type", "6");
            intent.putExtra("content", this.scriptTextList.get(position).getRemark());
            this.launcher.launch(intent);
        }
        if (view.getId() == R.id.line_add_child) {
            this.operatePosition = position;
            this.openAlertDialog("是否删除该文本？", new OnClickListener<View>() {
                @Override
                public boolean onClick(View dialogView) {
                    // Saved items are only flagged, new ones are dropped from the list
                    if (QuickLiveDataListActivity.this.scriptTextList.get(position).getId() != null) {
                        QuickLiveDataListActivity.this.scriptTextList.get(position).setIsDelete(Boolean.TRUE);
                    } else {
                        QuickLiveDataListActivity.this.scriptTextList.remove(position);
                        // Removal renumbers sort to match the new indices. Deleting the middle row
                        // of three with sorts 0, 1 and 2 leaves sorts 0 and 1.
                        for (int i = 0; i < QuickLiveDataListActivity.this.scriptTextList.size(); i++) {
                            QuickLiveDataListActivity.this.scriptTextList.get(i).setSort(i);
                        }
                    }
                    QuickLiveDataListActivity.this.scriptTextAdapter.notifyDataSetChanged();
                    return true;
                }
            });
        } else if (view.getId() == R.id.ll_bind) {
            this.showGoodsNameDialog(position);
        }
    }

    static boolean saveMusicEntry(QuickLiveDataListActivity owner, MusicEntity entity, String name, String content, String sortText) {
        return owner.doSaveMusicEntry(entity, name, content, sortText);
    }

    /**
     * Returning true lets the dialog close and false keeps it open. The row at operatePosition
     * supplies the nested audio. An unchanged name with an equal sort text, such as "3" against 3,
     * closes at once without edits. Otherwise both the entity and its nested audio get the new
     * name and parsed sort.
     */
    private boolean doSaveMusicEntry(MusicEntity entity, String name, String content, String sortText) {
        AudioEntity musicAudio = this.musicList.get(this.operatePosition).getMusicAudio();
        // Nothing changed, just close the dialog
        if (musicAudio.getName().equals(name) && sortText.equals("" + musicAudio.getSort())) {
            return true;
        }
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showLong("请填写音频名称");
            return false;
        }
        if (StringUtils.isEmpty(sortText)) {
            ToastUtils.showLong("请输入列表排序");
            return false;
        }
        int sortValue = Integer.parseInt(sortText);
        entity.setName(name);
        entity.setSort(sortValue);
        musicAudio.setName(name);
        musicAudio.setSort(sortValue);
        this.musicAdapter.notifyDataSetChanged();
        return true;
    }

    static void updatePlayProgress(QuickLiveDataListActivity owner, AtomicInteger i, Long tick) {
        owner.doUpdatePlayProgress(i, tick);
    }

    /**
     * Progress is a whole percentage. The int position times 100L is long arithmetic, so a
     * position of 30000 with a duration of 120000 gives 3000000 / 120000 = 25. progressStart
     * counts the ticks since play started.
     */
    private void doUpdatePlayProgress(AtomicInteger i, Long tick) {
        long progress = this.mMediaPlayer.getCurrentPosition() * 100L / this.mMediaPlayer.getDuration();
        this.scriptAudioList.get(this.operatePosition).progressCurrent = (int) progress;
        this.scriptAudioList.get(this.operatePosition).progressStart = i.getAndIncrement();
        this.scriptAudioAdapter.notifyDataSetChanged();
    }

    static void confirmMusicDialogInput(QuickLiveDataListActivity owner, EditText msg, EditText listSort, OnAudioAddListener listener, AlertDialog bottomDialog, View v) {
        owner.doConfirmMusicDialogInput(msg, listSort, listener, bottomDialog, v);
    }

    /**
     * Both fields must be non-empty. The keyboard is hidden before the listener runs, and the
     * dialog closes only when the listener returns true.
     */
    private void doConfirmMusicDialogInput(EditText msg, EditText listSort, OnAudioAddListener listener, AlertDialog bottomDialog, View v) {
        if (TextUtils.isEmpty(msg.getText())) {
            ToastUtils.showLong("请输入名称");
            return;
        }
        if (TextUtils.isEmpty(listSort.getText())) {
            ToastUtils.showLong("请输入列表排序");
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        if (listener != null && listener.onClick(msg.getText().toString(), "", listSort.getText().toString())) {
            bottomDialog.cancel();
        }
    }

    static void onSixthDialogClick(QuickLiveDataListActivity owner, AlertDialog bottomDialog, View v) {
        owner.cancelMusicDialogInput(bottomDialog, v);
    }

    private void cancelMusicDialogInput(AlertDialog bottomDialog, View v) {
        KeyboardUtils.hideSoftInput(this);
        bottomDialog.cancel();
    }

    /**
     * Writes the eight inputs into the entity in place and closes. The list JSON picks up the new
     * names when confirm serializes it.
     */
    static void saveGoodsNames(AudioEntity entity, EditText douYinInput, EditText shipinhaoInput, EditText kuaishouInput, EditText meituanInput, EditText taobaoInput, EditText zhifubaoInput, EditText jingdongInput, EditText xiaohongshuInput, AlertDialog bottomDialog, View v) {
        entity.setDouYinGoodsName(douYinInput.getText().toString());
        entity.setShipinhaoGoodsName(shipinhaoInput.getText().toString());
        entity.setKuaishouGoodsName(kuaishouInput.getText().toString());
        entity.setMeituanGoodsName(meituanInput.getText().toString());
        entity.setTaobaoGoodsName(taobaoInput.getText().toString());
        entity.setZhifubaoGoodsName(zhifubaoInput.getText().toString());
        entity.setJingdongGoodsName(jingdongInput.getText().toString());
        entity.setXiaohongshuGoodsName(xiaohongshuInput.getText().toString());
        bottomDialog.cancel();
    }

    static void cancelGoodsNameDialog(AlertDialog bottomDialog, View v) {
        bottomDialog.cancel();
    }

    static void onFifthDialogClick(QuickLiveDataListActivity owner, AlertDialog bottomDialog, View v) {
        owner.filterAudioFiles(bottomDialog, v);
    }

    /**
     * FilePicker with multi-select over common audio extensions. Results arrive in
     * onActivityResult under 10011 and become script audio rows.
     */
    private void filterAudioFiles(AlertDialog bottomDialog, View v) {
        FilePicker.from(this).chooseForMimeType().setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE1).start();
        bottomDialog.dismiss();
    }

    static void cancelAudioFileSelect(AlertDialog bottomDialog, View v) {
        bottomDialog.cancel();
    }

    static void onFourthDialogClick(QuickLiveDataListActivity owner, AlertDialog bottomDialog, View v) {
        owner.importScriptAudio(bottomDialog, v);
    }

    /**
     * Goes through the storage permission request, whose callback opens the script audio file
     * sheet for type 2.
     */
    private void importScriptAudio(AlertDialog bottomDialog, View v) {
        this.checkPermissions();
        bottomDialog.dismiss();
    }

    static void cancelScriptAudioSelect(AlertDialog bottomDialog, View v) {
        bottomDialog.cancel();
    }

    static void saveKnowContent(QuickLiveDataListActivity owner, EditText title_content, EditText message_content, int type, AlertDialog bottomDialog, View v) {
        owner.doSaveKnowContent(title_content, message_content, type, bottomDialog, v);
    }

    /**
     * The question must be 1 to 50 characters and the answer 1 to 100. A 51-character question
     * stops with a toast, and the dialog stays open. Edit mode updates the entry at
     * operatePosition in place, and create mode appends a new entry with both timestamps set to
     * now.
     */
    private void doSaveKnowContent(EditText title_content, EditText message_content, int type, AlertDialog bottomDialog, View v) {
        if (TextUtils.isEmpty(title_content.getText().toString())) {
            ToastUtils.showLong("请输入问题");
            return;
        }
        if (title_content.getText().toString().length() > 50) {
            ToastUtils.showLong("问题最长为50字");
            return;
        }
        if (TextUtils.isEmpty(message_content.getText().toString())) {
            ToastUtils.showLong("请输入内容");
            return;
        }
        if (message_content.getText().toString().length() > 100) {
            ToastUtils.showLong("回答内容最长为100字");
            return;
        }
        if (type == 1) {
            KnowContentEntity entity = this.knowList.get(this.operatePosition);
            entity.setName(title_content.getText().toString());
            entity.setContent(message_content.getText().toString());
            entity.setUpdatedAt(DateUtils.dateToStringDefault(new Date()));
            this.knowList.set(this.operatePosition, entity);
            this.knowAdapter.notifyDataSetChanged();
        } else {
            KnowContentEntity entity = new KnowContentEntity();
            entity.setName(title_content.getText().toString());
            entity.setContent(message_content.getText().toString());
            entity.setCreatedAt(DateUtils.dateToStringDefault(new Date()));
            entity.setUpdatedAt(DateUtils.dateToStringDefault(new Date()));
            this.knowList.add(entity);
            this.knowAdapter.notifyDataSetChanged();
        }
        bottomDialog.cancel();
    }

    static void cancelReplayKnowDialog(AlertDialog bottomDialog, View v) {
        bottomDialog.cancel();
    }

    static void saveKeywordAudio(QuickLiveDataListActivity owner, EditText dialogContent, String file, AlertDialog bottomDialog, View v) {
        owner.doSaveKeywordAudio(dialogContent, file, bottomDialog, v);
    }

    /**
     * An empty name keeps the dialog open; otherwise the file is appended to the current keyword
     * group and the dialog closes.
     */
    private void doSaveKeywordAudio(EditText dialogContent, String file, AlertDialog bottomDialog, View v) {
        if (TextUtils.isEmpty(dialogContent.getText().toString())) {
            ToastUtils.showLong("请输入音频名称");
            return;
        }
        this.saveKeywordAudioFile(dialogContent.getText().toString(), file);
        bottomDialog.dismiss();
    }

    static void cancelKeywordAudioName(AlertDialog bottomDialog, View v) {
        bottomDialog.cancel();
    }

    static void onThirdDialogClick(QuickLiveDataListActivity owner, AlertDialog bottomDialog, View v) {
        owner.filterMusicFiles(bottomDialog, v);
    }

    /**
     * Same audio extensions as filterAudioFiles with request code 10017, so each chosen file
     * becomes a music row in onActivityResult.
     */
    private void filterMusicFiles(AlertDialog bottomDialog, View v) {
        FilePicker.from(this).chooseForMimeType().setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE7).start();
        bottomDialog.dismiss();
    }

    static void cancelMusicSelect(AlertDialog bottomDialog, View v) {
        bottomDialog.cancel();
    }

    static void onSecondDialogClick(QuickLiveDataListActivity owner, AlertDialog bottomDialog, View v) {
        owner.filterKeywordAudioFile(bottomDialog, v);
    }

    /**
     * Limited to one file with setMaxCount(1), which matches onActivityResult reading only the
     * first entry under 10013.
     */
    private void filterKeywordAudioFile(AlertDialog bottomDialog, View v) {
        FilePicker.from(this).chooseForMimeType().setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE3).setMaxCount(1).start();
        bottomDialog.dismiss();
    }

    static void cancelKeywordAudioSelect(AlertDialog bottomDialog, View v) {
        bottomDialog.cancel();
    }

    static void cancelBackMusicMenu(AlertDialog bottomDialog, View v) {
        bottomDialog.cancel();
    }

    static void cancelEditVideoDialog(AlertDialog bottomDialog, View v) {
        bottomDialog.cancel();
    }

    static void confirmDeleteVideo(QuickLiveDataListActivity owner, int index, AlertDialog bottomDialog, View v) {
        owner.doConfirmDeleteVideo(index, bottomDialog, v);
    }

    /**
     * index is passed on, so the confirmed delete goes through deleteVideo for the row whose menu
     * was opened.
     */
    private void doConfirmDeleteVideo(int index, AlertDialog bottomDialog, View v) {
        this.openAlertDialog("是否删除视频？", new QuickLiveDataClickListener(this, index, 1));
        bottomDialog.cancel();
    }

    static void editVideoEntry(QuickLiveDataListActivity owner, int index, AlertDialog bottomDialog, View v) {
        owner.doEditVideoEntry(index, bottomDialog, v);
    }

    /**
     * The rename dialog opens for the same index before the menu closes.
     */
    private void doEditVideoEntry(int index, AlertDialog bottomDialog, View v) {
        this.editVideoBottomDialog(index);
        bottomDialog.dismiss();
    }

    static void cancelVideoBottomMenu(AlertDialog bottomDialog, View v) {
        bottomDialog.cancel();
    }

    static void onFirstDialogClick(QuickLiveDataListActivity owner, AlertDialog bottomDialog, View v) {
        owner.selectVideoFile(bottomDialog, v);
    }

    /**
     * OPEN_DOCUMENT for any video type; the result goes to selectVirtualVideoLauncher.
     */
    private void selectVideoFile(AlertDialog bottomDialog, View v) {
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.setType("video/*");
        this.selectVirtualVideoLauncher.launch(intent);
        bottomDialog.dismiss();
    }

    static void cancelVideoFileSelect(AlertDialog bottomDialog, View v) {
        bottomDialog.cancel();
    }

    /**
     * Forwards to the private onClick, which finishes the activity for the back icon only.
     */
    static void handleViewClick(QuickLiveDataListActivity owner, View v) {
        owner.onClick(v);
    }
}
