/*
 * Shows plaza scripts in a two-column grid, one tab per script group, with a popup for choosing
 * the sort order and page-by-page loading. initView sets up the grid, adapter and scroll listener,
 * resets paging and requests the groups. The group response adds the tabs, and selecting a tab
 * sets mId and reloads from page 1. loadPlazaData fetches page mPage for mId in the current order,
 * adds the rows through the adapter, then either advances mPage or clears hasMore. Both requests
 * handle a 401 by clearing the stored token and opening login, and otherwise store the token sent
 * in the Authorization header.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.adapter.PlazaItemAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.AdvertEntity;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.PlazaGroupEntity;
import com.ralneno.aiyizhiboapp.beans.PlazaItemEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentPlazaScreenBinding;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.ApkUtils;
import com.ralneno.aiyizhiboapp.utils.DensityUtil;
import com.ralneno.aiyizhiboapp.utils.GridSpacingItemDecoration;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 话术广场
 */
public class PlazaActivity extends BaseActivity<FragmentPlazaScreenBinding> {

    /**
     * Kept in the same order as the tabs, so a tab's position indexes its group here.
     */
    List<PlazaGroupEntity> plazaGroupEntities = new ArrayList<>();
    /**
     * Group id sent with every list request; it stays 0 until a tab is selected.
     */
    private int mId;
    /**
     * Next page to request, starting at 1; it advances only after a successful response.
     */
    private int mPage;
    private int mPerPage = 10;
    /**
     * Total item count reported by the server, compared against mPerPage * mPage to decide whether
     * more pages exist.
     */
    private int mTotal;
    /**
     * When false, loadPlazaData does nothing until a tab change or a new sort order sets it back
     * to true.
     */
    private boolean hasMore;
    /**
     * Sort key sent to the server; the popup sets it to "default", "new" or "rec".
     */
    private String order = "default";

    /**
     * Built on the first tap of the sort icon and reused on later taps.
     */
    private PopupWindow mSelectSdCardWindow;
    private List<String> mTitles;
    List<AdvertEntity> advertEntities = new ArrayList<>();
    private PlazaItemAdapter plazaItemAdapter;
    /**
     * List handed to the adapter. The span lookup and the click handler read it by position, and
     * page 1 clears it, so all of them rely on it being the list the adapter shows.
     */
    private List<PlazaItemEntity> plazaItemEntities;


    private void initClick() {
        binding.ivScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow();
            }
        });

        binding.tlPlaza.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs were added in list order, so the tab position maps straight to its group.
                mId = plazaGroupEntities.get(tab.getPosition()).id;
                // Switching group restarts paging, and setting hasMore again reopens loading after
                // an earlier group ran out of pages.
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


    public void stopRefresh() {
    }

    /**
     * 顶部分组数据
     */
    private void loadData() {
        RequestUtils.scriptGroup(new StringCallback() {

            boolean isExpire = false;

            @Override
            public void onResponse(String response, int id) {
                Type type = new TypeToken<BaseListEntity<PlazaGroupEntity>>() {
                }.getType();
                BaseListEntity<PlazaGroupEntity> baseEntity = (BaseListEntity<PlazaGroupEntity>) CommonHelper.parseJson(response, type);
                if (baseEntity.status == CommonFinal.REQUEST_SUCCESS) {
                    plazaGroupEntities = baseEntity.data;
                    // Tabs are built only for a non-empty list, and selecting the first tab loads
                    // its items. For an empty list loadPlazaData is called with mId 0.
                    if (plazaGroupEntities != null && plazaGroupEntities.size() > 0) {
                        mTitles = new ArrayList<>();
                        for (PlazaGroupEntity gro : plazaGroupEntities) {
                            mTitles.add(gro.name);
                            TabLayout.Tab tab = binding.tlPlaza.newTab();
                            tab.setText(gro.name);
                            binding.tlPlaza.addTab(tab);
                        }
                    } else {
                        loadPlazaData();
                    }
                } else {
                    // On a non-success status no tabs are built and no items load; only the server
                    // message is shown.
                    ToastUtils.showLong(baseEntity.msg);
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public boolean validateReponse(okhttp3.Response response, int id) {
                // A 401 clears the saved token, opens login and closes this screen; returning
                // false rejects the response, so onResponse does not parse it.
                if (response.code() == 401) {
                    isExpire = true;
                    startActivity(new Intent(PlazaActivity.this, LoginActivity.class));
                    SPUtils.getInstance().put("TOKEN", "");
                    finish();
                    return false;
                } else {
                    // For example, a header of "Bearer abc" is stored as "abc". Only the exact
                    // prefix "Bearer " with one space is removed, and any other value is stored
                    // unchanged.
                    String accesstoken = response.header("Authorization");//读取accesstoken前缀bearer
                    if (!StringUtils.isEmpty(accesstoken)) {
                        accesstoken = accesstoken.replaceFirst("Bearer ", "");
                        SPUtils.getInstance().put("TOKEN", accesstoken);
                    }
                }
                return super.validateReponse(response, id);
            }
        });
    }

    private void loadPlazaData() {
        // Later pages mark the adapter as loading, so a second scroll-triggered request cannot
        // start while one is in flight; the first page is loaded without that footer state.
        if (hasMore && !plazaItemAdapter.isLoading()) {
            if (mPage > 1) {
                plazaItemAdapter.setLoading();
            }
            RequestUtils.scriptScreenList(mId, mPerPage, mPage, order, new StringCallback() {
                boolean isExpire = false;

                @Override
                public void onResponse(String response, int id) {
                    stopRefresh();
                    LogUtil.getInstance().e(response);
                    Type type = new TypeToken<BaseListEntity<PlazaItemEntity>>() {
                    }.getType();
                    BaseListEntity<PlazaItemEntity> baseEntity = (BaseListEntity<PlazaItemEntity>) CommonHelper.parseJson(response, type);
                    if (baseEntity.status == CommonFinal.REQUEST_SUCCESS) {
                        mTotal = baseEntity.total;
                        List<PlazaItemEntity> datas = baseEntity.data;
                        // Page 1 means a new group or sort order, so the old rows are dropped
                        // instead of having the new ones appended.
                        if (mPage == 1) {
                            plazaItemEntities.clear();
                        }
                        if (datas != null && datas.size() > 0) {
                            plazaItemAdapter.addAllData(datas);
                        }
                        // For example, with 10 per page, mPage 3 and mTotal 25, 30 >= 25, so
                        // loading stops and the no-data footer is shown; with mTotal 35, mPage
                        // becomes 4.
                        if (mPerPage * mPage >= mTotal) {
                            hasMore = false;
                            plazaItemAdapter.setNoData();
                        } else {
                            ++mPage;
                        }
                    } else {
                        // Only later pages get the error footer; a failed first page just shows
                        // the toast.
                        if (mPage > 1) {
                            plazaItemAdapter.setError();
                        }
                        ToastUtils.showLong(baseEntity.msg);
                    }
                }

                @Override
                public void onError(okhttp3.Call call, Exception e, int id) {
                    stopRefresh();
                    // The error footer lets the user tap to retry, and the click handler calls
                    // loadPlazaData again with the same mPage.
                    plazaItemAdapter.setError();
                    e.printStackTrace();
                }

                @Override
                public boolean validateReponse(okhttp3.Response response, int id) {
                    if (response.code() == 401) {
                        isExpire = true;
                        startActivity(new Intent(PlazaActivity.this, LoginActivity.class));
                        SPUtils.getInstance().put("TOKEN", "");
                        finish();
                        return false;
                    } else {
                        String accesstoken = response.header("Authorization");//读取accesstoken前缀bearer
                        if (!StringUtils.isEmpty(accesstoken)) {
                            accesstoken = accesstoken.replaceFirst("Bearer ", "");
                            SPUtils.getInstance().put("TOKEN", accesstoken);
                        }
                    }
                    return super.validateReponse(response, id);
                }
            });
        }
    }

    /**
     * Changes only the sort order; mId is kept, so the current group reloads from page 1.
     */
    private void screen(String order) {
        this.order = order;
        mPage = 1;
        hasMore = true;
        loadPlazaData();
    }

    private void showPopupWindow() {
        if (mSelectSdCardWindow != null) {
            // Offsets place the reused popup 15dp right and 10dp below the sort icon, the same as
            // on first display.
            mSelectSdCardWindow.showAsDropDown(binding.ivScreen, DensityUtil.dip2px(PlazaActivity.this, 15), DensityUtil.dip2px(PlazaActivity.this, 10));
            return;
        }
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_plaza_screen, null);
        mSelectSdCardWindow = new PopupWindow();
        mSelectSdCardWindow.setContentView(contentView);
        // The popup is fixed at 80dp wide and 109dp tall.
        mSelectSdCardWindow.setHeight((int) DensityUtil.dip2px(PlazaActivity.this, 109));
        mSelectSdCardWindow.setWidth((int) DensityUtil.dip2px(PlazaActivity.this, 80));
        mSelectSdCardWindow.setFocusable(true);
        mSelectSdCardWindow.setOutsideTouchable(true);

        TextView tvDefault = contentView.findViewById(R.id.tv_default);
        TextView tvNew = contentView.findViewById(R.id.tv_new);
        TextView tvRec = contentView.findViewById(R.id.tv_rec);
        // Each option restarts paging with its order, then closes the popup.
        tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screen("default");
                mSelectSdCardWindow.dismiss();
            }
        });
        tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screen("new");
                mSelectSdCardWindow.dismiss();
            }
        });
        tvRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screen("rec");
                mSelectSdCardWindow.dismiss();
            }
        });

        mSelectSdCardWindow.showAsDropDown(binding.ivScreen, DensityUtil.dip2px(PlazaActivity.this, 15), DensityUtil.dip2px(PlazaActivity.this, 10));
    }

    /**
     * 唤醒其他app
     */
    private void startApp(String packageName) {
        if (ApkUtils.isAvilible(packageName, this)) {
            Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(packageName);
            startActivity(launchIntentForPackage);
        }
    }

    @Override
    public int setupView() {
        return R.layout.fragment_plaza_screen;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("话术广场");
        binding.actionBar.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.actionBar.tvRight.setVisibility(View.GONE);

        // Must exist before the span lookup and adapter, which both read it.
        plazaItemEntities = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // An empty list shows the empty view, which spans both columns.
                if (plazaItemEntities.size() == 0) {
                    return 2;
                }
                // The no-data footer fills a whole row; data items take one column each. For
                // example, 3 items and a footer lay out as two items, then one item, then the
                // footer on its own row.
                if (plazaItemEntities.get(position).getType() == PlazaItemEntity.TYPE_NO_DATA) {
                    return 2;
                }
                return 1;
            }
        });


        plazaItemAdapter = new PlazaItemAdapter(plazaItemEntities, gridLayoutManager);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_plaza_item, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("还没有话术");
        plazaItemAdapter.setEmptyView(emptyView);
        plazaItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Data items open their detail page. Any other row is a footer, and tapping it
                // retries only when the adapter is in its error state.
                PlazaItemEntity item = plazaItemEntities.get(position);
                if (item.getType() == PlazaItemEntity.TYPE_DATA) {
                    Intent intent = new Intent(PlazaActivity.this, PlazaDetailActivity.class);
                    // The detail page rejects an id of 0 or less.
                    intent.putExtra(PlazaDetailActivity.ID_EXTRA, item.id);
                    startActivity(intent);
                } else {
                    if (plazaItemAdapter.isError()) {
                        loadPlazaData();
                    }
                }
            }
        });
        binding.rvTarget.setAdapter(plazaItemAdapter);
        binding.rvTarget.setLayoutManager(gridLayoutManager);
        binding.rvTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires whenever the scroll state changes; the check below acts only when the
                // state is idle.
                super.onScrollStateChanged(recyclerView, newState);
                //当不滑动时
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                //获取最后一个可见的item position
                int lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                //判断是否滑动到了最后一个item，并且已停止滑动
                if (lastCompletelyVisibleItemPosition == (itemCount - 1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //加载更多
                    loadPlazaData();
                }
            }
        });
        // Spacing is set up for the same 2 columns as the layout manager.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2, ConvertUtils.dp2px(10), true);
        binding.rvTarget.addItemDecoration(gridSpacingItemDecoration);

        // Paging is set before the group request so the first tab's load passes loadPlazaData's
        // hasMore check.
        mPage = 1;
        hasMore = true;
        loadData();

        // The tab listener must be in place before the group response adds tabs, because selecting
        // the first tab is what starts the first item load.
        initClick();


    }

}
