/*
 * Binds one live-replay record to a row of item_live_replay. It picks a platform logo from the
 * platform key and copies the platform name, store name, start and end times and five counters
 * into text views. It also shows a duration worked out from the two timestamps. The adapter keeps
 * no state of its own beyond the list passed to the base class, so each row's look depends only on
 * its record.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.LiveReplayEntity;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.List;

public class LiveReplayAdapter extends BaseQuickAdapter<LiveReplayEntity, BaseViewHolder> {
    public LiveReplayAdapter(List<LiveReplayEntity> data) {
        super(R.layout.item_live_replay,data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, LiveReplayEntity item) {
        // Each key is compared with the literal on the left, so a null key matches nothing instead
        // of throwing. When no key matches, no image is set and the view keeps whatever image it
        // showed before.
        if ("douyin".equals(item.getPlatform().getKey())){
            helper.setImageResource(R.id.imv_platform, R.mipmap.douyin_on);
        }
        if ("kuaishou".equals(item.getPlatform().getKey())){
            helper.setImageResource(R.id.imv_platform, R.mipmap.kuaishou_on);
        }
        if ("shipinhao".equals(item.getPlatform().getKey())){
            helper.setImageResource(R.id.imv_platform, R.mipmap.shipinhao_on);
        }
        if ("meituan".equals(item.getPlatform().getKey())){
            helper.setImageResource(R.id.imv_platform, R.mipmap.meituan_on);
        }
        if ("taobao".equals(item.getPlatform().getKey())){
            helper.setImageResource(R.id.imv_platform, R.mipmap.taobao_on);
        }
        if ("pinduoduo".equals(item.getPlatform().getKey())){
            helper.setImageResource(R.id.imv_platform, R.mipmap.pinduoduo_on);
        }
        if ("zhifubao".equals(item.getPlatform().getKey())){
            helper.setImageResource(R.id.imv_platform, R.mipmap.zhifubao_on);
        }
        if ("al1688".equals(item.getPlatform().getKey())){
            helper.setImageResource(R.id.imv_platform, R.mipmap.ali_on);
        }

        // Both timestamps go through the same parser, and their difference is divided by 1000 with
        // integer division before formatting. For example, values parsed as 1,000,000 and
        // 6,400,999 give 5,400,999, which becomes 5400.
        long starMillis = DateUtils.StringToLong(item.getCreatedAt());
        long endMillis = DateUtils.StringToLong(item.getUpdatedAt());
        long duration = endMillis - starMillis;
        helper.setText(R.id.tv_platform,item.getPlatform().getValue())
                .setText(R.id.tv_store,item.getMaintenanceName())
                .setText(R.id.tv_starTime,item.getCreatedAt())
                .setText(R.id.tv_endTime,item.getUpdatedAt())
                .setText(R.id.tv_expositReplyNum, String.valueOf(item.getAudioCount()))
                .setText(R.id.tv_replyNum, String.valueOf(item.getReplyCount()))
                .setText(R.id.tv_peopleNum, String.valueOf(item.getEnterCount()))
                .setText(R.id.tv_commentNum, String.valueOf(item.getCommentCount()))
                .setText(R.id.tv_boostNum, String.valueOf(item.getPowerCount()))
                .setText(R.id.tv_timeLength, DateUtils.getFriendlyDateString(duration/1000));
    }
}
