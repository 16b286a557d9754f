/*
 * Collects keywords for the backup: each entity's backup id is set from its id, the list is stored
 * as one JSON item in KEYWORD_ENTITY, and control passes to the UI thread, where runTask continues
 * with the music list.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;

import java.util.List;

class BackupKeywordsStep implements KeywordBiz.KeywordListListener {
    final BackupActivity backupActivity;

    public BackupKeywordsStep(BackupActivity activity) {
        this.backupActivity = activity;
    }

    @Override
    public void render(List<KeywordEntity> keywordEntities) {
        for (int i = 0; i < keywordEntities.size(); i++) {
            KeywordEntity entity = keywordEntities.get(i);
            // This mutates the entities handed in by KeywordBiz, so the caller's objects also
            // carry the new backup id after this call.
            entity.setBackupId(entity.getId());
        }
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.backupActivity.gson.toJson(keywordEntities);
        this.backupActivity.mSubmitBean.KEYWORD_ENTITY.add(backupBeanItem);
        this.backupActivity.runOnUiThread(new BackupTaskRunnable(this, 2));
    }

    static void runTask(BackupKeywordsStep step) {
        step.backupActivity.getMusics();
    }
}
