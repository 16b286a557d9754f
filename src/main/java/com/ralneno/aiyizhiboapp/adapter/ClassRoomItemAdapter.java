package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.beans.ClassRoomItemEntity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Binds an article or video entry with its title, view count, recommendation mark, access image
 * and cover.
 */
public class ClassRoomItemAdapter extends BaseQuickAdapter<ClassRoomItemEntity, BaseViewHolder> {
    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, ClassRoomItemEntity classRoomItemEntity) {
        // The view count is shown with a fixed suffix, for example 120 becomes "120人已看".
        baseViewHolder.setText(2131298052, classRoomItemEntity.getTitle()).setText(2131297918, classRoomItemEntity.getViewCount() + "人已看");
        // Every flag sets both of its states, so recycled rows do not keep values from an earlier
        // item.
        if (classRoomItemEntity.getIsRec()) {
            baseViewHolder.getView(2131296846).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(2131296846).setVisibility(View.GONE);
        }
        ImageView imageView = (ImageView) baseViewHolder.getView(2131296877);
        if (classRoomItemEntity.getIsPower()) {
            imageView.setImageResource(2131689816);
        } else {
            imageView.setImageResource(2131689810);
        }
        RoundedImageView roundedImageView = (RoundedImageView) baseViewHolder.getView(2131296876);
        Glide.with(this.mContext).load(classRoomItemEntity.getPicUrl()).into(roundedImageView);
        // The type label is "视频" when getIsVideo() is true and "文章" otherwise.
        if (classRoomItemEntity.getIsVideo()) {
            baseViewHolder.setText(2131298043, "视频");
        } else {
            baseViewHolder.setText(2131298043, "文章");
        }
    }

    public ClassRoomItemAdapter(List<ClassRoomItemEntity> list) {
        super(2131493168, list);
    }
}
