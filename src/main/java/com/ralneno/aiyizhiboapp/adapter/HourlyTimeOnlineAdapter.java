/*
 * Binds a list of plain strings, one row each, writing every item unchanged into the row's tips
 * text view with no formatting. Rows appear in the order of the list passed to the constructor.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;

import java.util.List;

public class HourlyTimeOnlineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;


    public HourlyTimeOnlineAdapter(Context context, List<String> data) {
        super(R.layout.item_online_time, data);
        this.context = context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tips, item);

    }
}
