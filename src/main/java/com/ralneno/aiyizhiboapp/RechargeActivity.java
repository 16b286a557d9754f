/*
 * Redeems a point-card code and shows a paged history of past recharges. loadRechargeHistory asks
 * for page mPage of size mPerPage, adds the rows to the adapter and advances mPage until the pages
 * fetched cover the server's total; reaching the bottom of the list with scrolling stopped
 * requests the next page. A successful redemption resets paging to page 1, posts a
 * PointCardRecharge event on EventBus and reloads. Both requests treat HTTP 401 by clearing the
 * stored TOKEN and opening login, and they save any refreshed token from the Authorization header.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.adapter.PointCardHistoryAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.PointCardHistoryEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityRechargeBinding;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 充值
 */

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> {
    /**
     * The adapter is built over this list, and it is cleared when page 1 arrives so that a reload
     * replaces the rows rather than adding to them.
     */
    private List<PointCardHistoryEntity> historyList = new ArrayList<>();
    private PointCardHistoryAdapter historyAdapter;
    /**
     * Paging state: mPage is the next page to request, starting at 1, and mTotal is the server's
     * total count from the latest successful response.
     */
    private int mPerPage = 10;
    private int mPage = 1;
    private int mTotal;

    /**
     * Becomes false once the last page has arrived; only a successful recharge sets it back to
     * true.
     */
    private boolean hasMore = true;

    private void loadRechargeHistory() {
        // No request is made when every page is already loaded or the adapter is already loading,
        // which keeps scroll events from starting overlapping requests. The adapter's loading
        // footer is used only for pages after the first.
        if (hasMore && !historyAdapter.isLoading()) {
            if (mPage > 1) {
                historyAdapter.setLoading();
            }
            showDialog();
            RequestUtils.pointCardHistory(mPerPage, mPage, new StringCallback() {
                // Set in validateReponse on a 401 and read in onError, so an expired session shows
                // the login message instead of the exception text.
                boolean isExpire = false;
                @Override
                public void onResponse(String response, int id) {
                    dismissDialog();
                    LogUtil.getInstance().e("getTokenPower",response);
                    // A TypeToken is used so the generic BaseListEntity is parsed with
                    // PointCardHistoryEntity items.
                    BaseListEntity<PointCardHistoryEntity> entities = (BaseListEntity<PointCardHistoryEntity>) CommonHelper.parseJson(response, new TypeToken<BaseListEntity<PointCardHistoryEntity>>() {}.getType());
                    if (entities.status == CommonFinal.REQUEST_SUCCESS) {
                        mTotal = entities.total;
                        List<PointCardHistoryEntity> list = entities.data;
                        if (list != null && list.size() > 0) {
                            if (mPage == 1) {
                                historyList.clear();
                            }
                            historyAdapter.addAllData(entities.data);
                        }
                        // With mPerPage 10 and mTotal 25: page 1 gives 10 < 25, so mPage becomes
                        // 2; page 2 gives 20 < 25, so mPage becomes 3; page 3 gives 30 >= 25, so
                        // hasMore turns false and the no-data footer shows.
                        if (mPerPage * mPage >= mTotal) {
                            hasMore = false;
                            historyAdapter.setNoData();
                        } else {
                            mPage++;
                        }
                    } else {
                        // The error footer is shown only for pages after the first; every failure
                        // shows the server's msg in a toast.
                        if (mPage > 1) {
                            historyAdapter.setError();
                        }
                        ToastUtils.showLong(entities.msg);
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    dismissDialog();
                    if (mPage > 1) {
                        historyAdapter.setError();
                    }
                    ToastUtils.showLong(isExpire ? "登录已失效，请重新登录" : "" + e.getMessage());
                }

                @Override
                public boolean validateReponse(Response response, int id) {
                    // On 401 the stored token is cleared, the login screen opens and this screen
                    // finishes; returning false rejects the response.
                    if (response.code() == 401) {
                        isExpire = true;
                        startActivity(new Intent(RechargeActivity.this, LoginActivity.class));
                        SPUtils.getInstance().put("TOKEN", "");
                        finish();
                        return false;
                    }
                    // The server may send a fresh token in the Authorization header. The first
                    // "Bearer " prefix is stripped and the rest is saved as TOKEN.
                    String token = response.header("Authorization");
                    if (!StringUtils.isEmpty(token)) {
                        token = token.replaceFirst("Bearer ", "");
                        SPUtils.getInstance().put("TOKEN", token);
                    }
                    return super.validateReponse(response, id);
                }
            });
        }
    }

    /**
     * The trimmed code from the input field is used, and an empty code returns without any request
     * or message.
     */
    private void pointCardRecharge() {
        String code = UiHelper.getTrimmedText(binding.etActiveCode);
        if (TextUtils.isEmpty(code)) return;
        showDialog("验证中...");
        RequestUtils.pointCardRecharge(code, new StringCallback() {
            boolean isExpire = false;

            @Override
            public void onResponse(String response, int id) {
                dismissDialog();
                BaseEntity entity = new Gson().fromJson(response, BaseEntity.class);
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    binding.etActiveCode.setText("");
                    // Paging is reset so that the reload starts at page 1 and replaces the history
                    // list. The event lets subscribers elsewhere react to the recharge.
                    hasMore = true;
                    mPage = 1;
                    EventBus.getDefault().post(new MessageEventBean(MessageEventType.PointCardRecharge));
                    loadRechargeHistory();
                }
                // The server's msg is shown as a toast whether the recharge succeeded or failed.
                ToastUtils.showLong(entity.msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtils.showLong(isExpire ? "登录已失效，请重新登录" : "卡密验证失败，" + e.getMessage());
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                if (response.code() == 401) {
                    isExpire = true;
                    startActivity(new Intent(RechargeActivity.this, LoginActivity.class));
                    SPUtils.getInstance().put("TOKEN", "");
                    finish();
                    return false;
                }
                String token = response.header("Authorization");
                if (!StringUtils.isEmpty(token)) {
                    token = token.replaceFirst("Bearer ", "");
                    SPUtils.getInstance().put("TOKEN", token);
                }
                return super.validateReponse(response, id);
            }
        });
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("点卡充值");
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.actionBar.tvRight.setVisibility(View.GONE);
        historyAdapter = new PointCardHistoryAdapter(historyList);
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHistory.setAdapter(historyAdapter);
        binding.rvHistory.setNestedScrollingEnabled(false);
        // When scrolling stops with the last adapter item visible, the next page is requested;
        // loadRechargeHistory's own guards drop the call when no pages remain or a load is already
        // running.
        binding.rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //当前RecyclerView显示的最后一个的item的位置
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                //当前RecyclerView的所有子项个数
                int itemCount = layoutManager.getItemCount();
                //RecyclerView已滑到底部
                if (lastPosition == (itemCount - 1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    /*
                     * 加载更多的业务逻辑
                     */
                    loadRechargeHistory();
                }
            }
        });
        loadRechargeHistory();
    }

    @Override
    public int setupView() {
        return R.layout.activity_recharge;
    }

    /**
     * iv_left closes the screen and view_recharge_1 submits the entered card code.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.view_recharge_1:
                pointCardRecharge();
                break;
        }
    }
}
