/*
 * Binds AI scene cards: name, description and an icon. Glide first loads the entry's icon source
 * into the image view. For eight fixed scene names it then loads a bundled mipmap into the same
 * view, which replaces the earlier request. Names outside that set keep the loaded icon.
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

public class ChatAiScenesAdapter extends BaseQuickAdapter<ChatAiScenesEntity.ScenesDTO, BaseViewHolder> {
    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, ChatAiScenesEntity.ScenesDTO scenesDTO) {
        baseViewHolder.setText(R.id.tv_name_chat_ai_scenes, scenesDTO.getName()).setText(R.id.tv_content, scenesDTO.getContent());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.image_view_chat_ai_scenes_2);
        // This load always runs. Glide cancels it when a later into() targets the same view, so
        // matched names show only the bundled image.
        Glide.with(this.mContext).load(scenesDTO.getIcon()).into(imageView);
        // Exact string match against the scene name. The first to eighth names map in order to
        // ic_chat_ai_scenes_1 to _8, and a null name matches none.
        if ("吸睛开场白".equals(scenesDTO.getName())) {
            Glide.with(this.mContext).load(Integer.valueOf(R.mipmap.ic_chat_ai_scenes_1)).into(imageView);
        } else if ("直播商品口稿".equals(scenesDTO.getName())) {
            Glide.with(this.mContext).load(Integer.valueOf(R.mipmap.ic_chat_ai_scenes_2)).into(imageView);
        } else if ("商品卖点罗列".equals(scenesDTO.getName())) {
            Glide.with(this.mContext).load(Integer.valueOf(R.mipmap.ic_chat_ai_scenes_3)).into(imageView);
        } else if ("直播欢迎语".equals(scenesDTO.getName())) {
            Glide.with(this.mContext).load(Integer.valueOf(R.mipmap.ic_chat_ai_scenes_4)).into(imageView);
        } else if ("直播优惠文案".equals(scenesDTO.getName())) {
            Glide.with(this.mContext).load(Integer.valueOf(R.mipmap.ic_chat_ai_scenes_5)).into(imageView);
        } else if ("直播结束语".equals(scenesDTO.getName())) {
            Glide.with(this.mContext).load(Integer.valueOf(R.mipmap.ic_chat_ai_scenes_6)).into(imageView);
        } else if ("文案润色".equals(scenesDTO.getName())) {
            Glide.with(this.mContext).load(Integer.valueOf(R.mipmap.ic_chat_ai_scenes_7)).into(imageView);
        } else if ("文案续写".equals(scenesDTO.getName())) {
            Glide.with(this.mContext).load(Integer.valueOf(R.mipmap.ic_chat_ai_scenes_8)).into(imageView);
        }
    }

    public ChatAiScenesAdapter(List<ChatAiScenesEntity.ScenesDTO> list) {
        // The mContext used by Glide comes from the BaseQuickAdapter base, not from this
        // constructor.
        super(R.layout.item_chat_ai_scenes, list);
    }
}
