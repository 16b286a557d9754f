/*
 * Binds AI scene entries into item_bottom_scenes with only the scene name and its icon, which
 * Glide loads through the adapter's mContext into the image view.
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

public class BottomScenesAdapter extends BaseQuickAdapter<ChatAiScenesEntity.ScenesDTO, BaseViewHolder> {
    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, ChatAiScenesEntity.ScenesDTO scenesDTO) {
        baseViewHolder.setText(R.id.tv_name_chat_ai_scenes, scenesDTO.getName());
        Glide.with(this.mContext).load(scenesDTO.getIcon()).into((ImageView) baseViewHolder.getView(R.id.image_view_chat_ai_scenes_2));
    }

    /**
     * Only a list is taken and the layout id is fixed. No child views are registered for clicks.
     */
    public BottomScenesAdapter(List<ChatAiScenesEntity.ScenesDTO> list) {
        super(R.layout.item_bottom_scenes, list);
    }
}
