/*
 * Manages AudioEntity rows and the AudioLibraryRelationEntity rows that link an audio id to a
 * library id, all scoped to the stored PHONE user through the condition from
 * MiscHelper.getStoredConfig. List reads run on an async session. Their results reach the caller
 * either through an AudioListAdapter created with a mode number, or through a lambda that calls a
 * public on...Result method, which in turn calls a private deliver helper. Library contents come
 * from a join between the audio table and the relation table. Binding adds a relation row only
 * when no active one exists, and unbinding soft-deletes it. Soft deletes stamp update metadata.
 * Hard deletes, raw restores and sqlite_sequence resets are available for rebuilding the tables.
 */
package com.ralneno.aiyizhiboapp.greendao.biz;

import player.helpers.DecodeHelper;
import player.helpers.MiscHelper;

import app.listener.AudioListAdapter;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioLibraryRelationEntity;
import com.ralneno.aiyizhiboapp.greendao.AudioEntityDao;
import com.ralneno.aiyizhiboapp.greendao.AudioLibraryRelationEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AudioBiz {
    public interface AudioListListener {
        void render(List<AudioEntity> audios);
    }

    public interface AudioLibraryRelationListener {
        void render(List<AudioLibraryRelationEntity> bandVideoLibraryRelations);
    }

    /**
     * Renders the result list when the operation succeeded and the result is non-null, or an empty
     * list on a null result or failure. It does nothing when the listener is null.
     */
    private static void deliverAudios(AudioListListener listener, AsyncOperation e) {
        if (e.isCompletedSucessfully() && listener != null) {
            List<AudioEntity> list = (List) e.getResult();
            if (list != null) {
                listener.render(list);
                return;
            } else {
                listener.render(new ArrayList());
                return;
            }
        }
        if (listener != null) {
            listener.render(new ArrayList());
        }
    }

    /**
     * Unlike deliverAudios, a successful operation's result is passed on unchecked, so a null
     * result reaches render as null; only failure is replaced by an empty list.
     */
    private static void deliverAudioLibraryRelations(AudioLibraryRelationListener listener, AsyncOperation e) {
        if (e.isCompletedSucessfully() && listener != null) {
            listener.render((List) e.getResult());
        } else if (listener != null) {
            listener.render(new ArrayList());
        }
    }

    /**
     * Same null and failure handling as deliverAudios, reached through onAudioListResult.
     */
    private static void deliverAudioList(AudioListListener listener, AsyncOperation e) {
        if (e.isCompletedSucessfully() && listener != null) {
            List<AudioEntity> list = (List) e.getResult();
            if (list != null) {
                listener.render(list);
                return;
            } else {
                listener.render(new ArrayList());
                return;
            }
        }
        if (listener != null) {
            listener.render(new ArrayList());
        }
    }

    /**
     * Like deliverAudioLibraryRelations, this passes a successful result through without a null
     * check and substitutes an empty list only on failure.
     */
    private static void deliverSearchAudios(AudioListListener listener, AsyncOperation e) {
        if (e.isCompletedSucessfully() && listener != null) {
            listener.render((List) e.getResult());
        } else if (listener != null) {
            listener.render(new ArrayList());
        }
    }

    /**
     * Loads all of the user's active audios in ascending Sort order.
     */
    public static void getAudios(AudioListListener listener) {
        AsyncSession async = DecodeHelper.getAsyncSession();
        // The adapter wraps the listener with mode 1; searchAudios uses mode 0 with the same
        // adapter class.
        AudioListAdapter audioListAdapter = new AudioListAdapter(listener, 1);
        async.setListenerMainThread(audioListAdapter);
        QueryBuilder<AudioEntity> queryBuilder = DBManager.getInstance().getDaoSession().getAudioEntityDao().queryBuilder();
        queryBuilder.where(AudioEntityDao.Properties.IsDelete.eq(false), MiscHelper.getStoredConfig("PHONE", AudioEntityDao.Properties.CreateUser));
        queryBuilder.orderAsc(AudioEntityDao.Properties.Sort);
        async.queryList(queryBuilder.build());
    }

    public static void onAudiosResult(AudioListListener listener, AsyncOperation e) {
        deliverAudios(listener, e);
    }

    public static void getAudios(long libraryId, AudioListListener listener) {
        AsyncSession async = DecodeHelper.getAsyncSession();
        async.setListenerMainThread(operation -> onAudiosResult(listener, operation));
        QueryBuilder<AudioEntity> queryBuilder = DBManager.getInstance().getDaoSession().getAudioEntityDao().queryBuilder();
        // join(Class, Property) matches the relation's AudioID against the audio's primary key.
        // The conditions in this where filter relation rows: this library only, not soft-deleted,
        // and created by the current user.
        queryBuilder.join(AudioLibraryRelationEntity.class, AudioLibraryRelationEntityDao.Properties.AudioID).where(AudioLibraryRelationEntityDao.Properties.LibraryId.eq(Long.valueOf(libraryId)), AudioLibraryRelationEntityDao.Properties.IsDelete.eq(false), MiscHelper.getStoredConfig("PHONE", AudioLibraryRelationEntityDao.Properties.CreateUser));
        queryBuilder.orderAsc(AudioEntityDao.Properties.Sort);
        // The builder collects conditions and ordering before the query is built, so calling
        // orderAsc before this where changes nothing. These conditions filter the audio rows
        // themselves, so an audio that is soft-deleted but still bound is left out.
        queryBuilder.where(AudioEntityDao.Properties.IsDelete.eq(false), MiscHelper.getStoredConfig("PHONE", AudioEntityDao.Properties.CreateUser));
        async.queryList(queryBuilder.build());
    }

    public static void searchAudios(String key, AudioListListener listener) {
        AsyncSession async = DecodeHelper.getAsyncSession();
        AudioListAdapter audioListAdapter = new AudioListAdapter(listener, 0);
        async.setListenerMainThread(audioListAdapter);
        QueryBuilder<AudioEntity> queryBuilder = DBManager.getInstance().getDaoSession().getAudioEntityDao().queryBuilder();
        // key is bound to LIKE unchanged, so the caller supplies any wildcards. For example,
        // "%rain%" matches names containing rain, while "rain" matches only that exact name (ASCII
        // case ignored by SQLite). No sort order is applied.
        queryBuilder.where(AudioEntityDao.Properties.IsDelete.eq(false), new WhereCondition.PropertyCondition(AudioEntityDao.Properties.Name, " LIKE ?", key), MiscHelper.getStoredConfig("PHONE", AudioEntityDao.Properties.CreateUser));
        async.queryList(queryBuilder.build());
    }

    public static void onSearchAudiosResult(AudioListListener listener, AsyncOperation e) {
        deliverSearchAudios(listener, e);
    }

    /**
     * Loads all of the user's active relation rows across every library, unsorted.
     */
    public static void getAudioLibraryRelations(AudioLibraryRelationListener listener) {
        AsyncSession async = DecodeHelper.getAsyncSession();
        async.setListenerMainThread(operation -> onAudioLibraryRelationsResult(listener, operation));
        QueryBuilder<AudioLibraryRelationEntity> queryBuilder = DBManager.getInstance().getDaoSession().getAudioLibraryRelationEntityDao().queryBuilder();
        queryBuilder.where(AudioLibraryRelationEntityDao.Properties.IsDelete.eq(false), MiscHelper.getStoredConfig("PHONE", AudioLibraryRelationEntityDao.Properties.CreateUser));
        async.queryList(queryBuilder.build());
    }

    public static void onAudioLibraryRelationsResult(AudioLibraryRelationListener listener, AsyncOperation e) {
        deliverAudioLibraryRelations(listener, e);
    }

    public static void onAudioListResult(AudioListListener listener, AsyncOperation e) {
        deliverAudioList(listener, e);
    }

    /**
     * Synchronous form of the library query above, with the same join, filters and Sort order. It
     * returns the list directly instead of calling a listener.
     */
    public static List<AudioEntity> getAudios(long libraryId) {
        QueryBuilder queryBuilder = DBManager.getInstance().getDaoSession().getAudioEntityDao().queryBuilder();
        queryBuilder.join(AudioLibraryRelationEntity.class, AudioLibraryRelationEntityDao.Properties.AudioID).where(AudioLibraryRelationEntityDao.Properties.LibraryId.eq(Long.valueOf(libraryId)), AudioLibraryRelationEntityDao.Properties.IsDelete.eq(false), MiscHelper.getStoredConfig("PHONE", AudioLibraryRelationEntityDao.Properties.CreateUser));
        queryBuilder.orderAsc(AudioEntityDao.Properties.Sort);
        queryBuilder.where(AudioEntityDao.Properties.IsDelete.eq(false), MiscHelper.getStoredConfig("PHONE", AudioEntityDao.Properties.CreateUser));
        return queryBuilder.build().list();
    }

    /**
     * Plain insert with no duplicate check, unlike addAccount. The row is flagged
     * WaitSynchronization = true, and the method returns the new row id, or 0 for a null audio.
     */
    public static long addAudio(AudioEntity audio) {
        if (audio == null) {
            return 0L;
        }
        audio.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        audio.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        audio.setIsDelete(false);
        audio.setWaitSynchronization(true);
        audio.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        audio.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        return DBManager.getInstance().getDaoSession().getAudioEntityDao().insert(audio);
    }

    public static void updateAudio(AudioEntity audio) {
        if (audio == null) {
            return;
        }
        audio.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        audio.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        DBManager.getInstance().getDaoSession().getAudioEntityDao().update(audio);
    }

    /**
     * Saves the entities in one transaction exactly as given, without stamping update time or
     * user.
     */
    public static void updateAudios(List<AudioEntity> audioList) {
        if (audioList != null && audioList.size() > 0) {
            DBManager.getInstance().getDaoSession().getAudioEntityDao().updateInTx(audioList);
        }
    }

    /**
     * Soft delete that leaves the audio's relation rows untouched; deleteAudiosAndUnbind also
     * clears the relation for one library.
     */
    public static void deleteAudio(AudioEntity audio) {
        if (audio == null) {
            return;
        }
        audio.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        audio.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        audio.setIsDelete(true);
        DBManager.getInstance().getDaoSession().getAudioEntityDao().updateInTx(audio);
    }

    public static void deleteAudios(List<AudioEntity> audioList) {
        if (audioList != null && audioList.size() > 0) {
            for (int i = 0; i < audioList.size(); i++) {
                deleteAudio(audioList.get(i));
            }
        }
    }

    /**
     * For each audio, it first soft-deletes the audio and then soft-deletes its active link to
     * libraryId. Each step runs in its own transaction, so a failure midway leaves earlier audios
     * already changed.
     */
    public static void deleteAudiosAndUnbind(long libraryId, List<AudioEntity> audioList) {
        if (audioList != null && audioList.size() > 0) {
            for (int i = 0; i < audioList.size(); i++) {
                deleteAudio(audioList.get(i));
                unbindAudio(libraryId, audioList.get(i).getId());
            }
        }
    }

    /**
     * Hard delete of every audio row matching the user condition, soft-deleted ones included. The
     * empty WhereCondition array fills the varargs.
     */
    public static void deleteAll() {
        QueryBuilder<AudioEntity> queryBuilder = DBManager.getInstance().getDaoSession().getAudioEntityDao().queryBuilder();
        queryBuilder.where(MiscHelper.getStoredConfig("PHONE", AudioEntityDao.Properties.CreateUser), new WhereCondition[0]);
        // Rows are removed from the database while entities already loaded stay in the session's
        // identity scope, so those cached objects are not detached.
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Hard delete of all the user's relation rows, active or soft-deleted, with the same
     * identity-scope behaviour as deleteAll.
     */
    public static void deleteRelationAll() {
        QueryBuilder<AudioLibraryRelationEntity> queryBuilder = DBManager.getInstance().getDaoSession().getAudioLibraryRelationEntityDao().queryBuilder();
        queryBuilder.where(MiscHelper.getStoredConfig("PHONE", AudioLibraryRelationEntityDao.Properties.CreateUser), new WhereCondition[0]);
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void bindAudio(long libraryId, long audioId) {
        org.greenrobot.greendao.AbstractDao<AudioLibraryRelationEntity, Long> audioLibraryRelationEntityDao = DBManager.getInstance().getDaoSession().getAudioLibraryRelationEntityDao();
        QueryBuilder<AudioLibraryRelationEntity> queryBuilder = audioLibraryRelationEntityDao.queryBuilder();
        queryBuilder.where(AudioLibraryRelationEntityDao.Properties.LibraryId.eq(Long.valueOf(libraryId)), AudioLibraryRelationEntityDao.Properties.AudioID.eq(Long.valueOf(audioId)), AudioLibraryRelationEntityDao.Properties.IsDelete.eq(false), MiscHelper.getStoredConfig("PHONE", AudioLibraryRelationEntityDao.Properties.CreateUser));
        // Count existing active bindings of this audio to the library with a COUNT(*) query
        // COUNT(*) is built over the same joins and wheres as the query builder, with its bound
        // values passed as string parameters. A COUNT query must return exactly one row with one
        // column. Anything else is treated as a DAO error instead of a zero.
        long count = queryBuilder.count();
        // An active binding already exists, so the method returns and binding the same pair twice
        // adds nothing. A soft-deleted binding is not counted, so rebinding after unbindAudio
        // inserts a new row instead of reviving the old one.
        if (count > 0L) {
            return;
        }
        AudioLibraryRelationEntity relationEntity = new AudioLibraryRelationEntity();
        relationEntity.setLibraryId(libraryId);
        relationEntity.setAudioID(audioId);
        relationEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        relationEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        relationEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        relationEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        relationEntity.setIsDelete(false);
        // A new binding, like a new audio, is flagged as waiting for synchronization.
        relationEntity.setWaitSynchronization(true);
        audioLibraryRelationEntityDao.insertInTx(relationEntity);
    }

    public static void unbindAudio(long libraryId, long audioId) {
        org.greenrobot.greendao.AbstractDao<AudioLibraryRelationEntity, Long> audioLibraryRelationEntityDao = DBManager.getInstance().getDaoSession().getAudioLibraryRelationEntityDao();
        QueryBuilder<AudioLibraryRelationEntity> queryBuilder = audioLibraryRelationEntityDao.queryBuilder();
        queryBuilder.where(AudioLibraryRelationEntityDao.Properties.LibraryId.eq(Long.valueOf(libraryId)), AudioLibraryRelationEntityDao.Properties.AudioID.eq(Long.valueOf(audioId)), AudioLibraryRelationEntityDao.Properties.IsDelete.eq(false), MiscHelper.getStoredConfig("PHONE", AudioLibraryRelationEntityDao.Properties.CreateUser));
        // unique() throws if more than one active binding matches; bindAudio's count check keeps
        // it to at most one as long as bindings are added through it.
        AudioLibraryRelationEntity relationEntity = queryBuilder.unique();
        // Unbinding a pair that has no active binding does nothing.
        if (relationEntity != null) {
            relationEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
            relationEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
            relationEntity.setIsDelete(true);
            audioLibraryRelationEntityDao.updateInTx(relationEntity);
        }
    }

    /**
     * Inserts the audio as given, keeping its id and metadata, and returns the row id; nothing is
     * stamped.
     */
    public static Long restoreAudio(AudioEntity audio) {
        return DBManager.getInstance().getDaoSession().getAudioEntityDao().insert(audio);
    }

    public static void restoreAudioLibraryRelation(AudioLibraryRelationEntity relation) {
        DBManager.getInstance().getDaoSession().getAudioLibraryRelationEntityDao().insert(relation);
    }

    public static void restoreSeq() {
        // Sets the AUTOINCREMENT counter for AUDIO_ENTITY to the highest _id now in the table, so
        // the next generated id follows the restored rows. For example, if restored ids reach 40,
        // the next insert gets 41. If sqlite_sequence has no AUDIO_ENTITY row, the UPDATE changes
        // nothing.
        DBManager.getInstance().getDaoSession().getDatabase().execSQL("UPDATE sqlite_sequence SET seq=(SELECT MAX(_id) FROM AUDIO_ENTITY) WHERE name='AUDIO_ENTITY';");
    }

    public static void restoreRelationSeq() {
        // Same counter reset for AUDIO_LIBRARY_RELATION_ENTITY, meant to follow
        // restoreAudioLibraryRelation calls.
        DBManager.getInstance().getDaoSession().getDatabase().execSQL("UPDATE sqlite_sequence SET seq=(SELECT MAX(_id) FROM AUDIO_LIBRARY_RELATION_ENTITY) WHERE name='AUDIO_LIBRARY_RELATION_ENTITY';");
    }
}
