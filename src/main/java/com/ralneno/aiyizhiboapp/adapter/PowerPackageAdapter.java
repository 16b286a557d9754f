/*
 * Binds purchasable power packages, showing title, description, point count, the market price
 * struck through and the sale price. Taps on the share icon and on the pay button are routed to
 * the adapter's child-click listener.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.PowerPackageEntity;

import java.util.List;

public class PowerPackageAdapter extends BaseQuickAdapter<PowerPackageEntity, BaseViewHolder> {


    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, PowerPackageEntity item) {

        // addOnClickListener registers the share icon and pay button as child views, so their taps
        // reach the child-click listener rather than the row click.
        helper.setText(R.id.tv_package_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_power, item.getPowerCount() + "点")
                .setText(R.id.tv_price, "￥" + item.getMarketPrice())
                .setText(R.id.tv_real_price, item.getSalePrice() + "")
                .addOnClickListener(R.id.img_package_share)
                .addOnClickListener(R.id.btn_pay);
        TextView tvPrice = helper.getView(R.id.tv_price);

        // setFlags replaces all paint flags with strike-through alone, which clears anti-aliasing,
        // so anti-aliasing is switched back on right after; swapping the two lines would lose it.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPrice.getPaint().setAntiAlias(true);



    }

    public PowerPackageAdapter(List<PowerPackageEntity> data) {
        super(R.layout.item_power_package, data);
    }
}
