/*
 * Keeps the text-control default reply table in the local greenDAO database, narrowed on every
 * query by a condition that MiscHelper.getStoredConfig builds from the "PHONE" preference key and
 * the CreateUser column. The single and list delete methods never remove rows: they flag them as
 * deleted and save them again, and every read filters IsDelete to false. deleteAll,
 * restoreControlDefaultReply and restoreSeq work on real rows. Asynchronous reads queue a query on
 * an AsyncSession whose main-thread listener passes the finished operation through
 * onDefaultRepliesQueried or onDefaultRepliesQueriedAgain into a private render helper, and from
 * there to the caller's ControlDefaultReplyListener.
 */
package com.ralneno.aiyizhiboapp.greendao.biz;

import player.helpers.DecodeHelper;
import player.helpers.MiscHelper;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.greendao.TextControlDefaultReplyEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ControlDefaultReplyBiz {

    /**
     * Soft delete: marks the row deleted, records who changed it and when, and writes it back with
     * updateInTx. The row stays in the table but no longer appears in any query here that filters
     * IsDelete to false. A null entity is ignored, and the entity must carry the key of a stored
     * row for the update to match.
     */
    public static void deleteControlDefaultReply(TextControlDefaultReplyEntity textControlDefaultReplyEntity) {
        if (textControlDefaultReplyEntity == null) return;

        textControlDefaultReplyEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        textControlDefaultReplyEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        textControlDefaultReplyEntity.setIsDelete(true);

        DBManager.getInstance().getDaoSession().getTextControlDefaultReplyEntityDao().updateInTx(textControlDefaultReplyEntity);
    }

    /**
     * Queries the current user's undeleted replies for one library without blocking. It returns at
     * once and later delivers the list to listener on the main thread, or an empty list if the
     * query did not complete successfully.
     */
    public static void getControlDefaultReplys(long libraryId, ControlDefaultReplyListener listener) {
        AsyncSession session;
        (session = DecodeHelper.getAsyncSession()).setListenerMainThread(operation -> onDefaultRepliesQueried(listener, operation));
        QueryBuilder builder;
        (builder = DBManager.getInstance().getDaoSession().getTextControlDefaultReplyEntityDao().queryBuilder()).where(TextControlDefaultReplyEntityDao.Properties.IsDelete.eq(false),
                TextControlDefaultReplyEntityDao.Properties.LibraryId.eq(libraryId),
                MiscHelper.getStoredConfig("PHONE", TextControlDefaultReplyEntityDao.Properties.CreateUser));
        // queryList runs the built query on the session's background thread, so the result goes to
        // the listener and not to this method.
        session.queryList(builder.build());

    }

    /**
     * Soft-deletes each entity in turn through the single-entity overload, so each one gets its
     * own updateInTx call and its own timestamp; a null or empty list does nothing.
     */
    public static void deleteControlDefaultReply(List<TextControlDefaultReplyEntity> textControlDefaultReplyEntitys) {
        if (textControlDefaultReplyEntitys == null || textControlDefaultReplyEntitys.size() <= 0)
            return;

        for (int i = 0; i < textControlDefaultReplyEntitys.size(); i++) {
            deleteControlDefaultReply(textControlDefaultReplyEntitys.get(i));
        }
    }

    /**
     * Works like the library overload but without the LibraryId condition, so it returns the
     * user's undeleted replies across all libraries and delivers them through
     * onDefaultRepliesQueriedAgain.
     */
    public static void getControlDefaultReplys(ControlDefaultReplyListener listener) {
        AsyncSession session;
        (session = DecodeHelper.getAsyncSession()).setListenerMainThread(operation -> onDefaultRepliesQueriedAgain(listener, operation));
        QueryBuilder builder;
        (builder = DBManager.getInstance().getDaoSession().getTextControlDefaultReplyEntityDao().queryBuilder()).where(TextControlDefaultReplyEntityDao.Properties.IsDelete.eq(false),
                MiscHelper.getStoredConfig("PHONE", TextControlDefaultReplyEntityDao.Properties.CreateUser));
        session.queryList(builder.build());

    }

    /**
     * Blocking form of the library query: it runs on the calling thread and returns the list
     * directly, which is empty when nothing matches.
     */
    public static List<TextControlDefaultReplyEntity> getControlDefaultReplys(long libraryId) {

        return DBManager.getInstance().getDaoSession().getTextControlDefaultReplyEntityDao()
                .queryBuilder()
                .where(TextControlDefaultReplyEntityDao.Properties.IsDelete.eq(false),
                        TextControlDefaultReplyEntityDao.Properties.LibraryId.eq(libraryId),
                        MiscHelper.getStoredConfig("PHONE", TextControlDefaultReplyEntityDao.Properties.CreateUser))
                .build()
                .list();

    }

    /**
     * Callback for the asynchronous queries: render is called once per completed query, with the
     * rows found or with an empty list on failure.
     */
    public interface ControlDefaultReplyListener {
        public void render(List<TextControlDefaultReplyEntity> controlDefaultReplys);
    }

    /**
     * Main-thread completion handler for the library-scoped async query; it hands the operation to
     * renderFirst.
     */
    public static void onDefaultRepliesQueried(ControlDefaultReplyListener listener, AsyncOperation actionEvent) {
        renderFirst(listener, actionEvent);
    }

    /**
     * Fills in both time and user fields, clears the deleted flag and sets WaitSynchronization to
     * true before inserting. insert returns the new row id, which is written back to the entity so
     * the same object can later be passed to update or delete. The caller's object is changed in
     * place and returned.
     */
    public static TextControlDefaultReplyEntity addControlDefaultReply(TextControlDefaultReplyEntity textControlDefaultReplyEntity) {
        textControlDefaultReplyEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        textControlDefaultReplyEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        textControlDefaultReplyEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        textControlDefaultReplyEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        textControlDefaultReplyEntity.setIsDelete(false);
        textControlDefaultReplyEntity.setWaitSynchronization(true);

        textControlDefaultReplyEntity.setId(DBManager.getInstance().getDaoSession().getTextControlDefaultReplyEntityDao().insert(textControlDefaultReplyEntity));

        return textControlDefaultReplyEntity;
    }

    /**
     * Completion handler for the all-libraries async query; it hands the operation to
     * renderSecond.
     */
    public static void onDefaultRepliesQueriedAgain(ControlDefaultReplyListener listener, AsyncOperation actionEvent) {
        renderSecond(listener, actionEvent);
    }

    /**
     * Hard delete of every row matching the stored-config condition, including rows already
     * flagged as deleted. Entities already loaded in the session are not detached from its
     * identity scope.
     */
    public static void deleteAll() {

        DBManager.getInstance().getDaoSession().getTextControlDefaultReplyEntityDao().queryBuilder()
                .where(MiscHelper.getStoredConfig( "PHONE", TextControlDefaultReplyEntityDao.Properties.CreateUser), new WhereCondition[0])
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * Looks up one undeleted row by id for the current user. It returns null when none matches,
     * and greenDAO's unique throws if more than one row matches.
     */
    public static TextControlDefaultReplyEntity getControlDefaultReply(long controlReplyId) {

        return DBManager.getInstance().getDaoSession().getTextControlDefaultReplyEntityDao()
                .queryBuilder()
                .where(TextControlDefaultReplyEntityDao.Properties.IsDelete.eq(false)
                        , TextControlDefaultReplyEntityDao.Properties.Id.eq(controlReplyId)
                        , MiscHelper.getStoredConfig("PHONE", TextControlDefaultReplyEntityDao.Properties.CreateUser))
                .build()
                .unique();

    }

    /**
     * A failed operation still reaches the listener, with an empty list, so the caller gets one
     * render for each completion; a null listener is skipped. The raw cast relies on queryList
     * having produced a list of this entity.
     */
    private static void renderFirst(ControlDefaultReplyListener listener, AsyncOperation actionEvent) {

        if (actionEvent.isCompletedSucessfully() && listener != null) {
            listener.render((List) actionEvent.getResult());
        } else if (listener != null) {
            listener.render(new ArrayList<>());
        }
    }

    /**
     * Same handling as renderFirst, used for the all-libraries query.
     */
    private static void renderSecond(ControlDefaultReplyListener listener, AsyncOperation actionEvent) {
        if (actionEvent.isCompletedSucessfully() && listener != null) {
            listener.render((List) actionEvent.getResult());
        } else if (listener != null) {
            listener.render(new ArrayList<>());
        }

    }

    /**
     * Inserts the entity exactly as given, without touching its timestamps, users, flags or
     * WaitSynchronization, so a previously captured row goes back with its own values.
     */
    public static void restoreControlDefaultReply(TextControlDefaultReplyEntity textControlDefaultReplyEntity) {
        DBManager.getInstance().getDaoSession().getTextControlDefaultReplyEntityDao().insert(textControlDefaultReplyEntity);
    }

    // Sets the table's autoincrement counter back to its highest existing id
    public static void restoreSeq() {
        // If the table has no rows, MAX returns NULL and seq becomes NULL; if sqlite_sequence has
        // no entry for the table yet, the statement updates nothing.
        DBManager.getInstance().getDaoSession().getDatabase()
                .execSQL("UPDATE sqlite_sequence SET seq=(SELECT MAX(_id) FROM TEXT_CONTROL_DEFAULT_REPLY_ENTITY) WHERE name=\'TEXT_CONTROL_DEFAULT_REPLY_ENTITY\';");
    }

    /**
     * Stamps only the update time and user, then writes the whole entity with updateInTx; IsDelete
     * and WaitSynchronization keep whatever the caller set. A null entity is ignored.
     */
    public static void updateControlDefaultReply(TextControlDefaultReplyEntity textControlDefaultReplyEntity) {
        if (textControlDefaultReplyEntity == null) return;

        textControlDefaultReplyEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        textControlDefaultReplyEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));

        DBManager.getInstance().getDaoSession().getTextControlDefaultReplyEntityDao().updateInTx(textControlDefaultReplyEntity);
    }

}
