package com.ralneno.aiyizhiboapp.customfragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.LibraryAdapter;
import com.ralneno.aiyizhiboapp.AudioListActivity;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.LibraryFilterDialogClickListener;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryAudioBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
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

/**
 * The audio libraries as a main-screen tab: the management view of AudioLibraryActivity, without
 * select mode. Listener objects call the public static entry points below.
 */
public class AudioLibraryFragment extends BaseFragment<ActivityLibraryAudioBinding> {

    /**
     * Always true after initView: the tab only manages libraries.
     */
    private boolean notSelectMode;

    /**
     * Syncs the header checkbox with the rows. It is checked only when every row is checked. An
     * empty list counts as all checked, since 0 equals 0.
     */
    private void checkAll() {
        int sel = 0;
        for (LibraryEntity d : mDatas) {
            if (d.isChecked) {
                sel++;
            }
        }

        binding.cbCheck.setChecked(sel == mDatas.size());
    }

    public static void handleItemChildClick(AudioLibraryFragment owner, BaseQuickAdapter adapter, View view, int position) {
        owner.handleItemChildClick(adapter, view, position);
    }

    /**
     * Every branch stores the position in mCurrentIndex first. The dialogs and delete callbacks
     * opened here read that index later, not the position.
     */
    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_create_child) {
            mCurrentIndex = position;

            long libId = mDatas.get(mCurrentIndex).getId();
            // 查询话术库中的音频

            Intent intent = new Intent(getActivity(), AudioListActivity.class);
            intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libId);
            launcher.launch(intent);
        } else if (view.getId() == R.id.btn_ht_menu) {
            mCurrentIndex = position;
            LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
            if (libraryEntity != null) {
                openBottomSelect(1);
            }
        } else if (view.getId() == R.id.line_add_child) {
            mCurrentIndex = position;
            openAlertDialog("是否删除音频话术库？", new AudioLibraryCallback(this, 1));
        } else if (view.getId() == R.id.img_look) {
            CheckBox cbCheck = (CheckBox) view;
            // Copy the row checkbox state into the entity before recomputing the header, or
            // checkAll would count the old state.
            mDatas.get(position).isChecked = cbCheck.isChecked();

            checkAll();
        }

    }

    public static void handleItemClick(AudioLibraryFragment owner, BaseQuickAdapter adapter, View view, int position) {
        owner.handleItemClick(adapter, view, position);
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        long libId = mDatas.get(position).getId();
        // 查询话术库中的音频

        Intent intent = new Intent(getActivity(), AudioListActivity.class);
        intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libId);
        launcher.launch(intent);
    }

    public static void onLibrariesLoaded(AudioLibraryFragment owner, List<LibraryEntity> libraries) {
        owner.applyLibraries(libraries);
    }

    /**
     * A null or empty result leaves the current list and header untouched. Only a non-empty result
     * replaces mDatas.
     */
    private void applyLibraries(List<LibraryEntity> libraries) {
        stopRefresh();
        if (null != libraries && libraries.size() > 0) {
            mDatas.clear();
            mDatas.addAll(libraries);
            // The header is recomputed after the adapter is told the data changed.
            mAdapter.notifyDataSetChanged();

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkAll();
                }
            });
        }
    }

    public static void onDialogActionClick(AudioLibraryFragment owner, AlertDialog dialog, View view) {
        owner.openFileSelectAction(dialog, view);
    }

    private void openFileSelectAction(AlertDialog dialog, View view) {
        checkPermissions();
        dialog.cancel();
    }


    public static void onDialogDismissClick(AlertDialog dialog, View view) {
        dismissFileSelectDialog(dialog, view);
    }

    private static void dismissFileSelectDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void onDialogPrimaryClick(AudioLibraryFragment owner, AlertDialog dialog, View view) {
        owner.selectFolderAndDismiss(dialog, view);
    }

    private void selectFolderAndDismiss(AlertDialog dialog, View view) {
        openBottomSelect(0);
        dialog.cancel();
    }

    public static void onDialogCloseClick(AlertDialog dialog, View view) {
        dismissMenuDialog(dialog, view);
    }

    private static void dismissMenuDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void onDialogSecondaryClick(AudioLibraryFragment owner, AlertDialog dialog, View view) {
        owner.editLibraryAction(dialog, view);
    }

    /**
     * Reads mCurrentIndex, so a row must have been selected before this menu opened.
     */
    private void editLibraryAction(AlertDialog dialog, View view) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        if (libraryEntity != null) {
            openBottomSelect(1);
        }
        dialog.cancel();
    }

    public static boolean onAlertConfirmClick(AudioLibraryFragment owner, View view) {
        return owner.deleteLibraryAction(view);
    }

    /**
     * The library's audio list is captured before the library row is deleted. Both calls still use
     * the id held by the in-memory entity.
     */
    private boolean deleteLibraryAction(View view) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        List<AudioEntity> audioEntities = libraryEntity.getAudioEntities();
        LibraryBiz.deleteLibrary(libraryEntity);
        // 删除音频表
        // 删除音频话术关系表
        AudioBiz.deleteAudiosAndUnbind(libraryEntity.getId(), audioEntities);
        // The database rows go first, then the list entry, then the adapter notification for the
        // same index.
        mDatas.remove(mCurrentIndex);
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(mCurrentIndex);
        }
        return true;
    }

    public static boolean onConfirmClick(AudioLibraryFragment owner, View view) {
        return owner.deleteLibraryAt(view);
    }

    private boolean deleteLibraryAt(View view) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        List<AudioEntity> audioEntities = libraryEntity.getAudioEntities();
        LibraryBiz.deleteLibrary(libraryEntity);
        // 删除音频表
        // 删除音频话术关系表
        AudioBiz.deleteAudiosAndUnbind(libraryEntity.getId(), audioEntities);
        mDatas.remove(mCurrentIndex);
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(mCurrentIndex);
        }
        return true;
    }

    public static void onDialogOtherClick(AudioLibraryFragment owner, AlertDialog dialog, View view) {
        owner.deleteLibraryConfirm(dialog, view);
    }

    private void deleteLibraryConfirm(AlertDialog dialog, View view) {
        openAlertDialog("是否删除音频话术库？", new AudioLibraryCallback(this, 2));
        dialog.cancel();
    }

    public static void onDialogCancelClick(AlertDialog dialog, View view) {
        dismissSelectDialog(dialog, view);
    }

    private static void dismissSelectDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void onLibraryNameConfirm(AudioLibraryFragment owner, EditText etInput, int isEdit, AlertDialog dialog, View view) {
        owner.saveLibraryName(etInput, isEdit, dialog, view);
    }

    /**
     * isEdit 1 renames the library at mCurrentIndex. Any other value creates a new library. Blank
     * input only shows a toast and keeps the dialog open.
     */
    private void saveLibraryName(EditText etInput, int isEdit, AlertDialog dialog, View view) {
        if (UiHelper.isTextEmpty(etInput)) {
            ToastUtils.showLong("请输入话术库名称");
        } else {
            if (isEdit == 1) {
                LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);

                // If the name is unchanged, return early. The update is skipped and the dialog
                // stays open.
                if(libraryEntity.getName().equals(etInput.getText().toString())) {
                    return;
                }

                libraryEntity.setName(etInput.getText().toString());
                LibraryBiz.updateLibrary(libraryEntity);
                mAdapter.notifyItemChanged(mCurrentIndex);
            } else {
                LibraryEntity libraryEntity = LibraryBiz.addAudioLibrary(etInput.getText().toString());

                // Only a library that came back with a positive id is shown in the list.
                if(libraryEntity.getId() > 0) {
                    mDatas.add(libraryEntity);
                    mAdapter.notifyDataSetChanged();
                }
            }

            dialog.cancel();
        }
    }

    private void loadData() {
        // The results arrive through applyLibraries, which runs stopRefresh and may replace the
        // list.
        LibraryBiz.getLibraries(1, new AudioLibraryListener(this));

    }

    private LibraryAdapter mAdapter;
    private List<LibraryEntity> mDatas;
    private ActivityResultLauncher<Intent> launcher;
    private int mCurrentIndex;

    public void stopRefresh() {
    }

    private ActivityResultLauncher<Intent> selectAudioLauncher;

    @Override
    public int setupView() {
        return R.layout.activity_library_audio;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.audio_speech_library));
        binding.actionBar.ivLeft.setVisibility(View.GONE);
        // Both pull-to-refresh and load-more are off, so the list reloads only through loadData.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);

        notSelectMode = true;
        binding.rlTool.setVisibility(View.GONE);
        binding.rlStore.setVisibility(View.VISIBLE);
        binding.rlStore.setOnClickListener(new FragmentClickListener(this, 1));

        this.launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AudioLibraryListener(this));
        selectAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AudioLibraryCallback(this, 0));
        this.mDatas = new ArrayList<>();
        // The adapter holds the same list instance, so every change to mDatas must be followed by
        // a notify call.
        this.mAdapter = new LibraryAdapter(this.mDatas, notSelectMode);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.base_empty_view, null);
        TextView tvText = emptyView.findViewById(R.id.tvText);
        TextView tvButton = emptyView.findViewById(R.id.tvButton);
        // The empty view's button hides and shows by the same rule as the tool bar.
        tvButton.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        tvText.setText("还没有内容哦~");
        tvButton.setOnClickListener(new FragmentClickListener(this, 1));
        mAdapter.setEmptyView(emptyView);

        mAdapter.setOnItemChildClickListener(new AudioLibraryListener(this));
        mAdapter.setOnItemClickListener(new AudioLibraryCallback(this, 0));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(this.mAdapter);


        loadData();
    }


    private void openBottomFileSelect() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog).create();
        // Not cancelable, so only the close icon or an action dismisses it.
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_action, null);
        ((TextView) view.findViewById(R.id.tvDialogTitle)).setText("操作");
        ((ImageView) view.findViewById(R.id.ivClose)).setOnClickListener(new DialogButtonClickListener(dialog, 0));

        TextView tvEditFolder = view.findViewById(R.id.tvOperation1);
        // The first action slot is unused in this dialog.
        tvEditFolder.setVisibility(View.GONE);

        TextView tvNewLibrary = view.findViewById(R.id.tvOperation2);
        tvNewLibrary.setText("新建话术库");
        tvNewLibrary.setOnClickListener(new AudioLibraryDialogClickListener(this, dialog, 0));

        TextView tvSelectFolder = view.findViewById(R.id.tvOperation3);
        tvSelectFolder.setText("选择文件夹");

        // 选择文件夹
        tvSelectFolder.setOnClickListener(new AudioLibraryDialogActionListener(this, dialog, 0));

        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), -2, 80, dialog, view);
    }

    private void openBottomMenu() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_action, null);
        ((TextView) view.findViewById(R.id.tvDialogTitle)).setText("操作");
        ((ImageView) view.findViewById(R.id.ivClose)).setOnClickListener(new DialogClickListener(dialog, 0));

        // Opens the audio list of the library at mCurrentIndex. A RESULT_OK return reloads the
        // libraries through handleEditResult.
        TextView tvEdit = view.findViewById(R.id.tvOperation1);
        tvEdit.setVisibility(View.VISIBLE);
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long libId = mDatas.get(mCurrentIndex).getId();

                Intent intent = new Intent(getActivity(), AudioListActivity.class);
                intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libId);
                launcher.launch(intent);

                dialog.cancel();
            }
        });

        TextView tvNewLibrary = view.findViewById(R.id.tvOperation2);
        tvNewLibrary.setOnClickListener(new AudioLibraryDialogClickListener(this, dialog, 1));

        TextView tvSelectFolder = view.findViewById(R.id.tvOperation3);
        tvSelectFolder.setOnClickListener(new AudioLibraryDialogActionListener(this, dialog, 1));

        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), -2, 80, dialog, view);
    }

    /**
     * isEdit 1 opens the dialog in edit mode and pre-fills the current name. 0 opens it for a new
     * library.
     */
    private void openBottomSelect(final int isEdit) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog).create();
        dialog.setCancelable(false);

        View view = View.inflate(getActivity(), R.layout.dialog_input, null);
        TextView tvTitle = view.findViewById(R.id.tvInputTitle);
        TextView tvPositive = view.findViewById(R.id.tvPositive);

        if (isEdit == 1) {
            tvTitle.setText("编辑话术库");
            tvPositive.setText("编辑");
        } else {
            tvTitle.setText("新建话术库");
            tvPositive.setText("新建");
        }

        ((ImageView) view.findViewById(R.id.iv)).setOnClickListener(new DialogClickListener(dialog, 1));

        EditText etInput = view.findViewById(R.id.etInput);
        if (isEdit == 1) {
            LibraryEntity libraryEntities = mDatas.get(mCurrentIndex);
            etInput.setText(libraryEntities.getName());
        }

        tvPositive.setOnClickListener(new LibraryFilterDialogClickListener(this, etInput, isEdit, dialog, 4));

        dialog.show();
        Window window = dialog.getWindow();
        UiHelper.setupDialogWindow(window, -2, 131072, dialog, 3);
        CommonHelper.setDialogWindowContent(window, 80, dialog, view);
    }

    // 导入音频文件
    private void checkPermissions() {
        List<String> permissions = new ArrayList();
        // From Android 11 (API 30) on, broad file access needs MANAGE_EXTERNAL_STORAGE. Older
        // versions request WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        //判断缺少的权限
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
                        // The folder picker opens whether or not the permission was granted.
                        chooseFiles();
                    }
                });
    }

    private void chooseFiles() {
        // The user picks a whole folder through the Storage Access Framework, not single files.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        selectAudioLauncher.launch(intent);
    }

    public static void onLauncherResult(AudioLibraryFragment owner, ActivityResult result) {
        owner.importFolder(result);
    }

    /**
     * A library named after the chosen folder is created before any file is checked, so a folder
     * with no audio still gets an empty library.
     */
    private void importFolder(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri uri = result.getData().getData();
            // Only the folder's direct children are scanned. Subfolders are not entered.
            DocumentFile[] list = DocumentFile.fromTreeUri(getActivity(), uri).listFiles();
            LibraryEntity library = LibraryBiz.addAudioLibrary(DocumentFile.fromTreeUri(getActivity(), uri).getName());
            int audioCount = 0;
            for (int i = 0; i < list.length; i++) {
                File file = UriUtils.uri2File(list[i].getUri());
                if (file == null) {
                    continue;
                }
                String atForm = file.getAbsolutePath();
                // The suffix test is case-sensitive, so a name such as "A.MP3" is skipped.
                if (atForm.endsWith(".mp3") || atForm.endsWith(".m4a") || atForm.endsWith(".wav")
                        || atForm.endsWith(".flac") || atForm.endsWith(".aac") || atForm.endsWith(".ogg")
                        || atForm.endsWith(".wma") || atForm.endsWith(".aiff")) {

                    // 保存数据库
                    saveAudio(library.getId(), UriUtils.uri2File(list[i].getUri()).getName(), 1, 1, atForm);

                    audioCount++;
                }
            }

            // The stored item count equals the number of files that passed the suffix test.
            LibraryBiz.updateItemCount(library.getId(), audioCount);
            loadData();
        }
    }

    private void saveAudio(long libraryId, String name, int weight, int priority, String localPath) {
        String ext = FileUtils.getFileExtension(localPath);
        long size = FileUtils.getFileLength(localPath);
        // Milliseconds are cut to whole seconds. For example, 2999 ms becomes 2 and 999 ms becomes
        // 0.
        int audioTime = WAVUtils.getAudioDuration(localPath) / 1000;

        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setName(name);
        audioEntity.setWeight(weight);
        audioEntity.setSort(priority);
        audioEntity.setFileExt(ext);
        audioEntity.setFilePath(localPath);
        audioEntity.setSize(size);
        audioEntity.setTime(audioTime);

        long audioId = AudioBiz.addAudio(audioEntity);

        // The audio row must exist before it is linked to the library, because the link needs the
        // new audioId.
        AudioBiz.bindAudio(libraryId, audioId);

        // Shown once per imported file.
        ToastUtils.showLong("保存成功！");
    }

    public static void onActivityResult(AudioLibraryFragment owner, ActivityResult result) {
        owner.handleEditResult(result);
    }

    /**
     * Any other result code leaves the list as it is.
     */
    private void handleEditResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadData();
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_store) {
            openBottomFileSelect();
        } else if (id == R.id.tvButton) {
            openBottomFileSelect();
        }
    }

}
