/*
 * Binds AI scene entries into item_attribute_scenes: the scene name, its icon loaded by Glide from
 * the entry's icon source, and an optional badge image chosen from the badge string.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.ChatAiScenesEntity;

import java.util.List;

public class AttributeScenesAdapter extends BaseQuickAdapter<ChatAiScenesEntity.ScenesDTO, BaseViewHolder> {
    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, ChatAiScenesEntity.ScenesDTO scenesDTO) {
        // Text and icon are set on every bind, and each badge branch below writes the badge view,
        // so a recycled row never keeps the previous entry's badge.
        baseViewHolder.setText(R.id.tv_name_attribute_scenes, scenesDTO.getName());
        Glide.with(this.mContext).load(scenesDTO.getIcon()).into((ImageView) baseViewHolder.getView(R.id.iv_attribute_scenes_1));
        // Only the exact lowercase badges "hot" and "new" set a badge image. Any other value,
        // including null, clears the badge image.
        if ("hot".equals(scenesDTO.getBadge())) {
            baseViewHolder.getView(R.id.iv_attribute_scenes_2);
            baseViewHolder.setImageResource(R.id.iv_attribute_scenes_2, R.mipmap.ic_attribute_scenes_1);
        } else if ("new".equals(scenesDTO.getBadge())) {
            baseViewHolder.getView(R.id.iv_attribute_scenes_2);
            baseViewHolder.setImageResource(R.id.iv_attribute_scenes_2, R.mipmap.ic_attribute_scenes_2);
        } else {
            ((ImageView) baseViewHolder.getView(R.id.iv_attribute_scenes_2)).setImageDrawable(null);
        }
    }

    /**
     * No Context is passed in, so the Glide calls rely on mContext held by the BaseQuickAdapter
     * base class.
     */
    public AttributeScenesAdapter(List<ChatAiScenesEntity.ScenesDTO> list) {
        super(R.layout.item_attribute_scenes, list);
    }
}
