/*
 * Lists the question-and-answer entries of a knowledge base, labelling each question and answer
 * with a prefix. Entries flagged as deleted stay in the data list but are collapsed into a
 * zero-size, invisible row instead of being removed.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ess.filepicker.util.UiUtils;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.KnowContentEntity;

import java.util.List;

public class KnowContentAdapter extends BaseQuickAdapter<KnowContentEntity, BaseViewHolder> {

    public KnowContentAdapter(List<KnowContentEntity> data) {
        super(R.layout.item_know_content_list, data);

    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, KnowContentEntity item) {

        // A null delete flag counts as not deleted.
        if (item.getDelete() != null && item.getDelete()) {
            helper.itemView.setVisibility(View.GONE);
            // Zero-size layout params stop the hidden row from taking space; setting visibility
            // alone would leave a blank gap in the list.
            helper.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

        } else {
            helper.itemView.setVisibility(View.VISIBLE);
            // The visible branch restores full width, wrap-content height and 16dp top, left and
            // right margins, undoing the zero size that a recycled deleted row may carry.
            RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.topMargin = UiUtils.dpToPx(mContext, 16);
            param.leftMargin = UiUtils.dpToPx(mContext, 16);
            param.rightMargin = UiUtils.dpToPx(mContext, 16);
            helper.itemView.setLayoutParams(param);
            helper.setText(R.id.tv_question, "问：" + item.getName())
                    .setText(R.id.tv_answer, "答：" + item.getContent())
                    .setText(R.id.tv_update_time, item.getCreatedAt())
                    .addOnClickListener(R.id.line_add_child, R.id.btn_ht_menu, R.id.ll_edit, R.id.ll_delete);
        }
    }
}
