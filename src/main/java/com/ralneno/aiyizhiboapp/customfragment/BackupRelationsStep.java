/*
 * Handles the audio-to-library relation list during backup. It stores the list as one JSON item in
 * AUDIO_LIBRARY_RELATION_ENTITY and posts a BackupStepRunner. runGetKeywords forwards to the
 * fragment's keyword fetch.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.AudioLibraryRelationEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;

import java.util.List;

class BackupRelationsStep implements AudioBiz.AudioLibraryRelationListener {
    final BackupFragment fragment;

    public BackupRelationsStep(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void render(List<AudioLibraryRelationEntity> list) {
        // Unlike the other handlers, relations get no backupId stamp; the list is serialized as
        // received.
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.fragment.gson.toJson(list);
        this.fragment.mSubmitBean.AUDIO_LIBRARY_RELATION_ENTITY.add(backupBeanItem);
        this.fragment.getActivity().runOnUiThread(new BackupStepRunner(this, 1));
    }

    static void runGetKeywords(BackupRelationsStep step) {
        step.fragment.getKeywords();
    }
}
