/*
 * Binds TextControlReplyEntity rows, showing the reply text and the config list as labels. The
 * menu and add views are forwarded as child clicks. Deleted rows are hidden, and at most five rows
 * are reported.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;

import java.util.List;

public class ReplayKeywordTextAdapter extends BaseQuickAdapter<TextControlReplyEntity, BaseViewHolder> {

    public ReplayKeywordTextAdapter(List<TextControlReplyEntity> data) {
        super(R.layout.item_replay_keyword_text, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TextControlReplyEntity item) {
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_reply, item.getReply())
                    .addOnClickListener(R.id.btn_ht_menu, R.id.line_add_child);

            LabelsView labelsView = helper.getView(R.id.labels_view);

            // A null or empty config removes all label views, so labels bound for an earlier item
            // do not stay on a recycled row.
            if (item.getConfig() != null && item.getConfig().size()>0) {
                labelsView.setLabels(item.getConfig());
            } else {
                labelsView.removeAllViews();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Five or more replies report exactly 5 rows; fewer use the base count.
        if (getData().size() >= 5) return 5;
        return super.getItemCount();
    }

}
