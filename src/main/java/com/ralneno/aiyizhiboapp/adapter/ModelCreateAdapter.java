/*
 * Binds a TTS model to an item_cloning_model row: its name, an avatar loaded by Glide, an optional
 * language tag, and an avatar that spins while the model is checked. Taps on the add-model view go
 * to the adapter's child-click listener.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ModelCreateAdapter extends BaseQuickAdapter<TtsModelEntity, BaseViewHolder> {
    public ModelCreateAdapter(List<TtsModelEntity> data) {
        super(R.layout.item_cloning_model,data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, TtsModelEntity item) {
        helper.setText(R.id.tv_addTitle, item.getName()).addOnClickListener(R.id.tv_addModel);

        CircleImageView imageHead = (CircleImageView)helper.getView(R.id.imv_head);
        Glide.with(mContext).load(item.getAvatarUrl()).into(imageHead);

        // Rotates one full turn around the avatar's centre, relative to its own size.
        Animation mRotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Fill-after keeps the last rotation applied, a repeat count of -1 (Animation.INFINITE)
        // spins forever, and each full turn takes 3000 ms.
        mRotateAnimation.setFillAfter(true);
        mRotateAnimation.setRepeatCount(-1);
        mRotateAnimation.setDuration(3000);
        if (item.getChecked()) {
            imageHead.startAnimation(mRotateAnimation);
        }else {
            // Clearing is needed because a reused view may still be spinning from a checked row
            // bound earlier.
            imageHead.clearAnimation();
        }

        TextView textView = (TextView) helper.getView(R.id.tv_language);
        // A null or empty language hides the tag. Otherwise the tag is shown, which undoes a hide
        // left from a previous row.
        if (TextUtils.isEmpty(item.getLanguage())){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getLanguage());
        }
    }
}
