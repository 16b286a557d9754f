/*
 * Drives the virtual-video step hosted by QuickStartLiveDetailActivity. It loads the library's
 * videos and four radio-group settings from that activity, and lets the user add videos by
 * document picker or FilePicker, rename or delete them through bottom dialogs, and replace the
 * whole list from QuickLiveDataListActivity. Each added video becomes a VideoEntity with an
 * attached AudioEntity holding path, extension, size and seconds, kept in videoList, which the
 * adapter renders directly. saveSetting writes the list and radio choices back onto the parent
 * activity, and the back and next buttons call it before navigating. Static forwarders let outside
 * listener classes reach the private handlers.
 */
package com.ralneno.aiyizhiboapp.fragment;

import com.ralneno.aiyizhiboapp.UiHelper;
import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.QuickLiveDataListActivity;
import com.ralneno.aiyizhiboapp.QuickStartLiveDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.VideoActivity;
import com.ralneno.aiyizhiboapp.adapter.QuickLiveVirtualVideoAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentVirtualVideoSettingBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.UriUtils2;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import androidx.activity.result.ActivityResult;
import com.ralneno.aiyizhiboapp.TextInputConfirmListener;
import com.ralneno.aiyizhiboapp.customfragment.DialogClickHandler;

public class VirtualVideoSettingFragment extends BaseFragment<FragmentVirtualVideoSettingBinding> {

    /**
     * Matches the FilePicker result in onActivityResult. The document picker does not use this
     * code, because its result returns through selectAudioLauncher.
     */
    private final static int REQUEST_CODE_CHOOSE = 10011;//文件选择请求码

    private int mCurrentIndex = -1;

    /**
     * Built over videoList itself, so every list change must be followed by a notify call for the
     * rows to update.
     */
    private QuickLiveVirtualVideoAdapter videoAdapter;
    private List<VideoEntity> videoList;


    /**
     * Receives the ACTION_OPEN_DOCUMENT result started in handleSelectVideoClick.
     */
    private ActivityResultLauncher<Intent> selectAudioLauncher;//选择文件后的回调
    /**
     * Receives the result of the QuickLiveDataListActivity screen opened from the all-videos
     * entry.
     */
    private ActivityResultLauncher<Intent> allVirtualVideoLauncher;//虚拟视频所有结果处理


    @Override
    public int setupView() {
        return R.layout.fragment_virtual_video_setting;
    }

    @Override
    public void initView() {
        binding.btnVirtualVideoCreate.setOnClickListener(view -> onClick(view));
        binding.tvVirtualVideoAll.setOnClickListener(view -> onClick(view));

        binding.tvToBack.setOnClickListener(view -> onClick(view));
        binding.tvToNext.setOnClickListener(view -> onClick(view));

        // Both launchers are registered during view setup, before any click can launch them.
        selectAudioLauncher =registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VirtualVideoSettingCallbackListener(this));
        allVirtualVideoLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TextDefaultReplyResultListener(this, 1));

        videoList = new ArrayList<>();
        videoAdapter = new QuickLiveVirtualVideoAdapter(videoList);
        videoAdapter.setOnItemLongClickListener(new VirtualVideoSettingCallbackListener(this));
        //整条点击事件
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The file path comes from the entity's attached AudioEntity; restoreSetting and
                // saveVideo attach one to every entry they add.
                VideoEntity videoItem =videoList.get(position);
                Intent it= new Intent(getActivity(), VideoActivity.class);
                it.putExtra("name",videoItem.getName());
                it.putExtra("path",videoItem.getVideoAudio().getFilePath());
                startActivity(it);
            }
        });
        binding.rvVirtualVideo.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvVirtualVideo.setAdapter(videoAdapter);

        // Runs after the adapter is attached, so the restored rows show at once.
        restoreSetting();
    }

    private void openBottomMenu(int position) {
        // Not cancelable, so only the close icon or one of the two actions dismisses it. The row
        // position is captured now and used later by the chosen action.
        AlertDialog bottomMenuDialog = new AlertDialog.Builder(getActivity(), R.style.BottomMenuDialog).create();
        bottomMenuDialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_sticker_library_1, null);
        TextView tvTitle = view.findViewById(R.id.tv_default_title);
        tvTitle.setText("操作");
        ImageView ivCancel = view.findViewById(R.id.iv_default_cancel);
        ivCancel.setOnClickListener(l -> bottomMenuDialog.cancel());
        TextView tvEdit = view.findViewById(R.id.tv_edit);
        // The listener receives this fragment, the row position, the dialog and a code selecting
        // its action.
        tvEdit.setOnClickListener(new DialogActionClickListener(this, position, bottomMenuDialog, 2));
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        tvDelete.setOnClickListener(new com.ralneno.aiyizhiboapp.DialogActionClickListener(this, position, bottomMenuDialog, 5));
        bottomMenuDialog.show();
        Window window = bottomMenuDialog.getWindow();
        // Sizing follows show(), so it works on the window of a dialog that is already showing,
        // with the inflated view passed along as content.
        CommonHelper.sizeDialogWindow(window, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, bottomMenuDialog, view);
    }

    /**
     * Reuses a generic two-input layout for renaming. Both extra rows are hidden, only the name
     * field is prefilled with the row's current name, and the confirm listener gets that field and
     * the position.
     */
    private void editAudioBottomDialog(int position) {
        AlertDialog editDialog = new AlertDialog.Builder(getActivity(), R.style.BottomMenuDialog).create();
        editDialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_quick_live_data_list_1, null);
        TextView tvTitle = view.findViewById(R.id.text_view);
        TextView tvConfirm = view.findViewById(R.id.text_view2);
        tvTitle.setText("修改视频");
        tvConfirm.setText("确定修改");
        ImageView ivClose = view.findViewById(R.id.iv_sticker_library_2);
        ivClose.setOnClickListener(l -> editDialog.cancel());
        EditText etName = view.findViewById(R.id.edit_text);
        EditText etInput = view.findViewById(R.id.second_input);
        ((LinearLayout) view.findViewById(R.id.ll_quick_live_data_list_1)).setVisibility(View.GONE);
        EditText etExtraInput = view.findViewById(R.id.et_extra_input);
        ((LinearLayout) view.findViewById(R.id.ll_quick_live_data_list_2)).setVisibility(View.GONE);
        etName.setText(videoList.get(position).getName());
        tvConfirm.setOnClickListener(new TextInputConfirmListener(this, etName, position, editDialog, 9));
        editDialog.show();
        Window window = editDialog.getWindow();
        // Configured after show(), like the other bottom dialogs. The numeric flag is passed
        // unchanged to UiHelper.
        UiHelper.setupDialogWindow(window, LinearLayout.LayoutParams.WRAP_CONTENT, 131072, editDialog, 3);
        CommonHelper.setDialogWindowContent(window, Gravity.BOTTOM, editDialog, view);
    }

    /**
     * Offers two ways to add videos, reusing the edit/delete menu layout with relabelled items.
     * "文件选择" goes through DialogClickHandler, and "视频筛选" starts FilePicker restricted to six video
     * extensions.
     */
    private void openBottomFileSelect() {
        // 创建底部dialog
        AlertDialog bottomMenuDialog = new AlertDialog.Builder(getActivity(), R.style.BottomMenuDialog).create();
        bottomMenuDialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_sticker_library_1, null);
        TextView   tvTitle = view.findViewById(R.id.tv_default_title);
        tvTitle.setText("操作");
        ImageView ivCancel = view.findViewById(R.id.iv_default_cancel);
        ivCancel.setOnClickListener(l -> bottomMenuDialog.cancel());
        TextView tvItemName1 = view.findViewById(R.id.tv_edit);//文件选择
        tvItemName1.setText("文件选择");
        tvItemName1.setOnClickListener(new DialogClickHandler(this, bottomMenuDialog, 8));
        TextView tvItemName2 = view.findViewById(R.id.tv_delete);


        tvItemName2.setText("视频筛选");
        tvItemName2.setOnClickListener(l -> {
            // FilePicker returns through onActivityResult under REQUEST_CODE_CHOOSE, not through
            // either launcher.
            FilePicker.from(VirtualVideoSettingFragment.this)
                    .chooseForMimeType()
                    .setFileTypes("mp4", "avi", "mpeg","wmv","flv","webm")
                    .requestCode(REQUEST_CODE_CHOOSE)
                    .start();
            // Dismissed right after starting the picker, so the menu is gone when the result
            // arrives.
            bottomMenuDialog.dismiss();
        });
        bottomMenuDialog.show();
        Window window = bottomMenuDialog.getWindow();
        CommonHelper.sizeDialogWindow(window, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, bottomMenuDialog, view);
    }

    // 供点击分发器调用
    public static void onViewClick(VirtualVideoSettingFragment fragment, View view) {
        // Target of FragmentClickDispatcher's default branch. It exists because onClick is
        // private.
        fragment.onClick(view);
    }

    public static void cancelMenuDialog(AlertDialog dialog, View view) {
        // Target of DialogClickDispatcher's default branch; the view argument is ignored.
        dialog.cancel();
    }


    private void onClick(View view){
        switch (view.getId()){
            case R.id.tv_virtual_video_all:
                //获取列表数据
                if(videoList.isEmpty()){
                    // With no videos there is nothing to list, so the list screen is not opened.
                    ToastUtils.showLong("请新建数据！");
                    return;
                }
                // 所有文件
                Intent intent = new Intent(getActivity(), QuickLiveDataListActivity.class);
                // The whole list travels as JSON, with type 8 and the current libraryId. The
                // screen's result comes back to allVirtualVideoLauncher.
                intent.putExtra("data",new Gson().toJson(videoList));//列表数据
                intent.putExtra("type",8);//类型
                intent.putExtra("libraryId",getParentActivity().libraryId);
                allVirtualVideoLauncher.launch(intent);
                break;

            // Storage permission is requested first, and the file menu opens from the permission
            // callback.
            case R.id.btn_virtual_video_create:
                //申请存储权限后打开文件选择
                checkPermissions();
                break;

            // Saving first keeps the parent's copy current before switchFragment(5) replaces this
            // step.
            case R.id.tv_to_back:
                saveSetting();
                getParentActivity().switchFragment(5);
                break;

            // Same save step, after which the parent's settingSaveConfirm takes over.
            case R.id.tv_to_next:
                saveSetting();
                getParentActivity().settingSaveConfirm();
                break;
        }
    }

    /**
     * The cast is unconditional, so this fragment must be hosted by QuickStartLiveDetailActivity.
     */
    private QuickStartLiveDetailActivity getParentActivity() {
        return (QuickStartLiveDetailActivity) getActivity();
    }

    /**
     * Loads saved videos for the parent's libraryId and maps each stored setting onto its radio
     * group. Each group has two buttons, and any stored value other than the one tested falls to
     * the second button; for example, a virtualPlay of 0 shows ordered play.
     */
    private void restoreSetting() {
        //查询视频表中的视频列表数据（ID，视频名称）
        //获取视频列表（分库操作）
        List<VideoEntity> videoList = VideoBiz.getVideos(getParentActivity().libraryId);
        // The local list shadows the field. Each entity's getAudio result is copied into
        // videoAudio, the property that the item click and new entries use.
        if(videoList!=null&&!videoList.isEmpty()){
            for(int w=0;w< videoList.size();w++){
                videoList.get(w).setVideoAudio(videoList.get(w).getAudio());
            }
        }
        // Appends into the field rather than replacing it, because the adapter holds that list
        // instance.
        this.videoList.addAll(videoList);
        videoAdapter.notifyDataSetChanged();
        //视频播放（顺序/随机）
        if(getParentActivity().settingSaveEntity.getVirtualPlay()==2){
            binding.rgVirtualPlaySetting.check(R.id.rb_virtual_play_random);
        }else {
            binding.rgVirtualPlaySetting.check(R.id.rb_virtual_play_order);
        }
        //视频声音（保留/消除）
        if(getParentActivity().settingSaveEntity.getVirtualVoice()==2){
            binding.rgVirtualVoice.check(R.id.rb_virtual_voice_keep);
        }else {
            binding.rgVirtualVoice.check(R.id.rb_virtual_voice_del);
        }
        //选取方式
        if(getParentActivity().settingSaveEntity.getVirtualPlayType() ==2){
            binding.rgVirtualPlayType.check(R.id.rb_virtual_play_type_tidy);
        }else {
            binding.rgVirtualPlayType.check(R.id.rb_virtual_play_type_orderly);
        }

        //校验按钮
        if(getParentActivity().settingSaveEntity.getLiveVerify()==1){
            binding.rgLiveVerifyOpen.check(R.id.rb_live_verify_open);
        }else {
            binding.rgLiveVerifyOpen.check(R.id.rb_live_verify_close);
        }

    }
    /**
     * Copies the list reference and the radio choices onto the parent. Only 1 or 2 is ever
     * written, so a stored value outside these is normalized on save; for example, a virtualPlay
     * of 0 restores as ordered and saves back as 1.
     */
    public void saveSetting(){
        // The parent gets this same list instance, so later edits made here are visible to it as
        // well.
        getParentActivity().videoList=videoList;
        if(binding.rgVirtualPlaySetting.getCheckedRadioButtonId()==R.id.rb_virtual_play_random){
            getParentActivity().settingSaveEntity.setVirtualPlay(2);
        }else {
            getParentActivity().settingSaveEntity.setVirtualPlay(1);
        }

        // Voice tests the delete button: delete saves 1 and keep saves 2, matching restoreSetting,
        // which checks keep only for 2.
        if(binding.rgVirtualVoice.getCheckedRadioButtonId()==R.id.rb_virtual_voice_del){
            getParentActivity().settingSaveEntity.setVirtualVoice(1);
        }else {
            getParentActivity().settingSaveEntity.setVirtualVoice(2);
        }

        if(binding.rgVirtualPlayType.getCheckedRadioButtonId()==R.id.rb_virtual_play_type_orderly){
            getParentActivity().settingSaveEntity.setVirtualPlayType(1);
        }else {
            getParentActivity().settingSaveEntity.setVirtualPlayType(2);
        }

        // Verify counts as open only for 1, and closed saves 2.
        if(binding.rgLiveVerifyOpen.getCheckedRadioButtonId()==R.id.rb_live_verify_open){
            getParentActivity().settingSaveEntity.setLiveVerify(1);
        }else {
            getParentActivity().settingSaveEntity.setLiveVerify(2);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only FilePicker results take this path. Each selected EssFile is added with its name
            // and absolute path.
            if (requestCode == REQUEST_CODE_CHOOSE) {
                //通过回调结果直接获得数据集
                ArrayList<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
                for (EssFile essFile : essFiles) { //遍历数据
                    saveVideo(essFile.getName(),essFile.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Android 11 (API 30) and later ask for MANAGE_EXTERNAL_STORAGE; earlier versions ask for
     * WRITE_EXTERNAL_STORAGE.
     */
    private void checkPermissions() {
        ArrayList<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // The menu opens once the request completes, whatever allGranted reports.
                    openBottomFileSelect();
                });
    }

    /**
     * Builds a VideoEntity without an id for a picked file and appends it to videoList. Because it
     * has no id, deleting it removes it from the list instead of flagging it. Keywords holds the
     * path, sort is 1, and the creator and updater come from the PHONE preference.
     */
    private void saveVideo(String name,String path){
        VideoEntity videoEntity = new VideoEntity();
        videoEntity.setName(name);
        videoEntity.setKeywords(path);
        videoEntity.setSort(1);// 排序
        videoEntity.setLibraryId(getParentActivity().libraryId);
        videoEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        videoEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        videoEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        videoEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        videoEntity.setIsDelete(false);
        // Extension, size and duration all come from the path. The duration value is divided by
        // 1000 with integer division, so 2999 becomes 2.
        String e = com.blankj.utilcode.util.FileUtils.getFileExtension(path);
        //查询视频大小
        long fileSize = com.blankj.utilcode.util.FileUtils.getFileLength(path);
        //转秒
        int fileTime = WAVUtils.getAudioDuration(path) / 1000;//一秒
        AudioEntity audio = new AudioEntity();
        audio.setName(name);
        audio.setFileExt(e);
        audio.setFilePath(path);
        audio.setSize(fileSize);
        audio.setTime(fileTime);

        videoEntity.setVideoAudio(audio);//加入到对象实体中

        // Only the in-memory list changes here; saveSetting later hands that list to the parent.
        videoList.add(videoEntity);
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * Returns empty extras, so view models created through the default factory get no creation
     * extras from this fragment.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Like the other static forwarders, this lets listener classes outside the fragment reach a
     * private handler.
     */
    public static void onSaveNameClick(VirtualVideoSettingFragment owner, EditText etName, int position, AlertDialog editDialog, View l) {
        owner.handleSaveNameClick(etName, position, editDialog, l);
    }

    private void handleSaveNameClick(EditText etName, int position, AlertDialog editDialog, View l) {
        // Empty input shows a toast and leaves the dialog open for correction.
        if (UiHelper.isTextEmpty(etName)) {
            ToastUtils.showLong("请输入视频名称");
            return;
        }
        videoList.get(position).setName(etName.getText().toString());
        // Only the renamed row is rebound.
        videoAdapter.notifyItemChanged(position);
        editDialog.cancel();
    }

    public static boolean onItemLongClickMenu(VirtualVideoSettingFragment owner, BaseQuickAdapter adapter, View view, int position) {
        return owner.handleItemLongClickMenu(adapter, view, position);
    }

    private boolean handleItemLongClickMenu(BaseQuickAdapter adapter, View view, int position) {
        openBottomMenu(position);
        // Returning true reports the long press as consumed.
        return true;
    }

    public static void onFileSelectResult(VirtualVideoSettingFragment owner, ActivityResult result) {
        owner.handleFileSelectResult(result);
    }

    /**
     * Handles the document-picker result. The URI is resolved twice, once for the displayed name
     * and once for the absolute path, and nothing is added unless both resolve.
     */
    private void handleFileSelectResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Uri uri = result.getData().getData();
            File named = UriUtils2.uri2File(uri);
            File picked = UriUtils.uri2File(uri);
            if (named == null || picked == null) {
                return;
            }
            saveVideo(named.getName(), picked.getAbsolutePath());
        }
    }

    public static void onSelectVideoClick(VirtualVideoSettingFragment owner, AlertDialog bottomMenuDialog, View l) {
        owner.handleSelectVideoClick(bottomMenuDialog, l);
    }

    private void handleSelectVideoClick(AlertDialog bottomMenuDialog, View l) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("video/*");
        selectAudioLauncher.launch(intent);
        // The menu closes as soon as the picker starts.
        bottomMenuDialog.dismiss();
    }

    public static void onDeleteClick(VirtualVideoSettingFragment owner, int position, AlertDialog bottomMenuDialog, View l) {
        owner.handleDeleteClick(position, bottomMenuDialog, l);
    }

    /**
     * Asks for confirmation before deleting. The bottom menu is cancelled at once, while the
     * confirmation stays open.
     */
    private void handleDeleteClick(int position, AlertDialog bottomMenuDialog, View l) {
        openAlertDialog("是否删除视频？", v -> {
            // Uses the position captured when the menu opened. A removal shifts later rows, which
            // notifyItemRemoved reports to the adapter.
            VideoEntity videoEntity = videoList.get(position);
            //已保存的视频只标记删除，未保存的直接移出列表
            if (videoEntity.getId() != null) {
                videoEntity.setIsDelete(Boolean.TRUE);
                videoAdapter.notifyItemChanged(position);
            } else {
                videoList.remove(position);
                videoAdapter.notifyItemRemoved(position);
            }
            return true;
        });
        bottomMenuDialog.cancel();
    }

    public static void onEditMenuClick(VirtualVideoSettingFragment owner, int position, AlertDialog bottomMenuDialog, View l) {
        owner.handleEditMenuClick(position, bottomMenuDialog, l);
    }

    /**
     * Opens the rename dialog first, then dismisses the menu that launched it.
     */
    private void handleEditMenuClick(int position, AlertDialog bottomMenuDialog, View l) {
        editAudioBottomDialog(position);
        bottomMenuDialog.dismiss();
    }

    public static void onAllVideosResult(VirtualVideoSettingFragment owner, ActivityResult result) {
        owner.handleAllVideosResult(result);
    }

    /**
     * Replaces the list with the JSON in the result's content extra, parsed as List<VideoEntity>.
     */
    private void handleAllVideosResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String content = data.getStringExtra("content");
                Type type = new TypeToken<List<VideoEntity>>() {}.getType();
                // The list is cleared before parsing, so if parsing yields null, requireNonNull
                // throws with the list already empty.
                videoList.clear();
                Collection<VideoEntity> collection = (Collection<VideoEntity>) CommonHelper.parseJson(content, type);
                videoList.addAll(Objects.requireNonNull(collection));
                // One full refresh, because the whole content changed.
                videoAdapter.notifyDataSetChanged();
            }
        }
    }
}
