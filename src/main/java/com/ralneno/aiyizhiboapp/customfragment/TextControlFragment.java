/*
 * Shows the text-control libraries in a list and lets the user create, rename, delete, select and
 * open each one. Libraries load through LibraryBiz into mDatas, which backs the adapter; tapping a
 * row or its create button launches the detail screen through the result launcher, and an OK
 * result reloads the list. Row handlers first store the tapped position in mCurrentIndex, and the
 * dialog callbacks that run later read that index, so it must still point at the same row when
 * they fire. Deleting a library removes its events, replies, default replies and goods before the
 * library itself. The static methods at the end forward to the private handlers, taking the
 * fragment as an argument.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.Activity;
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
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.TextControlDetailActivity;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.adapter.TextControlAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.ArrayList;
import java.util.List;

public class TextControlFragment extends BaseFragment<ActivityTextControlBinding> {

    /**
     * Set to true in initView; it hides the empty view's add button, shows the store row, and is
     * passed to the adapter.
     */
    private boolean notSelectMode;
    /**
     * Rows shown by the adapter; it is handed to the adapter's constructor, and each change to it
     * below is followed by a notify call on mAdapter.
     */
    private List<LibraryEntity> mDatas;
    private TextControlAdapter mAdapter;
    /**
     * Position of the row the last handler acted on; dialog callbacks use it later to find their
     * target, so each path sets it before opening a dialog.
     */
    private int mCurrentIndex;
    /**
     * Created in initView; every route to the detail screen goes through it so that
     * handleDetailResult receives the result.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Only the store row and the empty view's add button are handled, and both open the name
     * dialog in create mode (actionType 0).
     */
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rl_store) {
            openBottomSelect(0);
        } else if (viewId == R.id.tv_add) {
            openBottomSelect(0);
        }
    }

    @Override
    public int setupView() {
        return R.layout.activity_text_control;
    }




    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.title_text_control));
        binding.actionBar.ivLeft.setVisibility(View.GONE);

        // The mode is fixed here, before the adapter and empty view are built, because both read
        // it.
        notSelectMode = true;
        binding.rlTool.setVisibility(View.GONE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);
        binding.rlStore.setOnClickListener(this::onClick);

        binding.tvConfirm.setOnClickListener(this::onClick);

        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Registered before any launch can happen; each detail-screen result comes back to
        // handleDetailResult.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleDetailResult);
        mDatas = new ArrayList<>();
        mAdapter = new TextControlAdapter(mDatas, notSelectMode);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_default_empty, null);
        TextView tvTips = emptyView.findViewById(R.id.tv_empty_tips);
        TextView tvAdd = emptyView.findViewById(R.id.tv_add);
        tvAdd.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        tvTips.setText("还没有内容哦~");
        tvAdd.setOnClickListener(this::onClick);

        // Shown by the adapter while mDatas has no rows; its add button stays hidden because
        // notSelectMode is true.
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(this::handleItemChildClick);
        mAdapter.setOnItemClickListener(this::handleItemClickOpenDetail);

        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(mAdapter);

        // The first load runs once the adapter is attached, so the callback's notify call has a
        // view to update.
        loadData();
    }

    private void loadData() {
        // The 5 is passed to LibraryBiz as given; the loaded list arrives in
        // handleLibrariesLoaded.
        LibraryBiz.getLibraries(5, this::handleLibrariesLoaded);
    }

    /**
     * Dispatches by child id: the create button opens the detail screen, the menu button opens the
     * name dialog in edit mode, line_add_child asks to delete, and img_look makes this row the
     * only checked one. Every branch records the position first.
     */
    private void handleItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.btn_create_child) {
            mCurrentIndex = position;
            long libraryId = mDatas.get(position).getId();
            Intent intent = new Intent(getActivity(), TextControlDetailActivity.class);
            intent.putExtra(TextControlDetailActivity.EXTRA_LIBRARY_ID, libraryId);
            launcher.launch(intent);
        } else if (view.getId() == R.id.btn_ht_menu) {
            mCurrentIndex = position;
            LibraryEntity entity = mDatas.get(position);
            if (entity != null) {
                openBottomSelect(1);
            }
        } else if (view.getId() == R.id.line_add_child) {
            mCurrentIndex = position;
            // The dialog gets handleDeleteMenuLongClick as its confirm action, which deletes the
            // row at mCurrentIndex.
            openAlertDialog("是否删除文字控场库？", this::handleDeleteMenuLongClick);

        } else if (view.getId() == R.id.img_look) {
            // uncheck every library
            for (LibraryEntity entity : mDatas) {
                entity.isChecked = false;
            }
            // Single selection: after the loop clears every flag, only the tapped row is checked,
            // and a full redraw updates all the checkmarks at once.
            mDatas.get(position).isChecked = true;
            mCurrentIndex = position;
            mAdapter.notifyDataSetChanged();
            // The confirm button only becomes usable once some row is checked.
            binding.tvConfirm.setEnabled(true);
        }
    }

    /**
     * A plain row tap opens the detail screen for that row's library id without changing
     * mCurrentIndex.
     */
    private void handleItemClickOpenDetail(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        long libraryId = mDatas.get(position).getId();
        Intent intent = new Intent(getActivity(), TextControlDetailActivity.class);
        intent.putExtra(TextControlDetailActivity.EXTRA_LIBRARY_ID, libraryId);
        launcher.launch(intent);
    }

    /**
     * Any result other than RESULT_OK, such as backing out of the screen, leaves the list as it
     * is.
     */
    private void handleDetailResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadData();
        }
    }


    public void stopRefresh() {
    }

    /**
     * Used from the operation menu: it opens the delete confirmation, whose action is
     * handleDeleteMenuConfirm, and then closes the menu.
     */
    private void handleDeleteMenuClick(AlertDialog dialog, View view) {
        openAlertDialog("是否删除文字控场库？", this::handleDeleteMenuConfirm);
        dialog.cancel();

    }

    /**
     * Deletes the four kinds of child records through their Biz classes before the library, then
     * removes the row from mDatas. It returns true for the dialog callback.
     */
    private boolean handleDeleteMenuLongClick(View view) {
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        List<TextControlEventEntity> eventEntities = entity.getEventEntities();
        List<TextControlReplyEntity> replyEntities = entity.getReplyEntities();
        List<TextControlDefaultReplyEntity> defaultReplyEntities = entity.getDefaultReplyEntities();
        List<TextControlGoodsEntity> goodsEntities = entity.getGoodsEntities();
        ControlEventBiz.deleteControlEvent(eventEntities);
        ControlReplyBiz.deleteControlReply(replyEntities);
        ControlDefaultReplyBiz.deleteControlDefaultReply(defaultReplyEntities);
        ControlGoodsBiz.deleteControlGoods(goodsEntities);
        LibraryBiz.deleteLibrary(entity);
        // mCurrentIndex is an int, so this calls remove(int) and drops the row at that position.
        // The same index is then passed to notifyItemRemoved, or the whole list is redrawn when
        // it becomes empty.
        mDatas.remove(mCurrentIndex);
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(mCurrentIndex);
        }
        return true;
    }
    /**
     * The edit dialog opens and the menu closes only if the row at mCurrentIndex is non-null;
     * otherwise the menu stays open.
     */
    private void handleEditLibraryMenuClick(AlertDialog dialog, View view) {
        if (mDatas.get(mCurrentIndex) != null) {
            openBottomSelect(1);
            dialog.cancel();
        }
    }

    /**
     * Only closes the dialog; the button view is not used.
     */
    private static void dismissDialog(AlertDialog alertDialog, View buttonView) {
        alertDialog.cancel();
    }

    /**
     * Same behavior as dismissDialog; it is attached to the name dialog's close icon.
     */
    private static void cancelSelectDialog(AlertDialog alertDialog, View buttonView) {
        alertDialog.cancel();
    }

    /**
     * An empty name shows a toast and leaves the dialog open. In edit mode (actionType 1), a
     * changed name, say "A" to "B", is saved and only that row is redrawn. In create mode, the new
     * library is added only if LibraryBiz returned an id above 0. Both modes then close the
     * dialog.
     */
    private void handleSaveLibraryName(EditText editControlName, int actionType, AlertDialog alertDialog, View buttonView) {
        if (UiHelper.isTextEmpty(editControlName)) {
            ToastUtils.showLong("请输入场控库名称");
        } else {
            if (actionType == 1) {
                LibraryEntity entity = mDatas.get(mCurrentIndex);
                if (entity.getName().equals(editControlName.getText().toString())) {
                    // unchanged name: keep the dialog open
                    return;
                } else {
                    entity.setName(editControlName.getText().toString());
                    LibraryBiz.updateLibrary(entity);
                    mAdapter.notifyItemChanged(mCurrentIndex);
                }
            } else {
                LibraryEntity libraryEntity = LibraryBiz.addControlLibrary(editControlName.getText().toString());
                // An id of 0 or below means no usable row was stored, so nothing is added, but the
                // dialog still closes below.
                if (libraryEntity.getId() > 0) {
                    mDatas.add(libraryEntity);
                    mAdapter.notifyDataSetChanged();
                }
            }
            alertDialog.cancel();
        }
    }

    /**
     * A null or empty result leaves the current rows in place rather than clearing them; a
     * non-empty one replaces all rows.
     */
    private void handleLibrariesLoaded(List<LibraryEntity> list) {
        stopRefresh();
        if (list != null && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Same steps as handleDeleteMenuLongClick; this copy is the confirm action reached through the
     * operation menu's delete button.
     */
    private boolean handleDeleteMenuConfirm(View view) {
        LibraryEntity entity = mDatas.get(mCurrentIndex);
        List<TextControlEventEntity> eventEntities = entity.getEventEntities();
        List<TextControlReplyEntity> replyEntities = entity.getReplyEntities();
        List<TextControlDefaultReplyEntity> defaultReplyEntities = entity.getDefaultReplyEntities();
        List<TextControlGoodsEntity> goodsEntities = entity.getGoodsEntities();
        ControlEventBiz.deleteControlEvent(eventEntities);
        ControlReplyBiz.deleteControlReply(replyEntities);
        ControlDefaultReplyBiz.deleteControlDefaultReply(defaultReplyEntities);
        ControlGoodsBiz.deleteControlGoods(goodsEntities);
        LibraryBiz.deleteLibrary(entity);
        // remove(int) drops the row at mCurrentIndex, the same position then given to
        // notifyItemRemoved.
        mDatas.remove(mCurrentIndex);
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(mCurrentIndex);
        }
        return true;
    }

    /**
     * Builds the name dialog for create (actionType 0, or any value but 1) or edit (actionType 1).
     * It cannot be cancelled by back or outside taps, so it closes only through the close icon or
     * a successful save.
     */
    private void openBottomSelect(int actionType) {//0新建场控
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.fullscreen_dialog);
        AlertDialog alertDialog = builder.create(); alertDialog.setCancelable(false);

        View bottomSheetView = View.inflate(getActivity(), R.layout.dialog_input, null);
        TextView tv_title = bottomSheetView.findViewById(R.id.tv_dialog_title);

        TextView tv_label = bottomSheetView.findViewById(R.id.tv_label);
        tv_label.setText("场控库名称");
        TextView tv_op = bottomSheetView.findViewById(R.id.tv_op);

        if (actionType == 1) {//编辑
            tv_title.setText("编辑场控库");
            tv_op.setText("编辑");

        } else {
            tv_title.setText("新建场控库");
            tv_op.setText("新建");

        }
        ImageView btn_header_cancel = bottomSheetView.findViewById(R.id.iv_close);
        btn_header_cancel.setOnClickListener(v -> cancelSelectDialog(alertDialog, v));

        EditText editControlName = bottomSheetView.findViewById(R.id.edit_name);
        editControlName.setHint("请输入场控库名称");

        if (actionType == 1) {
            // In edit mode the field starts with the current name, so handleSaveLibraryName can
            // tell whether it changed.
            editControlName.setText(mDatas.get(mCurrentIndex).getName());
        }

        tv_op.setOnClickListener(v -> handleSaveLibraryName(editControlName, actionType, alertDialog, v));

        // The dialog is shown first; its window is then set up and the content view placed at the
        // bottom.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        UiHelper.setupDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, alertDialog, 3);
        CommonHelper.setDialogWindowContent(window, Gravity.BOTTOM, alertDialog, bottomSheetView);

    }

    /**
     * Builds the operation menu for the row at mCurrentIndex, with buttons to open its detail
     * screen, edit its name, or delete it. Like the name dialog, it can only be closed by its
     * buttons.
     */
    private void openBottomMenu() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.fullscreen_dialog);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        View bottomSheetView = View.inflate(getActivity(), R.layout.dialog_select, null);
        TextView tv_title = bottomSheetView.findViewById(R.id.tv_title);
        tv_title.setText("操作");
        ImageView btn_header_cancel = bottomSheetView.findViewById(R.id.btn_header_cancel);
        btn_header_cancel.setOnClickListener(v -> dismissDialog(alertDialog, v));

        TextView btnClick = bottomSheetView.findViewById(R.id.btn_bottom_click);

        btnClick.setVisibility(View.VISIBLE);
        btnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The library id is read when the button is tapped, so it follows whatever
                // mCurrentIndex holds at that moment.
                long libraryId = mDatas.get(mCurrentIndex).getId();
                Intent intent = new Intent(getActivity(), TextControlDetailActivity.class);
                intent.putExtra(TextControlDetailActivity.EXTRA_LIBRARY_ID, libraryId);
                launcher.launch(intent);
                alertDialog.cancel();
            }
        });
        TextView btnEdit = bottomSheetView.findViewById(R.id.btn_bottom_edit);

        btnEdit.setOnClickListener(v -> handleEditLibraryMenuClick(alertDialog, v));
        TextView btnDelete = bottomSheetView.findViewById(R.id.btn_bottom_delete);
        btnDelete.setOnClickListener(v -> handleDeleteMenuClick(alertDialog, v));
        alertDialog.show();
        Window window = alertDialog.getWindow();
        CommonHelper.sizeDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, alertDialog, bottomSheetView);
    }

    /**
     * The static methods from here down take the fragment explicitly and call its private handlers
     * unchanged.
     */
    public static void onItemChildClick(TextControlFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        fragment.handleItemChildClick(adapter, view, position);
    }

    public static void handleItemClick(TextControlFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        fragment.handleItemClickOpenDetail(adapter, view, position);
    }

    public static void handleActivityResult(TextControlFragment fragment, ActivityResult result) {
        fragment.handleDetailResult(result);
    }

    public static void renderLibraries(TextControlFragment fragment, List<LibraryEntity> list) {
        fragment.handleLibrariesLoaded(list);
    }

    public static boolean onItemLongClickDelete(TextControlFragment fragment, View view) {
        return fragment.handleDeleteMenuLongClick(view);
    }

    public static boolean onConfirmClick(TextControlFragment fragment, View view) {
        return fragment.handleDeleteMenuConfirm(view);
    }

    public static void onDeleteMenuClick(TextControlFragment fragment, AlertDialog dialog, View view) {
        fragment.handleDeleteMenuClick(dialog, view);
    }

    public static void onDialogPrimaryClick(TextControlFragment fragment, AlertDialog dialog, View view) {
        fragment.handleEditLibraryMenuClick(dialog, view);
    }

    public static void onSaveLibraryName(TextControlFragment fragment, EditText editControlName, int actionType, AlertDialog alertDialog, View buttonView) {
        fragment.handleSaveLibraryName(editControlName, actionType, alertDialog, buttonView);
    }

    /**
     * The two static dialog helpers do not need a fragment because the methods they call only
     * cancel the dialog.
     */
    public static void onDialogCloseClick(AlertDialog alertDialog, View buttonView) {
        dismissDialog(alertDialog, buttonView);
    }

    public static void onDialogCancelClick(AlertDialog alertDialog, View buttonView) {
        cancelSelectDialog(alertDialog, buttonView);
    }
}
