/*
 * Lists the virtual-human video libraries in a RecyclerView and lets the user create, rename, open
 * and delete them. initView wires the adapter, the listeners and an activity-result launcher, then
 * loadData asks LibraryBiz.getLibraries with 4. applyLibraries copies the result into mDatas, the
 * list the adapter shows. Row child clicks record the row in mCurrentIndex before a dialog opens
 * or VirtualPlayActivity launches, and the later save, edit and delete steps read the row back
 * through that index. A RESULT_OK return from a launched screen reloads the list.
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
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.AudioListActivity;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.TextInputConfirmListener;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.VirtualPlayActivity;
import com.ralneno.aiyizhiboapp.adapter.LibraryAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryVirtualPlayBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;

import java.util.ArrayList;
import java.util.List;

public class VirtualPlayLibraryFragment extends BaseFragment<ActivityLibraryVirtualPlayBinding> {
    /**
     * Read only inside initView, where it is set to true first: it shows rl_store, hides the empty
     * view's add button and is passed to LibraryAdapter. Changing it afterwards does not alter
     * what is already built.
     */
    private boolean notSelectMode;
    private LibraryAdapter mAdapter;
    /**
     * Created once in initView and never reassigned. It is changed only in place, with a notify
     * call after each change. Positions from adapter callbacks are used directly as indexes into
     * it.
     */
    private List<LibraryEntity> mDatas;
    /**
     * Index in mDatas of the row last acted on. Child clicks set it before a dialog opens; edit,
     * delete and save read it later. It must still be in range when they run.
     */
    private int mCurrentIndex;
    /**
     * Every VirtualPlayActivity launch in this class goes through this launcher. Its results are
     * delivered to the VirtualPlayItemListener given at registration.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Supplies CreationExtras.Empty, so view-model factories that use these extras get no entries
     * from this fragment.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * The steps run in a fixed order: title and tool rows, then the launcher, then mDatas and
     * mAdapter, and loadData last. applyLibraries writes into mDatas and notifies mAdapter, so
     * both must exist before any data arrives.
     */
    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.virtual_human_video_library));
        notSelectMode = true;
        binding.rlTool.setVisibility(View.GONE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);
        binding.actionBar.ivLeft.setVisibility(View.GONE);
        binding.tvConfirm.setOnClickListener(new FragmentClickForwarder(this, 5));
        binding.rlStore.setOnClickListener(new FragmentClickForwarder(this, 5));
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VirtualPlayItemListener(this));
        //初始化SmartRefreshLayout
        binding.smartRefreshLayout.setEnableRefresh(false);
        // With refresh off above and load-more off here, the list is reloaded from storage only by
        // loadData, at startup and after a RESULT_OK return.
        binding.smartRefreshLayout.setEnableLoadMore(false);

        mDatas = new ArrayList<>();
        mAdapter = new LibraryAdapter(mDatas, notSelectMode);
        // The empty view is inflated with no parent and handed to the adapter, which shows it
        // while mDatas has no rows.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_common_layout, null);
        TextView tvContent = emptyView.findViewById(R.id.tv_part);
        TextView tvAdd = emptyView.findViewById(R.id.tv_add);
        // Since notSelectMode is true, the empty view's add button is hidden, and new libraries
        // are started from rl_store instead.
        tvAdd.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        tvContent.setText("还没有内容哦~");
        tvAdd.setOnClickListener(new FragmentClickForwarder(this, 5));
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new VirtualPlayLibraryListener(this));
        mAdapter.setOnItemClickListener(new VirtualPlayItemListener(this));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();//加载数据
    }

    /**
     * Static entry reached by FragmentDialogClickListener's default branch. It opens the edit
     * dialog for the row in mCurrentIndex, then cancels the dialog it came from.
     */
    public static void onMenuEditClick(VirtualPlayLibraryFragment fragment, AlertDialog dialog, View v) {
        fragment.editFromMenu(dialog, v);
    }

    /**
     * Asks for confirmation and closes the menu. The row acted on later is whatever mCurrentIndex
     * holds at that time.
     */
    public static void onMenuDeleteClick(VirtualPlayLibraryFragment fragment, AlertDialog dialog, View v) {
        fragment.confirmDeleteFromMenu(dialog, v);
    }

    @Override
    public int setupView() {
        return R.layout.activity_library_virtual_play;
    }

    /**
     * Only RESULT_OK triggers a reload; a cancelled return leaves mDatas as it was.
     */
    public static void onActivityResult(VirtualPlayLibraryFragment fragment, ActivityResult result) {
        fragment.handleLauncherResult(result);
    }

    /**
     * The row removed is the one at mCurrentIndex, not one derived from the view. The method
     * always returns true.
     */
    public static boolean onItemLongClick(VirtualPlayLibraryFragment fragment, View view) {
        return fragment.deleteCurrentLibrary(view);
    }

    public static boolean onMenuItemLongClick(VirtualPlayLibraryFragment fragment, View v) {
        return fragment.deleteFromMenu(v);
    }

    public static void onLibrariesLoaded(VirtualPlayLibraryFragment fragment, List list) {
        fragment.applyLibraries(list);
    }

    public static void handleItemClick(VirtualPlayLibraryFragment fragment, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        fragment.openPlayFromItem(baseQuickAdapter, view, position);
    }

    public static void handleItemChildClick(VirtualPlayLibraryFragment fragment, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        fragment.onChildClick(baseQuickAdapter, view, position);
    }

    /**
     * A flag of 1 renames the row at mCurrentIndex; any other flag creates a new library.
     */
    public static void saveLibrary(VirtualPlayLibraryFragment fragment, EditText nameEt, int flag, AlertDialog dialog, View v) {
        fragment.saveLibraryName(nameEt, flag, dialog, v);
    }

    private static void cancelSelect(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    private static void cancelMenu(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Close-icon handlers used by DialogButtonClickListener selectors 6 and 7. Both only cancel
     * the dialog and ignore the view.
     */
    public static void dismissSelectDialog(AlertDialog dialog, View v) {
        cancelSelect(dialog, v);
    }

    public static void dismissMenuDialog(AlertDialog dialog, View v) {
        cancelMenu(dialog, v);
    }

    private void handleLauncherResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadData();
        }
    }

    /**
     * The library's video list is read before the library is deleted, and that list then drives
     * the video deletes and one audio delete per video. With no videos, only the library goes. An
     * mCurrentIndex outside 0 to size minus 1 throws IndexOutOfBoundsException before anything is
     * deleted.
     */
    private boolean deleteCurrentLibrary(View view) {
        LibraryEntity currentLibrary = mDatas.get(mCurrentIndex);
        List<VideoEntity> videoEntities = currentLibrary.getVideoEntities();
        LibraryBiz.deleteLibrary(currentLibrary);
        VideoBiz.deleteVideo(videoEntities);
        for (int i = 0; i < videoEntities.size(); i++) {
            AudioBiz.deleteAudio(videoEntities.get(i).getAudio());
        }
        // remove(int) drops the entry at that index. notifyItemRemoved gets the same index so the
        // adapter removes the matching row; for example, index 2 of 5 leaves 4 rows, and the old
        // rows 3 and 4 shift to 2 and 3.
        mDatas.remove(mCurrentIndex);
        mAdapter.notifyItemRemoved(mCurrentIndex);
        return true;
    }

    /**
     * Each branch stores position in mCurrentIndex first, because the dialogs and callbacks that
     * follow find their row only through that index. btn_create_child launches VirtualPlayActivity
     * for the row's library id, btn_ht_menu opens the edit dialog, line_add_child asks whether to
     * delete the library, and img_look marks the row as chosen.
     */
    private void onChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.btn_create_child) {
            mCurrentIndex = position;
            long libraryId = mDatas.get(position).getId();
            Intent intent = new Intent(getActivity(), VirtualPlayActivity.class);
            intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libraryId);
            launcher.launch(intent);
        } else if (view.getId() == R.id.btn_ht_menu) {
            mCurrentIndex = position;
            LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
            if (libraryEntity != null) {
                // Mode 1 is edit, so the dialog is prefilled with the name of the row just
                // recorded.
                openBottomSelect(1);
            }
        } else if (view.getId() == R.id.line_add_child) {
            mCurrentIndex = position;
            // The prompt carries no row itself; the row it concerns is the mCurrentIndex set just
            // above.
            openAlertDialog("是否删除视频库？", new VirtualPlayLibraryListener(this));
        } else if (view.getId() == R.id.img_look) {
            // 选择视频库
            for (LibraryEntity entity : mDatas) {
                entity.isChecked = false;
            }
            // Every row is cleared before the tapped row is checked, so one row stays checked.
            // Confirm is enabled once any row is chosen.
            mDatas.get(position).isChecked = true;
            mCurrentIndex = position;
            // A full refresh is used because the previously checked row, wherever it sits, must be
            // redrawn unchecked along with the new one.
            mAdapter.notifyDataSetChanged();
            binding.tvConfirm.setEnabled(true);
        }
    }

    /**
     * A plain row tap opens VirtualPlayActivity for that row without touching mCurrentIndex, so
     * later menu actions still target the row recorded earlier.
     */
    private void openPlayFromItem(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        long libraryId = mDatas.get(position).getId();
        Intent intent = new Intent(getActivity(), VirtualPlayActivity.class);
        intent.putExtra(VirtualPlayActivity.EXTRA_LIBRARY_ID, libraryId);
        launcher.launch(intent);
    }

    /**
     * A null or empty list leaves mDatas and the adapter as they were. Otherwise the contents are
     * replaced in place: for example, 3 old rows and a 2-item list give 2 rows.
     */
    private void applyLibraries(List<LibraryEntity> list) {
        stopRefresh();
        if (list != null && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void stopRefresh() {
    }

    /**
     * tv_confirm goes to selectResult. tv_add and rl_store both open the name dialog in new mode,
     * 0.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            selectResult();
        } else if (view.getId() == R.id.tv_add || view.getId() == R.id.rl_store) {
            openBottomSelect(0);
        }

    }

    /**
     * The prompt is opened before the menu is cancelled; the row stays identified only by
     * mCurrentIndex.
     */
    private void confirmDeleteFromMenu(AlertDialog dialog, View v) {
        openAlertDialog("是否删除视频库？", new VirtualPlayItemListener(this));
        dialog.cancel();
    }

    /**
     * The dialog is prefilled from the row at mCurrentIndex. An out-of-range index throws before
     * the menu dialog is cancelled.
     */
    private void editFromMenu(AlertDialog dialog, View v) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        if (libraryEntity != null) {
            openBottomSelect(1);
        }
        dialog.cancel();
    }

    /**
     * Same steps and order as deleteCurrentLibrary: read the videos, delete the library, delete
     * the videos and each video's audio, then remove the row at mCurrentIndex and notify at that
     * same index.
     */
    private boolean deleteFromMenu(View v) {
        LibraryEntity currentLibrary = mDatas.get(mCurrentIndex);
        List<VideoEntity> videoEntities = currentLibrary.getVideoEntities();
        LibraryBiz.deleteLibrary(currentLibrary);
        VideoBiz.deleteVideo(videoEntities);
        for (int i = 0; i < videoEntities.size(); i++) {
            AudioBiz.deleteAudio(videoEntities.get(i).getAudio());
        }
        mDatas.remove(mCurrentIndex);
        mAdapter.notifyItemRemoved(mCurrentIndex);
        return true;
    }

    /**
     * An empty name shows a toast and keeps the dialog open. In edit mode, 1, a name equal to the
     * current one returns before cancel, so the dialog also stays open; for example, saving "A" on
     * a row named "A" changes nothing. A different name is stored through LibraryBiz and only that
     * row is redrawn. In new mode the entity from addVirtualLibrary is appended only when its id
     * is positive, and the dialog is cancelled either way.
     */
    private void saveLibraryName(EditText nameEt, int editOrNew, AlertDialog dialog, View v) {
        if (UiHelper.isTextEmpty(nameEt)) {
            ToastUtils.showLong("请输入视频库名称");
            return;
        }
        if (editOrNew == 1) {
            LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
            if (libraryEntity.getName().equals(nameEt.getText().toString())) {
                return;
            }
            libraryEntity.setName(nameEt.getText().toString());
            LibraryBiz.updateLibrary(libraryEntity);
            mAdapter.notifyItemChanged(mCurrentIndex);
        } else {
            LibraryEntity libraryEntity = LibraryBiz.addVirtualLibrary(nameEt.getText().toString());
            // An id of 0 or below is not appended, so the list only gains entities with positive
            // ids.
            if (libraryEntity.getId() > 0L) {
                mDatas.add(libraryEntity);
                mAdapter.notifyDataSetChanged();
            }
        }
        dialog.cancel();
    }


    /**
     * The libraries come back through the listener given here, not as a return value; the argument
     * 4 is passed as it stands.
     */
    private void loadData() {
        LibraryBiz.getLibraries(4, new VirtualPlayLibraryListener(this));
    }


    /**
     * Bottom menu with edit, delete and cancel entries for the row at mCurrentIndex.
     * setCancelable(false) stops back presses and outside taps from closing it, so one of its own
     * controls must dismiss it.
     */
    private void openBottomMenu() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_library_bottom, null);
        ((TextView) view.findViewById(R.id.tvDialogTitle)).setText("操作");
        view.findViewById(R.id.ivDialogClose).setOnClickListener(new DialogButtonClickListener(dialog, 7));
        TextView tvEdit = view.findViewById(R.id.tvReplace);
        tvEdit.setVisibility(View.VISIBLE);
        // mCurrentIndex is read when the entry is tapped, not when the menu is built. The library
        // id is then launched in VirtualPlayActivity and the menu is cancelled.
        tvEdit.setOnClickListener(v -> {
            long libraryId = mDatas.get(mCurrentIndex).getId();
            Intent intent = new Intent(getActivity(), VirtualPlayActivity.class);
            intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libraryId);
            launcher.launch(intent);
            dialog.cancel();
        });
        // Selector 4 of FragmentDialogClickListener routes to onMenuEditClick.
        view.findViewById(R.id.tvDelete).setOnClickListener(new FragmentDialogClickListener(this, dialog, 4));
        view.findViewById(R.id.tvCancel).setOnClickListener(new DialogClickHandler(this, dialog, 5));
        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * editOrNew 1 sets the edit titles and prefills the field from the row at mCurrentIndex; any
     * other value sets the new-library titles and leaves the field empty. The same mode value is
     * handed to the save button's listener along with the field and the dialog. Like the menu,
     * this dialog cannot be closed by a back press or an outside tap.
     */
    private void openBottomSelect(int editOrNew) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_library_edit, null);
        TextView tvEditTitle = view.findViewById(R.id.tv_edit_title);
        ((TextView) view.findViewById(R.id.et_name_title)).setText("视频库名称");
        TextView tvSave = view.findViewById(R.id.tv_save);
        if (editOrNew == 1) {
            tvEditTitle.setText("编辑视频库");
            tvSave.setText("编辑");
        } else {
            tvEditTitle.setText("新建视频库");
            tvSave.setText("新建");
        }
        view.findViewById(R.id.iv_edit_close).setOnClickListener(new DialogButtonClickListener(dialog, 6));
        EditText nameEt = view.findViewById(R.id.et_name);
        nameEt.setHint("请输入视频库名称");
        if (editOrNew == 1) {
            nameEt.setText(mDatas.get(mCurrentIndex).getName());
        }
        tvSave.setOnClickListener(new TextInputConfirmListener(this, nameEt, editOrNew, dialog, 8));
        dialog.show();
        Window window = dialog.getWindow();
        UiHelper.setupDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, 3);
        CommonHelper.setDialogWindowContent(window, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Reads the checked row; nothing is built unless a row is checked.
     */
    private void selectResult() {
        for (LibraryEntity libraryEntity : mDatas) {
            if (libraryEntity.isChecked) {
                Intent intent = new Intent();
                intent.putExtra("EXTRA_RESULT", libraryEntity.getId());
                intent.putExtra("EXTRA_RESULT_NAME", libraryEntity.getName());
            }
        }
    }
}
