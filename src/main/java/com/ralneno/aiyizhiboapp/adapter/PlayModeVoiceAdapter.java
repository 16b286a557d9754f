/*
 * Binds a TTS model to an item_voice_model_play row for choosing a voice. It shows the name, a
 * Glide avatar, a badge for an exclusive or public model, a private-power icon, a checked or
 * unchecked mark and an optional language tag. Taps on the add-model view reach the adapter's
 * child-click listener, and drawables come from the Context given to the constructor.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

public class PlayModeVoiceAdapter  extends BaseQuickAdapter<TtsModelEntity, BaseViewHolder> {
    /**
     * Hides the base adapter's mContext, so Glide and resource lookups here use the constructor's
     * context.
     */
    private Context mContext;
    public PlayModeVoiceAdapter(Context context,List<TtsModelEntity> data) {
        super(R.layout.item_voice_model_play,data);
        this.mContext = context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, TtsModelEntity item) {
        helper.setText(R.id.tv_addTitle, item.getName()).addOnClickListener(R.id.tv_addModel);

        CircleImageView imageHead = (CircleImageView)helper.getView(R.id.imv_head);
        Glide.with(mContext).load(item.getAvatarUrl()).into(imageHead);

        TextView textView = (TextView) helper.getView(R.id.tv_model_type);
        ImageView imvPrivateImv = (ImageView) helper.getView(R.id.imv_private_icon);

        // An isPrivate value of 1 labels the model 专属模型 (exclusive) with greens_color on
        // text_search_dialog. Any other value labels it 公共模型 (public) with color_red_dialog on
        // text_gray_dialog.
        if (item.getIsPrivate() == 1) {
            textView.setText("专属模型");
            textView.setTextColor(mContext.getResources().getColor(R.color.greens_color));
            textView.setBackground(mContext.getDrawable(R.drawable.text_search_dialog));

        } else {
            textView.setText("公共模型");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_red_dialog));
            textView.setBackground(mContext.getDrawable(R.drawable.text_gray_dialog));
        }

        // The private icon shows only for value 1; for every other value GONE also frees its
        // space.
        if (item.getIsPrivatePower() == 1){
            imvPrivateImv.setVisibility(View.VISIBLE);
        }else {
            imvPrivateImv.setVisibility(View.GONE);
        }


        // The mark defaults to not_checked and switches only for a checked model, so each bind
        // sets one of the two images.
        int resId = R.mipmap.not_checked;
        if (item.getChecked()) {
            resId = R.mipmap.checked;
        }

        helper.setImageResource(R.id.imv_checked, resId);

        TextView tv_language = (TextView) helper.getView(R.id.tv_language);
        if (TextUtils.isEmpty(item.getLanguage())){
            tv_language.setVisibility(View.GONE);
        }else {
            tv_language.setVisibility(View.VISIBLE);
            tv_language.setText(item.getLanguage());
        }
    }
}
