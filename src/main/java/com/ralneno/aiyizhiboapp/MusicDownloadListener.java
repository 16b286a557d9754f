/*
 * Reacts to one download started from the public music list: the activity's loading dialog is
 * shown on start and hidden on error. On success it reads the file's extension, size and duration,
 * adds a music row and an audio row to the local database, and binds them. It then asks for the
 * library's music list again and posts two events so music lists and libraries reload. Position
 * and library id are fixed at construction, so the row at that position in activity.itemEntities
 * must still be the downloaded one when success runs.
 */
package com.ralneno.aiyizhiboapp;

import org.greenrobot.eventbus.EventBus;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.PublicMusicListEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;

import java.util.List;

class MusicDownloadListener implements Utils.DownloadProgressListener {
    final PublicMusicLibraryActivity activity;

    final int position;

    final Long libraryId;

    public MusicDownloadListener(PublicMusicLibraryActivity activity, int position, Long libraryId) {
        this.activity = activity;
        this.position = position;
        this.libraryId = libraryId;
    }

    /**
     * Static entry that takes a loaded music list and stores its size as the item count of the
     * given library.
     */
    public static void onMusicsLoaded(Long libraryId, List list) {
        updateLibraryItemCount(libraryId, list);
    }

    /**
     * A null or empty list leaves the stored count untouched; a list of 5 entries sets the count
     * to 5.
     */
    private static void updateLibraryItemCount(Long libraryId, List list) {
        if (list != null && !list.isEmpty()) {
            LibraryBiz.updateItemCount(libraryId, list.size());
        }
    }

    @Override
    public void error() {
        activity.dismissDialog();
    }

    @Override
    public void start() {
        activity.showDialog();
    }

    @Override
    public void success(String path) {
        activity.dismissDialog();

        // 根据文件的路径 读属性 保存到 数据库
        String fileExt = FileUtils.getFileExtension(path);
        long fileSize = Utils.getFileLength(path);
        // Integer division drops the remainder, so a value of 61900 gives 61.
        int seconds = WAVUtils.getAudioDuration(path) / 1000;

        // 添加音乐到数据库
        MusicEntity musicEntity = MusicBiz.addMusic(((PublicMusicListEntity) activity.itemEntities.get(position)).getTitle(), path, libraryId);

        // The audio row gets the same title as the music row, plus the file attributes read above.
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setName(((PublicMusicListEntity) activity.itemEntities.get(position)).getTitle());
        audioEntity.setFileExt(fileExt);
        audioEntity.setFilePath(path);
        audioEntity.setSize(fileSize);
        audioEntity.setTime(seconds);
        long audioId = AudioBiz.addAudio(audioEntity);
        // Both rows must already exist, since the link uses the id of each.
        MusicBiz.bindAudio(musicEntity.getId(), audioId);
        // 更新背景音乐库中音乐的数量
        long longValue = libraryId;
        Long libraryIdBox = libraryId;
        // The library id goes into ActivityListenerDispatcher as the handler for the reloaded
        // music list.
        MusicBiz.getMusics(longValue, new ActivityListenerDispatcher(libraryIdBox, 14));
        ToastUtils.showLong("保存成功！");
        // Posted only after every database write above has run, so receivers that reload see the
        // new rows.
        EventBus.getDefault().post(new MessageEventBean(MessageEventType.freshMusicList));
        EventBus.getDefault().post(new MessageEventBean(MessageEventType.freshMusicLibrary));
    }
}
