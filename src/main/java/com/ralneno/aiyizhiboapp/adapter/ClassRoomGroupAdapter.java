/*
 * Binds article group tabs. Each row shows the group name, and the isCheck flag picks one of two
 * background and text-color pairs.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.ArticleGroupEntity;

import java.util.List;

public class ClassRoomGroupAdapter extends BaseQuickAdapter<ArticleGroupEntity, BaseViewHolder> {
    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, ArticleGroupEntity articleGroupEntity) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.text_view_class_room_group_2);
        baseViewHolder.setText(R.id.text_view_class_room_group_2, articleGroupEntity.getName());
        // Checked groups get bg_class_room_group_normal with the text_selected color, and
        // unchecked ones get bg_class_room_group_selected with class_room_group_text. Both
        // branches set both values, so a recycled row never keeps the other state's look.
        if (articleGroupEntity.isCheck) {
            textView.setBackground(this.mContext.getDrawable(R.drawable.bg_class_room_group_normal));
            textView.setTextColor(this.mContext.getResources().getColor(R.color.text_selected));
        } else {
            textView.setBackground(this.mContext.getDrawable(R.drawable.bg_class_room_group_selected));
            textView.setTextColor(this.mContext.getResources().getColor(R.color.class_room_group_text));
        }
    }

    public ClassRoomGroupAdapter(List<ArticleGroupEntity> list) {
        super(R.layout.item_class_room_group, list);
    }
}
