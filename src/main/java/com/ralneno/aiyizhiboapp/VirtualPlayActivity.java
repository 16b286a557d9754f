/*
 * Lists the videos of one library, imports new video files into it, and lets the user rename or
 * delete entries. initView reads the library id, registers two result launchers and loads the
 * library's videos through a VideoBiz callback into the shared mDatas list behind the adapter.
 * Importing goes from the record button through a storage permission request to a bottom menu
 * offering either the system document picker (handled by handleFileResult) or FilePicker (handled
 * by onActivityResult). Each chosen file passes through saveAudio, after which the library's item
 * count is rewritten from mDatas and the list is reloaded. Long-pressing a row opens a rename or
 * delete menu that works on the row position captured when the menu opens.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.ralneno.aiyizhiboapp.adapter.VirtualPlayAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityVirtualPlayBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;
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

import io.reactivex.disposables.Disposable;

public class VirtualPlayActivity extends BaseActivity<ActivityVirtualPlayBinding>{

    /**
     * Request code passed to FilePicker; onActivityResult only reads the selection when this code
     * comes back.
     */
    private static final int REQUEST_CODE_CHOOSE = 10011;

    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
    private long libraryId;

    /**
     * Backing list shared with the adapter; row positions, item counts and edits all index into
     * it, so it must only change in step with adapter notifications.
     */
    private List<VideoEntity> mDatas;
    private VirtualPlayAdapter mAdapter;
    private int mCurrentIndex = -1;
    private Disposable mDisposable;
    private ActivityResultLauncher<Intent> launcher;
    private ActivityResultLauncher<Intent> selectAudioLauncher;

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.virtual_play));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.btnRecord.setOnClickListener(this::onClick);
        // A missing extra yields -1, so the activity closes before any launcher or list setup
        // runs.
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);
        if (libraryId <= -1){
            finish();
            return;
        }
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Both launchers are registered here, during initView, so they exist before either picker
        // path can be used.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::handleSaveResult);

        selectAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::handleFileResult);

        mDatas = new ArrayList<>();
        mAdapter = new VirtualPlayAdapter(mDatas);
        View noAudioView = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null);
        TextView tvNoAudio = noAudioView.findViewById(R.id.tvNoContent);
        tvNoAudio.setText("还没有视频哦~");
        mAdapter.setEmptyView(noAudioView);
        mAdapter.setOnItemLongClickListener(this::onItemLongClick);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The played path comes from the audio record bound to the video in saveAudio, not
                // from the video entity itself.
                VideoEntity video = mDatas.get(position);
                Intent intent = new Intent(VirtualPlayActivity.this, VideoActivity.class);
                intent.putExtra("name", video.getName());
                intent.putExtra("path", video.getAudio().getFilePath());
                startActivity(intent);
            }
        });
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();

        // Runs after the first load request, so scanning does not hold up the list query.
        refreshFileManage();
    }

    @Override
    public int setupView() {
        return R.layout.activity_virtual_play;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            setResult(RESULT_OK);
            finish();
        }
        return false;
    }

    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_record) {
            checkPermissions();
        } else if (i == R.id.iv_left) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void checkPermissions(){
        ArrayList<String> permissions = new ArrayList<>();
        // On Android 11 and later the all-files access permission is requested; earlier versions
        // ask for external storage write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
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
                        chooseAudio();
                    }
                });
    }

    private void chooseAudio(){
        //选择视频
        openBottomFileSelect();

    }

    /**
     * Collects every .mp4 under Download/WeiXin and asks the media scanner to index each one, so
     * that those files can show up in the media store.
     */
    private void refreshFileManage(){
        ArrayList<File> files = Utils.getAllFiles(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "WeiXin",
                ".mp4");
        for (int i = 0; i < files.size(); i++) {
            Uri uri = Uri.fromFile(files.get(i));
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
    }

    private void loadData() {
        VideoBiz.getVideos(libraryId, this::handleVideosLoaded);
    }

    public void stopRefresh(){
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return early and leave the library untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            ArrayList<EssFile> documents =
                    data.getParcelableArrayListExtra("extra_result_selection");
            // Each selected file gets its own video and audio records; saveAudio also toasts once
            // per file.
            for (EssFile file : documents){
                saveAudio(file.getName(), file.getAbsolutePath());
            }
            // The count is taken before loadData refreshes mDatas, so it adds the picked files to
            // the rows shown now, for example 3 rows plus 2 picked files gives 5.
            int mCount = mDatas.size();
            mCount += documents.size();
            LibraryBiz.updateItemCount(libraryId, mCount);
            loadData();
        }
    }

    /**
     * Bottom sheet built on the shared album-menu layout: its album slot becomes the system
     * document picker and its camera slot becomes FilePicker; the sheet can only be closed through
     * its close icon or a choice.
     */
    private void openBottomFileSelect(){
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Translucent_NoTitle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.bottom_album_menu, null);
        TextView tvTitle = view.findViewById(R.id.txtTitle);
        tvTitle.setText("操作");
        ImageView imgClose = view.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> cancelMenu(dialog, v));
        TextView pickAlbumText = view.findViewById(R.id.txtAlbum);
        pickAlbumText.setText("文件选择");
        pickAlbumText.setOnClickListener(v -> pickFromDocuments(dialog, v));
        TextView pickCameraText = view.findViewById(R.id.txtCamera);
        pickCameraText.setText("视频筛选");
        pickCameraText.setOnClickListener(v -> pickWithFilePicker(dialog, v));
        dialog.show();
        Window window = dialog.getWindow();
        CommonHelper.sizeDialogWindow(window, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    // Lets the system document picker choose a video
    static void onSelectFileClick(VirtualPlayActivity owner, AlertDialog dialog, View view) {
        owner.pickFromDocuments(dialog, view);
    }

    /**
     * The document picker is filtered to video MIME types; its result goes to handleFileResult via
     * selectAudioLauncher.
     */
    private void pickFromDocuments(AlertDialog dialog, View view){
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("video/*");
        selectAudioLauncher.launch(intent);
        dialog.dismiss();
    }

    // Lets the file picker choose video files; the result arrives in onActivityResult
    static void onFilterClick(VirtualPlayActivity owner, AlertDialog dialog, View view) {
        owner.pickWithFilePicker(dialog, view);
    }

    /**
     * FilePicker delivers its selection through the classic onActivityResult path under
     * REQUEST_CODE_CHOOSE, unlike the document picker.
     */
    private void pickWithFilePicker(AlertDialog dialog, View view){
        FilePicker.from(this).chooseForMimeType().setFileTypes("mp4", "avi", "mpeg", "wmv", "flv", "webm")
                .requestCode(REQUEST_CODE_CHOOSE).start();
        dialog.dismiss();
    }

    /**
     * Static forwarders like this pass the owning activity explicitly and delegate to the matching
     * private instance method.
     */
    static void onVideosLoaded(VirtualPlayActivity owner, List list) {
        owner.handleVideosLoaded(list);
    }

    /**
     * Only a non-empty result replaces the rows; a null or empty list leaves mDatas and the
     * adapter as they were.
     */
    private void handleVideosLoaded(List list){
        stopRefresh();
        if (list != null && list.size() > 0){
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the video record first, then an audio record carrying the file's extension, length
     * and duration, and finally links the two by id so the row can resolve its file path later.
     */
    private void saveAudio(String videoName, String path){
        VideoEntity videoEntity = VideoBiz.addVideo(videoName, path, libraryId);
        String fileExt = FileUtils.getFileExtension(path);
        long size = FileUtils.getFileLength(path);
        // Duration is read in milliseconds and truncated to whole seconds, for example 90500 ms
        // becomes 90.
        int time = WAVUtils.getVideoDuration(path) / 1000; //秒
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setName(videoName);
        audioEntity.setFileExt(fileExt);
        audioEntity.setFilePath(path);
        audioEntity.setSize(size);
        audioEntity.setTime(time);
        long audioId = AudioBiz.addAudio(audioEntity);
        VideoBiz.bindAudio(videoEntity.getId(), audioId);
        ToastUtils.showLong("保存成功！");
    }

    static void onSaveResult(VirtualPlayActivity owner, ActivityResult result) {
        owner.handleSaveResult(result);
    }

    /**
     * Success adds one to the number of rows shown now, stores that as the library count and
     * reloads the list.
     */
    private void handleSaveResult(ActivityResult result){
        if (result.getResultCode() == Activity.RESULT_OK) {
            ToastUtils.showLong("保存成功！");
            int mCount = mDatas.size();
            mCount++;
            LibraryBiz.updateItemCount(libraryId, mCount);
            loadData();
        }
    }

    static void onFileResult(VirtualPlayActivity owner, ActivityResult result) {
        owner.handleFileResult(result);
    }

    private void handleFileResult(ActivityResult result){
        if (result.getResultCode() == Activity.RESULT_OK) {
            // uri2File can fail to resolve the URI to a file; in that case nothing is saved and
            // the count is left alone.
            Uri uri = result.getData().getData();
            File file = UriUtils2.uri2File(uri);
            if (file == null) {
                return;
            }
            String path = file.getAbsolutePath();
            saveAudio(file.getName(), path);
            // Counted from the rows shown before the reload, plus the single new file, for example
            // 4 becomes 5.
            int mCount = mDatas.size();
            mCount++;
            LibraryBiz.updateItemCount(libraryId, mCount);
            loadData();
        }
    }

    static boolean onItemLongClick(VirtualPlayActivity owner, BaseQuickAdapter adapter, View view, int position) {
        return owner.onItemLongClick(adapter, view, position);
    }

    /**
     * Returning true consumes the long press so it does not also fire the normal item click.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        openBottomMenu(position);
        return true;
    }

    /**
     * Reuses the album-menu layout: its album slot opens the rename dialog and its camera slot
     * asks to delete; both act on the position captured here.
     */
    private void openBottomMenu(int position){
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Translucent_NoTitle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.bottom_album_menu, null);
        TextView tvTitle = view.findViewById(R.id.txtTitle);
        tvTitle.setText("操作");
        ImageView imgClose = view.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> cancelMenu(dialog, v));
        TextView pickAlbumText = view.findViewById(R.id.txtAlbum);
        pickAlbumText.setOnClickListener(v -> openEditDialog(position, dialog, v));
        TextView pickCameraText = view.findViewById(R.id.txtCamera);
        pickCameraText.setOnClickListener(v -> confirmDelete(position, dialog, v));
        dialog.show();
        Window window = dialog.getWindow();
        CommonHelper.sizeDialogWindow(window, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    static void onMenuCancelClick(AlertDialog dialog, View view) {
        cancelMenu(dialog, view);
    }

    static void onEditCancelClick(AlertDialog dialog, View view) {
        cancelMenu(dialog, view);
    }

    static void onFileSelectCancelClick(AlertDialog dialog, View view) {
        cancelMenu(dialog, view);
    }

    /**
     * The view argument is ignored; it exists so the method fits click-listener lambdas and the
     * static forwarders.
     */
    private static void cancelMenu(AlertDialog dialog, View view){
        dialog.cancel();
    }

    static void onDeleteMenuClick(VirtualPlayActivity owner, int position, AlertDialog dialog, View view) {
        owner.confirmDelete(position, dialog, view);
    }

    /**
     * Deletion itself only runs from the confirmation's callback; the menu is cancelled right
     * away, whatever the user then chooses.
     */
    private void confirmDelete(int position, AlertDialog dialog, View view){
        openAlertDialog("是否删除视频？", v -> deleteItem(position, v));
        dialog.cancel();
    }

    static boolean onItemDelete(VirtualPlayActivity owner, int position, View view) {
        return owner.deleteItem(position, view);
    }

    /**
     * Removes the bound audio record before the video record, then the row, and stores the new row
     * count; for example deleting one of 5 rows stores 4.
     */
    private boolean deleteItem(int position, View view){
        VideoEntity video = mDatas.get(position);
        AudioBiz.deleteAudio(video.getAudio());
        VideoBiz.deleteVideo(video);
        mDatas.remove(position);
        LibraryBiz.updateItemCount(libraryId, mDatas.size());
        // notifyItemRemoved keeps later rows animated into place without rebinding the whole list.
        mAdapter.notifyItemRemoved(position);
        return true;
    }

    static void onEditMenuClick(VirtualPlayActivity owner, int position, AlertDialog dialog, View view) {
        owner.openEditDialog(position, dialog, view);
    }

    private void openEditDialog(int position, AlertDialog dialog, View view){
        editAudioBottomDialog(position);
        dialog.dismiss();
    }

    /**
     * Reuses the text-input layout with the description and location rows hidden, so only the name
     * field, prefilled with the current name, is editable.
     */
    private void editAudioBottomDialog(final int position){
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Translucent_NoTitle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.bottom_text_input, null);
        TextView tvTitle = view.findViewById(R.id.tvInputTitle);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        tvTitle.setText("修改视频");
        tvConfirm.setText("确定修改");
        ImageView ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> cancelMenu(dialog, v));
        EditText etName = view.findViewById(R.id.etName);
        EditText etDescription = view.findViewById(R.id.etDescription);
        LinearLayout llDescription = view.findViewById(R.id.llDescription);
        llDescription.setVisibility(View.GONE);
        EditText etLocation = view.findViewById(R.id.etLocation);
        LinearLayout llLocation = view.findViewById(R.id.llLocation);
        llLocation.setVisibility(View.GONE);
        VideoEntity audio = mDatas.get(position);
        etName.setText(audio.getName());
        tvConfirm.setOnClickListener(v -> confirmEditName(etName, position, dialog, v));
        dialog.show();
        Window window = dialog.getWindow();
        UiHelper.setupDialogWindow(window, WindowManager.LayoutParams.WRAP_CONTENT, 131072, dialog, 3);
        CommonHelper.setDialogWindowContent(window, Gravity.BOTTOM, dialog, view);
    }

    static void onEditConfirmClick(VirtualPlayActivity owner, EditText etName, int position, AlertDialog dialog, View view) {
        owner.confirmEditName(etName, position, dialog, view);
    }

    /**
     * A blank name shows a toast and keeps the dialog open; otherwise the name is changed in
     * memory, persisted through VideoBiz and only that row is rebound.
     */
    private void confirmEditName(EditText etName, int position, AlertDialog dialog, View view){
        if(UiHelper.isTextEmpty(etName)){
            ToastUtils.showLong("请输入视频名称");
            return;
        }
        VideoEntity audio = mDatas.get(position);
        audio.setName(etName.getText().toString());
        VideoBiz.updateVideo(audio);
        mAdapter.notifyItemChanged(position);
        dialog.cancel();
    }
}
