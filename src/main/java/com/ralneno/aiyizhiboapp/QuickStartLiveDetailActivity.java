/*
 * Hosts a seven-tab editor for one library's live-script settings and shows one fragment at a
 * time. Startup reads the library id from the intent and loads the saved settings row, or starts
 * from an empty settings object. It then attaches all seven fragments and shows the first. A tab
 * click first calls the visible fragment's save method and then switches tabs. Saving starts at
 * setSaveKnowContent: it sends each knowledge entry to the server in turn, then settingSaveConfirm
 * writes the public edit lists through the database helpers, stores the settings as JSON and
 * closes the screen. A bottom dialog lets the user audition voice models with a shared ExoPlayer
 * instance and passes the checked model to a caller's listener.
 */
package com.ralneno.aiyizhiboapp;

import androidx.fragment.app.FragmentTransaction;
import android.app.AlertDialog;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.adapter.PlayModeVoiceAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.KnowContentEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.TtsGroupEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.beans.db.QuickLiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuickStartLiveDetailBinding;
import com.ralneno.aiyizhiboapp.fragment.HourlySettingFragment;
import com.ralneno.aiyizhiboapp.fragment.MoreReplySettingFragment;
import com.ralneno.aiyizhiboapp.fragment.MusicSettingFragment;
import com.ralneno.aiyizhiboapp.fragment.ReplySettingFragment;
import com.ralneno.aiyizhiboapp.fragment.ScriptSelectFragment;
import com.ralneno.aiyizhiboapp.fragment.ScriptSettingFragment;
import com.ralneno.aiyizhiboapp.fragment.VirtualVideoSettingFragment;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.QuickLiveSettingSaveBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

/**
 * The public fields act as shared state: settingSaveConfirm reads each list as pending edits. For
 * each item, a null id means insert, a set delete flag means remove, and anything else means
 * update.
 */
public class QuickStartLiveDetailActivity extends BaseActivity<ActivityQuickStartLiveDetailBinding> {
    /**
     * Read from the intent in initView, with 0 when the extra is absent. The settings lookup,
     * every bind call and the new settings row are keyed by it.
     */
    public long libraryId;
    /**
     * Index order is the tab order: positions 0 to 6 in switchFragment, onClick and
     * savePositionSetting all refer to these entries by index. savePositionSetting casts by index,
     * so reordering the adds in initView would cause a ClassCastException.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the fragment now shown. onClick compares against it to ignore clicks on the current
     * tab. savePositionSetting reads it to pick which fragment to save.
     */
    public int currentPosition = 0;

    public List<AudioEntity> scriptAudioList = new ArrayList<>();
    public List<AudioEntity> scriptTextList = new ArrayList<>();
    public List<KeywordEntity> keywordAudioList = new ArrayList<>();
    public List<TextControlReplyEntity> keywordTextList = new ArrayList<>();
    /**
     * Knowledge entries synced with the server by executeTasks rather than written to the local
     * database.
     */
    public List<KnowContentEntity> knowList = new ArrayList<>();
    public List<TextControlEventEntity> liveEventList = new ArrayList<>();
    public List<MusicEntity> musicList = new ArrayList<>();
    public List<VideoEntity> videoList = new ArrayList<>();
    /**
     * Parsed from the stored JSON, or freshly built when no row exists. settingSaveConfirm
     * serializes it back into liveSettingSaveEntity.
     */
    public LiveSettingSaveEntity settingSaveEntity;
    public List<TtsGroupEntity> groupEntities = new ArrayList<>();
    /**
     * Audition player for the voice dialog. It is released and set to null before each new
     * audition, on confirm and in closePlayModeDialog, so at most one instance plays at a time.
     */
    public SimpleExoPlayer player;
    /**
     * Adapter row of the voice being auditioned; -1 means none. The audition toggle compares it
     * with the clicked row to decide between stopping and starting.
     */
    public int mediaPlayerPosition = -1;
    /**
     * The stored row for this library. It stays null until a saved row is found or
     * settingSaveConfirm inserts one, which decides between update and insert at save time.
     */
    public QuickLiveSettingSaveEntity liveSettingSaveEntity;

    @Override
    public int setupView() {//最外层布局
        return R.layout.activity_quick_start_live_detail;
    }

    @Override
    public void initView() {
        // Sets the action bar title text; the back icon only finishes the activity and saves
        // nothing.
        binding.actionBar.tvTitle.setText("直播脚本");

        binding.actionBar.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The script-select container gets a separate listener object instead of the onClick
        // method reference used by the other six containers.
        binding.llScriptSelectContainer.setOnClickListener(new ActivityClickDelegate(this, 14));
        binding.llScriptSettingContainer.setOnClickListener(this::onClick);
        binding.llReplaySettingContainer.setOnClickListener(this::onClick);
        binding.llMoreReplySettingContainer.setOnClickListener(this::onClick);
        binding.llHourlySettingContainer.setOnClickListener(this::onClick);
        binding.llMusicSettingContainer.setOnClickListener(this::onClick);
        binding.llVirtualVideoSettingContainer.setOnClickListener(this::onClick);

        libraryId = getIntent().getLongExtra("libraryId", 0);
        // Fragments are created only inside this callback, so the fragment list stays empty until
        // render runs with the stored rows.
        QuickLiveSettingSaveBiz.getQuickLiveSettingSaves(libraryId, new QuickLiveSettingSaveBiz.QuickLiveSettingSaveListListener() {
            @Override
            public void render(List<QuickLiveSettingSaveEntity> quickLiveSettingSaveEntities) {
                // With no stored row, liveSettingSaveEntity stays null, so the first save will
                // insert a new row.
                if (quickLiveSettingSaveEntities.isEmpty()) {
                    settingSaveEntity = new LiveSettingSaveEntity();
                } else {
                    // Only the first row is used when several come back for the same library.
                    liveSettingSaveEntity = quickLiveSettingSaveEntities.get(0);
                    settingSaveEntity = new Gson().fromJson(liveSettingSaveEntity.getSettingJson(), LiveSettingSaveEntity.class);
                }
                // All seven fragments are added to the container in one transaction and then
                // hidden or shown, not replaced. Each keeps its views and state when the user
                // moves between tabs.
                fragments.add(new ScriptSelectFragment());
                fragments.add(new ScriptSettingFragment());
                fragments.add(new ReplySettingFragment());
                fragments.add(new MoreReplySettingFragment());
                fragments.add(new HourlySettingFragment());
                fragments.add(new MusicSettingFragment());
                fragments.add(new VirtualVideoSettingFragment());
                // 1. 获取 FragmentManager
                FragmentManager fm = getSupportFragmentManager();
                // 2. 开启事务
                FragmentTransaction transaction = fm.beginTransaction();
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) != null) {
                        transaction.add(R.id.fl_content, fragments.get(i));
                    }
                }
                // The add transaction is committed before switchFragment commits its hide and show
                // transaction. The manager runs committed transactions in order, so the fragments
                // exist before they are hidden.
                transaction.commit();
                switchFragment(0);
            }
        });

        // Starts loading voice groups early so that showPlayModeSelectDialog usually finds
        // groupEntities filled.
        ttsGroup();
    }

    /**
     * Shows the fragment at position, hides the rest, highlights one tab, and scrolls the tab
     * strip. A position outside 0 to 6 makes fragments.get throw before any tab is highlighted.
     */
    public void switchFragment(int position) {
        // Updated first so that later clicks and savePositionSetting see the new tab even before
        // the transaction runs.
        currentPosition = position;
        // 1. 获取 FragmentManager
        FragmentManager fm = getSupportFragmentManager();
        // 2. 开启事务
        FragmentTransaction transaction = fm.beginTransaction();
        // Every fragment is hidden and then one is shown in the same transaction, so exactly one
        // is visible after commit.
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        transaction.show(fragments.get(position));
        transaction.commit();

        // Each branch gives the chosen tab the selected colour and icon, and gives the other six
        // the unselected colour and normal icon.
        if (position == 0) {
            binding.tvScriptSelectTitle.setTextColor(getColor(R.color.text_selected));
            binding.ivScriptSelectIcon.setImageDrawable(getDrawable(R.mipmap.ic_script_select_icon_1));

            binding.tvScriptSettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivScriptSettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvReplaySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivReplaySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvMoreReplySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivMoreReplySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvHourlySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivHourlySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvMusicSettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivMusicSettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvVirtualVideoTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivVirtualVideoIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            // Posted so the scroll runs after layout, when the strip has its measured width. For
            // tabs 0 to 3 the target is 100 px per index, so tab 2 scrolls to x = 200.
            binding.horizontalScrollView.post(new Runnable() {
                @Override
                public void run() {
                    binding.horizontalScrollView.scrollTo(0, 0);
                }
            });
        } else if (position == 1) {
            binding.tvScriptSelectTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivScriptSelectIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));

            binding.tvScriptSettingTitle.setTextColor(getColor(R.color.text_selected));
            binding.ivScriptSettingIcon.setImageDrawable(getDrawable(R.mipmap.ic_script_select_icon_1));
            binding.tvReplaySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivReplaySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvMoreReplySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivMoreReplySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvHourlySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivHourlySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvMusicSettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivMusicSettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvVirtualVideoTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivVirtualVideoIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.horizontalScrollView.post(new Runnable() {
                @Override
                public void run() {
                    binding.horizontalScrollView.scrollTo(100, 0);
                }
            });
        } else if (position == 2) {
            binding.tvScriptSelectTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivScriptSelectIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));

            binding.tvScriptSettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivScriptSettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvReplaySettingTitle.setTextColor(getColor(R.color.text_selected));
            binding.ivReplaySettingIcon.setImageDrawable(getDrawable(R.mipmap.ic_script_select_icon_1));
            binding.tvMoreReplySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivMoreReplySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvHourlySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivHourlySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvMusicSettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivMusicSettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvVirtualVideoTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivVirtualVideoIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.horizontalScrollView.post(new Runnable() {
                @Override
                public void run() {
                    binding.horizontalScrollView.scrollTo(200, 0);
                }
            });
        } else if (position == 3) {
            binding.tvScriptSelectTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivScriptSelectIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));

            binding.tvScriptSettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivScriptSettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvReplaySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivReplaySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvMoreReplySettingTitle.setTextColor(getColor(R.color.text_selected));
            binding.ivMoreReplySettingIcon.setImageDrawable(getDrawable(R.mipmap.ic_script_select_icon_1));
            binding.tvHourlySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivHourlySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvMusicSettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivMusicSettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvVirtualVideoTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivVirtualVideoIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.horizontalScrollView.post(new Runnable() {
                @Override
                public void run() {
                    // From position 4 on, the strip moves by an offset added to where it already
                    // is, while positions 0 to 3 scroll to a fixed offset. The final scroll for
                    // these tabs therefore depends on the previous position. For example, going
                    // from 4 to 5 moves a further 100 px.
                    binding.horizontalScrollView.scrollTo(300, 0);
                }
            });
        } else if (position == 4) {
            binding.tvScriptSelectTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivScriptSelectIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));

            binding.tvScriptSettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivScriptSettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvReplaySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivReplaySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvMoreReplySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivMoreReplySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvHourlySettingTitle.setTextColor(getColor(R.color.text_selected));
            binding.ivHourlySettingIcon.setImageDrawable(getDrawable(R.mipmap.ic_script_select_icon_1));
            binding.tvMusicSettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivMusicSettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvVirtualVideoTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivVirtualVideoIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.horizontalScrollView.post(new Runnable() {
                @Override
                public void run() {
                    // A relative step of 100 px from wherever the strip sits, rather than a fixed
                    // target.
                    binding.horizontalScrollView.scrollBy(100, 0);
                }
            });
        } else if (position == 5) {
            binding.tvScriptSelectTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivScriptSelectIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));

            binding.tvScriptSettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivScriptSettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvReplaySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivReplaySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvMoreReplySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivMoreReplySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvHourlySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivHourlySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvMusicSettingTitle.setTextColor(getColor(R.color.text_selected));
            binding.ivMusicSettingIcon.setImageDrawable(getDrawable(R.mipmap.ic_script_select_icon_1));
            binding.tvVirtualVideoTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivVirtualVideoIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.horizontalScrollView.post(new Runnable() {
                @Override
                public void run() {
                    binding.horizontalScrollView.scrollBy(100, 0);
                }
            });
        } else if (position == 6) {
            binding.tvScriptSelectTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivScriptSelectIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));

            binding.tvScriptSettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivScriptSettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvReplaySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivReplaySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvMoreReplySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivMoreReplySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvHourlySettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivHourlySettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvMusicSettingTitle.setTextColor(getColor(R.color.text_unselected));
            binding.ivMusicSettingIcon.setImageDrawable(getDrawable(R.drawable.ic_setting_tab_normal));
            binding.tvVirtualVideoTitle.setTextColor(getColor(R.color.text_selected));
            binding.ivVirtualVideoIcon.setImageDrawable(getDrawable(R.mipmap.ic_script_select_icon_1));
            binding.horizontalScrollView.post(new Runnable() {
                @Override
                public void run() {
                    binding.horizontalScrollView.scrollBy(100, 0);
                }
            });
        }
    }


    /**
     * Entry point for saving. Knowledge entries go to the server first, and the local save and
     * finish follow only after the last request's callback. An empty list goes straight to the
     * local save.
     */
    public void setSaveKnowContent() {
        if (!knowList.isEmpty()) {
            executeTasks(0, knowList);
        } else {
            settingSaveConfirm();
        }
    }

    /**
     * Runs one server request per entry and starts the next from that request's callback, so
     * requests never overlap. For a list of 3, calls go index 0, 1, 2, and index 3 meets the size
     * check and triggers the local save. Both success and error advance the chain, so one failed
     * request does not stop the rest.
     */
    private void executeTasks(int index, List<KnowContentEntity> knowList) {
        if (index >= knowList.size()) {
            onAllTasksCompleted();
            return;
        }
        KnowContentEntity entity = knowList.get(index);
        // Captures index + 1 and the same list, so each request callback continues at the
        // following entry.
        StepCallback nextCallback = () -> executeTasks(index + 1, knowList);

        // An entry with an id already exists on the server: a true delete flag destroys it, and a
        // null or false flag updates its name and content.
        if (entity.getId() != null) {
            if (entity.getDelete() != null && entity.getDelete()) {
                deleteKnowContent(entity.getId().toString(), nextCallback);
            } else {
                updateKnowContent(entity.getId(), entity.getName(), entity.getContent(), nextCallback);
            }
        } else {
            // An entry without an id is created under the library's know id, looked up again for
            // each new entry.
            int knowId = LibraryBiz.getLibrary(libraryId).getKnowId();
            storeKnowContent(knowId, entity.getName(), entity.getContent(), nextCallback);
        }
    }

    private void storeKnowContent(int knowId, String title, String content, StepCallback callback) {
        RequestUtils.knowContentStore(knowId, title, content, new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                callback.onNext();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The base error handling runs before the chain moves on.
                super.onError(call, e, id);
                callback.onNext();
            }
        });
    }

    private void deleteKnowContent(String id, StepCallback callback) {
        RequestUtils.knowContentDestroy(id, new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                callback.onNext();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                callback.onNext();
            }
        });
    }

    private void updateKnowContent(int id, String title, String content, StepCallback callback) {
        RequestUtils.knowContentUpdate(id, title, content, new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                // Logs the response as JSON under this tag before the chain continues.
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "knowContentUpdate");
                callback.onNext();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                callback.onNext();
            }
        });
    }

    /**
     * Terminal step of the chain.
     */
    private void onAllTasksCompleted() {
        settingSaveConfirm();
    }

    /**
     * Writes every pending edit to the local database. It then saves the settings JSON, shows a
     * success toast and finishes the activity. It runs synchronously on the calling thread, with
     * no result checks between steps.
     */
    public void settingSaveConfirm() {
        // Script audio and script text items follow the same rule: deleting removes the audio and
        // its link to this library. A new item is added and its returned id bound to the library.
        if (!scriptAudioList.isEmpty()) {
            for (AudioEntity item : scriptAudioList
            ) {
                if (item.getId() != null) {
                    if (item.getIsDelete()) {
                        AudioBiz.deleteAudio(item);
                        AudioBiz.unbindAudio(libraryId, item.getId());
                    } else {
                        AudioBiz.updateAudio(item);
                    }
                } else {
                    long audioId = AudioBiz.addAudio(item);
                    AudioBiz.bindAudio(libraryId, audioId);
                }
            }
        }

        if (!scriptTextList.isEmpty()) {
            for (AudioEntity item : scriptTextList
            ) {
                if (item.getId() != null) {
                    if (item.getIsDelete()) {
                        AudioBiz.deleteAudio(item);
                        AudioBiz.unbindAudio(libraryId, item.getId());
                    } else {
                        AudioBiz.updateAudio(item);
                    }
                } else {
                    long audioId = AudioBiz.addAudio(item);
                    AudioBiz.bindAudio(libraryId, audioId);
                }
            }
        }

        if (!keywordAudioList.isEmpty()) {
            for (KeywordEntity item : keywordAudioList
            ) {
                // Keywords own their audios. Deleting a keyword also deletes each saved audio and
                // its keyword link. Audios without an id were never stored, so they are skipped.
                if (item.getId() != null) {
                    if (item.getIsDelete()) {
                        KeywordBiz.deleteKeyword(item);
                        for (AudioEntity aItem : item.getQuickLiveAudios()
                        ) {
                            if (aItem.getId() != null) {
                                AudioBiz.deleteAudio(aItem);
                                KeywordBiz.deleteKeywordAudio(item, aItem.getId().toString());
                            }
                        }
                    } else {
                        // On update, stored audios are updated and new ones are inserted and bound
                        // to this keyword's id. A keyword with no audios has its audio id cleared
                        // and its id list emptied before the update.
                        if (!item.getQuickLiveAudios().isEmpty()) {
                            for (int i = 0; i < item.getQuickLiveAudios().size(); i++) {
                                if (item.getQuickLiveAudios().get(i).getId() != null) {
                                    AudioBiz.updateAudio(item.getQuickLiveAudios().get(i));
                                } else {
                                    long audioId = AudioBiz.addAudio(item.getQuickLiveAudios().get(i));
                                    KeywordBiz.bindAudio(item.getId(), audioId);
                                }
                            }
                        } else {
                            item.setAudioID(null);
                            item.setAudioIDs(new ArrayList<>());
                        }
                        KeywordBiz.updateKeyword(item);
                    }
                } else {
                    // A new keyword is inserted first because its generated id is needed to bind
                    // each new audio. Its audios are all inserted fresh, since none has been
                    // stored yet.
                    KeywordEntity entity = KeywordBiz.addKeyword(item.getName(), item.getKeywords(), libraryId);
                    if (!item.getQuickLiveAudios().isEmpty()) {
                        for (int i = 0; i < item.getQuickLiveAudios().size(); i++) {
                            long audioId = AudioBiz.addAudio(item.getQuickLiveAudios().get(i));
                            KeywordBiz.bindAudio(entity.getId(), audioId);
                        }
                    }
                }
            }
        }

        if (!keywordTextList.isEmpty()) {
            for (TextControlReplyEntity item : keywordTextList
            ) {
                // Text replies and live events are single rows with no linked audio, so each needs
                // only one call.
                if (item.getId() != null) {
                    if (item.getIsDelete()) {
                        ControlReplyBiz.deleteControlReply(item);
                    } else {
                        ControlReplyBiz.updateControlReply(item);
                    }
                } else {
                    ControlReplyBiz.addControlReply(item);
                }
            }
        }

        if (!liveEventList.isEmpty()) {
            for (TextControlEventEntity item : liveEventList
            ) {
                if (item.getId() != null) {
                    if (item.getIsDelete()) {
                        ControlEventBiz.deleteControlEvent(item);
                    } else {
                        ControlEventBiz.updateControlEvent(item);
                    }
                } else {
                    ControlEventBiz.addControlEvent(item);
                }
            }
        }

        if (!musicList.isEmpty()) {
            for (MusicEntity item : musicList
            ) {
                // Music and video rows carry one audio each. Delete and update touch both the row
                // and its audio, while an insert adds and binds the audio only when one is
                // attached.
                if (item.getId() != null) {
                    if (item.getIsDelete()) {
                        MusicBiz.deleteMusic(item);
                        AudioBiz.deleteAudio(item.getMusicAudio());
                    } else {
                        MusicBiz.updateMusic(item);
                        AudioBiz.updateAudio(item.getMusicAudio());
                    }
                } else {
                    MusicEntity entity = MusicBiz.addMusic(item.getName(), item.getKeywords(), libraryId);
                    if (item.getMusicAudio() != null) {
                        long audioId = AudioBiz.addAudio(item.getMusicAudio());
                        MusicBiz.bindAudio(entity.getId(), audioId);
                    }
                }
            }
        }

        if (!videoList.isEmpty()) {
            for (VideoEntity item : videoList
            ) {
                if (item.getId() != null) {
                    // The null check here lets a video with no delete flag fall through to the
                    // update branch.
                    if (item.getIsDelete()!=null&&item.getIsDelete()) {
                        VideoBiz.deleteVideo(item);
                        AudioBiz.deleteAudio(item.getVideoAudio());
                    } else {
                        VideoBiz.updateVideo(item);
                        AudioBiz.updateAudio(item.getVideoAudio());
                    }
                } else {
                    VideoEntity entity = VideoBiz.addVideo(item.getName(), item.getKeywords(), libraryId);
                    if (item.getVideoAudio() != null) {
                        long audioId = AudioBiz.addAudio(item.getVideoAudio());
                        VideoBiz.bindAudio(entity.getId(), audioId);
                    }
                }
            }
        }

        // The whole settings object is stored as one JSON string. An existing row is updated in
        // place, and otherwise a row keyed by libraryId is inserted.
        if (liveSettingSaveEntity != null) {
            liveSettingSaveEntity.setSettingJson(new Gson().toJson(settingSaveEntity));
            QuickLiveSettingSaveBiz.updateQuickLiveSettingSave(liveSettingSaveEntity);
        } else {
            liveSettingSaveEntity = new QuickLiveSettingSaveEntity();
            liveSettingSaveEntity.setLibraryId(libraryId);
            liveSettingSaveEntity.setSettingJson(new Gson().toJson(settingSaveEntity));
            QuickLiveSettingSaveBiz.addQuickLiveSettingSave(liveSettingSaveEntity);
        }

        // Shows a success toast, then closes the screen, so every save path ends the activity.
        ToastUtils.showLong("恭喜设置成功");
        finish();
    }

    /**
     * Maps each container id to its tab index. Clicking the tab already shown does nothing.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_script_select_container:
                if (currentPosition != 0) {
                    // Must run before switchFragment, because it reads currentPosition to find the
                    // fragment being left. After the switch it would save the new tab instead.
                    savePositionSetting();
                    switchFragment(0);
                }
                break;
            case R.id.ll_script_setting_container:
                if (currentPosition != 1) {
                    savePositionSetting();
                    switchFragment(1);
                }
                break;
            case R.id.ll_replay_setting_container:
                if (currentPosition != 2) {
                    savePositionSetting();
                    switchFragment(2);
                }
                break;
            case R.id.ll_more_reply_setting_container:
                if (currentPosition != 3) {
                    savePositionSetting();
                    switchFragment(3);
                }
                break;
            case R.id.ll_hourly_setting_container:
                if (currentPosition != 4) {
                    savePositionSetting();
                    switchFragment(4);
                }
                break;
            case R.id.ll_music_setting_container:
                if (currentPosition != 5) {
                    savePositionSetting();
                    switchFragment(5);
                }
                break;
            case R.id.ll_virtual_video_setting_container:
                if (currentPosition != 6) {
                    savePositionSetting();
                    switchFragment(6);
                }
                break;
        }
    }

    /**
     * Calls the save method of the fragment being left, casting by index. Index 2 and index 3 both
     * call saveReplaySetting on their own fragment types.
     */
    private void savePositionSetting() {
        if (currentPosition == 0) {
            ScriptSelectFragment scriptSelectFragment = (ScriptSelectFragment) fragments.get(currentPosition);
            scriptSelectFragment.saveScriptSelect();
        } else if (currentPosition == 1) {
            ScriptSettingFragment scriptSettingFragment = (ScriptSettingFragment) fragments.get(currentPosition);
            scriptSettingFragment.saveSetting();
        } else if (currentPosition == 2) {
            ReplySettingFragment replySettingFragment = (ReplySettingFragment) fragments.get(currentPosition);
            replySettingFragment.saveReplaySetting();
        } else if (currentPosition == 3) {
            MoreReplySettingFragment moreReplySettingFragment = (MoreReplySettingFragment) fragments.get(currentPosition);
            moreReplySettingFragment.saveReplaySetting();
        } else if (currentPosition == 4) {
            HourlySettingFragment hourlySettingFragment = (HourlySettingFragment) fragments.get(currentPosition);
            hourlySettingFragment.saveSetting();
        } else if (currentPosition == 5) {
            MusicSettingFragment musicSettingFragment = (MusicSettingFragment) fragments.get(currentPosition);
            musicSettingFragment.saveSetting();
        } else if (currentPosition == 6) {
            VirtualVideoSettingFragment virtualVideoSettingFragment = (VirtualVideoSettingFragment) fragments.get(currentPosition);
            virtualVideoSettingFragment.saveSetting();
        }
    }

    /**
     * Fetches the voice groups that become the dialog's tabs. On success status the list replaces
     * groupEntities, and otherwise the server message is shown as a toast.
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
            public void onError(Call call, Exception e, int id) {
                // Errors only get the base handling, so groupEntities keeps its previous contents,
                // which may be empty.
                super.onError(call, e, id);
            }
        });
    }

    /**
     * Bottom dialog for picking a voice model. While groupEntities is still empty it only shows a
     * toast and reloads the groups, since the first group's models are requested right away. The
     * listener is called only when a model is checked at confirm.
     */
    public void showPlayModeSelectDialog(PlayModeSelectListener listener) {
        if (groupEntities.isEmpty()) {
            ToastUtils.showLong("声音分组加载中，请稍后重试");
            ttsGroup();
            return;
        }
        // Not cancelable, so back and outside taps do not close it. Only the close icon and a
        // confirm with a model checked dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.BottomMenuDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_quick_start_live_detail_1, null);

        ImageView ivClose = view.findViewById(R.id.iv_close);
        // Closing stops any running audition before the dialog goes away
        ivClose.setOnClickListener(new ActivityDialogClickListener(this, dialog, 7));

        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        RecyclerView rvVoiceList = view.findViewById(R.id.rv_voice_list);
        RelativeLayout rlConfirm = view.findViewById(R.id.rl_confirm);
        rvVoiceList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same list, so responses refill it in place and call
        // notifyDataSetChanged rather than replacing it.
        List<TtsModelEntity> voices = new ArrayList<>();
        PlayModeVoiceAdapter adapter = new PlayModeVoiceAdapter(this, voices);
        rvVoiceList.setAdapter(adapter);

        // Tabs are added before the listener is attached. TabLayout selects the first tab added,
        // so attaching the listener first would start a second request for group 0 next to the
        // explicit one below.
        for (int i = 0; i < groupEntities.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(groupEntities.get(i).getName()));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showDialog();
                // Each selected tab loads its group's models, with 0 as the second argument. The
                // response replaces the visible list, so any checked state from the old group is
                // dropped.
                RequestUtils.ttsModel(groupEntities.get(tab.getPosition()).getId(), 0, new JsonCallback<BaseEntity<List<TtsModelEntity>>>() {
                    @Override
                    public void onResponse(BaseEntity<List<TtsModelEntity>> response, int id) {
                        CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "ttsModel");
                        dismissDialog();
                        voices.clear();
                        voices.addAll(response.data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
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
        // Explicit load of the first group, because selecting tab 0 happened before the listener
        // existed.
        RequestUtils.ttsModel(groupEntities.get(0).getId(), 0, new JsonCallback<BaseEntity<List<TtsModelEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsModelEntity>> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "ttsModel");
                dismissDialog();
                voices.clear();
                voices.addAll(response.data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissDialog();
            }
        });

        // Single-choice toggle. Clicking the checked row unchecks it, and clicking another row
        // leaves only that one checked. For example, with row 2 checked, clicking row 2 leaves
        // none checked, while clicking row 3 leaves only row 3 checked.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The old state is saved before every row is cleared; otherwise the clicked row's
                // own flag would already be false and could not be toggled off.
                boolean post = voices.get(position).getChecked();
                for (int i = 0; i < voices.size(); i++) {
                    voices.get(i).setChecked(false);
                }
                voices.get(position).setChecked(!post);
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The audition button acts as a toggle per row.
                if (view.getId() == R.id.tv_addModel) {
                    // Stops only when the same row is playing. If that row's clip has ended,
                    // isPlaying is false and the click starts it again.
                    if (mediaPlayerPosition == position && player != null && player.isPlaying()) {
                        player.stop();
                        player.release();
                        player = null;
                    } else {
                        // Any earlier player is released before a new one is built, so two
                        // auditions never overlap.
                        if (player != null) {
                            player.stop();
                            player.release();
                            player = null;
                        }
                        try {
                            player = new SimpleExoPlayer.Builder(QuickStartLiveDetailActivity.this).build();
                            // The MediaSource from buildMediaSource is passed to prepare, and
                            // playback starts once it is ready because of setPlayWhenReady.
                            player.prepare(buildMediaSource(voices.get(position).getAuditionUrl()));
                            player.setPlayWhenReady(true);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ToastUtils.showLong("播放失败");
                        }
                    }
                    // Set in both branches, including after a stop, so a second click on the same
                    // row checks isPlaying to decide.
                    mediaPlayerPosition = position;
                }
            }
        });

        // Confirm hands over the checked model, releases the audition player, and resets the
        // audition row before dismissing. With nothing checked it shows a toast and the dialog
        // stays open.
        rlConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TtsModelEntity ttsModelEntity = null;
                // The loop keeps the last checked row; the item click handler allows at most one.
                for (int i = 0; i < voices.size(); i++) {
                    if (voices.get(i).getChecked()) {
                        ttsModelEntity = voices.get(i);
                    }
                }
                if (ttsModelEntity != null) {
                    listener.playModeSelect(ttsModelEntity);
                    if (player != null) {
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
        // Window sizing and content come after show(), because AlertDialog installs its own
        // content and layout while showing. Setting the view earlier would be overwritten.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ScreenUtils.getAppScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Height is 60% of the display height, cast down to int; on a 2000 px tall display that
        // gives 1200 px.
        lp.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        dialog.getWindow().setAttributes(lp);
        // Replaces the whole dialog content with the inflated view.
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
    }

    /**
     * Receives the model checked at confirm; it is called only from the confirm button.
     */
    public interface PlayModeSelectListener {
        void playModeSelect(TtsModelEntity ttsModelEntity);
    }

    /**
     * Builds a progressive source for a single audio URL and wraps it in a concatenating source
     * holding just that one child.
     */
    public MediaSource buildMediaSource(String url) {
        Uri uri = Uri.parse(url);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "use-agent");
        ProgressiveMediaSource.Factory videoSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory);
        MediaSource mediaSource = videoSource.createMediaSource(uri);
        return new ConcatenatingMediaSource(mediaSource);
    }

    /**
     * Continuation passed to each knowledge request so its callback can start the next step.
     */
    public interface StepCallback {
        void onNext();
    }

    /**
     * Package-level static entry that forwards to the private closePlayModeDialog for the given
     * activity.
     */
    static void onDialogConfirmClick(QuickStartLiveDetailActivity owner, AlertDialog dialog, View v) {
        owner.closePlayModeDialog(dialog, v);
    }

    /**
     * Releases any audition player and clears the audition row, then cancels the dialog without
     * calling the selection listener.
     */
    private void closePlayModeDialog(AlertDialog dialog, View v) {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // Reset so that the next dialog's first audition click starts playback rather than
        // comparing against a stale row.
        mediaPlayerPosition = -1;
        dialog.cancel();
    }

    /**
     * Package-level static entry that forwards a view click to the private onClick tab handler of
     * the given activity.
     */
    static void onViewClick(QuickStartLiveDetailActivity owner, View v) {
        owner.onClick(v);
    }
}
