/*
 * Binds KnowEntity rows showing the name and a count line, with view_reply_setting_1 forwarded as
 * a child click.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;

import java.util.List;

public class ReplayKnowAdapter extends BaseQuickAdapter<KnowEntity, BaseViewHolder> {

    public ReplayKnowAdapter(List<KnowEntity> data) {
        super(R.layout.item_replay_know, data);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void convert(BaseViewHolder helper, KnowEntity item) {
        // The count is joined to a fixed suffix, so a count of 3 shows "3个内容".
        helper.setText(R.id.tv_name_replay_know, item.getName())
                .setText(R.id.tv_count, item.getCount()+"个内容")
                .addOnClickListener(R.id.view_reply_setting_1);
    }
}
