/*
 * Shows the keyword list of one library, whose id arrives as an intent extra; the screen finishes
 * at once when that extra is missing. Rows come from KeywordBiz into mDatas, which the
 * KeywordAdapter shares, and every add, edit, record or delete path ends by reloading or by
 * editing mDatas in place, then refreshing the adapter. Tapping an audio chip plays it through one
 * shared MediaPlayer, using the row and chip indexes stored before each play() call. Adding audio
 * follows a fixed order: remember the row, request storage permission, pick a file, name it, then
 * save and bind it to that row. Listener objects created here reach the private handlers through
 * the static relay methods.
 */
package com.ralneno.aiyizhiboapp;

import androidx.activity.result.contract.ActivityResultContracts;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.adapter.KeywordAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityKeywordAudioBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.utils.UriUtils2;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能回复关键字+音频活动类
 */
public class KeywordAudioActivity extends BaseActivity<ActivityKeywordAudioBinding> {
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled, or has items
     * removed, but is never replaced.
     */
    private List<KeywordEntity> mDatas;

    private KeywordAdapter mAdapter;

    /**
     * Row whose add button was tapped last. It is read later by saveKeywordAudio, after the
     * permission request and both dialogs, to pick the keyword that receives the new audio.
     */
    private int mCurrentIndex = 0;

    /**
     * Read from EXTRA_LIBRARY_ID with a default of -1, so any value of -1 or below means no
     * library was passed.
     */
    private long libraryId;

    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";

    // 存放开始播放的音频子项的索引值，以便于在音频播放完成后通过索引值更改显示图标
    private int mCurrentPlayIndex = -1;
    /**
     * Both stay -1 until the first chip tap. stop() does not reset them, so after a clip finishes,
     * tapping the same chip again takes the same-item branch and replays it.
     */
    private int mCurrentPlayChildIndex = -1;

    /**
     * Null whenever nothing is loaded; stop() releases it and sets it back to null, so at most one
     * player exists at a time.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * recordLauncher opens AudioRecordActivity, launcher opens KeywordAudioEditActivity for both
     * adding and editing, and selectAudioLauncher opens the system audio picker.
     */
    private ActivityResultLauncher<Intent> recordLauncher;
    private ActivityResultLauncher<Intent> launcher;
    private ActivityResultLauncher<Intent> selectAudioLauncher;

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.keyword_audio));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 6));
        binding.rlStore.setOnClickListener(new ActivityClickDispatcher(this, 6));
        // 数据传递的处理
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1L);
        // Returning here also skips registering the launchers and creating mDatas, which is why
        // stop() checks mDatas for null when onDestroy runs after this early finish.
        if (libraryId <= -1) {
            finish();
            return;
        }
        // ActivityResultLauncher 合约初始化
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new KeywordAudioCallback(this, 1));
        recordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new KeywordAudioListener(this));
        selectAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new KeywordAudioCallback(this, 2));
        mDatas = new ArrayList<>();
        mAdapter = new KeywordAdapter(mDatas);
        // 无数据默认布局设置
        // 无数据空布局
        View empty = LayoutInflater.from(this)
                .inflate(R.layout.layout_empty, null);
        TextView emptyText = empty.findViewById(R.id.tv_empty_text);
        emptyText.setText("还没有智能回复~");

        mAdapter.setEmptyView(empty);
        mAdapter.setOnItemChildClickListener(new KeywordAudioListener(this));
        // Finds the row by comparing ids; if several rows match, the last one wins, and -1 remains
        // when none does. Example: with row 0, chip 1 playing, a tap on row 2, chip 0 takes the
        // else branch, which stops row 0, records 2 and 0, then plays.
        mAdapter.setChildItemClickCallBack((keywordEntity, childIndex) -> {
            int index = -1;
            for (int i = 0; i < mDatas.size(); i++) {
                if (keywordEntity.getId() == mDatas.get(i).getId()) {
                    index = i;
                }
            }
            // A second tap on the chip that played last toggles it: it stops if still playing,
            // otherwise it stops to clear flags and replays.
            if (mCurrentPlayIndex == index && mCurrentPlayChildIndex == childIndex) {
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    stop();
                } else {
                    // A chip with no audio id at that slot is not played; the tap only changes the
                    // stored indexes and redraws.
                    if (keywordEntity.getAudioIDs().get(childIndex) != null) {
                        // 先停止，将这里的停止数据回调到对象中去
                        stop();
                        // 再进行点击操作
                        AudioEntity audioEntity = keywordEntity.getAudios().get(childIndex);
                        String audioPath = audioEntity.getFilePath();
                        play(audioPath);
                    }
                }

            } else {
                stop();

                // The indexes must be set before play(), because play() marks the entity at these
                // positions as playing.
                mCurrentPlayIndex = index;
                mCurrentPlayChildIndex = childIndex;
                if (keywordEntity.getAudioIDs().get(childIndex) != null) {
                    AudioEntity audioEntity = keywordEntity.getAudios().get(childIndex);
                    String audioPath = audioEntity.getFilePath();
                    play(audioPath);
                }
            }
            // Redraws every row so the play icons follow the isPlaying flags that stop() and
            // play() just changed.
            mAdapter.notifyDataSetChanged();
        });
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();
    }

    // Entry points used by the listener classes that forward to this activity
    public static void startFilePicker(KeywordAudioActivity activity, AlertDialog alertDialog, View v) {
        activity.launchFilePicker(alertDialog, v);
    }

    public static void onAudioPicked(KeywordAudioActivity activity, ActivityResult result) {
        activity.onSelectAudioResult(result);
    }

    public static void onKeywordsLoaded(KeywordAudioActivity activity, List list) {
        activity.onKeywordsLoaded(list);
    }

    public static void onEditResult(KeywordAudioActivity activity, ActivityResult result) {
        activity.onEditResult(result);
    }

    public static void handleActivityResult(KeywordAudioActivity activity, ActivityResult result) {
        activity.onRecordResult(result);
    }

    public static void handleItemChildClick(KeywordAudioActivity activity, BaseQuickAdapter adapter, View view,
                                           int position) {
        activity.handleItemChildClick(adapter, view, position);
    }

    public static void cancelFileSelectDialog(AlertDialog alertDialog, View v) {
        cancelFileDialog(alertDialog, v);
    }

    public static void onChooseAudioClick(KeywordAudioActivity activity, AlertDialog alertDialog, View v) {
        activity.onChooseAudioClick(alertDialog, v);
    }

    /**
     * Shows the "msg" extra as a toast only when the editor returns RESULT_OK and the extra is not
     * empty.
     */
    private void onEditResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("msg"))) {
                ToastUtils.showLong(data.getStringExtra("msg"));
            }
            // The stored count is written in onKeywordsLoaded once the list is refreshed. The
            // reload below runs for every result code.
        }
        loadData();
    }

    /**
     * The list is reloaded only on RESULT_OK; a cancelled recording leaves it as it is.
     */
    private void onRecordResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            ToastUtils.showLong("保存成功！");
            loadData();
        }
    }

    /**
     * Turns the content Uri returned by the system picker into a file through UriUtils2 and opens
     * the naming dialog with its absolute path.
     */
    private void onSelectAudioResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            openBottomEditNameSelect(UriUtils2.uri2File(result.getData().getData()).getAbsolutePath());
        }
    }

    /**
     * A null or empty result leaves the old rows on screen and skips the count update. Deleting
     * the last keyword therefore writes its count of 0 in the delete handler itself, not here.
     */
    private void onKeywordsLoaded(List list) {
        stopRefresh();
        if (list != null && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
            LibraryBiz.updateItemCount(libraryId, mDatas.size());
        }
    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_add_keyword) {
            // The position is stored before the permission request because the save step runs
            // several callbacks later and has no other way to know the row.
            mCurrentIndex = position;
            checkPermissions();
        } else if (view.getId() == R.id.btn_play_reply) {
            Intent intent = new Intent(KeywordAudioActivity.this, AudioRecordActivity.class);
            intent.putExtra("libraryId", libraryId);
            intent.putExtra("keywordId", mDatas.get(position).getId());
            recordLauncher.launch(intent);
        } else if (view.getId() == R.id.btn_ht_menu) {
            // The whole keyword entity is passed to the editor as JSON, not only its id.
            String id = new Gson().toJson(mDatas.get(position));
            Intent intent = new Intent(KeywordAudioActivity.this, KeywordAudioEditActivity.class);
            intent.putExtra(KeywordAudioEditActivity.EXTRA_LIBRARY_ID, libraryId);
            intent.putExtra(KeywordAudioEditActivity.EXTRA_KEYWORD, id);
            launcher.launch(intent);
        } else if (view.getId() == R.id.line_add_child) {
            // On confirmation the keyword is deleted first, then each audio linked to it, and only
            // then is the row removed locally and the library count rewritten.
            openAlertDialog("是否删除回复关键字？", new OnClickListener<View>() {
                @Override
                public boolean onClick(View data) {
                    KeywordBiz.deleteKeyword(mDatas.get(position));
                    List<AudioEntity> list = mDatas.get(position).getAudios();
                    for (AudioEntity e : list) {
                        AudioBiz.deleteAudio(e);
                    }
                    mDatas.remove(position);
                    mAdapter.notifyItemRemoved(position);
                    LibraryBiz.updateItemCount(libraryId, mDatas.size());
                    return true;
                }
            });
        }
    }

    @Override
    public int setupView() {
        return R.layout.activity_keyword_audio;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                List<EssFile> mSelected = data.getParcelableArrayListExtra("extra_result_selection");
                openBottomEditNameSelect(mSelected.get(0).getAbsolutePath());
            }
        }
    }

    /**
     * Does nothing here; it is the first step of onKeywordsLoaded.
     */
    public void stopRefresh() {

    }

    /**
     * rl_store opens the editor with only the library id, so it has no keyword to edit; iv_left
     * returns RESULT_OK and closes.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.rl_store) {
            Intent intent = new Intent(this, KeywordAudioEditActivity.class);
            intent.putExtra(KeywordAudioEditActivity.EXTRA_LIBRARY_ID, libraryId);
            launcher.launch(intent);
        } else if (v.getId() == R.id.iv_left) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stop();
    }

    /**
     * Non-cancelable bottom dialog that asks for a name; submit refuses an empty field and only
     * then saves and dismisses, while the cancel icon closes it without saving.
     */
    private void openBottomEditNameSelect(String filePath) {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.BottomDialog).create();
        alertDialog.setCancelable(false);
        View dialogView = View.inflate(this, R.layout.dialog_bottom_input, null);
        TextView title = dialogView.findViewById(R.id.tv_title);
        TextView text = dialogView.findViewById(R.id.tv_text);
        TextView submit = dialogView.findViewById(R.id.tv_submit);
        title.setText("保存音频");
        text.setText("音频名称");
        submit.setText("确定");
        ImageView cancel = dialogView.findViewById(R.id.iv_cancel);
        cancel.setOnClickListener(v -> cancelEditNameDialog(alertDialog, v));
        EditText etInput = dialogView.findViewById(R.id.et_input);
        etInput.setHint("请输入音频名称");
        submit.setOnClickListener(v -> {
            if (UiHelper.isTextEmpty(etInput)) {
                ToastUtils.showLong("请输入音频名称");
                return;
            }
            saveKeywordAudio(etInput.getText().toString(), filePath);
            alertDialog.dismiss();
        });
        alertDialog.show();
        Window window = alertDialog.getWindow();
        UiHelper.setupDialogWindow(window, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, alertDialog, 3);
        CommonHelper.setDialogWindowContent(window, Gravity.BOTTOM, alertDialog, dialogView);
    }

    /**
     * Must match the check in onActivityResult, which is the only place FilePicker results are
     * read.
     */
    private static final int REQUEST_CODE_CHOOSE = 10011;

    /**
     * Offers two sources: FilePicker, whose result comes back through onActivityResult, and the
     * system content picker, whose result comes back through selectAudioLauncher. Each option
     * closes this dialog after launching.
     */
    private void openBottomFileSelect() {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.BottomDialog).create();
        alertDialog.setCancelable(false);
        View dialogView = View.inflate(this, R.layout.dialog_bottom_selelth, null);
        TextView title = dialogView.findViewById(R.id.tv_default_title);
        title.setText("操作");
        ImageView cancel = dialogView.findViewById(R.id.iv_default_cancel);
        cancel.setOnClickListener(v -> cancelFileDialog(alertDialog, v));
        TextView onLineTvTarget = dialogView.findViewById(R.id.tv_online_target);
        onLineTvTarget.setText("文件选择");
        onLineTvTarget.setOnClickListener(v -> launchFilePicker(alertDialog, v));
        TextView stickerTvTarget = dialogView.findViewById(R.id.tv_sticker_target);
        stickerTvTarget.setText("音频筛选");
        stickerTvTarget.setOnClickListener(v -> onChooseAudioClick(alertDialog, v));
        alertDialog.show();
        Window window = alertDialog.getWindow();
        CommonHelper.sizeDialogWindow(window, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, alertDialog, dialogView);
    }

    /**
     * API 30 and up asks for MANAGE_EXTERNAL_STORAGE, older versions for WRITE_EXTERNAL_STORAGE.
     * onResult opens the source dialog whatever allGranted holds.
     */
    private void checkPermissions() {
        ArrayList<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((ExplainReasonCallback) (scope, deniedList) ->
                        scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消"))
                .onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消"))
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList,
                                         List<String> deniedList) {
                        chooseAudio();
                    }
                });
    }

    private void chooseAudio() {
        openBottomFileSelect();
    }

    private void loadData() {
        // Passes a KeywordAudioCallback in mode 0 as the receiver of the keyword list for this
        // library.
        KeywordBiz.getKeywords(libraryId, new KeywordAudioCallback(this, 0));
    }

    /**
     * Precondition: mCurrentPlayIndex and mCurrentPlayChildIndex point at the entry being played.
     * An empty path shows a toast and returns before any flag is set.
     */
    private void play(String pathName) {
        // 播放音频文件
        if (StringUtils.isEmpty(pathName)) {
            ToastUtils.showLong("音频文件不存在，不能播放");
            return;
        }
        AudioEntity audioEntity =  mDatas.get(mCurrentPlayIndex).getAudios().get(mCurrentPlayChildIndex);
        audioEntity.isPlaying = true;
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On completion the player is released and the icons are redrawn, so the chip
                    // goes back to its idle look.
                    stop();
                    mAdapter.notifyDataSetChanged();
                }
            });
            mMediaPlayer.setDataSource(pathName);
            // prepare() is the blocking form, so start() only runs once the file is loaded; any
            // failure lands in the catch, which clears the flag and releases the player.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
            ToastUtils.showLong("播放失败");
        }
    }

    public static void cancelEditNameDialog(AlertDialog alertDialog, View v) {
        alertDialog.cancel();
    }

    /**
     * Derives format, byte size and a time value from the file. The result of
     * WAVUtils.getWavLength goes through integer division by 1000, so 2500 becomes 2.
     */
    private void saveKeywordAudio(String name, String filePath) {
        String format = FileUtils.getFileExtension(filePath);
        long size = FileUtils.getFileLength(filePath);
        int time = WAVUtils.getWavLength(filePath) / 1000;

        AudioEntity entity = new AudioEntity();
        entity.setName(name);
        entity.setFileExt(format);
        entity.setFilePath(filePath);
        entity.setSize(size);
        entity.setTime(time);
        // The new audio row's id is bound to the keyword at mCurrentIndex, then the list reloads
        // to show it.
        long audioId = AudioBiz.addAudio(entity);
        KeywordBiz.bindAudio(mDatas.get(mCurrentIndex).getId(), audioId);
        ToastUtils.showLong("保存成功！");
        loadData();
    }

    private static void cancelFileDialog(AlertDialog alertDialog, View v) {
        alertDialog.cancel();
    }

    /**
     * Limits the picker to the listed audio extensions and to one file, tagged with
     * REQUEST_CODE_CHOOSE so onActivityResult can find it.
     */
    private void launchFilePicker(AlertDialog alertDialog, View v) {
        FilePicker.from(this)
                .chooseForMimeType()
                .setFileTypes("mp3", "wav",
                        "flac", "aac",
                        "ogg", "wma",
                        "aiff")
                .requestCode(REQUEST_CODE_CHOOSE)
                .setMaxCount(1)
                .start();
        alertDialog.dismiss();
    }

    private void onChooseAudioClick(AlertDialog alertDialog, View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        selectAudioLauncher.launch(intent);
        alertDialog.dismiss();
    }

    /**
     * Clears isPlaying on every audio of every keyword, not just the current one, then stops and
     * releases the player. The stored play indexes are left untouched.
     */
    private void stop() {
        // 停止播放的数据清理
        if (mDatas == null) {
            return;
        }
        for (KeywordEntity k : mDatas) {
            for (AudioEntity audio : k.getAudios()) {
                audio.isPlaying = false;
            }
        }
        if (mMediaPlayer != null) {
            // stop() is called only while the player is playing, but release() runs in every case,
            // so a prepared but idle player is also freed.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
