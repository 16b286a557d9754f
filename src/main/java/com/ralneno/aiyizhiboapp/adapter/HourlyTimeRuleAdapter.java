/*
 * Lists rule audio entries, each row showing its time text and file name. Play and delete buttons
 * are registered as child clicks, so the host screen decides what playing or deleting does.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.RulePeopleAudioEntity;

import java.util.List;

public class HourlyTimeRuleAdapter extends BaseQuickAdapter<RulePeopleAudioEntity, BaseViewHolder> {

    private Context context;


    public HourlyTimeRuleAdapter(Context context, List<RulePeopleAudioEntity> data) {
        super(R.layout.item_rule_hourly_time, data);
        this.context = context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, RulePeopleAudioEntity item) {
        // Both buttons go through the same child click listener; the host tells them apart by view
        // id and uses the position to find the entity.
        helper.setText(R.id.tv_time_text, item.getTime())
                .setText(R.id.tv_audio_name, item.getFileName())
                .addOnClickListener(R.id.tv_play_audio)
                .addOnClickListener(R.id.btn_delete_audio);

    }
}
