/*
 * Starts the backup's data collection from the library list. A non-empty list is stamped with
 * backup ids, stored as one item in LIBRARY_ENTITY, and followed by the audio stage through
 * runTask. With no libraries the run stops here and the activity is put back into its idle state.
 */
package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityBackupBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

class BackupLibrariesStep implements LibraryBiz.LibraryListListener {
    final BackupActivity backupActivity;

    public BackupLibrariesStep(BackupActivity activity) {
        this.backupActivity = activity;
    }

    @Override
    public void render(List<LibraryEntity> libraryEntities) {
        // Null and empty lists take the same exit below.
        if (libraryEntities != null && libraryEntities.size() > 0) {
            BackupBeanItem backupBeanItem = new BackupBeanItem();
            for (int i = 0; i < libraryEntities.size(); i++) {
                LibraryEntity entity = libraryEntities.get(i);
                entity.setBackupId(entity.getId());
            }
            backupBeanItem.data = this.backupActivity.gson.toJson(libraryEntities);
            this.backupActivity.mSubmitBean.LIBRARY_ENTITY.add(backupBeanItem);
            this.backupActivity.runOnUiThread(new BackupTaskRunnable(this, 0));
            return;
        }
        // Clearing isRunning and re-enabling the backup button let the user start again; the long
        // toast tells them there is no data to back up.
        this.backupActivity.isRunning = false;
        this.backupActivity.binding.ibtnBackup.setEnabled(true);
        ToastUtils.showLong("您没有任何数据可以备份！");
    }

    static void runTask(BackupLibrariesStep step) {
        step.backupActivity.getAudios();
    }
}
