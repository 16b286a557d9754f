/*
 * Shows the user's feedback records, each with its content, creation time and a status tag. A
 * handled record gets the completed tag in the handled color and shows the reply block with the
 * handling note and update time; an unhandled one hides that block and shows the waiting tag.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;

import java.util.List;

/**
 * 意见反馈的列表适配器
 */
public class FeedbackListAdapter extends BaseQuickAdapter<FeedbackRecordListEntity, BaseViewHolder> {
    public FeedbackListAdapter(List<FeedbackRecordListEntity> data) {
        super(R.layout.item_feedback_list_layout, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, FeedbackRecordListEntity item) {

        helper.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_created_time, item.getCreatedAt());
        TextView tvTag = helper.getView(R.id.tv_tag);

        // Both branches set the tag text, color and block visibility, so a recycled row never
        // shows a previous record's state; the reply texts are refreshed only when the block is
        // visible.
        if (item.getIsHandle()) {
            helper.getView(R.id.line_feedback_tips).setVisibility(View.VISIBLE);

            tvTag.setText("已完结");
            tvTag.setTextColor(mContext.getResources().getColor(R.color.color_feedback_handled));

            helper.setText(R.id.tv_reply_content, item.getHandleNote())
                    .setText(R.id.tv_ht_time, item.getUpdatedAt());

        } else {
            helper.getView(R.id.line_feedback_tips).setVisibility(View.GONE);
            tvTag.setText("待反馈");
            tvTag.setTextColor(mContext.getResources().getColor(R.color.color_feedback_waiting));
        }
    }
}
