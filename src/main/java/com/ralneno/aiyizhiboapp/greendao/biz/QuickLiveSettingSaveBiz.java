/*
 * Stores quick live setting records in the local greenDAO database for the creator string held
 * under PHONE in SPUtils. addQuickLiveSettingSave takes a caller-built entity, overwrites its
 * audit and state fields and inserts it. Updates restamp a record; removal is a soft delete
 * through isDelete, while deleteAll physically drops every row of the current creator. Reads skip
 * soft-deleted rows and other creators, may filter by library id, and apply no ordering. The
 * asynchronous reads register a main-thread listener on an AsyncSession before queuing the query
 * and pass the list to a QuickLiveSettingSaveListListener.
 */
package com.ralneno.aiyizhiboapp.greendao.biz;

import player.helpers.DecodeHelper;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.QuickLiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.greendao.QuickLiveSettingSaveEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuickLiveSettingSaveBiz {

    /**
     * 保存QuickLiveSettingSave
     *
     * @return QuickLiveSettingSaveEntity 保存的实体
     */
    public static QuickLiveSettingSaveEntity addQuickLiveSettingSave(QuickLiveSettingSaveEntity entity) {
        //保存数据库
        entity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        // Audit values set by the caller are replaced: both times come from the current clock and
        // both users from the PHONE entry.
        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        entity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        // The record always starts visible and pending synchronization, whatever the passed entity
        // held; a null entity fails at the first setter.
        entity.setIsDelete(false);
        entity.setWaitSynchronization(true);
        QuickLiveSettingSaveEntityDao dao = DBManager.getInstance().getDaoSession().getQuickLiveSettingSaveEntityDao();
        long id = dao.insert(entity);
        // The same instance passed in is returned, now carrying the id SQLite assigned.
        entity.setId(id);
        return entity;
    }

    /**
     * 恢复自增列
     */
    public static void restoreSeq() {
        // Resets the table's AUTOINCREMENT counter to the largest remaining _id, so the next
        // insert continues from there rather than from the highest id ever used.
        DBManager.getInstance().getDaoSession().getDatabase().
                execSQL("UPDATE sqlite_sequence SET seq=(SELECT MAX(_id) FROM QUICK_LIVE_SETTING_SAVE_ENTITY) WHERE name='QUICK_LIVE_SETTING_SAVE_ENTITY';");
    }

    /**
     * 恢复删除的QuickLiveSettingSave数据
     */
    public static void restoreQuickLiveSettingSave(QuickLiveSettingSaveEntity entity) {
        // Re-inserts with the entity's own id and fields; fails if a row with that id is still
        // present.
        DBManager.getInstance().getDaoSession().getQuickLiveSettingSaveEntityDao().insert(entity);
    }

    /**
     * 清空所有
     */
    public static void deleteAll() {
        QueryBuilder qb = DBManager.getInstance().getDaoSession().getQuickLiveSettingSaveEntityDao().queryBuilder();
        // The creator is the only filter, so soft-deleted rows and rows of every library are
        // removed as well.
        qb.where(QuickLiveSettingSaveEntityDao.Properties.CreateUser.eq(SPUtils.getInstance().getString("PHONE")), new WhereCondition[0]);
        // Cached entities are not detached from greenDAO's identity scope, so stale objects can
        // outlive their rows.
        qb.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 修改QuickLiveSettingSave
     */
    public static void updateQuickLiveSettingSave(QuickLiveSettingSaveEntity entity) {
        if (entity == null) {
            return;
        }
        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        // Overwrites every column of the row whose id the entity carries.
        DBManager.getInstance().getDaoSession().getQuickLiveSettingSaveEntityDao().updateInTx(entity);
    }

    /**
     * 删除QuickLiveSettingSave
     */
    public static void deleteQuickLiveSettingSave(QuickLiveSettingSaveEntity bean) {
        if (bean == null) {
            return;
        }
        bean.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        bean.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        // Soft delete: all reads here filter on this flag, but the row stays in the table.
        bean.setIsDelete(true);
        DBManager.getInstance().getDaoSession().getQuickLiveSettingSaveEntityDao().updateInTx(bean);
    }

    /**
     * 批量删除QuickLiveSettingSave
     */
    public static void deleteQuickLiveSettingSaves(List<QuickLiveSettingSaveEntity> beans) {
        if (beans == null || beans.size() <= 0) {
            return;
        }
        for (int i = 0; i < beans.size(); i++) {
            // One transaction per element; null elements are skipped by the single-item method.
            deleteQuickLiveSettingSave(beans.get(i));
        }
    }

    /**
     * 查询
     * 使用异步查询
     * 耗时操作
     * 结果使用Callback使用回调方式
     */
    public static void getQuickLiveSettingSaves(QuickLiveSettingSaveListListener call) {
        AsyncSession asyncSession = DecodeHelper.getAsyncSession();
        //设置查询完成回调
        asyncSession.setListenerMainThread(operation -> handleQuickLiveSettingSavesCallback(call, operation));
        QuickLiveSettingSaveEntityDao dao = DBManager.getInstance().getDaoSession().getQuickLiveSettingSaveEntityDao();
        //条件
        QueryBuilder qb = dao.queryBuilder();
        //查询条件 未被删除的 创建人
        qb.where(QuickLiveSettingSaveEntityDao.Properties.IsDelete.eq(false),
                new WhereCondition[]{QuickLiveSettingSaveEntityDao.Properties.CreateUser.eq(SPUtils.getInstance().getString("PHONE"))});
        //执行查询
        asyncSession.queryList(qb.build());
    }

    /**
     * 查询
     * 使用异步查询
     * 耗时操作
     * 结果使用Callback使用回调方式
     */
    public static void getQuickLiveSettingSaves(long libraryId, QuickLiveSettingSaveListListener call) {
        AsyncSession asyncSession = DecodeHelper.getAsyncSession();
        //设置查询完成回调
        asyncSession.setListenerMainThread(operation -> handleQuickLiveSettingSavesResult(call, operation));
        QuickLiveSettingSaveEntityDao dao = DBManager.getInstance().getDaoSession().getQuickLiveSettingSaveEntityDao();
        //条件
        QueryBuilder qb = dao.queryBuilder();
        //查询条件 未被删除的 指定素材库 创建人
        qb.where(QuickLiveSettingSaveEntityDao.Properties.IsDelete.eq(false),
                new WhereCondition[]{QuickLiveSettingSaveEntityDao.Properties.LibraryId.eq(libraryId),
                        QuickLiveSettingSaveEntityDao.Properties.CreateUser.eq(SPUtils.getInstance().getString("PHONE"))});
        //执行查询
        asyncSession.queryList(qb.build());
    }

    /**
     * 查询
     * 同步
     * 内部耗时操作
     */
    public static List<QuickLiveSettingSaveEntity> getQuickLiveSettingSaves(long libraryId) {
        // Runs on the caller's thread; with no orderAsc, rows come back in whatever order SQLite
        // returns.
        QuickLiveSettingSaveEntityDao dao = DBManager.getInstance().getDaoSession().getQuickLiveSettingSaveEntityDao();
        //条件
        QueryBuilder qb = dao.queryBuilder();
        //查询条件 未被删除的 指定素材库 创建人
        qb.where(QuickLiveSettingSaveEntityDao.Properties.IsDelete.eq(false),
                new WhereCondition[]{QuickLiveSettingSaveEntityDao.Properties.LibraryId.eq(libraryId),
                        QuickLiveSettingSaveEntityDao.Properties.CreateUser.eq(SPUtils.getInstance().getString("PHONE"))});
        //执行查询
        return qb.build().list();
    }

    /**
     * 列表回调接口
     */
    public interface QuickLiveSettingSaveListListener {
        /**
         * The handlers below pass a list here, never null.
         */
        void render(List<QuickLiveSettingSaveEntity> taskEntities);
    }

    /**
     * 接收参数
     */
    public static void renderQuickLiveSettingSavesResult(QuickLiveSettingSaveListListener call, AsyncOperation event) {
        // Applies the same result handling to an AsyncOperation obtained elsewhere.
        handleQuickLiveSettingSavesResult(call, event);
    }

    /**
     * 接收参数
     */
    private static void handleQuickLiveSettingSavesResult(QuickLiveSettingSaveListListener call, AsyncOperation event) {
        // The listener is never handed null: it gets an empty list when event.isCompletedSucessfully() is false. A null
        // listener is skipped.
        if (event.isCompletedSucessfully() && call != null) {
            // The cast holds because the query came from this entity's DAO.
            List<QuickLiveSettingSaveEntity> list = (List<QuickLiveSettingSaveEntity>) event.getResult();
            call.render(list);
        } else if (call != null) {
            call.render(new ArrayList<>());
        }
    }

    public static void renderQuickLiveSettingSavesCallback(QuickLiveSettingSaveListListener call, AsyncOperation event) {
        handleQuickLiveSettingSavesCallback(call, event);
    }

    /**
     * Behaves like handleQuickLiveSettingSavesResult and serves the unfiltered read.
     */
    private static void handleQuickLiveSettingSavesCallback(QuickLiveSettingSaveListListener call, AsyncOperation event) {
        if (event.isCompletedSucessfully() && call != null) {
            List<QuickLiveSettingSaveEntity> list = (List<QuickLiveSettingSaveEntity>) event.getResult();
            call.render(list);
        } else if (call != null) {
            call.render(new ArrayList<>());
        }
    }
}
