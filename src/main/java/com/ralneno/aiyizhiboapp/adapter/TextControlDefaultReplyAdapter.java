/*
 * Binds TextControlDefaultReplyEntity rows by showing the reply text and forwarding the menu and
 * add views as child clicks.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;

import java.util.List;

public class TextControlDefaultReplyAdapter extends BaseQuickAdapter<TextControlDefaultReplyEntity, BaseViewHolder> {

    public TextControlDefaultReplyAdapter(List<TextControlDefaultReplyEntity> data) {
        super(R.layout.item_text_control_default_reply, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TextControlDefaultReplyEntity item) {
        // Every item is bound as it is; no row is hidden and the count is not capped.
        helper.setText(R.id.tv_reply, item.getReply())
                .addOnClickListener(R.id.btn_ht_menu, R.id.line_add_child);
    }

}
