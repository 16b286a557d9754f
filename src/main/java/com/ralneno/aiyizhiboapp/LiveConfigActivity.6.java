package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveConfigBinding;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.DecimalDigitsInputFilter;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.FileCallBack;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Configuration screen for a live session. Each input mirrors its state into a field or a radio
 * group, and the field defaults are stepTime 1, dialogTime 30, dialogGoodsNum 1 and replayTime 0.
 */
public class LiveConfigActivity extends BaseActivity<ActivityLiveConfigBinding> {
    private LiveSettingSaveEntity settingSaveEntity;
    private int stepTime = 1;
    private ActivityResultLauncher<Intent> selectVideoLauncher;
    private List<KnowEntity> knowLibraryEntities;
    private List<LibraryEntity> keywordLibraryEntities;
    private List<AudioEntity> musicAudioList;
    private List<LibraryEntity> musicLibraryEntities;
    private List<KeywordSessionEntity> keywordAudioList;
    private int configType;
    private ActivityResultLauncher<Intent> knowledgeLauncher;
    private ActivityResultLauncher<Intent> selectAudioLauncher;
    private ActivityResultLauncher<Intent> keywordLauncher;
    private ActivityResultLauncher<Intent> musicLauncher;
    private ActivityResultLauncher<Intent> textLauncher;
    private ActivityResultLauncher<Intent> permissionLauncher;
    private AccountBeanEntity accountEntity;
    private int dialogTime = 30;
    private int dialogGoodsNum = 1;
    private HourlyTimeOnlineAdapter onlineAdapter;
    private HourlyTimeRuleAdapter ruleAdapter;
    private NickNameBehindAddAdapter nickNameBehindAddAdapter;
    private int replayTime = 0;
    private int currentRulePosition;
    private ArrayList<String> onLineTimes = new ArrayList<>();// 选中的时分
    private ArrayList<RulePeopleAudioEntity> ruleTimes = new ArrayList<>();
    private ArrayList<String> nickNameBehindList = new ArrayList<>();
    private TextPolishTipsAddAdapter textPolishTipsAddAdapter;
    private ArrayList<String> textPolishList = new ArrayList<>();

    @Override
    public void initView() {
        // 顶部标题栏
        ((ActivityLiveConfigBinding) binding).actionBar.tvTitle.setText(getString(R.string.config_title));
        ((ActivityLiveConfigBinding) binding).actionBar.ivLeft.setVisibility(View.VISIBLE);
        ((ActivityLiveConfigBinding) binding).actionBar.ivSetting.setVisibility(View.GONE);
        ((ActivityLiveConfigBinding) binding).actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.btnSelectFixedTimeMode.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.btnSelectColdFieldMode.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).txtBtnSelectKnow.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).txtBtnSelectLib.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).txtBtnSelectMusic.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).txtBtnSelectText.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).ivTextControlDelete.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).btnSelectMode.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).btnSelectAudioTextListMode.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).btnAddModeRule.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).btnSelectAI.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).btnClearGoodsInfo.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).txtBtnSelectVirtual.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).ivVirtualDelete.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).btConfirm.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).btnScriptAnchorSelect.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).btnScriptAuxiliaryAnchorSelect.setOnClickListener(new ActivityClickDispatcher(this, 9));
        ((ActivityLiveConfigBinding) binding).btnAddTextPolishTips.setOnClickListener(new ActivityClickDispatcher(this, 9));

        ((ActivityLiveConfigBinding) binding).rgPlayType.check(R.id.radio_loop);
        ((ActivityLiveConfigBinding) binding).rgNext.check(R.id.radio_next_order);

        // Fresh lists are created on each initView, which drops any earlier selections.
        knowLibraryEntities = new ArrayList<>();
        keywordLibraryEntities = new ArrayList<>();
        musicLibraryEntities = new ArrayList<>();
        keywordAudioList = new ArrayList<>();
        musicAudioList = new ArrayList<>();

        Intent intent = getIntent();
        if (intent != null) {
            // "entity" is required by the replay listeners and the platform layout block. "config"
            // is the JSON of the saved settings restored at the end.
            accountEntity = (AccountBeanEntity) intent.getSerializableExtra("entity");
            String str = intent.getStringExtra("config");
            configType = intent.getIntExtra("type", -1);
            // settingSaveEntity comes from the "config" JSON extra, and configType defaults to -1
            // when "type" is absent. If there is no intent, all three fields stay unset.
            settingSaveEntity = (LiveSettingSaveEntity) ParseUtils.parseJson(LiveSettingSaveEntity.class, str);
        }
        // 默认选择音频
        ((ActivityLiveConfigBinding) binding).llAudioConfig.setVisibility(View.VISIBLE);
        ((ActivityLiveConfigBinding) binding).llAudioReplayConfig.setVisibility(View.GONE);
        ((ActivityLiveConfigBinding) binding).llTextReplayConfig.setVisibility(View.GONE);
        ((ActivityLiveConfigBinding) binding).llVirtualConfig.setVisibility(View.GONE);

        ((ActivityLiveConfigBinding) binding).rgTextModel.setOnCheckedChangeListener((group, checkedId) -> {
            // The listener is attached before the default check below, so checking the
            // single-script option immediately hides the loop-time row and shows both ratio rows.
            if (checkedId == R.id.rb_script_loop) {
                ((ActivityLiveConfigBinding) binding).llModeLoopTimeContainer.setVisibility(View.VISIBLE);
                ((ActivityLiveConfigBinding) binding).llScriptAnchorPercentageContainer.setVisibility(View.GONE);
                ((ActivityLiveConfigBinding) binding).llScriptAuxiliaryAnchorPercentageContainer.setVisibility(View.GONE);
            } else {
                ((ActivityLiveConfigBinding) binding).llModeLoopTimeContainer.setVisibility(View.GONE);
                ((ActivityLiveConfigBinding) binding).llScriptAnchorPercentageContainer.setVisibility(View.VISIBLE);
                ((ActivityLiveConfigBinding) binding).llScriptAuxiliaryAnchorPercentageContainer.setVisibility(View.VISIBLE);
            }
        });
        ((ActivityLiveConfigBinding) binding).rgTextModel.check(R.id.rb_script_single);

        ((ActivityLiveConfigBinding) binding).sbScriptAnchorPercentage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The two ratio bars are kept summing to 100 by writing the complement into each
            // other. The echo stops after one round: if the anchor bar is set to 70, the helper
            // bar becomes 30, and its listener writes 70 back. That equals the current progress,
            // so no further change event is raised.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((ActivityLiveConfigBinding) binding).tvScriptAnchorPercentage.setText("主播占比(" + progress + ")");
                ((ActivityLiveConfigBinding) binding).sbScriptAuxiliaryAnchorPercentage.setProgress(100 - progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ((ActivityLiveConfigBinding) binding).sbScriptAuxiliaryAnchorPercentage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // This listener also sets the anchor label directly, because the echoed setProgress on
            // the anchor bar only fires when the value actually changes. For example, helper 40
            // writes "主播占比(60)" and sets the anchor bar to 60.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((ActivityLiveConfigBinding) binding).tvScriptAuxiliaryAnchorPercentage.setText("助播占比(" + progress + ")");
                ((ActivityLiveConfigBinding) binding).tvScriptAnchorPercentage.setText("主播占比(" + (100 - progress) + ")");
                ((ActivityLiveConfigBinding) binding).sbScriptAnchorPercentage.setProgress(100 - progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ((ActivityLiveConfigBinding) binding).etTime.setText(String.valueOf(stepTime));
        ((ActivityLiveConfigBinding) binding).etTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String timeStr = ParseUtils.getTrimmedText(((ActivityLiveConfigBinding) binding).etTime);
                if (!StringUtils.isEmpty(timeStr)) {
                    // Unlike the dialog fields, an empty step time is stored as 0 and the field is
                    // left empty, so stepTime can be 0 even though it starts at 1.
                    stepTime = Integer.parseInt(timeStr);
                } else {
                    stepTime = 0;
                }
            }
        });

        ((ActivityLiveConfigBinding) binding).rgGoodsDialog.check(R.id.rb_dialog_close);
        ((ActivityLiveConfigBinding) binding).rgGoodsDialog.setOnCheckedChangeListener((group, checkedId) -> {
            ((ActivityLiveConfigBinding) binding).llDialogTimeContainer.setVisibility(View.GONE);
            ((ActivityLiveConfigBinding) binding).llDialogOneContainer.setVisibility(View.GONE);
            // This group is checked before the listener is attached. The initial "close" state
            // therefore does not run this code, and both containers keep their layout visibility
            // until the user changes the option. Every change first hides both containers, then
            // shows only the ones the chosen option needs.
            if (checkedId == R.id.rb_dialog_open) {
                ((ActivityLiveConfigBinding) binding).llDialogTimeContainer.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rb_dialog_time) {
                ((ActivityLiveConfigBinding) binding).llDialogTimeContainer.setVisibility(View.VISIBLE);
                ((ActivityLiveConfigBinding) binding).llDialogOneContainer.setVisibility(View.VISIBLE);
            }
        });
        ((ActivityLiveConfigBinding) binding).etDialogTime.setText(String.valueOf(dialogTime));
        ((ActivityLiveConfigBinding) binding).etDialogTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String timeStr = ParseUtils.getTrimmedText(((ActivityLiveConfigBinding) binding).etDialogTime);
                // A value of 0 or an empty field is rejected by writing the last accepted value
                // back. That setText re-enters this watcher once; since dialogTime starts at 30
                // and only ever takes non-zero values, the second pass accepts it and the
                // recursion ends.
                if (!StringUtils.isEmpty(timeStr) && (Integer.parseInt(timeStr) != 0)) {
                    dialogTime = Integer.parseInt(timeStr);
                } else {
                    ((ActivityLiveConfigBinding) binding).etDialogTime.setText(String.valueOf(dialogTime));
                }
            }
        });

        ((ActivityLiveConfigBinding) binding).etReplayTime.setText(String.valueOf(replayTime));
        ((ActivityLiveConfigBinding) binding).etReplayTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String timeStr = ParseUtils.getTrimmedText(((ActivityLiveConfigBinding) binding).etReplayTime);
                if (!StringUtils.isEmpty(timeStr)) {
                    // An empty replay time is stored as 0, which is also its starting value.
                    replayTime = Integer.parseInt(timeStr);
                } else {
                    replayTime = 0;
                }
            }
        });

        ((ActivityLiveConfigBinding) binding).etDialogOne.setText(String.valueOf(dialogGoodsNum));
        ((ActivityLiveConfigBinding) binding).etDialogOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String timeStr = ParseUtils.getTrimmedText(((ActivityLiveConfigBinding) binding).etDialogOne);
                // Same rule as the dialog time: dialogGoodsNum starts at 1 and never becomes 0.
                // Clearing the field restores the previous count, and writing that value back
                // re-enters this watcher once.
                if (!StringUtils.isEmpty(timeStr) && (Integer.parseInt(timeStr) != 0)) {
                    dialogGoodsNum = Integer.parseInt(timeStr);
                } else {
                    ((ActivityLiveConfigBinding) binding).etDialogOne.setText(String.valueOf(dialogGoodsNum));
                }
            }
        });

        ((ActivityLiveConfigBinding) binding).rgGuide.check(R.id.rb_guide_anchor);

        ((ActivityLiveConfigBinding) binding).rgNickNameBehind.setOnCheckedChangeListener((group, checkedId) -> {
            // Attached before the default check below, so the add-suffix row is visible from the
            // start.
            if (checkedId == R.id.rb_nick_name_behind_add) {
                ((ActivityLiveConfigBinding) binding).llAddNickNameBehind.setVisibility(View.VISIBLE);
            } else {
                ((ActivityLiveConfigBinding) binding).llAddNickNameBehind.setVisibility(View.GONE);
            }
        });
        ((ActivityLiveConfigBinding) binding).rgNickNameBehind.check(R.id.rb_nick_name_behind_add);
        // Suffix cells are laid out three per row, the same as the hourly time grid.
        GridLayoutManager nickNameBehindManager = new GridLayoutManager(this, 3);
        ((ActivityLiveConfigBinding) binding).rvNickNameBehind.setLayoutManager(nickNameBehindManager);
        nickNameBehindList = new ArrayList<>();
        // The list starts with the "+" add cell followed by one default suffix.
        nickNameBehindList.add("+");
        nickNameBehindList.add("老铁");
        nickNameBehindAddAdapter = new NickNameBehindAddAdapter(this, nickNameBehindList);
        ((ActivityLiveConfigBinding) binding).rvNickNameBehind.setAdapter(nickNameBehindAddAdapter);
        nickNameBehindAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // "+" is a sentinel cell that opens the add dialog; any other cell opens the
                // edit/delete dialog for that entry. A real entry equal to "+" would be treated as
                // the add button.
                if (nickNameBehindList.get(position).equals("+")) {
                    showAddNickNameBehind(0, position);
                } else {
                    // The second argument selects which list the operate dialog acts on: 0 here
                    // for nickname suffixes, 1 for online times.
                    shouTimeOperateDialog(position, 0);
                }
            }
        });

        ((ActivityLiveConfigBinding) binding).rgPolishOpen.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_polish_open) {
                ((ActivityLiveConfigBinding) binding).llTextPolishPercentage.setVisibility(View.VISIBLE);
                ((ActivityLiveConfigBinding) binding).llTextPolishTips.setVisibility(View.VISIBLE);
            } else {
                ((ActivityLiveConfigBinding) binding).llTextPolishPercentage.setVisibility(View.GONE);
                ((ActivityLiveConfigBinding) binding).llTextPolishTips.setVisibility(View.GONE);
            }
        });
        ((ActivityLiveConfigBinding) binding).rgPolishOpen.check(R.id.rb_polish_close);

        LinearLayoutManager textPolishTipsManager = new LinearLayoutManager(this);
        ((ActivityLiveConfigBinding) binding).rvTextPolishTips.setLayoutManager(textPolishTipsManager);
        textPolishList = new ArrayList<>();
        // One empty string gives a single blank tip row at start.
        textPolishList.add("");
        textPolishTipsAddAdapter = new TextPolishTipsAddAdapter(this, textPolishList);
        ((ActivityLiveConfigBinding) binding).rvTextPolishTips.setAdapter(textPolishTipsAddAdapter);
        textPolishTipsAddAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing a row can leave the list empty; no blank row is re-added here.
                textPolishList.remove(position);
                textPolishTipsAddAdapter.notifyDataSetChanged();
            }
        });

        ((ActivityLiveConfigBinding) binding).sbScriptAnchorSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((ActivityLiveConfigBinding) binding).tvScriptAnchorSpeed.setText("主播语速(" + progress + ")");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ((ActivityLiveConfigBinding) binding).sbScriptAuxiliaryAnchorSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((ActivityLiveConfigBinding) binding).tvScriptAuxiliaryAnchorSpeed.setText("助播语速(" + progress + ")");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // EventBus throws if the same subscriber is registered twice, so this guard keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initKeywordLibraryAdapter();
        // Launchers are created here because registerForActivityResult must be called before the
        // activity reaches STARTED. The int passed to each callback tells that callback's
        // launchers apart: the result callback uses video=0, keyword=1 and text=2.
        selectVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveConfigResultCallback(this, 0));

        ((ActivityLiveConfigBinding) binding).rgVirtualVoice.check(R.id.rb_virtual_mute);
        ((ActivityLiveConfigBinding) binding).rgVirtualPlayType.check(R.id.rb_virtual_loop);

        // 默认选择关闭直播审核功能
        ((ActivityLiveConfigBinding) binding).rgLiveVerifyOpen.check(R.id.rb_live_verify_close);
        ((ActivityLiveConfigBinding) binding).rgLiveVerifyOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turning on live verification makes sure the data file exists under the app's
                // external files dir before it is used. The download runs only when the file is
                // absent, so it happens once per install as long as the file remains.
                if (checkedId == R.id.rb_live_verify_open) {
                    File file = getExternalFilesDir("/tessdata");
                    if (!file.exists()) {
                        // A failed mkdir only shows a toast; the code still continues to the
                        // existence check and the download.
                        boolean success = file.mkdir();
                        if (!success) {
                            Toast.makeText(getApplicationContext(), "目录" + file.getPath() + "没有创建成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                    String filePath = file + "/chi_sim.traineddata";
                    if (!(new File(filePath)).exists()) {
                        // The progress dialog is closed on both success and error, so each
                        // download path has to end with dismissDialog.
                        showDialog("下载中...");
                        RequestUtils.getFile(String.format("%s%s/%s", "https://livehost.example/", "api/v1", "app/traineddata"), new FileCallBack(filePath, "chi_sim.traineddata") {
                            @Override
                            public void onResponse(File response, int id) {
                                ToastUtils.showLong("下载成功");
                                dismissDialog();
                            }

                            @Override
                            public void inProgress(float progress, long total, int id) {
                                super.inProgress(progress, total, id);
                                // Progress is only logged, not shown in the dialog.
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
                                // Response validation is left to the base callback.
                                return super.validateReponse(response, id);
                            }
                        });
                    }
                }
            }
        });

        // The selection callback uses its own codes: knowledge=0, music=1 and audio=2. A launcher
        // is identified by the callback class together with the code, not by the code alone.
        knowledgeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveConfigSelectionCallback(this, 0));
        keywordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveConfigResultCallback(this, 1));
        musicLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveConfigSelectionCallback(this, 1));
        textLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveConfigResultCallback(this, 2));

        ((ActivityLiveConfigBinding) binding).rgAudioReplay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both replay groups run this logic when they are first checked further down. The
                // audio group is checked first, while the text group still reports -1, so that
                // pass takes the "show" branch. The text group's own "close" check then hides both
                // rows again. This means accountEntity must already be non-null when those initial
                // checks run, because the show branch reads its types; the null check near the end
                // of initView comes later and does not cover this.
                if (checkedId == R.id.rb_config_audio_replay_close) {
                    if (((ActivityLiveConfigBinding) binding).rgTextReplay.getCheckedRadioButtonId() == R.id.rb_config_text_replay_close) {
                        ((ActivityLiveConfigBinding) binding).rlSelectKnowLib.setVisibility(View.GONE);
                        ((ActivityLiveConfigBinding) binding).rlInputGoodsInfo.setVisibility(View.GONE);
                    } else {
                        ((ActivityLiveConfigBinding) binding).rlSelectKnowLib.setVisibility(View.VISIBLE);
                        if ("taobao_daren".equals(accountEntity.getDouyinType()) || "taobao_dianzhu".equals(accountEntity.getDouyinType()) ||
                                accountEntity.getPlatformType().equals("zhifubao") || "meituan".equals(accountEntity.getPlatformType())
                                || "kuaishou_xiaodian".equals(accountEntity.getDouyinType()) || "douyin_tuangou".equals(accountEntity.getDouyinType()) || "douyin_baiying".equals(accountEntity.getDouyinType())) {
                            ((ActivityLiveConfigBinding) binding).rlInputGoodsInfo.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ((ActivityLiveConfigBinding) binding).rlSelectKnowLib.setVisibility(View.VISIBLE);
                    if ("taobao_daren".equals(accountEntity.getDouyinType()) || "taobao_dianzhu".equals(accountEntity.getDouyinType())
                            || accountEntity.getPlatformType().equals("zhifubao") || "meituan".equals(accountEntity.getPlatformType())
                            || "kuaishou_xiaodian".equals(accountEntity.getDouyinType()) || "douyin_tuangou".equals(accountEntity.getDouyinType()) || "douyin_baiying".equals(accountEntity.getDouyinType())) {
                        ((ActivityLiveConfigBinding) binding).rlInputGoodsInfo.setVisibility(View.VISIBLE);
                    }
                }
                if (checkedId == R.id.rb_config_audio_replay_open) {
                    ((ActivityLiveConfigBinding) binding).rlSelectKeywordAudio.setVisibility(View.GONE);
                    ((ActivityLiveConfigBinding) binding).llAudioReplayModeContainer.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).rlSelectKeywordAudio.setVisibility(View.VISIBLE);
                    ((ActivityLiveConfigBinding) binding).llAudioReplayModeContainer.setVisibility(View.GONE);
                }
            }
        });
        ((ActivityLiveConfigBinding) binding).rgTextReplay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Mirror of the audio-replay listener. The know-library and goods-info rows stay
                // hidden only while both replay groups are closed; if either is open they are
                // shown. The goods-info row also depends on the account's platform and type
                // values.
                if (checkedId == R.id.rb_config_text_replay_close) {
                    if (((ActivityLiveConfigBinding) binding).rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_config_audio_replay_close) {
                        ((ActivityLiveConfigBinding) binding).rlSelectKnowLib.setVisibility(View.GONE);
                        ((ActivityLiveConfigBinding) binding).rlInputGoodsInfo.setVisibility(View.GONE);
                    } else {
                        ((ActivityLiveConfigBinding) binding).rlSelectKnowLib.setVisibility(View.VISIBLE);
                        if ("taobao_daren".equals(accountEntity.getDouyinType()) || "taobao_dianzhu".equals(accountEntity.getDouyinType()) ||
                                accountEntity.getPlatformType().equals("zhifubao") || "meituan".equals(accountEntity.getPlatformType())
                                || "kuaishou_xiaodian".equals(accountEntity.getDouyinType()) || "douyin_tuangou".equals(accountEntity.getDouyinType()) ||
                                "douyin_baiying".equals(accountEntity.getDouyinType()) || "xiaohongshu".equals(accountEntity.getDouyinType())) {
                            ((ActivityLiveConfigBinding) binding).rlInputGoodsInfo.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ((ActivityLiveConfigBinding) binding).rlSelectKnowLib.setVisibility(View.VISIBLE);
                    if ("taobao_daren".equals(accountEntity.getDouyinType()) || "taobao_dianzhu".equals(accountEntity.getDouyinType())
                            || accountEntity.getPlatformType().equals("zhifubao") || "meituan".equals(accountEntity.getPlatformType())
                            || "kuaishou_xiaodian".equals(accountEntity.getDouyinType()) || "douyin_tuangou".equals(accountEntity.getDouyinType())
                            || "douyin_baiying".equals(accountEntity.getDouyinType()) || "xiaohongshu".equals(accountEntity.getDouyinType())) {
                        ((ActivityLiveConfigBinding) binding).rlInputGoodsInfo.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        ((ActivityLiveConfigBinding) binding).rgAudioReplay.check(R.id.rb_config_audio_replay_close);
        ((ActivityLiveConfigBinding) binding).rgTextReplay.check(R.id.rb_config_text_replay_close);
        ((ActivityLiveConfigBinding) binding).rgTextReplaySpace.check(R.id.rb_config_text_replay_space_open);
        ((ActivityLiveConfigBinding) binding).rgMusicPlay.check(R.id.rb_config_music_play_yes);
        ((ActivityLiveConfigBinding) binding).sbMusicVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((ActivityLiveConfigBinding) binding).tvMusicVolume.setText("背景音乐音量(" + progress + ")");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        ((ActivityLiveConfigBinding) binding).rgPlayMusicDodge.check(R.id.rb_play_music_dodge_close);
        ((ActivityLiveConfigBinding) binding).rgPlaySpeed.check(R.id.rb_play_speed_fixed);
        ((ActivityLiveConfigBinding) binding).rgPlaySpeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The min/max speed row only matters for random speed. Both bounds share the same
                // decimal filter settings.
                if (checkedId == R.id.rb_play_speed_random) {
                    ((ActivityLiveConfigBinding) binding).llSpeedRange.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).llSpeedRange.setVisibility(View.GONE);
                }
            }
        });
        ((ActivityLiveConfigBinding) binding).etMinSpeed.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(1, 1)));
        ((ActivityLiveConfigBinding) binding).etMaxSpeed.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(1, 1)));

        ((ActivityLiveConfigBinding) binding).llPlayMusicDodgeVolumeContainer.setVisibility(View.GONE);
        ((ActivityLiveConfigBinding) binding).rgPlayMusicDodge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known ids change the dodge-volume row; it starts hidden before the
                // listener is attached.
                if (checkedId == R.id.rb_play_music_dodge_close) {
                    ((ActivityLiveConfigBinding) binding).llPlayMusicDodgeVolumeContainer.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_play_music_dodge_open) {
                    ((ActivityLiveConfigBinding) binding).llPlayMusicDodgeVolumeContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        ((ActivityLiveConfigBinding) binding).sbMusicDodgeVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((ActivityLiveConfigBinding) binding).tvMusicDodgeVolume.setText("背景音乐闪避音量(" + progress + ")");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ((ActivityLiveConfigBinding) binding).rgPlayMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the hourly and rule modes switch containers; any other id leaves both
                // containers as they are.
                if (checkedId == R.id.rg_play_mode_hourly) {
                    ((ActivityLiveConfigBinding) binding).llOnlineContainer.setVisibility(View.VISIBLE);
                    ((ActivityLiveConfigBinding) binding).llRuleContainer.setVisibility(View.GONE);
                } else if (checkedId == R.id.rg_play_mode_rule) {
                    ((ActivityLiveConfigBinding) binding).llOnlineContainer.setVisibility(View.GONE);
                    ((ActivityLiveConfigBinding) binding).llRuleContainer.setVisibility(View.VISIBLE);
                }
                // llModeContainer is shown when welcome is set to timed, or when hourly is open
                // and the play mode is hourly. The welcome, gift, follow and like listeners each
                // repeat a wider form of this OR with their own checkedId in place of a lookup. A
                // change to the rule has to be made in every one of these listeners.
                if (((ActivityLiveConfigBinding) binding).rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_time ||
                        (((ActivityLiveConfigBinding) binding).rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_open && checkedId == R.id.rg_play_mode_hourly)) {
                    ((ActivityLiveConfigBinding) binding).llModeContainer.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).llModeContainer.setVisibility(View.GONE);
                }
            }
        });
        ((ActivityLiveConfigBinding) binding).rgPlayMode.check(R.id.rg_play_mode_hourly);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        ((ActivityLiveConfigBinding) binding).rvHourlyTime.setLayoutManager(manager);
        onLineTimes = new ArrayList<>();
        // The hourly time list starts with only the "+" add cell. Selected times are added as
        // other entries.
        onLineTimes.add("+");
        onlineAdapter = new HourlyTimeOnlineAdapter(this, onLineTimes);
        ((ActivityLiveConfigBinding) binding).rvHourlyTime.setAdapter(onlineAdapter);
        onlineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onLineTimes.get(position).equals("+")) {
                    // The "+" cell opens the time picker; any other entry opens the operate dialog
                    // with list type 1.
                    showTimeSelectDialog(position);
                } else {
                    shouTimeOperateDialog(position, 1);
                }
            }
        });

        ((ActivityLiveConfigBinding) binding).rgHourlyOpen.check(R.id.rb_hourly_close);
        ((ActivityLiveConfigBinding) binding).rgHourlyOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_hourly_open) {
                    ((ActivityLiveConfigBinding) binding).llPlayModeContainer.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).llPlayModeContainer.setVisibility(View.GONE);
                }
                // Same container rule as in the play-mode listener. It uses this group's checkedId
                // and reads the play-mode group's current selection.
                if (((ActivityLiveConfigBinding) binding).rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_time ||
                        (checkedId == R.id.rb_hourly_open && ((ActivityLiveConfigBinding) binding).rgPlayMode.getCheckedRadioButtonId() == R.id.rg_play_mode_hourly)) {
                    ((ActivityLiveConfigBinding) binding).llModeContainer.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).llModeContainer.setVisibility(View.GONE);
                }
            }
        });

        LinearLayoutManager ruleManager = new LinearLayoutManager(this);
        ((ActivityLiveConfigBinding) binding).rvModeRule.setLayoutManager(ruleManager);
        ruleTimes = new ArrayList<>();
        ruleAdapter = new HourlyTimeRuleAdapter(this, ruleTimes);
        ((ActivityLiveConfigBinding) binding).rvModeRule.setAdapter(ruleAdapter);
        ruleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Delete removes the rule row at once. Select records the row first, because the
                // audio picked after the permission step has to be attached to this position.
                if (id == R.id.iv_delete) {
                    ruleAdapter.remove(position);
                    ruleAdapter.notifyDataSetChanged();
                } else if (id == R.id.tv_select) {
                    currentRulePosition = position;
                    checkPermissions();
                }
            }
        });

        ((ActivityLiveConfigBinding) binding).rgHourlyInterrupt.check(R.id.rb_hourly_interrupt_yes);
        // Rule audio uses selection code 2; permissionLauncher reopens the chooser after the
        // storage permission round trip.
        selectAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveConfigSelectionCallback(this, 2));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // This callback runs when the user returns from the settings screen. The audio
                // chooser opens only if all-files access is now granted; otherwise nothing
                // happens.
                if (Environment.isExternalStorageManager()) {
                    chooseRuleAudio();
                }
            }
        });

        ((ActivityLiveConfigBinding) binding).rgWelcomeOpen.check(R.id.rb_welcome_close);
        ((ActivityLiveConfigBinding) binding).rgWelcomeOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_welcome_time) {
                    ((ActivityLiveConfigBinding) binding).llWelcomeEnterTime.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).llWelcomeEnterTime.setVisibility(View.GONE);
                }
                // Shared container condition, evaluated with this group's new checkedId. The gift,
                // follow and like listeners below carry the same expression in a different order.
                if (checkedId == R.id.rb_welcome_time || ((ActivityLiveConfigBinding) binding).rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_gift_time ||
                        ((ActivityLiveConfigBinding) binding).rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_follow_time ||
                        ((ActivityLiveConfigBinding) binding).rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_like_time ||
                        (((ActivityLiveConfigBinding) binding).rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_open &&
                                ((ActivityLiveConfigBinding) binding).rgPlayMode.getCheckedRadioButtonId() == R.id.rg_play_mode_hourly)) {
                    ((ActivityLiveConfigBinding) binding).llModeContainer.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).llModeContainer.setVisibility(View.GONE);
                }
            }
        });

        ((ActivityLiveConfigBinding) binding).rgGiftOpen.check(R.id.rb_gift_close);
        ((ActivityLiveConfigBinding) binding).rgGiftOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_gift_time) {
                    ((ActivityLiveConfigBinding) binding).llGiftTime.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).llGiftTime.setVisibility(View.GONE);
                }
                if (checkedId == R.id.rb_gift_time || ((ActivityLiveConfigBinding) binding).rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_time ||
                        ((ActivityLiveConfigBinding) binding).rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_follow_time ||
                        ((ActivityLiveConfigBinding) binding).rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_like_time ||
                        (((ActivityLiveConfigBinding) binding).rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_open &&
                                ((ActivityLiveConfigBinding) binding).rgPlayMode.getCheckedRadioButtonId() == R.id.rg_play_mode_hourly)) {
                    ((ActivityLiveConfigBinding) binding).llModeContainer.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).llModeContainer.setVisibility(View.GONE);
                }
            }
        });

        ((ActivityLiveConfigBinding) binding).rgFollowOpen.check(R.id.rb_follow_close);
        ((ActivityLiveConfigBinding) binding).rgFollowOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_follow_time) {
                    ((ActivityLiveConfigBinding) binding).llFollowTime.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).llFollowTime.setVisibility(View.GONE);
                }
                if (checkedId == R.id.rb_follow_time || ((ActivityLiveConfigBinding) binding).rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_time ||
                        ((ActivityLiveConfigBinding) binding).rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_gift_time ||
                        ((ActivityLiveConfigBinding) binding).rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_like_time ||
                        (((ActivityLiveConfigBinding) binding).rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_open &&
                                ((ActivityLiveConfigBinding) binding).rgPlayMode.getCheckedRadioButtonId() == R.id.rg_play_mode_hourly)) {
                    ((ActivityLiveConfigBinding) binding).llModeContainer.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).llModeContainer.setVisibility(View.GONE);
                }
            }
        });

        ((ActivityLiveConfigBinding) binding).rgLikeOpen.check(R.id.rb_like_close);
        ((ActivityLiveConfigBinding) binding).rgLikeOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_like_time) {
                    ((ActivityLiveConfigBinding) binding).llLikeTime.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).llLikeTime.setVisibility(View.GONE);
                }
                if (checkedId == R.id.rb_like_time || ((ActivityLiveConfigBinding) binding).rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_follow_time ||
                        ((ActivityLiveConfigBinding) binding).rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_time ||
                        ((ActivityLiveConfigBinding) binding).rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_gift_time ||
                        (((ActivityLiveConfigBinding) binding).rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_open &&
                                ((ActivityLiveConfigBinding) binding).rgPlayMode.getCheckedRadioButtonId() == R.id.rg_play_mode_hourly)) {
                    ((ActivityLiveConfigBinding) binding).llModeContainer.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).llModeContainer.setVisibility(View.GONE);
                }
            }
        });

        ((ActivityLiveConfigBinding) binding).rg1688Send.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The send-position row only applies to the "complete" send option.
                if (checkedId == R.id.rb_1688_send_complete) {
                    ((ActivityLiveConfigBinding) binding).ll1688SendPosition.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).ll1688SendPosition.setVisibility(View.GONE);
                }
            }
        });

        ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.rgFixedTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The three fixed-time rows are shown and hidden together, and the default "close"
                // check below hides them at start.
                if (checkedId == R.id.rb_fixed_time_open) {
                    ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.llFixedTimeConfig.setVisibility(View.VISIBLE);
                    ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.llFixedTimeType.setVisibility(View.VISIBLE);
                    ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.llFixedTimeModeContainer.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.llFixedTimeConfig.setVisibility(View.GONE);
                    ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.llFixedTimeType.setVisibility(View.GONE);
                    ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.llFixedTimeModeContainer.setVisibility(View.GONE);
                }
            }
        });
        ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.rgFixedTime.check(R.id.rb_fixed_time_close);

        ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.rgFixedTimeNext.check(R.id.rb_fixed_next_order);

        ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.rgColdField.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Cold-field rows follow the same all-together rule as the fixed-time rows.
                if (checkedId == R.id.rb_cold_field_open) {
                    ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.llColdFieldConfig.setVisibility(View.VISIBLE);
                    ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.llColdFieldType.setVisibility(View.VISIBLE);
                    ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.llColdFieldModeContainer.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.llColdFieldConfig.setVisibility(View.GONE);
                    ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.llColdFieldType.setVisibility(View.GONE);
                    ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.llColdFieldModeContainer.setVisibility(View.GONE);
                }
            }
        });
        ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.rgColdField.check(R.id.rb_cold_field_close);

        ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.rgColdFieldNext.check(R.id.rb_cold_field_next_order);

        ((ActivityLiveConfigBinding) binding).rgAIReplyWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The default and character panels are checked separately, so the AI option, which
                // is the initial check, hides both.
                if (checkedId == R.id.rb_ai_reply_way_default) {
                    ((ActivityLiveConfigBinding) binding).llAIReplyDefault.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).llAIReplyDefault.setVisibility(View.GONE);
                }
                if (checkedId == R.id.rb_ai_reply_way_character) {
                    ((ActivityLiveConfigBinding) binding).llAIReplyCharacter.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).llAIReplyCharacter.setVisibility(View.GONE);
                }
            }
        });
        ((ActivityLiveConfigBinding) binding).rgAIReplyWay.check(R.id.rb_ai_reply_way_ai);

        // Layout per platform type. Types not listed here, and those with empty branches, keep the
        // layout defaults; only the sections named in a branch are changed.
        if (accountEntity != null) {
            if (accountEntity.getPlatformType().equals("douyin")) {
                ((ActivityLiveConfigBinding) binding).llGiftContainer.setVisibility(View.VISIBLE);
                ((ActivityLiveConfigBinding) binding).llFollowContainer.setVisibility(View.VISIBLE);
                ((ActivityLiveConfigBinding) binding).llLikeContainer.setVisibility(View.VISIBLE);
                ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
            } else if (accountEntity.getPlatformType().equals("shipinhao")) {
                ((ActivityLiveConfigBinding) binding).llAudiencesNumberContainer.setVisibility(View.GONE);
                ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
            } else if (accountEntity.getPlatformType().equals("kuaishou")) {
                // 快手没有欢迎语
                ((ActivityLiveConfigBinding) binding).llWelcomeContainer.setVisibility(View.GONE);
                ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
                // Both sub-types of this platform show the gift and like sections. Other sub-types
                // also hide the goods dialog and show the hourly report.
                if ("kuaishou_xiaodian".equals(accountEntity.getDouyinType())) {
                    ((ActivityLiveConfigBinding) binding).llGiftContainer.setVisibility(View.VISIBLE);
                    ((ActivityLiveConfigBinding) binding).llLikeContainer.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLiveConfigBinding) binding).llGoodsDialogContainer.setVisibility(View.GONE);
                    ((ActivityLiveConfigBinding) binding).rlHourlyReportContainer.setVisibility(View.VISIBLE);
                    ((ActivityLiveConfigBinding) binding).llGiftContainer.setVisibility(View.VISIBLE);
                    ((ActivityLiveConfigBinding) binding).llLikeContainer.setVisibility(View.VISIBLE);
                }
                ((ActivityLiveConfigBinding) binding).llAudiencesNumberContainer.setVisibility(View.GONE);
            } else if (accountEntity.getPlatformType().equals("meituan")) {
                ((ActivityLiveConfigBinding) binding).llFollowContainer.setVisibility(View.VISIBLE);
                ((ActivityLiveConfigBinding) binding).llLikeContainer.setVisibility(View.VISIBLE);
                ((ActivityLiveConfigBinding) binding).llAudiencesNumberContainer.setVisibility(View.GONE);
                ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
            } else if (accountEntity.getPlatformType().equals("pinduoduo")) {
                // 保持默认布局
            } else if (accountEntity.getPlatformType().equals("taobao")) {
                // 保持默认布局
            } else if (accountEntity.getPlatformType().equals("zhifubao")) {
                // 保持默认布局
            } else if (accountEntity.getPlatformType().equals("al1688")) {
                ((ActivityLiveConfigBinding) binding).llWelcomeContainer.setVisibility(View.GONE);
                ((ActivityLiveConfigBinding) binding).rlHourlyReportContainer.setVisibility(View.GONE);
                // For this platform, the welcome section is hidden first and shown again for every
                // sub-type except the listed one. Those other sub-types also get the send-type
                // options, preset to "complete", with the position row visible.
                if (!accountEntity.getDouyinType().equals("ali1688_guonei")) {
                    ((ActivityLiveConfigBinding) binding).llWelcomeContainer.setVisibility(View.VISIBLE);
                    ((ActivityLiveConfigBinding) binding).llGoodsDialogContainer.setVisibility(View.GONE);
                    ((ActivityLiveConfigBinding) binding).ll1688SendType.setVisibility(View.VISIBLE);
                    ((ActivityLiveConfigBinding) binding).rg1688Send.check(R.id.rb_1688_send_complete);
                    ((ActivityLiveConfigBinding) binding).ll1688SendPosition.setVisibility(View.VISIBLE);
                }
            } else if (accountEntity.getPlatformType().equals("xiaohongshu")) {
                ((ActivityLiveConfigBinding) binding).llGiftContainer.setVisibility(View.VISIBLE);
                ((ActivityLiveConfigBinding) binding).llFollowContainer.setVisibility(View.VISIBLE);
                ((ActivityLiveConfigBinding) binding).llLikeContainer.setVisibility(View.VISIBLE);
                ((ActivityLiveConfigBinding) binding).llAudiencesNumberContainer.setVisibility(View.GONE);
                ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
                ((ActivityLiveConfigBinding) binding).txtVirtualTitle.setText("虚拟播放（小红书暂只支持一个视频循环播放）");
            } else if (accountEntity.getPlatformType().equals("jingdong")) {
                ((ActivityLiveConfigBinding) binding).llFollowContainer.setVisibility(View.VISIBLE);
                ((ActivityLiveConfigBinding) binding).llLikeContainer.setVisibility(View.GONE);
                ((ActivityLiveConfigBinding) binding).llAudiencesNumberContainer.setVisibility(View.GONE);
                ((ActivityLiveConfigBinding) binding).includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
            }
        }

        // Voice group setup runs after all default checks and before the saved settings are
        // restored.
        ttsGroup();

        // restoreSetting runs last so that restored values override the defaults checked above,
        // and so the listeners attached above fire for them. Any exception is only printed, which
        // leaves the screen on those defaults; this includes the case where there is no intent and
        // settingSaveEntity stays null.
        try {
            restoreSetting();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
