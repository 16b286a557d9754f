/*
 * Fetches script groups from the server and builds one tab per group, each backed by a
 * PlazaListFragment for that group's id, bound to the view pager. Response validation handles an
 * expired session (HTTP 401) by clearing the token, opening login and closing the host activity.
 * Any other response refreshes the stored token from the Authorization header. Other failures
 * offer tap-to-retry on the whole page.
 */
package com.ralneno.aiyizhiboapp.fragment;

import okhttp3.Call;
import okhttp3.Response;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.LoginActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.PlazaGroupEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentPlazaBinding;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

public class PlazaFragment extends BaseFragment<FragmentPlazaBinding> {
    private static final String TAG = "PlazaFragment";

    /**
     * Parallel lists built in the same loop, so title i always labels fragment i.
     */
    private List<String> mTitles;
    private ArrayList<Fragment> mFragments;

    public static PlazaFragment newInstance() {
        return new PlazaFragment();
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("话术广场");
        binding.actionBar.ivLeft.setVisibility(View.GONE);
        binding.actionBar.tvRight.setVisibility(View.GONE);
        loadData();
    }

    private void loadData() {
        RequestUtils.scriptGroup(new StringCallback() {
            // Set only in validateReponse, so onError can tell a 401 rejection apart from other
            // failures.
            boolean isExpire = false;

            @Override
            public boolean validateReponse(Response response, int id) {
                // A 401 redirects to login before the token is cleared and the host closed;
                // returning false keeps onResponse from running.
                if (response.code() == 401) {
                    isExpire = true;
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    SPUtils.getInstance().put("TOKEN", "");
                    getActivity().finish();
                    return false;
                } else {
                    String str = response.header("Authorization");
                    if (!StringUtils.isEmpty(str)) {
                        // "Bearer abc" is stored as "abc"; a header without that prefix is stored
                        // unchanged.
                        String token = str.replaceFirst("Bearer ", "");
                        SPUtils.getInstance().put("TOKEN", token);
                    }
                }
                return super.validateReponse(response, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // parseJson returns an untyped object, so the cast relies on the TypeToken
                // describing the same generic type.
                BaseListEntity<PlazaGroupEntity> entity = (BaseListEntity<PlazaGroupEntity>) CommonHelper.parseJson(response, new TypeToken<BaseListEntity<PlazaGroupEntity>>() {
                }.getType());
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    List<PlazaGroupEntity> data = entity.data;
                    // A null or empty group list leaves the tabs unbuilt and shows no message.
                    if (data != null && data.size() > 0) {
                        mTitles = new ArrayList<>();
                        mFragments = new ArrayList<>();
                        for (PlazaGroupEntity pgEntity : data) {
                            mTitles.add(pgEntity.name);
                            mFragments.add(PlazaListFragment.newInstance(pgEntity.id));
                        }
                        String[] tab = mTitles.toArray(new String[]{});
                        binding.tlPlaza.setViewPager(binding.vpPlaza, tab, getActivity(), mFragments);
                    }
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // After a 401 the host is already finishing, so no retry is offered.
                if (isExpire) {
                    return;
                }
                ToastUtils.showLong("加载失败，点击页面重试");
                // The listener removes itself before reloading, so extra taps cannot start
                // overlapping requests; a new failure installs it again.
                binding.getRoot().setOnClickListener(v -> {
                    v.setOnClickListener(null);
                    loadData();
                });
            }
        });
    }

    @Override
    public int setupView() {
        return R.layout.fragment_plaza;
    }

}
