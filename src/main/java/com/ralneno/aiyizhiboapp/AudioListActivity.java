/*
 * Lists the audio clips bound to one script library and lets the user import, record, play, edit,
 * bind goods names to and delete them. Rows come from AudioBiz.getAudios through a callback into
 * mDatas, the same list the adapter draws, so every change mutates mDatas in place and then
 * notifies the adapter. Each add or delete writes the entity through AudioBiz, stores a new item
 * count with LibraryBiz.updateItemCount and usually reloads. Playback uses one MediaPlayer and one
 * progress timer for the row at mCurrentIndex, and stop() must run before play() so the previous
 * player is released and its timer disposed.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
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
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.ralneno.aiyizhiboapp.adapter.AudioAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityAudioListBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AudioListActivity extends BaseActivity<ActivityAudioListBinding> {
    /**
     * Intent key for the library id, read as a long; a missing extra falls back to -1 and closes
     * the screen.
     */
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
    /**
     * Request code for the multi-select FilePicker, whose result comes back through
     * onActivityResult rather than through either launcher.
     */
    private static final int REQUEST_CODE_CHOOSE = 10011;

    /**
     * Null while nothing plays: play() creates it, and stop() stops, releases and nulls it.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing the same rows.
     */
    private List<AudioEntity> mDatas;
    private AudioAdapter mAdapter;
    /**
     * Subscription of the once-a-second progress timer for the playing row, disposed in stop().
     */
    private Disposable mDisposable;
    /**
     * Position of the last row started, -1 before any; stop() does not reset it, which is how a
     * second tap on the same row is recognised.
     */
    private int mCurrentIndex = -1;
    private long libraryId;
    /**
     * Launches the recorder; its result is handled by onAudioSaved.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Launches the system audio chooser for a single file; its result is handled by
     * onAudioFileSelected.
     */
    private ActivityResultLauncher<Intent> selectAudioLauncher;

    /**
     * Copies the eight dialog fields into the entity held in mDatas, so the row changes without a
     * reload, persists it with AudioBiz.updateAudio and closes the dialog; empty text is stored as
     * it is, with no check.
     */
    static void saveGoodsNames(AudioEntity audioEntity, EditText etDouYinGoodsName, EditText etShiPinHaoGoodsName, EditText etKuaiShouGoodsName, EditText etMeiTuanGoodsName, EditText etTaoBaoGoodsName, EditText etZhiFuBaoGoodsName, EditText etJingDongGoodsName, EditText etXianHongShuGoodsName, AlertDialog dialog, View v2) {
        audioEntity.setDouYinGoodsName(etDouYinGoodsName.getText().toString());
        audioEntity.setShipinhaoGoodsName(etShiPinHaoGoodsName.getText().toString());
        audioEntity.setKuaishouGoodsName(etKuaiShouGoodsName.getText().toString());
        audioEntity.setMeituanGoodsName(etMeiTuanGoodsName.getText().toString());
        audioEntity.setTaobaoGoodsName(etTaoBaoGoodsName.getText().toString());
        audioEntity.setZhifubaoGoodsName(etZhiFuBaoGoodsName.getText().toString());
        audioEntity.setJingdongGoodsName(etJingDongGoodsName.getText().toString());
        audioEntity.setXiaohongshuGoodsName(etXianHongShuGoodsName.getText().toString());
        AudioBiz.updateAudio(audioEntity);
        dialog.cancel();
    }

    static void cancelGoodsDialog(AlertDialog dialog, View v1) {
        dialog.cancel();
    }

    @Override
    public int setupView() {
        return R.layout.activity_audio_list;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.audio_management));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 1));

        binding.btnImport.setOnClickListener(new ActivityClickDispatcher(this, 1));
        binding.btnRecord.setOnClickListener(new ActivityClickDispatcher(this, 1));

        // The early return skips registering the launchers and creating mDatas, so for a missing
        // id nothing is loaded and mDatas stays null.
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);
        if (libraryId <= -1) {
            finish();
            return;
        }

        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Registration stays in setup because the Activity Result API only allows it before the
        // activity reaches STARTED.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAudioSaved);
        selectAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAudioFileSelected);
        mDatas = new ArrayList<>();
        mAdapter = new AudioAdapter(mDatas);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        TextView tvTips = emptyView.findViewById(R.id.tv_tips);
        String tips = "还没有音频~请导入或者录制音频";
        tvTips.setText(tips);
        // The empty view with the import-or-record hint shows whenever mDatas has no rows.
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(this::onItemChildClicked);
        mAdapter.setOnItemLongClickListener(this::onItemLongClicked);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        // Rows arrive through applyLoadedAudios, which leaves the list untouched when the result
        // is null or empty.
        loadData();
        refreshFileManage();
    }

    /**
     * Called first by both list callbacks; pull-to-refresh and load-more are switched off above.
     */
    public void stopRefresh() {
    }


    static void cancelMenuDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    static void cancelFileSelectDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    static void cancelDialog(AlertDialog dialog, View v) {
        cancelEditDialog(dialog, v);
    }

    private static void cancelEditDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    // Asks the media scanner to index the mp3 files in Download/WeiXin
    private void refreshFileManage() {
        // Folder is <public Downloads>/WeiXin.
        String WIMImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "WeiXin";

        // One scan broadcast is sent per .mp3 file found, so those files can be indexed and
        // offered by the system audio chooser.
        ArrayList<File> files = Utils.getAllFiles(WIMImagePath, ".mp3");
        for (int i = 0; i < files.size(); i++) {
            Uri uri = Uri.fromFile(files.get(i));
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
    }

    /**
     * Bottom sheet with three routes: a single file from the system chooser, several files by type
     * through FilePicker, or the public script library screen, opened with type "audio" and this
     * library's id. Each route closes the sheet.
     */
    private void openBottomFileSelect() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_Style).create();
        // Not cancelable, so only the close icon or one of the options dismisses the sheet.
        dialog.setCancelable(false);
        View bv = View.inflate(this, R.layout.library_operate_dialog_layout, null);
        TextView tv_title = bv.findViewById(R.id.tv_title);
        tv_title.setText("操作");
        ImageView iv_title_left = bv.findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> cancelFileSelectDialog(dialog, v));
        TextView tv_title_right = bv.findViewById(R.id.tv_title_right);
        tv_title_right.setText("文件选择");
        tv_title_right.setOnClickListener(v -> launchAudioPicker(dialog, v));
        TextView tv_filter = bv.findViewById(R.id.tv_filter);
        tv_filter.setText("音频筛选");
        tv_filter.setOnClickListener(v -> openFilePicker(dialog, v));
        bv.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AudioListActivity.this, PublicScriptLibraryActivity.class);
                intent.putExtra("type", "audio");
                intent.putExtra("libraryId", libraryId);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), -2, Gravity.BOTTOM, dialog, bv);
    }

    /**
     * Long-press menu for the row at position. The position is captured now, so edit and delete
     * act on whatever row sits there when tapped.
     */
    private void openBottomMenu(int position) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_Style).create();
        dialog.setCancelable(false);
        View bv = View.inflate(this, R.layout.audio_operate_layout, null);
        TextView tv_title = bv.findViewById(R.id.tv_title);
        tv_title.setText("操作");
        ImageView iv_title_left = bv.findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> cancelMenuDialog(dialog, v));

        TextView tv_edit = bv.findViewById(R.id.tv_title_right);
        tv_edit.setOnClickListener(v -> openEditFromMenu(position, dialog, v));
        TextView tv_delete = bv.findViewById(R.id.tv_filter);
        tv_delete.setOnClickListener(v -> confirmDeleteAudio(position, dialog, v));
        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), -2, Gravity.BOTTOM, dialog, bv);
    }

    /**
     * Android 11 (R) and later ask for MANAGE_EXTERNAL_STORAGE, earlier versions for
     * WRITE_EXTERNAL_STORAGE. PermissionX shows the explain and go-to-settings dialogs when the
     * request is denied.
     */
    private void checkPermissions() {
        ArrayList<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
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
                // Runs whatever allGranted is, so the file sheet opens even after a denial.
                chooseAudio();
            }
        });
    }

    private void chooseAudio() {
        openBottomFileSelect();
    }

    /**
     * Edit dialog for name, weight and sort, prefilled from mDatas at position. Weight and sort
     * are turned into ints with Integer.parseInt, so they must hold int text: "1.5" or
     * "3000000000" would throw NumberFormatException.
     */
    private void editAudioBottomDialog(int position) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_Style).create();
        dialog.setCancelable(false);
        View bv = View.inflate(this, R.layout.add_library_layout, null);
        TextView tv_add_title = bv.findViewById(R.id.tv_add_title);
        TextView tv_add = bv.findViewById(R.id.tv_add);
        tv_add_title.setText("修改话术");
        tv_add.setText("确定修改");
        ImageView iv_add_close = bv.findViewById(R.id.iv_add_close);
        iv_add_close.setOnClickListener(v -> cancelEditDialog(dialog, v));
        EditText ed_script_name = bv.findViewById(R.id.ed_script_name);
        EditText ed_weight = bv.findViewById(R.id.ed_weight);
        EditText ed_sort = bv.findViewById(R.id.ed_sort);
        ed_script_name.setText(mDatas.get(position).getName());
        ed_weight.setText(mDatas.get(position).getWeight().toString());
        ed_sort.setText(mDatas.get(position).getSort().toString());
        tv_add.setOnClickListener(v -> {
            // All three fields must be non-empty before anything is changed; the first empty one
            // shows its own toast.
            if (UiHelper.isTextEmpty(ed_script_name)) {
                ToastUtils.showLong("请输入脚本库名称");
                return;
            }
            if (UiHelper.isTextEmpty(ed_weight)) {
                ToastUtils.showLong("请输入权重");
                return;
            }
            if (UiHelper.isTextEmpty(ed_sort)) {
                ToastUtils.showLong("请输入排序");
                return;
            }
            mDatas.get(position).setName(ed_script_name.getText().toString());
            mDatas.get(position).setWeight(Integer.parseInt(ed_weight.getText().toString()));
            mDatas.get(position).setSort(Integer.parseInt(ed_sort.getText().toString()));
            // The entity is saved, then the whole list is reloaded so the new sort order takes
            // effect.
            AudioBiz.updateAudio(mDatas.get(position));
            loadData();
            dialog.cancel();
        });
        dialog.show();
        Window window = dialog.getWindow();
        UiHelper.setupDialogWindow(window, -2, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        CommonHelper.setDialogWindowContent(window, Gravity.BOTTOM, dialog, bv);
    }

    /**
     * Works on the entity object in mDatas itself, not on a copy, so saveGoodsNames changes the
     * visible row directly.
     */
    private void showGoodsNameDialog(int position) {
        AudioEntity audioEntity = mDatas.get(position);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_Style).create();
        dialog.setCancelable(false);
        View bv = View.inflate(this, R.layout.bind_goods_layout, null);
        TextView tv_add_title = bv.findViewById(R.id.tv_add_title);
        TextView tv_add = bv.findViewById(R.id.tv_add);
        tv_add_title.setText("绑定商品");
        tv_add.setText("确定绑定");
        ImageView iv_bind_goods_close = bv.findViewById(R.id.iv_add_close);
        iv_bind_goods_close.setOnClickListener(v -> cancelGoodsDialog(dialog, v));
        EditText etDouYinGoodsName = bv.findViewById(R.id.ed_douyin_name);
        EditText etShiPinHaoGoodsName = bv.findViewById(R.id.ed_shipinhao_name);
        EditText etKuaiShouGoodsName = bv.findViewById(R.id.ed_kuaishou_name);
        EditText etMeiTuanGoodsName = bv.findViewById(R.id.ed_meituan_name);
        EditText etTaoBaoGoodsName = bv.findViewById(R.id.ed_taobao_name);
        EditText etZhiFuBaoGoodsName = bv.findViewById(R.id.ed_zhifubao_name);
        EditText etJingDongGoodsName = bv.findViewById(R.id.ed_jingdong_name);
        EditText etXianHongShuGoodsName = bv.findViewById(R.id.ed_xiaohongshu_name);

        etDouYinGoodsName.setText(audioEntity.getDouYinGoodsName());
        etShiPinHaoGoodsName.setText(audioEntity.getShipinhaoGoodsName());
        etKuaiShouGoodsName.setText(audioEntity.getKuaishouGoodsName());
        etMeiTuanGoodsName.setText(audioEntity.getMeituanGoodsName());
        etTaoBaoGoodsName.setText(audioEntity.getTaobaoGoodsName());
        etZhiFuBaoGoodsName.setText(audioEntity.getZhifubaoGoodsName());
        etJingDongGoodsName.setText(audioEntity.getJingdongGoodsName());
        etXianHongShuGoodsName.setText(audioEntity.getXiaohongshuGoodsName());

        tv_add.setOnClickListener(v -> saveGoodsNames(audioEntity, etDouYinGoodsName, etShiPinHaoGoodsName, etKuaiShouGoodsName, etMeiTuanGoodsName, etTaoBaoGoodsName, etZhiFuBaoGoodsName, etJingDongGoodsName, etXianHongShuGoodsName, dialog, v));
        dialog.show();
        Window window = dialog.getWindow();
        // Full app width and half the screen height.
        window.setLayout(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight() / 2);
        // AlertDialog sets this flag when its own content has no text field, which keeps the soft
        // keyboard away. Clearing it lets these EditTexts take input.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        window.setGravity(Gravity.BOTTOM);
        // This runs after show() because AlertDialog installs its own content when first shown;
        // setting the window content afterwards replaces it with this layout.
        Objects.requireNonNull(window).setContentView(bv);
    }

    private void loadData() {
        AudioBiz.getAudios(libraryId, this::applyLoadedAudios);
    }

    /**
     * The static forwarders take the activity explicitly; the this:: references in initView
     * resolve to the private instance overloads.
     */
    static void onAudioSaved(AudioListActivity owner, ActivityResult result) {
        owner.onAudioSaved(result);
    }

    /**
     * RESULT_OK comes from the recorder. The count assumes exactly one new clip, so 4 rows before
     * gives 5, and the reload then shows it.
     */
    private void onAudioSaved(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            ToastUtils.showLong("保存成功！");
            int audiosCount = mDatas.size() + 1;
            LibraryBiz.updateItemCount(libraryId, audiosCount);
            loadData();
        }
    }

    static void onAudioFileSelected(AudioListActivity owner, ActivityResult result) {
        owner.onAudioFileSelected(result);
    }

    /**
     * Handles one chosen file: the content Uri is turned into a File through UriUtils2 for its
     * name and absolute path. Weight and sort default to 1, and the count rises by one, from the
     * size before the reload.
     */
    private void onAudioFileSelected(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            Uri uri = data.getData();
            String path = UriUtils2.uri2File(uri).getAbsolutePath();
            saveAudio(UriUtils2.uri2File(uri).getName(), 1, 1, path);
            int audiosCount = mDatas.size() + 1;
            LibraryBiz.updateItemCount(libraryId, audiosCount);
            loadData();
        }
    }

    /**
     * Builds the entity from the file: extension, length in bytes and duration in whole seconds.
     * Integer division drops the remainder, so 65432 ms becomes 65. addAudio returns the new id,
     * and bindAudio links it to this library; a toast follows each saved file.
     */
    private void saveAudio(String fileName, int weight, int sort, String path) {
        String ext = FileUtils.getFileExtension(path);
        long fileLength = FileUtils.getFileLength(path);
        int milliseconds = WAVUtils.getAudioDuration(path);
        int seconds = milliseconds / 1000;
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setName(fileName);
        audioEntity.setWeight(weight);
        audioEntity.setSort(sort);
        audioEntity.setFileExt(ext);
        audioEntity.setFilePath(path);
        audioEntity.setSize(fileLength);
        audioEntity.setTime(seconds);
        long audioId = AudioBiz.addAudio(audioEntity);
        AudioBiz.bindAudio(libraryId, audioId);
        ToastUtils.showLong("保存成功！");
    }

    /**
     * The recorder gets the library id, and its result returns through launcher to onAudioSaved.
     */
    private void toRecord() {
        Intent intent = new Intent(this, AudioRecordActivity.class);
        intent.putExtra("libraryId", libraryId);
        launcher.launch(intent);
    }

    static void onItemChildClicked(AudioListActivity owner, BaseQuickAdapter adapter, View view, int position) {
        owner.onItemChildClicked(adapter, view, position);
    }

    /**
     * The play icon works as a toggle. A different row stops the current one and starts the new
     * one. The same row while it plays only stops, and since stop() releases the player, the next
     * tap starts again from the beginning. The bind area opens the goods-name dialog.
     */
    private void onItemChildClicked(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.iv_play) {
            if (mCurrentIndex != position) {
                stop();
                String uri = mDatas.get(position).getFilePath();
                mCurrentIndex = position;
                play();
            } else {
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    stop();
                } else {
                    stop();
                    String uri = mDatas.get(position).getFilePath();
                    mCurrentIndex = position;
                    play();
                }
            }
            // Redraws every row so the isPlaying flags set by stop() and play() are shown.
            mAdapter.notifyDataSetChanged();
        } else if (viewId == R.id.ll_bind) {
            showGoodsNameDialog(position);
        }
    }

    static boolean onItemLongClicked(AudioListActivity owner, BaseQuickAdapter adapter, View view, int position) {
        return owner.onItemLongClicked(adapter, view, position);
    }

    /**
     * Playback is stopped before the menu opens, and returning true consumes the long press.
     */
    private boolean onItemLongClicked(BaseQuickAdapter adapter, View view, int position) {
        stop();
        openBottomMenu(position);
        return true;
    }

    static void updatePlaybackProgress(AudioListActivity owner, AtomicInteger progress, Long aLong) throws Exception {
        owner.updatePlaybackProgress(progress, aLong);
    }

    /**
     * Runs on the main thread once a second. The percentage is the current position times 100 over
     * the duration; the 100L makes the product a long. For example, 30000 of 120000 ms gives
     * 3000000 / 120000 = 25.
     */
    private void updatePlaybackProgress(AtomicInteger progress, Long aLong) throws Exception {
        // playback position in percent
        long currentDuration = mMediaPlayer.getCurrentPosition() * 100L / mMediaPlayer.getDuration();
        mDatas.get(mCurrentIndex).progressCurrent = (int) currentDuration;
        // A per-play counter that starts at 0 and rises by one each tick, so it counts roughly the
        // seconds since playback started.
        mDatas.get(mCurrentIndex).progressStart = progress.getAndIncrement();
        mAdapter.notifyDataSetChanged();
    }

    static boolean deleteAudioAt(AudioListActivity owner, int position, View view) {
        return owner.deleteAudioAt(position, view);
    }

    private boolean deleteAudioAt(int position, View view) {
        // The entity is deleted and unbound from this library before it is removed from mDatas.
        // notifyItemRemoved then uses the same position, or the whole list is redrawn when it
        // becomes empty, which keeps the adapter in step.
        AudioEntity audio = mDatas.get(position);
        AudioBiz.deleteAudio(audio);
        AudioBiz.unbindAudio(libraryId, audio.getId());
        mDatas.remove(position);
        int audiosCount = mDatas.size();
        // Uses the size after removal, so 5 rows becoming 4 stores 4.
        LibraryBiz.updateItemCount(libraryId, audiosCount);
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(position);
        }
        return true;
    }

    static void confirmDeleteAudio(AudioListActivity owner, int position, AlertDialog dialog, View v1) {
        owner.confirmDeleteAudio(position, dialog, v1);
    }

    /**
     * The delete happens only in the confirm callback of openAlertDialog; the menu closes straight
     * away.
     */
    private void confirmDeleteAudio(int position, AlertDialog dialog, View v1) {
        openAlertDialog("是否删除音频？", v -> deleteAudioAt(position, v));
        dialog.cancel();
    }

    static void editAudioFromMenu(AudioListActivity owner, int position, AlertDialog dialog, View view) {
        owner.openEditFromMenu(position, dialog, view);
    }

    /**
     * Opens the edit dialog first and then dismisses the menu that launched it.
     */
    private void openEditFromMenu(int position, AlertDialog dialog, View view) {
        editAudioBottomDialog(position);
        dialog.dismiss();
    }

    static void applyReceivedAudios(AudioListActivity owner, List list) {
        owner.applyReceivedAudios(list);
    }

    /**
     * Same as applyLoadedAudios, but also stores the fresh row count on the library. A null or
     * empty list leaves the old rows and the count unchanged.
     */
    private void applyReceivedAudios(List list) {
        stopRefresh();
        if (list != null && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
            LibraryBiz.updateItemCount(libraryId, mDatas.size());
        }
    }

    static void applyLoadedAudios(AudioListActivity owner, List list) {
        owner.applyLoadedAudios(list);
    }

    private void applyLoadedAudios(List list) {
        stopRefresh();
        if (list != null && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == REQUEST_CODE_CHOOSE) {
            // FilePicker returns its selection under "extra_result_selection"; each file is saved
            // with weight and sort set to 1.
            List<EssFile> selectFileList = data.getParcelableArrayListExtra("extra_result_selection");
            for (EssFile essFile : selectFileList) {
                saveAudio(essFile.getName(), 1, 1, essFile.getAbsolutePath());
            }
            int currentLibraryAmount = mDatas.size();
            int newAudiosCount = selectFileList.size();
            // Count is the rows before the reload plus the files picked; for example 2 rows and 3
            // picks give 5.
            int libraryAudiosCount = currentLibraryAmount + newAudiosCount;
            LibraryBiz.updateItemCount(libraryId, libraryAudiosCount);
            loadData();
        }
    }

    static void launchAudioPicker(AudioListActivity owner, AlertDialog dialog, View v) {
        owner.launchAudioPicker(dialog, v);
    }

    private void launchAudioPicker(AlertDialog dialog, View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        selectAudioLauncher.launch(intent);
        dialog.dismiss();
    }

    static void openFilePicker(AudioListActivity owner, AlertDialog dialog, View v) {
        owner.openFilePicker(dialog, v);
    }

    private void openFilePicker(AlertDialog dialog, View v) {
        // Limits the picker to the listed extensions, and its result returns with
        // REQUEST_CODE_CHOOSE.
        FilePicker.from(this).chooseForMimeType().setFileTypes(new String[]{"mp3", "wav", "flac", "aac", "ogg", "wma", "aiff"}).requestCode(REQUEST_CODE_CHOOSE).start();
        dialog.dismiss();
    }

    /**
     * Import goes through the permission check first, record opens the recorder, and the back
     * arrow finishes with RESULT_OK so the caller can refresh.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_import) {
            checkPermissions();
        } else if (id == R.id.btn_record) {
            toRecord();
        } else if (id == R.id.iv_left) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onReceiveMsg(MessageEventBean messageEventBean) {
        // Reloads only for this event type and, through applyReceivedAudios, syncs the library's
        // item count.
        if (messageEventBean.getType() == MessageEventType.freshTtsRecord) {
            AudioBiz.getAudios(libraryId, this::applyReceivedAudios);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mDatas is still null when initView finished early for a missing library id, and stop()
        // iterates it.
        if (mDatas != null) {
            stop();
        }
    }

    /**
     * Clears every row's isPlaying flag, disposes the progress timer and stops and releases the
     * player. Because the player is nulled, repeated calls only repeat the flag reset and the
     * redraw; mCurrentIndex is kept.
     */
    private void stop() {
        for (AudioEntity audioEntity : mDatas) {
            audioEntity.isPlaying = false;
        }
        mAdapter.notifyDataSetChanged();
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

    private void play() {
        // An empty path shows a toast and returns before any player is created, so the row's flag
        // is not set.
        if (StringUtils.isEmpty(mDatas.get(mCurrentIndex).getFilePath())) {
            ToastUtils.showLong("音频文件不存在，不能播放");
            return;
        }
        mDatas.get(mCurrentIndex).isPlaying = true;
        try {
            mMediaPlayer = new MediaPlayer();
            // At the end of the track the player is released and every row is reset, just as for a
            // manual stop.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                    mAdapter.notifyDataSetChanged();
                }
            });
            mMediaPlayer.setDataSource(mDatas.get(mCurrentIndex).getFilePath());
            // prepare() is synchronous, so start() runs only once the file is ready; a bad path or
            // format throws into the catch below.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            // A fresh counter for each playback, read and incremented by updatePlaybackProgress.
            AtomicInteger progress = new AtomicInteger();
            // refresh the progress once a second on the main thread
            mDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> updatePlaybackProgress(progress, aLong));
        } catch (Exception e) {
            LogUtil.getInstance().e("play", e.getMessage());
            // On failure the row is marked as not playing again, and a toast reports it.
            mDatas.get(mCurrentIndex).isPlaying = false;
            ToastUtils.showLong("播放失败");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the arrow in the action bar: RESULT_OK, then finish. The method
        // returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return false;
    }

}
