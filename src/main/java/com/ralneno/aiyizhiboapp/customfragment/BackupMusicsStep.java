/*
 * Handles the music list during backup. It copies each music entry's id into backupId, stores the
 * list as one JSON item in MUSIC_ENTITY, and posts a BackupStepRunner. runGetVideos forwards to
 * the fragment's video fetch.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;

import java.util.List;

class BackupMusicsStep implements MusicBiz.MusicListListener {
    final BackupFragment fragment;

    public BackupMusicsStep(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void render(List<MusicEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            MusicEntity musicEntity = list.get(i);
            // This must run before toJson so each serialized entry carries backupId.
            musicEntity.setBackupId(musicEntity.getId());
        }
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.fragment.gson.toJson(list);
        this.fragment.mSubmitBean.MUSIC_ENTITY.add(backupBeanItem);
        this.fragment.getActivity().runOnUiThread(new BackupStepRunner(this, 2));
    }

    static void runGetVideos(BackupMusicsStep step) {
        step.fragment.getVideos();
    }
}
