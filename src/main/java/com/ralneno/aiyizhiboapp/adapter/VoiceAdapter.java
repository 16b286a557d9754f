/*
 * Fills each voice-model row from a TtsModelEntity: its name, an avatar loaded through Glide, a
 * private or public model label, a private-power marker, a language tag, and a play icon that
 * follows the checked flag. Taps on the play area are reported through the adapter's child-click
 * callback, so the hosting screen decides what playing means. Every branch sets both states
 * explicitly, because rows are recycled and would otherwise keep values from an earlier item.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class VoiceAdapter extends BaseQuickAdapter<TtsModelEntity, BaseViewHolder> {


    public VoiceAdapter(List<TtsModelEntity> data) {
        super(R.layout.item_voice_data, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, TtsModelEntity item) {
        helper.setText(R.id.tv_voice_name, item.getName())
                .addOnClickListener(R.id.ll_play);
        CircleImageView iv_avatars = helper.getView(R.id.iv_avatars);
        Glide.with(mContext).load(item.getAvatarUrl()).into(iv_avatars);
        TextView tv_model = helper.getView(R.id.tv_model);
        ImageView iv_private = helper.getView(R.id.iv_private);
        // Only the value 1 counts as private; 0 or any other value gets the public label, colour
        // and background.
        if (item.getIsPrivate() == 1) {
            tv_model.setText("专属模型");
            tv_model.setTextColor(mContext.getResources().getColor(R.color.color_8F46F6));
            tv_model.setBackground(mContext.getDrawable(R.drawable.dynamic_mode_bg1));
        } else {
            tv_model.setText("公共模型");
            tv_model.setTextColor(mContext.getResources().getColor(R.color.color_3869F5));
            tv_model.setBackground(mContext.getDrawable(R.drawable.dynamic_mode_bg));
        }
        if (item.getIsPrivatePower() == 1) {
            iv_private.setVisibility(View.VISIBLE);
        } else {
            iv_private.setVisibility(View.GONE);
        }
        TextView tv_test = helper.getView(R.id.tv_tags);
        // TextUtils.isEmpty treats null and "" alike, so both hide the tag instead of showing a
        // blank chip.
        if (TextUtils.isEmpty(item.getLanguage())) {
            tv_test.setVisibility(View.GONE);
        } else {
            tv_test.setVisibility(View.VISIBLE);
            tv_test.setText(item.getLanguage());
        }
        ImageView imageView = helper.getView(R.id.iv_music);
        if (item.getChecked()) {
            imageView.setImageResource(R.mipmap.music_icon);
            imageView.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.color_FFFFFF)));
        } else {
            imageView.setImageResource(R.mipmap.music_icon_none);
            // The tint is cleared here because a recycled view would otherwise keep the white tint
            // set for a checked row.
            imageView.setImageTintList(null);
        }
    }

}
