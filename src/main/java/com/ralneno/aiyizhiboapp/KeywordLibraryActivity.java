/*
 * Lists keyword reply libraries and lets the user create, rename, delete or open them. When no
 * EXTRA_VIEW extra is given, the user can instead pick several libraries and return them.
 * Libraries are loaded into mDatas, which LibraryAdapter displays. Row child clicks store the
 * acted-on row in mCurrentIndex, and later dialog callbacks and deletions read that index, so it
 * must be set before they run. The static methods let listener classes reach the private handlers.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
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
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityKeywordLibraryBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能回复，关键字回复库
 */

public class KeywordLibraryActivity extends BaseActivity<ActivityKeywordLibraryBinding> {


    /**
     * True when EXTRA_VIEW is present: the create button shows and the selection toolbar is
     * hidden; false means selection mode, where tv_confirm returns the checked libraries.
     */
    private boolean notSelectMode;
    /**
     * Rows shown by mAdapter; every index-based handler reads this list, so changes to it must be
     * matched by adapter notifications.
     */
    private List<LibraryEntity> mDatas;
    private LibraryAdapter mAdapter;
    public static final String EXTRA_VIEW = "EXTRA_VIEW";

    @Override
    public int setupView() {
        return R.layout.activity_keyword_library;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.label_keyword_library));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDelegate(this, 4));
        binding.rlStore.setOnClickListener(new ActivityClickDelegate(this, 4));
        binding.tvConfirm.setOnClickListener(new ActivityClickDelegate(this, 4));
        notSelectMode = getIntent().hasExtra(EXTRA_VIEW);
        binding.rlTool.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new KeywordLibraryListener(this, 1));
        mDatas = new ArrayList<>();
        mAdapter = new LibraryAdapter(mDatas, notSelectMode);
        // The empty view's add button is hidden in selection mode; its id tvAdd is handled in
        // onClick the same way as rl_store.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        TextView txtEmpty = emptyView.findViewById(R.id.txtEmpty);
        TextView tvAdd = emptyView.findViewById(R.id.tvAdd);
        tvAdd.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        txtEmpty.setText("还没有内容哦~");
        tvAdd.setOnClickListener(new ActivityClickDelegate(this, 4));
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new KeywordLibraryListener2(this));
        mAdapter.setOnItemClickListener(new KeywordLibraryListener(this, 2));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        binding.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The master checkbox copies its own state to every row's checked flag, then all
                // rows are redrawn.
                for (LibraryEntity mData : mDatas) {
                    mData.isChecked = binding.cbCheck.isChecked();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        loadData();
    }

    /**
     * Syncs the master checkbox with the rows: 3 of 3 checked ticks it and 2 of 3 clears it; with
     * no rows both counts are 0, so it ends ticked.
     */
    private void checkAll() {
        int checkedCount = 0;
        for (LibraryEntity item : mDatas) {
            if (item.isChecked) {
                checkedCount++;
            }
        }
        boolean b = checkedCount == mDatas.size();
        binding.cbCheck.setChecked(b ? true : false);
    }

    private ActivityResultLauncher<Intent> launcher;

    // Static entry points used by the listener classes
    public static void handleItemChildClick(KeywordLibraryActivity activity, BaseQuickAdapter adapter, View view, int i) {
        activity.handleItemChildClick(adapter, view, i);
    }

    public static void handleLauncherResult(KeywordLibraryActivity activity, ActivityResult result) {
        activity.handleLauncherResult(result);
    }

    public static void handleItemClick(KeywordLibraryActivity activity, BaseQuickAdapter adapter, View view, int i) {
        activity.handleItemClick(adapter, view, i);
    }

    public static boolean deleteLibraryFromMenu(KeywordLibraryActivity activity, View view) {
        return activity.deleteLibraryFromMenu(view);
    }

    public static void invokeCancelDialog(AlertDialog dialog, View view) {
        cancelDialog(dialog, view);
    }

    public static void confirmDeleteLibrary(KeywordLibraryActivity activity, AlertDialog dialog, View view) {
        activity.confirmDeleteLibrary(dialog, view);
    }

    public static boolean deleteLibraryFromLongClick(KeywordLibraryActivity activity, View view) {
        return activity.deleteLibraryFromLongClick(view);
    }

    public static void openSelectFromMenu(KeywordLibraryActivity activity, AlertDialog dialog, View view) {
        activity.openSelectFromMenu(dialog, view);
    }

    public static void onLibrariesLoaded(KeywordLibraryActivity activity, List list) {
        activity.onLibrariesLoaded(list);
    }

    public static void onSaveLibraryName(KeywordLibraryActivity activity, EditText text, int i, AlertDialog dialog, View view) {
        activity.onSaveLibraryName(text, i, dialog, view);
    }

    public static void invokeDismissSelectDialog(AlertDialog dialog, View view) {
        dismissSelectDialog(dialog, view);
    }

    private void selectResult() {
        List<LibraryEntity> entities = new ArrayList<>();
        for (LibraryEntity entity : mDatas) {
            // Only checked libraries with at least one item are returned; of two checked libraries
            // where one has an item count of 0, the result holds one.
            if (entity.isChecked && entity.getItemCount() > 0) {
                entities.add(entity);
            }
        }
        if (entities.size() <= 0) {
            ToastUtils.showLong("请选择回复库");
            return;
        }
        Intent intent = new Intent();
        // The chosen entities go back as a JSON array under EXTRA_RESULT.
        intent.putExtra("EXTRA_RESULT", new Gson().toJson(entities));
        setResult(RESULT_OK, intent);
        finish();

    }

    private void handleLauncherResult(ActivityResult result) {
        // Reloads only on RESULT_OK; any other result leaves the list as it is.
        if (result.getResultCode() == RESULT_OK) {
            loadData();

        }
    }

    private void handleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Dispatches by the clicked child's id; every branch except the checkbox stores the row in
        // mCurrentIndex, so the dialogs opened here act on that row.
        if (view.getId() == R.id.btn_create_child) {
            mCurrentIndex = i;
            long library_id = mDatas.get(i).getId();
            Intent intent = new Intent(this, KeywordAudioActivity.class);
            // The library id travels under AudioListActivity's extra key, and launching through
            // launcher lets the returned result reach the reload path.
            intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, library_id);
            launcher.launch(intent);

        } else if (view.getId() == R.id.btn_ht_menu) {
            mCurrentIndex = i;
            LibraryEntity entity = mDatas.get(i);
            if (entity != null) {
                openBottomSelect(1);
            }

        } else if (view.getId() == R.id.line_add_child) {
            mCurrentIndex = i;
            // Asks for confirmation before deletion; the row to delete is the one just stored in
            // mCurrentIndex.
            openAlertDialog("是否删除智能回复库？", new KeywordLibraryListener(this, 0));

        } else if (view.getId() == R.id.img_look) {
            // The child is the row's checkbox; its new state is copied to the entity before the
            // master checkbox is recomputed.
            CheckBox checkBox = (CheckBox) view;
            mDatas.get(i).isChecked = checkBox.isChecked();
            checkAll();
        }
    }

    private void handleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Tapping a row opens the same library screen as btn_create_child, but it does not touch
        // mCurrentIndex.
        long library_id = mDatas.get(i).getId();

        Intent intent = new Intent(this, KeywordAudioActivity.class);
        intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, library_id);
        launcher.launch(intent);
    }

    private void openSelectFromMenu(AlertDialog alertDialog, View view) {
        // Opens the rename dialog for the remembered row and then closes the menu dialog; if the
        // entity is null, the menu stays open.
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        if (entity != null) {
            openBottomSelect(1);
            alertDialog.cancel();
        }
    }

    static void cancelDialog(AlertDialog alertDialog, View view) {
        alertDialog.cancel();
    }

    private boolean deleteLibraryFromMenu(View view) {
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        // Keywords are read before any deletion so that their audio is still reachable after the
        // keyword and library records are removed.
        List<KeywordEntity> keywordEntities = entity.getKeywordEntities();
        KeywordBiz.deleteKeywords(keywordEntities);
        LibraryBiz.deleteLibrary(entity);
        for (int i = 0; i < keywordEntities.size(); i++) {
            // A keyword with an empty audio id list has its single getAudio entry deleted;
            // otherwise each entry of getAudios is deleted.
            if (keywordEntities.get(i).getAudioIDs().isEmpty()) {
                AudioBiz.deleteAudio(keywordEntities.get(i).getAudio());
            } else {
                for (int j = 0; j < keywordEntities.get(i).getAudios().size(); j++) {
                    AudioBiz.deleteAudio(keywordEntities.get(i).getAudios().get(j));
                }
            }
        }
        mDatas.remove(mCurrentIndex);
        // When the last row goes, a full refresh lets the adapter show its empty view; otherwise
        // only the removed position is animated.
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(mCurrentIndex);
        }
        return true;
    }

    private boolean deleteLibraryFromLongClick(View view) {
        // Runs the same deletion steps as deleteLibraryFromMenu, driven by the same mCurrentIndex.
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        List<KeywordEntity> keywordEntities = entity.getKeywordEntities();
        KeywordBiz.deleteKeywords(keywordEntities);
        LibraryBiz.deleteLibrary(entity);
        for (int i = 0; i < keywordEntities.size(); i++) {
            if (keywordEntities.get(i).getAudioIDs().isEmpty()) {
                AudioBiz.deleteAudio(keywordEntities.get(i).getAudio());
            } else {
                for (int j = 0; j < keywordEntities.get(i).getAudios().size(); j++) {
                    AudioBiz.deleteAudio(keywordEntities.get(i).getAudios().get(j));
                }
            }
        }
        mDatas.remove(mCurrentIndex);
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(mCurrentIndex);
        }
        return true;
    }

    private void confirmDeleteLibrary(AlertDialog alertDialog, View view) {
        // Replaces the menu dialog with a delete confirmation for the remembered row.
        openAlertDialog("是否删除智能回复库？", new KeywordLibraryListener(this, 3));
        alertDialog.cancel();

    }

    /**
     * Position of the row last acted on; it is set by handleItemChildClick and read by the edit
     * dialog, the save path and the delete paths.
     */
    private int mCurrentIndex;

    private void loadData() {
        LibraryBiz.getLibraries(2, new KeywordLibraryListener2(this));
    }

    public void stopRefresh(){
    }

    private void onLibrariesLoaded(List list) {
        stopRefresh();
        // A null or empty list changes nothing, so existing rows stay. Otherwise the rows are
        // replaced and the master checkbox is resynced on the UI thread.
        if (null != list && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkAll();
                }
            });
        }
    }

    /**
     * A state of 1 edits the name of the row at mCurrentIndex; any other value creates a new
     * library. The dialog is not cancelable, so back presses and outside taps do not close it.
     */
    private void openBottomSelect(int state) {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog_bottom).create();
        dialog.setCancelable(false);
        View contentView = View.inflate(this, R.layout.dialog_add_keyword_library, null);
        TextView txtTitle = contentView.findViewById(R.id.txtTitle);
        TextView btnAdd = contentView.findViewById(R.id.btnAdd);
        if (state == 1) {
            txtTitle.setText("编辑智能回复库");
            btnAdd.setText("编辑");
        } else {
            txtTitle.setText("新建智能回复库");
            btnAdd.setText("新建");
        }
        ImageView ivClose = contentView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new MultiActivityDialogClickListener(dialog, 4));
        EditText etName = contentView.findViewById(R.id.etName);
        // Prefills the current name only when editing.
        if (state == 1) {
            etName.setText(mDatas.get(mCurrentIndex).getName());
        }
        btnAdd.setOnClickListener(new LibraryFilterDialogClickListener(this, etName, state, dialog, 1));
        dialog.show();
        Window window = dialog.getWindow();
        UiHelper.setupDialogWindow(window, -2, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, 3);
        CommonHelper.setDialogWindowContent(window, 80, dialog, contentView);

    }

    private void onSaveLibraryName(EditText editText, int state, AlertDialog alertDialog, View v) {
        // On blank input a toast shows and the dialog stays open.
        if (UiHelper.isTextEmpty(editText)) {
            ToastUtils.showLong("请输入智能回复库名称");
            return;
        }
        if (state == 1) {
            LibraryEntity entity = mDatas.get(mCurrentIndex);
            // An unchanged name returns before the cancel below, so the dialog stays open.
            if (entity.getName().equals(editText.getText().toString())) {
                return;
            }
            entity.setName(editText.getText().toString());
            LibraryBiz.updateLibrary(entity);
            mAdapter.notifyItemChanged(mCurrentIndex);
        } else {
            LibraryEntity entity = LibraryBiz.addKeywordLibrary(editText.getText().toString());
            // A new library is added to the list only if it came back with a positive id; in
            // either case the dialog closes.
            if (entity.getId() > 0) {
                mDatas.add(entity);
                mAdapter.notifyDataSetChanged();
            }
        }
        alertDialog.cancel();
    }

    static void dismissSelectDialog(AlertDialog alertDialog, View view) {
        alertDialog.cancel();
    }

    private void openBottomMenu() {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.dialog_bottom).create();
        alertDialog.setCancelable(false);
        View contentView = View.inflate(this, R.layout.dialog_more_script_library, null);
        TextView txtTitle = contentView.findViewById(R.id.tvMenuTitle);
        txtTitle.setText("操作");
        ImageView ivClose = contentView.findViewById(R.id.ivMenuClose);
        ivClose.setOnClickListener(new MultiActivityDialogClickListener(alertDialog, 5));
        TextView tvSelect = contentView.findViewById(R.id.tvSelect);
        tvSelect.setVisibility(View.VISIBLE);
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LibraryEntity entity = mDatas.get(mCurrentIndex);
                long library_id = entity.getId();

                Intent intent = new Intent(KeywordLibraryActivity.this, KeywordAudioActivity.class);
                intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, library_id);
                launcher.launch(intent);
                alertDialog.cancel();
            }
        });
        TextView tvDelete = contentView.findViewById(R.id.tvDelete);
        tvDelete.setOnClickListener(new ActivityDialogClickListener(this, alertDialog, 3));
        TextView tvEdit = contentView.findViewById(R.id.tvEdit);
        tvEdit.setOnClickListener(new BaseDialogClickListener(this, alertDialog, 3));
        alertDialog.show();
        Window window = alertDialog.getWindow();
        CommonHelper.sizeDialogWindow(window, -2, 80, alertDialog, contentView);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // The header create button and the empty view's add button both open the create
            // dialog.
            case R.id.rl_store:
            case R.id.tvAdd:
                openBottomSelect(0);
                break;
            // In selection mode this returns the checked libraries with items to the caller.
            case R.id.tv_confirm:
                selectResult();
                break;
            default:
                break;
        }
    }
}
