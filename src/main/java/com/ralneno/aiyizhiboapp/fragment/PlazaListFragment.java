/*
 * Shows one group's items as a two-column grid and pages through them from the server ten at a
 * time. initView builds the grid, adapter and scroll listener, sets up the first page and starts
 * loadData. Later pages load when scrolling stops with the last row visible, or when the error
 * footer is tapped. Each answer adds items to the shared list through the adapter and then either
 * moves mPage on or turns hasMore off once mPage times mPerPage reaches the reported total. A 401
 * answer sends the user to login.
 */
package com.ralneno.aiyizhiboapp.fragment;

import okhttp3.Call;
import okhttp3.Response;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.LoginActivity;
import com.ralneno.aiyizhiboapp.PlazaDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.PlazaItemAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.PlazaItemEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentRefreshListBinding;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.GridSpacingItemDecoration;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PlazaListFragment extends BaseFragment<FragmentRefreshListBinding> {
    /**
     * Group id sent with each list request, read from the arguments in initView; getInt gives 0 if
     * the key is absent.
     */
    private int mId;

    /**
     * Used when the system recreates the fragment; the id then comes back through the saved
     * arguments.
     */
    public PlazaListFragment() {
    }

    /** The group id goes into the arguments, so a fragment the system recreates keeps it. */
    public PlazaListFragment(int id) {
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        setArguments(arguments);
    }

    /**
     * Backing list shared with the adapter. Clearing it here and adding through the adapter both
     * change the grid, and the span lookup and click listener index into it by adapter position.
     */
    private List<PlazaItemEntity> plazaItemEntities;
    private PlazaItemAdapter plazaItemAdapter;
    /**
     * mPage is the next page to request, starting at 1. Once the last page arrives, hasMore turns
     * false and loadData sends nothing more.
     */
    private int mPerPage = 10;
    private int mPage;
    private int mTotal;
    private boolean hasMore;

    /**
     * Requests page mPage of group mId. Nothing is sent once hasMore is false or while the adapter
     * shows a loading footer. Only pages after the first set that footer, so a first-page request
     * is never held back by it.
     */
    private void loadData() {
        if (hasMore && !plazaItemAdapter.isLoading()) {
            if (mPage > 1) {
                plazaItemAdapter.setLoading();
            }
            RequestUtils.scriptList(mId, mPerPage, mPage, new StringCallback() {

                boolean isExpire = false;

                @Override
                public boolean validateReponse(Response response, int id) {
                    // An expired session opens login, clears the stored token and finishes the
                    // hosting activity. Returning false keeps onResponse from running.
                    if (response.code() == 401) {
                        isExpire = true;
                        startActivity(new Intent(getContext(), LoginActivity.class));
                        SPUtils.getInstance().put("TOKEN", "");
                        getActivity().finish();
                        return false;
                    } else {
                        String authorization = response.header("Authorization");
                        if (!StringUtils.isEmpty(authorization)) {
                            // A renewed token may come back in this header; for a value "Bearer
                            // abc" the stored token becomes "abc".
                            authorization = authorization.replaceFirst("Bearer ", "");
                            SPUtils.getInstance().put("TOKEN", authorization);
                        }
                    }

                    // For any status other than 401, the base check decides whether the answer
                    // goes on to onResponse.
                    return super.validateReponse(response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    stopRefresh();
                    plazaItemAdapter.setError();
                    e.printStackTrace();
                }

                @Override
                public void onResponse(String response, int id) {
                    stopRefresh();
                    // The TypeToken keeps the generic element type, so the parsed data list holds
                    // PlazaItemEntity objects.
                    Type type = new TypeToken<BaseListEntity<PlazaItemEntity>>() {
                    }.getType();
                    BaseListEntity baseListEntity = (BaseListEntity) CommonHelper.parseJson(response, type);
                    if (baseListEntity.status == CommonFinal.REQUEST_SUCCESS) {
                        mTotal = baseListEntity.total;
                        List<PlazaItemEntity> data = baseListEntity.data;
                        // On the first page, old items are cleared only when new ones arrived, so
                        // an empty first page leaves the earlier items in place.
                        if (data != null && data.size() > 0) {
                            if (mPage == 1) {
                                plazaItemEntities.clear();
                            }
                            plazaItemAdapter.addAllData(data);
                        }
                        // With mTotal 25: page 1 gives 10 < 25, so mPage becomes 2. Page 2 gives
                        // 20 < 25, so it becomes 3. Page 3 gives 30 >= 25, so paging stops and the
                        // adapter shows its no-more footer. A total of 0 stops after the first
                        // page.
                        if (mPage * mPerPage >= mTotal) {
                            hasMore = false;
                            plazaItemAdapter.setNoData();
                        } else {
                            mPage++;
                        }
                    } else {
                        // A failed later page shows the error footer, which the click listener
                        // turns into a retry; a failed first page only shows the server's message.
                        if (mPage > 1) {
                            plazaItemAdapter.setError();
                        }
                        ToastUtils.showLong(baseListEntity.msg);
                    }

                }
            });
        }
    }

    @Override
    public int setupView() {
        return R.layout.fragment_refresh_list;
    }

    public void stopRefresh() {

    }

    @Override
    public void initView() {
        mId = requireArguments().getInt("id");
        plazaItemEntities = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // In the two columns, an item of the no-data type spans both so it sits as a full-width
        // footer, and so does every position while the list is empty; ordinary items take one
        // column.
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
        // Tapping a data item opens its detail screen by id; tapping the footer while it shows an
        // error requests the same page again.
        plazaItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                PlazaItemEntity plazaItemEntity = plazaItemEntities.get(position);
                if (plazaItemEntity.getType() == PlazaItemEntity.TYPE_DATA) {
                    Intent intent = new Intent(getContext(), PlazaDetailActivity.class);
                    intent.putExtra(PlazaDetailActivity.ID_EXTRA, plazaItemEntity.id);
                    startActivity(intent);
                } else if (plazaItemAdapter.isError()) {
                    loadData();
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

                // Loads the next page when scrolling stops (state 0 is idle) with the last adapter
                // position visible. loadData's own guards stop repeats while a page is loading or
                // once none remain.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                    if (newState == 0) {
                        loadData();
                    }
                }
            }
        });
        // 10dp of spacing around the two columns, converted to pixels for the current screen.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2,
                ConvertUtils.dp2px(10), true);
        binding.rvTarget.addItemDecoration(gridSpacingItemDecoration);
        // hasMore starts false, so it must be set before the first loadData call or no request
        // would go out.
        mPage = 1;
        hasMore = true;
        loadData();
    }

    public static PlazaListFragment newInstance(int id) {
        return new PlazaListFragment(id);
    }

    /**
     * Supplies empty creation extras in place of the ones the fragment would otherwise provide, so
     * view model factories receive none of them.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


}
