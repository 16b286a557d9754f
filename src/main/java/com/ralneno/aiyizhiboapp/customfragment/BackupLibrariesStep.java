/*
 * Handles the library list during backup. With no libraries it ends the run: it clears the
 * fragment's isRunning flag, re-enables the backup button and shows a toast saying there is
 * nothing to back up. Otherwise it stamps each library's backupId from its id, stores the list as
 * one JSON item in LIBRARY_ENTITY, and posts a BackupTaskRunner. runGetAudios forwards to the
 * fragment's audio fetch.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityBackupBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

class BackupLibrariesStep implements LibraryBiz.LibraryListListener {
    final BackupFragment fragment;

    public BackupLibrariesStep(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void render(List<LibraryEntity> list) {
        // null is tested before size, so a null list takes the same early exit as an empty one.
        if (list == null || list.size() <= 0) {
            // The flag and the button must be restored here, since nothing else is queued on this
            // path to reset them.
            this.fragment.isRunning = false;
            this.fragment.binding.ibtnBackup.setEnabled(true);
            ToastUtils.showLong("您没有任何数据可以备份！");
            return;
        }
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        for (int i = 0; i < list.size(); i++) {
            LibraryEntity libraryEntity = list.get(i);
            libraryEntity.setBackupId(libraryEntity.getId());
        }
        backupBeanItem.data = this.fragment.gson.toJson(list);
        this.fragment.mSubmitBean.LIBRARY_ENTITY.add(backupBeanItem);
        this.fragment.getActivity().runOnUiThread(new BackupTaskRunner(this, 0));
    }

    static void runGetAudios(BackupLibrariesStep step) {
        step.fragment.getAudios();
    }
}
