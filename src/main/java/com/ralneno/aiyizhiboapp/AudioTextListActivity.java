/*
 * Shows and edits the ordered list of script text entries for one library, and closes at once if
 * no valid library id is passed. Entries are loaded from AudioBiz into mDatas, which the adapter
 * displays. Adds and deletes write back through AudioBiz and update the library's item count
 * through LibraryBiz, while drags and edits write back through AudioBiz only. New or edited text
 * returns from AudioTextEditActivity through the result launcher, where a "type" of "0" means add
 * and any other value means edit the entry at operatePosition. Bulk text also arrives as EventBus
 * messages, which are split into pieces and stored one by one.
 */
package com.ralneno.aiyizhiboapp;

import androidx.activity.result.contract.ActivityResultContracts;
import org.greenrobot.eventbus.EventBus;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.AudioTextAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityAudioTextListBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.view.ItemTouchHelperAdapter;
import com.ralneno.aiyizhiboapp.view.SimpleItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AudioTextListActivity extends BaseActivity<ActivityAudioTextListBinding> {
    /**
     * Intent key for the library id, read as a long with -1 as the missing value.
     */
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
    private ActivityResultLauncher<Intent> launcher;
    private AudioTextAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; after any drag or delete its index order is also the
     * saved sort order of each entry.
     */
    private List<AudioEntity> mDatas;
    int page = 1;
    private int mCurrentIndex = 0;
    private long libraryId;
    /**
     * Index of the entry last chosen for edit or delete; update and deleteKnow both read it, so it
     * must be set before the editor or the delete prompt is opened.
     */
    private int operatePosition;

    @Override
    public int setupView() {
        return R.layout.activity_audio_text_list;
    }
    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.huashu_manager));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 3));
        binding.tvStore.setOnClickListener(new ActivityClickDispatcher(this, 3));
        binding.tvSelectPublicMusic.setOnClickListener(new ActivityClickDispatcher(this, 3));

        // The default of -1, or any lower id, closes the screen before the list, launcher or drag
        // helper are set up.
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);
        if (libraryId <= -1) {
            finish();
            return;
        }

        mDatas = new ArrayList<>();
        mAdapter = new AudioTextAdapter(mDatas);
        // The adapter shows this view while mDatas has no entries.
        View vNoData = LayoutInflater.from(this).inflate(R.layout.layout_no_data, null);
        ((TextView) vNoData.findViewById(R.id.tvMessage)).setText("还没有内容哦~");
        mAdapter.setEmptyView(vNoData);
        mAdapter.setOnItemChildClickListener(new AudioTextListCallbackListener(this));
        //设置LayoutManager为LinearLayoutManager
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        // Refresh and load-more are both off because the whole list arrives in one load, so
        // stopRefresh only clears any running animation.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Registered during setup because AndroidX allows result registration only before the
        // activity is started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityListenerDispatcher(this, 20));
        //添加支持拖拽更换顺序的item监听
        SimpleItemTouchHelperCallback sinpleCallback = new SimpleItemTouchHelperCallback(new ItemTouchHelperAdapter() {
            @Override
            public void onItemMove(int source, int target) {
                // After the swap every entry's sort is rewritten to its index and saved; for
                // example, dragging index 2 to index 1 resaves all entries with sorts 0, 1, 2 and
                // so on, which costs one update per entry for each move step.
                Collections.swap(mDatas, source, target);
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).setSort(i);
                    AudioBiz.updateAudio(mDatas.get(i));
                }
                mAdapter.notifyItemMoved(source, target);
            }
        });
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(sinpleCallback);
        //用Callback构造ItemtouchHelper
        mItemTouchHelper.attachToRecyclerView(binding.rvTarget);

        // The list starts empty and is filled when AudioBiz hands the entries to the callback.
        loadData();
    }

    /**
     * Routes clicks by view id to the back, public library and new-entry actions.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.iv_left:
                finish();
                break;
            //选择系统热文
            case R.id.tv_select_public_music:
                Intent intent = new Intent(AudioTextListActivity.this, PublicScriptLibraryActivity.class);
                intent.putExtra("type", "text");
                // Only the library id is passed on; this screen picks up any change when a
                // freshScriptText event triggers loadData.
                intent.putExtra("libraryId", libraryId);
                startActivity(intent);
                break;
            //保存
            case R.id.tv_store:
                Intent intent2 = new Intent(AudioTextListActivity.this, AudioTextEditActivity.class);
                // Type "0" with empty content opens the editor in add mode, and onLaunchResult
                // treats a returned "0" as a new entry.
                intent2.putExtra("type", "0");
                intent2.putExtra("content", "");
                launcher.launch(intent2);
                break;
        }
    }

    @Override
    public void onReceiveMsg(MessageEventBean message) {
        switch (message.getType()) {
            case MessageEventType.ScriptTextWholeCreate:
                if (!TextUtils.isEmpty(message.getContent())) {
                    // Whole-script text separates entries with "<br>"; each non-blank part is
                    // stored after stripping leading whitespace and trimming, so "a<br> <br>b"
                    // stores "a" and "b".
                    String[] split = message.getContent().split("<br>");
                    for (int i = 0; i < split.length; i++) {
                        if (!TextUtils.isEmpty(split[i].trim())) {
                            String content = split[i].replaceAll("^[\\s\\n\\r]+", "").trim();
                            store(content);
                        }
                    }
                }
                break;
            case MessageEventType.ScriptTextChunk:
                if (!TextUtils.isEmpty(message.getContent())) {
                    // Chunked text splits on newlines, and each non-blank line becomes its own
                    // entry.
                    String[] split = message.getContent().split("\\n");
                    for (int i = 0; i < split.length; i++) {
                        if (!TextUtils.isEmpty(split[i].trim())) {
                            String text = split[i].replaceAll("^[\\s\\n\\r]+", "");
                            text = text.replaceAll("\\n", "").trim();
                            if (!TextUtils.isEmpty(text)) {
                                store(text);
                            }
                        }
                        // After the last piece one more freshScriptTextChunk event is posted, in
                        // addition to the one that store posts for each saved line.
                        if (i == split.length - 1) {
                            EventBus.getDefault().post(new MessageEventBean(MessageEventType.freshScriptTextChunk));
                        }
                    }
                }
                break;
            case MessageEventType.freshScriptText:
                // Reloads from the database, but mDatas is replaced only if the load returns at
                // least one entry.
                loadData();
                break;
        }
    }

    /**
     * Static entry point that lets a listener object reach the private result handler.
     */
    public static void handleLaunchResult(AudioTextListActivity bind, ActivityResult result) {
        bind.onLaunchResult(result);
    }

    private void onLaunchResult(ActivityResult result) {
        // Only RESULT_OK with data is acted on, so a cancelled editor changes nothing. A type of
        // "0" adds an entry, and any other type, including a missing one, overwrites the remark at
        // operatePosition.
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String type = data.getStringExtra("type");
                String value = data.getStringExtra("content");
                if ("0".equals(type)) {
                    store(value);
                } else {
                    update(value);
                }

            }
        }
    }
    public static void handleItemChildClick(AudioTextListActivity bind, BaseQuickAdapter adapter, View view, int position) {
        bind.onItemChildClick(adapter,view,position);
    }

    /**
     * Child views are told apart by id; the edit and delete buttons record the position first
     * because the later result and delete read operatePosition.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_ht_menu) {
            operatePosition = position;
            Intent intent = new Intent(AudioTextListActivity.this, AudioTextEditActivity.class);
            intent.putExtra("type", "1");
            // Type "1" opens the editor in edit mode, prefilled with the entry's current remark.
            intent.putExtra("content", mDatas.get(position).getRemark());
            launcher.launch(intent);
        }
        if (view.getId() == R.id.line_add_child) {
            operatePosition = position;
            openAlertDialog("是否删除该文本？", v -> {
                deleteKnow();
                return true;
            });
        }
        if (view.getId() == R.id.ll_bind) {
            showGoodsNameDialog(position);
        }
        if (view.getId() == R.id.ll_copy) {

        }
    }

    /**
     * Static forwarder that lets a listener object close the dialog.
     */
    public static void dismissDialog2(AlertDialog dialog, View v) {
        cancelDialog(dialog, v);
    }

    private static void cancelDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static void saveGoodsNames(AudioEntity mEntity, EditText edt_douyin, EditText edt_shipinhao, EditText edt_kuaishou, EditText edt_meituan, EditText edt_taobao, EditText edt_zhifubao, EditText edt_jindong, EditText edt_xiaohongshu, AlertDialog dialog, View v) {
        applyGoodsNames(mEntity, edt_douyin, edt_shipinhao, edt_kuaishou, edt_meituan, edt_taobao, edt_zhifubao, edt_jindong, edt_xiaohongshu, dialog, v);
    }

    /**
     * Copies all eight goods name inputs into the entity, saves it with one update and closes the
     * dialog; empty inputs are saved as empty strings.
     */
    private static void applyGoodsNames(AudioEntity mEntity, EditText edt_douyin, EditText edt_shipinhao, EditText edt_kuaishou, EditText edt_meituan, EditText edt_taobao, EditText edt_zhifubao, EditText edt_jindong, EditText edt_xiaohongshu, AlertDialog dialog, View v) {
        mEntity.setDouYinGoodsName(edt_douyin.getText().toString());
        mEntity.setShipinhaoGoodsName(edt_shipinhao.getText().toString());
        mEntity.setKuaishouGoodsName(edt_kuaishou.getText().toString());
        mEntity.setMeituanGoodsName(edt_meituan.getText().toString());
        mEntity.setTaobaoGoodsName(edt_taobao.getText().toString());
        mEntity.setZhifubaoGoodsName(edt_zhifubao.getText().toString());
        mEntity.setJingdongGoodsName(edt_jindong.getText().toString());
        mEntity.setXiaohongshuGoodsName(edt_xiaohongshu.getText().toString());
        AudioBiz.updateAudio(mEntity);
        dialog.cancel();
    }

    public static void handleDataLoaded(AudioTextListActivity bind, List list) {
        bind.onDataLoaded(list);
    }

    private void onDataLoaded(List data) {
        stopRefresh();
        // A null or empty result leaves mDatas and the adapter unchanged; otherwise the list is
        // replaced in full.
        if (data != null && !data.isEmpty()) {
            mDatas.clear();
            mDatas.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    //关闭加载动画
    public void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    private void store(String content) {
        // The new entry goes at the end with sort equal to the current size, so with 3 entries it
        // gets sort 3 at index 3. The id from addAudio is used both to bind the entry to the
        // library and as the entity's id, and the count then becomes the new size.
        AudioEntity entity = new AudioEntity();
        entity.setRemark(content);
        entity.setSort(mDatas.size());
        long s = AudioBiz.addAudio(entity);
        AudioBiz.bindAudio(libraryId, s);
        entity.setId(s);
        mDatas.add(entity);
        mAdapter.notifyDataSetChanged();
        LibraryBiz.updateItemCount(libraryId, mDatas.size());
        EventBus.getDefault().post(new MessageEventBean(MessageEventType.freshScriptTextChunk));
        ToastUtils.showLong("保存成功！");
    }

    private void update(String content) {
        // Edits the entry in place, saves it and refreshes only that row.
        mDatas.get(operatePosition).setRemark(content);
        AudioBiz.updateAudio(mDatas.get(operatePosition));
        mAdapter.notifyItemChanged(operatePosition);
    }

    private void loadData() {
        AudioBiz.getAudios(libraryId, new AudioTextListCallbackListener(this));
    }

    private void showGoodsNameDialog(int position) {
        // The dialog edits this same object held in mDatas, so saved names are already in the list
        // without a reload.
        AudioEntity mEntity = mDatas.get(position);
        AlertDialog dialog = new AlertDialog.Builder(AudioTextListActivity.this, R.style.Dialog_Fullscreen)
                .create();
        // Back and outside taps do not dismiss it; only the close icon or the confirm button does.
        dialog.setCancelable(false);
        View dialogView = View.inflate(AudioTextListActivity.this, R.layout.dialog_activity_knowledge_onmoney, null);

        TextView tvMsg = dialogView.findViewById(R.id.tvMsg);
        TextView tvDialogRight = dialogView.findViewById(R.id.tvDialogRight);
        tvMsg.setText("绑定商品");
        tvDialogRight.setText("确定绑定");
        ImageView ivClose = dialogView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new MultiActivityDialogClickListener(dialog, 2));
        EditText edtDouyin = dialogView.findViewById(R.id.edtDouyin);
        EditText edtShipinhao = dialogView.findViewById(R.id.edtShipinhao);
        EditText edtKuaishou = dialogView.findViewById(R.id.edtKuaishou);
        EditText edtMeituan = dialogView.findViewById(R.id.edtMeituan);
        EditText edtTaobao = dialogView.findViewById(R.id.edtTaobao);
        EditText edtZhifubao = dialogView.findViewById(R.id.edtZhifubao);
        EditText edtJingdong = dialogView.findViewById(R.id.edtJingdong);
        EditText edtXiaohongshu = dialogView.findViewById(R.id.edtXiaohongshu);
        edtDouyin.setText(mEntity.getDouYinGoodsName());
        edtShipinhao.setText(mEntity.getShipinhaoGoodsName());
        edtKuaishou.setText(mEntity.getKuaishouGoodsName());
        edtMeituan.setText(mEntity.getMeituanGoodsName());
        edtTaobao.setText(mEntity.getTaobaoGoodsName());
        edtZhifubao.setText(mEntity.getZhifubaoGoodsName());
        edtJingdong.setText(mEntity.getJingdongGoodsName());
        edtXiaohongshu.setText(mEntity.getXiaohongshuGoodsName());
        // The confirm listener holds the entity, all eight inputs and the dialog so it can save
        // the values and close.
        tvDialogRight.setOnClickListener(new ScriptSelectDialogClickListener(mEntity, edtDouyin, edtShipinhao, edtKuaishou, edtMeituan, edtTaobao, edtZhifubao, edtJingdong, edtXiaohongshu, dialog, 0));
        dialog.show();

        // Sizing runs after show(): full app width, half screen height, pinned to the bottom.
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the inputs take keyboard input while the keyboard
        // starts hidden.
        Window window = dialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight() / 2);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        window.setGravity(Gravity.BOTTOM);
        Objects.requireNonNull(dialog.getWindow()).setContentView(dialogView);
    }

    /**
     * The remaining entries are renumbered so each sort equals its list index, and the library
     * count is refreshed.
     */
    private void deleteKnow() {
        AudioEntity entity = mDatas.get(operatePosition);
        // The entity is deleted and unbound by its id before it is removed from the list.
        AudioBiz.deleteAudio(entity);
        AudioBiz.unbindAudio(libraryId, entity.getId());
        mDatas.remove(operatePosition);
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setSort(i);
            AudioBiz.updateAudio(mDatas.get(i));
        }
        LibraryBiz.updateItemCount(libraryId, mDatas.size());
        // Only the removed row is animated, even though the remaining rows were given new sorts.
        mAdapter.notifyItemRemoved(operatePosition);
    }

}
