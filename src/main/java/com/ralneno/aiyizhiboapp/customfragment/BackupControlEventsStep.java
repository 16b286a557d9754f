/*
 * Handles the control-event list during backup. Each event's backupId is set to its own id, the
 * whole list is stored as one JSON item in the submit bean's eventEntities, and a BackupStepRunner
 * is posted to the UI thread.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;

import java.util.List;

class BackupControlEventsStep implements ControlEventBiz.ControlEventListener {
    final BackupFragment fragment;

    public BackupControlEventsStep(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void render(List<TextControlEventEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            TextControlEventEntity textControlEventEntity = list.get(i);
            // The stamp must come before toJson or the serialized records lack backupId. An empty
            // list still yields one item holding "[]".
            textControlEventEntity.setBackupId(textControlEventEntity.getId());
        }
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.fragment.gson.toJson(list);
        this.fragment.mSubmitBean.eventEntities.add(backupBeanItem);
        this.fragment.getActivity().runOnUiThread(new BackupStepRunner(this, 3));
    }

    static void runGetControlReplys(BackupControlEventsStep step) {
        step.fragment.getControlReplys();
    }
}
