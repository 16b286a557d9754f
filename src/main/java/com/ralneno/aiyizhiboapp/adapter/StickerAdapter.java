/*
 * Supplies item_sticker rows for StickerChildEntity data without binding any field.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.StickerChildEntity;

import java.util.List;

public class StickerAdapter extends BaseQuickAdapter<StickerChildEntity, BaseViewHolder> {

    public StickerAdapter(List<StickerChildEntity> data) {
        super(R.layout.item_sticker, data);
    }

    /**
     * Binds nothing, so each row keeps its inflated layout whatever the item holds.
     */
    @Override
    public void convert(BaseViewHolder helper, StickerChildEntity item) {

    }

}
