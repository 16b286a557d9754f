/*
 * Binds LibraryEntity rows into item_text_control with the quick-start-live icon. The
 * isNoSelectMode flag, fixed at construction, decides how the img_look check view is shown. Taps
 * on the create, menu, add and check views go to the base adapter's child-click listener.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;

import java.util.List;

public class QuickStartLiveAdapter extends BaseQuickAdapter<LibraryEntity, BaseViewHolder> {

    private boolean isNoSelectMode;

    public QuickStartLiveAdapter(List<LibraryEntity> data, boolean isNoSelectMode) {
        super(R.layout.item_text_control, data);
        this.isNoSelectMode = isNoSelectMode;
    }

    @Override
    public void convert(BaseViewHolder helper, LibraryEntity item) {
        // img_look gets the negated mode flag through setGone, and its checked state comes from
        // item.isChecked. view_text_control_1 always gets false.
        helper.setText(R.id.tv_name_quick_live_virtual_video, item.getName())
                .setGone(R.id.img_look, !isNoSelectMode)
                .setGone(R.id.view_text_control_1, false)
                .setChecked(R.id.img_look, item.isChecked)
                .setText(R.id.tv_update_time_text_control, item.getUpdateTime())
                .setImageResource(R.id.iv_text_control_1, R.mipmap.ic_quick_start_live_1)
                .addOnClickListener(R.id.btn_create_child, R.id.btn_ht_menu, R.id.line_add_child, R.id.img_look);
    }
}
