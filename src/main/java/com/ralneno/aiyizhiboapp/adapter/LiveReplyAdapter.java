/*
 * Binds a reply entry to a dialog_item_converstion row. It reads the name, reply text, time and
 * audio status straight from public fields and shows the status as an icon to the left of the
 * status text.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.LiveReplyContentEntity;

import java.util.List;

public class LiveReplyAdapter extends BaseQuickAdapter<LiveReplyContentEntity, BaseViewHolder> {
    private Context mContext;
    public LiveReplyAdapter(List<LiveReplyContentEntity> data, Context context) {
        super(R.layout.dialog_item_converstion,data);
        this.mContext = context;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseViewHolder helper, LiveReplyContentEntity item) {
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_reply_content, item.reply)
                .setText(R.id.tv_duration, item.time);

        TextView textView1 = (TextView) helper.getView(R.id.tv_audio_status);
        // Bounds are set before setCompoundDrawables because that call uses the drawable's
        // existing bounds, not its intrinsic size.
        Drawable drawable = mContext.getResources().getDrawable( getIcon(item.audioStatus));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView1.setCompoundDrawables(drawable,null,null,null);
    }

    /**
     * Status 1 gives the agency icon, 2 the begin icon and anything else the end icon. This
     * mapping differs from the one in LiveReplayVideoAdapter, so the same status number shows
     * different icons in the two lists.
     */
    private int getIcon(int status){
        int id = R.mipmap.icon_live_video_end;
        switch (status){
            case 1:
                id = R.mipmap.icon_live_video_agency;
                break;
            case 2:
                id = R.mipmap.icon_live_video_begin;
                break;
        }
        return id;
    }
}
