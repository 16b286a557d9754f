package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.List;

/**
 * Binds an audio row. The title has the form "sort. name (weight)", so sort 3, name "Intro" and a
 * null weight give "3. Intro (0)".
 */
public class AudioAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {
    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, AudioEntity audioEntity) {
        // getTime() is unboxed with intValue(), so a null time throws here.
        baseViewHolder.setText(2131298223, audioEntity.getSort() + ". " + audioEntity.getName() + " (" + (audioEntity.getWeight() == null ? "0" : audioEntity.getWeight()) + ")").setText(2131298215, audioEntity.getUpdateTime()).setText(2131297858, DateUtils.getFriendlyDateString(audioEntity.getTime().intValue())).setImageResource(2131296836, audioEntity.isPlaying ? 2131689777 : 2131689692).addOnClickListener(2131298205, 2131296836);
        ProgressBar progressBar = (ProgressBar) baseViewHolder.getView(2131297398);
        TextView textView = (TextView) baseViewHolder.getView(2131297963);
        // Recycled rows must not keep another item's progress, so rows that are not playing reset
        // the bar to 0 and the text to "00:00:00".
        if (!audioEntity.isPlaying) {
            progressBar.setProgress(0);
            baseViewHolder.setText(2131297963, "00:00:00");
            return;
        }
        progressBar.setProgress(audioEntity.progressCurrent);
        textView.setText(DateUtils.getFriendlyDateString(audioEntity.progressStart));
    }

    public AudioAdapter(List<AudioEntity> list) {
        super(2131493162, list);
    }
}
