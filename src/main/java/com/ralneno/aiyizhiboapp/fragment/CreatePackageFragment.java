/*
 * Shows the AI package list in a two-column grid inside a parent fragment. initView creates the
 * list and adapter, routes the customer-service and recharge buttons on each item to their
 * screens, and then calls loadData. loadData fetches the packages over HTTP and appends them to
 * the list that was handed to the adapter. A 401 response clears the stored token, opens login and
 * finishes the parent's activity. Any other response saves a refreshed Authorization token if one
 * is sent. A failed load swaps the empty view for a tap-to-retry view that calls loadData again.
 */
package com.ralneno.aiyizhiboapp.fragment;

import okhttp3.Call;
import okhttp3.Response;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.CustomerServiceActivity;
import com.ralneno.aiyizhiboapp.LoginActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.RechargeActivity;
import com.ralneno.aiyizhiboapp.adapter.AiPackageAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.TtsPackageEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentCreatePackageBinding;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

public class CreatePackageFragment extends BaseFragment<FragmentCreatePackageBinding> {

    /**
     * Created in initView and passed to the adapter there; loadData appends to it and then calls
     * notifyDataSetChanged so the grid redraws.
     */
    private List<TtsPackageEntity> ttsPackageEntities;
    private AiPackageAdapter packageAdapter;

    private void loadData() {
        RequestUtils.getChatAiPackage(new StringCallback() {
            // Set by validateReponse on a 401 before the library reports the rejected response to
            // onError, so a session expiry shows no failure toast or retry view.
            boolean isExpire = false;

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // getContext is null once the fragment is detached, and inflating the empty view
                // would then fail, so the error is only printed.
                if (isExpire || getContext() == null) {
                    return;
                }
                ToastUtils.showLong("加载失败");
                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
                TextView mTextView = emptyView.findViewById(R.id.text);
                mTextView.setText("加载失败，点击重试");
                // Tapping the retry view starts the same request again, so several failures in a
                // row each install a fresh retry view.
                emptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
                // The adapter shows this view only while the list is empty, which is always the
                // case here because onResponse is the only place items are added.
                packageAdapter.setEmptyView(emptyView);
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                if (response.code() == 401) {
                    isExpire = true;
                    // Order matters: login is started from this fragment's context before the
                    // token is cleared and the host activity finished. getParentFragment assumes
                    // this fragment is nested in another fragment.
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    SPUtils.getInstance().put("TOKEN", "");
                    getParentFragment().getActivity().finish();
                    return false;
                } else {
                    // The server may send a renewed token on any accepted response. For example,
                    // "Bearer abc123" becomes "abc123" before it is stored under TOKEN, and only
                    // the first "Bearer " is stripped.
                    String authorization = response.header("Authorization");
                    if (!StringUtils.isEmpty(authorization)) {
                        String token = authorization.replaceFirst("Bearer ", "");
                        SPUtils.getInstance().put("TOKEN", token);
                    }
                    // Status codes other than 401 fall through to the library's default check,
                    // which decides whether onResponse or onError runs.
                    return super.validateReponse(response, id);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.getInstance().e("getChatAiPackage", response);
                // The TypeToken keeps the generic element type, so the list inside data is parsed
                // as TtsPackageEntity items.
                BaseListEntity<TtsPackageEntity> baseListEntity = (BaseListEntity<TtsPackageEntity>) CommonHelper.parseJson(response, new TypeToken<BaseListEntity<TtsPackageEntity>>() {
                }.getType());
                if (baseListEntity.status == CommonFinal.REQUEST_SUCCESS) {
                    // addAll appends to whatever the list already holds.
                    ttsPackageEntities.addAll(baseListEntity.data);
                    // With no packages, the two-column grid is replaced by a linear layout while
                    // the empty view is shown.
                    if (ttsPackageEntities.size() == 0) {
                        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
                        TextView mTextView = emptyView.findViewById(R.id.text);
                        mTextView.setText("还没有套餐信息");
                        packageAdapter.setEmptyView(emptyView);
                        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                    packageAdapter.notifyDataSetChanged();
                } else {
                    // When the status is not success, only the server's msg is shown and the list
                    // stays unchanged.
                    ToastUtils.showLong(baseListEntity.msg);
                }
            }
        });
    }

    public static TtsPackageFragment newInstance() {
        return new TtsPackageFragment();
    }

    /**
     * Supplies no default creation extras for view models that use this fragment as their owner.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {
        ttsPackageEntities = new ArrayList<>();
        // Two columns, so each row holds two packages.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        packageAdapter = new AiPackageAdapter(getActivity(), ttsPackageEntities);
        //空列表
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        TextView mTextView = emptyView.findViewById(R.id.text);
        mTextView.setText("还没有套餐信息");
        packageAdapter.setEmptyView(emptyView);
        // Clicks are dispatched by child view id, and the item position is not used: either button
        // opens the same screen whichever package it belongs to.
        packageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.iv_customer) {//在线客服
                    Intent mIntent = new Intent(getActivity(), CustomerServiceActivity.class);
                    startActivity(mIntent);
                } else if (viewId == R.id.iv_recharge) {//套餐购买
                    Intent mIntent = new Intent(getActivity(), RechargeActivity.class);
                    startActivity(mIntent);
                }
            }
        });
        // loadData is called last, after the adapter and layout manager are attached, so results
        // and the empty view have a list to appear in.
        binding.rvTarget.setAdapter(packageAdapter);
        binding.rvTarget.setLayoutManager(gridLayoutManager);
        loadData();
    }

    @Override
    public int setupView() {
        // Layout resource that holds the rvTarget list, presumably inflated by the base class.
        return R.layout.fragment_create_package;
    }

}
