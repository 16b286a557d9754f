/*
 * Loads this account's devices from the server into a list and removes a device when its row menu
 * button is tapped and the deletion is confirmed. initView builds the adapter over mDatas and
 * calls loadData. A confirmed delete calls deleteDevices, and every delete response, whatever its
 * status, triggers loadData again, so the list is re-read from the server after each deletion.
 * loadData refills mDatas in place and sets the device count at the right of the action bar.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.adapter.DeviceAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.DeviceListEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityDeviceListBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Tab form of DeviceListActivity: the devices of this account, each deleted after a confirm dialog.
 */
public class DeviceListFragment extends BaseFragment<ActivityDeviceListBinding> {

    /**
     * DeviceAdapter is built over this same list, so it is only ever cleared and refilled, never
     * reassigned.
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
        binding.actionBar.ivLeft.setVisibility(View.GONE);

        mDatas = new ArrayList<>();
        mAdapter = new DeviceAdapter(mDatas);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the menu button inside a row starts a delete. The position indexes straight
                // into mDatas, which the adapter shares.
                if (view.getId() == R.id.btn_device_menu) {
                    deleteDevicesDialog(mDatas.get(position).id);
                }
            }
        });

        loadData();
    }

    /**
     * The id is captured by the dialog callback, so deleteDevices gets the device chosen when the
     * dialog was opened.
     */
    public void deleteDevicesDialog(int id) {
        openAlertDialog("确认删除该设备吗？", new BaseActivity.OnClickListener<View>() {
            @Override
            public boolean onClick(View view) {
                deleteDevices(id);
                return true;
            }
        });
    }

    /**
     * A network error only shows a toast. A response shows the server message and reloads the
     * list, even when the server refused the deletion.
     */
    private void deleteDevices(int id) {
        RequestUtils.deleteDevices(id, new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showLong(e.getMessage());
            }

            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "deleteDevices");
                ToastUtils.showLong(response.msg);
                loadData();
            }
        });
    }

    private void loadData() {
        // The progress dialog is dismissed on both the error and the response path below.
        showDialog();

        RequestUtils.devices(new JsonCallback<BaseEntity<List<DeviceListEntity>>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.showLong(e.getMessage());
                dismissDialog();
            }

            @Override
            public void onResponse(BaseEntity<List<DeviceListEntity>> response, int id) {
                dismissDialog();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "devices");
                // A non-success status only shows a toast and leaves the rows already on screen
                // untouched.
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    List<DeviceListEntity> data = response.data;
                    // The list is cleared before the empty check, so an empty or null result
                    // empties the screen.
                    mDatas.clear();
                    if (data != null && !data.isEmpty()) {
                        mDatas.addAll(data);
                        binding.actionBar.tvRight.setVisibility(View.VISIBLE);
                        // When max_maintenance is "-1", the count is passed with the "/不限" suffix
                        // to UiHelper.setPrefixedText. Otherwise the count and the limit are
                        // joined: 3 devices with a limit of "5" give "3/5".
                        if ("-1".equals(response.max_maintenance)) {
                            UiHelper.setPrefixedText(binding.actionBar.tvRight, data.size(), "/不限");
                        } else {
                            binding.actionBar.tvRight.setText(data.size() + "/" + response.max_maintenance);
                        }
                    } else {
                        binding.actionBar.tvRight.setVisibility(View.GONE);
                    }
                    // Runs after both branches, so an emptied list is redrawn too.
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }
        });
    }
}
