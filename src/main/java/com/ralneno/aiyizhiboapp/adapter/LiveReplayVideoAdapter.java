/*
 * Binds one video entry to a video_content_item row. It sets the content and time text, styles a
 * type badge by whether the type key is 1, and draws an audio-status icon at the left of the
 * record view. Taps on that record view are routed to the adapter's child-click listener.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.LiveReplayVideoEntity;

import java.util.List;

public class LiveReplayVideoAdapter extends BaseQuickAdapter<LiveReplayVideoEntity, BaseViewHolder> {
    private Context mContext;
    public LiveReplayVideoAdapter(List<LiveReplayVideoEntity> data, Context context) {
        super(R.layout.video_content_item,data);
        this.mContext = context;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseViewHolder helper, LiveReplayVideoEntity item) {
        helper.setText(R.id.tv_reply, item.getContent())
                .setText(R.id.tv_replyTime, item.getCreatedAt());
        TextView textView = (TextView) helper.getView(R.id.tv_type);
        textView.setText(item.getTypes().getValue());
        if (item.getTypes().getKey() == 1) {
            textView.setBackgroundResource(R.drawable.text_red_circle);
            textView.setTextColor(mContext.getResources().getColor(R.color.home_liveStore));
        } else {
            textView.setBackgroundResource(R.drawable.bg_textview);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_red_dialog));
        }

        TextView textView1 = (TextView) helper.getView(R.id.tv_record);
        // setCompoundDrawables draws a drawable only within its own bounds, and a drawable fresh
        // from resources has empty bounds. The bounds are therefore set to the minimum size first,
        // or the icon would not show.
        Drawable drawable = mContext.getResources().getDrawable( getIcon(item.getAudioStatus()));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView1.setCompoundDrawables(drawable,null,null,null);

        helper.addOnClickListener(R.id.tv_record);
    }

    /**
     * Maps audio status 1 to the begin icon and 2 to the end icon. Every other value, such as 0 or
     * -1, falls back to the agency icon.
     */
    private int getIcon(int status){
        int id = R.mipmap.icon_live_video_agency;
        switch (status){
            case 1:
                id = R.mipmap.icon_live_video_begin;
                break;
            case 2:
                id = R.mipmap.icon_live_video_end;
                break;
        }
        return id;
    }
}
