/*
 * Toggles one MediaRecorder from the record button, writing an AAC file into a folder under the
 * external music directory, and on save turns the last good recording into a database audio entry.
 * The recorder field doubles as the recording state, and recordPath holds the file to save.
 * Because save stops a running recording first, the start, stop, save order holds even when the
 * user never taps stop.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.Activity;
import android.media.MediaRecorder;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.AudioRecordActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentAudioRecordBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;

import java.io.File;

/**
 * The recording tab of AudioRecordActivity: records from the microphone and saves the clip as an
 * audio of the activity's library (and of its keyword when one is given), then closes with
 * RESULT_OK.
 */
public class AudioRecordFragment extends BaseFragment<FragmentAudioRecordBinding> {

    /**
     * Non-null exactly while a recording runs; the record button starts or stops depending on it.
     */
    private MediaRecorder recorder;
    /**
     * Set only after start succeeds and kept after stop; a failed stop clears it, while a failed
     * start leaves any earlier path in place.
     */
    private String recordPath;

    public static AudioRecordFragment newInstance() {
        return new AudioRecordFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_audio_record;
    }

    @Override
    public void initView() {
        binding.tvRecord.setOnClickListener(v -> {
            if (recorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        });
        binding.tvSave.setOnClickListener(v -> save());
    }

    private void startRecord() {
        File dir = new File(PathUtils.getExternalMusicPath(), "Audios");
        FileUtils.createOrExistsDir(dir);
        // The file is named by the current millisecond time, as "<millis>.m4a", so each recording
        // gets a new file.
        File file = new File(dir, System.currentTimeMillis() + ".m4a");
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, encoder, output file,
            // prepare, start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Any step after construction can throw, so the recorder is released and cleared, and
            // the button offers "start" again.
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
            ToastUtils.showLong("无法录音：" + e.getMessage());
            return;
        }
        recordPath = file.getAbsolutePath();
        binding.tvRecord.setText(R.string.ai_record_stop);
    }

    private void stopRecord() {
        try {
            // stop throws when no valid audio was captured, such as a stop right after start; the
            // path is then dropped so save refuses the file.
            recorder.stop();
        } catch (Exception e) {
            recordPath = null;
            ToastUtils.showLong("录音失败");
        }
        // Released on both outcomes, since a stopped recorder is not reused here.
        recorder.release();
        recorder = null;
        binding.tvRecord.setText(R.string.ai_record_start);
    }

    private void save() {
        if (recorder != null) {
            stopRecord();
        }
        if (recordPath == null) {
            ToastUtils.showLong("请先录制音频");
            return;
        }
        String name = binding.etAudioName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            // A blank name falls back to the file's base name, which is the millisecond stamp.
            name = FileUtils.getFileNameNoExtension(recordPath);
        }
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setName(name);
        audioEntity.setWeight(1);
        audioEntity.setSort(0);
        audioEntity.setFileExt(FileUtils.getFileExtension(recordPath));
        audioEntity.setFilePath(recordPath);
        audioEntity.setSize(FileUtils.getFileLength(recordPath));
        // The duration is integer-divided by 1000, so 2500 becomes 2.
        audioEntity.setTime(WAVUtils.getAudioDuration(recordPath) / 1000);
        long audioId = AudioBiz.addAudio(audioEntity);
        AudioRecordActivity activity = (AudioRecordActivity) getActivity();
        // An id of -1 means the activity was opened without that target, so that binding is
        // skipped.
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
    public void onDestroy() {
        // Frees the microphone if the fragment goes away mid-recording; that file is never saved.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        super.onDestroy();
    }
}
