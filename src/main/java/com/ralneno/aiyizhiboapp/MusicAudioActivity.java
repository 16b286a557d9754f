/*
 * Shows and manages the audio entries of one library, picked by the id in the launching intent.
 * Entries load through MusicBiz into mDatas, which backs the adapter. Audio imported through the
 * system picker or FilePicker goes through saveMusicAudio, which writes a music row and an audio
 * row and binds them; the library's item count is then updated and the list reloads. Tapping a row
 * plays it with a single MediaPlayer, and mCurrentIndex links the tapped or long-pressed row to
 * playback, edit and delete. Static package-level methods take the activity as a parameter and
 * call its private handlers, so code outside the instance can reach them.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.ralneno.aiyizhiboapp.adapter.MusicAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityMusicAudioBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.utils.UriUtils2;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.io.File;
import androidx.activity.result.ActivityResult;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MusicAudioActivity extends BaseActivity<ActivityMusicAudioBinding> {
    /**
     * Intent extra key under which the caller passes the library id; a missing extra reads as -1.
     */
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";

    /**
     * Id of the library whose entries are listed; it is used for loading, saving and item-count
     * updates.
     */
    private long libraryId;
    private List<MusicEntity> mDatas;
    private MusicAdapter mAdapter;
    private MediaPlayer mMediaPlayer;
    /**
     * Row used by playback and by the edit and delete menus; -1 means no row has been chosen yet.
     */
    private int mCurrentIndex = -1;
    private androidx.activity.result.ActivityResultLauncher<Intent> selectAudioLauncher;
    private androidx.activity.result.ActivityResultLauncher<Intent> permissionLauncher;
    /**
     * Request code that FilePicker results carry back into onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 10011;

    @Override
    public int setupView() {
        return R.layout.activity_music_audio;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.audio));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.btnImport.setOnClickListener(this::onClick);

        // A missing extra falls back to -1, and any id of -1 or below closes the screen before the
        // list or launchers are set up.
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);
        if (libraryId <= -1) {
            finish();
            return;
        }

        // AndroidX requires registerForActivityResult to run before the activity reaches STARTED,
        // so both launchers must stay in setup and cannot move into click handlers.
        selectAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MusicAudioLongClickListener(this));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Continues to the source chooser only if all-files access was actually
                    // granted on the settings screen.
                    if (Environment.isExternalStorageManager()) {
                        chooseAudio();
                    }
                });

        mDatas = new ArrayList<>();
        mAdapter = new MusicAdapter(mDatas);

        View emptyView = LayoutInflater.from(MusicAudioActivity.this).inflate(R.layout.layout_complete_empty, null);
        TextView tvMsg = emptyView.findViewById(R.id.ms_msg);
        tvMsg.setText("还没有音频~请导入音频");

        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new MusicAudioCallbackListener(this));
        mAdapter.setOnItemLongClickListener(new MusicAudioLongClickListener(this));

        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(MusicAudioActivity.this));
        binding.swipeTarget.setAdapter(mAdapter);

        // Loads the stored entries first, then asks the media scanner to index downloaded mp3
        // files.
        loadData();

        refreshFileManage();
    }

    /**
     * Lets code outside the instance forward a system-picker result to the private handler.
     */
    static void onAudioSelected(MusicAudioActivity activity, ActivityResult result) {
        activity.onAudioSelected(result);
    }

    private void onAudioSelected(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            Uri uri = data.getData();

            // uri2File returns null when the Uri can't be mapped to a file; in that case nothing
            // is saved and the count is left as it is.
            File file = UriUtils2.uri2File(uri);
            if (file == null) {
                return;
            }
            String audioPath = file.getAbsolutePath();
            saveMusicAudio(file.getName(), audioPath);

            // mDatas still holds the list from the last load, so one is added for the new entry; 4
            // loaded items give a count of 5.
            int itemCount = mDatas.size() + 1;
            LibraryBiz.updateItemCount(libraryId, itemCount);
            loadData();
        }
    }

    static void onItemClick(MusicAudioActivity activity, BaseQuickAdapter adapter, View view, int postion) {
        activity.onItemClick(adapter, view, postion);
    }

    /**
     * Tapping a different row stops whatever is playing and starts that row. Tapping the same row
     * toggles: it restarts if the player is gone, silent or the row's flag is off, and stops
     * otherwise.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int postion) {
        if (mCurrentIndex != postion) {
            stop();

            String path = mDatas.get(postion).getAudio().getFilePath();
            mCurrentIndex = postion;
            play(path);
        } else {
            // Example: row 2 is playing and row 2 is tapped again; the player exists, is playing
            // and the flag is set, so only stop() runs.
            if (mMediaPlayer == null || (!mMediaPlayer.isPlaying()) || !mDatas.get(postion).isPlaying) {
                stop();

                String path = mDatas.get(postion).getAudio().getFilePath();
                mCurrentIndex = postion;
                play(path);
            } else {
                stop();
            }
        }

        // Redraws every row, because stop() may clear the playing flag on a row other than the
        // tapped one.
        mAdapter.notifyDataSetChanged();
    }

    static boolean onItemLongClick(MusicAudioActivity activity, BaseQuickAdapter adapter, View view, int position) {
        return activity.onItemLongClick(adapter, view, position);
    }

    /**
     * Records the pressed row so the menu actions that follow act on it; this also becomes the row
     * that later tap toggling compares against.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        mCurrentIndex = position;
        openBottomMenu();

        return true;
    }

    private void chooseAudio() {
        openBottomFileSelect();
    }

    private void loadData() {
        // Results arrive through the listener object, which hands them on to onMusicsLoaded.
        MusicBiz.getMusics(libraryId, new MusicAudioCallbackListener(this));
    }

    static void onMusicsLoaded(MusicAudioActivity activity, List list) {
        activity.onMusicsLoaded(list);
    }

    private void onMusicsLoaded(List list) {
        stopRefresh();
        // A null or empty result leaves mDatas and the adapter unchanged; only a non-empty list
        // replaces the contents.
        if (list != null && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void stopRefresh() {

    }

    /**
     * Clears the playing flag on every row, then stops and releases the player. Setting the field
     * to null is how play and onItemClick tell that no player exists.
     */
    private void stop() {
        for (int i = 0; mDatas != null && i < mDatas.size(); i++) {
            mDatas.get(i).isPlaying = false;
        }

        if (this.mMediaPlayer != null) {
            // stop() is only called while the player is playing; release() runs in every case.
            if (this.mMediaPlayer.isPlaying()) {
                this.mMediaPlayer.stop();
            }
            this.mMediaPlayer.release();
            this.mMediaPlayer = null;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnImport:
                checkPermissions();
                break;
            case R.id.iv_left:
                // Reports RESULT_OK to the caller before closing, the same way the back key does.
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reports RESULT_OK just as the toolbar arrow does; other keys fall through without
        // finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK)
            return;

        // FilePicker returns the chosen files as a parcelable list under this key. Each file is
        // saved on its own, and the count adds the number picked to the loaded size, so 2 loaded
        // plus 3 picked gives 5.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            ArrayList<EssFile> files = data.getParcelableArrayListExtra("extra_result_selection");
            for (EssFile f : files) {
                saveMusicAudio(f.getName(), f.getAbsolutePath());
            }

            int itemCount = mDatas.size() + files.size();
            LibraryBiz.updateItemCount(libraryId, itemCount);
            loadData();
        }
    }

    @Override
    public void onReceiveMsg(MessageEventBean messageEventBean) {
        // Other screens can post freshMusicList to make this list reload; other event types are
        // ignored.
        if (messageEventBean.getType() == MessageEventType.freshMusicList) {
            loadData();
        }
    }

    private void checkPermissions() {
        ArrayList<String> needPermissions = new ArrayList<>();
        // From Android 11 (API 30), broad file access needs MANAGE_EXTERNAL_STORAGE; older
        // versions ask for WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            needPermissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        PermissionX.init(MusicAudioActivity.this).permissions(needPermissions).onExplainRequestReason(new ExplainReasonCallback() {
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
                // The source chooser opens whether or not the permissions were granted.
                chooseAudio();
            }
        });
    }

    // Asks the media scanner to index the mp3 files in the WeiXin download folder
    private void refreshFileManage() {
        ArrayList<File> files = Utils.getAllFiles(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() +
                File.separator + "WeiXin", ".mp3");
        // Sends one scan broadcast per mp3 found, so that each file can be indexed by the media
        // scanner.
        for (int i = 0; i < files.size(); i++) {
            Uri fileUri = Uri.fromFile(files.get(i));
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri);
            sendBroadcast(intent);
        }
    }

    /**
     * Expects stop() to have run first and mCurrentIndex to point at the row being played. An
     * empty path only shows a toast, so no player is created and the row's flag stays off.
     */
    private void play(String path) {
        if (StringUtils.isEmpty(path)) {
            ToastUtils.showLong("音频文件不存在，不能播放");
            return;
        }

        // The flag is set before preparing so the adapter can show the row as playing; the catch
        // block below clears it again if playback fails.
        mDatas.get(mCurrentIndex).isPlaying = true;

        try {
            this.mMediaPlayer = new MediaPlayer();
            this.mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // When the file ends on its own, the player is released and the list redrawn,
                    // so the row stops showing as playing.
                    stop();
                    mAdapter.notifyDataSetChanged();
                }
            });
            this.mMediaPlayer.setDataSource(path);
            // prepare() is synchronous and blocks until the file is ready. Any failure in
            // setDataSource, prepare or start ends up in the catch block.
            this.mMediaPlayer.prepare();
            this.mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            mDatas.get(mCurrentIndex).isPlaying = false;
            ToastUtils.showLong("播放失败");
        }
    }

    private void saveMusicAudio(String audioName, String audioPath) {
        // The music row is created first because its id is needed to bind the audio row at the
        // end.
        MusicEntity fav = MusicBiz.addMusic(audioName, audioPath, libraryId);

        String fileExtension = FileUtils.getFileExtension(audioPath);
        long length = FileUtils.getFileLength(audioPath);
        // The duration helper returns milliseconds and is stored in seconds; integer division
        // truncates, so 185400 ms becomes 185.
        int duration = WAVUtils.getAudioDuration(audioPath) / 1000;

        AudioEntity audio = new AudioEntity();
        audio.setName(audioName);
        audio.setFileExt(fileExtension);
        audio.setFilePath(audioPath);
        audio.setSize(length);
        audio.setTime(duration);
        long audioId = AudioBiz.addAudio(audio);
        // Links the new audio row to the music row through the two generated ids.
        MusicBiz.bindAudio(fav.getId(), audioId);

        ToastUtils.showLong("保存成功！");

        // Reloads after every single save, so a multi-file import reloads once per file plus once
        // more in onActivityResult.
        loadData();
    }

    private void openBottomMenu() {
        // setCancelable(false) stops back presses and outside touches from closing the sheet, so
        // it closes only through its own click listeners.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyChooiseDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.layout_mime_detail_menu, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("操作");
        ImageView ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new DialogClickDispatcher(dialog, 14));
        TextView tvEdit = view.findViewById(R.id.tvSelectedFile);
        tvEdit.setOnClickListener(new MusicAudioMenuClickListener(this, dialog, 2));
        TextView tvDelete = view.findViewById(R.id.tvAudioFilter);
        tvDelete.setOnClickListener(new MusicAudioClickListener(this, dialog, 1));
        dialog.show();
        // Sizes the window to wrap its content and anchors it to the bottom of the screen.
        CommonHelper.sizeDialogWindow(dialog.getWindow(), LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    static void cancelBottomMenu(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    static void editMusic(MusicAudioActivity activity, AlertDialog dialog, View v) {
        activity.editMusic(dialog, v);
    }

    /**
     * Pre-fills the edit dialog with the chosen row's name and its audio sort value turned into
     * text, then closes the action sheet.
     */
    private void editMusic(AlertDialog dialog, View v) {
        MusicEntity entity = mDatas.get(mCurrentIndex);
        if (entity != null) {
            String currentSort = "" + entity.getAudio().getSort();
            openMusicDialog("编辑", entity.getName(), currentSort, new MultiTargetListener(8, this, entity));
            dialog.cancel();
        }
    }

    static boolean saveMusicEdit(MusicAudioActivity activity, MusicEntity entity, String newName, String extra, String newSort) {
        return activity.saveMusicEdit(entity, newName, extra, newSort);
    }

    /**
     * Returns true to let the edit dialog close, or false to keep it open. An unchanged name and
     * sort count as success without any write.
     */
    private boolean saveMusicEdit(MusicEntity entity, String newName, String extra, String newSort) {
        AudioEntity audio = mDatas.get(mCurrentIndex).getAudio();
        // nothing changed
        if (audio.getName().equals(newName) && newSort.equals("" + audio.getSort())) {
            return true;
        }
        if (StringUtils.isEmpty(newName)) {
            ToastUtils.showLong("请填写音频名称");
            return false;
        }
        if (StringUtils.isEmpty(newSort)) {
            ToastUtils.showLong("请输入列表排序");
            return false;
        }
        // The name and sort are written to both the music row and its audio row, so the two stay
        // consistent, and the list then reloads.
        int sort = Integer.parseInt(newSort);
        entity.setName(newName);
        entity.setSort(sort);
        MusicBiz.updateMusic(entity);
        audio.setName(newName);
        audio.setSort(sort);
        AudioBiz.updateAudio(audio);
        loadData();
        return true;
    }

    static void confirmDeleteMusic(MusicAudioActivity activity, AlertDialog dialog, View v) {
        activity.confirmDeleteMusic(dialog, v);
    }

    private void confirmDeleteMusic(AlertDialog dialog, View v) {
        // Only asks for confirmation here; the delete itself runs when the confirm button's
        // listener calls deleteMusic.
        openAlertDialog("是否删除音乐？", new MusicAudioCallbackListener(this));
        dialog.cancel();
    }

    static boolean deleteMusic(MusicAudioActivity activity, View confirmView) {
        return activity.deleteMusic(confirmView);
    }

    /**
     * Deletes the music row and its audio row, stops playback if this row was playing, then
     * removes the row from the list and the adapter. Example: removing index 1 of 4 leaves 3 rows,
     * and the stored count becomes 3.
     */
    private boolean deleteMusic(View confirmView) {
        MusicBiz.deleteMusic(mDatas.get(mCurrentIndex));
        AudioBiz.deleteAudio(mDatas.get(mCurrentIndex).getAudio());
        if (mDatas.get(mCurrentIndex).isPlaying) {
            stop();
        }
        mDatas.remove(mCurrentIndex);
        // notifyItemRemoved animates only the removed row instead of rebinding the whole list.
        mAdapter.notifyItemRemoved(mCurrentIndex);
        LibraryBiz.updateItemCount(libraryId, mDatas.size());
        return true;
    }

    private void openBottomFileSelect() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyChooiseDialog).create();
        // Offers three sources for new audio: file selection, audio filtering and the public
        // library. Each row is wired to its own listener object.
        dialog.setCancelable(false); // 用户不可点击屏幕任意位置取消dialog
        View view = View.inflate(this, R.layout.layout_file_origin, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("操作");
        ImageView ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new MultiActivityDialogClickListener(dialog, 10));
        TextView tvSelectedFile = view.findViewById(R.id.tvSelectedFile);
        tvSelectedFile.setText("文件选择");
        tvSelectedFile.setOnClickListener(new MusicAudioClickListener(this, dialog, 0));
        TextView tvAudioFilter = view.findViewById(R.id.tvAudioFilter);
        tvAudioFilter.setText("音频筛选");
        tvAudioFilter.setOnClickListener(new MusicAudioMenuClickListener(this, dialog, 0));
        TextView tvPublicAudio = view.findViewById(R.id.tvPublicAudio);
        tvPublicAudio.setOnClickListener(new MusicAudioMenuClickListener(this, dialog, 1));
        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    static void cancelBottomFileSelect(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    static void chooseSystemAudio(MusicAudioActivity activity, AlertDialog dialog, View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        activity.selectAudioLauncher.launch(intent);
        dialog.dismiss();
    }

    static void pickFilesFromStorage(MusicAudioActivity activity, AlertDialog dialog, View v) {
        // Limits the picker to the listed audio extensions. The selection comes back through
        // onActivityResult under REQUEST_CODE_CHOOSE.
        FilePicker.from(activity).chooseForMimeType()
                .setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE).start();
        dialog.dismiss();
    }

    // Opens the public music library and closes the source dialog.
    static void dismissMusicDialog(MusicAudioActivity activity, AlertDialog dialog, View v) {
        Intent intent = new Intent(activity, PublicMusicLibraryActivity.class);
        activity.startActivity(intent);
        dialog.dismiss();
    }

    /**
     * The listener decides what confirming means; the edit path passes a listener that calls
     * saveMusicEdit.
     */
    public void openMusicDialog(String dialogTitle, String name, String sort, OnAudioAddListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(MusicAudioActivity.this, R.style.MyChooiseDialog).create();
        dialog.setCancelable(false);
        View contentView = View.inflate(MusicAudioActivity.this, R.layout.layout_favorite_edit, null);
        TextView tvTitle = contentView.findViewById(R.id.tvTitle);
        tvTitle.setText(dialogTitle);
        EditText etName = contentView.findViewById(R.id.etName);
        etName.setHint("请输入音频名");
        etName.setText(name);
        etName.setFocusable(true);
        etName.setFocusableInTouchMode(true);
        LinearLayout llNotorder0 = contentView.findViewById(R.id.llNotorder0);
        llNotorder0.setVisibility(View.GONE);
        LinearLayout llNotorder = contentView.findViewById(R.id.llNotorder);
        EditText etSort = contentView.findViewById(R.id.etSort);
        etSort.setHint("请输入列表排序");
        // A sort value turned into text from a null gives "null"; in that case the field defaults
        // to 1.
        if (sort.equals("null")) {
            etSort.setText("1");
        } else {
            etSort.setText(sort);
        }

        etSort.setFocusable(true);
        etSort.setFocusableInTouchMode(true);
        llNotorder.setVisibility(View.VISIBLE);

        TextView tvCancel = contentView.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(MusicAudioActivity.this);
            dialog.cancel();
        });
        TextView tvConfirm = contentView.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new MusicAudioAddDialogListener(this, etName, etSort, listener, dialog, 0));
        dialog.show();

        Window window = dialog.getWindow();
        int windowWidth = ScreenUtils.getAppScreenWidth();
        // The dialog is the screen width minus 100dp; on a 1080px screen at density 3, 300px is
        // subtracted, giving 780px.
        int dialogWidth = windowWidth - ConvertUtils.dp2px(100);
        window.setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Clearing ALT_FOCUSABLE_IM lets the dialog's EditTexts receive the soft keyboard, which
        // is then set to stay visible.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        KeyboardUtils.showSoftInput(MusicAudioActivity.this);
        // The content view is set on the window after show(), which replaces the AlertDialog's
        // default layout with the custom form.
        window.setContentView(contentView);
        etName.requestFocus();
    }

    /**
     * Empty fields show a toast and keep the dialog open. Otherwise the keyboard is hidden and the
     * dialog closes only if the listener returns true, so a false result leaves the user's input
     * in place for correction.
     */
    static void confirmMusicDialog(MusicAudioActivity activity, EditText etName, EditText etSort, OnAudioAddListener listener, AlertDialog dialog, View v) {
        if (TextUtils.isEmpty(etName.getText())) {
            ToastUtils.showLong("请输入名称");
            return;
        }
        if (TextUtils.isEmpty(etSort.getText())) {
            ToastUtils.showLong("请输入列表排序");
            return;
        }
        KeyboardUtils.hideSoftInput(activity);
        if (listener != null && listener.onClick(UiHelper.getTrimmedText(etName), "", etSort.getText().toString())) {
            dialog.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the MediaPlayer and clears the playing flags when the screen is destroyed.
        stop();
    }
}
