/*
 * Lists the saved video libraries and lets the user create, rename, open, delete or pick one.
 * initView fills mDatas through LibraryBiz and binds it to a LibraryAdapter. Row child clicks
 * store their position in mCurrentIndex before opening a dialog or VirtualPlayActivity, and the
 * dialog handlers that run later read that index to find their library. Listener objects reach the
 * private handlers through the public static entry points, and confirm returns the checked row's
 * id and name to the caller.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.LibraryAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryVirtualPlayBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;

import java.util.ArrayList;
import java.util.List;

public class VirtualPlayLibraryActivity extends BaseActivity<ActivityLibraryVirtualPlayBinding> {
    /**
     * Only its presence is checked, never its value.
     */
    public static final String EXTRA_VIEW = "EXTRA_VIEW";

    /**
     * Rows shown by mAdapter. Every change to this list here is followed by a notify call on the
     * adapter.
     */
    private List<LibraryEntity> mDatas;
    private LibraryAdapter mAdapter;
    /**
     * Position of the row that the open dialog or pending action refers to. It starts at 0 and is
     * set by row child clicks, not by plain row clicks.
     */
    private int mCurrentIndex;
    /**
     * Registered in initView with a VirtualPlayLibraryListener of mode 2. Opening a library in
     * VirtualPlayActivity goes through it.
     */
    private ActivityResultLauncher<Intent> launcher;
    private boolean notSelectMode;

    // Entry points called by the listener classes
    public static void confirmDeleteFromMenu(VirtualPlayLibraryActivity activity, AlertDialog dialog, View v) {
        activity.dismissAndConfirmDelete(dialog, v);
    }

    public static boolean deleteLibraryFromMenu(VirtualPlayLibraryActivity activity, View v) {
        return activity.deleteLibraryFromMenuBody(v);
    }

    public static void cancelSelectDialog(AlertDialog dialog, View v) {
        cancelDialogSelect(dialog, v);
    }

    public static void onVirtualPlayItemClick(VirtualPlayLibraryActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.handleItemClick(adapter, view, position);
    }

    public static void onItemChildClick(VirtualPlayLibraryActivity activity,
                                                   BaseQuickAdapter adapter,
                                                   View view,
                                                   int position) {
        activity.handleItemChildClick(adapter, view, position);
    }

    public static void onLaunchResult(VirtualPlayLibraryActivity activity, ActivityResult result) {
        activity.handleLaunchResult(result);
    }

    public static boolean onDeleteItemLongClick(VirtualPlayLibraryActivity activity, View v) {
        return activity.deleteLibraryAt(v);
    }

    public static void onLibrariesLoaded(VirtualPlayLibraryActivity activity, List list) {
        activity.render(list);
    }

    public static void onSaveLibraryClick(VirtualPlayLibraryActivity activity, EditText edt, int model, AlertDialog dialog, View v) {
        activity.saveLibraryName(edt, model, dialog, v);
    }

    public static void onEditMenuClick(VirtualPlayLibraryActivity activity, AlertDialog dialog, View v) {
        activity.editLibraryFromMenu(dialog, v);
    }

    public static void cancelMenuDialog(AlertDialog dialog, View v) {
        cancelDialog(dialog, v);
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.virtual_play_text));
        // Presence of EXTRA_VIEW also decides below which of rlTool and rlStore is shown, the flag
        // the adapter gets, and whether the empty view shows tvAddAiText.
        notSelectMode = getIntent().hasExtra(EXTRA_VIEW);
        binding.rlTool.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);

        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDelegate(this, 24));
        binding.tvConfirm.setOnClickListener(new ActivityClickDelegate(this, 24));
        binding.rlStore.setOnClickListener(new ActivityClickDelegate(this, 24));

        // Registered during initView, before any click can call launcher.launch. AndroidX requires
        // registration before the activity reaches STARTED.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VirtualPlayLibraryListener(this, 2));

        // Pull-to-refresh and load-more are both off, so the list changes only through loadData
        // and local edits.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        mDatas = new ArrayList<>();

        mAdapter = new LibraryAdapter(mDatas, notSelectMode);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_view, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        TextView tvAddAiText = emptyView.findViewById(R.id.tvAddAiText);
        tvAddAiText.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        tvEmpty.setText("还没有内容哦~");
        tvAddAiText.setOnClickListener(new ActivityClickDelegate(this, 24));
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new LibraryListCallbackAdapter(this));
        mAdapter.setOnItemClickListener(new VirtualPlayLibraryListener(this, 3));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();
    }

    private void handleLaunchResult(ActivityResult result) {
        // Only RESULT_OK reloads; a cancelled return keeps the current rows.
        if (result.getResultCode() == RESULT_OK) {
            loadData();
        }
    }

    /**
     * Deletes the library at mCurrentIndex, then its videos, then each video's audio, and drops
     * the row. For example, with three rows and mCurrentIndex 1 the adapter gets
     * notifyItemRemoved(1). With one row and index 0 the list empties and the whole adapter is
     * refreshed instead. Always returns true, reporting the event as handled.
     */
    private boolean deleteLibraryAt(View v) {
        // Throws IndexOutOfBoundsException if mCurrentIndex is past the end of mDatas.
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        List<VideoEntity> videoEntities = libraryEntity.getVideoEntities();
        LibraryBiz.deleteLibrary(libraryEntity);
        VideoBiz.deleteVideo(videoEntities);
        for (int i = 0; i < videoEntities.size(); i++) {
            AudioBiz.deleteAudio(videoEntities.get(i).getAudio());
        }
        mDatas.remove(mCurrentIndex);
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(mCurrentIndex);
        }
        return true;
    }

    private void loadData() {
        // Rows come back through the callback object, not as a return value.
        LibraryBiz.getLibraries(4, new LibraryListCallbackAdapter(this));
    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Each branch stores position in mCurrentIndex first, because the dialogs and launcher it
        // starts read the index later instead of receiving the position.
        if (view.getId() == R.id.btn_create_child) {
            mCurrentIndex = position;
            long libraryId = mDatas.get(position).getId();
            Intent intent = new Intent(this, VirtualPlayActivity.class);
            intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libraryId);
            launcher.launch(intent);
        } else if (view.getId() == R.id.btn_ht_menu) {
            mCurrentIndex = position;
            LibraryEntity libraryEntity = mDatas.get(position);
            // Opens the rename dialog (model 1), which prefills the name from the row at
            // mCurrentIndex.
            if (libraryEntity != null) {
                openBottomSelect(1);
            }
        } else if (view.getId() == R.id.line_add_child) {
            mCurrentIndex = position;
            // Deletion waits for confirmation in this dialog, whose listener is built with mode 1.
            openAlertDialog("是否删除视频库？", new VirtualPlayLibraryListener(this, 1));
        } else if (view.getId() == R.id.img_look) {
            // Unchecking every row before moving the index keeps at most one row checked. For
            // example, going from row 2 to row 5 clears 2, then sets 5.
            for (LibraryEntity entity : mDatas) {
                entity.isChecked = false;
            }
            mDatas.get(position).isChecked = true;
            mCurrentIndex = position;
            mAdapter.notifyDataSetChanged();
            // This is the only place in this class that enables tvConfirm. selectResult still
            // rechecks the row's flag.
            binding.tvConfirm.setEnabled(true);
        }
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Plain row clicks leave mCurrentIndex unchanged and open the library in
        // VirtualPlayActivity.
        long libraryId = mDatas.get(position).getId();
        Intent intent = new Intent(this, VirtualPlayActivity.class);
        intent.putExtra(VirtualPlayActivity.EXTRA_LIBRARY_ID, libraryId);
        launcher.launch(intent);
    }

    private void render(List list) {
        stopRefresh();
        // A null or empty list leaves mDatas and the shown rows as they were. Only a non-empty
        // list replaces them wholesale.
        if (list != null && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int setupView() {
        return R.layout.activity_library_virtual_play;
    }

    public void stopRefresh() {

    }

    public void onClick(View v) {
        // Ids other than these are ignored. tvAddAiText and rl_store both open the create dialog
        // (model 0).
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tvAddAiText:
            case R.id.rl_store:
                openBottomSelect(0);
                break;
            case R.id.tv_confirm:
                selectResult();
                break;
        }
    }

    private void dismissAndConfirmDelete(AlertDialog dialog, View v) {
        // Opens the delete confirmation, with a listener of mode 0, before cancelling the menu
        // dialog that triggered it.
        openAlertDialog("是否删除视频库？", new VirtualPlayLibraryListener(this, 0));
        dialog.cancel();
    }

    private static void cancelDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    private void editLibraryFromMenu(AlertDialog dialog, View v) {
        // Unlike the row-button path, this uses whatever mCurrentIndex was last set. The menu
        // dialog is cancelled whether or not the rename dialog opens.
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        if (libraryEntity != null) {
            openBottomSelect(1);
        }
        dialog.cancel();
    }

    private boolean deleteLibraryFromMenuBody(View v) {
        // Runs the same cascade as deleteLibraryAt: the library, its videos, each video's audio,
        // then the row at mCurrentIndex, with a full refresh only when the list empties.
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        List<VideoEntity> videoEntities = libraryEntity.getVideoEntities();
        LibraryBiz.deleteLibrary(libraryEntity);
        VideoBiz.deleteVideo(videoEntities);
        for (int i = 0; i < videoEntities.size(); i++) {
            AudioBiz.deleteAudio(videoEntities.get(i).getAudio());
        }
        mDatas.remove(mCurrentIndex);
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(mCurrentIndex);
        }
        return true;
    }

    private static void cancelDialogSelect(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    private void selectResult() {
        // Returns a result only when the row at mCurrentIndex exists and is checked. With
        // mCurrentIndex 0 and no row checked, confirm does nothing and the screen stays open.
        if (mCurrentIndex < mDatas.size() && mDatas.get(mCurrentIndex).isChecked) {
            Intent intent = new Intent();
            // The caller gets the library id under EXTRA_RESULT and its name under
            // EXTRA_RESULT_NAME.
            intent.putExtra("EXTRA_RESULT", mDatas.get(mCurrentIndex).getId());
            intent.putExtra("EXTRA_RESULT_NAME", mDatas.get(mCurrentIndex).getName());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Builds a bottom action sheet with cancel, edit and delete actions. Edit opens the library at
     * mCurrentIndex in VirtualPlayActivity and closes the sheet.
     */
    private void openBottomMenu() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.customDialog).create();
        // Not cancelable, so back presses and outside taps do not dismiss it; only its own buttons
        // close it.
        dialog.setCancelable(false);
        View dialogView = View.inflate(this, R.layout.dialog_edit_delete_video, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        tvTitle.setText("操作");
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);
        ivCancel.setOnClickListener(new MultiActivityDialogClickListener(dialog, 24));
        TextView tvEdit = dialogView.findViewById(R.id.tvEdit);
        tvEdit.setVisibility(View.VISIBLE);
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long libraryId = mDatas.get(mCurrentIndex).getId();
                Intent intent = new Intent(VirtualPlayLibraryActivity.this, VirtualPlayActivity.class);
                intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libraryId);
                launcher.launch(intent);
                dialog.cancel();
            }
        });
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(new ActivityDialogClickListener(this, dialog, 12));
        TextView tvDelete = dialogView.findViewById(R.id.tvDelete);
        tvDelete.setOnClickListener(new BaseDialogClickListener(this, dialog, 10));
        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, dialogView);
    }

    /**
     * Model 1 renames the library at mCurrentIndex, prefilled with its current name; any other
     * model creates a new one. The confirm button's listener carries the EditText and model.
     */
    private void openBottomSelect(int model) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.customDialog).create();
        dialog.setCancelable(false);
        View dialogView = View.inflate(this, R.layout.dialog_select_more, null);
        TextView tvTitle = dialogView.findViewById(R.id.text_view);
        TextView tvTips = dialogView.findViewById(R.id.tvTips);
        tvTips.setText("视频库名称");
        TextView tvConfirm = dialogView.findViewById(R.id.text_view2);
        if (model == 1) {
            tvTitle.setText("编辑视频库");
            tvConfirm.setText("编辑");
        } else {
            tvTitle.setText("新建视频库");
            tvConfirm.setText("新建");
        }
        ImageView ivCancel = dialogView.findViewById(R.id.iv_sticker_library_2);
        ivCancel.setOnClickListener(new MultiActivityDialogClickListener(dialog, 23));
        EditText edt = dialogView.findViewById(R.id.edt);
        edt.setHint("请输入视频库名称");
        if (model == 1) {
            edt.setText(mDatas.get(mCurrentIndex).getName());
        }
        tvConfirm.setOnClickListener(new LibraryFilterDialogClickListener(this, edt, model, dialog, 3));
        dialog.show();
        Window window = dialog.getWindow();
        // Window sizing runs after show(). The dialog spans the full app screen width and wraps
        // its content height.
        window.setLayout((int) (ScreenUtils.getAppScreenWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in the dialog raise the soft keyboard.
        // SOFT_INPUT_STATE_HIDDEN keeps the keyboard closed until the field is tapped.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        CommonHelper.setDialogWindowContent(window, Gravity.BOTTOM, dialog, dialogView);
    }

    private void saveLibraryName(EditText edt, int model, AlertDialog dialog, View v) {
        // Empty input shows a toast and returns with the dialog still open so the user can retry.
        // Whitespace-only input passes, because isTextEmpty does not trim.
        if (UiHelper.isTextEmpty(edt)) {
            ToastUtils.showLong("请输入视频库名称");
            return;
        }
        if (model == 1) {
            LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
            // An unchanged name returns before dialog.cancel, so nothing is written and the dialog
            // stays open.
            if (libraryEntity.getName().equals(edt.getText().toString())) {
                return;
            }
            libraryEntity.setName(edt.getText().toString());
            LibraryBiz.updateLibrary(libraryEntity);
            mAdapter.notifyItemChanged(mCurrentIndex);
        } else {
            LibraryEntity libraryEntity = LibraryBiz.addVirtualLibrary(edt.getText().toString());
            // The new row is added only when addVirtualLibrary returns an id above zero. Otherwise
            // the list is unchanged, but the dialog still closes.
            if (libraryEntity.getId() > 0) {
                mDatas.add(libraryEntity);
                mAdapter.notifyDataSetChanged();
            }
        }
        dialog.cancel();
    }
}
