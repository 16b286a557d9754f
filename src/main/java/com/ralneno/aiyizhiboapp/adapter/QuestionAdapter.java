/*
 * Binds question rows: title, view count, a hot badge, a cover image and a label telling video
 * from article.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.QuestionListEntity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<QuestionListEntity, BaseViewHolder> {

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, QuestionListEntity item) {


        // 人已看 reads "people have viewed", so 42 views show 42人已看.
        helper.setText(R.id.tv_question_title, item.getTitle())
                .setText(R.id.tv_num, item.getViewCount()+"人已看");
        // The badge is shown or hidden on every bind, because a recycled row may carry the
        // previous entry's badge.
        if (item.getIsHot()){
            helper.getView(R.id.tv_hot).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_hot).setVisibility(View.GONE);
        }

        ImageView imgType = helper.getView(R.id.img_type);
        RoundedImageView rivPic = helper.getView(R.id.riv_pic);

        Glide.with(mContext).load(item.getPicUrl()).into(rivPic);

        // The label reads 视频 (video) when getIsVideo is true and 文章 (article) otherwise; both
        // branches set it, so recycled rows are relabelled.
        if (item.getIsVideo()){
            helper.setText(R.id.tv_question_type,"视频");
        }else {
            helper.setText(R.id.tv_question_type,"文章");
        }

    }

    public QuestionAdapter(List<QuestionListEntity> data) {
        super(R.layout.item_question, data);

    }
}
