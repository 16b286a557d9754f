/*
 * Fetches TTS packages from the server and shows them in a two-column grid. Each card has a buy
 * button leading to RechargeActivity and a count field leading to CustomerServiceActivity.
 * initView creates the list and adapter and then calls loadData once. The request callback appends
 * the parsed packages to that list and redraws. It also checks the HTTP status: on 401 it clears
 * the stored TOKEN and sends the user to LoginActivity. On other statuses it stores any refreshed
 * token from the Authorization header.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.CustomerServiceActivity;
import com.ralneno.aiyizhiboapp.LoginActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.RechargeActivity;
import com.ralneno.aiyizhiboapp.adapter.TtsPackageAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.TtsPackageEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentTtsPackageBinding;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TtsPackageFragment extends BaseFragment<FragmentTtsPackageBinding> {


    /**
     * Backing list shared with the adapter; loadData adds to it in place.
     */
    private List<TtsPackageEntity> ttsPackageEntities;
    private TtsPackageAdapter ttsPackageAdapter;


    /**
     * Rows are appended, not replaced, so the list holds one copy only while this runs once per
     * view, as initView does.
     */
    private void loadData() {
        RequestUtils.ttsPackageLists(new StringCallback() {
            // Per-request flag set when validateReponse sees a 401, so onError can skip its toast
            // for a session that simply expired.
            boolean isExpire = false;
            @Override
            public void onResponse(String response, int id) {
                BaseListEntity<TtsPackageEntity> entity = (BaseListEntity<TtsPackageEntity>) CommonHelper.parseJson(response, new TypeToken<BaseListEntity<TtsPackageEntity>>() {
                }.getType());
                LogUtil.getInstance().e("ttsPackageLists", new Gson().toJson(entity));
                // On success the parsed data goes into the list. Any other status shows the
                // server's msg text instead, and the grid is left as it was.
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    ttsPackageEntities.addAll(entity.data);
                    ttsPackageAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
                // A 401 already sent the user to login, so the generic load-failure toast is only
                // shown for other errors.
                if (!isExpire) {
                    ToastUtils.showLong("套餐信息加载失败");
                }
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                // A 401 leads to LoginActivity, sets the saved TOKEN to an empty string and
                // finishes the parent fragment's activity. This requires the fragment to sit
                // inside a parent fragment. Returning false marks the response as failed, and
                // isExpire then keeps onError quiet.
                if (response.code() == 401) {
                    isExpire = true;
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    SPUtils.getInstance().put("TOKEN", "");
                    getParentFragment().getActivity().finish();
                    return false;
                } else {
                    // Any other response can carry a refreshed token: a header of "Bearer abc" is
                    // stored as "abc" under TOKEN. Without the header, the saved token stays
                    // unchanged.
                    String token = response.header("Authorization");
                    if (!StringUtils.isEmpty(token)) {
                        String newToken = token.replaceFirst("Bearer ", "");
                        SPUtils.getInstance().put("TOKEN", newToken);
                    }
                    // After the token check, the library's default validation decides whether
                    // onResponse runs.
                    return super.validateReponse(response, id);
                }
            }
        });
    }

    public static TtsPackageFragment newInstance() {
        TtsPackageFragment fragment = new TtsPackageFragment();
        return fragment;
    }

    @Override
    public int setupView() {
        return R.layout.fragment_tts_package;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {
        ttsPackageEntities = new ArrayList<>();
        // Two columns, so packages appear in pairs per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

        ttsPackageAdapter = new TtsPackageAdapter(getActivity(), ttsPackageEntities);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_content, null);
        ((TextView) emptyView.findViewById(R.id.tv_msg)).setText("还没有套餐信息");
        ttsPackageAdapter.setEmptyView(emptyView);
        ttsPackageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                int itemId=view.getId();
                // Only the tv_buy and tv_txt_count views react; other child clicks do nothing.
                if(itemId==R.id.tv_buy){
                    intent = new Intent(getActivity(), RechargeActivity.class);
                    startActivity(intent);
                }else if(itemId==R.id.tv_txt_count){
                    intent = new Intent(getActivity(), CustomerServiceActivity.class);
                    startActivity(intent);
                }
            }
        });
        binding.rvTarget.setAdapter(ttsPackageAdapter);
        binding.rvTarget.setLayoutManager(gridLayoutManager);
        loadData();

    }

}
