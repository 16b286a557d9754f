package com.ralneno.aiyizhiboapp.customfragment;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.ActiveActivity;
import com.ralneno.aiyizhiboapp.CommonHelper;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralneno.aiyizhiboapp.adapter.TokenHistoryAdapter;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.TokenHistoryEntity;
import com.ralneno.aiyizhiboapp.beans.TokenPowerEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityRechargeRecordBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RechargeRecordFragment extends BaseFragment<ActivityRechargeRecordBinding> {
    private List<TokenHistoryEntity> historyList;
    private TokenHistoryAdapter historyAdapter;
    private TokenPowerEntity tokenPowerEntity;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public int setupView() {
        return R.layout.activity_recharge_record;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.token_and_power_records));
        binding.actionBar.ivLeft.setVisibility(View.GONE);
        binding.tvToRecharge.setOnClickListener(new FragmentClickForwarder(this, 3));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        this.historyList = new ArrayList<>();
        this.historyAdapter = new TokenHistoryAdapter(historyList);
        // Lets the enclosing layout handle scrolling, so the list does not scroll on its own
        // inside it.
        binding.rvRechargeRecord.setNestedScrollingEnabled(false);
        binding.rvRechargeRecord.setLayoutManager(layoutManager);
        binding.rvRechargeRecord.setAdapter(historyAdapter);
        // Refresh the service periods after returning from activation with success
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MusicEventForwarder(this, 0));
        loadData();
    }

    static void onActivityResultReceived(RechargeRecordFragment fragment, ActivityResult result) {
        // Only a RESULT_OK return re-runs loadData. A cancelled activation leaves the
        // screen as it was.
        if (result.getResultCode() == Activity.RESULT_OK)
            fragment.loadData();
    }

    private void loadData() {
        // With no user info, the service panel keeps its layout defaults, but the token history is
        // still requested.
        if (AppApplication.userInfo != null) {
            // Each stop-at value is read only when its live status is true, and then must hold at
            // least 10 characters, since substring(0, 10) throws on shorter text. An inactive
            // service shows the 待激活 placeholder instead.
            binding.tvDouyinTime.setText(!AppApplication.userInfo.getDouyinLiveStatus() ? "待激活" : AppApplication.userInfo.getDouyinStopAt().substring(0, 10));
            // Remaining days are shown as the raw number followed by 天, for example 30 becomes
            // "30天".
            binding.tvDouyinRemainDays.setText(AppApplication.userInfo.getDouyinServiceDay() + "天");
            binding.tvShipinhaoTime.setText(!AppApplication.userInfo.getShipinhaoLiveStatus() ? "待激活" : AppApplication.userInfo.getShipinhaoStopAt().substring(0, 10));
            binding.tvShipinhaoRemainDays.setText(AppApplication.userInfo.getShipinhaoServiceDay() + "天");
            binding.tvMeituanTime.setText(!AppApplication.userInfo.getMeituanLiveStatus() ? "待激活" : AppApplication.userInfo.getMeituanStopAt().substring(0, 10));
            binding.tvMeituanRemainDays.setText(AppApplication.userInfo.getMeituanServiceDay() + "天");
            binding.tvKuaishouTime.setText(!AppApplication.userInfo.getKuaishouLiveStatus() ? "待激活" : AppApplication.userInfo.getKuaishouStopAt().substring(0, 10));
            binding.tvKuaishouRemainDays.setText(AppApplication.userInfo.getKuaishouServiceDay() + "天");
            binding.tvPinduoduoTime.setText(!AppApplication.userInfo.getPinduoduoLiveStatus() ? "待激活" : AppApplication.userInfo.getPinduoduoStopAt().substring(0, 10));
            binding.tvPinduoduoRemainDays.setText(AppApplication.userInfo.getPinduoduoServiceDay() + "天");
            binding.tvTaobaoTime.setText(!AppApplication.userInfo.getTaobaoLiveStatus() ? "待激活" : AppApplication.userInfo.getTaobaoStopAt().substring(0, 10));
            binding.tvTaobaoRemainDays.setText(AppApplication.userInfo.getTaobaoServiceDay() + "天");
            binding.tvZhifubaoTime.setText(!AppApplication.userInfo.getZhifubaoLiveStatus() ? "待激活" : AppApplication.userInfo.getZhifubaoStopAt().substring(0, 10));
            binding.tvZhifubaoRemainDays.setText(AppApplication.userInfo.getZhifubaoServiceDay() + "天");
            binding.tv1688Time.setText(!AppApplication.userInfo.getAl1688LiveStatus() ? "待激活" : AppApplication.userInfo.getAl1688StopAt().substring(0, 10));
            binding.tv1688RemainDays.setText(AppApplication.userInfo.getAl1688ServiceDay() + "天");
            binding.tvJingdongTime.setText(!AppApplication.userInfo.getJingdongLiveStatus() ? "待激活" : AppApplication.userInfo.getJingdongStopAt().substring(0, 10));
            binding.tvJingdongRemainDays.setText(AppApplication.userInfo.getJingdongServiceDay() + "天");
            binding.tvXiaohongshuTime.setText(!AppApplication.userInfo.getXiaohongshuLiveStatus() ? "待激活" : AppApplication.userInfo.getXiaohongshuStopAt().substring(0, 10));
            binding.tvXiaohongshuRemainDays.setText(AppApplication.userInfo.getXiaohongshuServiceDay() + "天");
            binding.tvTiktokTime.setText(!AppApplication.userInfo.getTiktokLiveStatus() ? "待激活" : AppApplication.userInfo.getTiktokStopAt().substring(0, 10));
            binding.tvTiktokRemainDays.setText(AppApplication.userInfo.getTiktokServiceDay() + "天");
        }
        RequestUtils.getTokenHistory(new JsonCallback<BaseEntity<List<TokenHistoryEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TokenHistoryEntity>> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "getTokenHistory");
                // Only status 1 counts as success. Any other status leaves the list unchanged and
                // shows nothing to the user.
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // Entries are appended to the list the adapter was built over, and then the
                    // adapter is notified.
                    historyList.addAll(response.data);
                    historyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The base handling runs before the message is logged under the same tag as the
                // response log.
                super.onError(call, e, id);
                LogUtil.getInstance().e("getTokenHistory", e.getMessage());
            }
        });
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            getActivity().finish();
        } else if (id == R.id.tv_to_recharge) {
            // Goes through the launcher, not startActivity, so a successful activation triggers
            // the refresh above.
            launcher.launch(new Intent(getActivity(), ActiveActivity.class));
        }
    }
}
