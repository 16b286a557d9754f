/*
 * Shows the user's submitted feedback records in a paged list driven by a SmartRefreshLayout.
 * Pull-to-refresh and the FeedbackSubmit event both reset page to 1 and reload, while load-more
 * increments page first. Each response replaces (page 1) or extends the entities list that the
 * adapter holds, and notifyDataSetChanged redraws from it.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.FeedbackListAdapter;
import com.ralneno.aiyizhiboapp.adapter.FeedbackRecordListEntity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentFeedbackRecordBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FeedbackRecordFragment extends BaseFragment<FragmentFeedbackRecordBinding> {

    FeedbackListAdapter feedbackListAdapter;
    /**
     * This is the same list handed to the adapter, so it is changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing stale data.
     */
    List<FeedbackRecordListEntity> entities;
    @Override
    public void initView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_comment, null);
        TextView tvRes = emptyView.findViewById(R.id.tvRes);
        tvRes.setText("还没有反馈记录");
        entities = new ArrayList<>();
        feedbackListAdapter = new FeedbackListAdapter(entities);
        feedbackListAdapter.setEmptyView(emptyView);
        binding.rvTarget.setAdapter(feedbackListAdapter);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                    // Clears the no-more-data state so load-more works again after an earlier load
                    // reached the end.
                    binding.smartRefreshLayout.resetNoMoreData();
                    page = 1;
                    loadData();
                }
        );

        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request; onError lowers it again if the request fails.
            page = page + 1;
            loadData();
        });

        loadData();
    }

    @Override
    public void onReceiveMsg(MessageEventBean entity) {
        // 120 is posted after a feedback was submitted
        if (entity.getType() == MessageEventType.FeedbackSubmit) {
            binding.smartRefreshLayout.resetNoMoreData();
            page = 1;
            loadData();
        }

    }

    public static FeedbackRecordFragment newInstance() {
        return new FeedbackRecordFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_feedback_record;
    }

    /**
     * page is 1-based and shared by refresh, load-more and the event handler.
     */
    private int page = 1;
    private int total = 0;

    /**
     * Both finish calls are made because one loadData serves refresh and load-more, and this code
     * does not track which gesture started it.
     */
    private void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadData() {
        // Requests a fixed page size of 10 for the current page.
        RequestUtils.feedbackList(10, page, new JsonCallback<BaseEntity<List<FeedbackRecordListEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<FeedbackRecordListEntity>> response, int id) {
                stopRefresh();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "feedbackList");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    if (page == 1) entities.clear();
                    entities.addAll(response.data);
                    feedbackListAdapter.notifyDataSetChanged();
                    // End is detected by comparing the accumulated count with the server's total:
                    // a total of 23 ends after page 3 (10+10+3). A total of 0 never marks no more
                    // data, so load-more stays enabled under the empty view.
                    if (entities.size() == response.total && response.total != 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showLong(e.getMessage());
                // Undoes the increment so the next load-more retries the same page; page 1 is
                // never lowered.
                if (page > 1) page = page - 1;
                stopRefresh();
            }
        });

    }
}
