/*
 * Shows the server's knowledge libraries as a paged list with pull-to-refresh and load-more. Rows
 * can be created or renamed through a bottom dialog, deleted after a confirmation, and opened in
 * KnowledgeDetailActivity through the result launcher. The page field is shared state: refresh
 * sets it to 1, load-more increments it before the request, and failed loads roll it back.
 * operatePosition is written before a rename or delete dialog opens, and submitForm and deleteKnow
 * read it later. Each successful create, edit, delete or RESULT_OK return resets paging and
 * reloads from page 1.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.KnowledgeDetailActivity;
import com.ralneno.aiyizhiboapp.KnowledgeDialogSubmitListener;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.adapter.KnowAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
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

/**
 * 知识库 tab of the main screen: KnowledgeLibraryActivity's view mode (create, rename, delete, open
 * the detail) as a fragment.
 */
public class KnowledgeLibraryFragment extends BaseFragment<ActivityKnowledgeLibraryBinding> {

    // 页数
    private int page = 1;
    /**
     * Shared with KnowAdapter, so it is changed only in place: cleared on page 1 and appended on
     * later pages.
     */
    private List<KnowEntity> mDatas;
    private KnowAdapter mAdapter;
    // 操作知识库的索引
    private int operatePosition;
    // 知识库详情回调
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public int setupView() {
        return R.layout.activity_knowledge_library;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.text_know));
        binding.actionBar.ivLeft.setVisibility(View.GONE);
        binding.rlStore.setOnClickListener(new FragmentClickListener(this, 5));
        binding.rlTool.setVisibility(View.GONE);
        binding.rlStore.setVisibility(View.VISIBLE);

        // The launcher is used by onListItemClick to open the detail screen for a row.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new KnowledgeLibraryCallbacks(this));
        mDatas = new ArrayList<>();
        mAdapter = new KnowAdapter(mDatas, true);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty, null);
        TextView text = emptyView.findViewById(R.id.text);
        text.setText("还没有内容哦~");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(new MusicEventForwarder(this, 0));
        mAdapter.setOnItemClickListener(new KnowledgeLibraryCallbacks(this));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(mAdapter);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears an earlier end-of-data state so load-more works again after the list
                // restarts at page 1.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. loadData's failure paths lower it again
                // so the same page is retried.
                page++;
                loadData();
            }
        });
        loadData();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.rl_store) {
            openBottomSelect(0);
        }
    }

    public static void onDialogCloseClick(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Any result other than RESULT_OK leaves the list as it is.
     */
    public static void onActivityResultReceived(KnowledgeLibraryFragment fragment, ActivityResult result) {
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            fragment.binding.smartRefreshLayout.resetNoMoreData();
            fragment.page = 1;
            fragment.loadData();
        }
    }

    public static void onListItemClick(KnowledgeLibraryFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), KnowledgeDetailActivity.class);
        // The row's id travels under the "id" extra.
        intent.putExtra("id", fragment.mDatas.get(position).getId());
        fragment.launcher.launch(intent);
    }

    public static void onListItemChildClick(KnowledgeLibraryFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_knowledge_rename) {
            // The position is stored first because the dialogs that follow receive no position and
            // read operatePosition instead.
            fragment.operatePosition = position;
            fragment.openBottomSelect(1);
        } else if (view.getId() == R.id.iv_delete_knowledge) {
            fragment.operatePosition = position;
            fragment.openAlertDialog("是否删除该知识库？", view1 -> {
                fragment.deleteKnow();
                return true;
            });
        }
    }

    /**
     * Confirm of the create (type 0) / edit (type 1) dialog: both fields are required.
     */
    public static void submitForm(KnowledgeLibraryFragment fragment, EditText etTtsName, EditText etTtsSort, int type, AlertDialog dialog, View v) {
        if (UiHelper.isTextEmpty(etTtsName)) {
            ToastUtils.showLong("请输入知识库名称");
            return;
        }
        if (UiHelper.isTextEmpty(etTtsSort)) {
            ToastUtils.showLong("请输入排序");
            return;
        }
        String name = etTtsName.getText().toString();
        int sort = Integer.parseInt(etTtsSort.getText().toString());
        // One callback serves both create and edit. On success it restarts paging and reloads, and
        // the server message is shown whatever the status.
        JsonCallback<BaseEntity<Object>> callback = new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "knowStore");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    fragment.binding.smartRefreshLayout.resetNoMoreData();
                    fragment.page = 1;
                    fragment.loadData();
                }
                ToastUtils.showLong(response.msg);
            }
        };
        // Type 1 updates the library at operatePosition, and any other type creates a new one.
        if (type == 1) {
            RequestUtils.knowUpdate(fragment.mDatas.get(fragment.operatePosition).getId(), name, sort, callback);
        } else {
            RequestUtils.knowStore(name, sort, callback);
        }
        // The dialog closes as soon as the request is sent, before any response arrives.
        dialog.cancel();
    }

    @Override
    public void onReceiveMsg(MessageEventBean messageBean) {
        // 140: an article was added to a library, 150: one was deleted.
        if (messageBean.getType() == MessageEventType.KnowContentAdd || messageBean.getType() == MessageEventType.KnowContentDelete) {
            // The event object carries the library id. The matching row's count moves by one: a
            // row with count 4 shows 5 after an add and 3 after a delete.
            int knowId = (int) messageBean.getObj();
            // The loop does not stop at the first match, so every row with that id is adjusted.
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).getId() == knowId) {
                    mDatas.get(i).setCount(mDatas.get(i).getCount() + (messageBean.getType() == MessageEventType.KnowContentAdd ? 1 : -1));
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    private void loadData() {
        showDialog();
        // Requests 10 items per page.
        RequestUtils.knowList(10, page, new JsonCallback<BaseEntity<List<KnowEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<KnowEntity>> response, int id) {
                stopRefresh();
                dismissDialog();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "knowList");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // Page 1 replaces the rows, and any later page is appended to them.
                    if (page == 1) {
                        mDatas.clear();
                    }
                    mDatas.addAll(response.data);
                    mAdapter.notifyDataSetChanged();
                    // Load-more ends once the rows reach the server total: with a total of 25,
                    // pages of 10, 10 and 5 give 25 and stop it. A total of 0 leaves load-more
                    // enabled.
                    if (mDatas.size() == response.total && response.total != 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // A failed later page is rolled back so the next load-more asks for it again.
                    // Page 1 stays at 1.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                if (page > 1) {
                    page--;
                }
                stopRefresh();
                dismissDialog();
            }
        });
    }

    /**
     * Stops both indicators, since either a refresh or a load-more may have started this request.
     */
    private void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * Type 1 fills both fields from the row at operatePosition, with the sort turned into text.
     * Any other type opens empty fields for a new library.
     */
    private void openBottomSelect(int type) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.BottomDialog).create();
        // Back presses and outside taps do not dismiss the dialog.
        dialog.setCancelable(false);
        View contentView = View.inflate(getActivity(), R.layout.dialog_supermarket, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvConfirm = contentView.findViewById(R.id.tv_submit);
        tvTitle.setText(type == 1 ? "编辑知识库" : "新建知识库");
        tvConfirm.setText(type == 1 ? "编辑" : "新建");
        contentView.findViewById(R.id.iv_close).setOnClickListener(new DialogButtonClickListener(dialog, 1));
        EditText etTtsName = contentView.findViewById(R.id.et_tts_name);
        EditText etTtsSort = contentView.findViewById(R.id.et_tts_sort);
        if (type == 1) {
            etTtsName.setText(mDatas.get(operatePosition).getName());
            etTtsSort.setText(mDatas.get(operatePosition).getSort() + "");
        }
        tvConfirm.setOnClickListener(new KnowledgeDialogSubmitListener(this, etTtsName, etTtsSort, type, dialog, 1));
        dialog.show();
        Window dWindow = dialog.getWindow();
        UiHelper.setupDialogWindow(dWindow, -2, 131072, dialog, 3);
        CommonHelper.setDialogWindowContent(dWindow, Gravity.BOTTOM, dialog, contentView);
    }

    private void deleteKnow() {
        // The id is sent as a string. Only a success status restarts paging and reloads, and the
        // server message is shown in either case.
        RequestUtils.knowDelete(mDatas.get(operatePosition).getId().toString(), new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    binding.smartRefreshLayout.resetNoMoreData();
                    page = 1;
                    loadData();
                }
                ToastUtils.showLong(response.msg);
            }
        });
    }
}
