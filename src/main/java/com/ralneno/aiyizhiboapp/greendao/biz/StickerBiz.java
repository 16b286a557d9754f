/*
 * Manages sticker rows in the local greenDAO database for the creator string stored under PHONE in
 * SPUtils. Caller-built entities are stamped with create and update time and user, marked visible
 * and pending synchronization, then inserted. Edits restamp a row; deleteSticker hides rows via
 * isDelete, while deleteAll removes the creator's rows outright. Queries return that creator's
 * non-deleted stickers, optionally for one library and without ordering, either synchronously or
 * through an AsyncSession whose main-thread listener forwards the list to a StickerListListener.
 * restoreSticker and restoreSeq put back a removed row and realign the id counter.
 */
package com.ralneno.aiyizhiboapp.greendao.biz;

import player.helpers.DecodeHelper;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.StickerEntity;
import com.ralneno.aiyizhiboapp.greendao.StickerEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StickerBiz {

    /**
     * 保存Sticker
     *
     * @return StickerEntity 保存的实体
     */
    public static StickerEntity addSticker(StickerEntity entity) {
        //保存数据库
        entity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        // Create and update stamps come from the clock at this moment, replacing any values the
        // caller set.
        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        entity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        entity.setIsDelete(false);
        // Forces the row visible and pending synchronization, whatever the entity carried.
        entity.setWaitSynchronization(true);

        StickerEntityDao dao = DBManager.getInstance().getDaoSession().getStickerEntityDao();
        long id = dao.insert(entity);
        // Writes the SQLite-assigned id back so later update and delete calls can find the row.
        entity.setId(id);

        return entity;
    }

    /**
     * 恢复自增列
     */
    public static void restoreSeq() {
        // Example: ids 1 to 8 used, rows 7 and 8 removed, seq drops from 8 to 6 and the next
        // addSticker gets id 7.
        DBManager.getInstance().getDaoSession().getDatabase().
                execSQL("UPDATE sqlite_sequence SET seq=(SELECT MAX(_id) FROM STICKER_ENTITY) WHERE name='STICKER_ENTITY';");
    }

    /**
     * 恢复删除的Sticker数据
     */
    public static void restoreSticker(StickerEntity entity) {
        // Keeps the entity's existing id; a row already holding that id makes the insert fail.
        DBManager.getInstance().getDaoSession().getStickerEntityDao().insert(entity);
    }

    /**
     * 清空所有
     */
    public static void deleteAll() {
        QueryBuilder qb = DBManager.getInstance().getDaoSession().getStickerEntityDao().queryBuilder();
        // The creator is the only filter, so soft-deleted rows and rows of every library are
        // removed too.
        qb.where(StickerEntityDao.Properties.CreateUser.eq(SPUtils.getInstance().getString("PHONE")), new WhereCondition[0]);
        // Deletes through SQL without detaching cached entities from greenDAO's identity scope.
        qb.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 修改Sticker
     */
    public static void updateSticker(StickerEntity entity) {
        if (entity == null) {
            return;
        }
        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        DBManager.getInstance().getDaoSession().getStickerEntityDao().updateInTx(entity);
    }

    /**
     * 删除Sticker
     */
    public static void deleteSticker(StickerEntity bean) {
        if (bean == null) {
            return;
        }
        bean.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        bean.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        // Soft delete: the row remains, and every query here filters it out by this flag.
        bean.setIsDelete(true);
        DBManager.getInstance().getDaoSession().getStickerEntityDao().updateInTx(bean);
    }

    /**
     * 批量删除Sticker素材
     *
     * @param beans 素材Bean集合
     */
    public static void deleteSticker(List<StickerEntity> beans) {
        if (beans == null || beans.size() <= 0) {
            return;
        }
        // Each element gets its own transaction; null elements fall through the single-item null
        // check.
        for (int i = 0; i < beans.size(); i++) {
            deleteSticker(beans.get(i));
        }
    }

    /**
     * Receives query results on the main thread; the handlers never pass it null.
     */
    public interface StickerListListener {
        void render(List<StickerEntity> stickerEntities);
    }

    /**
     * 查询
     * 使用异步查询
     * 耗时操作
     * 结果使用Callback使用回调方式
     */
    public static void getStickers(long libraryId, StickerListListener call) {
        AsyncSession asyncSession = DecodeHelper.getAsyncSession();
        //设置查询完成回调
        asyncSession.setListenerMainThread(operation -> handleStickersResult(call, operation));
        StickerEntityDao dao = DBManager.getInstance().getDaoSession().getStickerEntityDao();
        //条件
        QueryBuilder qb = dao.queryBuilder();
        //查询条件 素材未被删除的 指定素材库 创建人
        qb.where(StickerEntityDao.Properties.IsDelete.eq(false),
                new WhereCondition[]{StickerEntityDao.Properties.LibraryId.eq(libraryId),
                        StickerEntityDao.Properties.CreateUser.eq(SPUtils.getInstance().getString("PHONE"))});
        //执行查询
        asyncSession.queryList(qb.build());
    }

    /**
     * 查询
     * 使用异步查询
     * 耗时操作
     * 结果使用Callback使用回调方式
     */
    public static void getStickers(StickerListListener call) {
        AsyncSession asyncSession = DecodeHelper.getAsyncSession();
        //设置查询完成回调
        asyncSession.setListenerMainThread(operation -> handleStickersCallback(call, operation));
        StickerEntityDao dao = DBManager.getInstance().getDaoSession().getStickerEntityDao();
        //条件
        QueryBuilder qb = dao.queryBuilder();
        //查询条件 素材未被删除的 创建人
        qb.where(StickerEntityDao.Properties.IsDelete.eq(false),
                new WhereCondition[]{StickerEntityDao.Properties.CreateUser.eq(SPUtils.getInstance().getString("PHONE"))});
        //执行查询
        asyncSession.queryList(qb.build());
    }

    /**
     * 查询
     * 同步
     * 内部耗时操作
     *
     * @param libraryId 素材库ID
     */
    public static List<StickerEntity> getStickers(long libraryId) {
        // Blocks the calling thread and, with no sort applied, returns rows in SQLite's order.
        StickerEntityDao dao = DBManager.getInstance().getDaoSession().getStickerEntityDao();
        //条件
        QueryBuilder qb = dao.queryBuilder();
        //查询条件 素材未被删除的 指定素材库 创建人
        qb.where(StickerEntityDao.Properties.IsDelete.eq(false),
                new WhereCondition[]{StickerEntityDao.Properties.LibraryId.eq(libraryId),
                        StickerEntityDao.Properties.CreateUser.eq(SPUtils.getInstance().getString("PHONE"))});
        //执行查询
        return qb.build().list();
    }

    /**
     * 接收参数
     */
    private static void handleStickersResult(StickerListListener call, AsyncOperation event) {
        // A non-null listener always gets a list, empty when event.isCompletedSucessfully() is false.
        if (event.isCompletedSucessfully() && call != null) {
            List<StickerEntity> list = (List<StickerEntity>) event.getResult();
            call.render(list);
        } else if (call != null) {
            call.render(new ArrayList<>());
        }
    }

    /**
     * 接收参数
     */
    public static void renderStickersResult(StickerListListener call, AsyncOperation event) {
        handleStickersResult(call, event);
    }

    /**
     * Null listener skipped; a failed operation yields an empty list.
     */
    private static void handleStickersCallback(StickerListListener call, AsyncOperation event) {
        if (event.isCompletedSucessfully() && call != null) {
            List<StickerEntity> list = (List<StickerEntity>) event.getResult();
            call.render(list);
        } else if (call != null) {
            call.render(new ArrayList<>());
        }
    }

    /**
     * Public access to the same handling for an externally obtained AsyncOperation.
     */
    public static void renderStickersCallback(StickerListListener call, AsyncOperation event) {
        handleStickersCallback(call, event);
    }
}
