package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.List;

/**
 * Audio script rows, at most five, with per-row playback progress.
 */
public class ScriptAudioAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {

    public ScriptAudioAdapter(List<AudioEntity> data) {
        super(2131493205, data);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void convert(BaseViewHolder helper, AudioEntity item) {
        // A null delete flag counts as not deleted. Visibility is reset on both branches for
        // reused holders.
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
            // A null weight shows as 0: sort 3, name "A" and no weight give "3. A (0)". The row
            // number is one-based.
            helper.setText(2131298223, item.getSort() + ". " + item.getName()+" (" + (item.getWeight()==null?"0":item.getWeight()) + ")")
                    .setText(2131297941, (helper.getAdapterPosition()+1)+"")
                    .setText(2131297858, DateUtils.getFriendlyDateString(item.getTime()))
                    .setImageResource(2131296836, item.isPlaying ?2131689777 :2131689692)
                    .addOnClickListener(2131298205,2131296836);

            ProgressBar progressBar = helper.getView(2131297398);
            TextView scriptAudioItemProcess = helper.getView(2131297963);

            // Rows that are not playing reset the progress to zero and "00:00:00", so a reused
            // holder shows no leftover progress.
            if (!item.isPlaying) {
                progressBar.setProgress(0);
                helper.setText(2131297963,"00:00:00");
            } else {
                progressBar.setProgress(item.progressCurrent);
                scriptAudioItemProcess.setText(DateUtils.getFriendlyDateString(item.progressStart));
            }
        }
    }

    @Override
    public int getItemCount() {
        if (getData().size() >= 5) return 5;
        return super.getItemCount() ;
    }

}
