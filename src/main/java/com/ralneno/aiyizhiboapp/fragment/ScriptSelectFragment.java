/*
 * Lets the user build the script for a quick live session, either as a list of audio clips or as a
 * list of text lines with one or two voice models, and hands the result to the hosting
 * QuickStartLiveDetailActivity. initView wires the buttons, radio groups, seek bars, result
 * launchers and the two RecyclerView adapters, then restoreSetting refills the UI and one list
 * from the parent's settingSaveEntity and AudioBiz. Audio entries arrive from a file picker, a
 * content chooser, a recording screen or an event message; text entries arrive from the edit
 * screen or from streamed event content. Both lists are edited in place, and the adapters are
 * notified after each change. saveScriptSelect writes the choices and list references back to the
 * parent before it moves to the next step.
 */
package com.ralneno.aiyizhiboapp.fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.AudioRecordActivity;
import com.ralneno.aiyizhiboapp.AudioTextEditActivity;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.QuickLiveDataListActivity;
import com.ralneno.aiyizhiboapp.QuickStartLiveDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.ScriptAudioAdapter;
import com.ralneno.aiyizhiboapp.adapter.ScriptTextAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptSelectBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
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

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.activity.result.ActivityResult;

/**
 * Keeps two AudioEntity lists that are told apart by remark: text-script entries carry their text
 * in remark, and audio-script entries leave it empty. The static methods near the end only forward
 * to private instance handlers.
 */
public class ScriptSelectFragment extends BaseFragment<FragmentScriptSelectBinding> {
    /**
     * Request code for the FilePicker flow, whose result comes back through the legacy
     * onActivityResult instead of an ActivityResultLauncher.
     */
    private static final int REQUEST_CODE_CHOOSE = 10011;

    //音频文件选择/单条文件
    private ActivityResultLauncher<Intent> audioLauncher;
    //新建/编辑文本窗口
    private ActivityResultLauncher<Intent> launcher;
    //查看全部文本
    private ActivityResultLauncher<Intent> allTextLauncher;
    //查看全部音频话术
    private ActivityResultLauncher<Intent> allAudioLauncher;

    /**
     * At most one player exists at a time; stop releases it and sets it to null, so play always
     * builds a fresh instance.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * One-second progress ticker for the clip that is playing; it is disposed in stop together
     * with the player.
     */
    private Disposable mDisposable;
    /**
     * Row index shared by audio playback and text editing: play and the ticker read it for the
     * audio list, and scriptTextUpdate writes the edited text to this index of the text list.
     */
    private int operatePosition;


    /**
     * Casts without a check, so this fragment must only be hosted by QuickStartLiveDetailActivity;
     * every settings read and write goes through that activity's fields.
     */
    private QuickStartLiveDetailActivity getParentActivity() {
        return (QuickStartLiveDetailActivity) getActivity();
    }

    /**
     * Holds the entities with an empty remark, which are audio clips identified by filePath.
     */
    private List<AudioEntity> scriptAudioList;//音频话术
    private ScriptAudioAdapter scriptAudioAdapter;
    /**
     * Holds the entities whose remark carries the spoken text; sort mirrors the list position for
     * entries added here.
     */
    private List<AudioEntity> scriptTextList;//文字话术
    private ScriptTextAdapter scriptTextAdapter;

    public ScriptSelectFragment() {
    }


    @Override
    public int setupView() {
        return R.layout.fragment_script_select;
    }

    /**
     * Order matters: listeners are set before the radio groups are checked so the check calls set
     * visibility, and restoreSetting runs last because it fills the lists and adapters created
     * just above it.
     */
    @Override
    public void initView() {
        binding.btnScriptAnchorSelect.setOnClickListener(this::click);
        binding.ivScriptAnchorModeDelete.setOnClickListener(this::click);

        binding.btnScriptAuxiliaryAnchorSelect.setOnClickListener(this::click);
        binding.ivScriptAuxiliaryAnchorModeDelete.setOnClickListener(this::click);

        binding.btnScriptTextCreate.setOnClickListener(this::click);
        binding.tvScriptTextAll.setOnClickListener(this::click);

        binding.btnScriptAudioCreate.setOnClickListener(this::click);
        binding.tvScriptAudioAll.setOnClickListener(this::click);

        binding.tvToNext.setOnClickListener(this::click);

        //新建编辑文本
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScriptSelectCallbackListener(this, 0));

        //查看全部文本
        allTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScriptSelectChildClickListener(this, 0));
        //查看全部音频话术
        allAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScriptSelectCallbackListener(this, 2));

        audioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScriptSelectCallbackListener(this, 1));

        // Text mode shows the model configuration and text list, and any other selection shows
        // only the audio list.
        binding.rgSelectScript.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_select_script_text) {
                    binding.llModelConfig.setVisibility(View.VISIBLE);
                    binding.llSelectText.setVisibility(View.VISIBLE);
                    binding.llSelectAudio.setVisibility(View.GONE);
                } else {
                    binding.llModelConfig.setVisibility(View.GONE);
                    binding.llSelectText.setVisibility(View.GONE);
                    binding.llSelectAudio.setVisibility(View.VISIBLE);
                }
            }
        });
        // Loop mode shows the loop-time input; distribution mode shows the two percentage bars
        // instead.
        binding.rgTextModel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_text_loop_mode) {
                    binding.llModeLoopTimeContainer.setVisibility(View.VISIBLE);
                    binding.llScriptAnchorPercentageContainer.setVisibility(View.GONE);
                    binding.llScriptAuxiliaryAnchorPercentageContainer.setVisibility(View.GONE);
                } else {
                    binding.llModeLoopTimeContainer.setVisibility(View.GONE);
                    binding.llScriptAnchorPercentageContainer.setVisibility(View.VISIBLE);
                    binding.llScriptAuxiliaryAnchorPercentageContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        // Makes distribution the default before restoreSetting may switch to loop mode.
        binding.rgTextModel.check(R.id.rb_text_distribution_mode);
        // The two bars always sum to 100. Dragging the anchor bar to 70 sets the auxiliary bar to
        // 30, whose listener sets the anchor back to 70. SeekBar calls its listener only when the
        // value changes, so the echo stops there.
        binding.sbScriptAnchorPercentage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvScriptAnchorPercentage.setText((new StringBuilder("主播占比(")).append(progress).append(")").toString());
                binding.sbScriptAuxiliaryAnchorPercentage.setProgress(100 - progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Mirror of the anchor listener that also rewrites the anchor label, so both labels stay
        // correct whichever bar the user moves.
        binding.sbScriptAuxiliaryAnchorPercentage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvScriptAuxiliaryAnchorPercentage.setText((new StringBuilder("助播占比(")).append(progress).append(")").toString());
                int anchorProgress = 100 - progress;
                binding.tvScriptAnchorPercentage.setText((new StringBuilder("主播占比(")).append(anchorProgress).append(")").toString());
                binding.sbScriptAnchorPercentage.setProgress(anchorProgress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Selects text mode first; restoreSetting may switch to audio mode afterwards from the
        // saved script type.
        binding.rgSelectScript.check(R.id.rb_select_script_text);
        scriptAudioList = new ArrayList<>();
        scriptAudioAdapter = new ScriptAudioAdapter(scriptAudioList);
        binding.rvScriptAudio.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvScriptAudio.setAdapter(scriptAudioAdapter);

        scriptAudioAdapter.setOnItemChildClickListener(new ScriptSelectChildClickListener(this, 0));
        scriptAudioAdapter.setOnItemLongClickListener(new ScriptSelectCallbackListener(this, 0));


        scriptTextList = new ArrayList<>();
        scriptTextAdapter = new ScriptTextAdapter(scriptTextList);
        binding.rvScriptText.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvScriptText.setAdapter(scriptTextAdapter);
        scriptTextAdapter.setOnItemChildClickListener(new ScriptSelectChildClickListener(this, 1));


        // Needs the parent activity's settingSaveEntity and libraryId to be ready at this point.
        restoreSetting();

    }

    /**
     * Single dispatcher for every button registered in initView, switched on the view id.
     */
    private void click(View view) {
        switch (view.getId()) {
            case R.id.btn_script_anchor_select:
                //主播模型选择
                getParentActivity().showPlayModeSelectDialog(new QuickStartLiveDetailActivity.PlayModeSelectListener() {
                    @Override
                    public void playModeSelect(TtsModelEntity entity) {
                        getParentActivity().settingSaveEntity.setScriptTextAnchorModeSelect(entity);
                        binding.llScriptAnchorMode.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getScriptTextAnchorModeSelect().getAvatarUrl()).into(binding.ivScriptAnchorModeHeader);
                        binding.tvScriptAnchorModeType.setText(getParentActivity().settingSaveEntity.getScriptTextAnchorModeSelect().getName());
                    }
                });
                break;
            case R.id.btn_script_audio_create:
                //新建音频话术
                openBottomScriptAudioSelect();
                break;
            case R.id.btn_script_auxiliary_anchor_select:
                //助播模型选择
                getParentActivity().showPlayModeSelectDialog(new QuickStartLiveDetailActivity.PlayModeSelectListener() {
                    @Override
                    public void playModeSelect(TtsModelEntity entity) {
                        getParentActivity().settingSaveEntity.setScriptTextAuxiliaryAnchorModeSelect(entity);
                        binding.llScriptAuxiliaryAnchorMode.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect().getAvatarUrl()).into(binding.ivScriptAuxiliaryAnchorModeHeader);
                        binding.tvScriptAuxiliaryAnchorModeType.setText(getParentActivity().settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect().getName());
                    }
                });
                break;
            case R.id.btn_script_text_create: {
                //新建文本话术
                Intent intent = new Intent(getActivity(), AudioTextEditActivity.class);
                // Type "3" with empty content opens the edit screen in create mode;
                // handleScriptResult later tells create apart from edit by this same "3".
                intent.putExtra("type", "3");
                intent.putExtra("content", "");
                launcher.launch(intent);
                break;
            }
            case R.id.iv_script_anchor_mode_delete:
                //删除主播模型
                getParentActivity().settingSaveEntity.setScriptTextAnchorModeSelect(null);
                // INVISIBLE, unlike GONE, keeps the row's space in the layout after the model is
                // cleared.
                binding.llScriptAnchorMode.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_script_auxiliary_anchor_mode_delete:
                //删除助播模型
                getParentActivity().settingSaveEntity.setScriptTextAuxiliaryAnchorModeSelect(null);
                binding.llScriptAuxiliaryAnchorMode.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_script_audio_all: {
                //查看全部音频话术
                if (scriptAudioList.isEmpty()) {
                    ToastUtils.showLong("请新建数据！");
                    return;
                }
                Intent intent = new Intent(getActivity(), QuickLiveDataListActivity.class);
                intent.putExtra("data", new Gson().toJson(scriptAudioList));
                intent.putExtra("type", 2);
                intent.putExtra("libraryId", getParentActivity().libraryId);
                allAudioLauncher.launch(intent);
                break;
            }
            case R.id.tv_script_text_all: {
                //查看全部文本话术
                if (scriptTextList.isEmpty()) {
                    ToastUtils.showLong("请新建数据！");
                    return;
                }
                Intent intent = new Intent(getActivity(), QuickLiveDataListActivity.class);
                intent.putExtra("data", new Gson().toJson(scriptTextList));
                intent.putExtra("type", 1);
                intent.putExtra("libraryId", getParentActivity().libraryId);
                allTextLauncher.launch(intent);
                break;
            }
            // Saves first so the parent holds the current choices, then stops playback so no clip
            // keeps sounding after the switch to fragment index 1.
            case R.id.tv_to_next:
                //下一步
                saveScriptSelect();
                stop();
                getParentActivity().switchFragment(1);
                break;
            default:
                break;
        }
    }

    /**
     * Play-button toggle. Tapping another row stops the current clip and plays the new one.
     * Tapping the same row stops it if it is playing and otherwise restarts it. operatePosition
     * starts at 0, so the first tap on row 0 finds no player and takes the restart branch.
     */
    private void handleScriptAudioChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.iv_play) {
            //播放/停止
            if (operatePosition != position) {
                stop();
                scriptAudioList.get(position).getFilePath();
                operatePosition = position;
                play();
            } else if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                stop();
            } else {
                stop();
                scriptAudioList.get(position).getFilePath();
                operatePosition = position;
                play();
            }
            // A full refresh is used because stop cleared isPlaying on every row, not only the
            // tapped one.
            scriptAudioAdapter.notifyDataSetChanged();
        } else if (id == R.id.ll_bind) {
            //绑定商品
            showGoodsNameDialog(2, position);
        }
    }

    /**
     * Playback is stopped before the confirm dialog, so removing an entry cannot leave the ticker
     * pointing at a shifted index.
     */
    private boolean handleScriptAudioLongClick(BaseQuickAdapter adapter, View view, int position) {
        stop();
        openAlertDialog("是否删除音频？", dialogView -> {
            // An entity with a database id is only flagged isDelete, so the flag stays with it in
            // the list handed on; an entity that was never saved has no id and is simply removed.
            if (scriptAudioList.get(position).getId() != null) {
                scriptAudioList.get(position).setIsDelete(Boolean.TRUE);
            } else {
                scriptAudioList.remove(position);
            }
            scriptAudioAdapter.notifyDataSetChanged();
            return true;
        });
        return true;
    }

    /**
     * The two id checks are independent ifs, and the bind-goods branch is reached only when the
     * second check fails.
     */
    private void handleScriptTextChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_ht_menu) {
            //编辑文本
            operatePosition = position;
            Intent intent = new Intent(getActivity(), AudioTextEditActivity.class);
            // Type "4" opens the edit screen in edit mode with the row's current text; any
            // returned type other than "3" is treated as an update.
            intent.putExtra("type", "4");
            intent.putExtra("content", scriptTextList.get(position).getRemark());
            launcher.launch(intent);
        }
        if (view.getId() == R.id.line_add_child) {
            //删除文本
            operatePosition = position;
            openAlertDialog("是否删除该文本？", new BaseActivity.OnClickListener<View>() {
                @Override
                public boolean onClick(View v) {
                    if (scriptTextList.get(position).getId() != null) {
                        scriptTextList.get(position).setIsDelete(Boolean.TRUE);
                    } else {
                        // After removing an unsaved entry the remaining entries are renumbered so
                        // sort equals list position; for example, deleting index 1 of three items
                        // leaves sorts 0 and 1.
                        scriptTextList.remove(position);
                        for (int i = 0; i < scriptTextList.size(); i++) {
                            scriptTextList.get(i).setSort(i);
                        }
                    }
                    scriptTextAdapter.notifyDataSetChanged();
                    return true;
                }
            });
        } else if (view.getId() == R.id.ll_bind) {
            //绑定商品
            showGoodsNameDialog(1, position);
        }
    }

    /**
     * Only a scriptType of 2 restores text mode; any other value, including an unset default,
     * restores audio mode. Only the list for the chosen mode is loaded from AudioBiz.
     */
    private void restoreSetting() {
        if (getParentActivity().settingSaveEntity.getScriptType() == 2) {
            binding.rgSelectScript.check(R.id.rb_select_script_text);
            if (getParentActivity().settingSaveEntity.getScriptTextAnchorModeSelect() != null) {
                binding.llScriptAnchorMode.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getScriptTextAnchorModeSelect().getAvatarUrl()).into(binding.ivScriptAnchorModeHeader);
                binding.tvScriptAnchorModeType.setText(getParentActivity().settingSaveEntity.getScriptTextAnchorModeSelect().getName());
            }
            if (getParentActivity().settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) {
                binding.llScriptAuxiliaryAnchorMode.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect().getAvatarUrl()).into(binding.ivScriptAuxiliaryAnchorModeHeader);
                binding.tvScriptAuxiliaryAnchorModeType.setText(getParentActivity().settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect().getName());
            }
            // A modelTypeConfig of 1 means loop mode, matching saveScriptSelect; any other value
            // restores distribution mode with the saved percentages.
            if (getParentActivity().settingSaveEntity.getModelTypeConfig() == 1) {
                binding.rgTextModel.check(R.id.rb_text_loop_mode);
                // An empty saved loop time leaves the field as the layout defines it.
                if (!TextUtils.isEmpty(getParentActivity().settingSaveEntity.getModelLoopTime())) {
                    binding.etModelLoopTime.setText(getParentActivity().settingSaveEntity.getModelLoopTime());
                }
            } else {
                binding.rgTextModel.check(R.id.rb_text_distribution_mode);
                binding.tvScriptAnchorPercentage.setText((new StringBuilder("主播占比(")).append(getParentActivity().settingSaveEntity.getScriptTextAnchorPercentage()).append(")").toString());
                // Setting the anchor bar fires its listener, which already sets the auxiliary bar
                // to 100 minus that value; the explicit auxiliary set below then applies the
                // stored value. With a stored 60 and 40, both steps agree.
                binding.sbScriptAnchorPercentage.setProgress(getParentActivity().settingSaveEntity.getScriptTextAnchorPercentage());
                binding.tvScriptAuxiliaryAnchorPercentage.setText((new StringBuilder("助播占比(")).append(getParentActivity().settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage()).append(")").toString());
                binding.sbScriptAuxiliaryAnchorPercentage.setProgress(getParentActivity().settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage());
            }
            List<AudioEntity> audioEntityList = AudioBiz.getAudios(getParentActivity().libraryId);
            if (audioEntityList != null && !audioEntityList.isEmpty()) {
                for (int i = 0; i < audioEntityList.size(); i++) {
                    // Entries with a non-empty remark are text lines; the audio branch below keeps
                    // the opposite set.
                    if (!TextUtils.isEmpty(audioEntityList.get(i).getRemark())) {
                        scriptTextList.add(audioEntityList.get(i));
                    }
                }
            }
            scriptTextAdapter.notifyDataSetChanged();
        } else {
            binding.rgSelectScript.check(R.id.rb_select_script_audio);
            List<AudioEntity> audioEntityList = AudioBiz.getAudios(getParentActivity().libraryId);
            if (audioEntityList != null && !audioEntityList.isEmpty()) {
                for (int i = 0; i < audioEntityList.size(); i++) {
                    if (TextUtils.isEmpty(audioEntityList.get(i).getRemark())) {
                        scriptAudioList.add(audioEntityList.get(i));
                    }
                }
            }
            scriptAudioAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The lists are handed over by reference, so the parent sees later in-place edits to them.
     * Loop time is saved as raw text, without validation, and only for loop mode, while the
     * percentages are saved only for distribution mode.
     */
    public void saveScriptSelect() {
        if (binding.rgSelectScript.getCheckedRadioButtonId() == R.id.rb_select_script_audio) {
            //音频话术
            getParentActivity().settingSaveEntity.setScriptType(1);
            getParentActivity().scriptAudioList = scriptAudioList;
        } else {
            //文字话术
            getParentActivity().settingSaveEntity.setScriptType(2);
            getParentActivity().scriptTextList = scriptTextList;
            if (binding.rgTextModel.getCheckedRadioButtonId() == R.id.rb_text_loop_mode) {
                getParentActivity().settingSaveEntity.setModelTypeConfig(1);
                getParentActivity().settingSaveEntity.setModelLoopTime(binding.etModelLoopTime.getText().toString());
            } else {
                getParentActivity().settingSaveEntity.setModelTypeConfig(0);
                getParentActivity().settingSaveEntity.setScriptTextAnchorPercentage(binding.sbScriptAnchorPercentage.getProgress());
                getParentActivity().settingSaveEntity.setScriptTextAuxiliaryAnchorPercentage(binding.sbScriptAuxiliaryAnchorPercentage.getProgress());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled or failed picks are ignored.
        if (resultCode != -1) {
            return;
        }

        if (requestCode == REQUEST_CODE_CHOOSE) {
            // FilePicker returns its selection as a parcelable list under this key; each file
            // becomes one audio entry.
            List<EssFile> files = data.getParcelableArrayListExtra("extra_result_selection");

            for (EssFile file : files) {
                //文件绝对路径
                String path = file.getAbsolutePath();
                saveAudio(file.getName(), 1, 1, path);
            }
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies empty creation extras, so view models created through this fragment get no
        // default arguments or saved-state data from it.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onReceiveMsg(MessageEventBean bean) {
        // A recording finished elsewhere arrives as a file path and is added like an imported
        // file.
        if (bean.getType() == MessageEventType.QuickLiveScriptFreshTtsRecord) {
            String filePath = bean.getContent();
            saveAudio(new File(filePath).getName(), 1, 1, filePath);
        } else if (bean.getType() == MessageEventType.QuickLiveScriptTextWholeCreate) {
            if (!TextUtils.isEmpty(bean.getContent())) {
                // Whole-text content is split on the literal "<br>" tag. Blank pieces are skipped
                // and leading whitespace is trimmed, so "Hi<br> there<br>" yields "Hi" and
                // "there".
                String[] strList = bean.getContent().split("<br>");
                for (int i = 0; i < strList.length; i++) {
                    if (!TextUtils.isEmpty(strList[i].trim())) {
                        String str = strList[i].replaceAll("^[\\s\\n\\r]+", "").trim();
                        scriptTextStore(str);
                    }
                }
            }
        } else if (bean.getType() == MessageEventType.QuickLiveScriptTextChunk) {
            if (!TextUtils.isEmpty(bean.getContent())) {
                // Streamed chunks are split on real newlines, and the two-character sequence "/n"
                // is also removed. A piece that is empty after cleaning is skipped, so every
                // stored line has text.
                String[] strList = bean.getContent().split("\\n");
                for (int i = 0; i < strList.length; i++) {
                    if (!TextUtils.isEmpty(strList[i].trim())) {
                        String str = strList[i].replaceAll("^[\\s\\n\\r]+", "").replaceAll("/n", "").trim();
                        if (!TextUtils.isEmpty(str)) {
                            scriptTextStore(str);
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a new unsaved text entry at the end. Sort takes the current size, so with three entries
     * the new one gets sort 3, matching its index.
     */
    private void scriptTextStore(String content) {
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setRemark(content);
        audioEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        audioEntity.setSort(scriptTextList.size());
        scriptTextList.add(audioEntity);
        scriptTextAdapter.notifyDataSetChanged();
    }

    /**
     * Builds an audio entry from a file path. Extension and size come from FileUtils, and time is
     * the WAVUtils value divided by 1000 with integer truncation, so 65400 becomes 65. The callers
     * in this class pass weight 1 and sort 1. No remark is set, which keeps the entry in the audio
     * group on the next restore.
     */
    private void saveAudio(String name, int weight, int sort, String filePath) {
        String fileExt = FileUtils.getFileExtension(filePath);
        long size = FileUtils.getFileLength(filePath);
        int time = WAVUtils.getAudioDuration(filePath) / 1000;
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setName(name);
        audioEntity.setWeight(weight);
        audioEntity.setSort(sort);
        audioEntity.setFileExt(fileExt);
        audioEntity.setFilePath(filePath);
        audioEntity.setSize(size);
        audioEntity.setTime(time);
        audioEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        scriptAudioList.add(audioEntity);
        scriptAudioAdapter.notifyDataSetChanged();
    }

    /**
     * Relies on operatePosition having been set when the edit was opened; only that row is
     * redrawn.
     */
    private void scriptTextUpdate(String content) {
        scriptTextList.get(operatePosition).setRemark(content);
        scriptTextAdapter.notifyItemChanged(operatePosition);
    }

    /**
     * Second-level menu for importing files. The cover option is hidden, and the dialog cannot be
     * dismissed by back press or an outside tap, so it closes through its close icon or one of its
     * two options.
     */
    private void openBottomAudioFileSelect() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.BottomMenuDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_quick_live_data_list_3, null);
        TextView tvTitle = view.findViewById(R.id.tv_default_title);
        tvTitle.setText("操作");
        ImageView ivClose = view.findViewById(R.id.iv_default_cancel);
        ivClose.setOnClickListener(new DialogClickDispatcher(dialog, 10));
        TextView tvFileSelect = view.findViewById(R.id.tv_file_select);
        tvFileSelect.setText("文件选择");
        tvFileSelect.setOnClickListener(new ScriptSelectDialogClickListener(this, dialog, 0));
        TextView tvAudioFilter = view.findViewById(R.id.tv_audio_filter);
        tvAudioFilter.setText("音频筛选");
        tvAudioFilter.setOnClickListener(new ScriptSelectDialogClickListener(this, dialog, 1));
        TextView tvScriptCover = view.findViewById(R.id.three_quick_live_data_list_3);
        tvScriptCover.setVisibility(View.GONE);
        dialog.show();
        Window window = dialog.getWindow();
        CommonHelper.sizeDialogWindow(window, -2, 80, dialog, view);
    }

    //检查是否有文件读写权限
    private void checkPermissions() {
        ArrayList<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 30) {
            permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
        } else {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        openBottomAudioFileSelect();
                    }
                });
    }

    /**
     * First-level menu of the audio "new" button, with import and record options; the cover option
     * is hidden, and the dialog is non-cancelable as in the file menu.
     */
    private void openBottomScriptAudioSelect() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.BottomMenuDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_quick_live_data_list_2, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("音频话术");
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DialogClickDispatcher(dialog, 11));
        TextView tvImport = view.findViewById(R.id.tv_import);
        tvImport.setText("导入");
        TextView tvRecord = view.findViewById(R.id.tv_record);
        tvRecord.setText("录制");
        TextView tvScriptCover = view.findViewById(R.id.tv_script_cover);
        tvScriptCover.setVisibility(View.GONE);
        tvImport.setOnClickListener(new ScriptSelectConfirmClickListener(this, dialog, 0));
        tvRecord.setOnClickListener(new ScriptSelectConfirmClickListener(this, dialog, 1));
        dialog.show();
        Window window = dialog.getWindow();
        CommonHelper.sizeDialogWindow(window, -2, 80, dialog, view);
    }


    /**
     * Type 1 edits a text entry and any other value edits an audio entry. The fields are prefilled
     * from the entity, which is the list element itself, so a saved binding changes that list
     * entry directly.
     */
    private void showGoodsNameDialog(int type, int pos) {
        AudioEntity entity = type == 1 ? scriptTextList.get(pos) : scriptAudioList.get(pos);
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.BottomMenuDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_quick_live_data_list_4, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvSave = view.findViewById(R.id.tv_save);
        tvTitle.setText("绑定商品");
        tvSave.setText("确定绑定");
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> dialog.cancel());
        EditText etDouyinGoodsName = view.findViewById(R.id.et_douyin_goods_name);
        EditText etShipinhaoGoodsName = view.findViewById(R.id.et_shipinhao_goods_name);
        EditText etKuaishouGoodsName = view.findViewById(R.id.et_kuaishou_goods_name);
        EditText etMeituanGoodsName = view.findViewById(R.id.et_meituan_goods_name);
        EditText etTaobaoGoodsName = view.findViewById(R.id.et_taobao_goods_name);
        EditText etZhifubaoGoodsName = view.findViewById(R.id.et_zhifubao_goods_name);
        EditText etJingdongGoodsName = view.findViewById(R.id.et_jingdong_goods_name);
        EditText etXiaohongshuGoodsName = view.findViewById(R.id.et_xiaohongshu_goods_name);
        etDouyinGoodsName.setText(entity.getDouYinGoodsName());
        etShipinhaoGoodsName.setText(entity.getShipinhaoGoodsName());
        etKuaishouGoodsName.setText(entity.getKuaishouGoodsName());
        etMeituanGoodsName.setText(entity.getMeituanGoodsName());
        etTaobaoGoodsName.setText(entity.getTaobaoGoodsName());
        etZhifubaoGoodsName.setText(entity.getZhifubaoGoodsName());
        etJingdongGoodsName.setText(entity.getJingdongGoodsName());
        etXiaohongshuGoodsName.setText(entity.getXiaohongshuGoodsName());
        tvSave.setOnClickListener(new com.ralneno.aiyizhiboapp.ScriptSelectDialogClickListener(entity, etDouyinGoodsName, etShipinhaoGoodsName, etKuaishouGoodsName, etMeituanGoodsName, etTaobaoGoodsName, etZhifubaoGoodsName, etJingdongGoodsName, etXiaohongshuGoodsName, dialog, 1));
        dialog.show();
        Window window = dialog.getWindow();
        // The sheet uses the app's full width and half the screen height and sits at the bottom.
        window.setLayout(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight() / 2);
        // Clearing this flag lets the EditTexts in the dialog bring up the keyboard, while the
        // soft-input mode keeps it hidden until a field is tapped.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        window.setGravity(Gravity.BOTTOM);
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
    }


    /**
     * Plays the clip at operatePosition. An empty path only shows a toast. Any exception from
     * setup, prepare or start is logged, and the row's isPlaying flag is reset.
     */
    private void play() {
        if (StringUtils.isEmpty(scriptAudioList.get(operatePosition).getFilePath())) {
            ToastUtils.showLong("音频文件不存在，不能播放");
            return;
        }
        // The flag is set before setup so the adapter can show the playing state; the catch block
        // clears it again on failure.
        scriptAudioList.get(operatePosition).isPlaying = true;
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                    scriptAudioAdapter.notifyDataSetChanged();
                }
            });
            mMediaPlayer.setDataSource(scriptAudioList.get(operatePosition).getFilePath());
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            AtomicInteger index = new AtomicInteger();
            // The ticker fires at once and then every second on the main thread. Progress is a
            // percentage computed in long so the multiplication cannot overflow; 15000 ms of a
            // 60000 ms clip gives 25. progressStart counts ticks from 0.
            mDisposable = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                int progress = (int) ((long) mMediaPlayer.getCurrentPosition() * 100 / (long) mMediaPlayer.getDuration());
                scriptAudioList.get(operatePosition).progressCurrent = progress;
                scriptAudioList.get(operatePosition).progressStart = index.getAndIncrement();
                scriptAudioAdapter.notifyDataSetChanged();
            });
        } catch (Exception e) {
            LogUtil.getInstance().e("play", e.getMessage());
            scriptAudioList.get(operatePosition).isPlaying = false;
            ToastUtils.showLong("播放失败");
        }
    }

    /**
     * Resets every row rather than only operatePosition, disposes the ticker before releasing the
     * player so no tick reads a released player, and sets the player to null so the checks
     * elsewhere see no playback.
     */
    private void stop() {
        for (int i = 0; i < scriptAudioList.size(); i++) {
            scriptAudioList.get(i).isPlaying = false;
        }
        scriptAudioAdapter.notifyDataSetChanged();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the player and the ticker before the view goes away so neither outlives the
        // bindings it updates.
        stop();
        super.onDestroyView();
    }

    /**
     * Forwards to recordScriptAudio.
     */
    public static void onScriptSelectConfirm(ScriptSelectFragment owner, AlertDialog dialog, View v) {
        owner.recordScriptAudio(dialog, v);
    }

    /**
     * Recording goes through the shared launcher with the library id and type 1; the menu is
     * dismissed after launching.
     */
    private void recordScriptAudio(AlertDialog dialog, View v) {
        Intent intent = new Intent(getActivity(), AudioRecordActivity.class);
        intent.putExtra("libraryId", getParentActivity().libraryId);
        intent.putExtra("type", 1);
        launcher.launch(intent);
        dialog.dismiss();
    }

    /**
     * Forwards to importScriptAudio, which opens the import flow.
     */
    public static void onScriptSelectCancel(ScriptSelectFragment owner, AlertDialog dialog, View v) {
        owner.importScriptAudio(dialog, v);
    }

    /**
     * The permission request runs asynchronously, so this menu is dismissed while the file menu
     * opens from its callback.
     */
    private void importScriptAudio(AlertDialog dialog, View v) {
        checkPermissions();
        dialog.dismiss();
    }

    /**
     * Forwards to filterAudioFiles.
     */
    public static void confirmScriptDialog(ScriptSelectFragment owner, AlertDialog dialog, View v) {
        owner.filterAudioFiles(dialog, v);
    }

    /**
     * Lets the user pick files of the listed audio extensions; the selection returns to
     * onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private void filterAudioFiles(AlertDialog dialog, View v) {
        FilePicker.from(this).chooseForMimeType().setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE).start();
        dialog.dismiss();
    }

    /**
     * Forwards to selectAudioFile.
     */
    public static void dismissScriptDialog(ScriptSelectFragment owner, AlertDialog dialog, View v) {
        owner.selectAudioFile(dialog, v);
    }

    /**
     * Opens the system content chooser filtered to audio MIME types; the single picked URI comes
     * back through audioLauncher.
     */
    private void selectAudioFile(AlertDialog dialog, View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        audioLauncher.launch(intent);
        dialog.dismiss();
    }

    /**
     * Forwards an audio chooser result to handleFileResult.
     */
    public static void onFileResult(ScriptSelectFragment owner, ActivityResult result) {
        owner.handleFileResult(result);
    }

    /**
     * Converts the returned content URI to a File through UriUtils2 to get its name and absolute
     * path, then stores it as a new audio entry.
     */
    private void handleFileResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Uri uri = result.getData().getData();
            //文件绝对路径
            String path = UriUtils2.uri2File(uri).getAbsolutePath();
            saveAudio(UriUtils2.uri2File(uri).getName(), 1, 1, path);
        }
    }

    /**
     * Forwards a result that carries an audio list to handleAddResult.
     */
    public static void onAddResult(ScriptSelectFragment owner, ActivityResult result) {
        owner.handleAddResult(result);
    }

    /**
     * Replaces the whole audio list with the JSON list returned under "content". The clear and
     * addAll calls change the list the adapter was built with instead of assigning a new one.
     */
    private void handleAddResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                String content = data.getStringExtra("content");
                Type type = new TypeToken<List<AudioEntity>>() {
                }.getType();
                scriptAudioList.clear();
                scriptAudioList.addAll((Collection<AudioEntity>) CommonHelper.parseJson(content, type));
                scriptAudioAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Forwards a result that carries a text list to handleAllResult.
     */
    public static void onAllResult(ScriptSelectFragment owner, ActivityResult result) {
        owner.handleAllResult(result);
    }

    /**
     * Same replacement as handleAddResult but for the text list, so edits, deletions and
     * reordering made on the full-list screen take effect here.
     */
    private void handleAllResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                String content = data.getStringExtra("content");
                Type type = new TypeToken<List<AudioEntity>>() {
                }.getType();
                scriptTextList.clear();
                scriptTextList.addAll((Collection<AudioEntity>) CommonHelper.parseJson(content, type));
                scriptTextAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Forwards an edit-screen result to handleScriptResult.
     */
    public static void onScriptResult(ScriptSelectFragment owner, ActivityResult result) {
        owner.handleScriptResult(result);
    }

    /**
     * A returned type of "3" appends a new text entry; any other type, including null, overwrites
     * the entry at operatePosition.
     */
    private void handleScriptResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                String type = data.getStringExtra("type");
                String content = data.getStringExtra("content");
                if ("3".equals(type)) {
                    scriptTextStore(content);
                } else {
                    scriptTextUpdate(content);
                }
            }
        }
    }

    /**
     * Forwards an audio row child click to handleScriptAudioChildClick.
     */
    public static void onItemChildDelete(ScriptSelectFragment owner, BaseQuickAdapter adapter, View view, int position) {
        owner.handleScriptAudioChildClick(adapter, view, position);
    }

    /**
     * Returns true, so the long press is consumed.
     */
    public static boolean onScriptLongClick(ScriptSelectFragment owner, BaseQuickAdapter adapter, View view, int position) {
        return owner.handleScriptAudioLongClick(adapter, view, position);
    }

    /**
     * Forwards a text row child click to handleScriptTextChildClick.
     */
    public static void onItemChildEdit(ScriptSelectFragment owner, BaseQuickAdapter adapter, View view, int position) {
        owner.handleScriptTextChildClick(adapter, view, position);
    }

    /**
     * Copies all eight goods-name fields into the entity, including empty ones, so clearing a
     * field clears that binding, and then closes the dialog.
     */
    public static void onAudioEditConfirm(AudioEntity entity, EditText etDouyinGoodsName, EditText etShipinhaoGoodsName, EditText etKuaishouGoodsName, EditText etMeituanGoodsName, EditText etTaobaoGoodsName, EditText etZhifubaoGoodsName, EditText etJingdongGoodsName, EditText etXiaohongshuGoodsName, AlertDialog dialog, View v) {
        entity.setDouYinGoodsName(etDouyinGoodsName.getText().toString());
        entity.setShipinhaoGoodsName(etShipinhaoGoodsName.getText().toString());
        entity.setKuaishouGoodsName(etKuaishouGoodsName.getText().toString());
        entity.setMeituanGoodsName(etMeituanGoodsName.getText().toString());
        entity.setTaobaoGoodsName(etTaobaoGoodsName.getText().toString());
        entity.setZhifubaoGoodsName(etZhifubaoGoodsName.getText().toString());
        entity.setJingdongGoodsName(etJingdongGoodsName.getText().toString());
        entity.setXiaohongshuGoodsName(etXiaohongshuGoodsName.getText().toString());
        dialog.cancel();
    }

    /**
     * Closes the dialog without other effects.
     */
    public static void onDialogViewClick(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Closes the dialog without other effects.
     */
    public static void onDialogClick(AlertDialog dialog, View v) {
        dialog.cancel();
    }
}
