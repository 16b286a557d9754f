/*
 * Binds TextControlEventEntity rows. Each row turns the numeric event code into a display name,
 * picks its label and unit text by that code, and shows the reply. Deleted rows are hidden, and at
 * most five rows are reported.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;

import java.util.List;

public class ReplayLiveEventAdapter extends BaseQuickAdapter<TextControlEventEntity, BaseViewHolder> {

    public ReplayLiveEventAdapter(List<TextControlEventEntity> data) {
        super(R.layout.item_replay_live_event, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TextControlEventEntity item) {
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
            // view_events is visible only for codes 1 and 2. Code 1 uses the first label and the
            // "级" suffix; any other code uses the second label and "秒". For example, code 2 with
            // config 30 shows "30秒".
            helper.setText(R.id.tv_name, getEventName(item.getEvents()))
                    .setVisible(R.id.view_events,item.getEvents()==1||item.getEvents()==2)
                    .setText(R.id.tv_events,item.getEvents()==1?"用户等级大于：":"循环引导时间：")
                    .setText(R.id.tv_config, item.getConfig()+(item.getEvents()==1?"级":"秒"))
                    .setText(R.id.tv_reply, item.getReply())
                    .addOnClickListener(R.id.btn_ht_menu, R.id.line_add_child);
        }
    }

    /**
     * Maps codes 1 to 4 to fixed names; any other value, including 0, gives "其他".
     */
    private String getEventName(int events) {
        switch(events) {
            case 1:
                return "用户进入欢迎";
            case 2:
                return "主播引导话术";
            case 3:
                return "主播定时播报";
            case 4:
                return "主播冷场播报";
            default :
                return "其他";
        }
    }

    @Override
    public int getItemCount() {
        // Rows beyond the fifth are never reported, whatever the data size.
        if (getData().size() >= 5) return 5;
        return super.getItemCount() ;
    }

}
