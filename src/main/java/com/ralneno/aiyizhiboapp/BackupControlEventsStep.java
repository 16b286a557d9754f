/*
 * Packs the control events from ControlEventBiz into the shared submit bean as one JSON item,
 * after copying each entity's id into its backup id, then hands off to the UI thread; runTask
 * continues the backup with the control replies.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;

import java.util.List;

class BackupControlEventsStep implements ControlEventBiz.ControlEventListener {
    final BackupActivity backupActivity;

    public BackupControlEventsStep(BackupActivity activity) {
        this.backupActivity = activity;
    }

    @Override
    public void render(List<TextControlEventEntity> entities) {
        for (int i = 0; i < entities.size(); i++) {
            TextControlEventEntity entity = entities.get(i);
            // This runs before serialization so the backup id appears in the JSON; an empty list
            // still yields one item holding an empty array.
            entity.setBackupId(entity.getId());
        }
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.backupActivity.gson.toJson(entities);
        this.backupActivity.mSubmitBean.eventEntities.add(backupBeanItem);
        this.backupActivity.runOnUiThread(new BackupTaskRunnable(this, 4));
    }

    static void runTask(BackupControlEventsStep step) {
        step.backupActivity.getControlReplys();
    }
}
