/*
 * Binds each device's name, code and creation time to a row of the device list, and exposes the
 * row's menu button to the host screen as a child click.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.DeviceListEntity;

import java.util.List;

/**
 * RecyclerView设备列表的适配器
 */

public class DeviceAdapter extends BaseQuickAdapter<DeviceListEntity, BaseViewHolder> {

    public DeviceAdapter(List<DeviceListEntity> data) {
        super(R.layout.item_device_list, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, DeviceListEntity item) {
        // Values come straight from DeviceListEntity's public fields; taps on btn_device_menu
        // reach whatever item-child click listener the host set on this adapter.
        helper.setText(R.id.tv_device_name, item.name)
                .setText(R.id.tv_device_id, item.code)
                .setText(R.id.tv_device_time, item.created_at)
                .addOnClickListener(R.id.btn_device_menu);

    }
}
