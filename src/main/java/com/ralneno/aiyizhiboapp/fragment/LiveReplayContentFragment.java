/*
 * Lists the comments of one live replay in pages of ten, with pull-to-refresh and load-more.
 * initView reads liveId from the hosting LiveReplayDetailActivity, builds the adapter with an
 * empty-state view and loads the first page. Refresh resets page to 1 and load-more advances it,
 * and both then call loadData. The shared page field decides whether a response replaces or
 * extends the list, and it is stepped back when a load-more request fails.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.LiveReplayDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.LiveReplayContentAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.LiveReplayContentEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentLiveReplayVideoBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveReplayContentFragment extends BaseFragment<FragmentLiveReplayVideoBinding> {
    /**
     * Stays -1 until initView copies it from the host activity; the cast there throws if the host
     * is not a LiveReplayDetailActivity.
     */
    private int liveId = -1;
    List<LiveReplayContentEntity> entities;
    LiveReplayContentAdapter mAdapter;
    private int page = 1;
    private int total = 0;
    public LiveReplayContentFragment() {
    }

    public static LiveReplayContentFragment newInstance() {
        LiveReplayContentFragment fragment = new LiveReplayContentFragment();

        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {
        liveId = ((LiveReplayDetailActivity)getActivity()).liveId;
        // The empty view reads "还没有数据" ("no data yet") while the list has no items.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        ((TextView)inflate.findViewById(R.id.id_empty)).setText("还没有数据");
        entities =  new ArrayList<>();
        mAdapter =  new LiveReplayContentAdapter(entities, getActivity());
        mAdapter.setEmptyView(inflate);
        binding.rvTarget.setAdapter(mAdapter);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears an earlier no-more-data state, so load-more works again after a refresh.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }
        });
        loadData();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_live_replay_video;
    }

    /**
     * Both finish calls are made because the same callback serves refresh and load-more, and
     * either may be running.
     */
    private void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }


    private void loadData() {
        // Asks for the current page with a page size of 10 for this liveId.
        RequestUtils.liveReplayComments(liveId, 10, page, new JsonCallback<BaseEntity<List<LiveReplayContentEntity>>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(BaseEntity<List<LiveReplayContentEntity>> entity, int i) {
                stopRefresh();
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "liveReplayComments");
                if(entity.status == CommonFinal.REQUEST_SUCCESS){
                    // Page 1 replaces the list and later pages append. Example with total 23: the
                    // list grows to 10, 20, then 23 entries, and at 23 the size equals total, so
                    // load-more closes with no more data. A total of 0 leaves load-more enabled.
                    if(page == 1) {
                        entities.clear();
                    }
                    entities.addAll(entity.data);
                    mAdapter.notifyDataSetChanged();
                    if(entities.size() == entity.total && entity.total != 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                }
                else {
                    // A non-success status shows the server message as a long toast and leaves the
                    // list as it is.
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(okhttp3.Call requestCall, Exception e, int i) {
                super.onError(requestCall, e, i);
                // Steps page back so the next load-more asks for the same page again: a failed
                // request for page 3 leaves page at 2, and the next load-more asks for 3. A failed
                // page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                stopRefresh();
            }
        });
    }
}
