/*
 * Shows a row of group tabs above a two-column grid of the selected group's items, paged ten at a
 * time in a chosen order. initView sets up the grid and calls loadData, which fetches the groups
 * and adds one tab per group. Selecting a tab resets paging and calls loadPlazaData for that
 * group. The filter icon opens a popup whose choices reset paging and reload in the order
 * "default", "new" or "rec". Each list request takes a new mRequestToken value, and only the
 * answer to the latest request may change the list.
 */
package com.ralneno.aiyizhiboapp.fragment;

import okhttp3.Call;
import okhttp3.Response;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.LoginActivity;
import com.ralneno.aiyizhiboapp.PlazaDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.PlazaItemAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AdvertEntity;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.PlazaGroupEntity;
import com.ralneno.aiyizhiboapp.beans.PlazaItemEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentPlazaScreenBinding;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.DensityUtil;
import com.ralneno.aiyizhiboapp.utils.GridSpacingItemDecoration;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PlazaScreenFragment extends BaseFragment<FragmentPlazaScreenBinding> {

    /**
     * Id of the group whose items are listed; set from the selected tab, and still 0 when no
     * groups come back.
     */
    private int mId;
    private List<String> mTitles;
    private static final String TAG = "PlazaFragment";

    /**
     * Groups in tab order; a tab's position indexes into this list to find its id. loadData
     * replaces it with the server's list.
     */
    List<PlazaGroupEntity> plazaGroupEntities = new ArrayList<>();

    private List<PlazaItemEntity> plazaItemEntities;
    private PlazaItemAdapter plazaItemAdapter;
    private int mPerPage = 10;
    /**
     * mPage is the next page to request. hasMore turns false after the last page, and both are
     * reset to page 1 and true whenever the group or the order changes.
     */
    private int mPage;
    private int mTotal;
    private boolean hasMore;
    /**
     * Sort key sent with each list request; screen replaces it.
     */
    private String order = "default";
    /**
     * Raised by one for every list request sent. A callback whose captured value no longer matches
     * belongs to a superseded request and returns without touching the list.
     */
    private int mRequestToken;

    private void initClick() {
        binding.ivScreen.setOnClickListener(v -> showPopupWindow());
        // Selecting a tab switches group and starts again from page 1. A first-page request sets
        // no loading state, so it goes out even while another first page is still pending, and the
        // token check then drops the older answer.
        binding.tlPlaza.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mId = plazaGroupEntities.get(tab.getPosition()).id;
                mPage = 1;
                hasMore = true;
                loadPlazaData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Fetches the group list. Adding the first tab to an empty TabLayout selects it, which runs
     * onTabSelected and loads that group's first page. When no groups arrive, loadPlazaData is
     * called directly with mId still 0.
     */
    private void loadData() {
        RequestUtils.scriptGroup(new StringCallback() {
            boolean isExpire = false;

            @Override
            public boolean validateReponse(Response response, int id) {
                // On 401 the code opens login, clears the stored token and closes the hosting
                // activity, and returning false keeps onResponse from running. Other answers may
                // carry a renewed token in the Authorization header, which is stored without its
                // "Bearer " prefix.
                if (response.code() == 401) {
                    isExpire = true;
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    SPUtils.getInstance().put("TOKEN", "");
                    getActivity().finish();
                    return false;
                } else {
                    String authorization = response.header("Authorization");
                    if (!StringUtils.isEmpty(authorization)) {
                        authorization = authorization.replaceFirst("Bearer ", "");
                        SPUtils.getInstance().put("TOKEN", authorization);
                    }
                }

                return super.validateReponse(response, id);
            }


            // A failed group request is only logged: no tabs are added and no items are loaded.
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                Type type = new TypeToken<BaseListEntity<PlazaGroupEntity>>() {
                }.getType();
                BaseListEntity baseListEntity = (BaseListEntity) CommonHelper.parseJson(response, type);
                if (baseListEntity.status == CommonFinal.REQUEST_SUCCESS) {

                    // The parsed list replaces plazaGroupEntities, so tab positions index into the
                    // same list the tabs were built from.
                    plazaGroupEntities = baseListEntity.data;
                    if (plazaGroupEntities != null && plazaGroupEntities.size() > 0) {
                        mTitles = new ArrayList<>();
                        for (PlazaGroupEntity groupEntity : plazaGroupEntities) {
                            mTitles.add(groupEntity.name);
                            TabLayout.Tab tab = binding.tlPlaza.newTab();
                            tab.setText(groupEntity.name);
                            binding.tlPlaza.addTab(tab);
                        }

                    }
                    if (plazaGroupEntities == null || plazaGroupEntities.size() == 0) {
                        loadPlazaData();
                    }
                } else {
                    // On a non-success status only the server's message is shown, and no items are
                    // loaded.
                    ToastUtils.showLong(baseListEntity.msg);
                }


            }
        });
    }

    /**
     * Pages through the items of group mId in the current order. It is skipped after the last page
     * or while a later page is loading. The first page sets no loading state, so first-page
     * requests are never blocked by it. Answers to a superseded request are dropped.
     */
    private void loadPlazaData() {
        if (hasMore && !plazaItemAdapter.isLoading()) {
            // The token is taken before the request goes out. For example, tab A's first page
            // takes token 3; the user picks tab B, whose request takes 4; A's late answer then
            // sees 3 != 4 and is dropped.
            final int token = ++mRequestToken;
            if (mPage > 1) {
                plazaItemAdapter.setLoading();
            }
            RequestUtils.scriptScreenList(mId, mPerPage, mPage, order, new StringCallback() {
                boolean isExpire = false;

                @Override
                public boolean validateReponse(Response response, int id) {
                    // Expiry finishes the hosting activity.
                    if (response.code() == 401) {
                        isExpire = true;
                        startActivity(new Intent(getContext(), LoginActivity.class));
                        SPUtils.getInstance().put("TOKEN", "");
                        getActivity().finish();
                        return false;
                    } else {
                        String authorization = response.header("Authorization");
                        if (!StringUtils.isEmpty(authorization)) {
                            authorization = authorization.replaceFirst("Bearer ", "");
                            SPUtils.getInstance().put("TOKEN", authorization);
                        }
                    }

                    return super.validateReponse(response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Dropping stale failures keeps an outdated request from putting the error
                    // footer on the current group's list.
                    if (token != mRequestToken) {
                        return;
                    }
                    stopRefresh();
                    plazaItemAdapter.setError();
                    e.printStackTrace();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (token != mRequestToken) {
                        return;
                    }
                    stopRefresh();
                    LogUtil.getInstance().e(response);
                    Type type = new TypeToken<BaseListEntity<PlazaItemEntity>>() {
                    }.getType();
                    BaseListEntity baseListEntity = (BaseListEntity) CommonHelper.parseJson(response, type);
                    if (baseListEntity.status == CommonFinal.REQUEST_SUCCESS) {
                        mTotal = baseListEntity.total;
                        List<PlazaItemEntity> data = baseListEntity.data;
                        // The first page always clears the old items, even when the new page is
                        // empty, so a tab or order change with no results does not keep showing
                        // the previous items.
                        if (mPage == 1) {
                            plazaItemEntities.clear();
                        }
                        if (data != null && data.size() > 0) {
                            plazaItemAdapter.addAllData(data);
                        }
                        // With mTotal 12 and mPerPage 10: page 1 gives 10 < 12, so mPage becomes
                        // 2. Page 2 gives 20 >= 12, so hasMore turns false and the no-more footer
                        // is shown.
                        if (mPage * mPerPage >= mTotal) {
                            hasMore = false;
                            plazaItemAdapter.setNoData();
                        } else {
                            mPage++;
                        }
                    } else {
                        // Only later pages set the error footer, which a tap retries through the
                        // click listener; a failed first page just shows the message.
                        if (mPage > 1) {
                            plazaItemAdapter.setError();
                        }
                        ToastUtils.showLong(baseListEntity.msg);
                    }

                }
            });
        }
    }

    /**
     * Called before each current answer or error is handled.
     */
    public void stopRefresh() {

    }

    public static PlazaScreenFragment newInstance() {
        return new PlazaScreenFragment();
    }

    /**
     * Supplies empty creation extras in place of the fragment's usual ones, so view model
     * factories receive none of them.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("话术广场");
        binding.actionBar.ivLeft.setVisibility(View.GONE);
        binding.actionBar.tvRight.setVisibility(View.GONE);
        plazaItemEntities = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Items of the no-data type, and every position while the list is empty, span both
        // columns; other items take one column.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (plazaItemEntities.size() == 0) {
                    return 2;
                } else {
                    if (plazaItemEntities.get(position).getType() == PlazaItemEntity.TYPE_NO_DATA) {
                        return 2;
                    }
                    return 1;
                }
            }
        });

        plazaItemAdapter = new PlazaItemAdapter(plazaItemEntities, gridLayoutManager);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("还没有话术");
        plazaItemAdapter.setEmptyView(emptyView);
        // A data item opens its detail screen by id; the footer, when it shows an error, retries
        // the current page for the current group and order.
        plazaItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                PlazaItemEntity plazaItemEntity = plazaItemEntities.get(position);
                if (plazaItemEntity.getType() == PlazaItemEntity.TYPE_DATA) {
                    Intent intent = new Intent(getContext(), PlazaDetailActivity.class);
                    intent.putExtra(PlazaDetailActivity.ID_EXTRA, plazaItemEntity.id);
                    startActivity(intent);
                } else if (plazaItemAdapter.isError()) {
                    loadPlazaData();
                }
            }
        });
        binding.rvTarget.setAdapter(plazaItemAdapter);
        binding.rvTarget.setLayoutManager(gridLayoutManager);
        binding.rvTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling stops (state 0) with the last position visible, the next page is
                // requested; loadPlazaData's guards stop repeats while loading or after the last
                // page.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                    if (newState == 0) {
                        loadPlazaData();
                    }
                }
            }
        });
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2,
                ConvertUtils.dp2px(10), true);
        binding.rvTarget.addItemDecoration(gridSpacingItemDecoration);
        // Paging state is set before loadData. loadPlazaData is first reached either through tab
        // selection or through the no-group branch of the group answer.
        mPage = 1;
        hasMore = true;
        loadData();
        // Registers the tab listener that turns the first tab added by the group answer into a
        // first-page load.
        initClick();
    }

    /**
     * Applies a new sort order to the current group: it goes back to page 1 and reloads, and the
     * token check drops answers still due under the old order.
     */
    private void screen(String order) {
        this.order = order;
        mPage = 1;
        hasMore = true;
        loadPlazaData();
    }

    /**
     * Popup holding the three sort choices; built on first use and reused afterwards.
     */
    private PopupWindow mSelectSdCardWindow;

    /**
     * Shows the sort popup below the filter icon, shifted 15dp right and 10dp down. Later calls
     * show the existing window again without rebuilding it.
     */
    private void showPopupWindow() {
        if (mSelectSdCardWindow != null) {
            mSelectSdCardWindow.showAsDropDown(binding.ivScreen, DensityUtil.dip2px(getActivity(), 15), DensityUtil.dip2px(getActivity(), 10));
            return;
        }


        View contentView;
        //PopupWindow的显示及位置设置
        contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.popupwindow_screen, null);
        mSelectSdCardWindow = new PopupWindow();
        mSelectSdCardWindow.setContentView(contentView);
        //窗口高
        mSelectSdCardWindow.setHeight(DensityUtil.dip2px(getActivity(), 109));
//窗口宽
        mSelectSdCardWindow.setWidth(DensityUtil.dip2px(getActivity(), 80));
        // Lets the popup take focus and react to touches outside its bounds.
        mSelectSdCardWindow.setFocusable(true);
        mSelectSdCardWindow.setOutsideTouchable(true);

        TextView tvDefault = contentView.findViewById(R.id.tv_default);
        TextView tvNew = contentView.findViewById(R.id.tv_new);
        TextView tvRec = contentView.findViewById(R.id.tv_rec);
        // Each choice sets its order through screen and then closes the popup.
        tvDefault.setOnClickListener(v -> {
            screen("default");
            mSelectSdCardWindow.dismiss();
        });

        tvNew.setOnClickListener(v -> {
            screen("new");
            mSelectSdCardWindow.dismiss();
        });

        tvRec.setOnClickListener(v -> {
            screen("rec");
            mSelectSdCardWindow.dismiss();
        });


        mSelectSdCardWindow.showAsDropDown(binding.ivScreen, DensityUtil.dip2px(getActivity(), 15), DensityUtil.dip2px(getActivity(), 10));

    }

    /**
     * Starts as an empty list.
     */
    List<AdvertEntity> advertEntities = new ArrayList<>();

    /**
     * Layout inflated for this fragment, holding the action bar, the tabs, the filter icon and the
     * grid.
     */
    @Override
    public int setupView() {
        return R.layout.fragment_plaza_screen;
    }

}
