/*
 * Binds power records as rows of update time, card key prefixed with 卡密 (card key), and change in
 * points.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.PowerRecordEntity;

import java.util.List;

public class PowerRecordAdapter extends BaseQuickAdapter<PowerRecordEntity, BaseViewHolder> {


    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, PowerRecordEntity item) {

        // The change is concatenated with an empty string so setText receives its text form;
        // positive values get no plus sign.
        helper.setText(R.id.tv_data, item.getUpdatedAt())
                .setText(R.id.tv_card_key, "卡密："+item.getToken())
                .setText(R.id.tv_power, item.getChangePower()+"");


    }

    public PowerRecordAdapter(List<PowerRecordEntity> data) {
        super(R.layout.item_power_record, data);
    }
}
