/*
 * Binds each music library to a row of item_music_library_dialog, showing only its name.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;

import java.util.List;

public class MusicLibraryDialogAdapter extends BaseQuickAdapter<LibraryEntity, BaseViewHolder> {
    public MusicLibraryDialogAdapter(List<LibraryEntity> data) {
        super(R.layout.item_music_library_dialog,data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, LibraryEntity item) {
        // Only the title view is set, so any other views in the layout keep their layout defaults.
        helper.setText(R.id.tv_addTitle, item.getName());
    }
}
