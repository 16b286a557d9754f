/*
 * Handles the default-reply list during backup. It copies each entry's id into backupId,
 * serializes the list as one item appended to defaultReplyEntities, and posts a BackupStepRunner.
 * runGetControlGoods forwards to the fragment's goods fetch.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;

import java.util.List;

class BackupDefaultRepliesStep implements ControlDefaultReplyBiz.ControlDefaultReplyListener {
    final BackupFragment fragment;

    public BackupDefaultRepliesStep(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void render(List<TextControlDefaultReplyEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            TextControlDefaultReplyEntity textControlDefaultReplyEntity = list.get(i);
            textControlDefaultReplyEntity.setBackupId(textControlDefaultReplyEntity.getId());
        }
        // The whole list becomes one JSON array in a single item, not one item per reply, so an
        // empty list still adds an item.
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.fragment.gson.toJson(list);
        this.fragment.mSubmitBean.defaultReplyEntities.add(backupBeanItem);
        this.fragment.getActivity().runOnUiThread(new BackupStepRunner(this, 4));
    }

    static void runGetControlGoods(BackupDefaultRepliesStep step) {
        step.fragment.getControlGoods();
    }
}
