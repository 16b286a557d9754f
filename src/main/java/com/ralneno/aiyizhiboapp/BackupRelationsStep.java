/*
 * Stores the audio-to-library relations from AudioBiz as one JSON item in
 * AUDIO_LIBRARY_RELATION_ENTITY and continues on the UI thread, where updateUi requests the
 * keywords.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.AudioLibraryRelationEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;

import java.util.List;

class BackupRelationsStep implements AudioBiz.AudioLibraryRelationListener {
    final BackupActivity backupActivity;

    public BackupRelationsStep(BackupActivity activity) {
        this.backupActivity = activity;
    }

    @Override
    public void render(List<AudioLibraryRelationEntity> relationEntities) {
        // Unlike the other stages, no backup id is set here; the relation entities are serialized
        // exactly as received.
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.backupActivity.gson.toJson(relationEntities);
        this.backupActivity.mSubmitBean.AUDIO_LIBRARY_RELATION_ENTITY.add(backupBeanItem);
        this.backupActivity.runOnUiThread(new BackupTaskRunnable2(this, 1));
    }

    static void updateUi(BackupRelationsStep step) {
        step.backupActivity.getKeywords();
    }
}
