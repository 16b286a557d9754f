/*
 * Removes stored audio files older than a keep-days limit. run asks LibraryBiz.getLibraries for a
 * list, loadAudioForLibraries asks AudioBiz for the audios of each library id, and
 * clearExpiredAudio compares each audio's updateTime with the ttsAppSave day count held in
 * response.data. An expired audio with a file path loses its file and has its path and name
 * blanked in the stored record. Each audio is handled in its own try, so one bad record does not
 * stop the others.
 */
package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

import com.ralneno.aiyizhiboapp.beans.AppTtsSaveEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class ExpiredTtsAudioCleaner implements Runnable {
    /**
     * Holds the keep-days value as an AppTtsSaveEntity in its data field.
     */
    final BaseEntity response;
    final TtsKeepDaysCallback callback;

    public ExpiredTtsAudioCleaner(TtsKeepDaysCallback callback, BaseEntity entity) {
        this.callback = callback;
        response = entity;
    }

    @Override
    public void run() {
        // The argument 7 is passed unchanged; the lambda captures response so every library's
        // audios use the same keep-days value.
        LibraryBiz.getLibraries(7, list -> loadAudioForLibraries(response, list));
    }

    static void loadAudioForLibraries(BaseEntity entity, List list) {
        // A null or empty list does nothing; otherwise there is one getAudios request per library
        // id.
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                AudioBiz.getAudios(((LibraryEntity) list.get(i)).getId(), audios -> clearExpiredAudio(entity, audios));
            }
        }
    }

    //删除超过保存天数的音频文件，并清空记录中的路径和名称
    static void clearExpiredAudio(BaseEntity entity, List list) {
        // A null or empty audio list does nothing.
        if (list != null && !list.isEmpty()) {
            for (int j = 0; j < list.size(); j++) {
                try {
                    String dateString = ((AudioEntity) list.get(j)).getUpdateTime();
                    // 将字符串转换为Date对象
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // A null or malformed updateTime throws here and is caught below, so only that
                    // audio is skipped.
                    Date dateObject = sdf.parse(dateString);
                    // Long.parseLong makes the product a long, so it cannot overflow int. For
                    // example, ttsAppSave "3" gives 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, and
                    // an audio updated more than three days ago counts as expired. A non-numeric
                    // value throws and is caught.
                    if (System.currentTimeMillis() - dateObject.getTime() > Long.parseLong (((AppTtsSaveEntity) entity.data).getTtsAppSave()) * 24 * 60 * 60 * 1000) {
                        // Records whose path is already empty are skipped, so a cleared record is
                        // not written again.
                        if (!TextUtils.isEmpty(((AudioEntity) list.get(j)).getFilePath())) {
                            File f = new File(((AudioEntity) list.get(j)).getFilePath());
                            if (f.exists()) {
                                f.delete();
                            }
                            ((AudioEntity) list.get(j)).setFilePath("");
                            ((AudioEntity) list.get(j)).setName("");
                            // The record stays in the store with a blank path and name; only the
                            // file is removed.
                            AudioBiz.updateAudio(((AudioEntity) list.get(j)));
                        }
                    }
                } catch (Exception e) {
                    // Parse, cast and number errors are logged under "appTts", and the loop moves
                    // on to the next audio.
                    LogUtil.getInstance().e("appTts", e.getMessage());
                }
            }
        }
    }
}
