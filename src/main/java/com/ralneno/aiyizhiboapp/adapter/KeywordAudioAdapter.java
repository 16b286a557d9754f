/*
 * Binds one keyword's audio clips as rows showing the clip name and a play or stop icon picked
 * from the clip's isPlaying flag. The play/stop and delete buttons are exposed as child clicks,
 * which KeywordAdapter handles.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;

import java.util.List;

/**
 * 关键词音频的列表适配器
 */
public class KeywordAudioAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {


    public KeywordAudioAdapter(List<AudioEntity> data) {
        super(R.layout.item_keyword_audio_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AudioEntity item) {
        // The stop icon shows while isPlaying is true, so switching the icon requires flipping the
        // flag and refreshing the row.
        helper.setText(R.id.tv_name, item.getName())
                .setImageResource(R.id.btn_play_stop, item.isPlaying ? R.mipmap.btn_stop_play : R.mipmap.btn_start_play)
                .addOnClickListener(R.id.btn_delete_audio, R.id.btn_play_stop); //播放与停止
    }
}
