/*
 * Shows the stored text-control libraries in a list and lets the user create, rename, delete or
 * open each one, or, when the screen is started to pick one, check a row and return it. initView
 * chooses picking or browsing from whether the starting intent carries EXTRA_VIEW, wires the
 * adapter, dialogs and listeners, and then calls loadData, whose callback replaces the rows. Row
 * and menu actions first store the row position in mCurrentIndex, and the later edit, delete and
 * confirm steps read that shared index, so it must be set before any of them runs. Detail screens
 * open through the single launcher, and onLauncherResult reloads the list on a RESULT_OK reply.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.adapter.TextControlAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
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
import androidx.activity.result.ActivityResult;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 项目名称：aiyizhiboapp
 * 类描述：文字控场_activity
 */
public class TextControlActivity extends BaseActivity<ActivityTextControlBinding> {

    /**
     * Key under which confirm returns the checked library's id, a long from getId.
     */
    public static final String EXTRA_RESULT = "EXTRA_RESULT";
    /**
     * Key for the checked library's name, returned together with its id.
     */
    public static final String EXTRA_RESULT_NAME = "EXTRA_RESULT_NAME";
    /**
     * Only whether this extra is present is checked; its value is never read. When it is present
     * the screen runs in browse mode instead of pick mode.
     */
    public static final String EXTRA_VIEW = "EXTRA_VIEW";
    /**
     * Backing list handed to the adapter; it is changed in place and the adapter is notified after
     * each change.
     */
    private List<LibraryEntity> mDatas;
    private TextControlAdapter mAdapter;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Row position used by the next edit, delete or confirm step. It starts at 0 and is not
     * shifted when a row is removed.
     */
    private int mCurrentIndex;
    /**
     * True in browse mode: the store button shows, while the tool bar, the empty-view create link
     * and the pick result are not used.
     */
    private boolean notSelectMode;

    public void stopRefresh() {
    }

    /**
     * <p>
     * 初始化
     */

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.string_text_control_lib));
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        // Starting the screen without EXTRA_VIEW gives pick mode, where a row is checked and
        // returned through tv_confirm.
        notSelectMode = this.getIntent().hasExtra(EXTRA_VIEW);
        binding.rlTool.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);
        binding.rlStore.setOnClickListener(this::onClick);
        binding.tvConfirm.setOnClickListener(this::onClick);
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Every route that opens the detail screen shares this launcher.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new TextControlListener2(this));
        mDatas = new ArrayList<>();
        // The adapter also receives notSelectMode, so rows can be drawn differently in the two
        // modes.
        mAdapter = new TextControlAdapter(mDatas, notSelectMode);
        View viewEmpty = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        TextView tvEmptyTitle = viewEmpty.findViewById(R.id.tvEmptyTitle);
        TextView tvEmptyTarget = viewEmpty.findViewById(R.id.tvEmptyTarget);
        tvEmptyTarget.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        tvEmptyTitle.setText("还没有内容哦~");
        // In pick mode the empty view's link opens the create dialog through onClick.
        tvEmptyTarget.setOnClickListener(this::onClick);
        mAdapter.setEmptyView(viewEmpty);
        mAdapter.setOnItemChildClickListener(new TextControlListener(this, 0));
        mAdapter.setOnItemClickListener(new TextControlListener2(this));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();
    }

    @Override
    public int setupView() {
        return R.layout.activity_text_control;
    }

    private void loadData() {
        // The rows are filled later, when the callback delivers the libraries, not when this call
        // returns.
        LibraryBiz.getLibraries(5, new TextControlListener2(this));
    }

    private void onLibrariesLoaded(List<LibraryEntity> libraries) {
            stopRefresh();
            // A null or empty result leaves the rows already shown untouched; for example, a
            // reload that returns zero libraries does not clear the list.
            if (libraries != null && !libraries.isEmpty()) {
                mDatas.clear();
                mDatas.addAll(libraries);
                mAdapter.notifyDataSetChanged();
            }
    }

    /**
     * Static bridge that takes the activity explicitly; the raw List is cast unchecked to a list
     * of LibraryEntity.
     */
    static void onLibrariesLoaded(TextControlActivity activity, List libraries) {
        activity.onLibrariesLoaded((List<LibraryEntity>) libraries);
    }

    static void onLauncherResult(TextControlActivity activity, ActivityResult result) {
                    // Only RESULT_OK triggers a reload, so coming back with any other result code
                    // keeps the current rows.
                    if (result.getResultCode() == RESULT_OK) {
                        activity.loadData();
                    }
    }

    /**
     * Opening a row's detail does not change mCurrentIndex.
     */
    static void onItemOpenDetail(TextControlActivity activity, BaseQuickAdapter adapter, View view, int position) {
            long id = activity.mDatas.get(position).getId();
            Intent intent = new Intent(activity, TextControlDetailActivity.class);
            intent.putExtra(TextControlDetailActivity.EXTRA_LIBRARY_ID, id);
            activity.launcher.launch(intent);
    }

    static void dispatchItemChildClick(TextControlActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onItemChildClick(adapter, view, position);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Each branch stores the position in mCurrentIndex first, because the dialogs it opens
            // read that index when they are confirmed.
            if (view.getId() == R.id.btn_create_child) {
                mCurrentIndex = position;
                long id = mDatas.get(position).getId();
                Intent intent = new Intent(TextControlActivity.this, TextControlDetailActivity.class);
                intent.putExtra(TextControlDetailActivity.EXTRA_LIBRARY_ID, id);
                launcher.launch(intent);
                return;
            }
            // Opens the dialog in edit mode, prefilled with this row's name.
            if (view.getId() == R.id.btn_ht_menu) {
                mCurrentIndex = position;
                LibraryEntity libraryEntity = mDatas.get(position);
                if (libraryEntity != null) {
                    openBottomSelect(1);
                }
                return;
            }
            // This branch has no return, so control falls on to the img_look test, which cannot
            // match the same view id.
            if (view.getId() == R.id.line_add_child) {
                mCurrentIndex = position;
                openAlertDialog("是否删除文字控场库？", new TextControlListener(this, 0));
            }
            // Clears the mark on every entry before marking the tapped one, then
            // makes it the current entry. Confirm is enabled only once something has been checked.
            if (view.getId() == R.id.img_look) {
                for (LibraryEntity entity : mDatas) {
                    entity.isChecked = false;
                }
                mDatas.get(position).isChecked = true;
                mCurrentIndex = position;
                mAdapter.notifyDataSetChanged();
                binding.tvConfirm.setEnabled(true);
            }
    }

    static boolean dispatchClick(TextControlActivity activity, View v) {
        return activity.deleteCurrentLibrary(v);
    }

    static boolean dispatchSecondaryClick(TextControlActivity activity, View dialogView) {
        return activity.deleteCurrentLibrary(dialogView);
    }

    /**
     * Deletes the library's events, replies, default replies and goods first, then the library
     * itself, and finally drops the row. mCurrentIndex must still point at the row the
     * confirmation was opened for. It always returns true.
     */
    private boolean deleteCurrentLibrary(View v) {
                    LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
                    List<TextControlEventEntity> eventEntities = libraryEntity.getEventEntities();
                    List<TextControlReplyEntity> replyEntities = libraryEntity.getReplyEntities();
                    List<TextControlDefaultReplyEntity> defaultReplyEntities = libraryEntity.getDefaultReplyEntities();
                    List<TextControlGoodsEntity> goodsEntities = libraryEntity.getGoodsEntities();
                    ControlEventBiz.deleteControlEvent(eventEntities);
                    ControlReplyBiz.deleteControlReply(replyEntities);
                    ControlDefaultReplyBiz.deleteControlDefaultReply(defaultReplyEntities);
                    ControlGoodsBiz.deleteControlGoods(goodsEntities);
                    LibraryBiz.deleteLibrary(libraryEntity);
                    // remove(int) drops the row by position, and notifyItemRemoved at that same
                    // position updates only that row.
                    mDatas.remove(mCurrentIndex);
                    mAdapter.notifyItemRemoved(mCurrentIndex);
                    return true;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvEmptyTarget:
                openBottomSelect(0);
                break;
            case R.id.tv_confirm:
                // Both tests are needed. mCurrentIndex starts at 0, so without isChecked the first
                // row would be returned when nothing was picked. The size test covers a list that
                // has shrunk: with 3 rows and index 2, deleting row 2 leaves size 2, so 2 < 2
                // fails and confirm does nothing.
                if (mCurrentIndex < mDatas.size() && mDatas.get(mCurrentIndex).isChecked) {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_RESULT, mDatas.get(mCurrentIndex).getId());
                    intent.putExtra(EXTRA_RESULT_NAME, mDatas.get(mCurrentIndex).getName());
                    this.setResult(RESULT_OK, intent);
                    this.finish();
                }
                break;
            case R.id.rl_store:
                openBottomSelect(0);
                break;
            case R.id.iv_left:
                finish();
                break;
        }

    }

    /**
     * Builds a non-cancelable bottom action menu for the row at mCurrentIndex, with open, edit and
     * delete entries and a close icon.
     */
    private void openBottomMenu() {


        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.Dialog).create();
        alertDialog.setCancelable(false);
        View view = View.inflate(this, R.layout.layout_dialog_select, null);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("操作");
        ImageView imageView = view.findViewById(R.id.ivClose);
        imageView.setOnClickListener(new DialogClickDispatcher(alertDialog, 24));
        TextView tvList = view.findViewById(R.id.tv_light_up_text);
        tvList.setVisibility(View.VISIBLE);
        tvList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is read when the entry is tapped, so it uses mCurrentIndex as it is at
                // that moment.
                long id = mDatas.get(mCurrentIndex).getId();
                Intent intent = new Intent(TextControlActivity.this, TextControlDetailActivity.class);
                intent.putExtra(TextControlDetailActivity.EXTRA_LIBRARY_ID, id);
                launcher.launch(intent);
                alertDialog.cancel();
            }
        });
        TextView tvEdit = view.findViewById(R.id.tvEdit);
        tvEdit.setOnClickListener(new BaseDialogClickListener(this, alertDialog, 8));
        TextView tvDelete = view.findViewById(R.id.tvDelete);
        tvDelete.setOnClickListener(new ActivityDialogClickListener(this, alertDialog, 10));

        alertDialog.show();
        CommonHelper.sizeDialogWindow(alertDialog.getWindow(), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, alertDialog, view);
    }

    /**
     * x == 1 renames the row at mCurrentIndex; any other value creates a new library. Back and
     * outside taps cannot close the dialog, so only the cancel icon or a successful confirm closes
     * it.
     */
    private void openBottomSelect(int x) {

        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.Dialog).create();
        alertDialog.setCancelable(false);
        View view = View.inflate(this, R.layout.layout_dialog_import, null);
        TextView tvTitle = view.findViewById(R.id.tv_import_title);
        TextView tvImport = view.findViewById(R.id.tv_import);
        EditText editText = view.findViewById(R.id.edit_text);
        TextView tvLabel = view.findViewById(R.id.tv_label);

        tvLabel.setText("场控库名称");

        if (x == 1) {
            tvTitle.setText("编辑场控库");
            tvImport.setText("编辑");
        } else {
            tvTitle.setText("新建场控库");
            tvImport.setText("新建");
        }

        ImageView imageView = view.findViewById(R.id.ivCancel);
        imageView.setOnClickListener(new DialogClickDispatcher(alertDialog, 23));
        editText.setHint("请输入场控库名称");
        if (x == 1) {
            // Only edit mode prefills the current name; create mode starts empty with the hint
            // shown.
            editText.setText(mDatas.get(mCurrentIndex).getName());
        }
        tvImport.setOnClickListener(new TextInputConfirmListener(this, editText, x, alertDialog, 4));

        alertDialog.show();
        Window window = alertDialog.getWindow();
        UiHelper.setupDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, 131072, alertDialog, 3);
        CommonHelper.setDialogWindowContent(window, Gravity.BOTTOM, alertDialog, view);
    }

    static void confirmLibraryEdit(TextControlActivity activity, EditText editText, int x, AlertDialog alertDialog, View v) {
        activity.onImportClick(editText, x, alertDialog, v);
    }

    private void onImportClick(EditText editText, int x, AlertDialog alertDialog, View v) {
            // An empty name shows a toast and leaves the dialog open for another try.
            if (UiHelper.isTextEmpty(editText)) {
                ToastUtils.showLong("请输入场控库名称");
                return;
            }
            if (x == 1) {
                //修改
                LibraryEntity entity = mDatas.get(mCurrentIndex);
                // If the name is unchanged, nothing is saved and the dialog stays open, because
                // this return comes before the cancel at the end.
                if (entity.getName().equals(editText.getText().toString()))
                    return;
                entity.setName(editText.getText().toString());
                LibraryBiz.updateLibrary(entity);
                mAdapter.notifyItemChanged(mCurrentIndex);
            } else {
                //新建
                LibraryEntity entity1 = LibraryBiz.addControlLibrary(editText.getText().toString());
                // A row is added only when the stored entity has a positive id. Otherwise nothing
                // is added, but the dialog still closes.
                if (entity1.getId() > 0) {
                    mDatas.add(entity1);
                    mAdapter.notifyDataSetChanged();
                }
            }
            alertDialog.cancel();
    }

    static void dismissSelectDialog(AlertDialog alertDialog, View v) {
        alertDialog.cancel();
    }

    static void askDeleteLibraryFromMenu(TextControlActivity owner, AlertDialog alertDialog, View v) {
        owner.doAskDeleteLibraryFromMenu(alertDialog, v);
    }

    /**
     * mCurrentIndex is left unchanged, so the confirmation this opens deletes the same row the
     * menu was opened for. The menu is closed once the confirmation is showing.
     */
    private void doAskDeleteLibraryFromMenu(AlertDialog alertDialog, View v) {
        //删除
                    openAlertDialog("是否删除文字控场库？", new TextControlListener(this, 1));
                    alertDialog.cancel();
    }

    static void editLibraryFromMenu(TextControlActivity owner, AlertDialog alertDialog, View v) {
        owner.doEditLibraryFromMenu(alertDialog, v);
    }

    private void doEditLibraryFromMenu(AlertDialog alertDialog, View v) {
        //编辑
                    LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
                    // The menu closes only when a dialog has been opened. mDatas.get gives null
                    // only if a null element is stored.
                    if (libraryEntity != null) {
                        openBottomSelect(1);
                        alertDialog.cancel();
                    }
    }

    static void dismissMenuDialog(AlertDialog alertDialog, View v) {
        alertDialog.cancel();
    }
}
