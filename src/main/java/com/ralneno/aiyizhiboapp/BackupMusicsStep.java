/*
 * Adds the music list to MUSIC_ENTITY as one JSON item, each entity's backup id first set to its
 * own id, then posts to the UI thread; updateUi continues the backup by requesting the videos.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;

import java.util.List;

class BackupMusicsStep implements MusicBiz.MusicListListener {
    final BackupActivity backupActivity;

    public BackupMusicsStep(BackupActivity activity) {
        this.backupActivity = activity;
    }

    @Override
    public void render(List<MusicEntity> musicEntities) {
        for (int i = 0; i < musicEntities.size(); i++) {
            MusicEntity entity = musicEntities.get(i);
            entity.setBackupId(entity.getId());
        }
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.backupActivity.gson.toJson(musicEntities);
        this.backupActivity.mSubmitBean.MUSIC_ENTITY.add(backupBeanItem);
        // Posting the runnable rather than calling the activity directly makes the next step run
        // on the UI thread, whichever thread delivered render.
        this.backupActivity.runOnUiThread(new BackupTaskRunnable2(this, 2));
    }

    static void updateUi(BackupMusicsStep step) {
        step.backupActivity.getVideos();
    }
}
