/*
 * Shows a two-column grid of classroom items. loadGroup runs first and adds one tab per group.
 * Adding the first tab selects it, which sets groupId, resets page to 1 and calls loadData. Pull
 * to refresh does the same reset, load more raises page, and every loadData response or error ends
 * both refresh indicators. A click either opens the item at once or first refetches the user
 * record.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.adapter.ClassRoomItemAdapter;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.ArticleGroupEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.ClassRoomItemEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityClassRoomBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The classroom: articles and videos by group tab, 10 per page. An item marked as power opens only
 * for an activated account, checked against a fresh user record; others open directly.
 */
public class ClassRoomActivity extends BaseActivity<ActivityClassRoomBinding> {

    /**
     * Groups in tab order; a tab's position indexes this list to give groupId.
     */
    private List<ArticleGroupEntity> groupEntities = new ArrayList<>();
    /**
     * Final, so it stays the list handed to the adapter at creation. Page 1 clears it and later
     * pages append to it.
     */
    private final List<ClassRoomItemEntity> itemEntities = new ArrayList<>();
    private ClassRoomItemAdapter itemAdapter;
    /**
     * Group of the selected tab; it stays 0 until a tab is first selected.
     */
    private int groupId;
    /**
     * 1-based page number sent to articleLists; a failed later page lowers it back by one.
     */
    private int page = 1;

    @Override
    public int setupView() {
        return R.layout.activity_class_room;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("课堂");
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDelegate(this, 3));

        binding.tlPlaza.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs restarts paging at page 1 for the new group.
                groupId = groupEntities.get(tab.getPosition()).getId();
                binding.refreshLayout.resetNoMoreData();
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

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The empty view takes both columns.
                return itemEntities.size() == 0 ? 2 : 1;
            }
        });
        itemAdapter = new ClassRoomItemAdapter(itemEntities);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        ((TextView) emptyView.findViewById(R.id.tv_message)).setText("还没有数据");
        ((ImageView) emptyView.findViewById(R.id.iv_icon)).setVisibility(View.GONE);
        itemAdapter.setEmptyView(emptyView);
        // Items flagged by getIsPower go through the activation check; the others open straight
        // away.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (itemEntities.get(position).getIsPower()) {
                checkIsVip(position);
            } else {
                openItem(position);
            }
        });
        binding.rvTarget.setLayoutManager(manager);
        binding.rvTarget.setAdapter(itemAdapter);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.refreshLayout.resetNoMoreData();
            page = 1;
            loadData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request so loadData asks for the next page; a failure
            // lowers it again.
            page++;
            loadData();
        });
        loadGroup();
    }

    public static void onViewClick(ClassRoomActivity activity, View v) {
        activity.finish();
    }

    private void loadGroup() {
        RequestUtils.articleGroup(new JsonCallback<BaseEntity<List<ArticleGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<ArticleGroupEntity>> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "articleGroup");
                // On a failed status or null data no tabs are added, so no tab is selected and no
                // item list is loaded.
                if (response.status == CommonFinal.REQUEST_SUCCESS && response.data != null) {
                    // Assigned before the first addTab, whose selection reads it.
                    groupEntities = response.data;
                    for (int i = 0; i < groupEntities.size(); i++) {
                        binding.tlPlaza.addTab(binding.tlPlaza.newTab().setText(groupEntities.get(i).getName()));
                    }
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void loadData() {
        // Asks for 10 items of the current group at the current page.
        RequestUtils.articleLists(groupId, 10, page, "", "", "", "default", new JsonCallback<BaseEntity<List<ClassRoomItemEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<ClassRoomItemEntity>> response, int id) {
                stopRefresh();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "articleLists");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // Page 1 replaces the list, later pages append to it.
                    if (page == 1) {
                        itemEntities.clear();
                    }
                    itemEntities.addAll(response.data);
                    itemAdapter.notifyDataSetChanged();
                    // Paging stops once the list holds total items, e.g. total 23 is reached on
                    // page 3 with 10 + 10 + 3. A total of 0 keeps load more enabled.
                    if (itemEntities.size() == response.total && response.total != 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // A failed later page undoes the increment, so the next load more asks for the
                    // same page again; page never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (page > 1) {
                    page--;
                }
                stopRefresh();
                super.onError(call, e, id);
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * Ends both the refresh and the load-more indicator, whichever one started the request.
     */
    private void stopRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    private void openItem(int position) {
        // The view count is raised locally and only that cell is redrawn, with no new fetch.
        itemEntities.get(position).setViewCount(itemEntities.get(position).getViewCount() + 1);
        itemAdapter.notifyItemChanged(position);
        Intent intent = new Intent(this, QuestionDetailActivity.class);
        intent.putExtra(QuestionDetailActivity.ID_EXTRA, itemEntities.get(position).getId());
        intent.putExtra(QuestionDetailActivity.TYPE_EXTRA, 1);
        startActivity(intent);
    }

    private void checkIsVip(int position) {
        // The dialog covers the user-record request and both callbacks close it.
        showDialog();
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                dismissDialog();
                // Success is tested here as status 1. Any other status only closes the dialog,
                // with no toast. On success the fresh record replaces AppApplication.userInfo, and
                // the item opens only when getActivateStatus is 1.
                if (response.status == 1) {
                    AppApplication.userInfo = response.data;
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        openItem(position);
                    } else {
                        ToastUtils.showLong("请激活账号！");
                    }
                }
            }
        });
    }
}
