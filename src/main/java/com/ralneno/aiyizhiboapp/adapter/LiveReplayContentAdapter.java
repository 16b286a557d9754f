/*
 * Binds one conversation entry from a live replay to a dialog_item_conversation row. The reply,
 * the comment it answers and the time are set as text, and the reply view is hidden when there is
 * no reply. A type badge is coloured by the numeric type key, using colour resources from the
 * Context passed to the constructor.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.LiveReplayContentEntity;

import java.util.List;

public class LiveReplayContentAdapter extends BaseQuickAdapter<LiveReplayContentEntity, BaseViewHolder> {
    /**
     * Hides the base adapter's own mContext field, so convert reads colours through the context
     * given to the constructor.
     */
    private Context mContext;
    public LiveReplayContentAdapter(List<LiveReplayContentEntity> data,Context context) {
        super(R.layout.dialog_item_conversation,data);
        mContext = context;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseViewHolder helper, LiveReplayContentEntity item) {

        helper.setText(R.id.tv_reply,item.getReply())
                .setText(R.id.tv_ansReply,item.getComment())
                .setText(R.id.tv_replyTime,item.getCreatedAt());

        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // reply line. The VISIBLE branch is needed because rows are reused, and an earlier empty
        // reply may have hidden it.
        if (TextUtils.isEmpty(item.getReply())){
            helper.getView(R.id.tv_reply).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_reply).setVisibility(View.VISIBLE);
        }

        TextView textView = (TextView) helper.getView(R.id.tv_type);
        textView.setText(item.getTypes().getValue());
        // All matched keys share the text_red_circle background and differ only in text colour,
        // with 0 and 4 sharing one colour. For any other key neither is set, so the badge keeps
        // the styling from its previous binding.
        if (item.getTypes().getKey() == 1) {
            textView.setBackgroundResource(R.drawable.text_red_circle);
            textView.setTextColor(mContext.getResources().getColor(R.color.home_liveStore));
        } else if (item.getTypes().getKey() == 2) {

            textView.setBackgroundResource(R.drawable.text_red_circle);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_red_dialog));
        } else if (item.getTypes().getKey() == 3) {

            textView.setBackgroundResource(R.drawable.text_red_circle);
            textView.setTextColor(mContext.getResources().getColor(R.color.blue_color_010));
        } else if (item.getTypes().getKey() == 4 || item.getTypes().getKey() == 0) {

            textView.setBackgroundResource(R.drawable.text_red_circle);
            textView.setTextColor(mContext.getResources().getColor(R.color.light_red_color));
        } else if (item.getTypes().getKey() == 5) {

            textView.setBackgroundResource(R.drawable.text_red_circle);
            textView.setTextColor(mContext.getResources().getColor(R.color.greens_color_light));
        }
    }
}
