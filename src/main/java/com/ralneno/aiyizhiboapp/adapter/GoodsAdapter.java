/*
 * Lists product cards. Each CardListBean carries its details as a JSON string in card_data, which
 * convert parses into a CardDataBean on every bind, using the adapter's shared Gson instance. The
 * parsed data supplies the picture, keyword text and status flag.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.CardDataBean;
import com.ralneno.aiyizhiboapp.beans.CardListBean;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<CardListBean, BaseViewHolder> {

    private Gson gson = new Gson();

    public GoodsAdapter(List<CardListBean> data) {
        super(R.layout.item_goods, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, CardListBean item) {
        // Parsing happens on each bind rather than once, so scrolling reparses every card that
        // comes into view.
        CardDataBean cardDataBean = gson.fromJson(item.card_data, CardDataBean.class);


        // The first image_info entry is used as the product picture; it is fit into the view and
        // rounded with an 8dp corner radius converted to pixels.
        Glide.with(mContext)
                .load(cardDataBean.image_info.get(0).web_url)
                .transform(new FitCenter(), new RoundedCorners(ConvertUtils.dp2px(8)))
                .into((ImageView) helper.getView(R.id.iv_product));

        // The line_no_get view is shown only when product_status equals 2 and is hidden for any
        // other value, which also resets recycled rows.
        helper.setText(R.id.tv_keyword, cardDataBean.source)
                .setText(R.id.tv_goods_code, "编号：" + item.component_id)
                .setVisible(R.id.line_no_get, cardDataBean.product_status == 2);


    }
}
