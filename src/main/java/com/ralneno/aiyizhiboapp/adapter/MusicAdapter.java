/*
 * Binds a stored music entry to an item_recycler_music row: its name, update time, formatted audio
 * length, and a play button icon chosen from the entry's isPlaying flag.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.List;

public class MusicAdapter extends BaseQuickAdapter<MusicEntity, BaseViewHolder> {
    public MusicAdapter(List<MusicEntity> data) {
        super(R.layout.item_recycler_music,data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, MusicEntity item) {
        // A playing entry shows the pause icon and any other entry shows the play icon. The audio
        // time is passed to DateUtils unconverted.
        helper.setText(R.id.tv_name, item.getAudio().getName())
                .setText(R.id.tv_update_time, item.getUpdateTime())
                .setText(R.id.tv_duration, DateUtils.getFriendlyDateString(item.getAudio().getTime()))
                .setImageResource(R.id.imv_play, item.isPlaying?R.mipmap.icon_music_pause:R.mipmap.icon_music_play);
    }
}
