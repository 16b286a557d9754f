/*
 * Binds KeywordEntity rows. Each row shows its comma-separated keywords as labels and has a nested
 * RecyclerView that lists the entity's audios through ReplayKeywordAudioChildAdapter. Clicks
 * inside the nested list become calls on ChildItemClickCallBack, which carry the parent entity,
 * both positions and a type code, so the callback must be set before any child is tapped. Deleted
 * rows are hidden, and at most five rows are reported.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReplayKeywordAudioAdapter extends BaseQuickAdapter<KeywordEntity, BaseViewHolder> {

    /**
     * Receives nested-list clicks. It is set through setChildItemClickCallBack and read only when
     * a child view is tapped.
     */
    private ChildItemClickCallBack childItemClickCallBack;

    public ReplayKeywordAudioAdapter(List<KeywordEntity> data) {
        super(R.layout.item_replay_keyword_audio, data);
    }

    @Override
    public void convert(BaseViewHolder helper, KeywordEntity item) {
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name, item.getName())
                    .addOnClickListener(R.id.view_quick_live_data_list_2, R.id.view_quick_live_data_list_3, R.id.btn_ht_menu, R.id.line_add_child);

            LabelsView labelsView = helper.getView(R.id.labels_view);
            if (!StringUtils.isEmpty(item.getKeywords())) {
                // Java's split drops trailing empty parts: "a,b," gives two labels, while "a,,b"
                // gives three with an empty middle label.
                String[] keywordArray = item.getKeywords().split(",");
                List<String> keywordList = new ArrayList<>(Arrays.asList(keywordArray));
                labelsView.setLabels(keywordList);
            } else {
                // Null or empty keywords set an empty list, so labels from the holder's previous
                // item do not remain.
                labelsView.setLabels(new ArrayList<String>());
            }

            RecyclerView mRecyclerViewLink;
            mRecyclerViewLink = helper.getView(R.id.m_recycler_view_link);
            // The child adapter is kept on the nested RecyclerView, so a recycled holder reuses it
            // and only its data is swapped. The first bind creates the adapter together with its
            // layout manager.
            ReplayKeywordAudioChildAdapter adapter = (ReplayKeywordAudioChildAdapter) mRecyclerViewLink.getAdapter();
            if (adapter == null) {
                adapter = new ReplayKeywordAudioChildAdapter(item.getQuickLiveAudios());
                mRecyclerViewLink.setLayoutManager(new LinearLayoutManager(mContext));
                mRecyclerViewLink.setAdapter(adapter);
            } else {
                adapter.setNewData(item.getQuickLiveAudios());
            }

            // re-layout the child list once the new data has been attached
            mRecyclerViewLink.post(() -> mRecyclerViewLink.requestLayout());
            adapter.notifyDataSetChanged();

            // Set on every bind so the listener captures this row's current item; otherwise a
            // reused child adapter would report the entity it showed before. The parent position
            // is read at click time. The type is 0 for the row view and 1 for the icon.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.view_replay_keyword_audio_1:
                            childItemClickCallBack.childItemClickCallBack(item, position, helper.getAdapterPosition(), 0);
                            break;
                        case R.id.iv_replay_keyword_audio_1:
                            childItemClickCallBack.childItemClickCallBack(item, position, helper.getAdapterPosition(), 1);
                            break;
                    }

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Same cap: six keyword entities give 5 rows, and four give the base count.
        if (getData().size() >= 5) return 5;
        return super.getItemCount() ;
    }

    public void setChildItemClickCallBack(ChildItemClickCallBack childItemClickCallBack) {
        this.childItemClickCallBack = childItemClickCallBack;
    }

    /**
     * childPosition indexes the nested audio list, and parentPosition is the outer row's adapter
     * position. type is 0 or 1, as chosen by the clicked view in convert.
     */
    public interface ChildItemClickCallBack {
        void childItemClickCallBack(KeywordEntity parentItemModel, int childPosition, int parentPosition, int type);
    }

}
