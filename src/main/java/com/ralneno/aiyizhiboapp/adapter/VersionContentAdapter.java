/*
 * Binds version-update notes: the content text plus a flag chip whose label and background come
 * from the entry's types code.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.VersionContentEntity;

import java.util.List;

public class VersionContentAdapter extends BaseQuickAdapter<VersionContentEntity, BaseViewHolder> {
    private Context context;

    public VersionContentAdapter(Context context, List<VersionContentEntity> data) {
        super(R.layout.item_version_update_content, data);
        this.context = context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, VersionContentEntity item) {
        helper.setText(R.id.tv_content, item.getContent());
        TextView tvFlag = helper.getView(R.id.tv_pop_flag);

        // Calling equals on the literal avoids a NullPointerException when types is null. Codes
        // "1", "2" and "3" give the new, optimized and fixed labels on sky, blue and green shapes.
        // Any other code sets nothing, so the chip keeps its layout or previous-bind look.
        if("1".equals(item.getTypes())){
            tvFlag.setText("新增");
            tvFlag.setBackground(context.getDrawable(R.drawable.pop_shape_sky));
        }else if("2".equals(item.getTypes())){
            tvFlag.setText("优化");
            tvFlag.setBackground(context.getDrawable(R.drawable.pop_shape_bule));
        }else if("3".equals(item.getTypes())){
            tvFlag.setText("修复");
            tvFlag.setBackground(context.getDrawable(R.drawable.pop_shape_green));
        }

    }
}
