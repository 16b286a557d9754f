/*
 * Manages text-control goods rows in the local greenDAO database, with each query limited by a
 * MiscHelper.getStoredConfig condition built from the "PHONE" key and the CreateUser column.
 * Deletes by entity or list only set IsDelete and save, and every read keeps only rows where
 * IsDelete is false. deleteAll removes matching rows outright, and restoreControlGoods with
 * restoreSeq reinserts rows and resets the autoincrement counter. Async reads register a
 * main-thread listener on an AsyncSession, which forwards the completed operation via
 * onControlGoodsQueried or onControlGoodsQueriedAgain to a render helper and then to the
 * ControlGoodsListener.
 */
package com.ralneno.aiyizhiboapp.greendao.biz;

import player.helpers.DecodeHelper;
import player.helpers.MiscHelper;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.greendao.TextControlGoodsEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ControlGoodsBiz {

    /**
     * Callback for the async goods queries; render runs once per finished query, with the matching
     * rows or with an empty list if the query failed.
     */
    public interface ControlGoodsListener {
        public void render(List<TextControlGoodsEntity> controlGoods);
    }

    /**
     * Soft delete: sets IsDelete, stamps the update time and user, and saves with updateInTx, so
     * the row stays stored but is hidden from every read here. Null is ignored, and the entity
     * must hold the key of an existing row.
     */
    public static void deleteControlGoods(TextControlGoodsEntity textControlGoodsEntity) {
        if (textControlGoodsEntity == null) return;

        textControlGoodsEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        textControlGoodsEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        textControlGoodsEntity.setIsDelete(true);

        DBManager.getInstance().getDaoSession().getTextControlGoodsEntityDao().updateInTx(textControlGoodsEntity);
    }

    /**
     * Non-blocking read of the user's undeleted goods in one library. The call returns at once and
     * the rows reach listener on the main thread later, or an empty list if the operation failed.
     */
    public static void getControlGoods(long libraryId, ControlGoodsListener listener) {
        AsyncSession session;
        (session = DecodeHelper.getAsyncSession()).setListenerMainThread(operation -> onControlGoodsQueried(listener, operation));
        QueryBuilder builder;
        (builder = DBManager.getInstance().getDaoSession().getTextControlGoodsEntityDao().queryBuilder()).where(TextControlGoodsEntityDao.Properties.IsDelete.eq(false),
                TextControlGoodsEntityDao.Properties.LibraryId.eq(libraryId),
                MiscHelper.getStoredConfig("PHONE", TextControlGoodsEntityDao.Properties.CreateUser));
        // queryList executes on the async session's thread, so the result is handed to the
        // listener rather than returned.
        session.queryList(builder.build());

    }

    /**
     * Soft-deletes the elements one at a time via the single-entity overload, each in its own
     * transaction with its own timestamp; null or empty input does nothing.
     */
    public static void deleteControlGoods(List<TextControlGoodsEntity> textControlGoodsEntitys) {
        if (textControlGoodsEntitys == null || textControlGoodsEntitys.size() <= 0)
            return;

        for (int i = 0; i < textControlGoodsEntitys.size(); i++) {
            deleteControlGoods(textControlGoodsEntitys.get(i));
        }
    }

    /**
     * Leaves out the LibraryId condition and so covers the user's undeleted goods in all
     * libraries, with delivery through onControlGoodsQueriedAgain.
     */
    public static void getControlGoods(ControlGoodsListener listener) {
        AsyncSession session;
        (session = DecodeHelper.getAsyncSession()).setListenerMainThread(operation -> onControlGoodsQueriedAgain(listener, operation));
        QueryBuilder builder;
        (builder = DBManager.getInstance().getDaoSession().getTextControlGoodsEntityDao().queryBuilder()).where(TextControlGoodsEntityDao.Properties.IsDelete.eq(false),
                MiscHelper.getStoredConfig("PHONE", TextControlGoodsEntityDao.Properties.CreateUser));
        session.queryList(builder.build());

    }

    /**
     * Blocking library query executed on the calling thread; it returns an empty list when nothing
     * matches.
     */
    public static List<TextControlGoodsEntity> getControlGoods(long libraryId) {
        return DBManager.getInstance().getDaoSession().getTextControlGoodsEntityDao()
                .queryBuilder()
                .where(TextControlGoodsEntityDao.Properties.IsDelete.eq(false),
                        TextControlGoodsEntityDao.Properties.LibraryId.eq(libraryId),
                        MiscHelper.getStoredConfig("PHONE", TextControlGoodsEntityDao.Properties.CreateUser))
                .build()
                .list();

    }

    /**
     * Main-thread handler for the library-scoped async query, forwarding to renderFirst.
     */
    public static void onControlGoodsQueried(ControlGoodsListener listener, AsyncOperation actionEvent) {
        renderFirst(listener, actionEvent);
    }

    /**
     * Stamps both time and user fields, clears IsDelete and sets WaitSynchronization before
     * inserting. insert returns the row id, which is saved on the entity so later update or delete
     * calls can match it, and the same changed object is returned.
     */
    public static TextControlGoodsEntity addControlGoods(TextControlGoodsEntity textControlGoodsEntity) {
        textControlGoodsEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        textControlGoodsEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        textControlGoodsEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        textControlGoodsEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        textControlGoodsEntity.setIsDelete(false);
        textControlGoodsEntity.setWaitSynchronization(true);

        textControlGoodsEntity.setId(DBManager.getInstance().getDaoSession().getTextControlGoodsEntityDao().insert(textControlGoodsEntity));

        return textControlGoodsEntity;
    }

    /**
     * Main-thread handler for the all-libraries async query, forwarding to renderSecond.
     */
    public static void onControlGoodsQueriedAgain(ControlGoodsListener listener, AsyncOperation actionEvent) {
        renderSecond(listener, actionEvent);
    }

    /**
     * Hard delete of every row matching the stored-config condition, including soft-deleted ones,
     * without detaching entities already held in the session's identity scope.
     */
    public static void deleteAll() {

        DBManager.getInstance().getDaoSession().getTextControlGoodsEntityDao().queryBuilder()
                .where(MiscHelper.getStoredConfig( "PHONE", TextControlGoodsEntityDao.Properties.CreateUser), new WhereCondition[0])
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * Returns the one undeleted goods row with this id for the current user, or null if none
     * exists; greenDAO's unique throws when more than one row matches.
     */
    public static TextControlGoodsEntity getControlGood(long controlGoodId) {

        return DBManager.getInstance().getDaoSession().getTextControlGoodsEntityDao()
                .queryBuilder()
                .where(TextControlGoodsEntityDao.Properties.IsDelete.eq(false),
                        TextControlGoodsEntityDao.Properties.Id.eq(controlGoodId),
                        MiscHelper.getStoredConfig("PHONE", TextControlGoodsEntityDao.Properties.CreateUser))
                .build()
                .unique();

    }

    /**
     * The listener gets the cast result list on success and an empty list otherwise, so it is
     * answered even when the query fails; a null listener means nothing is called.
     */
    private static void renderFirst(ControlGoodsListener listener, AsyncOperation actionEvent) {

        if (actionEvent.isCompletedSucessfully() && listener != null) {
            listener.render((List) actionEvent.getResult());
        } else if (listener != null) {
            listener.render(new ArrayList<>());
        }
    }

    /**
     * Mirrors renderFirst for the all-libraries query.
     */
    private static void renderSecond(ControlGoodsListener listener, AsyncOperation actionEvent) {

        if (actionEvent.isCompletedSucessfully() && listener != null) {
            listener.render((List) actionEvent.getResult());
        } else if (listener != null) {
            listener.render(new ArrayList<>());
        }
    }

    /**
     * Reinserts the entity unchanged, keeping its own times, users and flags, so a previously
     * captured row can be put back as it was.
     */
    public static void restoreControlGoods(TextControlGoodsEntity textControlGoodsEntity) {
        DBManager.getInstance().getDaoSession().getTextControlGoodsEntityDao().insert(textControlGoodsEntity);
    }

    // Sets the table's autoincrement counter back to its highest existing id
    public static void restoreSeq() {
        // With no rows left, MAX yields NULL and seq is set to NULL; if sqlite_sequence holds no
        // entry for this table, no row is updated.
        DBManager.getInstance().getDaoSession().getDatabase()
                .execSQL("UPDATE sqlite_sequence SET seq=(SELECT MAX(_id) FROM TEXT_CONTROL_GOODS_ENTITY) WHERE name=\'TEXT_CONTROL_GOODS_ENTITY\';");
    }

    /**
     * Updates only the update time and user before saving the full entity with updateInTx;
     * IsDelete and WaitSynchronization stay as the caller left them, and null is ignored.
     */
    public static void updateControlGoods(TextControlGoodsEntity textControlGoodsEntity) {
        if (textControlGoodsEntity == null) return;

        textControlGoodsEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        textControlGoodsEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));

        DBManager.getInstance().getDaoSession().getTextControlGoodsEntityDao().updateInTx(textControlGoodsEntity);
    }


}
