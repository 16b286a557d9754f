/*
 * Marks remarked audios as deleted. render asks AudioBiz for the audios of every library it
 * receives, passing a new AudioListCallback for each. runClearRemarkedAudios sets the delete flag
 * on each audio that has a non-empty remark and saves it back through AudioBiz.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

class RemarkedAudioCleaner implements LibraryBiz.LibraryListListener {
    final BackupFragment fragment;

    public RemarkedAudioCleaner(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void render(List<LibraryEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            // One query is started per library, so n libraries mean n callbacks.
            AudioBiz.getAudios(list.get(i).getId(), new AudioListCallback());
        }


    }



    static void runClearRemarkedAudios(List list) {
        // A null or empty list does nothing.
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {


                // The raw list's elements are cast to AudioEntity, so any other element type
                // throws ClassCastException.
                if (!TextUtils.isEmpty(((AudioEntity) list.get(i)).getRemark())) {
                    ((AudioEntity) list.get(i)).setIsDelete(true);
                    AudioBiz.updateAudio((AudioEntity) list.get(i));
                }
            }
        }
    }



}
