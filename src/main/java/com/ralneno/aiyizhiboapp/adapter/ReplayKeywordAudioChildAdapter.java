package com.ralneno.aiyizhiboapp.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;

import java.util.List;

/**
 * Audio rows nested inside the keyword adapters. A clicked child view here reaches the parent's
 * listener.
 */
public class ReplayKeywordAudioChildAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {

    public ReplayKeywordAudioChildAdapter(List<AudioEntity> data) {
        super(2131493159, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AudioEntity item) {
        if (item.getIsDelete() != null && item.getIsDelete()) {
            // Zero-size layout params make the hidden row take no space in the list.
            helper.itemView.setVisibility(View.GONE);
            helper.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            // The normal params are restored because a reused holder may have been shrunk to zero
            // by a deleted entry.
            helper.itemView.setVisibility(View.VISIBLE);
            helper.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            helper.setText(2131298240, item.getName())
                    .setImageResource(2131296936, item.isPlaying ? 2131689765 : 2131689766)
                    .addOnClickListener(2131296898, 2131296936);
        }
    }

}
