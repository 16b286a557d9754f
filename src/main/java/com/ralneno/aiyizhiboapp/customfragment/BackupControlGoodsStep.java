/*
 * Handles the control-goods list during backup. It stamps each entry's backupId from its id, adds
 * the list as one JSON item to goodsEntities, and posts a BackupTaskRunner. Its only forwarding
 * helper is runSubmitData, which calls the fragment's submitData.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;

import java.util.List;

class BackupControlGoodsStep implements ControlGoodsBiz.ControlGoodsListener {
    final BackupFragment fragment;

    public BackupControlGoodsStep(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void render(List<TextControlGoodsEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            TextControlGoodsEntity textControlGoodsEntity = list.get(i);
            textControlGoodsEntity.setBackupId(textControlGoodsEntity.getId());
        }
        // One item is added per call, holding the whole list as a single JSON array.
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.fragment.gson.toJson(list);
        this.fragment.mSubmitBean.goodsEntities.add(backupBeanItem);
        this.fragment.getActivity().runOnUiThread(new BackupTaskRunner(this, 9));
    }

    static void runSubmitData(BackupControlGoodsStep step) {
        step.fragment.submitData();
    }
}
