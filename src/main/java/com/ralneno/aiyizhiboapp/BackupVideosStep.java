/*
 * Puts the video list into VIDEO_ENTITY as one JSON item, each entity's backup id first copied
 * from its id, then posts to the UI thread; runTask goes on to the control events.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;

import java.util.List;

class BackupVideosStep implements VideoBiz.VideoListListener {
    final BackupActivity backupActivity;

    public BackupVideosStep(BackupActivity activity) {
        this.backupActivity = activity;
    }

    @Override
    public void render(List<VideoEntity> videoEntities) {
        // The list must be non-null; an empty one still produces an item with an empty array, and
        // the chain keeps going.
        for (int i = 0; i < videoEntities.size(); i++) {
            VideoEntity entity = videoEntities.get(i);
            entity.setBackupId(entity.getId());
        }
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.backupActivity.gson.toJson(videoEntities);
        this.backupActivity.mSubmitBean.VIDEO_ENTITY.add(backupBeanItem);
        this.backupActivity.runOnUiThread(new BackupTaskRunnable(this, 3));
    }

    static void runTask(BackupVideosStep step) {
        step.backupActivity.getControlEvents();
    }
}
