/*
 * Binds a keyword-reply row: it shows the reply text, wires edit and delete child clicks, and
 * fills a LabelsView from the entity's config list.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;

import java.util.List;

public class TextControlReplyAdapter extends BaseQuickAdapter<TextControlReplyEntity, BaseViewHolder> {

    public TextControlReplyAdapter(List<TextControlReplyEntity> startDlpcList) {
        super(R.layout.item_text_control_reply, startDlpcList);
    }

    @Override
    public void convert(BaseViewHolder helper, TextControlReplyEntity item) {
        helper.setText(R.id.tv_reply, item.getReply())
                .addOnClickListener(R.id.iv_edit, R.id.iv_delete);

        LabelsView tvSplit = helper.getView(R.id.tv_split);
        // A null or empty config clears the LabelsView with removeAllViews. Without that, a
        // recycled row would keep showing the labels of its previous item.
        if (item.getConfig() != null && item.getConfig().size() > 0) {
            tvSplit.setLabels(item.getConfig());
        } else {
            tvSplit.removeAllViews();
        }
    }
}
