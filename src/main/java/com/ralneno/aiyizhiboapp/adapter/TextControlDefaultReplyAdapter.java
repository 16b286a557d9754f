package com.ralneno.aiyizhiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;

import java.util.List;

/**
 * Default replies. There is no delete check and no row cap, so every entry is bound and shown.
 */
public class TextControlDefaultReplyAdapter extends BaseQuickAdapter<TextControlDefaultReplyEntity, BaseViewHolder> {

    public TextControlDefaultReplyAdapter(List<TextControlDefaultReplyEntity> data) {
        super(2131493216, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TextControlDefaultReplyEntity item) {
        helper.setText(2131298252, item.getReply())
                .addOnClickListener(2131297028, 2131297023);
    }

}
