/*
 * Shows the stored music libraries in one of two modes, decided by whether the launching intent
 * carries EXTRA_VIEW. Browse mode lets the user create, rename and delete libraries through bottom
 * dialogs. Selection mode lets the user tick libraries and return them to the caller as JSON. Rows
 * come from LibraryBiz.getLibraries through a callback listener and are reloaded on a
 * freshMusicLibrary event or when the audio screen returns RESULT_OK. Outside listener classes
 * reach the private handlers through the static entry points at the end. mCurrentIndex is the
 * shared state that links a row tap to the dialog, edit or delete step that follows it.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.adapter.LibraryAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryMusicBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;

import java.util.ArrayList;
import java.util.List;

public class MusicLibraryActivity extends BaseActivity<ActivityLibraryMusicBinding> {

    /**
     * Rows shown in the list. The list is changed in place, and each change is followed by a
     * notify call on mAdapter so the RecyclerView redraws.
     */
    private List<LibraryEntity> mDatas;

    private LibraryAdapter mAdapter; // 音乐库适配器

    /**
     * Set once in initView. Only the presence of EXTRA_VIEW on the intent decides it.
     */
    private boolean notSelectMode;   // 不是选择模式（浏览模式）

    private ActivityResultLauncher<Intent> launcher;

    /**
     * Only the presence of this key matters. Its value is never read here.
     */
    public static final String EXTRA_VIEW = "EXTRA_VIEW";

    /**
     * Written by handleItemChildClick before a dialog or confirmation opens. The delete, edit and
     * confirm steps later index mDatas with it directly.
     */
    private int mCurrentIndex;      // 当前所操作语音库位置

    @Override
    public int setupView() {
        return R.layout.activity_library_music;
    }

    @Override
    public void onReceiveMsg(MessageEventBean messageEventBean) {
        // A freshMusicLibrary event reloads the whole list. Other event types are ignored.
        if (messageEventBean.getType() == MessageEventType.freshMusicLibrary) {
            loadData();
        }
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.text_music));
        // 判断是否是不是选择模式
        notSelectMode = this.getIntent().hasExtra(EXTRA_VIEW);

        // The two bars are mutually exclusive: browse mode shows rlStore and selection mode shows
        // rlTool.
        binding.rlTool.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);

        // The back icon, the store entry, the confirm button and the empty-view link all use
        // delegate kind 11. onClick below handles each of these ids.
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDelegate(this, 11));

        binding.rlStore.setOnClickListener(new ActivityClickDelegate(this, 11));
        binding.tvConfirm.setOnClickListener(new ActivityClickDelegate(this, 11));

        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why the launcher is registered here in initView rather than when it is first used.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MusicLibraryCallbackListener(this, 3));
        // 禁用刷新和加载
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);

        mDatas = new ArrayList<>();
        mAdapter = new LibraryAdapter(mDatas, notSelectMode);
        // Empty view shown when there are no rows. The add link is hidden in browse mode, where
        // rlStore serves as the create entry.
        View inflate = LayoutInflater.from(this).inflate(R.layout.empty_item_add_tip, null);
        TextView tvEmptyTip = inflate.findViewById(R.id.tv_empty_tip);
        TextView tvClickAdd = inflate.findViewById(R.id.tv_click_add);
        tvClickAdd.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        tvEmptyTip.setText("还没有内容哦~");
        tvClickAdd.setOnClickListener(new ActivityClickDelegate(this, 11));
        mAdapter.setEmptyView(inflate);

        mAdapter.setOnItemChildClickListener(new MusicLibraryItemListener(this));
        mAdapter.setOnItemClickListener(new MusicLibraryItemListener(this));

        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);

        // Select-all copies the box's new state onto every row and redraws them all. checkAll
        // keeps the box in step when single rows change.
        binding.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (LibraryEntity datum : mDatas) {
                    datum.isChecked = binding.cbCheck.isChecked();
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // 加载数据
        loadData();
    }

    /**
     * Any result other than RESULT_OK, such as leaving the audio screen with back, keeps the
     * current rows.
     */
    private void onLauncherResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            loadData();
        }
    }

    /**
     * Deletes the library at mCurrentIndex from storage together with its music entries and each
     * entry's audio, then removes the row. The child list is read into a local variable first, and
     * the later deletes work from that list. Returns true in every case.
     */
    private boolean deleteCurrentLibrary(View view) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        List<MusicEntity> musicEntities = libraryEntity.getMusicEntities();
        LibraryBiz.deleteLibrary(libraryEntity);
        MusicBiz.deleteMusic(musicEntities);
        for (int j = 0; j < musicEntities.size(); j++) {
            AudioBiz.deleteAudio(musicEntities.get(j).getAudio());
        }
        mDatas.remove(mCurrentIndex);
        // When the last row is removed, a full refresh is used so the adapter redraws with its
        // empty view. Otherwise only the removed position is notified.
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(mCurrentIndex);
        }
        return true;
    }

    /**
     * Acts on the id of the tapped child view: the create button opens the library's audio screen,
     * the menu button opens the edit dialog, line_add_child asks for delete confirmation, and
     * img_look toggles the row's check. Each branch that leads to a later step stores position in
     * mCurrentIndex first.
     */
    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_create_child) {
            this.mCurrentIndex = position;
            long libId = mDatas.get(position).getId();
            Intent intent = new Intent(this, MusicAudioActivity.class);
            intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libId);
            launcher.launch(intent);
        } else if (view.getId() == R.id.btn_ht_menu) {
            this.mCurrentIndex = position;
            if (mDatas.get(position) != null) {
                openBottomSelect(1);
            }
        } else if (view.getId() == R.id.line_add_child) {
            this.mCurrentIndex = position;
            openAlertDialog("是否删除音乐库？", new MusicLibraryCallbackListener(this, 0));
        } else if (view.getId() == R.id.img_look) {
            // The tapped view is cast to CheckBox. Its state after the tap is copied onto the row,
            // and then the select-all box is updated.
            CompoundButton button = (CheckBox) view;
            mDatas.get(position).isChecked = button.isChecked();
            checkAll();
        }
    }

    /**
     * Goes through launcher so that coming back with RESULT_OK reloads the list.
     */
    private void openLibraryAudio(BaseQuickAdapter adapter, View view, int position) {
        long libId = mDatas.get(position).getId();
        Intent intent = new Intent(this, MusicAudioActivity.class);
        intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libId);
        launcher.launch(intent);
    }

    private void loadData() {
        // 获取音乐库列表
        LibraryBiz.getLibraries(3, new MusicLibraryCallbackListener(this, 0));
    }

    /**
     * Static bridge that lets a listener class outside this activity reach the private handler.
     */
    static void onLibrariesLoaded(MusicLibraryActivity activity, List list) {
        activity.onLibrariesLoaded(list);
    }

    private void onLibrariesLoaded(List list) {
        stopRefresh();
        // A null or empty result keeps the current rows unchanged.
        if (list != null && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
            // checkAll updates cbCheck, so it goes through runOnUiThread. If this already runs on
            // the UI thread, it executes at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkAll();
                }
            });
        }
    }

    /**
     * Keeps only rows that are checked and have at least one item. For example, three checked rows
     * with item counts 2, 0 and 5 yield two libraries. These are serialized with Gson into
     * EXTRA_RESULT and the screen closes with RESULT_OK. If nothing qualifies, a toast appears and
     * the screen stays open.
     */
    private void selectResult() {
        List<LibraryEntity> libraryEntities = new ArrayList<>();
        for (LibraryEntity datum : mDatas) {
            if (datum.isChecked && datum.getItemCount() > 0) {
                libraryEntities.add(datum);
            }
        }
        if (libraryEntities.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_RESULT", new Gson().toJson(libraryEntities));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showLong("请选择语音库");
        }
    }

    /**
     * 打开底部弹窗
     */
    private void openBottomMenu() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransDialog).create();
        // With cancel disabled, back and outside touches do not close the sheet. Only its own
        // buttons dismiss it.
        dialog.setCancelable(false);
        // 上下文 + xml
        View view = View.inflate(this, R.layout.dialog_edit_tip, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("操作");
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new MultiActivityDialogClickListener(dialog, 11));
        TextView tvReplace = view.findViewById(R.id.tv_replace);
        tvReplace.setVisibility(View.VISIBLE);
        // Reads mCurrentIndex at tap time, so the index must already be set when the sheet is
        // shown.
        tvReplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long libId = mDatas.get(mCurrentIndex).getId();
                Intent intent = new Intent(MusicLibraryActivity.this, MusicAudioActivity.class);
                intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libId);
                launcher.launch(intent);
                dialog.cancel();
            }
        });
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new ActivityDialogClickListener(this, dialog, 6));
        TextView tvDl = view.findViewById(R.id.tv_dl);
        tvDl.setOnClickListener(new BaseDialogClickListener(this, dialog, 6));
        dialog.show();

        Window window = dialog.getWindow();
        // 宽高，显示位置，视图，dialog
        CommonHelper.sizeDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    private static void closeMenuDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Opens the edit dialog for the current row and then closes this menu. If the row is null, the
     * menu just closes.
     */
    private void onMenuEdit(AlertDialog dialog, View view) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        if (libraryEntity != null) {
            openBottomSelect(1);
        }
        dialog.cancel();
    }

    /**
     * The confirmation uses listener kind 2, and the menu closes immediately without waiting for
     * the answer.
     */
    private void onMenuDelete(AlertDialog dialog, View view) {
        openAlertDialog("是否删除音乐库？", new MusicLibraryCallbackListener(this, 2));
        dialog.cancel();
    }

    /**
     * Performs the same deletion and row removal as deleteCurrentLibrary, using mCurrentIndex, and
     * also returns true in every case.
     */
    private boolean deleteCurrentLibraryFromMenu(View view) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        List<MusicEntity> musicEntities = libraryEntity.getMusicEntities();
        LibraryBiz.deleteLibrary(libraryEntity);
        MusicBiz.deleteMusic(musicEntities);
        for (int j = 0; j < musicEntities.size(); j++) {
            AudioBiz.deleteAudio(musicEntities.get(j).getAudio());
        }
        mDatas.remove(mCurrentIndex);
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(mCurrentIndex);
        }
        return true;
    }

    /**
     * 打开底部弹窗 新建或编辑音乐库
     *
     * @param type 0：新建音乐库 1：编辑音乐库
     */
    private void openBottomSelect(int type) {
        // Edit mode prefills the field with the name at mCurrentIndex, so callers must set the
        // index first. Create mode starts with an empty field.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_bottom_select, null);
        TextView tvTitle = view.findViewById(R.id.text_view);
        TextView tvLabel = view.findViewById(R.id.tv_label);
        tvLabel.setText("音乐库名称");
        TextView tvConfirm = view.findViewById(R.id.text_view2);
        if (type == 1) {
            tvTitle.setText("编辑音乐库");
            tvConfirm.setText("编辑");
        } else {
            tvTitle.setText("新建音乐库");
            tvConfirm.setText("新建");
        }
        ImageView ivCancel = view.findViewById(R.id.iv_sticker_library_2);
        ivCancel.setOnClickListener(new MultiActivityDialogClickListener(dialog, 12));
        EditText etContent = view.findViewById(R.id.et_content);
        etContent.setHint("请输入音乐库名称");
        if (type == 1) {
            // 编辑
            etContent.setText(mDatas.get(mCurrentIndex).getName());
        }
        // The confirm listener captures the field, the type and this dialog, so onSelectConfirm
        // can read the typed name and close the dialog.
        tvConfirm.setOnClickListener(new LibraryFilterDialogClickListener(this, etContent, type, dialog, 2));

        dialog.show();
        Window window = dialog.getWindow();
        UiHelper.setupDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, 131072, dialog, 3);
        // 视图，dialog
        CommonHelper.setDialogWindowContent(window, Gravity.BOTTOM, dialog, view);
    }

    private static void closeSelectDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Empty input shows a toast and leaves the dialog open.
     */
    private void onSelectConfirm(EditText etContent, int type, AlertDialog dialog, View view) {
        if (UiHelper.isTextEmpty(etContent)) {
            ToastUtils.showLong("请输入音乐库名称");
            return;
        }
        if (type == 1) {
            // 编辑：名称未变化时不做处理
            LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
            // An unchanged name returns before dialog.cancel, so the dialog stays open. Only a
            // changed name is saved, and only that row is redrawn.
            if (libraryEntity.getName().equals(etContent.getText().toString())) {
                return;
            }
            libraryEntity.setName(etContent.getText().toString());
            LibraryBiz.updateLibrary(libraryEntity);
            mAdapter.notifyItemChanged(mCurrentIndex);
        } else {
            LibraryEntity libraryEntity = LibraryBiz.addMusicLibrary(etContent.getText().toString());
            // The new library is added to the list only when storage returns a positive id. In
            // either case, the dialog closes afterwards.
            if (libraryEntity.getId() > 0L) {
                mDatas.add(libraryEntity);
                mAdapter.notifyDataSetChanged();
            }
        }
        dialog.cancel();
    }

    /**
     * Counts the checked rows and ticks the box only when that count equals the row count. For
     * example, 4 of 5 checked leaves it unchecked. An empty list counts as all checked, since 0
     * equals 0.
     */
    private void checkAll() {
        int length = 0;
        for (LibraryEntity datum : mDatas) {
            if (datum.isChecked) {
                length ++;
            }
        }
        binding.cbCheck.setChecked(length == mDatas.size() ? true : false);
    }

    /**
     * rl_store and tv_click_add both open the create dialog with type 0. Any other id does
     * nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_confirm:
                selectResult();
                break;
            default:
                if (v.getId() == R.id.rl_store || v.getId() == R.id.tv_click_add) {
                    openBottomSelect(0);
                }
                break;
        }
    }

    public void stopRefresh() {

    }

    // 以下为供监听器类调用的入口

    public static void onLibraryItemClick(MusicLibraryActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.openLibraryAudio(adapter, view, position);
    }

    public static void cancelBottomMenuDialog(AlertDialog dialog, View view) {
        closeMenuDialog(dialog, view);
    }

    public static void onEditLibraryMenuClick(MusicLibraryActivity activity, AlertDialog dialog, View view) {
        activity.onMenuEdit(dialog, view);
    }

    public static void onDeleteLibraryMenuClick(MusicLibraryActivity activity, AlertDialog dialog, View view) {
        activity.onMenuDelete(dialog, view);
    }

    public static void cancelBottomSelectDialog(AlertDialog dialog, View view) {
        closeSelectDialog(dialog, view);
    }

    public static void onLibraryChildClick(MusicLibraryActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.handleItemChildClick(adapter, view, position);
    }

    public static void onBottomSelectConfirm(MusicLibraryActivity activity, EditText etContent, int type, AlertDialog dialog, View view) {
        activity.onSelectConfirm(etContent, type, dialog, view);
    }

    public static boolean onDeleteLibraryLongClick(MusicLibraryActivity activity, View view) {
        return activity.deleteCurrentLibrary(view);
    }

    public static boolean onDeleteLibraryMenuLongClick(MusicLibraryActivity activity, View view) {
        return activity.deleteCurrentLibraryFromMenu(view);
    }

    /**
     * Passes the result to onLauncherResult, which reloads the list only on RESULT_OK.
     */
    public static void onAudioActivityResult(MusicLibraryActivity activity, ActivityResult result) {
        activity.onLauncherResult(result);
    }

}
