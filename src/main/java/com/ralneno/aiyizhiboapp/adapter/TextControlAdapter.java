package com.ralneno.aiyizhiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;

import java.util.List;

/**
 * Library rows. This is the same layout and binding as QuickStartLiveAdapter, with a different
 * image resource.
 */
public class TextControlAdapter extends BaseQuickAdapter<LibraryEntity, BaseViewHolder> {

    private boolean isNoSelectMode;

    public TextControlAdapter(List<LibraryEntity> data, boolean isNoSelectMode) {
        super(2131493182, data);
        this.isNoSelectMode = isNoSelectMode;
    }

    @Override
    public void convert(BaseViewHolder helper, LibraryEntity item) {
        // The checkbox shows only when isNoSelectMode is true.
        helper.setText(2131298223, item.getName())
                .setGone(2131296467, !isNoSelectMode)
                .setGone(2131298199, false)
                .setChecked(2131296467, item.isChecked)
                .setText(2131298213, item.getUpdateTime())
                .setImageResource(2131296911, 2131689583)
                .addOnClickListener(2131297074, 2131297028, 2131297023, 2131296467);
    }
}
