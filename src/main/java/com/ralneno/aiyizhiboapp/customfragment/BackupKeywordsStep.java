/*
 * Handles the keyword list during backup. Each keyword's backupId is set from its id, the list
 * goes into KEYWORD_ENTITY as one JSON item, and a BackupTaskRunner is posted. runGetMusics
 * forwards to the fragment's music fetch.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;

import java.util.List;

class BackupKeywordsStep implements KeywordBiz.KeywordListListener {
    final BackupFragment fragment;

    public BackupKeywordsStep(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void render(List<KeywordEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            KeywordEntity keywordEntity = list.get(i);
            // Stamping mutates the entities passed in, and the JSON is built from them afterwards.
            keywordEntity.setBackupId(keywordEntity.getId());
        }
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.fragment.gson.toJson(list);
        this.fragment.mSubmitBean.KEYWORD_ENTITY.add(backupBeanItem);
        this.fragment.getActivity().runOnUiThread(new BackupTaskRunner(this, 2));
    }

    static void runGetMusics(BackupKeywordsStep step) {
        step.fragment.getMusics();
    }
}
