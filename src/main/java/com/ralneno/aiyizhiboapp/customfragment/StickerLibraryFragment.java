package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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
import com.ralneno.aiyizhiboapp.StickerActivity;
import com.ralneno.aiyizhiboapp.TextInputConfirmListener;
import com.ralneno.aiyizhiboapp.VirtualPlayActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.StickerEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryVirtualPlayBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.StickerBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.StickerChildBiz;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;

/**
 * The sticker libraries as a main-screen tab, as in StickerLibraryActivity: open, create, rename
 * or delete them. The edit and delete paths act on the row stored in mCurrentIndex. Listener
 * objects call the public static entry points below.
 */
public class StickerLibraryFragment extends BaseFragment<ActivityLibraryVirtualPlayBinding> {
    /**
     * Set by item child clicks before an edit or delete dialog opens; the dialog callbacks read
     * the row from it later.
     */
    private int mCurrentIndex;
    private ActivityResultLauncher<Intent> launcher;
    private LibraryAdapter mAdapter;
    private List<LibraryEntity> mDatas;

    /**
     * On API 30 and above it requests MANAGE_EXTERNAL_STORAGE, otherwise WRITE_EXTERNAL_STORAGE,
     * plus CAMERA either way. The library at position i opens only when every permission is
     * granted.
     */
    private void checkPermissions(final int i) {
        ArrayList arrayList = new ArrayList();
        int i2 = Build.VERSION.SDK_INT;
        if (i2 >= 30) {
            arrayList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            arrayList.add("android.permission.CAMERA");
        } else {
            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            arrayList.add("android.permission.CAMERA");
        }
        PermissionX.init(this).permissions(arrayList).onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainScope explainScope, List<String> list) {
                explainScope.showRequestReasonDialog(list, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope forwardScope, List<String> list) {
                forwardScope.showForwardToSettingsDialog(list, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean z, List<String> list, List<String> list2) {
                if (z) {
                    long id = ((LibraryEntity) StickerLibraryFragment.this.mDatas.get(i)).getId();
                    Intent intent = new Intent(getActivity(), StickerActivity.class);
                    intent.putExtra(VirtualPlayActivity.EXTRA_LIBRARY_ID, id);
                    StickerLibraryFragment.this.launcher.launch(intent);
                }
            }
        });
    }

    private void loadData() {
        // A null or empty result returns early and leaves the current rows on screen instead of
        // clearing them.
        LibraryBiz.getLibraries(6, new StickerLibraryCallbacks(this));
    }

    public static void onLibraryListLoaded(StickerLibraryFragment owner, List list) {
        owner.onLibrariesLoaded(list);
    }

    private void onLibrariesLoaded(List list) {
        StickerLibraryFragment.this.stopRefresh();
        if (list == null || list.size() <= 0) {
            return;
        }
        // The list is refilled in place because the adapter was built around this same
        // mDatas instance; assigning a new list would leave the adapter showing the old
        // one.
        StickerLibraryFragment.this.mDatas.clear();
        StickerLibraryFragment.this.mDatas.addAll(list);
        StickerLibraryFragment.this.mAdapter.notifyDataSetChanged();
    }

    private void openBottomMenu() {
        // Not cancelable, so only the dialog's own buttons dismiss it.
        final AlertDialog create = new AlertDialog.Builder(getActivity(), R.style.BottomMenuDialog).create();
        create.setCancelable(false);
        View inflate = View.inflate(getActivity(), R.layout.dialog_sticker_library_1, null);
        ((TextView) inflate.findViewById(R.id.tv_default_title)).setText("操作");
        ((ImageView) inflate.findViewById(R.id.iv_default_cancel)).setOnClickListener(new DialogButtonClickListener(create, 2));
        ((TextView) inflate.findViewById(R.id.tv_sticker_library_2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long id = ((LibraryEntity) StickerLibraryFragment.this.mDatas.get(StickerLibraryFragment.this.mCurrentIndex)).getId();
                Intent intent = new Intent(getActivity(), StickerActivity.class);
                intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, id);
                StickerLibraryFragment.this.launcher.launch(intent);
                create.cancel();
            }
        });
        ((TextView) inflate.findViewById(R.id.tv_edit)).setOnClickListener(new FragmentDialogClickListener(this, create, 2));
        ((TextView) inflate.findViewById(R.id.tv_delete)).setOnClickListener(new DialogClickHandler(this, create, 3));
        create.show();
        CommonHelper.sizeDialogWindow(create.getWindow(), -2, 80, create, inflate);
    }

    /**
     * An i of 1 opens edit mode, prefilled with the current row's name; any other value opens
     * create mode with an empty field.
     */
    private void openBottomSelect(final int i) {
        final AlertDialog create = new AlertDialog.Builder(getActivity(), R.style.BottomMenuDialog).create();
        create.setCancelable(false);
        View inflate = View.inflate(getActivity(), R.layout.dialog_sticker_library_2, null);
        TextView textView = inflate.findViewById(R.id.text_view);
        ((TextView) inflate.findViewById(R.id.tv_sticker_library_5)).setText("贴图库名称");
        TextView textView2 = inflate.findViewById(R.id.text_view2);
        if (i == 1) {
            textView.setText("编辑贴图库");
            textView2.setText("编辑");
        } else {
            textView.setText("新建贴图库");
            textView2.setText("新建");
        }
        ((ImageView) inflate.findViewById(R.id.iv_sticker_library_2)).setOnClickListener(new DialogButtonClickListener(create, 3));
        final EditText editText = inflate.findViewById(R.id.edit_text);
        editText.setHint("请输入贴图库名称");
        if (i == 1) {
            editText.setText(this.mDatas.get(this.mCurrentIndex).getName());
        }
        textView2.setOnClickListener(new TextInputConfirmListener(this, editText, i, create, 6));
        create.show();
        Window window = create.getWindow();
        UiHelper.setupDialogWindow(window, -2, 131072, create, 3);
        CommonHelper.setDialogWindowContent(window, 80, create, inflate);
    }

    public static void onDialogCloseClick(AlertDialog alertDialog, View view) {
        onBottomMenuCancelClick(alertDialog, view);
    }

    private static void onBottomMenuCancelClick(AlertDialog alertDialog, View view) {
        alertDialog.cancel();
    }

    public static void onDialogPrimaryClick(StickerLibraryFragment owner, AlertDialog alertDialog, View view) {
        owner.onBottomMenuEditClick(alertDialog, view);
    }

    /**
     * Edit opens only when the current row is non-null. The menu closes in both cases.
     */
    private void onBottomMenuEditClick(AlertDialog alertDialog, View view) {
        if (this.mDatas.get(this.mCurrentIndex) != null) {
            openBottomSelect(1);
        }
        alertDialog.cancel();
    }

    public static void onDialogViewClick(StickerLibraryFragment owner, AlertDialog alertDialog, View view) {
        owner.onBottomMenuDeleteClick(alertDialog, view);
    }

    private void onBottomMenuDeleteClick(AlertDialog alertDialog, View view) {
        // Deletion waits for confirmation; the menu closes straight away.
        openAlertDialog("是否删除贴图库？", new StickerLibraryListeners(this));
        alertDialog.cancel();
    }

    public static boolean handleViewClick(StickerLibraryFragment owner, View view) {
        return owner.onBottomMenuLongClick(view);
    }

    /**
     * Deletes the library, then each sticker's child rows, then the stickers. The sticker lookup
     * still works after the library is deleted because the id is read from the in-memory entity.
     */
    private boolean onBottomMenuLongClick(View view) {
        LibraryEntity libraryEntity = this.mDatas.get(this.mCurrentIndex);
        libraryEntity.getAudioEntities();
        LibraryBiz.deleteLibrary(libraryEntity);
        List<StickerEntity> stickers = StickerBiz.getStickers(libraryEntity.getId().longValue());
        for (int i = 0; i < stickers.size(); i++) {
            StickerChildBiz.deleteStickerChild(StickerChildBiz.getStickerChilds(stickers.get(i).getId().longValue()));
        }
        StickerBiz.deleteSticker(stickers);
        // The row is removed before notifyItemRemoved so the adapter sees the new size at the same
        // index.
        this.mDatas.remove(this.mCurrentIndex);
        if (this.mDatas.isEmpty()) {
            this.mAdapter.notifyDataSetChanged();
        } else {
            this.mAdapter.notifyItemRemoved(this.mCurrentIndex);
        }
        return true;
    }

    public static void onDialogCancelClick(AlertDialog alertDialog, View view) {
        onBottomSelectCancelClick(alertDialog, view);
    }

    private static void onBottomSelectCancelClick(AlertDialog alertDialog, View view) {
        alertDialog.cancel();
    }

    // 编辑模式下修改当前贴图库名称，否则新建贴图库
    public static void onSaveLibraryName(StickerLibraryFragment owner, EditText editText, int i, AlertDialog alertDialog, View view) {
        owner.onBottomSelectConfirmClick(editText, i, alertDialog, view);
    }

    private void onBottomSelectConfirmClick(EditText editText, int i, AlertDialog alertDialog, View view) {
        // Empty input shows a toast and keeps the dialog open.
        if (UiHelper.isTextEmpty(editText)) {
            ToastUtils.showLong("请输入贴图库名称");
            return;
        }
        if (i == 1) {
            LibraryEntity libraryEntity = this.mDatas.get(this.mCurrentIndex);
            // An unchanged name skips the update and returns before the dialog is dismissed.
            if (libraryEntity.getName().equals(editText.getText().toString())) {
                return;
            }
            libraryEntity.setName(editText.getText().toString());
            LibraryBiz.updateLibrary(libraryEntity);
            this.mAdapter.notifyItemChanged(this.mCurrentIndex);
        } else {
            LibraryEntity libraryEntity = LibraryBiz.addStickerLibrary(editText.getText().toString());
            // A row is appended only when the insert returned a positive id. The dialog closes
            // either way.
            if (libraryEntity.getId() > 0L) {
                this.mDatas.add(libraryEntity);
                this.mAdapter.notifyDataSetChanged();
            }
        }
        alertDialog.cancel();
    }

    public static void onLibraryItemChildClick(StickerLibraryFragment owner, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        owner.onItemChildClick(baseQuickAdapter, view, i);
    }

    /**
     * Each handled child view records the position in mCurrentIndex first, because the edit and
     * delete callbacks read it later.
     */
    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.btn_create_child) {
            this.mCurrentIndex = i;
            long id = this.mDatas.get(i).getId();
            Intent intent = new Intent(getActivity(), StickerActivity.class);
            intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, id);
            this.launcher.launch(intent);
        } else if (view.getId() == R.id.btn_ht_menu) {
            this.mCurrentIndex = i;
            if (this.mDatas.get(i) != null) {
                openBottomSelect(1);
            }
        } else if (view.getId() == R.id.line_add_child) {
            this.mCurrentIndex = i;
            openAlertDialog("是否删除贴图库？", new StickerLibraryCallbacks(this));
        }
    }

    public static boolean onActionClick(StickerLibraryFragment owner, View view) {
        return owner.onItemDeleteConfirm(view);
    }

    /**
     * Same cascade as onBottomMenuLongClick: library, each sticker's children, stickers, then the
     * list row.
     */
    private boolean onItemDeleteConfirm(View view) {
        LibraryEntity libraryEntity = this.mDatas.get(this.mCurrentIndex);
        libraryEntity.getAudioEntities();
        LibraryBiz.deleteLibrary(libraryEntity);
        List<StickerEntity> stickers = StickerBiz.getStickers(libraryEntity.getId().longValue());
        for (int i = 0; i < stickers.size(); i++) {
            StickerChildBiz.deleteStickerChild(StickerChildBiz.getStickerChilds(stickers.get(i).getId().longValue()));
        }
        StickerBiz.deleteSticker(stickers);
        this.mDatas.remove(this.mCurrentIndex);
        if (this.mDatas.isEmpty()) {
            this.mAdapter.notifyDataSetChanged();
        } else {
            this.mAdapter.notifyItemRemoved(this.mCurrentIndex);
        }
        return true;
    }

    public static void handleItemClick(StickerLibraryFragment owner, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        owner.onItemPermissionsClick(baseQuickAdapter, view, i);
    }

    /**
     * Tapping the row itself goes through the permission check before the sticker screen opens.
     */
    private void onItemPermissionsClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        checkPermissions(i);
    }

    public static void handleActivityResult(StickerLibraryFragment owner, ActivityResult activityResult) {
        owner.onLibraryActivityResult(activityResult);
    }

    /**
     * Reloads only on RESULT_OK (-1); a cancelled child screen leaves the list as it is.
     */
    private void onLibraryActivityResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == -1) {
            loadData();
        }
    }

    @Override
    public void initView() {
        this.binding.actionBar.tvTitle.setText(getString(R.string.sticker_library_title));
        this.binding.tvSubmit.setText("+ 新建贴图库");
        this.binding.actionBar.ivLeft.setVisibility(View.GONE);
        this.binding.rlStore.setOnClickListener(new FragmentClickForwarder(this, 4));
        this.binding.rlTool.setVisibility(8);
        // The Activity Result API allows registration only before the activity is started. Every
        // launch() in this class depends on this launcher.
        this.launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StickerLibraryListeners(this));
        this.binding.smartRefreshLayout.setEnableRefresh(false);
        this.binding.smartRefreshLayout.setEnableLoadMore(false);
        // Shared with the adapter, so it must only be mutated, never reassigned.
        this.mDatas = new ArrayList();
        this.mAdapter = new LibraryAdapter(this.mDatas, true);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.empty_tip_view, null);
        ((TextView) inflate.findViewById(R.id.tv_empty_view)).setText("还没有内容~");
        this.mAdapter.setEmptyView(inflate);
        this.mAdapter.setOnItemChildClickListener(new StickerLibraryCallbacks(this));
        this.mAdapter.setOnItemClickListener(new StickerLibraryListeners(this));
        this.binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.binding.rvTarget.setAdapter(this.mAdapter);
        // Called last so that mAdapter and mDatas exist when render fires.
        loadData();
    }

    /**
     * One view id opens the create dialog. Any other id is ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.rl_store) {
            return;
        }
        openBottomSelect(0);
    }

    @Override
    public int setupView() {
        return R.layout.activity_library_virtual_play;
    }

    public void stopRefresh() {
    }
}
