package com.ralneno.aiyizhiboapp.customfragment;

import android.app.Activity;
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
import com.ralneno.aiyizhiboapp.adapter.LibraryAdapter;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.AudioListActivity;
import com.ralneno.aiyizhiboapp.MusicAudioActivity;
import com.ralneno.aiyizhiboapp.LibraryFilterDialogClickListener;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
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

/**
 * The music libraries as a main-screen tab: the browse view of MusicLibraryActivity, without
 * select mode. Listener objects call the public static entry points below.
 */
public class MusicLibraryFragment extends BaseFragment<ActivityLibraryMusicBinding> {

    private List<LibraryEntity> mDatas;

    private LibraryAdapter mAdapter; // 音乐库适配器

    private boolean notSelectMode;   // 不是选择模式（浏览模式）

    private ActivityResultLauncher<Intent> launcher;


    /**
     * Row that the open dialog, launched screen or delete path acts on. Every item-child click
     * sets it before opening anything, and the edit, rename and delete code read it later, so it
     * must still index the same row in mDatas at that time.
     */
    private int mCurrentIndex;      // 当前所操作语音库位置

    @Override
    public int setupView() {
        return R.layout.activity_library_music;
    }

    @Override
    public void onReceiveMsg(MessageEventBean messageEventBean) {
        // Event type 910 reloads the list from the database; other types are ignored.
        if (messageEventBean.getType() == MessageEventType.freshMusicLibrary) {
            loadData();
        }
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.text_music));
        // 判断是否是不是选择模式
        notSelectMode = true;

        // Browse mode hides the select-all and confirm bar and shows the store entry. Select mode
        // does the reverse.
        binding.rlTool.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);

        binding.actionBar.ivLeft.setVisibility(View.GONE);

        binding.rlStore.setOnClickListener(new FragmentClickForwarder(this, 2));

        // registerForActivityResult must be called before the activity is started, so this
        // registration cannot move into a click handler.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MusicLibraryActivityCallbacks(this));
        // 禁用刷新和加载
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);

        mDatas = new ArrayList<>();
        // The adapter is given this list instance. Every change below mutates mDatas in place and
        // then notifies, so the field must never be reassigned.
        mAdapter = new LibraryAdapter(mDatas, notSelectMode);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.empty_item_add_tip, null);
        TextView tvEmptyTip = inflate.findViewById(R.id.tv_empty_tip);
        TextView tvClickAdd = inflate.findViewById(R.id.tv_click_add);
        // The add link on the empty view appears only in select mode.
        tvClickAdd.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        tvEmptyTip.setText("还没有内容哦~");
        tvClickAdd.setOnClickListener(new FragmentClickForwarder(this, 2));
        mAdapter.setEmptyView(inflate);

        mAdapter.setOnItemChildClickListener(new MusicLibraryCallbacks(this));
        mAdapter.setOnItemClickListener(new MusicLibraryActivityCallbacks(this));

        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(mAdapter);


        // 加载数据
        loadData();
    }

    public static void onActivityResultReceived(MusicLibraryFragment owner, ActivityResult result) {
        owner.onLauncherResult(result);
    }

    /**
     * Only RESULT_OK reloads; a cancelled return keeps the current list.
     */
    private void onLauncherResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadData();
        }
    }

    public static boolean onItemActionClick(MusicLibraryFragment owner, View view) {
        return owner.deleteCurrentLibrary(view);
    }

    /**
     * Order: the library row, then its music rows, then each music row's audio, then the list
     * entry. The music list is read before the library is deleted. Always returns true.
     */
    private boolean deleteCurrentLibrary(View view) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        List<MusicEntity> musicEntities = libraryEntity.getMusicEntities();
        LibraryBiz.deleteLibrary(libraryEntity);
        MusicBiz.deleteMusic(musicEntities);
        // One audio deletion per music entry; an empty library deletes no audio.
        for (int j = 0; j < musicEntities.size(); j++) {
            AudioBiz.deleteAudio(musicEntities.get(j).getAudio());
        }
        // The row is removed from the list before notifying, because RecyclerView expects the data
        // to have changed already when notifyItemRemoved is called.
        mDatas.remove(mCurrentIndex);
        if (mDatas.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(mCurrentIndex);
        }
        return true;
    }

    public static void onLibraryItemChildClick(MusicLibraryFragment owner, BaseQuickAdapter adapter, View view, int position) {
        owner.handleItemChildClick(adapter, view, position);
    }

    /**
     * Branches on the clicked child's view id. Each branch that opens a screen, dialog or delete
     * prompt stores position first, because those paths read mCurrentIndex later.
     */
    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_create_child) {
            this.mCurrentIndex = position;
            long libId = mDatas.get(position).getId();
            Intent intent = new Intent(getActivity(), MusicAudioActivity.class);
            intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libId);
            launcher.launch(intent);
        } else if (view.getId() == R.id.btn_ht_menu) {
            this.mCurrentIndex = position;
            if (mDatas.get(position) != null) {
                openBottomSelect(1);
            }
        } else if (view.getId() == R.id.line_add_child) {
            this.mCurrentIndex = position;
            openAlertDialog("是否删除音乐库？", new MusicLibraryCallbacks(this));
        } else if (view.getId() == R.id.img_look) {
            // The checkbox branch updates only this row, then recomputes the select-all box.
            CompoundButton button = (CheckBox) view;
            mDatas.get(position).isChecked = button.isChecked();
            checkAll();
        }
    }

    public static void onLibraryItemClick(MusicLibraryFragment owner, BaseQuickAdapter adapter, View view, int position) {
        owner.openLibraryAudio(adapter, view, position);
    }

    private void openLibraryAudio(BaseQuickAdapter adapter, View view, int position) {
        long libId = mDatas.get(position).getId();
        Intent intent = new Intent(getActivity(), MusicAudioActivity.class);
        intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libId);
        launcher.launch(intent);
    }

    /**
     * The list is replaced only when the result is non-empty. A null or empty result leaves the
     * current rows as they are.
     */
    private void loadData() {
        // 获取音乐库列表
        LibraryBiz.getLibraries(3, new MusicLibraryCallbacks(this));
    }

    public static void onLibraryListLoaded(MusicLibraryFragment owner, List list) {
        owner.onLibrariesLoaded(list);
    }

    private void onLibrariesLoaded(List list) {
        stopRefresh();
        if (list != null && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
            // checkAll writes to a view, so it is posted to the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkAll();
                }
            });
        }
    }


    /**
     * 打开底部弹窗
     */
    private void openBottomMenu() {
        // Not cancelable, so back and outside touches do not close it.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.TransDialog).create();
        dialog.setCancelable(false);
        // 上下文 + xml
        View view = View.inflate(getActivity(), R.layout.dialog_edit_tip, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("操作");
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new DialogClickListener(dialog, 6));
        TextView tvReplace = view.findViewById(R.id.tv_replace);
        tvReplace.setVisibility(View.VISIBLE);
        tvReplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mCurrentIndex, which must already point at the chosen row.
                long libId = mDatas.get(mCurrentIndex).getId();
                Intent intent = new Intent(getActivity(), MusicAudioActivity.class);
                intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libId);
                launcher.launch(intent);
                dialog.cancel();
            }
        });
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new MusicLibraryDialogClickListener(this, dialog, 0));
        TextView tvDl = view.findViewById(R.id.tv_dl);
        tvDl.setOnClickListener(new MusicLibraryDialogClickListener(this, dialog, 1));
        dialog.show();

        Window window = dialog.getWindow();
        // 宽高，显示位置，视图，dialog
        CommonHelper.sizeDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    public static void onDialogCloseClick(AlertDialog dialog, View view) {
        closeMenuDialog(dialog, view);
    }

    private static void closeMenuDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void onDialogOptionClick(MusicLibraryFragment owner, AlertDialog dialog, View view) {
        owner.onMenuEdit(dialog, view);
    }

    /**
     * Opens the edit dialog only if the row is non-null; the menu closes either way.
     */
    private void onMenuEdit(AlertDialog dialog, View view) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        if (libraryEntity != null) {
            openBottomSelect(1);
        }
        dialog.cancel();
    }

    public static void onDialogAlternateOptionClick(MusicLibraryFragment owner, AlertDialog dialog, View view) {
        owner.onMenuDelete(dialog, view);
    }

    /**
     * Only asks for confirmation and closes the menu.
     */
    private void onMenuDelete(AlertDialog dialog, View view) {
        openAlertDialog("是否删除音乐库？", new MusicLibraryActivityCallbacks(this));
        dialog.cancel();
    }

    public static boolean onActionClick(MusicLibraryFragment owner, View view) {
        return owner.deleteCurrentLibraryFromMenu(view);
    }

    /**
     * Same deletion order as deleteCurrentLibrary: library, music rows, audio, then the list
     * entry.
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
        // Not cancelable, so back and outside touches do not close it.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.TransDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_select, null);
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
        ivCancel.setOnClickListener(new DialogClickListener(dialog, 7));
        EditText etContent = view.findViewById(R.id.et_content);
        etContent.setHint("请输入音乐库名称");
        if (type == 1) {
            // 编辑
            etContent.setText(mDatas.get(mCurrentIndex).getName());
        }
        tvConfirm.setOnClickListener(new LibraryFilterDialogClickListener(this, etContent, type, dialog, 7));

        dialog.show();
        Window window = dialog.getWindow();
        UiHelper.setupDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, 131072, dialog, 3);
        // 视图，dialog
        CommonHelper.setDialogWindowContent(window, Gravity.BOTTOM, dialog, view);
    }

    public static void onDialogCancelClick(AlertDialog dialog, View view) {
        closeSelectDialog(dialog, view);
    }

    private static void closeSelectDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void onLibraryNameConfirm(MusicLibraryFragment owner, EditText etContent, int type, AlertDialog dialog, View view) {
        owner.onSelectConfirm(etContent, type, dialog, view);
    }

    /**
     * Empty input shows a toast and keeps the dialog open. In edit mode an unchanged name also
     * returns early with the dialog still open. A new library is appended only when its returned
     * id is positive.
     */
    private void onSelectConfirm(EditText etContent, int type, AlertDialog dialog, View view) {
        if (UiHelper.isTextEmpty(etContent)) {
            ToastUtils.showLong("请输入音乐库名称");
            return;
        }
        if (type == 1) {
            // 编辑：名称未变化时不做处理
            LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
            // Exact string comparison: a name that differs only by spaces counts as a change.
            if (libraryEntity.getName().equals(etContent.getText().toString())) {
                return;
            }
            libraryEntity.setName(etContent.getText().toString());
            LibraryBiz.updateLibrary(libraryEntity);
            mAdapter.notifyItemChanged(mCurrentIndex);
        } else {
            LibraryEntity libraryEntity = LibraryBiz.addMusicLibrary(etContent.getText().toString());
            // A non-positive id means the library is not appended, but the dialog still closes.
            if (libraryEntity.getId() > 0L) {
                mDatas.add(libraryEntity);
                mAdapter.notifyDataSetChanged();
            }
        }
        dialog.cancel();
    }

    /**
     * The select-all box ends checked only when every row is checked. With an empty list the count
     * 0 equals the size 0, so it ends checked.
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
     * Either add view opens the create dialog (type 0).
     */
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                if (v.getId() == R.id.rl_store || v.getId() == R.id.tv_click_add) {
                    openBottomSelect(0);
                }
                break;
        }
    }

    public void stopRefresh() {

    }


}
