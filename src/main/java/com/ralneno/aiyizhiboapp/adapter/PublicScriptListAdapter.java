/*
 * Binds public script list rows with a cover loaded by Glide, the title, a view count and a user
 * count. Only the share icon is registered as a child click target.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.PublicScriptListEntity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PublicScriptListAdapter extends BaseQuickAdapter<PublicScriptListEntity, BaseViewHolder> {


    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, PublicScriptListEntity item) {
        RoundedImageView riv = helper.getView(R.id.riv);
        Glide.with(mContext).load(item.getPicUrl()).into(riv);

        // The counts get a space before their labels, for example "20 浏览" (views) and "3 人正在使用"
        // (people using).
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_watch_num, item.getViewCount() + " " + "浏览")
                .setText(R.id.tv_person_num, item.getUseCount() + " " + "人正在使用");
        helper.addOnClickListener(R.id.img_share);

    }

    public PublicScriptListAdapter(List<PublicScriptListEntity> data) {
        super(R.layout.item_public_script_list, data);
    }
}
