/*
 * Stores, soft-deletes and queries sticker child rows through greenDAO, stamping audit fields from
 * the PHONE value kept in SPUtils. Writes go straight through the shared DAO session from
 * DBManager. Reads either return a list directly or run on an AsyncSession whose main-thread
 * listener passes the result through renderStickerChilds or renderMusics to a
 * StickerChildListListener. Every read filters on IsDelete=false and on a CreateUser condition
 * from MiscHelper.getStoredConfig, while deleteAll uses only the CreateUser condition.
 */
package com.ralneno.aiyizhiboapp.greendao.biz;

import player.helpers.DecodeHelper;
import player.helpers.MiscHelper;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.StickerChildEntity;
import com.ralneno.aiyizhiboapp.greendao.StickerChildEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StickerChildBiz {
    /**
     * Fills the audit fields and marks the row as not deleted and waiting for synchronization,
     * then inserts it; the caller's object is changed in place and returned.
     */
    public static StickerChildEntity addStickerChild(StickerChildEntity stickerChild) {
        //新建时用到的字段
        stickerChild.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        // Created and updated times are formatted from two separate Date instances, so they can
        // differ if the clock crosses a boundary between the calls.
        stickerChild.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        stickerChild.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        stickerChild.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        stickerChild.setIsDelete(false);
        stickerChild.setWaitSynchronization(true);
        //插入保存返回id
        long id = DBManager.getInstance().getDaoSession().getStickerChildEntityDao().insert(stickerChild);
        // Writing the returned row id back lets later updateStickerChild or deleteStickerChild
        // calls on this same object target the inserted row.
        stickerChild.setId(id);
        return stickerChild;
    }

    /**
     * Inserts the entity exactly as given, keeping any id it carries and leaving the audit fields
     * untouched; restoreSeq can afterwards realign the AUTOINCREMENT counter.
     */
    public static void restoreStickerChild(StickerChildEntity stickerChild) {
        DBManager.getInstance().getDaoSession().getStickerChildEntityDao().insert(stickerChild);
    }

    /**
     * Null is ignored; otherwise only the update stamps change before the whole row is written
     * back by its id, so the entity must already carry one.
     */
    public static void updateStickerChild(StickerChildEntity stickerChild) {
        if (stickerChild == null) return;

        stickerChild.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        stickerChild.setUpdateUser(SPUtils.getInstance().getString("PHONE"));

        DBManager.getInstance().getDaoSession().getStickerChildEntityDao().updateInTx(stickerChild);
    }

    /**
     * Each element goes through the single-entity overload, which skips null elements, so each one
     * gets its own transaction and a failure midway leaves earlier elements already marked.
     */
    public static void deleteStickerChild(List<StickerChildEntity> stickerChildList) {
        if (stickerChildList != null && stickerChildList.size() > 0) {
            for (int i = 0; i < stickerChildList.size(); i++) {
                deleteStickerChild(stickerChildList.get(i));
            }
        }
    }

    /**
     * Soft delete: the row stays in the table with IsDelete set, which every read here filters
     * out, and only deleteAll physically removes it.
     */
    public static void deleteStickerChild(StickerChildEntity stickerChild) {
        if (stickerChild == null) return;

        stickerChild.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        stickerChild.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        stickerChild.setIsDelete(true);

        DBManager.getInstance().getDaoSession().getStickerChildEntityDao().updateInTx(stickerChild);
    }


    /**
     * Synchronous read of the current user's non-deleted children of one sticker, with no explicit
     * ordering.
     */
    public static List<StickerChildEntity> getStickerChilds(long stickerId) {
        QueryBuilder<StickerChildEntity> query = DBManager.getInstance().getDaoSession().getStickerChildEntityDao().queryBuilder();
        WhereCondition queryCondition = StickerChildEntityDao.Properties.IsDelete.eq(false);
        WhereCondition queryCondition1 = StickerChildEntityDao.Properties.StickerId.eq(stickerId);
        // The condition is built from the same PHONE key that addStickerChild uses to stamp
        // createUser.
        WhereCondition queryCondition2 = MiscHelper.getStoredConfig("PHONE", StickerChildEntityDao.Properties.CreateUser);

        query.where(queryCondition, queryCondition1, queryCondition2);
        List<StickerChildEntity> list = query.build().list();
        return list;
    }

    /**
     * Unlike the long overload, this variant has no sticker filter; the query runs on the
     * AsyncSession and renderStickerChilds delivers the list on the main thread.
     */
    public static void getStickerChilds(StickerChildListListener listener) {
        AsyncSession session = DecodeHelper.getAsyncSession();
        // The listener is attached before queryList so that it is already in place when the
        // background operation finishes.
        session.setListenerMainThread(operation -> renderStickerChilds(listener, operation));

        QueryBuilder<StickerChildEntity> query = DBManager.getInstance().getDaoSession().getStickerChildEntityDao().queryBuilder();
        WhereCondition queryCondition = StickerChildEntityDao.Properties.IsDelete.eq(false);
        WhereCondition queryCondition1 = MiscHelper.getStoredConfig("PHONE", StickerChildEntityDao.Properties.CreateUser);

        query.where(queryCondition, queryCondition1);
        session.queryList(query.build());
    }

    /**
     * Hard-deletes every row matching the CreateUser condition, soft-deleted ones included;
     * entities already loaded into greenDAO's identity scope are not detached, so cached objects
     * can outlive their rows.
     */
    public static void deleteAll(){
        QueryBuilder<StickerChildEntity> query = DBManager.getInstance().getDaoSession().getStickerChildEntityDao().queryBuilder();
        WhereCondition queryCondition1 = MiscHelper.getStoredConfig("PHONE", StickerChildEntityDao.Properties.CreateUser);

        query.where(queryCondition1);
        query.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void restoreSeq(){
        // Sets the table's AUTOINCREMENT counter to the highest existing _id, so the next insert
        // continues from there; on an empty table the subquery yields NULL.
        DBManager.getInstance().getDaoSession().getDatabase().execSQL("UPDATE sqlite_sequence SET seq=(SELECT MAX(_id) FROM STICKER_CHILD_ENTITY) WHERE name='STICKER_CHILD_ENTITY';");
    }


    /**
     * Same filters as getStickerChilds(long), with libraryId matched against StickerId and the
     * result delivered through renderMusics.
     */
    public static void getMusics(long libraryId, StickerChildListListener listener) {
        AsyncSession session = DecodeHelper.getAsyncSession();
        session.setListenerMainThread(operation -> renderMusics(listener, operation));

        QueryBuilder<StickerChildEntity> query = DBManager.getInstance().getDaoSession().getStickerChildEntityDao().queryBuilder();
        WhereCondition queryCondition = StickerChildEntityDao.Properties.IsDelete.eq(false);
        WhereCondition queryCondition1 = StickerChildEntityDao.Properties.StickerId.eq(libraryId);
        WhereCondition queryCondition2 = MiscHelper.getStoredConfig("PHONE", StickerChildEntityDao.Properties.CreateUser);

        query.where(queryCondition, queryCondition1, queryCondition2);
        session.queryList(query.build());
    }

    /**
     * On success the listener gets the query result; on failure it gets an empty list, so a failed
     * query never reaches it as null; a null listener is skipped.
     */
    public static void renderStickerChilds(StickerChildListListener listener, AsyncOperation state) {
        if (state.isCompletedSucessfully() && listener != null) {
            List<StickerChildEntity> stickerChilds = (List<StickerChildEntity>) state.getResult();
            listener.render(stickerChilds);
        } else if (listener != null) {
            listener.render(new ArrayList<>());
        }
    }

    /**
     * Same handling as renderStickerChilds.
     */
    public static void renderMusics(StickerChildListListener listener, AsyncOperation state) {
        if (state.isCompletedSucessfully() && listener != null) {
            List<StickerChildEntity> stickerChilds = (List<StickerChildEntity>) state.getResult();
            listener.render(stickerChilds);
        } else if (listener != null) {
            listener.render(new ArrayList<>());
        }
    }

    /**
     * Callback for the asynchronous reads; when it is reached through the AsyncSession listener,
     * it runs on the main thread.
     */
    public interface StickerChildListListener {
        void render(List<StickerChildEntity> stickerChilds);
    }
}
