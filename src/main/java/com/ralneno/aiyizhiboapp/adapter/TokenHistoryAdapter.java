/*
 * Lists redeemed activation codes. Each row shows the code with a prefix, its creation time, and a
 * grid of platform tiles, one for each platform whose service-day count is non-zero. On every
 * bind, convert clears the grid and inflates item_platform for each qualifying platform in a fixed
 * order, setting its logo and a day label. Each tile gets a column spec with weight 1 and FILL, so
 * tiles sharing a grid row split the width evenly.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.TokenHistoryEntity;

import java.util.List;

public class TokenHistoryAdapter extends BaseQuickAdapter<TokenHistoryEntity, BaseViewHolder> {


    public TokenHistoryAdapter(List<TokenHistoryEntity> tokenDeviceEntities) {
        super(R.layout.item_token_history, tokenDeviceEntities);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, TokenHistoryEntity item) {
        // createdAt is shown exactly as the entity returns it, with no reformatting here.
        helper.setText(R.id.tv_title, "激活码：" + item.getToken())
                .setText(R.id.tv_notice, item.getCreatedAt());
        GridLayout container = helper.getView(R.id.container);
        // Required because holders are recycled; without it, tiles from previously bound items
        // would pile up in the GridLayout next to the new ones.
        container.removeAllViews();

        // The test is != 0, so any non-zero count, negative included, produces a tile. Douyin is
        // checked first and so, when present, always takes the first cell.
        if (item.getDouyinServiceDay() != 0){
            // Inflated with a null parent, so the root's XML layout params are not applied; the
            // GridLayout.LayoutParams built below supply them instead.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_platform, null);
            ImageView imageView = view.findViewById(R.id.iv_logo);
            TextView textView = view.findViewById(R.id.tv_mouth);
            imageView.setImageDrawable(mContext.getDrawable(R.drawable.platform_douyin));
            // tv_mouth carries the day count with the 天 suffix: a value of 30 reads "30天".
            textView.setText(item.getDouyinServiceDay() + "天");

            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // UNDEFINED start lets GridLayout put the tile in the next free cell. Span 1 with FILL
            // and weight 1f makes tiles share spare width equally, so in a three-column grid each
            // of three tiles gets a third.
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f);
            // Tiles are added in check order: douyin, shipinhao, meituan, kuaishou, pinduoduo,
            // taobao, zhifubao, xiaohongshu, jingdong, al1688, tiktok. Reordering the blocks
            // reorders the tiles.
            container.addView(view, layoutParams);
        }

        // Shipinhao follows the same build and lands right after douyin's tile when both counts
        // are non-zero.
        if (item.getShipinhaoServiceDay() != 0){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_platform, null);
            ImageView imageView = view.findViewById(R.id.iv_logo);
            TextView textView = view.findViewById(R.id.tv_mouth);
            imageView.setImageDrawable(mContext.getDrawable(R.drawable.platform_shipinhao));
            textView.setText(item.getShipinhaoServiceDay() + "天");

            // Each block builds its own LayoutParams, so no two tiles share one params object.
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f);
            container.addView(view, layoutParams);
        }

        // Meituan tile, third in the fixed order; skipped when its count is 0, which pulls later
        // tiles forward one cell.
        if (item.getMeituanServiceDay() != 0){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_platform, null);
            ImageView imageView = view.findViewById(R.id.iv_logo);
            TextView textView = view.findViewById(R.id.tv_mouth);
            imageView.setImageDrawable(mContext.getDrawable(R.drawable.platform_meituan));
            textView.setText(item.getMeituanServiceDay() + "天");

            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f);
            container.addView(view, layoutParams);
        }

        // Kuaishou tile, built the same way with its own logo and day count.
        if (item.getKuaishouServiceDay() != 0){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_platform, null);
            ImageView imageView = view.findViewById(R.id.iv_logo);
            TextView textView = view.findViewById(R.id.tv_mouth);
            imageView.setImageDrawable(mContext.getDrawable(R.drawable.platform_kuaishou));
            textView.setText(item.getKuaishouServiceDay() + "天");

            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f);
            container.addView(view, layoutParams);
        }

        // The pinduoduo count is paired with the drawable platform_pingduoduo; a renamed drawable
        // must be matched here.
        if (item.getPinduoduoServiceDay() != 0){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_platform, null);
            ImageView imageView = view.findViewById(R.id.iv_logo);
            TextView textView = view.findViewById(R.id.tv_mouth);
            imageView.setImageDrawable(mContext.getDrawable(R.drawable.platform_pingduoduo));
            textView.setText(item.getPinduoduoServiceDay() + "天");

            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f);
            container.addView(view, layoutParams);
        }

        // Taobao tile; like the others, it only depends on its own day count, not on any other
        // platform.
        if (item.getTaobaoServiceDay() != 0){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_platform, null);
            ImageView imageView = view.findViewById(R.id.iv_logo);
            TextView textView = view.findViewById(R.id.tv_mouth);
            imageView.setImageDrawable(mContext.getDrawable(R.drawable.platform_taobao));
            textView.setText(item.getTaobaoServiceDay() + "天");

            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f);
            container.addView(view, layoutParams);
        }

        // Zhifubao tile, same inflate, logo, label and params steps.
        if (item.getZhifubaoServiceDay() != 0){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_platform, null);
            ImageView imageView = view.findViewById(R.id.iv_logo);
            TextView textView = view.findViewById(R.id.tv_mouth);
            imageView.setImageDrawable(mContext.getDrawable(R.drawable.platform_zhifubao));
            textView.setText(item.getZhifubaoServiceDay() + "天");

            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f);
            container.addView(view, layoutParams);
        }

        // Xiaohongshu tile, eighth in the order.
        if (item.getXiaohongshuServiceDay() != 0){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_platform, null);
            ImageView imageView = view.findViewById(R.id.iv_logo);
            TextView textView = view.findViewById(R.id.tv_mouth);
            imageView.setImageDrawable(mContext.getDrawable(R.drawable.platform_xiaohongshu));
            textView.setText(item.getXiaohongshuServiceDay() + "天");

            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f);
            container.addView(view, layoutParams);
        }

        // Jingdong tile, built the same way.
        if (item.getJingdongServiceDay() != 0){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_platform, null);
            ImageView imageView = view.findViewById(R.id.iv_logo);
            TextView textView = view.findViewById(R.id.tv_mouth);
            imageView.setImageDrawable(mContext.getDrawable(R.drawable.platform_jingdong));
            textView.setText(item.getJingdongServiceDay() + "天");

            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f);
            container.addView(view, layoutParams);
        }

        // The al1688 count drives the platform_al1688 tile.
        if (item.getAl1688ServiceDay() != 0){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_platform, null);
            ImageView imageView = view.findViewById(R.id.iv_logo);
            TextView textView = view.findViewById(R.id.tv_mouth);
            imageView.setImageDrawable(mContext.getDrawable(R.drawable.platform_al1688));
            textView.setText(item.getAl1688ServiceDay() + "天");

            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f);
            container.addView(view, layoutParams);
        }

        // Tiktok is checked last, so its tile always ends the grid. A token whose eleven counts
        // are all 0 leaves the container empty.
        if (item.getTiktokServiceDay() != 0){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_platform, null);
            ImageView imageView = view.findViewById(R.id.iv_logo);
            TextView textView = view.findViewById(R.id.tv_mouth);
            imageView.setImageDrawable(mContext.getDrawable(R.drawable.platform_tiktok));
            textView.setText(item.getTiktokServiceDay() + "天");

            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f);
            container.addView(view, layoutParams);
        }
    }

}
