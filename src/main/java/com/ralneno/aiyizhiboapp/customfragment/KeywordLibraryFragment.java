package com.ralneno.aiyizhiboapp.customfragment;

import android.app.Activity;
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
import com.ralneno.aiyizhiboapp.adapter.LibraryAdapter;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.AudioListActivity;
import com.ralneno.aiyizhiboapp.KeywordAudioActivity;
import com.ralneno.aiyizhiboapp.LibraryFilterDialogClickListener;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityKeywordLibraryBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能回复，关键字回复库: the main-screen tab, the management view of KeywordLibraryActivity without
 * select mode. Listener objects call the public static entry points below.
 */

public class KeywordLibraryFragment extends BaseFragment<ActivityKeywordLibraryBinding> {


    /**
     * Always true after initView: the tab only manages libraries.
     */
    private boolean notSelectMode;
    private List<LibraryEntity> mDatas;
    private LibraryAdapter mAdapter;

    @Override
    public int setupView() {
        return R.layout.activity_keyword_library;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.label_keyword_library));
        binding.actionBar.ivLeft.setVisibility(View.GONE);
        binding.rlStore.setOnClickListener(new FragmentClickForwarder(this, 1));
        notSelectMode = true;
        binding.rlTool.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);

        // AndroidX requires launchers to be registered before the activity is STARTED, so this
        // stays in initialization and not in a click handler.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new KeywordLibraryCallbacks(this));
        mDatas = new ArrayList<>();
        // The adapter holds mDatas itself, so the list must be changed in place
        // (clear/addAll/remove) and never reassigned.
        mAdapter = new LibraryAdapter(mDatas, notSelectMode);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty, null);
        TextView txtEmpty = emptyView.findViewById(R.id.txtEmpty);
        TextView tvAdd = emptyView.findViewById(R.id.tvAdd);
        tvAdd.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        txtEmpty.setText("还没有内容哦~");
        tvAdd.setOnClickListener(new FragmentClickForwarder(this, 1));
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new KeywordLibraryClickCallbacks(this));
        mAdapter.setOnItemClickListener(new KeywordLibraryCallbacks(this));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();
    }

    /**
     * Ticks the header box only when every row is checked. With 3 of 3 checked it is ticked, and
     * with 2 of 3 it is not. An empty list counts as 0 == 0 and shows it ticked.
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


    public static void onActivityResultReceived(KeywordLibraryFragment owner, ActivityResult result) {
        owner.handleLauncherResult(result);
    }

    /**
     * The list is reloaded only when the child screen reports RESULT_OK.
     */
    private void handleLauncherResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadData();

        }
    }

    public static void onLibraryItemChildClick(KeywordLibraryFragment owner, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        owner.handleItemChildClick(baseQuickAdapter, view, i);
    }

    /**
     * mCurrentIndex is stored before any dialog opens because the dialog callbacks read it later
     * instead of receiving a position.
     */
    private void handleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.btn_create_child) {
            mCurrentIndex = i;
            long library_id = mDatas.get(i).getId();
            Intent intent = new Intent(getActivity(), KeywordAudioActivity.class);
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
            openAlertDialog("是否删除智能回复库？", new KeywordLibraryClickCallbacks(this));

        } else if (view.getId() == R.id.img_look) {
            CheckBox checkBox = (CheckBox) view;
            // The tapped box's state is written back to its entity, and then the header box is
            // resynced.
            mDatas.get(i).isChecked = checkBox.isChecked();
            checkAll();
        }
    }

    public static void onLibraryItemClick(KeywordLibraryFragment owner, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        owner.handleItemClick(baseQuickAdapter, view, i);
    }

    private void handleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        long library_id = mDatas.get(i).getId();

        Intent intent = new Intent(getActivity(), KeywordAudioActivity.class);
        intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, library_id);
        launcher.launch(intent);
    }

    public static void onDialogPrimaryClick(KeywordLibraryFragment owner, AlertDialog alertDialog, View view) {
        owner.openSelectFromMenu(alertDialog, view);
    }

    private void openSelectFromMenu(AlertDialog alertDialog, View view) {
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        if (entity != null) {
            openBottomSelect(1);
            alertDialog.cancel();
        }
    }

    public static void onDialogCancelClick(AlertDialog alertDialog, View view) {
        cancelDialog(alertDialog, view);
    }

    private static void cancelDialog(AlertDialog alertDialog, View view) {
        alertDialog.cancel();
    }

    public static boolean onActionClick(KeywordLibraryFragment owner, View view) {
        return owner.deleteLibraryFromMenu(view);
    }

    /**
     * Keywords are deleted before the library, and audio after both. keywordEntities is fetched
     * first so the audio can still be reached after the rows are gone. Returning true marks the
     * event handled.
     */
    private boolean deleteLibraryFromMenu(View view) {
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        List<KeywordEntity> keywordEntities = entity.getKeywordEntities();
        KeywordBiz.deleteKeywords(keywordEntities);
        LibraryBiz.deleteLibrary(entity);
        for (int i = 0; i < keywordEntities.size(); i++) {
            // An empty audio-id list means the keyword owns a single audio from getAudio().
            // Otherwise every audio in getAudios() is deleted.
            if (keywordEntities.get(i).getAudioIDs().isEmpty()) {
                AudioBiz.deleteAudio(keywordEntities.get(i).getAudio());
            } else {
                for (int j = 0; j < keywordEntities.get(i).getAudios().size(); j++) {
                    AudioBiz.deleteAudio(keywordEntities.get(i).getAudios().get(j));
                }
            }
        }
        // Remove from mDatas before notifying, using the same index, so the adapter's count
        // matches the removal.
        mDatas.remove(mCurrentIndex);
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(mCurrentIndex);
        }
        return true;
    }

    public static boolean onItemActionClick(KeywordLibraryFragment owner, View view) {
        return owner.deleteLibraryFromLongClick(view);
    }

    /**
     * Same deletion as deleteLibraryFromMenu, reached from a different listener.
     */
    private boolean deleteLibraryFromLongClick(View view) {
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

    public static void onDialogViewClick(KeywordLibraryFragment owner, AlertDialog alertDialog, View view) {
        owner.confirmDeleteLibrary(alertDialog, view);
    }

    /**
     * Opens the delete confirmation and then closes the menu it was launched from.
     */
    private void confirmDeleteLibrary(AlertDialog alertDialog, View view) {
        openAlertDialog("是否删除智能回复库？", new KeywordLibraryCallbacks(this));
        alertDialog.cancel();

    }

    /**
     * Position in mDatas of the row last acted on. It is written by row clicks and read by the
     * dialogs that follow.
     */
    private int mCurrentIndex;

    private void loadData() {
        // The results arrive through the listener and end in onLibrariesLoaded().
        LibraryBiz.getLibraries(2, new KeywordLibraryCallbacks(this));
    }

    public void stopRefresh(){
    }

    public static void onLibraryListLoaded(KeywordLibraryFragment owner, List list) {
        owner.onLibrariesLoaded(list);
    }

    /**
     * A null or empty result keeps the rows already shown. Only a non-empty result replaces them.
     */
    private void onLibrariesLoaded(List list) {
        stopRefresh();
        if (null != list && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
            // checkAll() touches the header checkbox, so it is posted to the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkAll();
                }
            });
        }
    }

    /**
     * state 1 edits the row at mCurrentIndex. Any other value creates a new library.
     */
    private void openBottomSelect(int state) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialog_bottom).create();
        // Not cancelable, so only the close icon or a successful save dismisses it.
        dialog.setCancelable(false);
        View contentView = View.inflate(getActivity(), R.layout.dialog_add_keyword_library, null);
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
        ivClose.setOnClickListener(new DialogClickListener(dialog, 4));
        EditText etName = contentView.findViewById(R.id.etName);
        if (state == 1) {
            etName.setText(mDatas.get(mCurrentIndex).getName());
        }
        btnAdd.setOnClickListener(new LibraryFilterDialogClickListener(this, etName, state, dialog, 6));
        dialog.show();
        Window window = dialog.getWindow();
        UiHelper.setupDialogWindow(window, -2, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, 3);
        CommonHelper.setDialogWindowContent(window, 80, dialog, contentView);

    }

    public static void onLibraryNameConfirm(KeywordLibraryFragment owner, EditText editText, int state, AlertDialog alertDialog, View v) {
        owner.onSaveLibraryName(editText, state, alertDialog, v);
    }

    /**
     * An unchanged name returns without closing the dialog. A blank name shows a prompt and also
     * keeps the dialog open.
     */
    private void onSaveLibraryName(EditText editText, int state, AlertDialog alertDialog, View v) {
        if (UiHelper.isTextEmpty(editText)) {
            ToastUtils.showLong("请输入智能回复库名称");
            return;
        }
        if (state == 1) {
            LibraryEntity entity = mDatas.get(mCurrentIndex);
            if (entity.getName().equals(editText.getText().toString())) {
                return;
            }
            entity.setName(editText.getText().toString());
            LibraryBiz.updateLibrary(entity);
            mAdapter.notifyItemChanged(mCurrentIndex);
        } else {
            LibraryEntity entity = LibraryBiz.addKeywordLibrary(editText.getText().toString());
            // A positive id is taken as a successful insert. Otherwise nothing is added to the
            // list.
            if (entity.getId() > 0) {
                mDatas.add(entity);
                mAdapter.notifyDataSetChanged();
            }
        }
        alertDialog.cancel();
    }

    public static void onDialogCloseClick(AlertDialog alertDialog, View view) {
        dismissSelectDialog(alertDialog, view);
    }

    private static void dismissSelectDialog(AlertDialog alertDialog, View view) {
        alertDialog.cancel();
    }

    /**
     * Action menu for the row at mCurrentIndex: open it, delete it (after confirmation) or rename
     * it.
     */
    private void openBottomMenu() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.dialog_bottom).create();
        alertDialog.setCancelable(false);
        View contentView = View.inflate(getActivity(), R.layout.dialog_more_script_library, null);
        TextView txtTitle = contentView.findViewById(R.id.tvMenuTitle);
        txtTitle.setText("操作");
        ImageView ivClose = contentView.findViewById(R.id.ivMenuClose);
        ivClose.setOnClickListener(new DialogClickListener(alertDialog, 5));
        TextView tvSelect = contentView.findViewById(R.id.tvSelect);
        tvSelect.setVisibility(View.VISIBLE);
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LibraryEntity entity = mDatas.get(mCurrentIndex);
                long library_id = entity.getId();

                Intent intent = new Intent(getActivity(), KeywordAudioActivity.class);
                intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, library_id);
                launcher.launch(intent);
                alertDialog.cancel();
            }
        });
        TextView tvDelete = contentView.findViewById(R.id.tvDelete);
        tvDelete.setOnClickListener(new DialogClickHandler(this, alertDialog, 1));
        TextView tvEdit = contentView.findViewById(R.id.tvEdit);
        tvEdit.setOnClickListener(new FragmentDialogClickListener(this, alertDialog, 1));
        alertDialog.show();
        Window window = alertDialog.getWindow();
        CommonHelper.sizeDialogWindow(window, -2, 80, alertDialog, contentView);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_store:
            // The store row and the empty view's add button both open the create dialog.
            case R.id.tvAdd:
                openBottomSelect(0);
                break;
            default:
                break;
        }
    }
}
