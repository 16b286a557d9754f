/*
 * Binds a goods-reply row: it shows the reply text and wires edit and delete child clicks. For
 * each of seven platforms it picks a lit or greyed icon, depending on whether that platform's
 * field on the entity holds text. The seven checks are independent, so a row can light any mix of
 * icons.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;

import java.util.List;

public class TextControlGoodsAdapter extends BaseQuickAdapter<TextControlGoodsEntity, BaseViewHolder> {

    public TextControlGoodsAdapter(List<TextControlGoodsEntity> startDlpcList) {
        super(R.layout.item_text_control_goods, startDlpcList);
    }

    @Override
    public void convert(BaseViewHolder helper, TextControlGoodsEntity item) {
        // The reply is read straight from the entity's field, while the platform values below go
        // through getters.
        helper.setText(R.id.tv_reply, item.reply)
                .addOnClickListener(R.id.iv_edit, R.id.iv_delete);

        // TextUtils.isEmpty treats null and "" alike, so a missing douyin value gets the nochoose
        // icon. Both branches always set an image, so a recycled row never keeps the icon of the
        // item it showed before.
        if(!TextUtils.isEmpty(item.getDouyin())){
            helper.setImageResource(R.id.iv_douyin, R.drawable.platform_douyin);
        }else {
            helper.setImageResource(R.id.iv_douyin, R.drawable.platform_douyin_nochoose);
        }
        // Each later check repeats this pattern with only the field and its drawable pair changed.
        // Adding a platform means one more check, plus a lit and a nochoose drawable and an icon
        // view in item_text_control_goods.
        if(!TextUtils.isEmpty(item.getShipinhao())){
            helper.setImageResource(R.id.iv_shipinhao, R.drawable.platform_shipinhao);
        }else {
            helper.setImageResource(R.id.iv_shipinhao, R.drawable.platform_shipinhao_nochoose);
        }
        if(!TextUtils.isEmpty(item.getMeituan())){
            helper.setImageResource(R.id.iv_meituan, R.drawable.platform_meituan);
        }else {
            helper.setImageResource(R.id.iv_meituan, R.drawable.platform_meituan_nochoose);
        }
        if(!TextUtils.isEmpty(item.getKuaishou())){
            helper.setImageResource(R.id.iv_kuaishou, R.drawable.platform_kuaishou);
        }else {
            helper.setImageResource(R.id.iv_kuaishou, R.drawable.platform_kuaishou_nochoose);
        }
        if(!TextUtils.isEmpty(item.getTaobao())){
            helper.setImageResource(R.id.iv_taobao, R.drawable.platform_taobao);
        }else {
            helper.setImageResource(R.id.iv_taobao, R.drawable.platform_taobao_nochoose);
        }
        if(!TextUtils.isEmpty(item.getZhifubao())){
            helper.setImageResource(R.id.iv_zhifubao, R.drawable.platform_zhifubao);
        }else {
            helper.setImageResource(R.id.iv_zhifubao, R.drawable.platform_zhifubao_nochoose);
        }
        // The icons sit at fixed views in the layout, so their on-screen order comes from the
        // layout, not from the order of these checks.
        if(!TextUtils.isEmpty(item.getXiaohongshu())){
            helper.setImageResource(R.id.iv_xiaohongshu, R.drawable.platform_xiaohongshu);
        }else {
            helper.setImageResource(R.id.iv_xiaohongshu, R.drawable.platform_xiaohongshu_nochoose);
        }
    }
}
