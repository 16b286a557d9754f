/*
 * Binds audio entries shown as text. Each row shows the entry's remark and update time, and the
 * menu button, add view and bind area are registered for child clicks so the host handles them
 * through the adapter's child-click listener.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;

import java.util.List;

public class AudioTextAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {
    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, AudioEntity audioEntity) {
        baseViewHolder.setText(R.id.tv_remark, audioEntity.getRemark()).setText(R.id.tv_update_time_audio_text, audioEntity.getUpdateTime()).addOnClickListener(R.id.btn_ht_menu, R.id.line_add_child, R.id.ll_bind);
    }

    public AudioTextAdapter(List<AudioEntity> list) {
        super(R.layout.item_audio_text, list);
    }
}
