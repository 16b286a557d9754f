/*
 * Binds a paged list of point-card history entries, each showing its card key, update time and the
 * counts it holds for the "ai" and "tts" powers, followed by one footer entry that reports paging
 * state. The footer is an entry of type TYPE_NO_DATA whose text comes from the adapter's isLoading
 * and isError flags. Callers call setLoading before a request, then addAllData, setError or
 * setNoData. addAllData removes a trailing footer before appending, and the setters add a footer
 * only to a non-empty list that does not already end in one. Each of these four methods finishes
 * with notifyDataSetChanged.
 */
package com.ralneno.aiyizhiboapp.adapter;

import player.helpers.DecodeHelper;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.PlazaItemEntity;
import com.ralneno.aiyizhiboapp.beans.PointCardHistoryEntity;

import java.util.List;

public class PointCardHistoryAdapter extends BaseMultiItemQuickAdapter<PointCardHistoryEntity, BaseViewHolder> {


    /**
     * Paging state, read only when the footer is bound. setLoading sets isLoading and clears
     * isError, setError does the reverse, setNoData clears both, and addAllData clears only
     * isLoading.
     */
    private boolean isLoading, isError;


    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, PointCardHistoryEntity item) {
        // Content entries are bound with the card layout, and any other type is bound with the
        // footer layout.
        if (item.getType() == PlazaItemEntity.TYPE_DATA) {
            helper.setText(R.id.tv_key, "卡密：" + item.getToken())
            .setText(R.id.tv_update_time, item.getUpdatedAt());
            // Both counts are blanked first because rows are recycled; a card with no "tts" entry
            // would otherwise show the previous row's tts count.
            helper.setText(R.id.tv_ai, "").setText(R.id.tv_tts, "");
            // Scans every token-content entry: an entry whose power value is "ai" fills tv_ai, one
            // with "tts" fills tv_tts, and entries with other values are ignored. A later entry
            // with the same value overwrites an earlier one.
            for (int i = 0; i < item.getTokenContent().size(); i++) {

                if (item.getTokenContent().get(i).getPower().getValue().equals("ai")) {
                    helper.setText(R.id.tv_ai, item.getTokenContent().get(i).getCount());
                }
                if (item.getTokenContent().get(i).getPower().getValue().equals("tts")) {
                    helper.setText(R.id.tv_tts, item.getTokenContent().get(i).getCount());
                }

            }

        } else {
            // Loading takes precedence over error, and error over end of list: isError alone gives
            // the retry text, and both flags false give the no-more-data text.
            String contentDesc = (isLoading ? "加载中..." : isError ? "加载失败，点击重试" : "没有更多数据");
            helper.setText(R.id.pager_indicator_text_view, contentDesc);
        }
    }

    /**
     * Content entries use item_point_card_history and the footer uses message_list_footer.
     */
    public PointCardHistoryAdapter(List<PointCardHistoryEntity> data) {
        super(data);
        addItemType(PlazaItemEntity.TYPE_DATA, R.layout.item_point_card_history);
        addItemType(PlazaItemEntity.TYPE_NO_DATA, R.layout.message_list_footer);
    }

    /**
     * Removes a trailing footer before appending the page, so data never follows the footer. The
     * page has arrived, so loading ends here.
     */
    public void addAllData(List<PointCardHistoryEntity> data) {
        isLoading = false;
        // With an empty list there is no footer to strip, so the page is appended directly.
        if (mData.size() > 0) {
            PointCardHistoryEntity betterOpenListEntity = (PointCardHistoryEntity) DecodeHelper.getFromEnd(mData, 1);
            if (betterOpenListEntity.getType() == PointCardHistoryEntity.TYPE_NO_DATA) {
                mData.remove(betterOpenListEntity);
            }
        }
        addData(data);
        notifyDataSetChanged();
    }


    public boolean isError() {
        return isError;
    }

    /**
     * Overrides the base adapter's isLoading, so callers of this method get this adapter's flag.
     */
    @Override
    public boolean isLoading() {
        return isLoading;
    }


    /**
     * Switches the footer to the retry text. An existing trailing footer is reused; otherwise one
     * is appended, so [A] becomes [A, footer]. An empty list only has its flags changed.
     */
    public void setError() {
        isLoading = false;
        isError = true;
        if (mData.size() > 0) {
            PointCardHistoryEntity betterOpenListEntity = (PointCardHistoryEntity) DecodeHelper.getFromEnd(mData, 1);
            if (betterOpenListEntity.getType() != PointCardHistoryEntity.TYPE_NO_DATA) {
                betterOpenListEntity = new PointCardHistoryEntity();
                betterOpenListEntity.setType(PointCardHistoryEntity.TYPE_NO_DATA);
                mData.add(betterOpenListEntity);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * isLoading stays true until the page arrives (addAllData) or setError or setNoData runs, so
     * the footer is bound with the loading text.
     */
    public void setLoading() {
        isLoading = true;
        isError = false;
        // Same rule as setError: one trailing footer at most, and none added to an empty list.
        if (mData.size() > 0) {
            PointCardHistoryEntity betterOpenListEntity = (PointCardHistoryEntity) DecodeHelper.getFromEnd(mData, 1);
            if (betterOpenListEntity.getType() != PlazaItemEntity.TYPE_NO_DATA) {
                betterOpenListEntity = new PointCardHistoryEntity();
                betterOpenListEntity.setType(PointCardHistoryEntity.TYPE_NO_DATA);
                mData.add(betterOpenListEntity);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Clears both flags so the footer shows the end-of-list text, adding it under the same rule.
     */
    public void setNoData() {
        isLoading = false;
        isError = false;
        if (mData.size() > 0) {
            PointCardHistoryEntity betterOpenListEntity = (PointCardHistoryEntity) DecodeHelper.getFromEnd(mData, 1);
            if (betterOpenListEntity.getType() != PointCardHistoryEntity.TYPE_NO_DATA) {
                betterOpenListEntity = new PointCardHistoryEntity();
                betterOpenListEntity.setType(PointCardHistoryEntity.TYPE_NO_DATA);
                mData.add(betterOpenListEntity);
            }
        }
        notifyDataSetChanged();
    }

}
