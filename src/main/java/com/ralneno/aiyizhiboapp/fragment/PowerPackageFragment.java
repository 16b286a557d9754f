/*
 * Shows the user's power packages in a list filled from the powerPackage request. initView builds
 * the list, the adapter, an empty-state view and the item click handling, then starts loadData.
 * The adapter is given the same list object that loadData appends to, so a successful response
 * only needs a notifyDataSetChanged to appear. Item buttons either open CustomerServiceActivity or
 * switch the host PowerActivity to tab 0.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.CustomerServiceActivity;
import com.ralneno.aiyizhiboapp.PowerActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.PowerPackageAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.PowerPackageEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentPowerPackageBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PowerPackageFragment extends BaseFragment<FragmentPowerPackageBinding> {

    private PowerPackageAdapter powerPackageAdapter;
    /**
     * Backing list shared with the adapter; it is created in initView and must exist before
     * loadData's callback runs.
     */
    private List<PowerPackageEntity> powerPackageEntities;

    private void loadData() {

        // Results are appended, not swapped in, so calling this again without clearing the list
        // would show every package twice.
        RequestUtils.powerPackage(new JsonCallback<BaseEntity<List<PowerPackageEntity>>>() {

            @Override
            public void onResponse(BaseEntity<List<PowerPackageEntity>> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "powerPackage");
                // On any other status the list is left unchanged and the server message is shown
                // as a toast.
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    powerPackageEntities.addAll(response.data);
                    powerPackageAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    public static PowerPackageFragment newInstance() {
        return new PowerPackageFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_power_package;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {

        powerPackageEntities = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        powerPackageAdapter = new PowerPackageAdapter(powerPackageEntities);

        // Inflated with no parent; the adapter shows it whenever the list is empty, e.g. before
        // the request returns or when it returns no packages.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.app_empty_view, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("还没有套餐信息");
        powerPackageAdapter.setEmptyView(emptyView);

        powerPackageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View v, int position) {
                int viewId = v.getId();

                switch (viewId) {
                    case R.id.img_package_share:
                        Intent intent = new Intent(getActivity(), CustomerServiceActivity.class);
                        startActivity(intent);
                        break;

                    // Assumes the host activity is a PowerActivity; under any other host this cast
                    // throws.
                    case R.id.btn_pay:
                        ((PowerActivity) getActivity()).setTab(0);
                        break;
                }

            }
        });

        // The adapter is attached before loadData starts, so the callback's refresh always works
        // on a bound list.
        binding.rvTarget.setAdapter(powerPackageAdapter);
        binding.rvTarget.setLayoutManager(linearLayoutManager);

        loadData();

    }
}
