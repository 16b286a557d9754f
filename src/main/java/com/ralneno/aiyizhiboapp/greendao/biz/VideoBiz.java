/*
 * Creates, soft-deletes, queries and links video rows through greenDAO, stamping audit fields from
 * the PHONE value kept in SPUtils. Writes use the shared DAO session from DBManager. Reads either
 * return results directly or run on an AsyncSession whose main-thread listener passes the list to
 * a VideoListListener through renderVideos or renderVideosSorted. The reads skip soft-deleted
 * rows, restrict to a CreateUser condition from MiscHelper.getStoredConfig and sort by Sort
 * ascending. bindAudio sets the AudioID link that getVideo later searches by.
 */
package com.ralneno.aiyizhiboapp.greendao.biz;

import player.helpers.DecodeHelper;
import player.helpers.MiscHelper;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.greendao.VideoEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VideoBiz {
    /**
     * Builds and inserts a new video in the given library, not deleted and waiting for
     * synchronization, and returns it with the row id that insert produced.
     */
    public static VideoEntity addVideo(String OnlyName, String keywords, long LibraryId) {
        VideoEntity video = new VideoEntity();
        //新建时用到的字段
        video.setName(OnlyName);
        video.setKeywords(keywords);
        // Each video added here gets sort 1, so the Sort ordering used by the reads does not
        // separate videos created this way.
        video.setSort(1);
        video.setLibraryId(LibraryId);

        video.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        video.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        video.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        video.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        video.setIsDelete(false);
        video.setWaitSynchronization(true);
        //插入保存返回id
        long id = DBManager.getInstance().getDaoSession().getVideoEntityDao().insert(video);
        // Writing the id back lets later updateVideo, deleteVideo or bindAudio calls reach this
        // row.
        video.setId(id);
        return video;
    }

    /**
     * Null is ignored; otherwise only the update stamps change before the whole row is written
     * back by its id.
     */
    public static void updateVideo(VideoEntity video) {
        if (video == null) return;

        video.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        video.setUpdateUser(SPUtils.getInstance().getString("PHONE"));

        DBManager.getInstance().getDaoSession().getVideoEntityDao().updateInTx(video);
    }

    /**
     * Delegates to the single-entity overload, which skips null elements, so each element is
     * marked in its own transaction.
     */
    public static void deleteVideo(List<VideoEntity> videos) {
        if (videos != null && videos.size() > 0) {
            for (int i = 0; i < videos.size(); i++) {
                deleteVideo(videos.get(i));
            }
        }
    }

    /**
     * Soft delete: IsDelete is set and the row stays, so the reads here drop it, but deleteAll
     * still removes it physically.
     */
    public static void deleteVideo(VideoEntity video) {
        if (video == null) return;

        video.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        video.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        video.setIsDelete(true);

        DBManager.getInstance().getDaoSession().getVideoEntityDao().updateInTx(video);
    }

    /**
     * Returns the lowest-Sort non-deleted video of the current user that is bound to the given
     * audio id, or null when none matches.
     */
    public static VideoEntity getVideo(long audioId) {
        QueryBuilder<VideoEntity> query = DBManager.getInstance().getDaoSession().getVideoEntityDao().queryBuilder();
        query.orderAsc(VideoEntityDao.Properties.Sort);

        WhereCondition queryCondition = VideoEntityDao.Properties.IsDelete.eq(false);
        WhereCondition queryCondition1 = VideoEntityDao.Properties.AudioID.eq(audioId);
        WhereCondition queryCondition2 = MiscHelper.getStoredConfig("PHONE", VideoEntityDao.Properties.CreateUser);

        query.where(queryCondition, queryCondition1, queryCondition2);
        // unique() throws when more than one row comes back, so the limit keeps several videos
        // sharing one audio id from raising an exception.
        query.limit(1);
        return query.build().unique();
    }

    //根据视频库chuxuan
    public static List<VideoEntity> getVideos(long libraryId) {
        // Synchronous list of the current user's non-deleted videos in one library, ordered by
        // Sort.
        QueryBuilder<VideoEntity> query = DBManager.getInstance().getDaoSession().getVideoEntityDao().queryBuilder();
        query.orderAsc(VideoEntityDao.Properties.Sort);

        WhereCondition queryCondition = VideoEntityDao.Properties.IsDelete.eq(false);
        WhereCondition queryCondition1 = VideoEntityDao.Properties.LibraryId.eq(libraryId);
        WhereCondition queryCondition2 = MiscHelper.getStoredConfig("PHONE", VideoEntityDao.Properties.CreateUser);

        query.where(queryCondition, queryCondition1, queryCondition2);
        List<VideoEntity> list = query.build().list();
        return list;
    }

    /**
     * Same query as the synchronous overload, run on the AsyncSession, with renderVideos handing
     * the list to the listener on the main thread.
     */
    public static void getVideos(long libraryId, VideoListListener listener) {
        AsyncSession session = DecodeHelper.getAsyncSession();
        // Attaching the listener before queryList ensures it is set when the background operation
        // completes.
        session.setListenerMainThread(operation -> renderVideos(listener, operation));

        QueryBuilder<VideoEntity> query = DBManager.getInstance().getDaoSession().getVideoEntityDao().queryBuilder();
        query.orderAsc(VideoEntityDao.Properties.Sort);

        WhereCondition queryCondition = VideoEntityDao.Properties.IsDelete.eq(false);
        WhereCondition queryCondition1 = VideoEntityDao.Properties.LibraryId.eq(libraryId);
        WhereCondition queryCondition2 = MiscHelper.getStoredConfig("PHONE", VideoEntityDao.Properties.CreateUser);

        query.where(queryCondition, queryCondition1, queryCondition2);
        session.queryList(query.build());
    }

    /**
     * Covers every library, and the ordering comes from orderAsc in this query, because
     * renderVideosSorted does no sorting of its own.
     */
    public static void getVideos(VideoListListener listener) {
        AsyncSession session = DecodeHelper.getAsyncSession();
        session.setListenerMainThread(operation -> renderVideosSorted(listener, operation));

        QueryBuilder<VideoEntity> query = DBManager.getInstance().getDaoSession().getVideoEntityDao().queryBuilder();
        query.orderAsc(VideoEntityDao.Properties.Sort);

        WhereCondition queryCondition = VideoEntityDao.Properties.IsDelete.eq(false);
        WhereCondition queryCondition1 = MiscHelper.getStoredConfig("PHONE", VideoEntityDao.Properties.CreateUser);

        query.where(queryCondition, queryCondition1);
        session.queryList(query.build());
    }

    /**
     * Hard-deletes all rows matching the CreateUser condition, soft-deleted ones included, without
     * detaching entities already cached in the identity scope.
     */
    public static void deleteAll(){
        QueryBuilder<VideoEntity> query = DBManager.getInstance().getDaoSession().getVideoEntityDao().queryBuilder();
        WhereCondition queryCondition1 = MiscHelper.getStoredConfig("PHONE", VideoEntityDao.Properties.CreateUser);

        query.where(queryCondition1);
        query.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Inserts the entity exactly as given, keeping its id and audit fields; restoreSeq can
     * afterwards realign the AUTOINCREMENT counter.
     */
    public static void restoreVideo(VideoEntity video) {
        DBManager.getInstance().getDaoSession().getVideoEntityDao().insert(video);
    }

    public static void restoreSeq(){
        // Points the table's AUTOINCREMENT counter at the highest existing _id so that new inserts
        // continue after it; on an empty table the subquery yields NULL.
        DBManager.getInstance().getDaoSession().getDatabase().execSQL("UPDATE sqlite_sequence SET seq=(SELECT MAX(_id) FROM VIDEO_ENTITY) WHERE name='VIDEO_ENTITY';");
    }

    /**
     * A successful operation passes its result list on, and a failed one passes an empty list;
     * nothing is called when the listener is null.
     */
    public static void renderVideos(VideoListListener listener, AsyncOperation state) {
        if (state.isCompletedSucessfully() && listener != null) {
            List<VideoEntity> videos = (List<VideoEntity>) state.getResult();
            listener.render(videos);
        } else if (listener != null) {
            listener.render(new ArrayList<>());
        }
    }

    /**
     * Same handling as renderVideos; the order the listener sees is the order the query produced.
     */
    public static void renderVideosSorted(VideoListListener listener, AsyncOperation state) {
        if (state.isCompletedSucessfully() && listener != null) {
            List<VideoEntity> videos = (List<VideoEntity>) state.getResult();
            listener.render(videos);
        } else if (listener != null) {
            listener.render(new ArrayList<>());
        }
    }


    /**
     * Looks the video up by id and IsDelete alone, without the CreateUser condition; a missing or
     * soft-deleted video makes this a silent no-op.
     */
    public static void bindAudio(long videoId, long audioId) {
        AbstractDao dao = DBManager.getInstance().getDaoSession().getVideoEntityDao();
        QueryBuilder<VideoEntity> query = dao.queryBuilder();
        WhereCondition queryCondition = VideoEntityDao.Properties.IsDelete.eq(false);
        WhereCondition queryCondition1 = VideoEntityDao.Properties.Id.eq(videoId);

        query.where(queryCondition, queryCondition1);
        // unique() on the builder builds and runs the query, returning null when nothing matches.
        VideoEntity video = query.unique();
        if (video == null) return;

        video.setAudioID(audioId);
        video.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        video.setUpdateUser(SPUtils.getInstance().getString("PHONE"));

        // Wrapping the single entity in an array matches updateInTx's varargs through the raw
        // AbstractDao type.
        dao.updateInTx(new VideoEntity[]{video});
    }

    /**
     * Callback for the asynchronous video reads, reached on the main thread through the
     * AsyncSession listener.
     */
    public interface VideoListListener {
        void render(List<VideoEntity> videos);
    }
}
