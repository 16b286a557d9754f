/*
 * Binds AudioEntity script rows. Each row shows a title built from sort, name and weight, a
 * one-based row number, and the formatted time, plus a play icon and a progress bar that follow
 * the entity's playback fields. Deleted rows are hidden, and at most five rows are reported.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.List;

public class ScriptAudioAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {

    public ScriptAudioAdapter(List<AudioEntity> data) {
        super(R.layout.item_script_audio, data);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void convert(BaseViewHolder helper, AudioEntity item) {
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
            // A missing weight prints as 0: sort 2, name "Intro" and weight null give "2. Intro
            // (0)". The row number is the adapter position plus one, so the first row shows "1".
            helper.setText(R.id.tv_name_quick_live_virtual_video, item.getSort() + ". " + item.getName()+" (" + (item.getWeight()==null?"0":item.getWeight()) + ")")
                    .setText(R.id.tv_script_audio_1, (helper.getAdapterPosition()+1)+"")
                    .setText(R.id.tv_audio_1, DateUtils.getFriendlyDateString(item.getTime()))
                    .setImageResource(R.id.iv_play, item.isPlaying ?R.mipmap.ic_audio_2 :R.mipmap.ic_audio_1)
                    .addOnClickListener(R.id.ll_bind,R.id.iv_play);

            ProgressBar progressBar = helper.getView(R.id.progress_bar);
            TextView scriptAudioItemProcess = helper.getView(R.id.text_view_audio_2);

            // Rows that are not playing reset the progress and time text, because a recycled
            // holder may still show another item's progress. Playing rows take progressCurrent and
            // the formatted progressStart.
            if (!item.isPlaying) {
                progressBar.setProgress(0);
                helper.setText(R.id.text_view_audio_2,"00:00:00");
            } else {
                progressBar.setProgress(item.progressCurrent);
                scriptAudioItemProcess.setText(DateUtils.getFriendlyDateString(item.progressStart));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Six or more audios report 5 rows.
        if (getData().size() >= 5) return 5;
        return super.getItemCount() ;
    }

}
