package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeOnlineAdapter;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeRuleAdapter;
import com.ralneno.aiyizhiboapp.adapter.PlayModeVoiceAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.RulePeopleAudioEntity;
import com.ralneno.aiyizhiboapp.beans.TtsGroupEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveConfigBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 直播配置页面。
 */
public class LiveConfigActivity extends BaseActivity<ActivityLiveConfigBinding> {

    private ArrayList<String> onLineTimes = new ArrayList<>();
    private ArrayList<RulePeopleAudioEntity> ruleTimes = new ArrayList<>();

    private TtsModelEntity playModeSelect;
    private TtsModelEntity aiModeSelect;

    private TtsModelEntity fixedTimeModeSelect;
    private TtsModelEntity coldFieldModeSelect;
    private TtsModelEntity audioTextListModeSelect;
    private TtsModelEntity scriptTextAnchorModeSelect;
    private TtsModelEntity scriptTextAuxiliaryAnchorModeSelect;

    private List<TtsGroupEntity> groupEntities = new ArrayList<>();

    private SimpleExoPlayer player;
    private int mediaPlayerPosition = -1;

    private ArrayList<String> nickNameBehindList = new ArrayList<>();

    private HourlyTimeOnlineAdapter onlineAdapter;
    private HourlyTimeRuleAdapter ruleAdapter;

    /**
     * Builds a bottom sheet with two choices; type and setType are passed on unchanged to both
     * option listeners.
     */
    private void shouTimeOperateDialog(int type, int setType) {

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.common_dialog_style).create();
        dialog.setCancelable(false); //点击外部不可取消
        View v = View.inflate(this, R.layout.dialog_select_item, null);
        v.findViewById(R.id.iv_close).setOnClickListener(new DismissDialogListener(dialog, 9));
        TextView tvType1 = v.findViewById(R.id.tv_item1);
        TextView tvType2 = v.findViewById(R.id.tv_item2);

        // Both option listeners take setType before type, the reverse of this method's parameter
        // order; keep that order when editing.
        tvType1.setOnClickListener( new LiveConfigIntClickListener(setType, type, dialog, this));
        tvType2.setOnClickListener(new LiveConfigSelectClickListener(setType, type, dialog, this));
        dialog.show();
        Window window = dialog.getWindow();
        // -2 is WRAP_CONTENT, so the sheet is only as tall as its content.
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
        // Any type other than 0 means edit, and position must then be a valid index into
        // nickNameBehindList or get() throws.
        if (type == 0) {
            title.setText("新增昵称后缀");
        } else {
            title.setText("编辑昵称后缀");
            edit.setText(nickNameBehindList.get(position));
        }
        v.findViewById(R.id.tv_cancel).setOnClickListener(new ActivityClickDispatcher2(dialog, 9));
        v.findViewById(R.id.tv_finish).setOnClickListener(new LiveConfigNickNameClickListener(this, edit, type, position, dialog, 0));
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100), -2);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the text field in this AlertDialog receive the soft
        // keyboard.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The keyboard still stays hidden until the user taps the field.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The view is set on the window after show(), so it replaces the dialog's own content.
        Objects.requireNonNull(dialog.getWindow()).setContentView(v);
    }

    /**
     * type chooses which selection field and card the confirmed model fills: 0 AI, 1 play mode, 3
     * fixed time, 4 cold field, 5 audio text list, 6 script anchor, 7 script auxiliary anchor.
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
        // Tabs are added before the listener is attached, so selecting the first tab while adding
        // it sends no request; the first group is loaded explicitly below.
        for (int i = 0; i < groupEntities.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab().setText(groupEntities.get(i).getName());
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showDialog();
                RequestUtils.ttsModel(groupEntities.get(tab.getPosition()).getId(), 0, new JsonCallback<BaseEntity<List<TtsModelEntity>>>() {
                    @Override
                    public void onResponse(BaseEntity<List<TtsModelEntity>> response, int id) {
                        CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "ttsModel");
                        dismissDialog();
                        // The list is shared with the adapter, so it is cleared and refilled in
                        // place rather than replaced.
                        ttsModelEntities.clear();
                        ttsModelEntities.addAll(response.data);
                        modeVoiceAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(OkHttpTypes.HttpRequest httpRequest, Exception e, int id) {
                        super.onError(httpRequest, e, id);
                        dismissDialog();
                    }
                });
            }

            // Reselecting the current tab does not reload its models.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        showDialog();
        // groupEntities must hold at least one group here; get(0) throws on an empty list.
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
            public void onError(OkHttpTypes.HttpRequest httpRequest, Exception e, int id) {
                super.onError(httpRequest, e, id);
                dismissDialog();
            }
        });
        modeVoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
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
                if (view.getId() == R.id.iv_play) {
                   // Tapping play on the row that is already playing only stops it; any other tap
                   // releases the old player and starts the new row.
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
                           player = ExoPlayerFactory.newSimpleInstance(LiveConfigActivity.this);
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
                   // The position is recorded even when starting playback failed.
                   mediaPlayerPosition = position;
                }
            }
        });
        rlCompile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If several entries were checked, the last one wins; with the item click rule
                // only one can be.
                TtsModelEntity selectEntity = null;
                for (int i = 0; i < ttsModelEntities.size(); i++) {
                    if (ttsModelEntities.get(i).getChecked()) {
                        selectEntity = ttsModelEntities.get(i);
                    }
                }
                // A null selection keeps the dialog open with a prompt.
                if (selectEntity != null) {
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
                    // Playback is stopped once a model is confirmed, but only if it is still
                    // playing.
                    if (player!=null && player.isPlaying()){
                        player.stop();
                        player.release();
                        player = null;
                    }
                    // -1 marks that no row is the current playback row.
                    mediaPlayerPosition = -1;
                    // For a type outside the handled values, nothing is stored but the dialog
                    // still closes.
                    dialog.dismiss();
                } else {
                    ToastUtils.showLong("请选择声音模型");
                }
            }
        });
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ScreenUtils.getAppScreenWidth(), -2);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams windowManager = dialog.getWindow().getAttributes();
        // The sheet takes 60% of the screen height, e.g. 2400 px gives 1440 px.
        windowManager.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);//自定义高度
        dialog.getWindow().setAttributes(windowManager);
        Objects.requireNonNull(dialog.getWindow()).setContentView(v);
    }

    private void showRuleTimeDialog() {
        TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                //面板选择后处理
                String s = hourOfDay + "点" + minute + "分";
                RulePeopleAudioEntity ruleEntity = new RulePeopleAudioEntity();
                ruleEntity.setTime(s);
                // Every pick appends a new entry; repeated times are not merged.
                ruleTimes.add(ruleEntity);
                ruleAdapter.notifyDataSetChanged();
            }
        };
        TimePickerDialog dialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, timeSetListener, 12, 12, true);//初始时间12点12分，24小时制
        dialog.show();
    }

    private void showTimeSelectDialog(int position) {
        TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                //面板选择后处理
                String s = hourOfDay + "点" + minute + "分";
                // Overwrites the entry at position with the chosen time.
                onLineTimes.set(position, s);
                // A new "+" entry is appended after every pick, so the list grows by one each
                // time, even when position was not the last entry.
                onLineTimes.add("+");
                onlineAdapter.notifyDataSetChanged();
            }
        };
        TimePickerDialog dialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, timeSetListener, 12, 12, true);//初始时间12点12分，24小时制
        dialog.show();
    }

    private void ttsGroup() {
        RequestUtils.ttsGroup(new JsonCallback<BaseEntity<List<TtsGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsGroupEntity>> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "ttsGroup");
                // Only status 1 replaces groupEntities; otherwise the previous groups stay and the
                // server message is shown.
                if (response.status == 1) {
                    // groupEntities is replaced with the response list, not copied into the
                    // existing one.
                    groupEntities = response.data;
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(OkHttpTypes.HttpRequest httpRequest, Exception e, int id) {
                // On a request error groupEntities is left unchanged.
                super.onError(httpRequest, e, id);
            }
        });
    }

    /**
     * Forwards to _lambda$shouTimeOperateDialog$10 on the given activity with the same arguments.
     */
    public static void invokeTimeOperateClick(int type, int setType, AlertDialog dialog, View v1, LiveConfigActivity liveConfigActivity) {
        liveConfigActivity._lambda$shouTimeOperateDialog$10(type, setType, dialog, v1);
    }

    /**
     * Forwards to _lambda$showAddNickNameBehind$7 on the given activity with the same arguments.
     */
    public static void invokeNickNameBehindClick(LiveConfigActivity liveConfigActivity, TextView edit, int type, int position, AlertDialog dialog, View v1) {
        liveConfigActivity._lambda$showAddNickNameBehind$7(edit, type, position, dialog, v1);
    }

    /**
     * Passes the result to _lambda$initView$4 on the given activity.
     */
    public static void handleActivityResultFour(LiveConfigActivity liveConfigActivity, ActivityResult result) {
        liveConfigActivity._lambda$initView$4(result);
    }

    /**
     * Passes the result to _lambda$initView$5 on the given activity.
     */
    public static void handleActivityResultFive(LiveConfigActivity liveConfigActivity, ActivityResult result) {
        liveConfigActivity._lambda$initView$5(result);
    }
}
