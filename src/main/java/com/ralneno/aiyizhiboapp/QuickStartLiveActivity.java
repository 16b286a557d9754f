/*
 * Lists the stored live-script libraries (LibraryEntity) and lets the user create, rename, delete
 * or open one, or pick one and return it to the caller. initView builds the adapter over mDatas,
 * registers the launcher for the detail screen and calls loadData, whose results reach
 * handleLibrariesLoaded through the onLibrariesLoaded bridge. Row taps record a position in
 * mCurrentIndex, and the rename dialog, the delete cascade and the confirm button all read that
 * shared index. Returning from the detail screen with RESULT_OK reloads the whole list, and the
 * presence of EXTRA_VIEW switches between the create bar and the pick-and-confirm bar.
 */
package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.QuickStartLiveAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuickStartLiveBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷开播
 * 页面展示的是脚本库，脚本 LibraryEntity
 */

public class QuickStartLiveActivity extends BaseActivity<ActivityQuickStartLiveBinding> {

    /**
     * Result keys: onClick puts the chosen library's id, a long, under EXTRA_RESULT and its name
     * under EXTRA_RESULT_NAME; for EXTRA_VIEW only its presence in the starting intent is checked.
     */
    public static final String EXTRA_RESULT = "EXTRA_RESULT";
    public static final String EXTRA_RESULT_NAME = "EXTRA_RESULT_NAME";
    public static final String EXTRA_VIEW = "EXTRA_VIEW";
    /**
     * The same list instance is handed to the adapter, so each change here is followed by a notify
     * call on mAdapter.
     */
    private List<LibraryEntity> mDatas;
    private QuickStartLiveAdapter mAdapter;

    /**
     * True when the starting intent has EXTRA_VIEW. It is passed to the adapter and decides
     * whether rlTool or rlStore is shown, and whether the empty view's try button is shown.
     */
    private boolean notSelectMode;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Position of the last row acted on, read later by the rename dialog, deleteCurrentLibrary and
     * the confirm button; it starts at 0 before any tap.
     */
    private int mCurrentIndex;

    /**
     * Called from handleLibrariesLoaded once a load finishes; pull-to-refresh and load-more are
     * switched off in initView.
     */
    public void stopRefresh(){

    }

    /**
     * Only RESULT_OK triggers a full reload from the database, so edits made on the detail screen
     * appear here; any other result code leaves the list untouched.
     */
    private void handleLaunchResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadData();
        }
    }

    /**
     * Removes the library at mCurrentIndex together with its child records, children first. The
     * order is text-control events, replies, default replies and goods, then its audios unbound by
     * library id, then keywords with their audios, then music, then the library row. Finally the
     * row leaves the list. It always returns true.
     */
    private boolean deleteCurrentLibrary(View view) {
        LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
        List<TextControlEventEntity> eventEntities = libraryEntity.getEventEntities();
        List<TextControlReplyEntity> replyEntities = libraryEntity.getReplyEntities();
        List<TextControlDefaultReplyEntity> defaultReplyEntities = libraryEntity.getDefaultReplyEntities();
        List<TextControlGoodsEntity> goodsEntities = libraryEntity.getGoodsEntities();
        ControlEventBiz.deleteControlEvent(eventEntities);
        ControlReplyBiz.deleteControlReply(replyEntities);
        ControlDefaultReplyBiz.deleteControlDefaultReply(defaultReplyEntities);
        ControlGoodsBiz.deleteControlGoods(goodsEntities);

        List<AudioEntity> audioEntities = libraryEntity.getAudioEntities();
        AudioBiz.deleteAudiosAndUnbind(libraryEntity.getId(), audioEntities);

        List<KeywordEntity> keywordEntities = libraryEntity.getKeywordEntities();
        KeywordBiz.deleteKeywords(keywordEntities);
        // The keyword list is still held in memory after deleteKeywords, so this loop can read it.
        // A keyword with a non-empty audio-ID list has each of its audios deleted; a keyword with
        // an empty list has its single getAudio() entry deleted instead.
        for (int i = 0; i < keywordEntities.size(); i++) {
            if (!keywordEntities.get(i).getAudioIDs().isEmpty()) {
                for (int j = 0; j < keywordEntities.get(i).getAudios().size(); j++) {
                    AudioBiz.deleteAudio(keywordEntities.get(i).getAudios().get(j));
                }
            } else {
                AudioBiz.deleteAudio(keywordEntities.get(i).getAudio());
            }
        }

        MusicBiz.deleteMusic(libraryEntity.getMusicEntities());
        LibraryBiz.deleteLibrary(libraryEntity);
        // Removing from mDatas before notifyItemRemoved keeps the adapter's positions in step with
        // the list, so the rows below shift up by one.
        mDatas.remove(mCurrentIndex);
        mAdapter.notifyItemRemoved(mCurrentIndex);
        // mCurrentIndex no longer names a row, so confirm waits for a row to be checked again.
        binding.tvConfirm.setEnabled(false);
        return true;
    }

    /**
     * Every branch sets mCurrentIndex to the tapped row. The checkbox branch first unchecks every
     * row, so at most one row stays checked.
     */
    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The child button opens the detail screen like a row tap does, and it also moves
        // mCurrentIndex.
        if (view.getId() == R.id.btn_create_child) {
            mCurrentIndex = position;
            long id = mDatas.get(position).getId();
            Intent intent = new Intent(this, QuickStartLiveDetailActivity.class);
            intent.putExtra("libraryId", id);
            launcher.launch(intent);
        } else if (view.getId() == R.id.btn_ht_menu) {
            mCurrentIndex = position;
            LibraryEntity item = mDatas.get(position);
            if (item != null) {
                openBottomSelect(1);
            }
        } else if (view.getId() == R.id.line_add_child) {
            mCurrentIndex = position;
            openAlertDialog("是否删除直播脚本库？", new QuickStartLiveListener(this));
        } else if (view.getId() == R.id.img_look) {
            for (LibraryEntity entity : mDatas) {
                entity.isChecked = false;
            }
            mDatas.get(position).isChecked = true;
            mCurrentIndex = position;
            mAdapter.notifyDataSetChanged();
            binding.tvConfirm.setEnabled(true);
        }
    }

    /**
     * A tap on the row body opens the detail screen for that library id without touching
     * mCurrentIndex. It goes through the launcher so that returning with RESULT_OK reloads the
     * list.
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        long id = mDatas.get(position).getId();
        Intent intent = new Intent(this, QuickStartLiveDetailActivity.class);
        intent.putExtra("libraryId", id);
        launcher.launch(intent);
    }

    /**
     * The list is replaced only when the result has at least one library; a null or empty result
     * leaves the rows already on screen as they are.
     */
    private void handleLibrariesLoaded(List<LibraryEntity> libraryEntities) {
        stopRefresh();
        if (libraryEntities != null && libraryEntities.size() > 0) {
            mDatas.clear();
            mDatas.addAll(libraryEntities);
            mAdapter.notifyDataSetChanged();
        }
    }

    private static void cancelDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Empty input shows a toast and keeps the dialog open. Type 1 renames the row at
     * mCurrentIndex, and any other type creates a new library.
     */
    private void handleConfirmInput(EditText editText, int type, AlertDialog dialog, View view) {
        if (UiHelper.isTextEmpty(editText)) {
            ToastUtils.showLong("请输入直播脚本库名称");
        } else {
            if (type == 1) {
                //编辑
                LibraryEntity libraryEntity = mDatas.get(mCurrentIndex);
                // When the name is unchanged the method returns before dialog.cancel(), so no
                // database write happens and the dialog stays open.
                if (libraryEntity.getName().equals(editText.getText().toString())) {
                    return;
                }
                libraryEntity.setName(editText.getText().toString());
                LibraryBiz.updateLibrary(libraryEntity);
                mAdapter.notifyItemChanged(mCurrentIndex);
            } else {
                //新建
                LibraryEntity libraryEntity = LibraryBiz.addQuickStartLiveLibrary(editText.getText().toString());
                // The new library is added to the list only when its stored id is positive; the
                // dialog closes in either case.
                if (libraryEntity.getId() > 0) {
                    mDatas.add(libraryEntity);
                    mAdapter.notifyDataSetChanged();
                }
            }
            dialog.cancel();
        }
    }

    /**
     * The library list is requested asynchronously with a listener that holds this activity; the
     * numeric argument is passed on to LibraryBiz as it stands.
     */
    private void loadData() {
        LibraryBiz.getLibraries(8, new QuickStartLibraryListener(this));
    }

    /**
     * Type 1 edits the row at mCurrentIndex, and any other type creates a library. The dialog is
     * not cancelable, so back presses and outside taps do not dismiss it; only the close icon or a
     * successful confirm does.
     */
    private void openBottomSelect(int type) {
        AlertDialog dialog = new AlertDialog
                .Builder(this, R.style.style_alert_dialog_bottom)
                .create();
        dialog.setCancelable(false);
        @SuppressLint("InflateParams")
        View view = View.inflate(QuickStartLiveActivity.this, R.layout.layout_bottom_input, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvName = view.findViewById(R.id.tv_name);
        tvName.setText("直播脚本库名称");
        TextView tvOption = view.findViewById(R.id.tv_option);
        if (type == 1) {
            tvTitle.setText("编辑直播脚本库");
            tvOption.setText("编辑");
        } else {
            tvTitle.setText("新建直播脚本库");
            tvOption.setText("新建");
        }
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DialogClickDispatcher(dialog, 21));
        EditText editText = view.findViewById(R.id.et_input);
        editText.setHint("请输入直播脚本库名称");
        if (type == 1) {
            editText.setText(mDatas.get(mCurrentIndex).getName());
        }
        tvOption.setOnClickListener(new TextInputConfirmListener(this, editText, type, dialog, 2));
        dialog.show();
        Window window = dialog.getWindow();
        UiHelper.setupDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, 3);
        CommonHelper.setDialogWindowContent(window, Gravity.BOTTOM, dialog, view);
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.start_live));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 17));

        // Only the key's presence matters, not its value.
        notSelectMode = getIntent().hasExtra(EXTRA_VIEW);
        binding.rlTool.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);
        binding.rlStore.setOnClickListener(new ActivityClickDispatcher(this, 17));
        binding.tvConfirm.setOnClickListener(new ActivityClickDispatcher(this, 17));
        // Both gestures are off, so the list changes only through loadData and the local edits in
        // this class.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);

        mDatas = new ArrayList<>();
        
        // The adapter shares mDatas itself rather than a copy of it, which is why later changes
        // only need notify calls.
        mAdapter = new QuickStartLiveAdapter(mDatas,notSelectMode);
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvTry = view.findViewById(R.id.tv_try);
        tvTry.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        tvContent.setText("还没有内容哦~");
        tvTry.setOnClickListener(new ActivityClickDispatcher(this, 17));
        // The empty view appears whenever mDatas has no rows. Its try button opens the create
        // dialog and is hidden when notSelectMode is true.
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemChildClickListener(new QuickStartLibraryListener(this));
        mAdapter.setOnItemClickListener(new QuickStartLiveListener(this));
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new QuickStartLiveListener(this));

        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);

        loadData();
    }

    /**
     * Public static bridges let listener classes outside this activity reach its private handlers;
     * each one forwards its arguments unchanged.
     */
    public static void onChildClick(QuickStartLiveActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.handleChildClick(adapter, view, position);
    }

    public static boolean deleteLibrary(QuickStartLiveActivity activity, View view) {
        return activity.deleteCurrentLibrary(view);
    }

    public static void onConfirmInput(QuickStartLiveActivity activity, EditText editText, int type, AlertDialog dialog, View view) {
        activity.handleConfirmInput(editText, type, dialog, view);
    }

    public static void onCancelClick(AlertDialog dialog, View view) {
        cancelDialog(dialog, view);
    }

    public static void onLaunchResult(QuickStartLiveActivity activity, ActivityResult result) {
        activity.handleLaunchResult(result);
    }

    public static void onLibrariesLoaded(QuickStartLiveActivity activity, List<LibraryEntity> libraryEntities) {
        activity.handleLibrariesLoaded(libraryEntities);
    }

    public static void onItemClick(QuickStartLiveActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.handleItemClick(adapter, view, position);
    }

    @Override
    public int setupView() {
        return R.layout.activity_quick_start_live;
    }
    /**
     * iv_left closes the screen, tv_confirm returns the checked library, and rl_store and tv_try
     * open the create dialog (type 0).
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_confirm:
                // The result is sent only if the row at mCurrentIndex is still checked. For
                // example, check row 2 and then tap the child button on row 0: mCurrentIndex
                // becomes 0, that row is unchecked, and confirm does nothing.
                if (mDatas.get(mCurrentIndex).isChecked) {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_RESULT, mDatas.get(mCurrentIndex).getId());
                    intent.putExtra(EXTRA_RESULT_NAME, mDatas.get(mCurrentIndex).getName());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.rl_store:
            case R.id.tv_try:
                openBottomSelect(0);
                break;
        }
    }
    
}
