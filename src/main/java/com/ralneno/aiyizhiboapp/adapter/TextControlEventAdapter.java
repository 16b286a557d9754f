/*
 * Binds text-control event rows: convert writes the event's display name, a condition label, the
 * configured value with a unit, and the reply text. It also registers edit and delete icons as
 * child clicks for the host to handle.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;

import java.util.List;

public class TextControlEventAdapter extends BaseQuickAdapter<TextControlEventEntity, BaseViewHolder> {

    public TextControlEventAdapter(List<TextControlEventEntity> startDlpcList) {
        super(R.layout.item_text_control_event, startDlpcList);
    }

    @Override
    public void convert(BaseViewHolder helper, TextControlEventEntity item) {
        // tv_index shows only for events 1 and 2. Event 1 gets the user-level label and the unit
        // 级, while any other code gets the loop-time label and 秒. So config 5 renders "5级" for
        // event 1 and "5秒" for event 3.
        helper.setText(R.id.tv_event_name, getEventName(item.getEvents()))
                .setVisible(R.id.tv_index, item.getEvents() == 1 || item.getEvents() == 2)
                .setText(R.id.tv_sign, item.getEvents() == 1 ? "用户等级大于：" : "循环引导时间：")
                .setText(R.id.tv_comment, item.getConfig() + (item.getEvents() == 1 ? "级" : "秒"))
                .setText(R.id.tv_reply, item.getReply())
                .addOnClickListener(R.id.iv_edit, R.id.iv_delete);
    }

    /**
     * Maps event codes 1 to 4 to fixed display names; any other code, 0 included, falls back to
     * "其他".
     */
    private String getEventName(int events) {
        switch (events) {
            case 1: return "用户进入欢迎";
            case 2: return "主播引导话术";
            case 3: return "主播定时播报";
            case 4: return "主播冷场播报";
            default: return "其他";
        }
    }
}
