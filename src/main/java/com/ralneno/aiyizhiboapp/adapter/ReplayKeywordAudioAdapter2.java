/*
 * Binds KeywordEntity rows into item_replay_keyword_audio2. Each row shows its comma-separated
 * keywords as labels and has a nested RecyclerView of the entity's audios. Nested clicks are
 * passed to ChildItemClickCallBack with the parent entity, the child and parent positions, and a
 * type code, so the callback must be set before a child is tapped. Deleted rows are hidden, and at
 * most five rows are reported.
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

public class ReplayKeywordAudioAdapter2 extends BaseQuickAdapter<KeywordEntity, BaseViewHolder> {

    /**
     * Read only inside the nested click listener, after setChildItemClickCallBack has stored it.
     */
    private ChildItemClickCallBack childItemClickCallBack;

    public ReplayKeywordAudioAdapter2(List<KeywordEntity> data) {
        super(R.layout.item_replay_keyword_audio2, data);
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
                // "x,y" yields two labels; trailing commas add nothing, because split drops
                // trailing empty strings.
                String[] keywordArray = item.getKeywords().split(",");
                List<String> keywordList = new ArrayList<>(Arrays.asList(keywordArray));
                labelsView.setLabels(keywordList);
            } else {
                // An empty list replaces labels left over from a recycled row when keywords are
                // null or empty.
                labelsView.setLabels(new ArrayList<String>());
            }

            RecyclerView mRecyclerViewLink;
            mRecyclerViewLink = helper.getView(R.id.m_recycler_view_link);
            // The nested adapter is created once per nested RecyclerView, along with its layout
            // manager. Later binds of the recycled holder only replace its data through
            // setNewData.
            ReplayKeywordAudioChildAdapter adapter = (ReplayKeywordAudioChildAdapter) mRecyclerViewLink.getAdapter();
            if (adapter == null) {
                adapter = new ReplayKeywordAudioChildAdapter(item.getQuickLiveAudios());
                mRecyclerViewLink.setLayoutManager(new LinearLayoutManager(mContext));
                mRecyclerViewLink.setAdapter(adapter);
            } else {
                adapter.setNewData(item.getQuickLiveAudios());
            }

            // Layout is requested directly, before notifyDataSetChanged, so the nested list is
            // laid out again for its new item count.
            mRecyclerViewLink.requestLayout();
            adapter.notifyDataSetChanged();

            // Re-registered on each bind so the clicks refer to the item now bound. Type 0 means
            // the row view was tapped and type 1 means the icon; the parent position is taken when
            // the click happens.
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
        // Six or more entities report 5 rows; fewer use the base count.
        if (getData().size() >= 5) return 5;
        return super.getItemCount();
    }

    public void setChildItemClickCallBack(ChildItemClickCallBack childItemClickCallBack) {
        this.childItemClickCallBack = childItemClickCallBack;
    }

    /**
     * Carries the parent entity, the tapped index in the nested list, the outer adapter position,
     * and type 0 or 1.
     */
    public interface ChildItemClickCallBack {

        void childItemClickCallBack(KeywordEntity parentItemModel, int childPosition, int parentPosition, int type);
    }

}
