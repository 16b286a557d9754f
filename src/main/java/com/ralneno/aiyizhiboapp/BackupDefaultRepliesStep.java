/*
 * Serializes the default reply list into a single item on defaultReplyEntities after setting each
 * backup id from the entity id, then posts a BackupTaskRunnable to the UI thread; runTask advances
 * the backup to the control goods.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;

import java.util.List;

class BackupDefaultRepliesStep implements ControlDefaultReplyBiz.ControlDefaultReplyListener {
    final BackupActivity backupActivity;

    public BackupDefaultRepliesStep(BackupActivity activity) {
        this.backupActivity = activity;
    }

    @Override
    public void render(List<TextControlDefaultReplyEntity> entities) {
        // The list must be non-null, since size() is called on it; unlike the library stage there
        // is no empty-list exit, so an empty list is still stored and the chain continues.
        for (int i = 0; i < entities.size(); i++) {
            TextControlDefaultReplyEntity entity = entities.get(i);
            entity.setBackupId(entity.getId());
        }
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.backupActivity.gson.toJson(entities);
        this.backupActivity.mSubmitBean.defaultReplyEntities.add(backupBeanItem);
        this.backupActivity.runOnUiThread(new BackupTaskRunnable(this, 5));
    }

    static void runTask(BackupDefaultRepliesStep step) {
        step.backupActivity.getControlGoods();
    }
}
