package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.beans.ChatAiScenesEntity;

import java.util.List;

/**
 * Binds a scene tile with its name, remote icon and an optional badge.
 */
public class AttributeScenesAdapter extends BaseQuickAdapter<ChatAiScenesEntity.ScenesDTO, BaseViewHolder> {
    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, ChatAiScenesEntity.ScenesDTO scenesDTO) {
        baseViewHolder.setText(2131298080, scenesDTO.getName());
        Glide.with(this.mContext).load(scenesDTO.getIcon()).into((ImageView) baseViewHolder.getView(2131296896));
        // Only the exact lowercase badges "hot" and "new" set a badge image. Any other value,
        // including null, clears the badge image.
        if ("hot".equals(scenesDTO.getBadge())) {
            baseViewHolder.getView(2131296895);
            baseViewHolder.setImageResource(2131296895, 2131689551);
        } else if ("new".equals(scenesDTO.getBadge())) {
            baseViewHolder.getView(2131296895);
            baseViewHolder.setImageResource(2131296895, 2131689553);
        } else {
            ((ImageView) baseViewHolder.getView(2131296895)).setImageDrawable(null);
        }
    }

    public AttributeScenesAdapter(List<ChatAiScenesEntity.ScenesDTO> list) {
        super(2131493171, list);
    }
}
