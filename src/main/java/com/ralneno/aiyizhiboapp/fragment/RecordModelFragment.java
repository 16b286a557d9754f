/*
 * Lists the user's cloned voices from the server and builds, in code, a dialog that collects a
 * model name, a language and a voice sample, then uploads them to create a new clone. The sample
 * comes either from a system file picker or from a recording dialog whose dismissal stops the
 * recorder. Both paths write samplePath and the tvSample label of the open create dialog, so
 * whichever happens last wins. The static methods take the fragment as an argument and read or
 * write the same fields. Confirming checks name, language and sample in that order, and a
 * successful upload closes the dialog and reloads the list.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.MyModelCreateAdapter;
import com.ralneno.aiyizhiboapp.base.AlertDialogActionClickListener;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MyVoiceCloneEntity;
import com.ralneno.aiyizhiboapp.beans.VoiceCloneEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentRecordModelBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.listener.SecondaryAdapter;
import okhttp3.Call;

/**
 * "My models": the user's cloned voices, and a dialog that trains a new one from a voice sample,
 * either an audio file picked from the device or one recorded here, in one of the languages the
 * "VoiceCloneEntity" argument offers.
 */
public class RecordModelFragment extends BaseFragment<FragmentRecordModelBinding> {

    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final List<MyVoiceCloneEntity> entities = new ArrayList<>();
    private MyModelCreateAdapter adapter;
    /**
     * Read from the "VoiceCloneEntity" argument; while it is null no language is offered and
     * confirming always stops at the language check.
     */
    private VoiceCloneEntity voiceCloneEntity;
    private ActivityResultLauncher<Intent> launcher;
    private AlertDialog createDialog;
    /**
     * Points at the sample label of the most recently built create dialog; picked and recorded
     * samples both write their file name here.
     */
    private TextView tvSample;
    /**
     * Null until a sample is picked or recorded, and reset each time the create dialog opens.
     */
    private String samplePath;
    /**
     * Non-null only while the record dialog is recording.
     */
    private MediaRecorder recorder;

    @Override
    public int setupView() {
        return R.layout.fragment_record_model;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            voiceCloneEntity = (VoiceCloneEntity) bundle.getSerializable("VoiceCloneEntity");
        }
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SecondaryAdapter(this, 20));
        adapter = new MyModelCreateAdapter(entities);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(adapter);
        binding.tvCreateModel.setOnClickListener(v -> showCreateDialog());
        loadData();
    }

    private void loadData() {
        RequestUtils.voiceCloneList(new JsonCallback<BaseEntity<List<MyVoiceCloneEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<MyVoiceCloneEntity>> entity, int id) {
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "voiceCloneList");
                // Only a successful response replaces the list; on failure the old rows stay and
                // the server message is shown.
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    entities.clear();
                    // A null data field leaves the list empty after the clear.
                    if (entity.data != null) {
                        entities.addAll(entity.data);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void showCreateDialog() {
        // Cleared so a sample chosen for an earlier dialog is not sent with this one.
        samplePath = null;
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 24, 48, 24);
        EditText etName = new EditText(getActivity());
        etName.setHint("请输入模型名称");
        TextView tvLanguage = new TextView(getActivity());
        tvLanguage.setHint("请选择语言");
        tvSample = new TextView(getActivity());
        tvSample.setHint("请选择或录制一段声音");
        TextView tvPick = new TextView(getActivity());
        tvPick.setText("选择音频文件");
        TextView tvRecord = new TextView(getActivity());
        tvRecord.setText("录制声音");
        TextView tvConfirm = new TextView(getActivity());
        tvConfirm.setText("确定");
        TextView tvCancel = new TextView(getActivity());
        tvCancel.setText("取消");
        // All seven views get the same vertical padding and are stacked in this order.
        for (View view : new View[]{etName, tvLanguage, tvSample, tvPick, tvRecord, tvConfirm, tvCancel}) {
            view.setPadding(0, 16, 0, 16);
            layout.addView(view);
        }
        // Kept in a field so the cancel path and a successful upload can dismiss this dialog.
        createDialog = new AlertDialog.Builder(getActivity()).setView(layout).create();
        tvLanguage.setOnClickListener(v -> showLanguageDialog(tvLanguage));
        tvPick.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("audio/*");
            launcher.launch(intent);
        });
        tvRecord.setOnClickListener(v -> showRecordDialog());
        tvConfirm.setOnClickListener(new ScriptTextWholeClickListener(this, etName, tvLanguage, 0));
        tvCancel.setOnClickListener(new FragmentClickDispatcher(this, 3));
        createDialog.show();
    }

    /** The languages come as code → name; the dialog lists the names. */
    private void showLanguageDialog(TextView tvLanguage) {
        ArrayList<String> names = new ArrayList<>();
        // Names are collected in the map's iteration order; the codes are dropped here and
        // recovered on confirm.
        if (voiceCloneEntity != null && voiceCloneEntity.getCloneVoiceLanguage() != null) {
            voiceCloneEntity.getCloneVoiceLanguage().forEach(new RecordModelPairConsumer(names));
        }
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 24, 48, 24);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(layout).create();
        for (String name : names) {
            TextView item = new TextView(getActivity());
            item.setText(name);
            item.setPadding(0, 16, 0, 16);
            // Only the display name is written to the label; confirm maps it back to its code by
            // comparing map values.
            item.setOnClickListener(v -> {
                tvLanguage.setText(name);
                dialog.dismiss();
            });
            layout.addView(item);
        }
        TextView cancel = new TextView(getActivity());
        cancel.setText("取消");
        cancel.setPadding(0, 16, 0, 16);
        cancel.setOnClickListener(new DialogClickDispatcher(dialog, 7));
        layout.addView(cancel);
        dialog.show();
    }

    /** Records while the dialog is up; closing it keeps the recording as the sample. */
    private void showRecordDialog() {
        // The sample goes to the app cache directory as "voice_clone_<millis>.m4a", a new file for
        // each recording.
        File file = new File(PathUtils.getInternalAppCachePath(), "voice_clone_" + System.currentTimeMillis() + ".m4a");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
            ToastUtils.showLong("无法录音：" + e.getMessage());
            return;
        }
        TextView stop = new TextView(getActivity());
        stop.setText("正在录音，点击结束");
        stop.setPadding(48, 48, 48, 48);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(stop).create();
        // Back presses and outside taps cannot close the dialog, so it closes only from code and
        // each close runs the dismiss listener below.
        dialog.setCancelable(false);
        stop.setOnClickListener(new AlertDialogActionClickListener(dialog, 15));
        dialog.setOnDismissListener(d -> {
            // onDestroy may already have released and cleared the recorder, in which case there is
            // nothing to stop.
            if (recorder == null) {
                return;
            }
            try {
                // stop throws when nothing valid was captured; samplePath then keeps its earlier
                // value.
                recorder.stop();
                samplePath = file.getAbsolutePath();
                tvSample.setText(file.getName());
            } catch (Exception e) {
                ToastUtils.showLong("录音失败");
            }
            // Released after either outcome so the microphone is freed.
            recorder.release();
            recorder = null;
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Destroying the fragment while the record dialog is up frees the microphone; the sample
        // is not kept.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        super.onDestroy();
    }

    public static void onRecordDialogCancel(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    static void onLanguageDialogCancel(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Dismisses the dialog held in createDialog, which showCreateDialog assigns.
     */
    static void onCreateModelCancel(RecordModelFragment fragment, View v) {
        fragment.createDialog.dismiss();
    }

    /**
     * The language code is ignored; only the display name goes into the list the language dialog
     * shows.
     */
    static void addLanguageName(List entries, String code, String name) {
        entries.add(name);
    }

    public static void onPickFileResult(RecordModelFragment fragment, ActivityResult result) {
        // A cancelled pick, or one without data, changes nothing.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Uri uri = result.getData().getData();
            // A content URI that cannot be resolved to a file yields null and is reported to the
            // user.
            File file = uri == null ? null : UriUtils.uri2File(uri);
            if (file == null) {
                ToastUtils.showLong("无法读取该文件");
                return;
            }
            // A picked file replaces any recorded sample, just as a later recording replaces a
            // picked file.
            fragment.samplePath = file.getAbsolutePath();
            fragment.tvSample.setText(file.getName());
        }
    }

    static void confirmCreateModel(RecordModelFragment fragment, EditText etName, TextView tvLanguage, View view) {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLong("请输入模型名称");
            return;
        }
        String language = null;
        if (fragment.voiceCloneEntity != null && fragment.voiceCloneEntity.getCloneVoiceLanguage() != null) {
            // Reverse lookup from the shown name to its code, e.g. a map {"zh": "中文"} with the
            // label "中文" yields "zh"; without a break, the last matching entry wins.
            for (Map.Entry<String, String> entry : fragment.voiceCloneEntity.getCloneVoiceLanguage().entrySet()) {
                if (entry.getValue().equals(tvLanguage.getText().toString())) {
                    language = entry.getKey();
                }
            }
        }
        // An untouched label shows only its hint, has empty text, and so matches no name unless
        // some name is empty.
        if (language == null) {
            ToastUtils.showLong("请选择语言");
            return;
        }
        if (fragment.samplePath == null) {
            ToastUtils.showLong("请选择或录制一段声音");
            return;
        }
        // The progress dialog is dismissed in both callbacks before anything else runs.
        fragment.showDialog();
        RequestUtils.voiceCloneStore(name, language, new File(fragment.samplePath), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                fragment.dismissDialog();
                ToastUtils.showLong(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                fragment.dismissDialog();
                LogUtil.getInstance().e("voiceCloneStore", response);
                // The raw response is parsed as a BaseEntity, and its message is shown whether or
                // not the upload succeeded.
                BaseEntity<?> entity = (BaseEntity<?>) CommonHelper.parseJson(response, BaseEntity.class);
                ToastUtils.showLong(entity.msg);
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    // On success the create dialog closes and the list reloads so the new model
                    // appears.
                    fragment.createDialog.dismiss();
                    fragment.loadData();
                }
            }
        });
    }
}
