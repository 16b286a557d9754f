/*
 * Gathers the audio part of a backup into the owning BackupFragment; this class keeps no state of
 * its own. render goes through the audio list. Each entry that does not also resolve to a video
 * goes to one of two places: the fragment's text entities, when it has a remark, or its audio
 * upload list, when its file exists and passes the audio check. The list count then decides which
 * runner is posted to the UI thread.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.io.File;
import java.util.List;

class BackupAudiosStep implements AudioBiz.AudioListListener {
    final BackupFragment fragment;

    public BackupAudiosStep(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void render(List<AudioEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            AudioEntity audioEntity = list.get(i);
            // An id that VideoBiz also resolves is skipped entirely, so it appears in neither
            // list.
            if (VideoBiz.getVideo(audioEntity.getId()) == null) {
                // backupId is copied from id before the entity is serialized, so the JSON carries
                // it.
                audioEntity.setBackupId(audioEntity.getId());
                // A remarked entry is serialized at once into TEXT_ENTITY and is never queued for
                // upload, even if its file exists.
                if (!TextUtils.isEmpty(audioEntity.getRemark())) {
                    this.fragment.textEntities.add(list.get(i));
                    BackupBeanItem backupBeanItem = new BackupBeanItem();
                    backupBeanItem.data = this.fragment.gson.toJson(list.get(i));
                    this.fragment.mSubmitBean.TEXT_ENTITY.add(backupBeanItem);
                } else if (new File(audioEntity.getFilePath()).exists() && BackupFragment.isAudioFile(audioEntity.getFilePath())) {
                    this.fragment.audioEntities.add(list.get(i));
                }
            }
        }
        LogUtil.getInstance().e("getAudios", new Gson().toJson(this.fragment.audioEntities));
        // totalFile is overwritten, not added to. For example, 3 qualifying files set it to 3 and
        // post a BackupTaskRunner, while 0 files post a BackupStepRunner instead.
        this.fragment.totalFile = this.fragment.audioEntities.size();
        if (this.fragment.totalFile == 0) {
            this.fragment.getActivity().runOnUiThread(new BackupStepRunner(this, 0));
        } else {
            this.fragment.getActivity().runOnUiThread(new BackupTaskRunner(this, 1));
        }
    }

    static void runGetRelations(BackupAudiosStep step) {
        step.fragment.getRelations();
    }

    static void runStartUpload(BackupAudiosStep step) {
        step.fragment.startUpload();
    }
}
