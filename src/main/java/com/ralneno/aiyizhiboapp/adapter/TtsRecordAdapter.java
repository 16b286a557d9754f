/*
 * Shows TTS generation records with an optional trailing status row: data rows use
 * item_tts_record, and a TYPE_NO_DATA entry uses item_no_data. The host drives paging through
 * setLoading, setError, setNoData and addAllData. The first three append a footer entry only when
 * the list is non-empty and the checked tail entry isn't already one. addAllData removes that
 * footer before appending a page. The isLoading and isError flags pick the footer's message at
 * bind time.
 */
package com.ralneno.aiyizhiboapp.adapter;

import player.helpers.DecodeHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.PlazaItemEntity;
import com.ralneno.aiyizhiboapp.beans.TtsRecordEntity;
import com.ralneno.aiyizhiboapp.utils.Utils;

import java.util.List;

public class TtsRecordAdapter extends BaseMultiItemQuickAdapter<TtsRecordEntity, BaseViewHolder> {
    private Context mContext;
    /**
     * Read by convert for the footer message; loading takes priority over error.
     */
    private boolean isLoading;
    private boolean isError;

    public TtsRecordAdapter(Context context, List<TtsRecordEntity> data) {
        super(data);
        mContext = context;
        addItemType(TtsRecordEntity.TYPE_DATA, R.layout.item_tts_record);
        addItemType(TtsRecordEntity.TYPE_NO_DATA, R.layout.item_no_data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, TtsRecordEntity item) {
        if (item.getType() == PlazaItemEntity.TYPE_DATA) {
            ImageView ivImg = helper.getView(R.id.iv_img);

            // Sex codes "1", "2" and "3" pick the male, female and family icons; any other value
            // leaves iv_sex unchanged from its previous bind.
            if(item.getSex().equals("1")){
                helper.setImageResource(R.id.iv_sex, R.drawable.male);
            }else if (item.getSex().equals("2")){
                helper.setImageResource(R.id.iv_sex, R.drawable.female);
            }else if(item.getSex().equals("3")){
                helper.setImageResource(R.id.iv_sex, R.drawable.family);
            }

            helper.setText(R.id.tv_tts_name, item.getName() + "，" + item.getTypes())
                    .setText(R.id.tv_input_text, item.getText())
                    .addOnClickListener(R.id.iv_collect)
                    .addOnClickListener(R.id.iv_delete)
                    .addOnClickListener(R.id.tv_input_text);

            // When is_colony is 1, the user is appended after the time, as "createdAt - user".
            if(item.getIs_colony() == 1){
                helper.setText(R.id.tv_time, item.getCreatedAt()  + " - " + item.getUser());
            }else {
                helper.setText(R.id.tv_time, item.getCreatedAt());
            }
            TextView tvStatus = helper.getView(R.id.tv_status);
            // isSuccess 1 is success and shows the file name and download area. 0 is in progress.
            // Every other value counts as failure. Both non-success cases hide the download area.
            if(item.getIsSuccess() == 1){
                tvStatus.setText("成功");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.item_motion_img_checked));
                // The ternary is resolved before concatenation. An empty fileName shows only
                // Utils.getFileName(path). Otherwise fileName, a dot and format are joined, so
                // "demo" and "mp3" give "demo.mp3".
                helper.setText(R.id.tv_find_method, TextUtils.isEmpty(item.getFileName()) ? Utils.getFileName(item.getPath()) : item.getFileName() + "." + item.getFormat());
                helper.getView(R.id.container_down_file).setVisibility(View.VISIBLE);
            }else if(item.getIsSuccess() == 0){
                tvStatus.setText("生成中");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.item_motion_status_loop));
                helper.getView(R.id.container_down_file).setVisibility(View.GONE);
            }else {
                tvStatus.setText("失败");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.item_motion_status_error));
                helper.getView(R.id.container_down_file).setVisibility(View.GONE);
            }
        } else {
            // With both flags false, the footer reads the no-more-data message.
            String message = isLoading ? "加载中..." : (isError ? "加载失败，点击重试" : "没有更多数据");
            helper.setText(R.id.tv_notice, message);
        }

    }

    /**
     * Clears the loading flag and drops a footer entry if DecodeHelper.getFromEnd(mData, 1)
     * returns one. It then appends the page and redraws the whole list.
     */
    public void addAllData(List<TtsRecordEntity> newData) {
        isLoading = false;
        if (mData.size() > 0) {
            TtsRecordEntity item = (TtsRecordEntity) DecodeHelper.getFromEnd(mData, 1);
            if (item.getType() == PlazaItemEntity.TYPE_NO_DATA) {
                mData.remove(item);
            }
        }
        addData(newData);//添加数据
        notifyDataSetChanged();//刷新
    }

    public void setLoading() {
        isLoading = true;
        isError = false;
        // With an empty list no footer is added, so the status row appears only below existing
        // records. The type check keeps repeated calls from stacking footers.
        if (mData.size() > 0 && ((TtsRecordEntity) DecodeHelper.getFromEnd(mData, 1)).getType() != TtsRecordEntity.TYPE_NO_DATA) {
            TtsRecordEntity zHistory = new TtsRecordEntity();
            zHistory.setType(TtsRecordEntity.TYPE_NO_DATA);
            mData.add(zHistory);
        }
        notifyDataSetChanged();
    }

    /**
     * Switches the footer to the retry message, adding a footer under the same conditions as
     * setLoading.
     */
    public void setError() {
        isLoading = false;
        isError = true;
        if (mData.size() > 0 && ((TtsRecordEntity) DecodeHelper.getFromEnd(mData, 1)).getType() != PlazaItemEntity.TYPE_NO_DATA) {
            TtsRecordEntity zHistory = new TtsRecordEntity();
            zHistory.setType(TtsRecordEntity.TYPE_NO_DATA);
            mData.add(zHistory);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears both flags so the footer reads no-more-data, adding it under the same conditions.
     */
    public void setNoData() {
        isLoading = false;
        isError = false;
        if (mData.size() > 0 && ((TtsRecordEntity) DecodeHelper.getFromEnd(mData, 1)).getType() != TtsRecordEntity.TYPE_NO_DATA) {
            TtsRecordEntity zHistory = new TtsRecordEntity();
            zHistory.setType(TtsRecordEntity.TYPE_NO_DATA);
            mData.add(zHistory);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the base adapter's loading state with this adapter's own flag.
     */
    @Override
    public boolean isLoading() {
        return isLoading;
    }

    public boolean isError() {
        return isError;
    }
}
