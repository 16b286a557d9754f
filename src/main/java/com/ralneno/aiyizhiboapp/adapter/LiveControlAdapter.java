/*
 * Shows a live control log, each row binding an entry's keyword, reply text, time and a type
 * label. getTypeName turns the numeric type into that label, and getBackground maps the same four
 * codes to color resources.
 */
package com.ralneno.aiyizhiboapp.adapter;

import androidx.annotation.ColorRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.LiveControlContentEntity;

import java.util.List;

public class LiveControlAdapter extends BaseQuickAdapter<LiveControlContentEntity, BaseViewHolder> {

    public LiveControlAdapter(List<LiveControlContentEntity> data) {
        super(R.layout.item_control_live, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveControlContentEntity item) {

        helper.setText(R.id.tv_keyword, item.keyword)
                .setText(R.id.tv_event, item.replay)
                .setText(R.id.tv_time, item.time)
                .setText(R.id.tv_type, getTypeName(item.type));

    }

    @ColorRes
    private int getBackground(int type) {
        // Returns 0, which names no resource, for any code other than the four listed.
        switch (type) {
            case 170:
                return R.color.bg_gradient_tag_red;
            case 180:
                return R.color.bg_gradient_tag_primary;
            case 190:
                return R.color.bg_gradient_tag_orange;
            case 200:
                return R.color.bg_gradient_tag_green;
        }
        return 0;
    }

    private String getTypeName(int type) {

        // Codes 170, 180, 190 and 200 map to the guide, reply, product and default labels; any
        // other code gives an empty label, so the type view shows nothing.
        switch (type) {
            case 170:
                return "引导";
            case 180:
                return "回复";
            case 190:
                return "商品";
            case 200:
                return "默认";
        }

        return "";
    }
}
