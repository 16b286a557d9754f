/*
 * Shows the user's knowledge libraries as a paged list in one of two modes, chosen by whether the
 * starting Intent carries EXTRA_VIEW: a browse mode with a create entry, or a selection mode with
 * checkboxes, select-all and a confirm button that returns the chosen libraries. loadData fetches
 * pages of 10 into mDatas, the list shared with KnowAdapter. Pull-to-refresh, an OK detail result
 * and each successful create, edit or delete restart it at page 1, while load-more advances the
 * page. Create and edit share one bottom dialog whose type argument (1 for edit) picks the labels
 * and prefills from the row at operatePosition, so operatePosition must be set before editing or
 * deleting. Event-bus messages change a library's article count in place without a reload.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.adapter.KnowAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityKnowledgeLibraryBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import androidx.activity.result.ActivityResult;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 知识库 com.ralneno.aiyizhiboapp
 */
public class KnowledgeLibraryActivity extends BaseActivity<ActivityKnowledgeLibraryBinding> {


    // 页数
    private int page = 1;
    // 知识库数据源
    private List<KnowEntity> mDatas;
    // 知识库适配
    private KnowAdapter mAdapter;
    // 操作知识库的索引
    private int operatePosition;
    private int mCheckIndex, mCurrentIndex;

    // 知识库详情回调
    private ActivityResultLauncher<Intent> launcher;

    //拼接Intent
    public final static String EXTRA_VIEW = "EXTRA_VIEW";

    // 当前模式 true 直接查看详情 false 选择知识库
    private boolean notSelectMode;

    @Override
    public int setupView() {
        return R.layout.activity_knowledge_library;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.text_know));
        binding.actionBar.ivLeft.setOnClickListener(v -> {
            finish();
        });
        binding.rlStore.setOnClickListener(v -> {
            openBottomSelect(0);
        });
        binding.tvConfirm.setOnClickListener(v -> selectResult());
        // Any EXTRA_VIEW extra, whatever its value, switches to browse mode: the selection toolbar
        // is hidden and the create entry shown. Without it the reverse applies.
        notSelectMode = getIntent().hasExtra(EXTRA_VIEW);
        binding.rlTool.setVisibility(notSelectMode ? View.GONE : View.VISIBLE);
        binding.rlStore.setVisibility(notSelectMode ? View.VISIBLE : View.GONE);

        // 创建结果回调
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new KnowledgeLibraryListener(this));
        mDatas = new ArrayList<>();
        // mDatas is handed to the adapter and then changed in place (cleared, appended, flags
        // flipped), so every change needs a notify call on mAdapter.
        mAdapter = new KnowAdapter(mDatas, notSelectMode);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        TextView text = emptyView.findViewById(R.id.text);
        text.setText("还没有内容哦~");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new DispatchListener(this, 19));
        mAdapter.setOnItemClickListener(new KnowledgeLibraryListener(this));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data state left by an earlier full load, so load-more works
                // again after the reset to page 1.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; loadData's failure paths step it back so the
                // same page is requested again.
                page++;
                loadData();
            }
        });

        /**
         * 全选按钮
         */
        binding.cbCheck.setOnClickListener(v -> {
            // Copies the box's new state to every row loaded so far; rows from pages not yet
            // fetched are not in mDatas.
            for (KnowEntity item : mDatas) {
                item.isChecked = binding.cbCheck.isChecked();
            }
            mAdapter.notifyDataSetChanged();
        });

        // Initial fetch of page 1.
        loadData();
    }

    /**
     * Static relay that takes the activity explicitly. A RESULT_OK result reloads from page 1, and
     * any other result code leaves the list as it is.
     */
    static void handleResult(KnowledgeLibraryActivity activity, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            activity.page = 1;
            activity.loadData();
        }
    }

    /**
     * Opens KnowledgeDetailActivity for the row at position with its id under "id". It goes
     * through launcher, registered in initView, so the result comes back to that registration's
     * callback. position must index a row already in mDatas.
     */
    static void openDetail(KnowledgeLibraryActivity activity, BaseQuickAdapter adapter, View view, int position) {
        int knowledgeId = activity.mDatas.get(position).getId();
        Intent intent = new Intent(activity, KnowledgeDetailActivity.class);
        intent.putExtra("id", knowledgeId);
        activity.launcher.launch(intent);
    }

    /**
     * 查询选中知识库数量是否与全部长度相等
     */
    private void checkAll() {
        // With an empty list, count and size are both 0, so the select-all box ends up checked.
        int count = 0;
        for (KnowEntity item : mDatas) {
            if (item.isChecked) {
                count++;
            }
        }
        binding.cbCheck.setChecked(count == mDatas.size());
    }

    /**
     * Routes the same three views as the listeners set in initView, for callers that pass the
     * clicked view directly.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_store) {
            openBottomSelect(0);
        } else if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.tv_confirm) {
            selectResult();
        }
    }

    /**
     * 选中完成返回
     */
    private void selectResult() {
        // Only rows that are checked and hold at least one article are returned; checked but empty
        // libraries are left out. If none remain, the user is asked to choose and the activity
        // stays open.
        ArrayList<KnowEntity> result = new ArrayList<>();
        for (KnowEntity data : mDatas) {
            if (data.isChecked && data.getCount() > 0) {
                result.add(data);
            }
        }
        if (result.size() <= 0) {
            ToastUtils.showLong("请选择知识库");
            return;
        }
        Intent intent = new Intent();
        // The result is the filtered list serialized as a JSON array string under "EXTRA_RESULT",
        // so it is read back as JSON text rather than as Parcelables.
        intent.putExtra("EXTRA_RESULT", new Gson().toJson(result));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onReceiveMsg(MessageEventBean messageBean) {
        // Only the two article-count events are handled; any other type is ignored.
        switch (messageBean.getType()) {
            case MessageEventType.KnowContentAdd:
                // 知识库存在文章+1
                int knowId = (int) messageBean.getObj();
                for (int i = 0; i < mDatas.size(); i++) {
                    // getId returns a boxed value (deleteKnow calls toString on it), so == against
                    // the int unboxes it and compares numbers.
                    if (mDatas.get(i).getId() == knowId) {
                        mDatas.get(i).setCount(mDatas.get(i).getCount() + 1);
                        mAdapter.notifyItemChanged(i);
                    }
                }
                break;
            case MessageEventType.KnowContentDelete:
                // 知识库存在文章-1
                int deleteId = (int) messageBean.getObj();
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).getId() == deleteId) {
                        mDatas.get(i).setCount(mDatas.get(i).getCount() - 1);
                        mAdapter.notifyItemChanged(i);
                    }
                }
                break;
        }
    }

    /**
     * 知识库列表
     */
    private void loadData() {
        // Shows the loading dialog. Both callbacks dismiss it and end any pending refresh or
        // load-more animation.
        showDialog();
        RequestUtils.knowList(10, page, new JsonCallback<BaseEntity<List<KnowEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<KnowEntity>> response, int id) {
                stopRefresh();
                dismissDialog();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "knowList");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // Page 1 replaces the list; later pages append.
                    if (page == 1) {
                        mDatas.clear();
                    }
                    mDatas.addAll(response.data);
                    mAdapter.notifyDataSetChanged();
                    // Example with total 25 and pages of 10: size is 10 after page 1, 20 after
                    // page 2 and 25 after page 3, which equals total, so load-more is closed. A
                    // total of 0 never closes it, so an empty list keeps load-more enabled.
                    if (mDatas.size() == response.total && response.total != 0) {
                        // 所有数据加载完成
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // A failed page beyond the first is rolled back so the next load-more asks for
                    // it again; for example, page 3 failing leaves page at 2.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                LogUtil.getInstance().e("knowList", e.getMessage());
                if (page > 1) {
                    page--;
                }
                stopRefresh();
                dismissDialog();
            }
        });
    }

    /**
     * Ends both the pull-to-refresh and the load-more indicators, whichever of them started the
     * load.
     */
    public void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();

    }

    /**
     * 新增/编辑知识库
     */
    private void openBottomSelect(int type) {
        // Built fresh on each call. setCancelable(false) means neither the back key nor an outside
        // tap dismisses it.
        AlertDialog dialog = new AlertDialog.Builder(KnowledgeLibraryActivity.this, R.style.BottomDialog).create();
        dialog.setCancelable(false);
        View contentView = View.inflate(KnowledgeLibraryActivity.this, R.layout.dialog_supermarket, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvConfirm = contentView.findViewById(R.id.tv_submit);
        // type 1 means edit. Any other value, including the 0 passed from the create entry, is
        // treated as create.
        if (type == 1) {
            tvTitle.setText("编辑知识库");
            tvConfirm.setText("编辑");
        } else {
            tvTitle.setText("新建知识库");
            tvConfirm.setText("新建");
        }
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new MultiActivityDialogClickListener(dialog, 6));
        EditText etTtsName = contentView.findViewById(R.id.et_tts_name);
        EditText etTtsSort = contentView.findViewById(R.id.et_tts_sort);
        if (type == 1) {
            // Edit prefills from the row at operatePosition, which handleItemChildClick sets
            // before calling here.
            etTtsName.setText(mDatas.get(operatePosition).getName());
            etTtsSort.setText(mDatas.get(operatePosition).getSort() + "");
        }

        tvConfirm.setOnClickListener(new DialogEditClickListener(this, etTtsName, etTtsSort, type, dialog, 0));
        // show() runs first; the window is then configured and the content view is set with bottom
        // gravity.
        dialog.show();
        Window dWindow = dialog.getWindow();
        UiHelper.setupDialogWindow(dWindow, -2, 131072, dialog, 3);
        CommonHelper.setDialogWindowContent(dWindow, Gravity.BOTTOM, dialog, contentView);
    }

    /**
     * 新增知识库
     */
    private void store(String name, String sort) {
        // The sort text is parsed with Integer.parseInt, so it has to be an integer literal such
        // as "3".
        RequestUtils.knowStore(name, Integer.parseInt(sort), new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "knowStore");
                // On success the list restarts at page 1 so the new library appears. The server
                // message is toasted whether or not the request succeeded.
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    page = 1;
                    loadData();
                }
                ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                LogUtil.getInstance().e("knowStore", e.getMessage());
            }
        });
    }

    /**
     * 编辑知识库
     */
    private void update(String name, String sort) {
        // Updates the library at operatePosition, so that index must still point to the same row
        // when the dialog is confirmed.
        RequestUtils.knowUpdate(mDatas.get(operatePosition).getId(), name, Integer.parseInt(sort), new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    page = 1;
                    loadData();
                }
                ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
            }
        });
    }

    /**
     * 删除知识库
     */
    private void deleteKnow() {
        RequestUtils.knowDelete(mDatas.get(operatePosition).getId().toString(), new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "knowDelete");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // Unlike store and update, delete also resets the no-more-data state before
                    // reloading from page 1.
                    binding.smartRefreshLayout.resetNoMoreData();
                    page = 1;
                    loadData();
                }
                ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                LogUtil.getInstance().e("knowDelete", e.getMessage());
            }
        });
    }

    /**
     * Static relay that forwards a dialog submit to the instance method.
     */
    static void submitForm(KnowledgeLibraryActivity owner, EditText etTtsName, EditText etTtsSort, int type, AlertDialog dialog, View v) {
        owner.doSubmitForm(etTtsName, etTtsSort, type, dialog, v);
    }

    private void doSubmitForm(EditText etTtsName, EditText etTtsSort, int type, AlertDialog dialog, View v) {
        // Both fields are required. Sort is passed on as text; store and update send it as a number.
        if (UiHelper.isTextEmpty(etTtsName)) {
            ToastUtils.showLong("请输入知识库名称");
            return;
        }
        if (UiHelper.isTextEmpty(etTtsSort)) {
            ToastUtils.showLong("请输入排序");
            return;
        }
        if (type == 1) {
            update(etTtsName.getText().toString(), etTtsSort.getText().toString());
        } else {
            store(etTtsName.getText().toString(), etTtsSort.getText().toString());
        }
        // The dialog closes as soon as the request is sent, not when it succeeds; the outcome
        // appears only as a toast.
        dialog.cancel();
    }

    /**
     * Static helper that closes the given dialog; the view argument is not used.
     */
    static void cancelDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Static relay that passes row child clicks to the instance handler.
     */
    static void onItemChildClick(KnowledgeLibraryActivity owner, BaseQuickAdapter adapter, View view, int position) {
        owner.handleItemChildClick(adapter, view, position);
    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rename records the row, then opens the dialog in edit mode.
        if (view.getId() == R.id.tv_knowledge_rename) {
            operatePosition = position;
            openBottomSelect(1);
        }
        // Delete asks for confirmation first. deleteKnow reads operatePosition, which is set just
        // before.
        if (view.getId() == R.id.iv_delete_knowledge) {
            operatePosition = position;
            openAlertDialog("是否删除该知识库？", view1 -> {
                deleteKnow();
                return true;
            });
        } else if (view.getId() == R.id.img_look) {
            CheckBox checkBox = (CheckBox) view;
            mDatas.get(position).isChecked = checkBox.isChecked();
            checkAll();
        }
    }
}
