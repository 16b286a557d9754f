/*
 * Shows a paged list of content entries under one knowledge item, whose id comes from the
 * launching intent, and lets the user add, edit and delete entries or open the summarize screen.
 * loadData fetches pages of 10 into mDatas, which the adapter shares, while the refresh layout
 * drives the page counter. Edit and delete taps first record operatePosition, and
 * openBottomSelect, update and deleteKnow then read the row at that index. A successful store,
 * update, delete or OK result from the summarize screen resets to page 1 and reloads, and store
 * and delete also post an EventBus event carrying knowId.
 */
package com.ralneno.aiyizhiboapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.KnowContentAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.KnowContentEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityKnowledgeDetailBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import androidx.activity.result.ActivityResult;

public class KnowledgeDetailActivity extends BaseActivity<ActivityKnowledgeDetailBinding> {

    /**
     * Same list instance handed to the adapter, so clearing or appending here followed by
     * notifyDataSetChanged is what updates the screen.
     */
    private List<KnowContentEntity> mDatas;
    private int mCurrentIndex;
    private KnowContentAdapter mAdapter;

    /**
     * One-based page index sent to the list request; moved forward by load more and stepped back
     * when a page request fails.
     */
    int page = 1;
    private int knowId;
    /**
     * Index into mDatas of the row whose edit or delete button was last tapped; it must be set
     * before the edit dialog or delete request uses it.
     */
    private int operatePosition;

    public static final String EXTRA_VIEW = "EXTRA_VIEW";

    private ActivityResultLauncher<Intent> launcher;

    @Override
    public int setupView() {
        return R.layout.activity_knowledge_detail;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.knowledge_detail_title));
        binding.actionBar.ivLeft.setOnClickListener(v -> onClick(v));
        binding.tvSummarize.setOnClickListener(v -> onClick(v));
        binding.tvSave.setOnClickListener(v -> onClick(v));

        // Falls back to 0 when the extra is absent, and every request below then uses that id.
        knowId = getIntent().getIntExtra("id", 0);
        // registerForActivityResult has to be called before the activity is started, so the
        // launcher is created once here and reused by the summarize button.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new DispatchListener(this, 18));

        mDatas = new ArrayList<>();
        mAdapter = new KnowContentAdapter(mDatas);

        // The adapter shows this view when mDatas is empty, e.g. after a first page with no
        // entries.
        View emptyView = LayoutInflater.from(this).inflate(
                R.layout.empty_tip_view, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty_view);
        textView.setText("还没有内容哦~");
        mAdapter.setEmptyView(emptyView);

        mAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) new ActivityListenerDispatcher(this, 0));

        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);

        // Load more advances page before fetching; refresh clears the no-more-data flag and
        // restarts at page 1 so loadData replaces the list instead of appending.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });

        loadData();
    }

    /**
     * The view argument is ignored; only the dialog is cancelled.
     */
    public static void cancelDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Type 1 edits the row at operatePosition with its name and content prefilled; any other value
     * creates a new entry. The dialog is not cancelable, so it closes only through the cancel icon
     * or a valid submit.
     */
    private void openBottomSelect(int type) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.BottomMenuDialog).create();
        dialog.setCancelable(false);
        View popupView = View.inflate(this, R.layout.dialog_knowledge_detail_1, null);

        TextView tvDescribe = popupView.findViewById(R.id.tv_describe);
        TextView tvSubmit = popupView.findViewById(R.id.tv_dl1_submit);
        if (type == 1) {
            tvDescribe.setText("编辑知识");
            tvSubmit.setText("编辑");
        } else {
            tvDescribe.setText("新建知识");
            tvSubmit.setText("新建");
        }

        ImageView ivCancel = popupView.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new DialogClickDispatcher(dialog, 8));

        EditText etName = popupView.findViewById(R.id.et_know_name);
        EditText etContent = popupView.findViewById(R.id.et_know_content);

        if (type == 1) {
            etName.setText(mDatas.get(operatePosition).getName());
            etContent.setText(mDatas.get(operatePosition).getContent());
        }

        // On invalid input handleSaveClick returns without cancelling, so the dialog stays open
        // for correction.
        tvSubmit.setOnClickListener(view -> handleSaveClick(etName, etContent, type, dialog, view));

        dialog.show();
        Window window = dialog.getWindow();
        UiHelper.setupDialogWindow(window, -2, 131072, dialog, 3);
        CommonHelper.setDialogWindowContent(window, Gravity.BOTTOM, dialog, popupView);
    }

    public static void onSaveClick(KnowledgeDetailActivity activity, EditText etName, EditText etContent, int type, AlertDialog dialog, View view) {
        activity.handleSaveClick(etName, etContent, type, dialog, view);
    }

    /**
     * Name is checked before content, so at most one toast appears. With both filled, the request
     * is sent and the dialog closed at once, without waiting for the server reply.
     */
    private void handleSaveClick(EditText etName, EditText etContent, int type, AlertDialog dialog, View view) {
        if (UiHelper.isTextEmpty(etName)) {
            ToastUtils.showLong("请输入问题");
        } else if (UiHelper.isTextEmpty(etContent)) {
            ToastUtils.showLong("请输入内容");
        } else {
            if (type == 1) {
                update(etName.getText().toString(), etContent.getText().toString());
            } else {
                store(etName.getText().toString(), etContent.getText().toString());
            }
            dialog.cancel();
        }
    }

    /**
     * Sends the id of the row at operatePosition with the new texts; the server message is toasted
     * whether or not the status is success.
     */
    private void update(String name, String content) {
        RequestUtils.knowContentUpdate(mDatas.get(operatePosition).getId(), name, content, new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> data, int id) {
                CommonHelper.logEntityAsJson(data, LogUtil.getInstance(), "knowContentUpdate");
                if (data.status == CommonFinal.REQUEST_SUCCESS) {
                    binding.smartRefreshLayout.resetNoMoreData();
                    page = 1;
                    loadData();
                }
                ToastUtils.showLong(data.msg);
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * Creates the entry under knowId; on success the posted KnowContentAdd event lets other
     * subscribers react, then the list reloads from page 1.
     */
    private void store(String name, String content) {
        RequestUtils.knowContentStore(knowId, name, content, new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> data, int id) {
                if (data.status == CommonFinal.REQUEST_SUCCESS) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventBean(MessageEventType.KnowContentAdd, Integer.valueOf(knowId)));
                    binding.smartRefreshLayout.resetNoMoreData();
                    page = 1;
                    loadData();
                }
                ToastUtils.showLong(data.msg);
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * Requests 10 items of the current page. Page 1 clears before appending, later pages append.
     * With a total of 23, pages 1 to 3 bring the size to 10, 20 and then 23, which equals total
     * and ends load more; a total of 0 keeps load more enabled.
     */
    private void loadData() {
        RequestUtils.knowContentList(knowId, 10, page, new JsonCallback<BaseEntity<List<KnowContentEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<KnowContentEntity>> data, int id) {
                // Stops both indicators first, whatever the status, so a failed request does not
                // leave a spinner running.
                stopRefresh();
                CommonHelper.logEntityAsJson(data, LogUtil.getInstance(), "knowList");
                if (data.status == CommonFinal.REQUEST_SUCCESS) {
                    if (page == 1) {
                        mDatas.clear();
                    }
                    mDatas.addAll(data.data);
                    mAdapter.notifyDataSetChanged();

                    if (mDatas.size() == data.total && data.total != 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }

                } else {
                    // Rolls back a failed later page so the next load more asks for the same page
                    // again, e.g. a failed page 3 returns the counter to 2.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showLong(data.msg);
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // Same rollback on a transport error, keeping page equal to the last page actually
                // loaded.
                if (page > 1) {
                    page--;
                }
                super.onError(call, e, id);
            }
        });
    }

    /**
     * Sends the id of the row at operatePosition as a string; on success reloads from page 1 and
     * posts KnowContentDelete with knowId.
     */
    private void deleteKnow() {
        RequestUtils.knowContentDestroy(mDatas.get(operatePosition).getId().toString(), new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> data, int id) {
                if (data.status == CommonFinal.REQUEST_SUCCESS) {
                    binding.smartRefreshLayout.resetNoMoreData();
                    page = 1;
                    loadData();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventBean(MessageEventType.KnowContentDelete, Integer.valueOf(knowId)));
                }
                ToastUtils.showLong(data.msg);
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * The save button opens the dialog in create mode, and the summarize button passes knowId as a
     * string extra through the launcher so its result can trigger a reload.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_save:
                openBottomSelect(0);
                break;
            case R.id.tv_summarize:
                Intent intent = new Intent(this, KnowledgeSummarizeActivity.class);
                intent.putExtra("knowId", knowId + "");
                launcher.launch(intent);
                break;
        }
    }

    /**
     * Finishes both refresh and load more, since loadData does not track which gesture started the
     * request.
     */
    public void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * Forwards an adapter child click to the instance handler.
     */
    static void onItemChildClick(KnowledgeDetailActivity owner, BaseQuickAdapter adapter, View view, int position) {
        owner.handleItemChildClick(adapter, view, position);
    }

    /**
     * Records the tapped position before opening the edit dialog or confirmation, because both
     * paths later read operatePosition instead of taking the position as an argument.
     */
    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_edit) {
            operatePosition = position;
            openBottomSelect(1);
        }

        if (view.getId() == R.id.ll_delete) {
            operatePosition = position;
            openAlertDialog("是否删除该知识？", new BaseActivity.OnClickListener<View>() {
                @Override
                public boolean onClick(View view1) {
                    deleteKnow();
                    return true;
                }
            });
        }
    }

    /**
     * Forwards a result from the summarize screen to the instance handler.
     */
    static void onActivityResult(KnowledgeDetailActivity owner, ActivityResult result) {
        owner.handleSummarizeResult(result);
    }

    /**
     * Only RESULT_OK reloads; any other result code leaves the current list and page untouched.
     */
    private void handleSummarizeResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            binding.smartRefreshLayout.resetNoMoreData();
            page = 1;
            loadData();
        }
    }

    /**
     * Forwards to cancelDialog, so the view argument again plays no part.
     */
    static void onCancelClick(AlertDialog dialog, View view) {
        cancelDialog(dialog, view);
    }
}
