/*
 * Keeps keyword rows in greenDAO through static create, read, update and delete methods. Reads
 * exclude soft-deleted rows, and all reads except bindAudio add the condition
 * MiscHelper.getStoredConfig builds from "PHONE" over CreateUser. A keyword carries a list of
 * audio id strings: bindAudio appends to it and deleteKeywordAudio removes from it. Each of them
 * saves the whole entity with updateInTx after restamping update time and user. Async reads queue
 * the query on the AsyncSession from DecodeHelper and deliver the list on the main thread through
 * a handle method and a render helper.
 */
package com.ralneno.aiyizhiboapp.greendao.biz;

import player.helpers.DecodeHelper;
import player.helpers.MiscHelper;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.greendao.KeywordEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KeywordBiz {
    /**
     * Called on the main thread, because the sessions here use setListenerMainThread. It receives
     * an empty list rather than null when the query fails.
     */
    public interface KeywordListListener {
        void render(List<KeywordEntity> entities);
    }

    public KeywordBiz() {
    }

    /**
     * 异步查询并返回关键词列表
     */
    public static void getKeywords(long libraryId, final KeywordListListener keywordListListener) {
        // Nothing is returned. The listener is set on the session through handleKeywordResult,
        // while the overload without a library id uses handleKeywordQueryResult.
        AsyncSession asyncSession = DecodeHelper.getAsyncSession();
        // 设置查询完成后的回调
        asyncSession.setListenerMainThread(operation -> handleKeywordResult(keywordListListener, operation));
        // The where call ANDs its arguments: libraryId 4 yields non-deleted keywords of library 4
        // that also meet the CreateUser condition.
        QueryBuilder queryBuilder = DBManager.getInstance().getDaoSession().getKeywordEntityDao().queryBuilder();
        // 条件：未删除、属于该库、由当前用户创建
        queryBuilder.where(KeywordEntityDao.Properties.IsDelete.eq(false),
                KeywordEntityDao.Properties.LibraryId.eq(libraryId),
                MiscHelper.getStoredConfig("PHONE", KeywordEntityDao.Properties.CreateUser)
        );
        // The listener was set above, before queueing, so it is in place when the background query
        // completes.
        asyncSession.queryList(queryBuilder.build());
    }

    /**
     * 异步查询并返回关键词列表
     */
    public static void getKeywords(final KeywordListListener keywordListListener) {
        AsyncSession asyncSession = DecodeHelper.getAsyncSession();
        asyncSession.setListenerMainThread(operation -> handleKeywordQueryResult(keywordListListener, operation));
        // Same as the library-scoped overload without LibraryId, so non-deleted keywords of every
        // library that meet the CreateUser condition come back in one list.
        QueryBuilder queryBuilder = DBManager.getInstance().getDaoSession().getKeywordEntityDao().queryBuilder();
        queryBuilder.where(KeywordEntityDao.Properties.IsDelete.eq(false),
                MiscHelper.getStoredConfig("PHONE", KeywordEntityDao.Properties.CreateUser)
        );
        asyncSession.queryList(queryBuilder.build());
    }

    /**
     * Blocking counterpart of the library-scoped async query. list() returns an empty list, not
     * null, when nothing matches.
     */
    public static List<KeywordEntity> getKeywords(long libraryId) {
        QueryBuilder<KeywordEntity> keywordEntityQueryBuilder = DBManager.getInstance().getDaoSession().getKeywordEntityDao().queryBuilder();
        keywordEntityQueryBuilder.where(KeywordEntityDao.Properties.IsDelete.eq(false),
                KeywordEntityDao.Properties.LibraryId.eq(libraryId),
                MiscHelper.getStoredConfig("PHONE", KeywordEntityDao.Properties.CreateUser)
        );
        return keywordEntityQueryBuilder.build().list();
    }

    /**
     * 回调处理查询结果
     */
    public static void handleKeywordResult(KeywordListListener keywordListListener,
            AsyncOperation asyncOperation) {
        renderKeywords(keywordListListener, asyncOperation);
    }

    /**
     * Builds a fresh entity from the arguments and stamps both times and both users from the
     * current date and the SPUtils "PHONE" string. It marks the entity not deleted and waiting for
     * synchronization, inserts it, and writes the returned row id back before returning it. Audio
     * ids are not set here.
     */
    public static KeywordEntity addKeyword(String name, String keywords, long libraryId) {
        KeywordEntity keywordEntity = new KeywordEntity();
        keywordEntity.setName(name);
        keywordEntity.setKeywords(keywords);
        keywordEntity.setLibraryId(libraryId);
        keywordEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        keywordEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        keywordEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        keywordEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        keywordEntity.setIsDelete(false);
        keywordEntity.setWaitSynchronization(true);
        keywordEntity.setId(DBManager.getInstance().getDaoSession().getKeywordEntityDao().insert(keywordEntity));
        return keywordEntity;
    }

    /**
     * 回调处理查询结果
     */
    public static void handleKeywordQueryResult(KeywordListListener keywordListListener,
            AsyncOperation asyncOperation) {
        renderKeywordQuery(keywordListListener, asyncOperation);
    }

    /**
     * Matches only Id and IsDelete, without the CreateUser condition, and returns silently for a
     * missing or soft-deleted keyword. The id is appended as a string with no duplicate check:
     * binding 7 to a keyword holding ["3"] gives ["3","7"], and binding 7 again gives
     * ["3","7","7"].
     */
    public static void bindAudio(long keywordId, long audioId) {
        AbstractDao<KeywordEntity, Long> keywordEntityLongAbstractDao = DBManager.getInstance().getDaoSession().getKeywordEntityDao();
        QueryBuilder keywordQueryBuilder = keywordEntityLongAbstractDao.queryBuilder();
        keywordQueryBuilder.where(KeywordEntityDao.Properties.IsDelete.eq(false),
                KeywordEntityDao.Properties.Id.eq(keywordId)
        );
        // unique() returns null when nothing matches and throws a greenDAO DaoException when
        // several rows match.
        KeywordEntity keywordEntity = (KeywordEntity) keywordQueryBuilder.unique();
        if (keywordEntity == null) {
            return;
        }
        List<String> audioIDs = keywordEntity.getAudioIDs();
        audioIDs.add(String.valueOf(audioId));
        keywordEntity.setAudioIDs(audioIDs);
        keywordEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        keywordEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        keywordEntityLongAbstractDao.updateInTx(new KeywordEntity[] {keywordEntity});
    }

    /**
     * Hard delete of every row meeting the CreateUser condition, soft-deleted or not, in any
     * library. Loaded entities are not detached from the session's identity scope.
     */
    public static void deleteAll() {
        QueryBuilder<KeywordEntity> keywordEntityQueryBuilder = DBManager.getInstance().getDaoSession().getKeywordEntityDao().queryBuilder();
        keywordEntityQueryBuilder.where(MiscHelper.getStoredConfig("PHONE", KeywordEntityDao.Properties.CreateUser), new WhereCondition[0]);
        keywordEntityQueryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Soft delete: sets IsDelete on the passed entity and saves it, so every read here skips it
     * while the row stays until deleteAll. Null does nothing.
     */
    public static void deleteKeyword(KeywordEntity questionEntity) {
        if (questionEntity == null) {
            return;
        }

        questionEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        questionEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        questionEntity.setIsDelete(true);
        DBManager.getInstance().getDaoSession().getKeywordEntityDao().updateInTx(new KeywordEntity[] {questionEntity});
    }

    /**
     * First clears the single AudioID field when its string form equals audioId, then removes
     * audioId from the id list. List.remove(Object) drops only the first match, so ["3","7","3"]
     * minus "3" leaves ["7","3"]. An id that is not present leaves the list as it was, yet the
     * entity is still restamped and saved. A null keyword does nothing.
     */
    public static void deleteKeywordAudio(KeywordEntity question, String audioId) {
        if (question == null) {
            return;
        }
        if (question.getAudioID() != null && audioId.equals(question.getAudioID().toString())) {
            question.setAudioID(null);
        }
        List<String> ids = question.getAudioIDs();
        ids.remove(audioId);
        question.setAudioIDs(ids);
        question.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        question.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        DBManager.getInstance().getDaoSession().getKeywordEntityDao().updateInTx(new KeywordEntity[] {question});
    }

    /**
     * Soft-deletes element by element through deleteKeyword, one transaction each, and skips null
     * elements. A null or empty list does nothing.
     */
    public static void deleteKeywords(List<KeywordEntity> keywords) {
        if (keywords != null && keywords.size() > 0) {
            for (int i = 0; i < keywords.size(); i++) {
                deleteKeyword(keywords.get(i));
            }
        }
    }

    /**
     * 根据查询结果回调监听对象
     */
    private static void renderKeywords(KeywordListListener listListener, AsyncOperation asyncOperation) {
        // When asyncOperation.isCompletedSucessfully() is false the listener still receives an empty list rather than
        // null, and a null listener is never called. renderKeywordQuery has the same body.
        if (asyncOperation.isCompletedSucessfully() && listListener != null) {
            // The result of a queryList operation is the entity List; this cast is unchecked.
            listListener.render((List<KeywordEntity>) asyncOperation.getResult());
        } else if (listListener != null) {
            listListener.render(new ArrayList<KeywordEntity>());
        }
    }

    /**
     * 根据查询结果回调监听对象
     */
    private static void renderKeywordQuery(KeywordListListener listListener, AsyncOperation asyncOperation) {
        // Reached through handleKeywordQueryResult from the getKeywords overload without a library
        // id.
        if (asyncOperation.isCompletedSucessfully() && listListener != null) {
            listListener.render((List) asyncOperation.getResult());
        } else if (listListener != null) {
            listListener.render(new ArrayList());
        }
    }

    /**
     * Inserts the entity as passed, keeping its id if one is set and leaving its audit fields
     * unchanged. An id already in the table makes the insert throw.
     */
    public static void restoreKeyword(KeywordEntity entity) {
        DBManager.getInstance().getDaoSession().getKeywordEntityDao().insert(entity);
    }

    //重置数据库序列号
    public static void restoreSeq() {
        // Sets the AUTOINCREMENT counter in sqlite_sequence to the largest _id present. Ids 1 to 5
        // with a counter at 9 leave it at 5, so the next generated id is 6. If the table has no
        // sqlite_sequence row, nothing changes.
        String sql = "UPDATE sqlite_sequence SET seq=(SELECT MAX(_id) FROM " + "KEYWORD_ENTITY" + ") WHERE name='" + "KEYWORD_ENTITY" + "';";
        DBManager.getInstance().getDaoSession().getDatabase().execSQL(sql);
    }

    /**
     * Restamps only update time and update user, then saves every field as the caller left it.
     * IsDelete is untouched, and null does nothing.
     */
    public static void updateKeyword(KeywordEntity questionEntity) {
        if (questionEntity == null) {
            return;
        }

        questionEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        questionEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        DBManager.getInstance().getDaoSession().getKeywordEntityDao().updateInTx(new KeywordEntity[] {questionEntity});
    }
}
