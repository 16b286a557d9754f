/*
 * Stores and reads text-control event rows in the local greenDAO database, with every query
 * narrowed by MiscHelper.getStoredConfig built from the "PHONE" key and the CreateUser column.
 * Single and list deletes are soft: they set IsDelete and save the row, and all reads return only
 * rows with IsDelete false. deleteAll removes matching rows for real, and restoreControlEvent plus
 * restoreSeq put rows and the autoincrement counter back. The async reads attach a main-thread
 * listener to an AsyncSession, which routes the finished operation through onControlEventsQueried
 * or onControlEventsQueriedAgain to a render helper and then to the ControlEventListener.
 */
package com.ralneno.aiyizhiboapp.greendao.biz;

import player.helpers.DecodeHelper;
import player.helpers.MiscHelper;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.greendao.TextControlEventEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ControlEventBiz {

    /**
     * Flags the event as deleted and stamps the update time and user before saving with
     * updateInTx, so later reads here skip it while the row itself remains. A null argument
     * returns immediately, and the entity needs a stored key for the update to find its row.
     */
    public static void deleteControlEvent(TextControlEventEntity textControlEventEntity) {
        if (textControlEventEntity == null) return;

        textControlEventEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        textControlEventEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        textControlEventEntity.setIsDelete(true);

        DBManager.getInstance().getDaoSession().getTextControlEventEntityDao().updateInTx(textControlEventEntity);
    }

    /**
     * Asynchronous read of the user's undeleted events in one library: the method returns
     * immediately and the list arrives on the main thread through listener, empty if the operation
     * failed.
     */
    public static void getControlEvents(long libraryId, ControlEventListener listener) {
        AsyncSession session;
        (session = DecodeHelper.getAsyncSession()).setListenerMainThread(operation -> onControlEventsQueried(listener, operation));
        QueryBuilder builder;
        (builder = DBManager.getInstance().getDaoSession().getTextControlEventEntityDao().queryBuilder()).where(TextControlEventEntityDao.Properties.IsDelete.eq(false),
                TextControlEventEntityDao.Properties.LibraryId.eq(libraryId),
                MiscHelper.getStoredConfig("PHONE", TextControlEventEntityDao.Properties.CreateUser));
        // The built query executes on the session's worker thread, and its result is delivered to
        // the listener rather than returned here.
        session.queryList(builder.build());

    }

    /**
     * Calls the single-entity soft delete for each element, so each one gets a separate
     * transaction and timestamp; a null or empty list returns without work.
     */
    public static void deleteControlEvent(List<TextControlEventEntity> textControlEventEntitys) {
        if (textControlEventEntitys == null || textControlEventEntitys.size() <= 0)
            return;

        for (int i = 0; i < textControlEventEntitys.size(); i++) {
            deleteControlEvent(textControlEventEntitys.get(i));
        }
    }

    /**
     * Drops the LibraryId condition and so yields the user's undeleted events in every library,
     * with the result routed through onControlEventsQueriedAgain.
     */
    public static void getControlEvents(ControlEventListener listener) {
        AsyncSession session;
        (session = DecodeHelper.getAsyncSession()).setListenerMainThread(operation -> onControlEventsQueriedAgain(listener, operation));
        QueryBuilder builder;
        (builder = DBManager.getInstance().getDaoSession().getTextControlEventEntityDao().queryBuilder()).where(TextControlEventEntityDao.Properties.IsDelete.eq(false),
                MiscHelper.getStoredConfig("PHONE", TextControlEventEntityDao.Properties.CreateUser));
        session.queryList(builder.build());

    }

    /**
     * Synchronous form of the library query, run on the caller's thread; it returns an empty list
     * when no row matches.
     */
    public static List<TextControlEventEntity> getControlEvents(long libraryId) {
        return DBManager.getInstance().getDaoSession().getTextControlEventEntityDao()
                .queryBuilder()
                .where(TextControlEventEntityDao.Properties.IsDelete.eq(false),
                        TextControlEventEntityDao.Properties.LibraryId.eq(libraryId),
                        MiscHelper.getStoredConfig("PHONE", TextControlEventEntityDao.Properties.CreateUser))
                .build()
                .list();

    }

    /**
     * Receives async query results: render is invoked once per finished query, with the matching
     * rows or an empty list on failure.
     */
    public interface ControlEventListener {
        public void render(List<TextControlEventEntity> controlEvents);
    }

    /**
     * Handles completion of the library-scoped async query on the main thread by passing it to
     * renderFirst.
     */
    public static void onControlEventsQueried(ControlEventListener listener, AsyncOperation actionEvent) {
        renderFirst(listener, actionEvent);
    }

    /**
     * Sets both time and user fields, clears IsDelete and marks the row as waiting for
     * synchronization, then inserts it. The id returned by insert is stored back on the entity so
     * it can be updated or deleted later, and the same modified object is returned.
     */
    public static TextControlEventEntity addControlEvent(TextControlEventEntity textControlEventEntity) {
        textControlEventEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        textControlEventEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        textControlEventEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        textControlEventEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        textControlEventEntity.setIsDelete(false);
        textControlEventEntity.setWaitSynchronization(true);

        textControlEventEntity.setId(DBManager.getInstance().getDaoSession().getTextControlEventEntityDao().insert(textControlEventEntity));

        return textControlEventEntity;
    }

    /**
     * Handles completion of the all-libraries async query by passing it to renderSecond.
     */
    public static void onControlEventsQueriedAgain(ControlEventListener listener, AsyncOperation actionEvent) {
        renderSecond(listener, actionEvent);
    }

    /**
     * Physically deletes all rows matching the stored-config condition, soft-deleted ones
     * included. Entities already cached in the session's identity scope stay attached.
     */
    public static void deleteAll() {

        DBManager.getInstance().getDaoSession().getTextControlEventEntityDao().queryBuilder()
                .where(MiscHelper.getStoredConfig( "PHONE", TextControlEventEntityDao.Properties.CreateUser), new WhereCondition[0])
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * Fetches one undeleted event by id for the current user. It returns null if there is no
     * match, and greenDAO's unique throws if several rows match.
     */
    public static TextControlEventEntity getControlEvent(long variableId) {

        return DBManager.getInstance().getDaoSession().getTextControlEventEntityDao()
                .queryBuilder()
                .where(TextControlEventEntityDao.Properties.IsDelete.eq(false),
                        TextControlEventEntityDao.Properties.Id.eq(variableId),
                        MiscHelper.getStoredConfig("PHONE", TextControlEventEntityDao.Properties.CreateUser))
                .build()
                .unique();

    }

    /**
     * On success the raw result is cast to a List and passed on; on failure the listener still
     * gets an empty list, so a caller waiting on render is always answered. A null listener makes
     * this a no-op.
     */
    private static void renderFirst(ControlEventListener listener, AsyncOperation actionEvent) {

        if (actionEvent.isCompletedSucessfully() && listener != null) {
            listener.render((List) actionEvent.getResult());
        } else if (listener != null) {
            listener.render(new ArrayList<>());
        }
    }

    /**
     * Same branch logic as renderFirst, serving the all-libraries query.
     */
    private static void renderSecond(ControlEventListener listener, AsyncOperation actionEvent) {

        if (actionEvent.isCompletedSucessfully() && listener != null) {
            listener.render((List) actionEvent.getResult());
        } else if (listener != null) {
            listener.render(new ArrayList<>());
        }
    }

    /**
     * Writes the entity back exactly as it is, leaving its time and user fields and flags
     * unchanged, so a saved copy of a row can be reinserted with its original values.
     */
    public static void restoreControlEvent(TextControlEventEntity textControlEventEntity) {
        DBManager.getInstance().getDaoSession().getTextControlEventEntityDao().insert(textControlEventEntity);
    }

    // Sets the table's autoincrement counter back to its highest existing id
    public static void restoreSeq() {
        // An empty table makes MAX return NULL, so seq becomes NULL; without a sqlite_sequence
        // entry for the table the statement changes nothing.
        DBManager.getInstance().getDaoSession().getDatabase()
                .execSQL("UPDATE sqlite_sequence SET seq=(SELECT MAX(_id) FROM TEXT_CONTROL_EVENT_ENTITY) WHERE name=\'TEXT_CONTROL_EVENT_ENTITY\';");
    }

    /**
     * Refreshes only the update time and user before saving the whole entity with updateInTx; the
     * flags keep the caller's values and null is ignored.
     */
    public static void updateControlEvent(TextControlEventEntity textControlEventEntity) {
        if (textControlEventEntity == null) return;

        textControlEventEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        textControlEventEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));

        DBManager.getInstance().getDaoSession().getTextControlEventEntityDao().updateInTx(textControlEventEntity);
    }
}
