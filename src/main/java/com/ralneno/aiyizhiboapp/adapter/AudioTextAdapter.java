package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;

import java.util.List;

/**
 * Binds a text entry with its remark and update time. Three child views forward clicks to the
 * adapter's child-click listener.
 */
public class AudioTextAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {
    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, AudioEntity audioEntity) {
        baseViewHolder.setText(2131297872, audioEntity.getRemark()).setText(2131298044, audioEntity.getUpdateTime()).addOnClickListener(2131297028, 2131297023, 2131298205);
    }

    public AudioTextAdapter(List<AudioEntity> list) {
        super(2131493164, list);
    }
}
