/*
 * Binds AudioEntity rows for the nested audio list inside keyword rows. Each row shows the name
 * and a play-state icon, and its row and icon views are exposed for child clicks. Deleted entries
 * are collapsed to zero size instead of only being hidden.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;

import java.util.List;

public class ReplayKeywordAudioChildAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {

    public ReplayKeywordAudioChildAdapter(List<AudioEntity> data) {
        super(R.layout.item_replay_keyword_audio_child, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AudioEntity item) {
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
            // A 0×0 size makes the hidden row take no space. The else branch restores MATCH_PARENT
            // × WRAP_CONTENT because a recycled holder may still carry the zero size.
            helper.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
            helper.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            helper.setText(R.id.tv_name_replay_keyword_audio_child, item.getName())
                    .setImageResource(R.id.iv_replay_keyword_audio_1, item.isPlaying ? R.mipmap.ic_replay_keyword_audio_child_1 : R.mipmap.ic_replay_keyword_audio_child_2)
                    .addOnClickListener(R.id.view_replay_keyword_audio_1, R.id.iv_replay_keyword_audio_1);
        }
    }

}
