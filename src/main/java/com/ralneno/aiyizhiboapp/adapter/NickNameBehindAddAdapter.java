/*
 * Shows each string in the list as a tag in an item_recycler_behind_add row. The string is the
 * whole item, so duplicate strings appear as separate rows.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;

import java.util.List;

public class NickNameBehindAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    public NickNameBehindAddAdapter(Context context,List<String> data) {
        super(R.layout.item_recycler_behind_add,data);
        this.context = context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag_text, item);
    }
}
