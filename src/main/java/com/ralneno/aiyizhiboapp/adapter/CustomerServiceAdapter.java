/*
 * Binds each customer-service contact to one row, showing its QR code image, nickname and phone
 * number. A long press on the QR image and a tap on the call button are registered so the host can
 * handle them through the adapter's child listeners.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.CustomerServiceEntity;

import java.util.List;

public class CustomerServiceAdapter extends BaseQuickAdapter<CustomerServiceEntity, BaseViewHolder> {

    public static final int HEADER = 0;
    public static final int ITEM = 1;

    public CustomerServiceAdapter(List<CustomerServiceEntity> data) {
        super(R.layout.item_customer_service, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomerServiceEntity item) {
        Glide.with(mContext)
                .load(item.getQrcodeUrl())
                .fitCenter()
                .into((ImageView) helper.getView(R.id.iv_service));

        helper.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_phone, "电话：" + item.getCellPhone())
                .addOnLongClickListener(R.id.iv_service)
                .addOnClickListener(R.id.btn_call_phone);

        // Both branches are needed because recycled rows keep their last visibility; an empty
        // phone hides the call row, but the label still shows the bare prefix.
        if (TextUtils.isEmpty(item.getCellPhone())) {
            helper.getView(R.id.line_call_phone).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line_call_phone).setVisibility(View.VISIBLE);
        }
    }
}
