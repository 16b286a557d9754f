/*
 * Lists knowledge bases with their name, content count and last update time. A selection mode
 * passed at construction decides whether the check view is shown.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;

import java.util.List;

public class KnowAdapter extends BaseQuickAdapter<KnowEntity, BaseViewHolder> {
    private boolean isNoSelectMode;

    public KnowAdapter(List<KnowEntity> data, boolean isNoSelectMode) {
        super(R.layout.item_know_list, data);
        this.isNoSelectMode = isNoSelectMode;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, KnowEntity item) {


        // setGone hides img_look when isNoSelectMode is false and shows it when true. Its checked
        // state mirrors item.isChecked, so toggling a selection means updating the entity and
        // redrawing. getCount() must be non-null because toString is called on it.
        helper.setText(R.id.tv_title, item.getName())
                .setGone(R.id.img_look, !isNoSelectMode)
                .setChecked(R.id.img_look, item.isChecked)
                .setText(R.id.tv_ht_company, String.format("内容数量：(%1$s)", item.getCount().toString()))
                .setText(R.id.tv_update_time, "最近更新：" + item.getUpdatedAt())
                .addOnClickListener(R.id.btn_create_child, R.id.btn_ht_menu, R.id.img_look, R.id.tv_knowledge_rename, R.id.iv_delete_knowledge); //点击创建子条目
    }
}
