/*
 * Binds power-point history records, showing the operation time, the record type's label, the
 * deducting user's phone number and the change in points. The sign of the type's key picks the
 * styling and wording: zero or above is shown as a top-up, below zero as a consumption.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.PowerRecordEntity;

import java.util.List;

public class PowerHistoryAdapter extends BaseQuickAdapter<PowerRecordEntity, BaseViewHolder> {


    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, PowerRecordEntity item) {
        // 操作时间 reads "operation time" and prefixes the record's update time.
        helper.setText(R.id.tv_operate_time, "操作时间：" + item.getUpdatedAt())
                .setText(R.id.tv_type, item.getTypes().getValue())
                .setText(R.id.tv_token, item.getDeductUser().getCellPhone());
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvPower = helper.getView(R.id.tv_power);
        TextView tvContent = helper.getView(R.id.tv_power_desc);


        // A key of 0 takes the top-up branch. Both branches set the colour, the background and
        // both texts, so a recycled row never keeps the other branch's look.
        if (item.getTypes().getKey() >= 0) {
            tvType.setTextColor(mContext.getResources().getColor(R.color.color_01C771));
            tvType.setBackground(mContext.getDrawable(R.drawable.bg_power_history_type_g));
            tvPower.setTextColor(mContext.getResources().getColor(R.color.color_01C771));
            tvContent.setText("充值了"+item.getChangePower()+"算力点数");
            tvPower.setText("算力  +"+item.getChangePower());

        }else {
            tvType.setTextColor(mContext.getResources().getColor(R.color.color_109FFC));
            tvType.setBackground(mContext.getDrawable(R.drawable.bg_power_history_type));
            tvPower.setTextColor(mContext.getResources().getColor(R.color.color_109FFC));
            // The consumption branch drops the sign with Math.abs after intValue and prints its
            // own minus. A change of -30 becomes 消耗了30算力点数 and "算力  -30", and a fractional -2.5
            // would show as 2.
            tvContent.setText("消耗了"+Math.abs(item.getChangePower().intValue())+"算力点数");
            tvPower.setText("算力  -"+Math.abs(item.getChangePower().intValue()));
        }


    }

    public PowerHistoryAdapter(List<PowerRecordEntity> data) {
        super(R.layout.item_power_history, data);
    }
}
