/*
 * Shows a paged list of creation records, with an optional footer row at the end whose text
 * reflects the loading state. setLoading, setError, setNoData and addAllData set the isLoading and
 * isError flags, and convert reads them when it binds the footer. The three setters append a
 * TYPE_NO_DATA footer only when the list is non-empty and the entry from getFromEnd is not already
 * one, so repeated calls never stack footers. addAllData removes that footer before appending a
 * page. Each of them then redraws the whole list with notifyDataSetChanged.
 */
package com.ralneno.aiyizhiboapp.adapter;

import player.helpers.DecodeHelper;

import android.annotation.SuppressLint;
import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.CreateRecordEntity;

import java.util.List;

public class CreateRecordItemAdapter extends BaseMultiItemQuickAdapter<CreateRecordEntity, BaseViewHolder> {

    /**
     * True while a page request is pending; when the footer text is picked, it takes precedence
     * over isError.
     */
    private boolean isLoading;
    private boolean isError;

    public CreateRecordItemAdapter(List<CreateRecordEntity> data) {
        super(data);
        // Each entity's getType value selects which of these two layouts convert binds.
        addItemType(CreateRecordEntity.TYPE_DATA, R.layout.item_create_record);  //正常数据
        addItemType(CreateRecordEntity.TYPE_NO_DATA, R.layout.item_line_no_data);  //加载更多

    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, CreateRecordEntity item) {
        // Any type other than TYPE_DATA is bound as the footer row.
        if (item.getType() == CreateRecordEntity.TYPE_DATA) {
            // The assistant content is parsed as HTML so its markup renders as styled text;
            // create_info is a format string filled with the completion tokens first and the AI
            // number second.
            helper.setText(R.id.tv_scenes,item.getScenes())
                  .setText(R.id.tv_ai_content, Html.fromHtml(item.getAssistantContent()))
                  .setText(R.id.tv_create_info,String.format(mContext.getString(R.string.create_info),item.getCompletionTokens(),item.getAiNumber()))
                  .setText(R.id.tv_create_time,item.getCreatedAt());

            ImageView ivHead = helper.getView(R.id.iv_head);
            Glide.with(mContext).load(item.getIcon()).into(ivHead);

            // The user name appears only when is_colony is 1; the else branch blanks the field so
            // a recycled row does not keep a previous record's user.
            if(item.getIs_colony() == 1){
                helper.setText(R.id.tv_create_user,item.getUser());
            }else{
                helper.setText(R.id.tv_create_user,"");
            }

        }  else{
            String text = "";
            // Loading takes precedence over error, but the flags are never both true: setLoading
            // clears isError, and setError and addAllData clear isLoading. For example, after
            // setError, isLoading is false and isError is true, so the footer shows the retry
            // text.
            if (isLoading) {
                text = "加载中...";
            } else {
                text = isError ? "加载失败，点击重试" : "没有更多数据";
            }
            helper.setText(R.id.tv_no_tips_text, text);
        }
    }


    /**
     * A footer returned by getFromEnd is removed first, so new records are appended without one
     * sitting between them. The page has arrived, so loading ends here.
     */
    public void addAllData(List<CreateRecordEntity> newData) {
        isLoading = false;

        if (mData.size() > 0) {
            CreateRecordEntity lastEntity = (CreateRecordEntity) DecodeHelper.getFromEnd(mData, 1);
            if (lastEntity.getType() == CreateRecordEntity.TYPE_NO_DATA) {
                mData.remove(lastEntity);
            }
        }

        addData(newData);
        notifyDataSetChanged();
    }

    public boolean isError() {
        return isError;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Marks the last request as failed so the footer offers a retry; on an empty list no footer is
     * added, so the error text has nowhere to appear.
     */
    public void setError() {

        isLoading = false;
        isError = true;

        //未加载更多
        if (mData.size() > 0) {
            CreateRecordEntity lastEntity = (CreateRecordEntity) DecodeHelper.getFromEnd(mData, 1);
            if (lastEntity.getType() != CreateRecordEntity.TYPE_NO_DATA) {
                CreateRecordEntity loadMoreEntity = new CreateRecordEntity();
                loadMoreEntity.setType(CreateRecordEntity.TYPE_NO_DATA);
                mData.add(loadMoreEntity);
            }
        }

        notifyDataSetChanged();

    }

    /**
     * Call before requesting the next page; the footer reads the loading text until addAllData or
     * setError runs.
     */
    public void setLoading() {
        isLoading = true;
        isError = false;

        //未加载更多
        if (mData.size() > 0) {
            CreateRecordEntity lastEntity = (CreateRecordEntity) DecodeHelper.getFromEnd(mData, 1);
            if (lastEntity.getType() != CreateRecordEntity.TYPE_NO_DATA) {
                CreateRecordEntity loadMoreEntity = new CreateRecordEntity();
                loadMoreEntity.setType(CreateRecordEntity.TYPE_NO_DATA);
                mData.add(loadMoreEntity);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Signals that no more pages exist; with both flags false, the footer shows the no-more-data
     * text.
     */
    public void setNoData() {

        isLoading = false;
        isError = false;

        //未加载更多
        if (mData.size() > 0) {
            CreateRecordEntity lastEntity = (CreateRecordEntity) DecodeHelper.getFromEnd(mData, 1);
            if (lastEntity.getType() != CreateRecordEntity.TYPE_NO_DATA) {
                CreateRecordEntity loadMoreEntity = new CreateRecordEntity();
                loadMoreEntity.setType(CreateRecordEntity.TYPE_NO_DATA);
                mData.add(loadMoreEntity);
            }
        }

        notifyDataSetChanged();

    }
}
