/*
 * Reads and writes music rows in the local greenDAO database, scoped to the creator string stored
 * under PHONE in SPUtils. New and edited rows are stamped with the current time and that creator.
 * deleteMusic is a soft delete that only sets isDelete, while deleteAll physically removes every
 * row of the current creator. Queries return that creator's non-deleted rows ordered by sort,
 * either synchronously or through an AsyncSession whose main-thread listener is registered before
 * the query is queued and which hands the list to a MusicListListener. restoreMusic and restoreSeq
 * put a removed row back and realign the table's AUTOINCREMENT counter.
 */
package com.ralneno.aiyizhiboapp.greendao.biz;

import player.helpers.DecodeHelper;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.greendao.MusicEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds only static methods; the creator is reread from SPUtils on every call, so a change of the
 * PHONE value affects the very next call.
 */
public class MusicBiz {

    /**
     * 保存Music
     *
     * @param name       music名称
     * @param keywords   关键字
     * @param librarysId 所属素材库ID
     * @return MusicEntity 保存的实体
     */
    public static MusicEntity addMusic(String name, String keywords, long librarysId) {
        //保存数据库
        MusicEntity entity = new MusicEntity();
        entity.setName(name);
        entity.setKeywords(keywords);
        // Every new row starts with sort 1, so new entries tie on the column the queries order by,
        // and SQLite decides their order among ties.
        entity.setSort(1);
        entity.setLibraryId(librarysId);
        entity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        // All queries and deleteAll filter on this creator, so a row added under one PHONE value
        // is no longer returned once that value changes.
        entity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        entity.setIsDelete(false);
        // New rows are flagged as awaiting synchronization; the update and delete methods below
        // never change this flag.
        entity.setWaitSynchronization(true);

        MusicEntityDao dao = DBManager.getInstance().getDaoSession().getMusicEntityDao();
        // The id SQLite assigned is copied into the entity so later updateMusic, bindAudio or
        // deleteMusic calls can find the row by key.
        long id = dao.insert(entity);
        entity.setId(id);

        return entity;
    }

    /**
     * 恢复自增列
     */
    public static void restoreSeq() {
        // Deleting rows does not lower SQLite's AUTOINCREMENT counter; this sets it to the largest
        // remaining _id. Example: ids 1 to 5 used, rows 4 and 5 removed, seq goes from 5 to 3 and
        // the next addMusic gets id 4.
        DBManager.getInstance().getDaoSession().getDatabase().
                execSQL("UPDATE sqlite_sequence SET seq=(SELECT MAX(_id) FROM MUSIC_ENTITY) WHERE name='MUSIC_ENTITY';");
    }

    /**
     * 恢复删除的Music数据
     *
     * @param entity 上次删除的Music数据
     */
    public static void restoreMusic(MusicEntity entity) {
        // Inserts the entity exactly as given, keeping its id, isDelete and audit fields; if that
        // id is still in the table, the insert fails on the primary key.
        DBManager.getInstance().getDaoSession().getMusicEntityDao().insert(entity);
    }

    /**
     * 清空所有
     */
    public static void deleteAll() {
        // Unlike deleteMusic this removes rows physically, and the creator is the only filter, so
        // soft-deleted rows and rows of every library go too.
        QueryBuilder qb = DBManager.getInstance().getDaoSession().getMusicEntityDao().queryBuilder();
        qb.where(MusicEntityDao.Properties.CreateUser.eq(SPUtils.getInstance().getString("PHONE")), new WhereCondition[0]);
        // Rows are removed with SQL only; entities greenDAO already holds in its identity scope
        // are not detached and may still be returned from that cache.
        qb.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 修改Music
     */
    public static void updateMusic(MusicEntity entity) {
        if (entity == null) {
            return;
        }
        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        // updateInTx matches the row by the entity's id and writes all of its columns, so the
        // entity must carry a stored id.
        DBManager.getInstance().getDaoSession().getMusicEntityDao().updateInTx(entity);
    }

    /**
     * 绑定Music的AudioID
     *
     * @param id      更新的素材ID
     * @param audioID AudioID
     */
    public static void bindAudio(long id, long audioID) {
        MusicEntityDao dao = DBManager.getInstance().getDaoSession().getMusicEntityDao();
        QueryBuilder qb = dao.queryBuilder();
        //查询条件 素材未被删除的 指定ID
        qb.where(MusicEntityDao.Properties.IsDelete.eq(false),
                new WhereCondition[]{MusicEntityDao.Properties.Id.eq(id)});

        // unique() gives null when no non-deleted row has this id, so binding to an unknown or
        // soft-deleted id silently does nothing.
        MusicEntity entity = (MusicEntity) qb.unique();
        if (entity == null) {
            return;
        }
        entity.setAudioID(audioID);
        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        //修改数据库
        dao.updateInTx(entity);
    }

    /**
     * 删除Music
     */
    public static void deleteMusic(MusicEntity bean) {
        if (bean == null) {
            return;
        }
        bean.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        bean.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        // Soft delete: the row stays in the table, and this flag is what hides it from every query
        // here.
        bean.setIsDelete(true);
        DBManager.getInstance().getDaoSession().getMusicEntityDao().updateInTx(bean);
    }

    /**
     * 批量删除Music素材
     *
     * @param beans 素材Bean集合
     */
    public static void deleteMusic(List<MusicEntity> beans) {
        if (beans == null || beans.size() <= 0) {
            return;
        }
        // Each element is stamped and updated in its own transaction, so a failure partway leaves
        // earlier elements already marked deleted; null elements are skipped by the single-item
        // overload.
        for (int i = 0; i < beans.size(); i++) {
            deleteMusic(beans.get(i));
        }
    }

    /**
     * 查询
     * 使用异步查询
     * 耗时操作
     * 结果使用Callback使用回调方式
     *
     * @param libraryId 素材库ID
     */
    public static void getMusics(long libraryId, MusicListListener call) {
        // The listener is set before queryList below is called, so the query's completion reaches
        // handleMusicsResult on the main thread.
        AsyncSession asyncSession = DecodeHelper.getAsyncSession();
        //设置查询完成回调
        asyncSession.setListenerMainThread(operation -> handleMusicsResult(call, operation));
        MusicEntityDao dao = DBManager.getInstance().getDaoSession().getMusicEntityDao();
        //排序、条件
        QueryBuilder qb = dao.queryBuilder();
        //排序
        qb.orderAsc(MusicEntityDao.Properties.Sort);
        //查询条件 素材未被删除的 指定素材库 创建人
        qb.where(MusicEntityDao.Properties.IsDelete.eq(false),
                new WhereCondition[]{MusicEntityDao.Properties.LibraryId.eq(libraryId),
                        MusicEntityDao.Properties.CreateUser.eq(SPUtils.getInstance().getString("PHONE"))});
        //执行查询
        asyncSession.queryList(qb.build());
    }

    /**
     * 查询
     * 使用异步查询
     * 耗时操作
     * 结果使用Callback使用回调方式
     */
    public static void getMusics(MusicListListener call) {
        // Same flow as the library-filtered overload but across all libraries; completion goes
        // through handleMusicsCallback, which handles results the same way.
        AsyncSession asyncSession = DecodeHelper.getAsyncSession();
        //设置查询完成回调
        asyncSession.setListenerMainThread(operation -> handleMusicsCallback(call, operation));
        MusicEntityDao dao = DBManager.getInstance().getDaoSession().getMusicEntityDao();
        //排序、条件
        QueryBuilder qb = dao.queryBuilder();
        //排序
        qb.orderAsc(MusicEntityDao.Properties.Sort);
        //查询条件 素材未被删除的 创建人
        qb.where(MusicEntityDao.Properties.IsDelete.eq(false),
                new WhereCondition[]{MusicEntityDao.Properties.CreateUser.eq(SPUtils.getInstance().getString("PHONE"))});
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
    public static List<MusicEntity> getMusics(long libraryId) {
        // Blocks the calling thread; filters and ordering match the async overload, e.g. rows with
        // sort 3, 1, 2 come back as 1, 2, 3.
        MusicEntityDao dao = DBManager.getInstance().getDaoSession().getMusicEntityDao();
        //排序、条件
        QueryBuilder qb = dao.queryBuilder();
        //排序
        qb.orderAsc(MusicEntityDao.Properties.Sort);
        //查询条件 素材未被删除的 指定素材库 创建人
        qb.where(MusicEntityDao.Properties.IsDelete.eq(false),
                new WhereCondition[]{MusicEntityDao.Properties.LibraryId.eq(libraryId),
                        MusicEntityDao.Properties.CreateUser.eq(SPUtils.getInstance().getString("PHONE"))});
        //执行查询
        return qb.build().list();
    }

    public interface MusicListListener {
        void render(List<MusicEntity> musicEntities);
    }

    /**
     * 接收参数
     */
    private static void handleMusicsResult(MusicListListener call, AsyncOperation event) {
        // A null listener gets nothing. Otherwise it always receives a list, and that list is
        // empty rather than null when event.isCompletedSucessfully() is false.
        if (event.isCompletedSucessfully() && call != null) {
            // Unchecked cast that holds because the query was built from MusicEntityDao.
            List<MusicEntity> list = (List<MusicEntity>) event.getResult();
            call.render(list);
        } else if (call != null) {
            call.render(new ArrayList<>());
        }
    }

    /**
     * 接收参数
     */
    public static void renderMusicsResult(MusicListListener call, AsyncOperation event) {
        // Gives callers that receive an AsyncOperation from their own listener the same null and
        // failure handling.
        handleMusicsResult(call, event);
    }

    /**
     * Completion handler of the unfiltered getMusics; a null listener is skipped and a failed
     * operation yields an empty list.
     */
    private static void handleMusicsCallback(MusicListListener call, AsyncOperation event) {
        if (event.isCompletedSucessfully() && call != null) {
            List<MusicEntity> list = (List<MusicEntity>) event.getResult();
            call.render(list);
        } else if (call != null) {
            call.render(new ArrayList<>());
        }
    }

    public static void renderMusicsCallback(MusicListListener call, AsyncOperation event) {
        handleMusicsCallback(call, event);
    }
}
