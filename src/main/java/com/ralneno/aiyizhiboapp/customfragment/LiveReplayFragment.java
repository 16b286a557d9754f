package com.ralneno.aiyizhiboapp.customfragment;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.LiveReplayDetailActivity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.LiveReplayAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.LiveReplayEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveReplayBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;


/**
 * Paged list of live replays.
 */

public class LiveReplayFragment extends BaseFragment<ActivityLiveReplayBinding> {

    /**
     * One-based page number. Refresh resets it to 1, and load more advances it before the request
     * is sent.
     */
    private int page = 1;

    private int mCurrentIndex;

    private int mCheckIndex;

    private int operatePosition;

    private LiveReplayAdapter mAdapter;

    private List<LiveReplayEntity> mDatas;

    private ActivityResultLauncher<Intent> launcher;

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.net_text));
        binding.actionBar.ivLeft.setVisibility(View.GONE);

        // Result launchers have to be registered before the activity is started, so this cannot
        // move into a click handler. The detail screen is opened through this launcher.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MusicEventForwarder(this, 2));

        // loadData clears and extends this same list in place, then notifies the adapter.
        // Assigning a new list here would not reach the adapter.
        mDatas = new ArrayList<>();

        LiveReplayAdapter adapter = new LiveReplayAdapter(mDatas);
        mAdapter = adapter;
        View empty_view = LayoutInflater.from(getActivity()).inflate(R.layout.view_default_empty, null);
        TextView empty_txt = empty_view.findViewById(R.id.empty_txt);
        empty_txt.setText("还没有记录哦~");
        // The empty view is shown while mDatas has no items, including before the first page
        // arrives.
        adapter.setEmptyView(empty_view);
        mAdapter.setOnItemClickListener(new PublicLibraryCallbacks(this));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(mAdapter);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data footer state so load more works again after a previous
                // end of list.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number moves forward before the request. With a page size of 10, page 3
                // asks for items 21 to 30.
                page = page + 1;
                loadData();
            }
        });
        loadData();

    }

    private void deleteKnow() {
        RequestUtils.knowDelete(mDatas.get(operatePosition).getId().toString(), new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(@Nullable BaseEntity<Object> response, int id) {
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    binding.smartRefreshLayout.resetNoMoreData();
                    page = 1;
                    loadData();
                }
                ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                super.onError(request, e, id);
            }
        });
    }

    private void loadData() {
        showDialog();
        RequestUtils.liveReplayList(10,page, new JsonCallback<BaseEntity<List<LiveReplayEntity>>>() {
            @Override
            public void onResponse(@Nullable BaseEntity<List<LiveReplayEntity>> response, int id) {
                // The same loadData call serves both refresh and load more, so both indicators are
                // finished here.
                stopRefresh();
                dismissDialog();

                CommonHelper.logEntityAsJson(response,LogUtil.getInstance(),"knowList");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // Page 1 replaces the list; later pages are appended.
                    if (page == 1)
                        mDatas.clear();
                    mDatas.addAll(response.data);
                    mAdapter.notifyDataSetChanged();

                    // Everything is loaded once the local count equals the server total. For
                    // example, with a total of 25, page 3 brings the count to 25. A total of 0 is
                    // excluded, so an empty result keeps load more enabled.
                    if (mDatas.size() == response.total && response.total != 0)
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    else
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                super.onError(request, e, id);
                LogUtil.getInstance().e("liveReplayList", e.getMessage());
                if (page > 1)
                    page = page - 1;
                stopRefresh();
                dismissDialog();
            }
        });
    }

    public void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }


    @Override
    public int setupView() {
        return R.layout.activity_live_replay;
    }

    @Override
    public void onReceiveMsg(MessageEventBean event) {
        switch (event.getType()) {
            case MessageEventType.KnowContentAdd: {
                int targetId = (Integer) event.getObj();
                for (int i = 0; i < mDatas.size(); i++) {
                }
                break;
            }
            case MessageEventType.KnowContentDelete: {
                int targetId = (Integer) event.getObj();
                for (int i = 0; i < mDatas.size(); i++) {
                }
                break;
            }
        }
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                getActivity().finish();
                break;
        }
    }


    // Entry points used by the listener classes created in initView.
    static void onListItemClick(LiveReplayFragment activity, BaseQuickAdapter adapter, View view, int position) {
        activity.openReplayDetail(adapter, view, position);
    }

    static void onActivityResultReceived(LiveReplayFragment activity, ActivityResult result) {
        activity.reloadOnResult(result);
    }

    /**
     * The replay id is passed as an int under "id", which LiveReplayDetailActivity reads with a
     * default of 0.
     */
    private void openReplayDetail(BaseQuickAdapter adapter, View view, int position) {
        int id = mDatas.get(position).getId();
        Intent intent = new Intent(getActivity(), LiveReplayDetailActivity.class);
        intent.putExtra("id", id);
        launcher.launch(intent);
    }

    /**
     * Only RESULT_OK triggers a reload. A cancelled detail screen leaves the list unchanged.
     */
    private void reloadOnResult(ActivityResult result) {
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            binding.smartRefreshLayout.resetNoMoreData();
            page = 1;
            loadData();
        }
    }

}
