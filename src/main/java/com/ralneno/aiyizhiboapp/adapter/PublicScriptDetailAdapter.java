/*
 * Binds the script lines of a public script detail, one ContentDTO per row, showing the script
 * text and how many people use it. The share icon and the use button are reported as child clicks.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.PublicScriptDetailEntity;

import java.util.List;

public class PublicScriptDetailAdapter extends BaseQuickAdapter<PublicScriptDetailEntity.ContentDTO, BaseViewHolder> {


    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, PublicScriptDetailEntity.ContentDTO item) {

        // 人正在使用 reads "people are using", so a use count of 5 shows 5人正在使用.
        helper.setText(R.id.tv_content, item.getScript())
                .setText(R.id.tv_person_num, item.getUse() + "人正在使用");
        helper.addOnClickListener(R.id.img_share, R.id.btn_use);

    }

    public PublicScriptDetailAdapter(List<PublicScriptDetailEntity.ContentDTO> data) {
        super(R.layout.item_public_script_detail, data);
    }
}
