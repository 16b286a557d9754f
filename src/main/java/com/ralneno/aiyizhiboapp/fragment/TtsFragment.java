/*
 * Wires the text box, voice list and three sliders, then starts three requests: the voice groups,
 * the user's balance and the synthesis price. Group tabs drive voice loading, and a finished load
 * selects its first voice, which rescales the sliders through setRange. Each slider's listener
 * writes speechRate, pitchRate or volume, the values submit sends along with the text and the
 * voice. After a successful submit the balance label is refreshed from the response. Inside
 * AudioRecordActivity the result is then downloaded and stored locally; otherwise a done dialog
 * appears.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.tabs.TabLayout;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.ralneno.aiyizhiboapp.AudioRecordActivity;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.CreateFormActivity;
import com.ralneno.aiyizhiboapp.PowerActivity;
import com.ralneno.aiyizhiboapp.PowerUseBaseActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.TtsActivity;
import com.ralneno.aiyizhiboapp.adapter.VoiceAdapter;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AppPowerInfoEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.TtsGroupEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.databinding.FragmentTtsBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.listener.SecondaryAdapter;
import okhttp3.Call;

/**
 * Speech synthesis: the user writes (or has the AI write) a text, picks a voice from the group
 * tabs, sets speed, pitch and volume within the voice's ranges and submits it. The server charges
 * compute credit (power) per synthesis and refuses when the balance is short; the balance and the
 * price are shown above the button.
 */
public class TtsFragment extends BaseFragment<FragmentTtsBinding> {

    /**
     * Replaced wholesale by the server's list; a tab's position indexes into it.
     */
    private List<TtsGroupEntity> groupEntities = new ArrayList<>();
    /**
     * The adapter holds this same list, so it is changed in place.
     */
    private final List<TtsModelEntity> voiceEntities = new ArrayList<>();
    private VoiceAdapter voiceAdapter;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Null until a voice is selected; submit refuses to run without one.
     */
    private TtsModelEntity currentVoice;
    /**
     * Like pitchRate and volume, written only by ValueListener as the range minimum plus the
     * progress, and 0 before any voice is selected.
     */
    private int speechRate;
    private int pitchRate;
    private int volume;
    /** The audition of a voice row's play control; one at a time. */
    public SimpleExoPlayer player;

    public static TtsFragment newInstance() {
        return new TtsFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_tts;
    }

    @Override
    public void initView() {
        // The AI form answers with the written text under "content".
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SecondaryAdapter(this, 19));

        // The four views share this one listener instance.
        View.OnClickListener clickListener = new FragmentClickDispatcher(this, 7);
        binding.llAICreate.setOnClickListener(clickListener);
        binding.rlStore.setOnClickListener(clickListener);
        binding.tvRecharge.setOnClickListener(clickListener);
        binding.tvUseBase.setOnClickListener(clickListener);

        binding.etTtsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character, spaces included, so "你好 " shows "3字".
                binding.tvTTSNumber.setText(s.length() + "字");
            }
        });
        // AudioRecordActivity opens on this tab with a text to speak.
        if (getActivity() != null && getActivity().getIntent() != null) {
            String content = getActivity().getIntent().getStringExtra("content");
            if (!TextUtils.isEmpty(content)) {
                binding.etTtsText.setText(content);
            }
        }

        voiceAdapter = new VoiceAdapter(voiceEntities);
        voiceAdapter.setOnItemClickListener((adapter, view, position) -> selectVoice(position));
        voiceAdapter.setOnItemChildClickListener((adapter, view, position) -> play(position));
        binding.rvVoice.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvVoice.setAdapter(voiceAdapter);

        binding.tlType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions line up with groupEntities because the tabs are added in list
                // order.
                loadVoices(groupEntities.get(tab.getPosition()).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.sbSpeechSpeed.setOnSeekBarChangeListener(new ValueListener(binding.tvSpeedValue, 0));
        binding.sbTone.setOnSeekBarChangeListener(new ValueListener(binding.tvToneValue, 1));
        binding.sbVolume.setOnSeekBarChangeListener(new ValueListener(binding.tvVolumeValue, 2));

        loadGroups();
        userInfo();
        userPower();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llAICreate) {
            // Started through the launcher so the text the form writes comes back as a result.
            launcher.launch(new Intent(getActivity(), CreateFormActivity.class));
        } else if (id == R.id.rl_store) {
            submit();
        } else if (id == R.id.tv_recharge) {
            startActivity(new Intent(getActivity(), PowerActivity.class));
        } else if (id == R.id.tv_use_base) {
            startActivity(new Intent(getActivity(), PowerUseBaseActivity.class));
        }
    }

    /** Closes the dialog shown after a synthesis. */
    public static void onDialogClick(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    public static void handleActivityResult(TtsFragment fragment, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            // Replaces whatever was typed; a missing "content" extra leaves the field empty.
            fragment.binding.etTtsText.setText(result.getData().getStringExtra("content"));
        }
    }

    private void loadGroups() {
        RequestUtils.ttsGroup(new JsonCallback<BaseEntity<List<TtsGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsGroupEntity>> entity, int requestId) {
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "ttsGroup");
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    groupEntities = entity.data;
                    // Adding the first tab selects it, which loads its voices.
                    for (int i = 0; i < groupEntities.size(); i++) {
                        binding.tlType.addTab(binding.tlType.newTab().setText(groupEntities.get(i).getName()));
                    }
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void loadVoices(int groupId) {
        // The loading indicator is dismissed in both callbacks.
        showDialog();
        RequestUtils.ttsModel(groupId, 0, new JsonCallback<BaseEntity<List<TtsModelEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsModelEntity>> entity, int requestId) {
                dismissDialog();
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    voiceEntities.clear();
                    // The group's voices replace the previous group's rows.
                    voiceEntities.addAll(entity.data);
                    voiceAdapter.notifyDataSetChanged();
                    // Auto-selecting the first voice keeps currentVoice and the sliders matched to
                    // a shown voice; an empty group leaves currentVoice as the previous group's
                    // voice.
                    if (!voiceEntities.isEmpty()) {
                        selectVoice(0);
                    }
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                dismissDialog();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /** Plays the voice's audition, as the model page does; a new audition ends the last one. */
    private void play(int position) {
        // The previous player is stopped and released before a new one is built, so only one
        // audition plays.
        stopAudition();
        try {
            player = new SimpleExoPlayer.Builder(getActivity()).build();
            // The data source factory is given "use-agent" as its user agent, and playback starts
            // once the source is ready.
            player.prepare(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(getActivity(), "use-agent"))
                    .createMediaSource(Uri.parse(voiceEntities.get(position).getAuditionUrl())));
            player.setPlayWhenReady(true);
        } catch (Exception e) {
            LogUtil.getInstance().e("play", e.getMessage());
            ToastUtils.showLong("播放失败");
        }
    }

    private void stopAudition() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the audition player with the fragment.
        stopAudition();
        super.onDestroy();
    }

    /** Checks the voice and sets each slider to the voice's range and default. */
    private void selectVoice(int position) {
        // Exactly one row ends up checked, the one at the given position.
        for (int i = 0; i < voiceEntities.size(); i++) {
            voiceEntities.get(i).setChecked(i == position);
        }
        voiceAdapter.notifyDataSetChanged();
        // The sliders and the submitted voice both follow this entry.
        currentVoice = voiceEntities.get(position);
        setRange(binding.sbSpeechSpeed, currentVoice.getSpeechRateRange(), currentVoice.getSpeechRateDefault());
        setRange(binding.sbTone, currentVoice.getPitchRateRange(), currentVoice.getPitchRateDefault());
        setRange(binding.sbVolume, currentVoice.getVolumeRange(), currentVoice.getVolumeDefault());
    }

    private static void setRange(SeekBar seekBar, List<Float> range, Integer value) {
        // Range bounds are truncated to ints; a missing range gives 0..100, and a range of [0.5,
        // 2.0] becomes 0..2.
        int min = range == null || range.isEmpty() ? 0 : range.get(0).intValue();
        int max = range == null || range.size() < 2 ? 100 : range.get(1).intValue();
        // The minimum is kept in the tag because a SeekBar counts from 0; ValueListener adds it
        // back.
        seekBar.setTag(min);
        seekBar.setMax(max - min);
        // E.g. range [-500, 500] with default 0 gives max 1000 and progress 500, which the
        // listener shows as 500 + (-500) = 0; a null default puts the slider at the minimum.
        int progress = (value == null ? min : value) - min;
        // The listener runs only when the progress changes, so it is moved off the target first;
        // a voice whose default lands where the last one was still gets its own value.
        seekBar.setProgress(progress == 0 ? 1 : 0);
        seekBar.setProgress(progress);
    }

    private void submit() {
        // Trimmed text is what gets sent and checked for emptiness.
        String content = binding.etTtsText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showLong("请输入要合成的文本");
            return;
        }
        if (currentVoice == null) {
            ToastUtils.showLong("请选择声音");
            return;
        }
        String fileName = binding.etFileName.getText().toString().trim();
        if (TextUtils.isEmpty(fileName)) {
            // A blank file name becomes the current millisecond time.
            fileName = String.valueOf(System.currentTimeMillis());
        }
        // Copied to an effectively final local so the callback can use it.
        String name = fileName;
        showDialog();
        // types 2 is a script synthesis, priced as power_tts_script; the live console sends 1.
        RequestUtils.ttsSubmit("2", content, currentVoice.getVoice(), fileName, speechRate, pitchRate, volume, new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> entity, int requestId) {
                dismissDialog();
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "ttsSubmit");
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    // The response carries the balance after the charge, so the label updates
                    // without another request.
                    binding.tvPowerCount.setText("账户:" + entity.user_power);
                    // Only inside AudioRecordActivity is the result stored locally; elsewhere the
                    // done dialog is shown.
                    if (getActivity() instanceof AudioRecordActivity) {
                        storeAudio(entity.data, name);
                        return;
                    }
                    showDoneDialog(entity.msg);
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                dismissDialog();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * Inside AudioRecordActivity the synthesized audio is downloaded and stored like a recording:
     * into the library and keyword the activity was opened for.
     */
    private void storeAudio(String url, String name) {
        showDialog();
        // Saved as "<name>.wav" in the same "Audios" folder the recording tab uses.
        RequestUtils.getFile(url, new FileCallBack(PathUtils.getExternalMusicPath() + File.separator + "Audios", name + ".wav") {
            @Override
            public void onResponse(File file, int requestId) {
                dismissDialog();
                AudioEntity audioEntity = new AudioEntity();
                audioEntity.setName(name);
                audioEntity.setWeight(1);
                audioEntity.setSort(0);
                audioEntity.setFileExt(FileUtils.getFileExtension(file.getPath()));
                audioEntity.setFilePath(file.getPath());
                audioEntity.setSize(FileUtils.getFileLength(file.getPath()));
                // The duration is integer-divided by 1000, so 2500 becomes 2.
                audioEntity.setTime(WAVUtils.getAudioDuration(file.getPath()) / 1000);
                long audioId = AudioBiz.addAudio(audioEntity);
                AudioRecordActivity activity = (AudioRecordActivity) getActivity();
                // An id of -1 means the activity has no such target, so that binding is skipped.
                if (activity.libraryId != -1) {
                    AudioBiz.bindAudio(activity.libraryId, audioId);
                }
                if (activity.keywordId != -1) {
                    KeywordBiz.bindAudio(activity.keywordId, audioId);
                }
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                dismissDialog();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /** Tells the user the audio is under the records tab, which it selects inside TtsActivity. */
    private void showDoneDialog(String msg) {
        // Shows the server's message, or a fixed success text when the message is empty.
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setMessage(TextUtils.isEmpty(msg) ? "合成成功" : msg).create();
        TextView confirm = new TextView(getActivity());
        confirm.setText("确定");
        confirm.setPadding(48, 24, 48, 24);
        confirm.setOnClickListener(new DialogClickDispatcher(dialog, 14));
        dialog.setView(confirm);
        dialog.show();
        if (getActivity() instanceof TtsActivity) {
            ((TtsActivity) getActivity()).setTab(2);
        }
    }

    private void userInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> entity, int requestCode) {
                if (entity.status == 1) {
                    AppApplication.userInfo = entity.data;
                    // Shows the balance from the user record, and caches that record on the
                    // application.
                    binding.tvPowerCount.setText("账户:" + AppApplication.userInfo.getPowerCount().toString());
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void userPower() {
        RequestUtils.appPower(new JsonCallback<BaseEntity<AppPowerInfoEntity>>() {
            @Override
            public void onResponse(BaseEntity<AppPowerInfoEntity> entity, int requestCode) {
                if (entity.status == 1) {
                    // Shows the per-synthesis price read from the script price field.
                    binding.tvPowerUse.setText("消耗:" + entity.data.getPowerTtsScript() + "/次");
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /** Shows a slider's value (its range minimum plus progress) and keeps it for the submit. */
    private class ValueListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * The label next to the slider that shows the computed value.
         */
        private final TextView valueView;
        /**
         * Selects the field to write: 0 is speed, 1 is pitch, and any other value is volume.
         */
        private final int which;

        ValueListener(TextView valueView, int which) {
            this.valueView = valueView;
            this.which = which;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // A slider with no tag is treated as having a minimum of 0.
            int value = progress + (seekBar.getTag() == null ? 0 : (Integer) seekBar.getTag());
            valueView.setText(String.valueOf(value));
            if (which == 0) {
                speechRate = value;
            } else if (which == 1) {
                pitchRate = value;
            } else {
                volume = value;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
