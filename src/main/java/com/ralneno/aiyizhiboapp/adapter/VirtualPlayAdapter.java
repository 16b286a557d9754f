/*
 * Binds each saved video entity into a list row: its name, update time, an audio duration
 * formatted by DateUtils, and a cover bitmap taken from the first frame of the file at the audio's
 * path.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;

import java.util.List;

public class VirtualPlayAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    public VirtualPlayAdapter(List<VideoEntity> data) {
        super(R.layout.item_virtual_host_play, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, VideoEntity item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, item.getUpdateTime())
                .setText(R.id.tv_audio, item.getAudio().getTime() != null ? DateUtils.getFriendlyDateString(item.getAudio().getTime().intValue()) : "");
        // Decoded on every bind; when it returns null, the cover is cleared.
        Bitmap frame = WAVUtils.getVideoFirstFrame(item.getAudio().getFilePath());
        if (frame != null) {
            helper.setImageBitmap(R.id.iv_cover, frame);
        } else {
            // Recycled rows would otherwise keep the previous item's cover.
            helper.setImageBitmap(R.id.iv_cover, null);
        }
    }
}
