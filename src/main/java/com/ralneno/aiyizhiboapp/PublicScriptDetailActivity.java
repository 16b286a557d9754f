/*
 * Shows the content lines of one public script, fetched from the server by the id passed in the
 * intent, and lets the user copy a line into a text script library or carry it to
 * AudioRecordActivity for recording. initView reads the extras, binds mDatas to the adapter and
 * calls loadData, which appends the fetched lines. The type and libraryId extras decide whether
 * the target library is fixed in advance or picked from a bottom dialog. Public static methods
 * forward to private handlers, and all of them share mDatas, where a list position picks the
 * script line.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.MusicLibraryDialogAdapter;
import com.ralneno.aiyizhiboapp.adapter.PublicScriptDetailAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.PublicScriptDetailEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityPublicScriptDetailBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PublicScriptDetailActivity extends BaseActivity<ActivityPublicScriptDetailBinding> {

    /**
     * Taken from the "scriptId" extra, defaulting to 0. It is used both to fetch the content and
     * to report usage after an import.
     */
    private int scriptId;

    /**
     * Preset target library, from the "libraryId" extra (0 when absent). It is used only when type
     * matches "text" or "audio".
     */
    public long libraryId;
    public String type;

    private PublicScriptDetailAdapter mAdapter;

    /**
     * The same list instance is held by mAdapter, so adding to it and calling notifyDataSetChanged
     * is enough to refresh the RecyclerView.
     */
    private List<PublicScriptDetailEntity.ContentDTO> mDatas;

    private int operatePosition;

    private int mCurrentIndex;

    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";

    /**
     * Public static entry points that forward to private or instance methods.
     */
    public static void onCancelClick(AlertDialog dialog, View view) {
        cancelDialog(dialog, view);
    }

    public static void onItemChildClick(PublicScriptDetailActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onItemChildClick(adapter, view, position);
    }

    public static void onAudioClick(PublicScriptDetailActivity activity, int position, List list) {
        activity.handleAudioClick(position, list);
    }

    public static void updateLibraryItemCount(Long libraryId, List list) {
        updateItemCount(libraryId, list);
    }

    public static void onTextClick(PublicScriptDetailActivity activity, int position, List list) {
        activity.handleTextClick(position, list);
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.public_script_title));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this,13));
        scriptId = getIntent().getIntExtra("scriptId", 0);
        Intent intent = getIntent();
        if (intent != null){
            type = intent.getStringExtra("type");
            libraryId = intent.getLongExtra("libraryId", 0);
        }
        mDatas = new ArrayList<>();
        mAdapter = new PublicScriptDetailAdapter(mDatas);
        // The empty view is shown by the adapter while mDatas has no rows, which includes the time
        // before loadData's response arrives.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        TextView emptytv = emptyView.findViewById(R.id.empty_tv);
        emptytv.setText("还没有内容哦~");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new DispatchListener(this, 22));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();
    }

    @Override
    public int setupView() {
        return R.layout.activity_public_script_detail;
    }

    private void loadData() {

        RequestUtils.publicScriptDetail(scriptId, new JsonCallback<BaseEntity<PublicScriptDetailEntity>>(){
            @Override
            public void onResponse(BaseEntity<PublicScriptDetailEntity> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "publicScriptDetail");
                if (response.status == CommonFinal.REQUEST_SUCCESS){
                    // Appends rather than replaces, so calling loadData a second time would
                    // duplicate rows. Responses whose status is not REQUEST_SUCCESS leave the list
                    // untouched.
                    mDatas.addAll(response.data.getContent());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Saves the script line at position as a new AudioEntity whose remark holds the text. It binds
     * that entity to library id, then tells other screens to refresh. The usage report to the
     * server comes last, and its result is only logged, so a failed request does not undo the
     * local save.
     */
    private void publicScriptImport(int position, Long id) {
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setRemark(mDatas.get(position).getScript());
        // addAudio returns the new row id. That id is needed before bindAudio can link the row to
        // the library.
        long aLong = AudioBiz.addAudio(audioEntity);

        AudioBiz.bindAudio(id, aLong);

        audioEntity.setId(aLong);
        AudioBiz.getAudios(id.longValue(), new DispatchListener(id, 21));

        // Subscribers to freshScriptText can reload their script text after this import.
        EventBus.getDefault().post(new MessageEventBean(MessageEventType.freshScriptText));

        ToastUtils.showLong("保存成功！");
        RequestUtils.publicScriptUse(scriptId,position,new StringCallback() {
            @Override
            public void onError(Call request, Exception e, int id) {
                LogUtil.getInstance().e("publicScriptUse" ,e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.getInstance().e("publicScriptUse" ,response);
            }
        });
    }

    /**
     * The int parameter type shadows the String field type, so inside this method type means 0 for
     * a text library and 1 for an audio library. position is the script row, and position1 inside
     * the listener is the chosen library row.
     */
    private void showScriptLibraryDialog(int position, List<LibraryEntity> list, int type) {
        // 弹框文字显示，0：话术库  1：音频话术库
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.Base_Theme_AppCompat_Dialog).create();
        // Back presses and outside touches do not close the dialog. Picking a library dismisses
        // it.
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.layout_script_library_dialog, null);
        TextView titleTextView = view.findViewById(R.id.dialog_title);
        if (type == 0){
            titleTextView.setText("选择文本话术库");
        }else {
            titleTextView.setText("选择音频话术库");
        }
        ((ImageView) view.findViewById(R.id.cancel_iv)).setOnClickListener(new DialogClickDispatcher(dialog,15));
        RecyclerView recyclerView = view.findViewById(R.id.dialog_library_rv);
        BaseQuickAdapter adapter = new MusicLibraryDialogAdapter(list);

        adapter.setOnItemClickListener((adapter1, view1, position1) -> {
            if (type == 0){
                //保存到文字
                publicScriptImport(position, list.get(position1).getId());
            }else {
                //保存到音频
                Intent audioIntent = new Intent(PublicScriptDetailActivity.this, AudioRecordActivity.class);
                audioIntent.putExtra("libraryId", list.get(position1).getId());
                audioIntent.putExtra("content", mDatas.get(position).getScript());
                startActivity(audioIntent);
            }
            dialog.dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        dialog.show();
        Window mWindow = dialog.getWindow();
        mWindow.setLayout(ScreenUtils.getAppScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setGravity(Gravity.BOTTOM);//底部
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        // The dialog takes 40% of the display height, for example 800 px on a 2000 px tall screen,
        // and the full app screen width.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.4);
        dialog.getWindow().setAttributes(layoutParams);

        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
    }

    /**
     * The clicked view is matched by its resource id. Each of the two ids loads a different
     * library category, and any other view is ignored.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.btn_use) {
            LibraryBiz.getLibraries(7, new LibraryListConsumer(this, position));
        } else if (id == R.id.img_share) {
            LibraryBiz.getLibraries(1, new LibraryItemCallbackListener(position, 3, this));
        }
    }

    private void handleAudioClick(int position, List list){

        // An empty or null library list stops here with a toast, even when a preset libraryId and
        // type="audio" are present.
        if (list == null || list.isEmpty()){
            ToastUtils.showLong("请创建音频话术库");
            return;
        }

        // type='audio' 时直接进入录音页面
        if (!TextUtils.isEmpty(type) && type.equals("audio")){
            Intent intent = new Intent(this, AudioRecordActivity.class);
            intent.putExtra("libraryId", libraryId);
            intent.putExtra("content", mDatas.get(position).getScript());
            startActivity(intent);
        }else {
            // 弹框显示 type == 1, 音频话术库
            showScriptLibraryDialog(position, list, 1);
        }
    }

    private void handleTextClick(int position, List<LibraryEntity> list){
        if (list == null || list.isEmpty()){
            ToastUtils.showLong("请创建文本话术库");
            return;
        }
        // type='text' 时直接导入文本话术库
        if (!TextUtils.isEmpty(type) && type.equals("text")){
            publicScriptImport(position, libraryId);
        }else {
            // 弹框显示 type == 0, 文本话术库
            showScriptLibraryDialog(position, list, 0);
        }
    }

    /**
     * Writes the list size as the library's item count, so a list of 3 rows stores 3. A null or
     * empty list leaves the stored count unchanged.
     */
    private static void updateItemCount(Long libraryId, List<LibraryEntity> list) {
        if (list != null && !list.isEmpty()){
            LibraryBiz.updateItemCount(libraryId, list.size());
        }
    }

    static void cancelDialog(AlertDialog dialog, View view) {
        // cancel() closes the dialog and also fires any cancel listener, unlike dismiss().
        dialog.cancel();
    }

    public void onClick(View v) {
        // Only the action bar's back icon is handled, and it closes this screen. Any other view id
        // is ignored.
        switch (v.getId()){
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
