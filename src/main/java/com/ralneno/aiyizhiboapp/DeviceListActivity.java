/*
 * Shows the account's devices from a server request in a vertical RecyclerView and lets the user
 * delete one. initView wires the list and starts loadData. A tap on an item's menu button opens a
 * confirmation dialog, whose confirm calls deleteDevices, and the delete response triggers
 * loadData again. mDatas is shared with the adapter and is refilled in place on each load, and the
 * title bar's right text shows the device count against the server's limit.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.DeviceAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.DeviceListEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityDeviceListBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceListActivity extends BaseActivity<ActivityDeviceListBinding> {

    /**
     * Refilled in place by loadData with clear and addAll and never reassigned, so the adapter and
     * the click handler's position lookup read the same contents.
     */
    private List<DeviceListEntity> mDatas;
    private DeviceAdapter mAdapter;

    @Override
    public int setupView() {
        return R.layout.activity_device_list;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.maintenance_list_title));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 5));

        mDatas = new ArrayList<>();
        mAdapter = new DeviceAdapter(mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvTarget.setLayoutManager(layoutManager);
        binding.rvTarget.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the menu button reacts; position indexes mDatas, so the id taken is that of
                // the row as last loaded.
                if (view.getId() == R.id.btn_device_menu) {
                    deleteDevicesDialog(mDatas.get(position).id);
                }
            }
        });

        loadData();
    }

    /**
     * Finishes the screen only when given the back icon view; any other view is ignored.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }

    public void deleteDevicesDialog(int id) {
        openAlertDialog("确认删除该设备吗？", new OnClickListener<View>() {
            @Override
            public boolean onClick(View view) {
                deleteDevices(id);
                return true;
            }
        });
    }

    private void deleteDevices(int id) {
        RequestUtils.deleteDevices(id, new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                ToastUtils.showLong(e.getMessage());
            }

            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                // The list is reloaded whatever the status and the server's msg is shown as is, so
                // a failed delete still refreshes the screen.
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "deleteDevices");
                ToastUtils.showLong(response.msg);
                loadData();
            }
        });
    }

    private void loadData() {
        // The progress dialog is dismissed in both the error and the response callback, so the
        // request that opened it always closes it.
        showDialog();

        RequestUtils.devices(new JsonCallback<BaseEntity<List<DeviceListEntity>>>() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.showLong(e.getMessage());
                dismissDialog();
            }

            @Override
            public void onResponse(BaseEntity<List<DeviceListEntity>> response, int id) {
                dismissDialog();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "devices");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    List<DeviceListEntity> data = response.data;
                    // The list is cleared before the null check, so a success with null or empty
                    // data empties the screen and hides the counter.
                    mDatas.clear();
                    if (data != null && !data.isEmpty()) {
                        mDatas.addAll(data);
                        binding.actionBar.tvRight.setVisibility(View.VISIBLE);
                        // A max_maintenance of "-1" means no limit: with 3 devices the counter
                        // gets the count 3 and the "/不限" suffix; otherwise it reads like "3/5"
                        // when the limit is 5.
                        if ("-1".equals(response.max_maintenance)) {
                            UiHelper.setPrefixedText(binding.actionBar.tvRight, data.size(), "/不限");
                        } else {
                            binding.actionBar.tvRight.setText(data.size() + "/" + response.max_maintenance);
                        }
                    } else {
                        binding.actionBar.tvRight.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // On a non-success status the rows already shown stay untouched and only the
                    // message appears.
                    ToastUtils.showLong(response.msg);
                }
            }
        });
    }
}
