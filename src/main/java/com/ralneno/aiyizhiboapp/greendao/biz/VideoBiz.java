package com.ralneno.aiyizhiboapp.greendao.biz;

import app.App;
import player.helpers.MiscHelper;

import P2.AsyncOperation;
import P2.AsyncSession;

import T2.QueryBuilder;
import T2.WhereCondition;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.greendao.VideoEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data access for video rows; removal is a soft delete through the isDelete flag.
 */
public class VideoBiz {
    /**
     * Builds a new row from the arguments with sort fixed at 1, sets the audit fields from the
     * current time and the PHONE preference, marks it not deleted and waiting for sync, then
     * inserts it.
     */
    public static VideoEntity addVideo(String OnlyName, String keywords, long LibraryId) {
        VideoEntity video = new VideoEntity();
        //新建时用到的字段
        video.setName(OnlyName);
        video.setKeywords(keywords);
        video.setSort(1);
        video.setLibraryId(LibraryId);

        video.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        // This is a separate new Date(), so the update time can differ slightly from the create
        // time.
        video.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        video.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        video.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        video.setIsDelete(false);
        video.setWaitSynchronization(true);
        //插入保存返回id
        long id = DBManager.getInstance().getDaoSession().getVideoEntityDao().insert(video);
        // Copy the inserted row id back so later updateVideo or deleteVideo calls on this object
        // reach the stored row.
        video.setId(id);
        return video;
    }

    public static void updateVideo(VideoEntity video) {
        // A null video is a no-op. Only the update time and user change.
        if (video == null) return;

        video.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        video.setUpdateUser(SPUtils.getInstance().getString("PHONE"));

        DBManager.getInstance().getDaoSession().getVideoEntityDao().updateInTx(video);
    }

    public static void deleteVideo(List<VideoEntity> videos) {
        // A null or empty list does nothing, and null elements are skipped. Each video gets its
        // own updateInTx, so a failure midway leaves the earlier ones already flagged.
        if (videos != null && videos.size() > 0) {
            for (int i = 0; i < videos.size(); i++) {
                deleteVideo(videos.get(i));
            }
        }
    }

    /**
     * Soft delete: the row is kept with isDelete set and fresh update audit fields.
     */
    public static void deleteVideo(VideoEntity video) {
        if (video == null) return;

        video.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        video.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        video.setIsDelete(true);

        DBManager.getInstance().getDaoSession().getVideoEntityDao().updateInTx(video);
    }

    public static VideoEntity getVideo(long audioId) {
        QueryBuilder<VideoEntity> query = DBManager.getInstance().getDaoSession().getVideoEntityDao().queryBuilder();
        query.e(VideoEntityDao.Properties.Sort);

        WhereCondition.PropertyCondition queryCondition = VideoEntityDao.Properties.IsDelete.a(true);
        WhereCondition.PropertyCondition queryCondition1 = VideoEntityDao.Properties.AudioID.a(audioId);
        WhereCondition.PropertyCondition queryCondition2 = MiscHelper.preferenceCondition("PHONE", VideoEntityDao.Properties.CreateUser);

        query.a.a(queryCondition, queryCondition1, queryCondition2);
        return query.b().f();
    }

    //根据视频库chuxuan
    public static List<VideoEntity> getVideos(long libraryId) {
        QueryBuilder<VideoEntity> query = DBManager.getInstance().getDaoSession().getVideoEntityDao().queryBuilder();
        query.e(VideoEntityDao.Properties.Sort);

        WhereCondition.PropertyCondition queryCondition = VideoEntityDao.Properties.IsDelete.a(false);
        WhereCondition.PropertyCondition queryCondition1 = VideoEntityDao.Properties.LibraryId.a(libraryId);
        WhereCondition.PropertyCondition queryCondition2 = MiscHelper.preferenceCondition("PHONE", VideoEntityDao.Properties.CreateUser);

        query.a.a(queryCondition, queryCondition1, queryCondition2);
        List<VideoEntity> list = query.b().d();
        return list;
    }

    public static void getVideos(long libraryId, VideoListListener listener) {
        AsyncSession session = App.getAsyncSession();
        session.b.d = operation -> handleVideosResult(listener, operation);

        QueryBuilder<VideoEntity> query = DBManager.getInstance().getDaoSession().getVideoEntityDao().queryBuilder();
        query.e(VideoEntityDao.Properties.Sort);

        WhereCondition.PropertyCondition queryCondition = VideoEntityDao.Properties.IsDelete.a(false);
        WhereCondition.PropertyCondition queryCondition1 = VideoEntityDao.Properties.LibraryId.a(libraryId);
        WhereCondition.PropertyCondition queryCondition2 = MiscHelper.preferenceCondition("PHONE", VideoEntityDao.Properties.CreateUser);

        query.a.a(queryCondition, queryCondition1, queryCondition2);
        session.a(query.b());
    }

    public static void getVideos(VideoListListener listener) {
        AsyncSession session = App.getAsyncSession();
        session.b.d = operation -> handleVideosSortedResult(listener, operation);

        QueryBuilder<VideoEntity> query = DBManager.getInstance().getDaoSession().getVideoEntityDao().queryBuilder();
        query.e(VideoEntityDao.Properties.Sort);

        WhereCondition.PropertyCondition queryCondition = VideoEntityDao.Properties.IsDelete.a(false);
        WhereCondition.PropertyCondition queryCondition1 = MiscHelper.preferenceCondition("PHONE", VideoEntityDao.Properties.CreateUser);

        query.a.a(queryCondition, queryCondition1);
        session.a(query.b());
    }

    public static void deleteAll(){
        QueryBuilder<VideoEntity> query = DBManager.getInstance().getDaoSession().getVideoEntityDao().queryBuilder();
        WhereCondition.PropertyCondition queryCondition1 = MiscHelper.preferenceCondition("PHONE", VideoEntityDao.Properties.CreateUser);

        // Only the CreateUser condition applies, so rows already flagged deleted are matched as
        // well.
        query.a.a(queryCondition1);
        query.c().c();
    }

    /**
     * Inserts the video as given, keeping its id, audit fields and flags, unlike addVideo.
     */
    public static void restoreVideo(VideoEntity video) {
        DBManager.getInstance().getDaoSession().getVideoEntityDao().insert(video);
    }

    public static void restoreSeq(){
        // Sets the AUTOINCREMENT counter to the current MAX(_id). For example, with ids 1–4 left
        // after 5–6 are removed, seq goes from 6 to 4 and the next insert gets 5.
        DBManager.getInstance().getDaoSession().getDatabase().b("UPDATE sqlite_sequence SET seq=(SELECT MAX(_id) FROM VIDEO_ENTITY) WHERE name='VIDEO_ENTITY';");
    }

    /**
     * A non-null listener always gets exactly one render call per result, with an empty list in
     * the else branch. A null listener gets nothing.
     */
    private static void handleVideosResult(VideoListListener listener, AsyncOperation state) {
        if (state.c() && listener != null) {
            List<VideoEntity> videos = (List<VideoEntity>) state.b();
            listener.render(videos);
        } else if (listener != null) {
            listener.render(new ArrayList<>());
        }
    }

    private static void handleVideosSortedResult(VideoListListener listener, AsyncOperation state) {
        if (state.c() && listener != null) {
            List<VideoEntity> videos = (List<VideoEntity>) state.b();
            listener.render(videos);
        } else if (listener != null) {
            listener.render(new ArrayList<>());
        }
    }


    /**
     * Looks the video up by the Id and IsDelete conditions only. Unlike the other queries, there
     * is no CreateUser condition here.
     */
    public static void bindAudio(long videoId, long audioId) {
        AbstractDao dao = DBManager.getInstance().getDaoSession().getVideoEntityDao();
        QueryBuilder<VideoEntity> query = dao.queryBuilder();
        WhereCondition.PropertyCondition queryCondition = VideoEntityDao.Properties.IsDelete.a(false);
        WhereCondition.PropertyCondition queryCondition1 = VideoEntityDao.Properties.Id.a(videoId);

        query.a.a(queryCondition, queryCondition1);
        VideoEntity video = query.f();
        // If no row matches, nothing is written.
        if (video == null) return;

        // Only the audio id and the update audit fields change; the create fields and flags stay
        // as loaded.
        video.setAudioID(audioId);
        video.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        video.setUpdateUser(SPUtils.getInstance().getString("PHONE"));

        dao.updateInTx(new VideoEntity[]{video});
    }

    public interface VideoListListener {
        void render(List<VideoEntity> videos);
    }
}
