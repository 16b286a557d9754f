/*
 * Soft-deletes remarked audio entries. render asks AudioBiz for the audios of each library it is
 * given, with a new CommonHelper as the callback, and renderAudioList flags every entry that has a
 * remark and writes it back.
 */
package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

class RemarkedAudioCleaner implements LibraryBiz.LibraryListListener {
    final BackupActivity backupActivity;

    public RemarkedAudioCleaner(BackupActivity activity) {
        this.backupActivity = activity;
    }

    @Override
    public void render(List<LibraryEntity> entities) {
        for (int i = 0; i < entities.size(); i++) {
            // This issues one lookup per library; getId() is unboxed, so each library must have a
            // non-null id.
            AudioBiz.getAudios(entities.get(i).getId().longValue(), new CommonHelper());
        }
    }

    // Marks every audio entry that carries a text remark as deleted.
    static void renderAudioList(List audios) {
        if (audios != null && !audios.isEmpty()) {
            for (int i = 0; i < audios.size(); i++) {
                // Entries without a remark are left untouched. A matching entry is only flagged,
                // not removed, and updateAudio persists the flag; elements that are not
                // AudioEntity throw ClassCastException.
                if (!TextUtils.isEmpty(((AudioEntity) audios.get(i)).getRemark())) {
                    ((AudioEntity) audios.get(i)).setIsDelete(true);
                    AudioBiz.updateAudio((AudioEntity) audios.get(i));
                }
            }
        }
    }
}
