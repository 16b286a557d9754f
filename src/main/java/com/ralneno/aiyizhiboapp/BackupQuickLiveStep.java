/*
 * Stamps backup ids on the saved quick-live settings, stores them as one item in QUICK_LIVE_ENTITY
 * and posts to the UI thread. There, runTask calls submitData instead of fetching another list,
 * which makes this the last collection stage of the chain.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.QuickLiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.QuickLiveSettingSaveBiz;

import java.util.List;

class BackupQuickLiveStep implements QuickLiveSettingSaveBiz.QuickLiveSettingSaveListListener {
    final BackupActivity backupActivity;

    public BackupQuickLiveStep(BackupActivity activity) {
        this.backupActivity = activity;
    }

    @Override
    public void render(List<QuickLiveSettingSaveEntity> entities) {
        for (int i = 0; i < entities.size(); i++) {
            QuickLiveSettingSaveEntity entity = entities.get(i);
            // As in the other stages, the backup id is copied from the id before toJson, so the
            // serialized settings carry it.
            entity.setBackupId(entity.getId());
        }
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.backupActivity.gson.toJson(entities);
        this.backupActivity.mSubmitBean.QUICK_LIVE_ENTITY.add(backupBeanItem);
        this.backupActivity.runOnUiThread(new BackupTaskRunnable(this, 6));
    }

    static void runTask(BackupQuickLiveStep step) {
        step.backupActivity.submitData();
    }
}
