package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;

import java.util.List;

/**
 * Knowledge rows showing a name and an item count.
 */
public class ReplayKnowAdapter extends BaseQuickAdapter<KnowEntity, BaseViewHolder> {

    public ReplayKnowAdapter(List<KnowEntity> data) {
        super(2131493201, data);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void convert(BaseViewHolder helper, KnowEntity item) {
        // A count of 12 renders as "12个内容".
        helper.setText(2131298219, item.getName())
                .setText(2131298218, item.getCount()+"个内容")
                .addOnClickListener(2131296818);
    }
}
