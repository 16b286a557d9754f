/*
 * Binds library rows with a name, a child click on iv_item, and a count whose unit word depends on
 * the library type.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;

import java.util.List;

public class TextLibraryAdapter extends BaseQuickAdapter<LibraryEntity, BaseViewHolder> {


    public TextLibraryAdapter(List<LibraryEntity> data) {
        super(R.layout.item_text_library, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, LibraryEntity item) {
        helper.setText(R.id.tv_name, item.getName())
                .addOnClickListener(R.id.iv_item);
        // Types 1 and 7 use the stored itemCount, labelled as audio or as text. Type 8 calls
        // AudioBiz.getAudios with the entity id on every bind and shows the size of the returned
        // list. Any other type leaves tv_count untouched.
        if(item.getType() == 1){
            helper.setText(R.id.tv_count, item.getItemCount() + "条音频");
        }else if(item.getType() == 7){
            helper.setText(R.id.tv_count, item.getItemCount() + "个文本");
        }else if(item.getType() == 8){
            helper.setText(R.id.tv_count, AudioBiz.getAudios(item.getId().longValue()).size() + "个文本");
        }

    }
}
