/*
 * Binds a paged grid of plaza entries: content rows show a cover, a title and an optional
 * recommended badge, and one footer row reports the paging state. The footer is an ordinary list
 * entry of type TYPE_NO_DATA. Its text comes from the adapter's isLoading and isError flags, not
 * from the entry. A paging caller calls setLoading before a request, then addAllData on success,
 * setError on failure or setNoData when the pages run out. addAllData strips a trailing footer
 * before appending, and the three setters append one only to a non-empty list that does not
 * already end in a footer; each of the four ends in notifyDataSetChanged so the footer is rebound
 * with the current text.
 */
package com.ralneno.aiyizhiboapp.adapter;

import player.helpers.DecodeHelper;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.PlazaItemEntity;

import java.util.List;

public class PlazaItemAdapter extends BaseMultiItemQuickAdapter<PlazaItemEntity, BaseViewHolder> {


    /**
     * Paging state, read only when the footer row is bound. setLoading sets isLoading and clears
     * isError, setError does the reverse, setNoData clears both, and addAllData clears only
     * isLoading.
     */
    private boolean isLoading, isError;


    private GridLayoutManager mGridLayoutManager;

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, PlazaItemEntity item) {
        // Rows are told apart by the entry's type: TYPE_DATA entries are content, and anything
        // else is bound as the footer layout registered in the constructor.
        if (item.getType() == PlazaItemEntity.TYPE_DATA) {
            ImageView imgCover = helper.getView(R.id.img_cover);
            helper.itemView.getLayoutParams();
            Glide.with(mContext).load(item.pic_url).into(imgCover);
            ImageView imgRec = helper.getView(R.id.img_rec);
            if (item.is_rec) {
                // The badge is fitted first, then only its top-left corner is rounded by 8dp
                // converted to pixels (24px at density 3). Visibility is set in both branches
                // because a recycled row keeps whatever state it had before.
                Glide.with(mContext).load(R.mipmap.small_aiyi).transform(new FitCenter(), new GranularRoundedCorners(ConvertUtils.dp2px(8), 0, 0, 0)).into(imgRec);
                imgRec.setVisibility(View.VISIBLE);
            } else {
                imgRec.setVisibility(View.GONE);
            }
            helper.setText(R.id.textView6, item.title);
        } else {
            // Loading takes precedence over error, and error over end of list. For example,
            // isLoading false with isError true gives "加载失败，点击重试" (load failed, tap to retry), and
            // both false give "没有更多数据" (no more data).
            String contentDesc = (isLoading ? "加载中..." : isError ? "加载失败，点击重试" : "没有更多数据");
            helper.setText(R.id.pager_indicator_text_view, contentDesc);
        }
    }

    /**
     * Each view type gets its own layout: content entries use item_plaza and the footer uses
     * message_list_footer.
     */
    public PlazaItemAdapter(List<PlazaItemEntity> data, GridLayoutManager gridLayoutManager) {
        super(data);
        mGridLayoutManager = gridLayoutManager;
        addItemType(PlazaItemEntity.TYPE_DATA, R.layout.item_plaza);
        addItemType(PlazaItemEntity.TYPE_NO_DATA, R.layout.message_list_footer);
    }

    /**
     * Drops an existing footer before appending, so the new page is not placed after it. Callers
     * re-add a footer through setLoading, setError or setNoData. The page has arrived, so loading
     * ends here.
     */
    public void addAllData(List<PlazaItemEntity> data) {
        isLoading = false;
        // On an empty list there is no footer to look for, so the page is simply appended.
        if (mData.size() > 0) {
            PlazaItemEntity betterOpenListEntity = (PlazaItemEntity) DecodeHelper.getFromEnd(mData, 1);
            if (betterOpenListEntity.getType() == PlazaItemEntity.TYPE_NO_DATA) {
                mData.remove(betterOpenListEntity);
            }
        }
        addData(data);
        // A full refresh after the removal and the append keeps every bound position in step with
        // mData.
        notifyDataSetChanged();
    }


    public boolean isError() {
        return isError;
    }

    /**
     * Overrides the base adapter's isLoading, so any caller of this method on the adapter gets
     * this flag.
     */
    @Override
    public boolean isLoading() {
        return isLoading;
    }


    /**
     * Marks the last request as failed, so the footer reads as a retry prompt. If the list already
     * ends in a footer, that footer is kept and only rebound; otherwise one is appended. For
     * example, [A, B] becomes [A, B, footer], and a second call leaves it unchanged. On an empty
     * list only the flags change.
     */
    public void setError() {
        isLoading = false;
        isError = true;
        if (mData.size() > 0) {
            PlazaItemEntity betterOpenListEntity = (PlazaItemEntity) DecodeHelper.getFromEnd(mData, 1);
            if (betterOpenListEntity.getType() != PlazaItemEntity.TYPE_NO_DATA) {
                betterOpenListEntity = new PlazaItemEntity();
                betterOpenListEntity.setType(PlazaItemEntity.TYPE_NO_DATA);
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
        // Same footer rule as setError: at most one trailing footer, and none is added to an empty
        // list.
        if (mData.size() > 0) {
            PlazaItemEntity betterOpenListEntity = (PlazaItemEntity) DecodeHelper.getFromEnd(mData, 1);
            if (betterOpenListEntity.getType() != PlazaItemEntity.TYPE_NO_DATA) {
                betterOpenListEntity = new PlazaItemEntity();
                betterOpenListEntity.setType(PlazaItemEntity.TYPE_NO_DATA);
                mData.add(betterOpenListEntity);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Clears both flags so the footer shows the end-of-list text, adding the footer under the same
     * rule as setError.
     */
    public void setNoData() {
        isLoading = false;
        isError = false;
        if (mData.size() > 0) {
            PlazaItemEntity betterOpenListEntity = (PlazaItemEntity) DecodeHelper.getFromEnd(mData, 1);
            if (betterOpenListEntity.getType() != PlazaItemEntity.TYPE_NO_DATA) {
                betterOpenListEntity = new PlazaItemEntity();
                betterOpenListEntity.setType(PlazaItemEntity.TYPE_NO_DATA);
                mData.add(betterOpenListEntity);
            }
        }
        notifyDataSetChanged();
    }

}
