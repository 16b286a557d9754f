/*
 * Lists libraries of different kinds, each row showing its name, update time, a type icon and a
 * count whose wording depends on the type. As in KnowAdapter, the check view appears only in the
 * selection mode chosen at construction, and its state mirrors item.isChecked.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;

import java.util.List;

public class LibraryAdapter extends BaseQuickAdapter<LibraryEntity, BaseViewHolder> {
    private boolean isNoSelectMode;

    public LibraryAdapter(List<LibraryEntity> data, boolean isNoSelectMode) {
        super(R.layout.item_audio_list, data);
        this.isNoSelectMode = isNoSelectMode;
    }

    @Override
    public void convert(BaseViewHolder helper, LibraryEntity item) {
        helper.setText(R.id.tv_lib_title, item.getName())
                .setGone(R.id.img_look, !isNoSelectMode)
                .setChecked(R.id.img_look, item.isChecked)
                .setText(R.id.tv_lib_update_time, item.getUpdateTime())
                .addOnClickListener(R.id.btn_create_child, R.id.line_add_child, R.id.btn_ht_menu, R.id.img_look); //点击创建子条目

        // 复用的条目可能之前被隐藏了数量
        helper.getView(R.id.tv_lib_count).setVisibility(View.VISIBLE);

        // Type codes map to an icon and a count wording: 1 audio clips, 2 keywords, 3 music
        // tracks, 4 videos, 7 texts. For example, type 2 with getItemCount() of 5 shows "5个关键词".
        if (item.getType() == 1) {
            helper.setImageResource(R.id.img_lib_type_icon, R.mipmap.lib_icon_defaultaudio);
            helper.setText(R.id.tv_lib_count, item.getItemCount() + "条音频");
        } else if (item.getType() == 2) {
            helper.setImageResource(R.id.img_lib_type_icon, R.mipmap.lib_icon_keyword);
            helper.setText(R.id.tv_lib_count, item.getItemCount() + "个关键词");
        } else if (item.getType() == 3) {
            helper.setImageResource(R.id.img_lib_type_icon, R.mipmap.lib_icon_specificaudio);
            helper.setText(R.id.tv_lib_count, item.getItemCount() + "首音乐");
        } else if (item.getType() == 4) {
            helper.setImageResource(R.id.img_lib_type_icon, R.mipmap.lib_icon_specificvideo);
            helper.setText(R.id.tv_lib_count, item.getItemCount() + "个视频");
        } else if (item.getType() == 7) {
            helper.setImageResource(R.id.img_lib_type_icon, R.mipmap.lib_icon_defaultvideo);
            helper.setText(R.id.tv_lib_count, item.getItemCount() + "个文本");
        } else {
            // Any other type, including 5 and 6, shows the trigger icon and hides the count; the
            // earlier reset to VISIBLE is what brings the count back when the row is reused.
            helper.getView(R.id.tv_lib_count).setVisibility(View.GONE);
            helper.setImageResource(R.id.img_lib_type_icon, R.mipmap.lib_icon_trigger);
        }

    }
}
