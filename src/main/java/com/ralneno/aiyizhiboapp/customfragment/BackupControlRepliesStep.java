/*
 * Handles the control-reply list during backup. It stamps each reply's backupId from its id,
 * stores the list as one JSON item in replyEntities, and posts a BackupTaskRunner to the UI
 * thread. runGetControlDefaultReplys forwards to the fragment's default-reply fetch.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;

import java.util.List;

class BackupControlRepliesStep implements ControlReplyBiz.ControlReplyListener {
    final BackupFragment fragment;

    public BackupControlRepliesStep(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void render(List<TextControlReplyEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            TextControlReplyEntity textControlReplyEntity = list.get(i);
            // backupId must be set before serialization below, since the JSON is built from these
            // same objects.
            textControlReplyEntity.setBackupId(textControlReplyEntity.getId());
        }
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.fragment.gson.toJson(list);
        this.fragment.mSubmitBean.replyEntities.add(backupBeanItem);
        this.fragment.getActivity().runOnUiThread(new BackupTaskRunner(this, 4));
    }

    static void runGetControlDefaultReplys(BackupControlRepliesStep step) {
        step.fragment.getControlDefaultReplys();
    }
}
