package com.ralneno.aiyizhiboapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;

import java.util.List;

/**
 * Rows for text replies with keyword labels, at most five.
 */
public class ReplayKeywordTextAdapter extends BaseQuickAdapter<TextControlReplyEntity, BaseViewHolder> {

    public ReplayKeywordTextAdapter(List<TextControlReplyEntity> data) {
        super(2131493199, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TextControlReplyEntity item) {
        // A null delete flag counts as not deleted. Visibility is set on both paths for reused
        // holders.
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
            helper.setText(2131298252, item.getReply())
                    .addOnClickListener(2131297028, 2131297023);

            LabelsView labelsView = helper.getView(2131297243);

            // Labels are set only when the config list is non-null and non-empty.
            if (item.getConfig() != null && item.getConfig().size()>0) {
                labelsView.setLabels(item.getConfig());
            } else {
                labelsView.removeAllViews();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Deleted replies count toward the five-row cap.
        if (getData().size() >= 5) return 5;
        return super.getItemCount();
    }

}
