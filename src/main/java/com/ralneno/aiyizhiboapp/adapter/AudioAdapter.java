/*
 * Binds audio entries into item_audio rows: a numbered title with weight, the update time, a
 * formatted duration and a play or pause icon. It also fills a progress bar and an elapsed time,
 * which carry values only while the entry is playing.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.List;

public class AudioAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {
    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, AudioEntity audioEntity) {
        // Title example: sort 3, name "Intro" and weight 5 give "3. Intro (5)", and a null weight
        // shows as "(0)". Both ll_bind and iv_play forward child clicks.
        baseViewHolder.setText(R.id.tv_name_quick_live_virtual_video, audioEntity.getSort() + ". " + audioEntity.getName() + " (" + (audioEntity.getWeight() == null ? "0" : audioEntity.getWeight()) + ")").setText(R.id.tv_update_time, audioEntity.getUpdateTime()).setText(R.id.tv_audio_1, DateUtils.getFriendlyDateString(audioEntity.getTime().intValue())).setImageResource(R.id.iv_play, audioEntity.isPlaying ? R.mipmap.ic_audio_2 : R.mipmap.ic_audio_1).addOnClickListener(R.id.ll_bind, R.id.iv_play);
        ProgressBar progressBar = (ProgressBar) baseViewHolder.getView(R.id.progress_bar);
        TextView textView = (TextView) baseViewHolder.getView(R.id.text_view_audio_2);
        if (!audioEntity.isPlaying) {
            // A stopped entry resets progress and time so a recycled row does not keep another
            // entry's playback state.
            progressBar.setProgress(0);
            baseViewHolder.setText(R.id.text_view_audio_2, "00:00:00");
            return;
        }
        progressBar.setProgress(audioEntity.progressCurrent);
        textView.setText(DateUtils.getFriendlyDateString(audioEntity.progressStart));
    }

    public AudioAdapter(List<AudioEntity> list) {
        super(R.layout.item_audio, list);
    }
}
