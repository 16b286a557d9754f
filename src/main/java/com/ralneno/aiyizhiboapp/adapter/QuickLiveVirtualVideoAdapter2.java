/*
 * Binds VideoEntity rows into the item_quick_live_virtual_video2 layout, showing the name, the
 * update time, a time string and a preview bitmap from the video audio's file path. Deleted
 * entities are hidden. Every item in the data gets a row, with no cap on the count.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;

import java.util.List;

public class QuickLiveVirtualVideoAdapter2 extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    public QuickLiveVirtualVideoAdapter2(List<VideoEntity> data) {
        super(R.layout.item_quick_live_virtual_video2, data);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void convert(BaseViewHolder helper, VideoEntity item) {
        // A null isDelete is treated as not deleted. VISIBLE is restored in the else branch
        // because recycled holders may have been hidden earlier.
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name_quick_live_virtual_video, item.getName())
                    .setText(R.id.tv_update_time, item.getUpdateTime())
                    .setText(R.id.tv_video_audio, item.getVideoAudio().getTime() == null ? "" : DateUtils.getFriendlyDateString(item.getVideoAudio().getTime()));
            Bitmap videoFirstFrame = WAVUtils.getVideoFirstFrame(item.getVideoAudio().getFilePath());
            if (videoFirstFrame != null) {
                helper.setImageBitmap(R.id.iv_quick_live_virtual_video_1, videoFirstFrame);
            } else {
                // Clearing with null keeps a previous item's frame from showing when no bitmap
                // comes back.
                helper.setImageBitmap(R.id.iv_quick_live_virtual_video_1, null);
            }

        }
    }

}
