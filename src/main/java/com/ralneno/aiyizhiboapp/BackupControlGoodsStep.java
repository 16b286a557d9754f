/*
 * Adds the control goods list to the submit bean's goodsEntities as a single JSON item, stamping
 * backup ids first, then posts a runnable to the UI thread; updateUi moves the chain on to the
 * quick-live settings.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;

import java.util.List;

class BackupControlGoodsStep implements ControlGoodsBiz.ControlGoodsListener {
    final BackupActivity backupActivity;

    public BackupControlGoodsStep(BackupActivity activity) {
        this.backupActivity = activity;
    }

    @Override
    public void render(List<TextControlGoodsEntity> entities) {
        for (int i = 0; i < entities.size(); i++) {
            TextControlGoodsEntity entity = entities.get(i);
            // The id has to be copied before toJson runs, otherwise the serialized entities would
            // carry whatever backupId they held before.
            entity.setBackupId(entity.getId());
        }
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.backupActivity.gson.toJson(entities);
        this.backupActivity.mSubmitBean.goodsEntities.add(backupBeanItem);
        this.backupActivity.runOnUiThread(new BackupTaskRunnable2(this, 4));
    }

    static void updateUi(BackupControlGoodsStep step) {
        step.backupActivity.getQuickLive();
    }
}
