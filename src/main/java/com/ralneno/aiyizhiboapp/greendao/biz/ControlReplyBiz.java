/*
 * Reads and writes text control reply rows through greenDAO, using static methods only. Every
 * query, deleteAll included, adds the condition MiscHelper.getStoredConfig builds from "PHONE"
 * over CreateUser. Every read also requires IsDelete false, so a soft-deleted reply drops out of
 * all reads while its row stays in the table. Writes stamp the update time, and the SPUtils
 * "PHONE" string as update user. Async reads queue the query on the AsyncSession from DecodeHelper
 * and reach the listener on the main thread through a handle method and a render helper.
 */
package com.ralneno.aiyizhiboapp.greendao.biz;

import player.helpers.DecodeHelper;
import player.helpers.MiscHelper;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.greendao.TextControlReplyEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ControlReplyBiz {
    public ControlReplyBiz() {
    }

    /**
     * Soft delete that changes the passed entity in place. IsDelete becomes true, so every read
     * here skips the row, which stays in the table until deleteAll removes it. A null argument
     * does nothing.
     */
    public static void deleteControlReply(TextControlReplyEntity textControlReply) {
        if (textControlReply == null) {
            return;
        }

        textControlReply.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        textControlReply.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        textControlReply.setIsDelete(true);
        // updateInTx matches the row by the entity's key, so the entity must already carry the id
        // of a stored row. The one-element array puts this single update in its own transaction.
        DBManager.getInstance().getDaoSession().getTextControlReplyEntityDao().updateInTx(new TextControlReplyEntity[] {textControlReply});
    }

    /**
     * 异步获取文本控制回复
     */
    public static void getControlReplys(long libraryId, final ControlReplyListener controlReplyListener) {
        // Nothing is returned. The listener is set on the session through
        // handleControlReplyResult, while the overload without a library id uses handleControlReplyQueryResult instead.
        AsyncSession asyncSession = DecodeHelper.getAsyncSession();
        // 设置查询完成后的回调
        asyncSession.setListenerMainThread(operation -> handleControlReplyResult(controlReplyListener, operation));
        // The where call below ANDs its conditions: libraryId 4 yields rows with LibraryId 4,
        // IsDelete false and a match on the CreateUser condition.
        QueryBuilder<TextControlReplyEntity> queryBuilder = DBManager.getInstance().getDaoSession().getTextControlReplyEntityDao().queryBuilder();
        // 条件：未删除、属于该库、由当前用户创建
        queryBuilder.where(TextControlReplyEntityDao.Properties.IsDelete.eq(false),
                new WhereCondition[] {
                        TextControlReplyEntityDao.Properties.LibraryId.eq(libraryId),
                        MiscHelper.getStoredConfig("PHONE", TextControlReplyEntityDao.Properties.CreateUser)
                }
        );
        // The listener is set on the session before this call so that it is in place when the
        // background query completes.
        asyncSession.queryList(queryBuilder.build());
    }

    /**
     * Hands each element to the single-entity deleteControlReply, so each soft delete is its own
     * transaction and null elements are skipped. A null or empty list does nothing.
     */
    public static void deleteControlReply(List<TextControlReplyEntity> controlReplys) {
        if (controlReplys != null && controlReplys.size() > 0) {
            for (int i = 0; i < controlReplys.size(); i++) {
                deleteControlReply(controlReplys.get(i));
            }
        }
    }

    /**
     * 异步获取文本控制回复
     */
    public static void getControlReplys(final ControlReplyListener controlReplyListener) {
        // Same steps as the library-scoped overload but without the LibraryId condition, so
        // non-deleted replies from every library that meet the CreateUser condition arrive in one
        // list.
        AsyncSession asyncSession = DecodeHelper.getAsyncSession();
        asyncSession.setListenerMainThread(operation -> handleControlReplyQueryResult(controlReplyListener, operation));
        QueryBuilder<TextControlReplyEntity> queryBuilder = DBManager.getInstance().getDaoSession().getTextControlReplyEntityDao().queryBuilder();
        queryBuilder.where(TextControlReplyEntityDao.Properties.IsDelete.eq(false),
                new WhereCondition[] {
                        MiscHelper.getStoredConfig("PHONE", TextControlReplyEntityDao.Properties.CreateUser)
                }
        );
        asyncSession.queryList(queryBuilder.build());
    }

    /**
     * Blocking counterpart of the library-scoped async query. list() returns an empty list rather
     * than null when nothing matches.
     */
    public static List<TextControlReplyEntity> getControlReplys(long libraryId) {
        QueryBuilder<TextControlReplyEntity> queryBuilder = DBManager.getInstance().getDaoSession().getTextControlReplyEntityDao().queryBuilder();
        queryBuilder.where(TextControlReplyEntityDao.Properties.IsDelete.eq(false),
                new WhereCondition[] {
                        TextControlReplyEntityDao.Properties.LibraryId.eq(libraryId),
                        MiscHelper.getStoredConfig("PHONE", TextControlReplyEntityDao.Properties.CreateUser)
                }
        );
        return queryBuilder.build().list();
    }

    /**
     * 回调处理控制回复结果列表
     */
    public static void handleControlReplyResult(ControlReplyListener controlReplyListener,
            AsyncOperation asyncOperation) {
        renderControlReplies(controlReplyListener, asyncOperation);
    }

    /**
     * 插入记录并返回
     */
    public static TextControlReplyEntity addControlReply(TextControlReplyEntity newReplyEntity) {
        // Overwrites the audit fields of the passed entity and marks it not deleted and waiting
        // for synchronization. It then inserts the entity and returns that same object.
        newReplyEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        newReplyEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        newReplyEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        newReplyEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        newReplyEntity.setIsDelete(false);
        newReplyEntity.setWaitSynchronization(true);
        // insert returns the new row id. Writing it back lets later updateControlReply or
        // deleteControlReply calls, which match on the key, find this row.
        newReplyEntity.setId(DBManager.getInstance().getDaoSession().getTextControlReplyEntityDao().insert(newReplyEntity));
        return newReplyEntity;
    }

    /**
     * 回调处理控制回复查询结果
     */
    public static void handleControlReplyQueryResult(ControlReplyListener controlReplyListener,
            AsyncOperation asyncOperation) {
        renderControlReplyQuery(controlReplyListener, asyncOperation);
    }

    /**
     * Hard delete: removes every row meeting the CreateUser condition, whatever its IsDelete or
     * LibraryId. Entities already loaded are not detached from the session's identity scope.
     */
    public static void deleteAll() {
        QueryBuilder<TextControlReplyEntity> builder = DBManager.getInstance().getDaoSession().getTextControlReplyEntityDao().queryBuilder();
        builder.where(MiscHelper.getStoredConfig("PHONE", TextControlReplyEntityDao.Properties.CreateUser), new WhereCondition[0]);
        builder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据id 从数据库中读取TextControlReply对象
     */
    public static TextControlReplyEntity getControlReply(long id) {
        // Returns null when the id is unknown, soft-deleted, or fails the CreateUser condition.
        QueryBuilder<TextControlReplyEntity> queryBuilder = DBManager.getInstance().getDaoSession().getTextControlReplyEntityDao().queryBuilder();
        queryBuilder.where(TextControlReplyEntityDao.Properties.IsDelete.eq(false),
                new WhereCondition[] {
                        TextControlReplyEntityDao.Properties.Id.eq(id),
                        MiscHelper.getStoredConfig("PHONE", TextControlReplyEntityDao.Properties.CreateUser)
                }
        );
        // unique() throws a greenDAO DaoException if more than one row matches.
        return (TextControlReplyEntity) queryBuilder.build().unique();
    }

    /**
     * When asyncOperation.isCompletedSucessfully() is false the listener still gets an empty list rather than null, and
     * a null listener is never called. renderControlReplyQuery has the same body.
     */
    private static void renderControlReplies(ControlReplyListener controlReplyListener, AsyncOperation asyncOperation) {
        if (asyncOperation.isCompletedSucessfully() && controlReplyListener != null) {
            controlReplyListener.render((List) asyncOperation.getResult());
        } else if (controlReplyListener != null) {
            controlReplyListener.render(new ArrayList());
        }
    }

    private static void renderControlReplyQuery(ControlReplyListener controlReplyListener,
            AsyncOperation asyncOperation) {
        if (asyncOperation.isCompletedSucessfully() && controlReplyListener != null) {
            controlReplyListener.render((List) asyncOperation.getResult());
        } else if (controlReplyListener != null) {
            controlReplyListener.render(new ArrayList());
        }
    }

    /**
     * Inserts the entity exactly as passed, with no audit fields changed. A non-null id is
     * inserted as that key, and an id already in the table makes the insert throw.
     */
    public static void restoreControlReply(TextControlReplyEntity controlReplyEntity) {
        DBManager.getInstance().getDaoSession().getTextControlReplyEntityDao().insert(controlReplyEntity);
    }

    //会该数据库序列号
    public static void restoreSeq() {
        // sqlite_sequence keeps the last AUTOINCREMENT value per table, and this sets it to the
        // largest _id present. Example: rows with _id 1 to 5 and a counter at 9 leave the counter
        // at 5, so the next generated id is 6. With no sqlite_sequence row for the table, the
        // WHERE matches nothing.
        String sql = "UPDATE sqlite_sequence SET seq=(SELECT MAX(_id) FROM " + "TEXT_CONTROL_REPLY_ENTITY" + ") WHERE name='" + "TEXT_CONTROL_REPLY_ENTITY" + "';";
        DBManager.getInstance().getDaoSession().getDatabase().execSQL(sql);
    }

    /**
     * Works like deleteControlReply without the IsDelete change: only update time and update user
     * are restamped, and every other field is saved as the caller left it. Null does nothing.
     */
    public static void updateControlReply(TextControlReplyEntity textControlReply) {
        if (textControlReply == null) {
            return;
        }

        textControlReply.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        textControlReply.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        DBManager.getInstance().getDaoSession().getTextControlReplyEntityDao().updateInTx(new TextControlReplyEntity[] {textControlReply});
    }

    /**
     * Receives the rows of an asynchronous read. The helpers here pass an empty list, never null,
     * when asyncOperation.isCompletedSucessfully() is false.
     */
    public interface ControlReplyListener {
        void render(List<TextControlReplyEntity> entities);
    }
}
