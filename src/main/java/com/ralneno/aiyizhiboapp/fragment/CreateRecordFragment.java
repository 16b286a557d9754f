/*
 * Lists the user's creation records with paging, keyword search and a scene filter.
 * searchCreateRecord is the one request path: it fetches page mPage of mPerPage records for the
 * current keyword and scene, replaces the list on page 1, appends on later pages, and turns
 * hasMore off once the server's total is reached. A search action, a scene pick in the bottom
 * dialog and onResume each reset mPage to 1 and hasMore to true before calling it, and scrolling
 * idle onto the last item calls it for the next page. loadDataScenes fills scenesDTOS, which the
 * filter dialog's adapter reads, so the dialog lists no scenes until that request has succeeded.
 */
package com.ralneno.aiyizhiboapp.fragment;

import okhttp3.Call;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.CreateAiDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.BottomScenesAdapter;
import com.ralneno.aiyizhiboapp.adapter.CreateRecordItemAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.ChatAiScenesEntity;
import com.ralneno.aiyizhiboapp.beans.CreateRecordEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentCreateRecordBinding;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.DensityUtil;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreateRecordFragment extends BaseFragment<FragmentCreateRecordBinding> {

    private List<CreateRecordEntity> createRecordEntities;
    private CreateRecordItemAdapter recordItemAdapter;
    /**
     * Sent with every record request. It changes only when a search action fires, so text typed
     * without searching is not applied.
     */
    private String keyword = "";
    /**
     * Value of the scene picked in the filter dialog, sent as text. onResume resets it to empty.
     */
    private String scene = "";
    /**
     * Page size. Together with mTotal it decides when the last page has been reached.
     */
    private int mPerPage = 10;
    /**
     * 1-based number of the next page to request. It is advanced only after a successful response.
     */
    private int mPage = 1;
    private int mTotal;
    /**
     * Gate for searchCreateRecord. It must be true before a first-page reload, because the method
     * does nothing while it is false.
     */
    private boolean hasMore;
    /**
     * Flat list of scenes from every scene group. It is shared with the filter dialog's adapter
     * and rebuilt by loadDataScenes.
     */
    List<ChatAiScenesEntity.ScenesDTO> scenesDTOS = new ArrayList<>();

    private void loadDataScenes() {
        RequestUtils.getChatAiScenes(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showLong(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                BaseListEntity<ChatAiScenesEntity> baseListEntity = (BaseListEntity<ChatAiScenesEntity>) CommonHelper.parseJson(response, new TypeToken<BaseListEntity<ChatAiScenesEntity>>() {
                }.getType());
                LogUtil.getInstance().e("getChatAiScenes", new Gson().toJson(baseListEntity));
                if (baseListEntity.status == CommonFinal.REQUEST_SUCCESS) {
                    List<ChatAiScenesEntity> mChatAiScenesEntities = baseListEntity.data;
                    // The list is cleared before refilling, so a repeated call replaces the scenes
                    // instead of duplicating them.
                    scenesDTOS.clear();
                    // Groups are flattened in server order. For example, groups with 3 and 2
                    // scenes give 5 entries, and the dialog's grid positions index this list.
                    for (int i = 0; i < mChatAiScenesEntities.size(); i++) {
                        ChatAiScenesEntity mChatAiScenesEntity = mChatAiScenesEntities.get(i);
                        List<ChatAiScenesEntity.ScenesDTO> mScenesDTOS = mChatAiScenesEntity.getScenes();
                        scenesDTOS.addAll(mScenesDTOS);
                    }
                } else {
                    ToastUtils.showLong(baseListEntity.msg);
                }
            }
        });
    }

    private void searchCreateRecord() {
        // Requests are skipped after the last page has been reached and while the adapter reports
        // a load in progress, so repeated scroll-idle events do not stack requests.
        if (hasMore && !recordItemAdapter.isLoading()) {
            // The page is captured at request time, so the response clears, appends and advances
            // relative to the page it actually asked for.
            final int page = mPage;
            // The adapter's loading state is set only for follow-up pages; page 1 loads without
            // it.
            if (mPage > 1) {
                recordItemAdapter.setLoading();
            }
            RequestUtils.getChatAiRecord(mPerPage, mPage, keyword, scene, new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showLong(e.getMessage());
                    stopRefresh();
                    // After this error state, a tap on a non-data row in the item click handler
                    // calls recordItemAdapter.isError().
                    recordItemAdapter.setError();
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtil.getInstance().e("getChatAiRecord", response);
                    stopRefresh();
                    BaseListEntity<CreateRecordEntity> baseListEntity = (BaseListEntity<CreateRecordEntity>) CommonHelper.parseJson(response, new TypeToken<BaseListEntity<CreateRecordEntity>>() {
                    }.getType());
                    if (baseListEntity.status == CommonFinal.REQUEST_SUCCESS) {
                        mTotal = baseListEntity.total;
                        List<CreateRecordEntity> mCreateRecordEntities = new ArrayList<>();
                        for (int i = 0; i < baseListEntity.data.size(); i++) {
                            // The response-level is_colony flag is copied onto every record, which
                            // carries no such value per item.
                            baseListEntity.data.get(i).setIs_colony(baseListEntity.is_colony);
                            mCreateRecordEntities.add(baseListEntity.data.get(i));
                        }
                        // Page 1 means a fresh query (first load, new search, new scene or
                        // resume), so old rows are dropped before new ones are added.
                        if (page == 1) {
                            createRecordEntities.clear();
                        }
                        if (mCreateRecordEntities.size() > 0) {
                            recordItemAdapter.addAllData(mCreateRecordEntities);
                        } else {
                            // An empty page still notifies the adapter, so a cleared list redraws
                            // and the empty view can appear.
                            recordItemAdapter.notifyDataSetChanged();
                        }
                        // Example: with 10 per page and a total of 25, page 2 gives 20 < 25, so
                        // mPage becomes 3; page 3 gives 30 >= 25, so paging stops. A total of 0
                        // stops paging on page 1.
                        if (mPerPage * page >= mTotal) {
                            hasMore = false;
                            recordItemAdapter.setNoData();
                        } else {
                            mPage = page + 1;
                        }
                    } else {
                        // Only follow-up pages put the adapter into its error state; a failed
                        // first page just shows the server message.
                        if (page > 1) {
                            recordItemAdapter.setError();
                        }
                        ToastUtils.showLong(baseListEntity.msg);
                    }
                }
            });
        }
    }

    public void stopRefresh() {

    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies no default creation extras for view models that use this fragment as their
        // owner.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {
        createRecordEntities = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recordItemAdapter = new CreateRecordItemAdapter(createRecordEntities);
        //空列表
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        TextView mTextView = emptyView.findViewById(R.id.text);
        mTextView.setText("还没有创作记录");
        recordItemAdapter.setEmptyView(emptyView);

        recordItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes createRecordEntities directly. Only rows of TYPE_DATA open
                // the detail screen, and they pass the record id as the "id" extra.
                CreateRecordEntity createRecordEntity = createRecordEntities.get(position);
                if (createRecordEntity.getType() == CreateRecordEntity.TYPE_DATA) {
                    Intent mIntent = new Intent(getContext(), CreateAiDetailActivity.class);
                    mIntent.putExtra("id", createRecordEntity.getId());
                    startActivity(mIntent);
                } else {
                    recordItemAdapter.isError();
                }
            }
        });
        binding.rvTarget.setAdapter(recordItemAdapter);
        binding.rvTarget.setLayoutManager(linearLayoutManager);
        binding.rvTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //停止滑动且显示到最后一条时加载下一页
                if (linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.getItemCount() - 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    searchCreateRecord();
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, final int actionId, KeyEvent event) {
                // Search hides the keyboard, records the keyword and reloads from page 1.
                // Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    keyword = binding.etSearch.getText().toString();
                    mPage = 1;
                    // hasMore is forced back on so that a search is never blocked by an earlier
                    // query having reached its last page.
                    hasMore = true;
                    searchCreateRecord();
                    // Both branches consume the action; an empty keyword still reloads but skips
                    // the log line.
                    if (TextUtils.isEmpty(keyword)) {
                        return true;
                    }
                    LogUtil.getInstance().e("开始搜索");
                    return true;
                }
                return false;
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The keyword is taken from the text only when a search is started.
            }
        });
        // The first load needs hasMore set to true; mPage already starts at 1.
        hasMore = true;
        searchCreateRecord();
        // Scenes are fetched after the first record request is sent. The two requests do not
        // depend on each other.
        loadDataScenes();
    }

    public void onClick(View view) {
        int viewId = view.getId();
        // Only the filter icon is handled here; other view ids are ignored.
        if (viewId == R.id.iv_sift) {
            showBottomDialog();
        }
    }

    static void cancelDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    private void showBottomDialog() {
        //1.创建Dialog对象
        final AlertDialog mDialog = new AlertDialog.Builder(getActivity(), R.style.dialog).create();
        // The dialog cannot be closed by back or an outside tap. It closes through the cancel icon
        // or by picking a scene.
        mDialog.setCancelable(false);
        //2.创建View对象
        View mDialogView = View.inflate(getActivity(), R.layout.dialog_bottom_scenes, null);
        //3.给Dialog设置内容
        TextView mTop = mDialogView.findViewById(R.id.tv_top);
        mTop.setText("筛选");
        // 取消按钮
        ImageView cancelButton = mDialogView.findViewById(R.id.iv_cancel);
        cancelButton.setOnClickListener(new DialogClickDispatcher(mDialog, 0));
        RecyclerView mRecyclerView = mDialogView.findViewById(R.id.rv_target);
        BottomScenesAdapter mBottomScenesAdapter = new BottomScenesAdapter(scenesDTOS);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setAdapter(mBottomScenesAdapter);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mBottomScenesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The scene value is turned into text for the request. The same reset as in a
                // search follows, so the filtered list starts again from page 1.
                scene = "" + scenesDTOS.get(position).getValue();
                mPage = 1;
                hasMore = true;
                searchCreateRecord();
                // The dialog is dismissed after the request has been sent, and it is not awaited.
                mDialog.dismiss();
            }
        });

        //4.把View对象，赋值给Dialog
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        // The window is sized after show(): full app-screen width, 376 dp high, and pinned to the
        // bottom of the screen.
        dialogWindow.setLayout(ScreenUtils.getAppScreenWidth(), DensityUtil.dip2px(getActivity(), 376.0F));
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The inflated view replaces the dialog's whole window content instead of using
        // AlertDialog's own layout.
        Objects.requireNonNull(mDialog.getWindow()).setContentView(mDialogView);

    }

    @Override
    public int setupView() {
        return R.layout.fragment_create_record;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.getInstance().e("onResume");
        // Each resume clears the scene filter and reloads page 1; the last keyword is kept.
        hasMore = true;
        scene = "";
        mPage = 1;
        searchCreateRecord();
    }

}
