/*
 * Turns the control reply list into one JSON item on mSubmitBean.replyEntities, with each entity's
 * id copied into its backup id, and continues on the UI thread. updateUi then asks the activity
 * for the default replies, the next stage of the backup.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;

import java.util.List;

class BackupControlRepliesStep implements ControlReplyBiz.ControlReplyListener {
    final BackupActivity backupActivity;

    public BackupControlRepliesStep(BackupActivity activity) {
        this.backupActivity = activity;
    }

    @Override
    public void render(List<TextControlReplyEntity> entities) {
        for (int i = 0; i < entities.size(); i++) {
            TextControlReplyEntity entity = entities.get(i);
            entity.setBackupId(entity.getId());
        }
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.backupActivity.gson.toJson(entities);
        // The whole list, even if empty, goes into one item, so replyEntities gains exactly one
        // entry per call.
        this.backupActivity.mSubmitBean.replyEntities.add(backupBeanItem);
        this.backupActivity.runOnUiThread(new BackupTaskRunnable2(this, 3));
    }

    static void updateUi(BackupControlRepliesStep step) {
        step.backupActivity.getControlDefaultReplys();
    }
}
