/*
 * Shows live room events such as comments, entries, rewards, follows and likes, with each entry's
 * name, event text, time and a type label. Several numeric codes share one label, and getTypeName
 * collapses them into it. getBackground maps a smaller set of codes to rounded-corner drawables.
 */
package com.ralneno.aiyizhiboapp.adapter;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.LiveEventContentEntity;

import java.util.List;

public class LiveEventAdapter extends BaseQuickAdapter<LiveEventContentEntity, BaseViewHolder> {

    public LiveEventAdapter(List<LiveEventContentEntity> data) {
        super(R.layout.item_event_live, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveEventContentEntity item) {

        helper.setText(R.id.tv_keyword, item.name)
                .setText(R.id.tv_event, item.event)
                .setText(R.id.tv_time, item.time)
                .setText(R.id.tv_type, getTypeName(item.type));

    }

    @DrawableRes
    private int getBackground(int type) {
        // Only codes 1, 2, 3, 6, 7, 105 and 106 have a drawable; any other code returns 0.
        switch (type) {
            case 1:
            case 105:
            case 106:
                return R.drawable.bg_comment_corners;
            case 2:
                return R.drawable.bg_enter_corners;
            case 3:
                return R.drawable.bg_reward_corners;
            case 6:
                return R.drawable.bg_attention_corners;
            case 7:
                return R.drawable.bg_like_corners;
        }
        return 0;
    }

    private String getTypeName(int type) {

        // For example, codes 2, 502, 830, 710, 530 and 270 all give the entry label, while 105 and
        // 106 give the comment label, matching their comment drawable. Any code not listed yields
        // an empty string.
        switch (type) {
            case 1:
                return "评论";
            case 2:
                return "进入";
            case 3:
                return "打赏";
            case 6:
                return "关注";
            case 7:
                return "点赞";
            case 502:
                return "进入";
            case 501:
                return "打赏";
            case 500:
                return "点赞";
            case 840:
            case 720:
            case 540:
            case 280:
                return "关注";
            case 820:
            case 700:
            case 520:
            case 260:
            case 106:
            case 105:
                return "评论";
            case 830:
            case 710:
            case 530:
            case 270:
                return "进入";
            case 850:
            case 300:
                return "打赏";
            case 810:
            case 510:
            case 250:
                return "点赞";
        }

        return "";
    }
}
