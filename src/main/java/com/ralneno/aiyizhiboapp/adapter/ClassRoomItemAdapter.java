/*
 * Binds classroom items: title, view count, a recommendation marker, a state icon from the power
 * flag, a cover picture loaded by Glide into a rounded image view, and a label telling video from
 * article.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.ClassRoomItemEntity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ClassRoomItemAdapter extends BaseQuickAdapter<ClassRoomItemEntity, BaseViewHolder> {
    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, ClassRoomItemEntity classRoomItemEntity) {
        // The count is shown with a fixed suffix, so 120 gives "120人已看".
        baseViewHolder.setText(R.id.tv_title_class_room_item, classRoomItemEntity.getTitle()).setText(R.id.tv_view_count, classRoomItemEntity.getViewCount() + "人已看");
        // Each flag sets its view in both branches, so recycled rows reflect only the current
        // item.
        if (classRoomItemEntity.getIsRec()) {
            baseViewHolder.getView(R.id.view_class_room_item_1).setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the marker takes no space on items that are not
            // recommended.
            baseViewHolder.getView(R.id.view_class_room_item_1).setVisibility(View.GONE);
        }
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.image_view);
        // isPower true shows ic_video_state_2 and false shows ic_video_state_1.
        if (classRoomItemEntity.getIsPower()) {
            imageView.setImageResource(R.mipmap.ic_video_state_2);
        } else {
            imageView.setImageResource(R.mipmap.ic_video_state_1);
        }
        RoundedImageView roundedImageView = (RoundedImageView) baseViewHolder.getView(R.id.rounded_image_view);
        Glide.with(this.mContext).load(classRoomItemEntity.getPicUrl()).into(roundedImageView);
        // Any item that is not a video is labeled as an article.
        if (classRoomItemEntity.getIsVideo()) {
            baseViewHolder.setText(R.id.tv_class_room_item_1, "视频");
        } else {
            baseViewHolder.setText(R.id.tv_class_room_item_1, "文章");
        }
    }

    public ClassRoomItemAdapter(List<ClassRoomItemEntity> list) {
        super(R.layout.item_class_room_item, list);
    }
}
