/*
 * Handles the video list during backup. It stamps each video's backupId from its id, adds the list
 * as one JSON item to VIDEO_ENTITY, and posts a BackupTaskRunner. runGetControlEvents forwards to
 * the fragment's control-event fetch.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;

import java.util.List;

class BackupVideosStep implements VideoBiz.VideoListListener {
    final BackupFragment fragment;

    public BackupVideosStep(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void render(List<VideoEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            VideoEntity videoEntity = list.get(i);
            // The stamp must precede serialization, because the JSON is built from these same
            // objects.
            videoEntity.setBackupId(videoEntity.getId());
        }
        BackupBeanItem backupBeanItem = new BackupBeanItem();
        backupBeanItem.data = this.fragment.gson.toJson(list);
        this.fragment.mSubmitBean.VIDEO_ENTITY.add(backupBeanItem);
        this.fragment.getActivity().runOnUiThread(new BackupTaskRunner(this, 3));
    }

    static void runGetControlEvents(BackupVideosStep step) {
        step.fragment.getControlEvents();
    }
}
