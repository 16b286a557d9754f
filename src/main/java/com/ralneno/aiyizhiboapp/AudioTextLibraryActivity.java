/*
 * Shows the text script libraries loaded through LibraryBiz and lets the user create, rename, open
 * or delete them. When the activity is launched without EXTRA_VIEW, it also lets the user tick
 * libraries and return them to the caller as JSON. Listener objects call back in through the
 * static handle* methods at the bottom, and each of those forwards to one private handler.
 * mCurrentIndex is set when a row is acted on and is read later by the dialog, edit and delete
 * handlers, so it must keep pointing at the row the menu or dialog was opened for. The list
 * reloads when a launched AudioTextListActivity returns RESULT_OK and when a fresh-script message
 * event arrives.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.adapter.LibraryAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryAudioTextBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.ArrayList;
import java.util.List;

public class AudioTextLibraryActivity extends BaseActivity<ActivityLibraryAudioTextBinding> {

    /**
     * Filled only by selectResult, with a Gson JSON array of the checked libraries that have at
     * least one item.
     */
    public static final String EXTRA_RESULT = "EXTRA_RESULT";
    /**
     * Only the presence of this extra is tested, never its value; when it is present the screen
     * runs in view/manage mode instead of selection mode.
     */
    public static final String EXTRA_VIEW = "EXTRA_VIEW";
    public static final String EXTRA_RESULT_NAME = "EXTRA_RESULT_NAME";
    /**
     * Set once in initView from EXTRA_VIEW. It decides which bar is shown and whether the empty
     * view's retry link is visible, and it is passed to the adapter.
     */
    private boolean notSelectMode;
    /**
     * Registered once in initView; every launch of AudioTextListActivity below reuses it, so all
     * their results arrive at onActivityResult.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Position of the row last acted on. It is written by onItemChildClick and read afterwards by
     * openBottomSelect in edit mode, onSelectConfirm, the menu handlers and both delete paths.
     */
    private int mCurrentIndex;
    /**
     * Created once in initView and handed to the adapter; every handler changes this same list in
     * place and then notifies the adapter.
     */
    private List<LibraryEntity> mDatas;
    private LibraryAdapter mAdapter;


    private void loadData() {
        // The listener object receives the query result, which reaches onDataLoaded through
        // handleDataLoaded.
        LibraryBiz.getLibraries(7, new AudioTextLibraryCallbackListener(this, 0));
    }

    private void onDataLoaded(List<LibraryEntity> entities) {
        stopRefresh();
        // A null or empty result leaves the rows already shown unchanged instead of clearing them.
        if(entities!=null&&entities.size()>0){
            mDatas.clear();
            mDatas.addAll(entities);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void stopRefresh() {

    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.text_lib));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 2));
        // With both pull-to-refresh and load-more off, the list changes only through loadData and
        // the handlers in this class.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        //通过启动该页面的intent去获取传递过来的数据。
        //再根据数据去判断操作逻辑

        notSelectMode = getIntent().hasExtra(EXTRA_VIEW);
        // Exactly one of the two bars is visible: the tool bar in selection mode, or the store bar
        // in view mode.
        binding.rlTool.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);
        binding.rlStore.setOnClickListener(new ActivityClickDispatcher(this, 2));
        binding.tvConfirm.setOnClickListener(new ActivityClickDispatcher(this,2));

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AudioTextLibraryCallbackListener(this, 3));
        mDatas = new ArrayList<>();
        mAdapter = new LibraryAdapter(mDatas, notSelectMode);
        // Shown by the adapter when mDatas is empty. In selection mode its retry link is visible,
        // and its click reaches onClick, which opens the create dialog.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_error, null);
        TextView tvError = emptyView.findViewById(R.id.tv_error);
        TextView tvRetry = emptyView.findViewById(R.id.tv_retry);
        tvRetry.setVisibility(notSelectMode?View.GONE:View.VISIBLE);
        tvError.setText("还没有内容哦~");
        tvRetry.setOnClickListener(new ActivityClickDispatcher(this,2));
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new ActivityListenerDispatcher(this, 19));
        mAdapter.setOnItemClickListener(new AudioTextLibraryCallbackListener(this, 4));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        // Copies the header box's new state to every row, including rows with no items;
        // selectResult filters those rows out later.
        binding.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (LibraryEntity entity : mDatas) {
                    entity.isChecked = binding.cbCheck.isChecked();
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        loadData();
    }

    private void onActivityResult(ActivityResult result) {
        // A cancelled or failed return leaves the current list as it is.
        if (result.getResultCode() == RESULT_OK) {
            loadData();
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked view is cast to CheckBox, so its checked state after the click is copied to
        // the row before the header box is recalculated.
        if (view.getId() == R.id.img_look) {
            CheckBox view1 = (CheckBox) view;
            LibraryEntity entity = mDatas.get(position);
            entity.isChecked = view1.isChecked();

            checkAll();
        } else if (view.getId() == R.id.btn_ht_menu) {
            // The row index is recorded before the edit dialog opens, because openBottomSelect and
            // onSelectConfirm read the row through mCurrentIndex.
            mCurrentIndex = position;
            LibraryEntity entity = mDatas.get(position);
            if (entity != null) {
                openBottomSelect(1);
            }
        } else if (view.getId() == R.id.line_add_child) {
            // Recorded first so that the confirmation callback deletes this row and not one chosen
            // earlier.
            mCurrentIndex = position;
            openAlertDialog("是否删除文本话术库？", new AudioTextLibraryCallbackListener(this, 2));
        } else if (view.getId() == R.id.btn_create_child) {
            mCurrentIndex = position;
            LibraryEntity entity = mDatas.get(position);
            // The library id is the only value passed to the list screen; any change made there is
            // picked up by the reload that follows RESULT_OK.
            long id = entity.getId();
            Intent intent = new Intent(this, AudioTextListActivity.class);
            intent.putExtra(AudioTextListActivity.EXTRA_LIBRARY_ID, id);
            launcher.launch(intent);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LibraryEntity entity = mDatas.get(position);
        long id = entity.getId();
        Intent intent = new Intent(this, AudioTextListActivity.class);
        intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, id);
        launcher.launch(intent);
    }

    /**
     * Example: with three rows all checked, count is 3, which equals the size, so the box is
     * ticked; unchecking one gives 2 ≠ 3 and clears it. With an empty list, 0 equals 0, so the box
     * is ticked.
     */
    private void checkAll() {
        //全部条目选中时才勾选全选框
        int count = 0;
        for (LibraryEntity entity : mDatas) {
            if (entity.isChecked) count++;
        }
        binding.cbCheck.setChecked(count == mDatas.size());
    }

    /**
     * A type of 1 builds the rename dialog prefilled with the name at mCurrentIndex; any other
     * value builds the create dialog. The dialog cannot be cancelled by back or an outside touch,
     * so only the cancel icon or a successful confirm closes it.
     */
    private void openBottomSelect(int type) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.style_dialog_menu).create();
        dialog.setCancelable(false);
        View root = View.inflate(this, R.layout.dialog_library_select, null);

        TextView tvTitle = root.findViewById(R.id.tv_title_dialog);
        TextView tvConfirm = root.findViewById(R.id.tv_sure);
        if (type == 1) {
            tvTitle.setText("编辑文本话术库");
            tvConfirm.setText("编辑");
        } else {
            tvTitle.setText("新建文本话术库");
            tvConfirm.setText("新建");
        }
        ImageView ivCancel = root.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new DialogClickDispatcher(dialog, 6));
        EditText etName = root.findViewById(R.id.et_options);
        if (type == 1) {
            String name = mDatas.get(mCurrentIndex).getName();
            etName.setText(name);
        }
        tvConfirm.setOnClickListener(new LibraryFilterDialogClickListener(this, etName, type, dialog, 0));

        // Window sizing and the custom content are applied through the helpers only after show().
        dialog.show();
        Window window = dialog.getWindow();
        UiHelper.setupDialogWindow(window, -2, 131072, dialog, 3);
        CommonHelper.setDialogWindowContent(window, Gravity.BOTTOM, dialog, root);
    }

    /**
     * Builds the row action menu. Its open, edit and delete entries all act on the row at
     * mCurrentIndex, so that index must be set before the menu is shown.
     */
    private void openBottomMenu() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.style_dialog_menu).create();
        dialog.setCancelable(false);
        View menuView = View.inflate(this, R.layout.dialog_instance_menu, null);
        TextView tvLabel = menuView.findViewById(R.id.tv_label);
        tvLabel.setText("操作");
        ImageView iv_cancel = menuView.findViewById(R.id.iv_cancel_dialog);
        iv_cancel.setOnClickListener(new DialogClickDispatcher(dialog, 5));
        TextView tvPlay = menuView.findViewById(R.id.tv_play);
        tvPlay.setVisibility(View.VISIBLE);
        tvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same list screen as a row click, then closes the menu.
                LibraryEntity entity = mDatas.get(mCurrentIndex);
                long id = entity.getId();
                Intent intent = new Intent(AudioTextLibraryActivity.this, AudioTextListActivity.class);
                intent.putExtra(AudioTextListActivity.EXTRA_LIBRARY_ID, id);
                launcher.launch(intent);
                dialog.cancel();
            }
        });
        TextView tvEdit = menuView.findViewById(R.id.tv_edit);
        tvEdit.setOnClickListener(new BaseDialogClickListener(this, dialog, 1));
        TextView tvDelete = menuView.findViewById(R.id.tv_delete);
        tvDelete.setOnClickListener(new ActivityDialogClickListener(this, dialog, 1));
        dialog.show();
        Window window = dialog.getWindow();
        CommonHelper.sizeDialogWindow(window, -2, 80, dialog, menuView);
    }

    /**
     * The audio list is read before the library row is deleted, and the same index is used for
     * both remove() and notifyItemRemoved(), so the adapter drops exactly the row the menu was
     * opened for; the whole list is redrawn when it becomes empty. Returning true marks the long
     * click as consumed.
     */
    private boolean onMenuLongClick(View view) {
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        List<AudioEntity> entities = entity.getAudioEntities();
        LibraryBiz.deleteLibrary(entity);
        AudioBiz.deleteAudiosAndUnbind(entity.getId(), entities);
        mDatas.remove(mCurrentIndex);
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(mCurrentIndex);
        }
        return true;
    }

    /**
     * Opens the rename dialog for the current row and then closes the menu, so the two dialogs are
     * never both shown.
     */
    private void onEditMenuClick(AlertDialog dialog, View view) {
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        if (entity != null) {
            openBottomSelect(1);
        }
        dialog.cancel();
    }

    /**
     * Runs the same delete sequence as onMenuLongClick. Example: with rows A, B and C and
     * mCurrentIndex 1, B and its audios are deleted, C moves to position 1, and only position 1 is
     * reported as removed.
     */
    private boolean onDeleteLongClick(View view) {
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        List<AudioEntity> entities = entity.getAudioEntities();
        LibraryBiz.deleteLibrary(entity);
        AudioBiz.deleteAudiosAndUnbind(entity.getId(), entities);
        mDatas.remove(mCurrentIndex);
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(mCurrentIndex);
        }
        return true;
    }

    /**
     * The menu closes at once, while the confirmation dialog keeps acting on the row at
     * mCurrentIndex.
     */
    private void onDeleteMenuClick(AlertDialog dialog, View view) {
        openAlertDialog("是否删除文本话术库？", new AudioTextLibraryCallbackListener(this, 1));
        dialog.cancel();
    }

    private static void onCancelClick(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    private static void onDismissClick(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    private void onSelectConfirm(EditText etName, int type, AlertDialog dialog, View confirm) {
        // An empty name shows a toast and returns before dialog.cancel(), so the dialog stays open
        // for another try.
        if (UiHelper.isTextEmpty(etName)) {
            ToastUtils.showLong("请输入文本话术库名称");
            return;
        }
        if (type == 1) {
            LibraryEntity entity = mDatas.get(mCurrentIndex);
            String name = entity.getName();
            // An unchanged name returns early without saving or closing the dialog.
            if (name.equals(etName.getText().toString())) {
                return;
            }
            entity.setName(etName.getText().toString());
            LibraryBiz.updateLibrary(entity);
            // Only the edited position is redrawn, since no rows were added or moved.
            mAdapter.notifyItemChanged(mCurrentIndex);
        } else {
            LibraryEntity entity = LibraryBiz.addAudioTextLibrary(etName.getText().toString());
            // The new library is appended only when it comes back with a positive id; otherwise
            // the list is left unchanged.
            if (entity.getId() > 0) {
                mDatas.add(entity);
                mAdapter.notifyDataSetChanged();
            }
        }
        dialog.cancel();
    }

    /**
     * Example: A is checked with 3 items, B is checked with 0 items, and C is unchecked with 5
     * items, so only A is returned. If nothing qualifies, a toast is shown and the activity stays
     * open.
     */
    private void selectResult() {
        List<LibraryEntity> items = new ArrayList<>();
        for (LibraryEntity entity : mDatas) {
            if (entity.isChecked&&entity.getItemCount()>0) items.add(entity);
        }
        if (items.size() <= 0) {
            ToastUtils.showLong("请选择文本话术库");
            return;
        }
        Intent intent = new Intent();
        Gson gson = new Gson();
        // Whole LibraryEntity objects are serialized, so the caller must parse EXTRA_RESULT back
        // as a JSON array of that type.
        String res = gson.toJson(items);
        intent.putExtra(EXTRA_RESULT, res);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int setupView() {
        return R.layout.activity_library_audio_text;
    }

    @Override
    public void onReceiveMsg(MessageEventBean messageEventBean) {
        // Both fresh-script event types trigger a full reload; any other event type is ignored.
        switch (messageEventBean.getType()) {
            case MessageEventType.freshScriptTextChunk:
            case MessageEventType.freshScriptText:
                loadData();
                break;
        }
    }

    /**
     * Receives clicks from the dispatcher objects registered in initView, so each id handled here
     * must match a view given such a dispatcher.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Both the retry link and the store button open the create dialog (type 0).
            case R.id.tv_retry://新建
                openBottomSelect(0);
                break;
            case R.id.tv_confirm:
                selectResult();
                break;
            case R.id.rl_store://新建
                openBottomSelect(0);
                break;
        }
    }

    //供监听器类调用的入口
    public static void handleItemChildClick(AudioTextLibraryActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onItemChildClick(adapter, view, position);
    }

    public static void handleActivityResult(AudioTextLibraryActivity activity, ActivityResult result) {
        activity.onActivityResult(result);
    }

    /**
     * This entry and handleDeleteLongClick run the same deletion steps on the row at
     * mCurrentIndex.
     */
    public static boolean handleLibraryLongClick(AudioTextLibraryActivity activity, View view) {
        return activity.onMenuLongClick(view);
    }

    public static void handleSelectConfirm(AudioTextLibraryActivity activity, EditText etName, int type, AlertDialog dialog, View view) {
        activity.onSelectConfirm(etName, type, dialog, view);
    }

    public static void handleEditMenuClick(AudioTextLibraryActivity activity, AlertDialog dialog, View view) {
        activity.onEditMenuClick(dialog, view);
    }

    public static boolean handleDeleteLongClick(AudioTextLibraryActivity activity, View view) {
        return activity.onDeleteLongClick(view);
    }

    public static void handleCancelClick(AlertDialog dialog, View view) {
        onCancelClick(dialog, view);
    }

    public static void handleDeleteMenuClick(AudioTextLibraryActivity activity, AlertDialog dialog, View view) {
        activity.onDeleteMenuClick(dialog, view);
    }

    /**
     * Takes a raw List and passes it on unchecked, so callers must supply LibraryEntity elements
     * or the later reads of mDatas will fail with a cast error.
     */
    public static void handleDataLoaded(AudioTextLibraryActivity activity, List list) {
        activity.onDataLoaded(list);
    }

    public static void handleItemClick(AudioTextLibraryActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onItemClick(adapter, view, position);
    }

    public static void handleDismissClick(AlertDialog dialog, View view) {
        onDismissClick(dialog, view);
    }
}
