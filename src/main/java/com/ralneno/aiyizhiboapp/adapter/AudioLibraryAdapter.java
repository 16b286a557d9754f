/*
 * Binds library rows: the name plus a count line whose wording and source depend on the library
 * type.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;

import java.util.List;

public class AudioLibraryAdapter extends BaseQuickAdapter<LibraryEntity, BaseViewHolder> {
    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, LibraryEntity libraryEntity) {
        baseViewHolder.setText(R.id.tv_name_replay_keyword_audio_child, libraryEntity.getName()).addOnClickListener(R.id.view_audio_library_1);
        // Types 1 and 7 use the stored item count with an audio or a text unit. Any type other
        // than 1, 7 or 8 leaves the count view as the recycled holder had it.
        if (libraryEntity.getType() == 1) {
            baseViewHolder.setText(R.id.tv_item_count, libraryEntity.getItemCount() + "条音频");
        } else if (libraryEntity.getType() == 7) {
            baseViewHolder.setText(R.id.tv_item_count, libraryEntity.getItemCount() + "个文本");
        } else if (libraryEntity.getType() == 8) {
            // Type 8 counts by loading the library's audios through AudioBiz on every bind instead
            // of using the stored count.
            baseViewHolder.setText(R.id.tv_item_count, AudioBiz.getAudios(libraryEntity.getId().longValue()).size() + "条音频");
        }
    }

    public AudioLibraryAdapter(List<LibraryEntity> list) {
        super(R.layout.item_audio_library, list);
    }
}
