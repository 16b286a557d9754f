/*
 * Binds a user's own voice clone to a cloning_model_item row. It shows the name, the creation time
 * with a "created" suffix, a Glide-loaded avatar that spins while checked, a training-progress
 * badge and an optional language tag. Taps on the add-model view reach the adapter's child-click
 * listener.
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
import com.ralneno.aiyizhiboapp.beans.MyVoiceCloneEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyModelCreateAdapter extends BaseQuickAdapter<MyVoiceCloneEntity, BaseViewHolder> {
    public MyModelCreateAdapter(List<MyVoiceCloneEntity> data) {
        super(R.layout.cloning_model_item,data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, MyVoiceCloneEntity item) {
        // The suffix 创建 means created, so a time string T shows as T创建, and a null time becomes
        // "null创建".
        helper.setText(R.id.tv_addTitle, item.getName())
                .setText(R.id.tv_replyTime, item.getCreatedAt()+"创建")
                .addOnClickListener(R.id.tv_addModel);

        CircleImageView imageHead = (CircleImageView)helper.getView(R.id.imv_head);
        Glide.with(mContext).load(item.getAvatarUrl()).into(imageHead);

        // The avatar makes one full turn about its centre every 3000 ms, repeats without end (-1)
        // and holds its last frame. A new animation is built on every bind.
        Animation mRotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setFillAfter(true);
        mRotateAnimation.setRepeatCount(-1);
        mRotateAnimation.setDuration(3000);
        if (item.isChecked()) {
            imageHead.startAnimation(mRotateAnimation);
        }else {
            // Clearing stops a spin left on a reused view by an earlier checked row.
            imageHead.clearAnimation();
        }

        TextView textView = (TextView) helper.getView(R.id.tv_progress);
        // Only 1 counts as complete and shows 已完成 in green. Any other value, including 0, shows
        // 训练中 (training) with the text_search_dialog background.
        if (item.getIsComplete() == 1) { // 完成
            textView.setText("已完成");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_green));
            textView.setBackground(mContext.getDrawable(R.drawable.text_green_circle));
        }else {
            textView.setText("训练中");
            textView.setTextColor(mContext.getResources().getColor(R.color.greens_color));
            textView.setBackground(mContext.getDrawable(R.drawable.text_search_dialog));
        }

        TextView tv_language = (TextView) helper.getView(R.id.tv_language);
        // A null or empty language hides the tag; otherwise it is shown again, in case a previous
        // row hid it.
        if (TextUtils.isEmpty(item.getLanguage())){
            tv_language.setVisibility(View.GONE);
        }else {
            tv_language.setVisibility(View.VISIBLE);
            tv_language.setText(item.getLanguage());
        }
    }
}
