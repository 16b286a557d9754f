/*
 * Binds at most five music entries, hiding entries marked deleted and otherwise showing name,
 * update time, duration and a play-state icon. The cap comes from getItemCount, so entries after
 * the fifth are never bound.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.List;

public class QuickLiveBackMusicAdapter extends BaseQuickAdapter<MusicEntity, BaseViewHolder>{

    // Shows at most five items
    @Override
    public int getItemCount() {
        // With 7 entries the count is 5; with 3 it falls back to the base count. A hidden deleted
        // entry still fills one of the five slots.
        if (getData().size()>=5){
            return 5;
        }else {
            return super.getItemCount();
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, MusicEntity item) {
        // A null isDelete counts as not deleted. A deleted entry is hidden with GONE rather than
        // removed, so it keeps its position.
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
        } else {
            // Visibility is restored here because a recycled view may have been hidden for a
            // deleted entry.
            helper.itemView.setVisibility(View.VISIBLE);
            // isPlaying selects audio_play, and otherwise audio_pause is shown. The duration text
            // comes from DateUtils.getFriendlyDateString applied to the audio time truncated to an
            // int.
            helper
                    .setText(R.id.tv_name, item.getMusicAudio().getName())
                    .setText(R.id.tv_time, item.getUpdateTime())
                    .setText(R.id.tv_duration, DateUtils.getFriendlyDateString(item.getMusicAudio().getTime().intValue()))
                    .setImageResource(R.id.img_pause_play, item.isPlaying ? R.mipmap.audio_play : R.mipmap.audio_pause)
            ;
        }
    }

    public QuickLiveBackMusicAdapter(List<MusicEntity> data) {
        super(R.layout.item_quick_live_back_music, data);
    }
}
