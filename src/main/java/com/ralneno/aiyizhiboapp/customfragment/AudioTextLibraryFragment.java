/*
 * Shows the libraries that LibraryBiz.getLibraries returns for the value 7 in a list, and lets the
 * user create, rename, open and delete them through bottom dialogs. Loaded rows go into mDatas,
 * which LibraryAdapter shares by reference, so every change to mDatas is followed by an adapter
 * notify call. Item and child-view clicks record the row in mCurrentIndex, and the edit dialog and
 * delete handlers read that index later. A RESULT_OK return from the screen started through the
 * launcher reloads the list.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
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
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.AudioListActivity;
import com.ralneno.aiyizhiboapp.AudioTextListActivity;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.adapter.LibraryAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryAudioTextBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.ArrayList;
import java.util.List;

public class AudioTextLibraryFragment extends BaseFragment<ActivityLibraryAudioTextBinding> {

    /**
     * Built over mDatas itself, so rows refresh only through the notify calls made after mDatas
     * changes.
     */
    private LibraryAdapter mAdapter;
    /**
     * Refilled in place with clear/addAll and never reassigned, because mAdapter holds this exact
     * list object.
     */
    private List<LibraryEntity> mDatas;
    /**
     * Registered in initView; each screen it starts reports back to onActivityResult.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Row last acted on. The edit dialog (pageType 1), the menu handlers and both delete handlers
     * read it, so it must point at a valid row before they run.
     */
    private int mCurrentIndex;
    /**
     * Fixed to true in initView before the views and the adapter read it: the select toolbar and
     * the empty view's store link are hidden, and the store row is shown.
     */
    private boolean notSelectMode;

    private void loadData() {
        // The loaded list is delivered to onLibrariesLoaded.
        LibraryBiz.getLibraries(7, this::onLibrariesLoaded);
    }

    /**
     * Static bridge so a callback holding only the fragment can reach the private handler.
     */
    public static void onLibrariesLoaded(AudioTextLibraryFragment owner, List list) {
        owner.onLibrariesLoaded(list);
    }

    private void onLibrariesLoaded(List list) {
        stopRefresh();
        // A null or empty result leaves the rows already shown untouched.
        if (list != null && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Supplies empty creation extras, so view models made with the default factory receive no
     * extras from this fragment.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Static bridge to the private result handler.
     */
    public static void onActivityResult(AudioTextLibraryFragment owner, ActivityResult result) {
        owner.onActivityResult(result);
    }

    private void onActivityResult(ActivityResult result) {
        // Only a successful return reloads; any other result code keeps the current list.
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.text_library));
        binding.actionBar.ivLeft.setVisibility(View.GONE);
        // Pull-to-refresh and load-more are off, so the list changes only through loadData and
        // local edits.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);

        notSelectMode = true;
        binding.rlTool.setVisibility(View.GONE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);
        binding.rlStore.setOnClickListener(this::onClick);
        binding.tvConfirm.setOnClickListener(this::onClick);

        // Registered during setup, as the Activity Result API requires registration before the
        // fragment is started; registering inside a click handler would fail.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResult);

        mDatas = new ArrayList<>();
        mAdapter = new LibraryAdapter(mDatas, notSelectMode);

        // Shown by the adapter while mDatas is empty; its store link opens the same create dialog
        // as the store row.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty_view, null);
        TextView tvTitle = emptyView.findViewById(R.id.tv_empty);
        TextView tvStore = emptyView.findViewById(R.id.tv_store);
        tvStore.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        tvTitle.setText("还没有内容哦~");
        tvStore.setOnClickListener(this::onClick);
        mAdapter.setEmptyView(emptyView);

        mAdapter.setOnItemChildClickListener(this::handleItemChildClick);
        mAdapter.setOnItemClickListener(this::handleItemClick);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(mAdapter);
        // Copies the select-all state to every library and redraws all rows; checkAll syncs the
        // box the other way after a single tick.
        binding.cbCheck.setOnClickListener(v -> {
            for (LibraryEntity library : mDatas) {
                library.isChecked = binding.cbCheck.isChecked();
            }
            mAdapter.notifyDataSetChanged();
        });
        // Runs last, once the adapter and listeners exist, so the callback has a list to fill.
        loadData();
    }

    @Override
    public int setupView() {
        return R.layout.activity_library_audio_text;
    }

    public void stopRefresh() {

    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_store || v.getId() == R.id.rl_store) {
            // pageType 0 opens the dialog in create mode.
            openBottomSelect(0);
        } else if (v.getId() == R.id.tv_confirm) {
            selectResult();
        }
    }

    /**
     * pageType 1 renames the library at mCurrentIndex and pre-fills its name; any other value
     * creates a new library. Example: pageType 1 with mCurrentIndex 2 shows the name of
     * mDatas.get(2) and labels the button as edit.
     */
    private void openBottomSelect(int pageType) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialog).create();
        dialog.setCancelable(false);
        View contentView = View.inflate(getActivity(), R.layout.dialog_bottom_ok_cancel, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvOk = contentView.findViewById(R.id.tv_ok);
        if (pageType == 1) {
            tvTitle.setText("编辑文本话术库");
            tvOk.setText("编辑");
        } else {
            tvTitle.setText("新建文本话术库");
            tvOk.setText("新建");
        }
        ((ImageView) contentView.findViewById(R.id.iv_cancel)).setOnClickListener(v -> dialog.cancel());
        EditText et_audio_title = contentView.findViewById(R.id.et_audio_title);
        if (pageType == 1) {
            et_audio_title.setText((mDatas.get(mCurrentIndex).getName()));
        }
        tvOk.setOnClickListener(v -> onSelectConfirm(et_audio_title, pageType, dialog));

        dialog.show();
        // Window setup runs after show(); the flag, the value 80 and contentView are handed to the
        // helpers, which lay out and fill the dialog window.
        Window window = dialog.getWindow();
        UiHelper.setupDialogWindow(window, -2, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, 3);
        CommonHelper.setDialogWindowContent(window, 80, dialog, contentView);
    }

    public static void onSelectConfirmClick(AudioTextLibraryFragment fragment, EditText v, int pageType, AlertDialog dialog, View view) {
        fragment.onSelectConfirm(v, pageType, dialog);
    }

    /**
     * Both close helpers only cancel the dialog and ignore the View argument.
     */
    public static void onDialogCloseClick(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static void onDialogCancelClick(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * A blank name shows a toast and returns with the dialog still open. In edit mode an unchanged
     * name also returns before the dialog is cancelled; a changed name is saved through
     * LibraryBiz.updateLibrary and only that row redraws. In create mode the new entity is
     * appended only when its id is positive.
     */
    private void onSelectConfirm(EditText v, int pageType, AlertDialog dialog) {
        if (UiHelper.isTextEmpty(v)) {
            ToastUtils.showLong("请输入文本话术库名称");
            return;
        }
        if (pageType == 1) {
            LibraryEntity oldLibrary = mDatas.get(mCurrentIndex);
            if (oldLibrary.getName().equals(v.getText().toString())) {
                return;
            }
            oldLibrary.setName(v.getText().toString());
            LibraryBiz.updateLibrary(oldLibrary);
            mAdapter.notifyItemChanged(mCurrentIndex);
        } else {
            LibraryEntity library = LibraryBiz
                    .addAudioTextLibrary(v.getText().toString());

            if (library.getId() > 0) {
                mDatas.add(library);
                mAdapter.notifyDataSetChanged();
            }
        }
        dialog.cancel();
    }

    /**
     * Keeps libraries that are checked and hold at least one item; a library checked but with an
     * item count of 0 is skipped. If none qualify, a toast asks for a selection.
     */
    private void selectResult() {
        List<LibraryEntity> resultList = new ArrayList<>();
        for (LibraryEntity library : mDatas) {
            if (library.isChecked && library.getItemCount() > 0) {
                resultList.add(library);
            }
        }

        if (resultList.size() <= 0) {
            ToastUtils.showLong("请选择文本话术库");
            return;
        }
        Intent intent = new Intent();
        // The qualifying libraries are serialized with Gson into the EXTRA_RESULT extra.
        intent.putExtra("EXTRA_RESULT", new Gson().toJson(resultList));
    }

    /**
     * Action menu for the row at mCurrentIndex: open starts the list screen through launcher,
     * while edit and delete go to handleMenuEdit and handleMenuDelete. Each path cancels the menu.
     */
    private void openBottomMenu() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialog).create();
        dialog.setCancelable(false);
        View contentView = View.inflate(getActivity(), R.layout.dialog_bottom_menu, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_top_title);
        tvTitle.setText("操作");
        ((ImageView) contentView.findViewById(R.id.iv_close)).setOnClickListener(v -> dialog.cancel());
        TextView tvOpen = contentView.findViewById(R.id.tv_open);
        tvOpen.setVisibility(View.VISIBLE);
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long libraryId = mDatas.get(mCurrentIndex).getId();
                Intent intent = new Intent(getActivity(), AudioTextListActivity.class);
                intent.putExtra(AudioTextListActivity.EXTRA_LIBRARY_ID, libraryId);
                launcher.launch(intent);
                dialog.cancel();
            }
        });
        ((TextView) contentView.findViewById(R.id.tv_edit)).setOnClickListener(v -> handleMenuEdit(dialog, v));
        TextView tvDelete = contentView.findViewById(R.id.tv_delete);
        tvDelete.setOnClickListener(v -> handleMenuDelete(dialog, v));
        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), -2, Gravity.BOTTOM, dialog, contentView);
    }

    /**
     * Static bridge to the private delete handler.
     */
    public static boolean onAlertConfirmClick(AudioTextLibraryFragment owner, View v) {
        return owner.handleMenuLongClick(v);
    }

    /**
     * Removes the library at mCurrentIndex from storage, then its audio entities through AudioBiz,
     * then its row. The audio list is read before the library is deleted and passed on with the
     * library id. Returning true reports the event as handled.
     */
    private boolean handleMenuLongClick(View v) {
        LibraryEntity library = mDatas.get(mCurrentIndex);
        List<AudioEntity> audios = library.getAudioEntities();
        LibraryBiz.deleteLibrary(library);
        AudioBiz.deleteAudiosAndUnbind(library.getId(), audios);
        mDatas.remove(mCurrentIndex);
        // When the last row goes, a full refresh redraws the list with the adapter's empty view;
        // otherwise only the removed row is notified.
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(mCurrentIndex);
        }
        return true;
    }

    public static void onMenuDeleteClick(AudioTextLibraryFragment owner, AlertDialog dialog, View v) {
        owner.handleMenuDelete(dialog, v);
    }

    private void handleMenuDelete(AlertDialog dialog, View v) {
        // Deletion waits for the confirmation; the menu closes at once while mCurrentIndex still
        // names the target row.
        openAlertDialog("是否删除文本话术库？", view -> handleMenuLongClick((View) view));
        dialog.cancel();
    }

    public static void onDialogPrimaryClick(AudioTextLibraryFragment owner, AlertDialog dialog, View v) {
        owner.handleMenuEdit(dialog, v);
    }

    private void handleMenuEdit(AlertDialog dialog, View v) {
        // Opens the rename dialog for the current row, then closes the menu.
        LibraryEntity library = mDatas.get(mCurrentIndex);
        if (library != null) {
            openBottomSelect(1);
        }
        dialog.cancel();
    }

    /**
     * Static bridge to the private child-click handler.
     */
    public static void handleItemChildClick(AudioTextLibraryFragment owner, BaseQuickAdapter adapter, View view, int position) {
        owner.handleItemChildClick(adapter, view, position);
    }

    /**
     * Every branch except the tick (img_look) stores the position in mCurrentIndex first, because the dialogs
     * and handlers read it afterwards.
     */
    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_create_child) {
            mCurrentIndex = position;
            long libraryId = mDatas.get(position).getId();
            Intent intent = new Intent(getActivity(), AudioTextListActivity.class);
            intent.putExtra(AudioTextListActivity.EXTRA_LIBRARY_ID, libraryId);
            launcher.launch(intent);
        } else if (view.getId() == R.id.btn_ht_menu) {
            mCurrentIndex = position;
            LibraryEntity library = mDatas.get(position);
            if (library != null) {
                openBottomSelect(1);
            }
        } else if (view.getId() == R.id.line_add_child) {
            mCurrentIndex = position;
            // Deletion asks for confirmation first and then runs handleLibraryLongClick on the
            // stored row.
            openAlertDialog("是否删除文本话术库？", v -> handleLibraryLongClick((View) v));
        } else if (view.getId() == R.id.img_look) {
            // Ticking changes only this library's flag, then checkAll updates the select-all box.
            CheckBox checkBox = (CheckBox) view;
            LibraryEntity library = mDatas.get(position);
            library.isChecked = checkBox.isChecked();
            checkAll();
        }
    }

    public static void handleItemClick(AudioTextLibraryFragment owner, BaseQuickAdapter adapter, View view, int position) {
        owner.handleItemClick(adapter, view, position);
    }

    /**
     * A row tap opens the list screen for that library's id; its result returns through launcher.
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        long libraryId = mDatas.get(position).getId();
        Intent intent = new Intent(getActivity(), AudioTextListActivity.class);
        intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libraryId);
        launcher.launch(intent);
    }

    public static boolean onConfirmClick(AudioTextLibraryFragment owner, View view) {
        return owner.handleLibraryLongClick(view);
    }

    /**
     * Same delete sequence as handleMenuLongClick, reached from the row's own delete control
     * instead of the menu.
     */
    private boolean handleLibraryLongClick(View view) {
        LibraryEntity library = mDatas.get(mCurrentIndex);
        List<AudioEntity> audios = library.getAudioEntities();
        LibraryBiz.deleteLibrary(library);
        AudioBiz.deleteAudiosAndUnbind(library.getId(), audios);
        mDatas.remove(mCurrentIndex);
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(mCurrentIndex);
        }
        return true;
    }

    /**
     * Select-all becomes checked only when every library is checked. Example: 3 of 3 checked sets
     * it, 2 of 3 clears it. An empty list gives 0 == 0, so it becomes checked.
     */
    private void checkAll() {
        int selectedCount = 0;
        for (LibraryEntity library : mDatas) {
            if (library.isChecked) {
                selectedCount++;
            }
        }

        binding.cbCheck.setChecked(selectedCount == mDatas.size());
    }
}
