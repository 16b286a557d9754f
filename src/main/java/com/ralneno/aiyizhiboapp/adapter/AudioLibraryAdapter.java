package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;

import java.util.List;

/**
 * Binds a library row. The count label depends on type: type 1 counts audios, type 7 counts texts,
 * and type 8 counts audios.
 */
public class AudioLibraryAdapter extends BaseQuickAdapter<LibraryEntity, BaseViewHolder> {
    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, LibraryEntity libraryEntity) {
        baseViewHolder.setText(2131298240, libraryEntity.getName()).addOnClickListener(2131296790);
        // Any type other than 1, 7 or 8 sets no count text.
        if (libraryEntity.getType() == 1) {
            baseViewHolder.setText(2131298238, libraryEntity.getItemCount() + "条音频");
        } else if (libraryEntity.getType() == 7) {
            baseViewHolder.setText(2131298238, libraryEntity.getItemCount() + "个文本");
        } else if (libraryEntity.getType() == 8) {
            // Type 8 queries AudioBiz on every bind instead of using the stored item count. A null
            // id throws on unboxing.
            baseViewHolder.setText(2131298238, AudioBiz.getAudios(libraryEntity.getId().longValue()).size() + "条音频");
        }
    }

    public AudioLibraryAdapter(List<LibraryEntity> list) {
        super(2131493207, list);
    }
}
