/*
 * Binds AudioEntity rows for script text, showing the remark and a one-based row number. The menu,
 * add and bind views are forwarded as child clicks. Deleted rows are hidden, and at most five rows
 * are reported.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;

import java.util.List;

public class ScriptTextAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {

    public ScriptTextAdapter(List<AudioEntity> data) {
        super(R.layout.item_script_text, data);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void convert(BaseViewHolder helper, AudioEntity item) {
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_remark, item.getRemark())
                    .setText(R.id.tv_script_audio_1, (helper.getBindingAdapterPosition()+1)+"")
                    .addOnClickListener(R.id.btn_ht_menu, R.id.line_add_child,R.id.ll_bind);
        }
    }

    @Override
    public int getItemCount() {
        // Seven items still report only 5 rows.
        if (getData().size() >= 5) return 5;
        return super.getItemCount() ;
    }
}
