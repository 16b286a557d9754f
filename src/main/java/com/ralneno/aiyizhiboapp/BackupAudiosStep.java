/*
 * Sorts the audio list that AudioBiz delivers into what the backup must carry. Remarked entries
 * become text items, entries backed by a real audio file are queued on the activity for upload,
 * and entries whose id matches a video are skipped. It then picks the next stage on the UI thread:
 * updateUi starts the upload, while runTask jumps straight to collecting the relations.
 */
package com.ralneno.aiyizhiboapp;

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
    final BackupActivity backupActivity;

    public BackupAudiosStep(BackupActivity activity) {
        this.backupActivity = activity;
    }

    @Override
    public void render(List<AudioEntity> audioEntities) {
        for (int i = 0; i < audioEntities.size(); i++) {
            AudioEntity entity = audioEntities.get(i);
            // An audio whose id also resolves to a video is left out entirely, so it is neither
            // sent as text nor uploaded.
            if (VideoBiz.getVideo(entity.getId()) == null) {
                entity.setBackupId(entity.getId());
                // A remarked entry is serialized on its own, so TEXT_ENTITY gains one item per
                // remarked audio rather than one item for the whole list.
                if (!TextUtils.isEmpty(entity.getRemark())) {
                    this.backupActivity.textEntities.add(audioEntities.get(i));
                    BackupBeanItem backupBeanItem = new BackupBeanItem();
                    backupBeanItem.data = this.backupActivity.gson.toJson(audioEntities.get(i));
                    this.backupActivity.mSubmitBean.TEXT_ENTITY.add(backupBeanItem);
                } else {
                    File file = new File(entity.getFilePath());
                    // Only files that exist on disk and pass isAudioFile are queued; an entry
                    // without a remark that fails either check is dropped without a message.
                    if (file.exists() && BackupActivity.isAudioFile(entity.getFilePath())) {
                        this.backupActivity.audioEntities.add(audioEntities.get(i));
                    }
                }
            }
        }
        LogUtil.getInstance().e("getAudios", new Gson().toJson(this.backupActivity.audioEntities));
        // Example: from three entries (one matching a video, one with a remark, one valid file),
        // totalFile becomes 1 and the upload path is taken.
        this.backupActivity.totalFile = this.backupActivity.audioEntities.size();
        // With no audio files to upload, go straight on to the relations.
        if (this.backupActivity.totalFile == 0) {
            this.backupActivity.runOnUiThread(new BackupTaskRunnable(this, 1));
            return;
        }
        this.backupActivity.runOnUiThread(new BackupTaskRunnable2(this, 0));
    }

    static void updateUi(BackupAudiosStep step) {
        step.backupActivity.startUpload();
    }

    static void runTask(BackupAudiosStep step) {
        step.backupActivity.getRelations();
    }
}
