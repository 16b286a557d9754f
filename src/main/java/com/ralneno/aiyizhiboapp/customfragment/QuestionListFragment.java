package com.ralneno.aiyizhiboapp.customfragment;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.QuestionDetailActivity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.adapter.QuestionAdapter;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.QuestionListEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuestionListBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column grid of questions, 10 per page, with four sort tabs, pull-to-refresh and load-more.
 * Tapping an item opens QuestionDetailActivity in question mode.
 */
public class QuestionListFragment extends BaseFragment<ActivityQuestionListBinding> {
    private List<String> tabList;
    private List<QuestionListEntity> mDatas;
    private QuestionAdapter mAdapter;
    private String order = "default";
    private int page = 1;

    private void onClick(View view) {
        getActivity().finish();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.question_list_title));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setVisibility(View.GONE);

        // The listener is added before the tabs. Adding the first tab to an empty TabLayout
        // selects it, which fires onTabSelected and performs the initial "default" load.
        binding.tlPlaza.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the order of tabList: 默认, 最新, 热门, 人气. Reordering either one
                // changes which sort each tab sends.
                if (tab.getPosition() == 0) {
                    order = "default";
                } else if (tab.getPosition() == 1) {
                    order = "new";
                } else if (tab.getPosition() == 2) {
                    order = "hot";
                } else if (tab.getPosition() == 3) {
                    order = "view";
                }
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabList = new ArrayList<>();
        tabList.add("默认");
        tabList.add("最新");
        tabList.add("热门");
        tabList.add("人气");
        for (String s : tabList) {
            TabLayout.Tab tab = binding.tlPlaza.newTab();
            tab.setText(s);
            binding.tlPlaza.addTab(tab);
        }
        mDatas = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        // The empty view spans the full width while there is no data
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With data present each item takes one of the two spans.
                return mDatas.size() == 0 ? 2 : 1;
            }
        });
        mAdapter = new QuestionAdapter(mDatas);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_tip_view, null);
        TextView tvTip = emptyView.findViewById(R.id.tvTip);
        tvTip.setText("还没有数据");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QuestionListEntity e = mDatas.get(position);
                // Bumps the count locally so the list reflects the visit without reloading.
                mDatas.get(position).setViewCount(mDatas.get(position).getViewCount() + 1);
                mAdapter.notifyItemChanged(position);
                Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                intent.putExtra(QuestionDetailActivity.ID_EXTRA, e.getId());
                // Any value other than 1 makes the detail screen use the question endpoint.
                intent.putExtra(QuestionDetailActivity.TYPE_EXTRA, 2);
                startActivity(intent);
            }
        });
        binding.rvTarget.setAdapter(mAdapter);
        binding.rvTarget.setLayoutManager(manager);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the no-more-data state so load-more can work again after a full refresh.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request is sent.
                page++;
                loadData();
            }
        });
    }

    private void loadData() {
        showDialog();
        final int requestPage = page;
        final String requestOrder = order;
        // 10 items per page, sorted by the current order value.
        RequestUtils.question(10, page, order, new JsonCallback<BaseEntity<List<QuestionListEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<QuestionListEntity>> response, int id) {
                dismissDialog();
                if (requestPage != page || !requestOrder.equals(order)) {
                    return;
                }
                // Ends whichever refresh or load-more indicator started this request.
                stopRefresh();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "articleLists");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // Page 1 replaces the list and later pages append to it.
                    if (page == 1) {
                        mDatas.clear();
                    }
                    mDatas.addAll(response.data);
                    mAdapter.notifyDataSetChanged();
                    // Load-more stops once every item is loaded. For example, with total 25, page
                    // 3 brings the list to 25 and ends paging. Total 0 is excluded so an empty
                    // result leaves load-more enabled.
                    if (mDatas.size() == response.total && response.total != 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                dismissDialog();
                stopRefresh();
                if (requestPage == page && requestOrder.equals(order) && page > 1) {
                    page--;
                }
                super.onError(request, e, id);
                LogUtil.getInstance().e("question", e.getMessage());
            }
        });
    }

    public void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public int setupView() {
        return R.layout.activity_question_list;
    }

    /**
     * Static entry point that forwards to the private onClick.
     */
    public static void dispatchClick(QuestionListFragment _this, View view) {
        _this.onClick(view);
    }

    /**
     * Fetches the current user and stores it in AppApplication.userInfo. The detail screen opens
     * only when activate status is 1. The position must still index mDatas when the response
     * arrives.
     */
    private void checkIsVip(int position) {
        showDialog();
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                dismissDialog();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "userInfo");
                if (response.status == 1) {
                    UserEntity userEntity = response.data;
                    AppApplication.userInfo = response.data;
                    if (userEntity.getActivateStatus() == 1) {
                        mDatas.get(position).setViewCount(mDatas.get(position).getViewCount() + 1);
                        mAdapter.notifyItemChanged(position);
                        Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                        intent.putExtra(QuestionDetailActivity.ID_EXTRA, mDatas.get(position).getId());
                        intent.putExtra(QuestionDetailActivity.TYPE_EXTRA, 2);
                        startActivity(intent);
                    } else {
                        ToastUtils.showLong("请激活账号！");
                    }
                }
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                dismissDialog();
                super.onError(request, e, id);
            }
        });
    }
}
