/*
 * Binds public music rows: cover image, title, abstract, play and download counts, a recommended
 * label, and a playing state that restyles the row. Taps on the whole row container and on the
 * action button go to the adapter's child-click listener. The row only reflects the entity's
 * isPlaying flag at bind time, so a change shows after the row is rebound.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.PublicMusicListEntity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PublicMusicListAdapter extends BaseQuickAdapter<PublicMusicListEntity, BaseViewHolder> {


    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, PublicMusicListEntity item) {
        RoundedImageView rivPic = helper.getView(R.id.riv_music_pic);
        LinearLayout linearLayout = helper.getView(R.id.linearLayout);
        ImageView imgPlay = helper.getView(R.id.img_play);
        TextView tvRec = helper.getView(R.id.tv_rec);
        Glide.with(mContext).load(item.getPicUrl()).into(rivPic);


        // 播放量 is the play count and 下载量 the download count, joined by four spaces, for example
        // 播放量12    下载量3.
        helper.setText(R.id.tv_music_title, item.getTitle())
                .setText(R.id.tv_abstract, item.getAbstractX())
                .setText(R.id.tv_play_num, "播放量" + item.getPlayCount() + "    下载量" + item.getDownloadCount());
        // Playing rows get the color_colorPrimaryDark border, the item_music_list_bg background
        // and the pause icon. Each branch sets all three, because a recycled row would otherwise
        // keep the other state.
        if (item.isPlaying()) {
            rivPic.setBorderColor(mContext.getResources().getColor(R.color.color_colorPrimaryDark));
            linearLayout.setBackground(mContext.getDrawable(R.drawable.item_music_list_bg));
            imgPlay.setImageResource(R.mipmap.pause);
        } else {
            rivPic.setBorderColor(mContext.getResources().getColor(R.color.color_015984));
            linearLayout.setBackground(mContext.getDrawable(R.drawable.item_music_list_bg_n));
            imgPlay.setImageResource(R.mipmap.play);

        }


        // The recommended label uses GONE when hidden, so it takes no space in the row.
        if (item.isIsRec()) {
            tvRec.setVisibility(View.VISIBLE);
        } else {
            tvRec.setVisibility(View.GONE);
        }


        // Both the row container and the action button are child click targets, so the listener
        // must tell them apart by view id.
        helper.addOnClickListener(R.id.linearLayout, R.id.btn_action);

    }

    public PublicMusicListAdapter(List<PublicMusicListEntity> data) {
        super(R.layout.item_public_music_list, data);
    }
}
