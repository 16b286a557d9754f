/*
 * Creates, reads, updates and deletes library rows with greenDAO through static methods. Every add
 * method funnels into addLibrary with a fixed Type code, and getLibraries(int) filters by that
 * code. Reads exclude soft-deleted rows. getLibraries and getLibrary also add the condition
 * MiscHelper.getStoredConfig builds from "PHONE" over CreateUser, while updateItemCount matches on
 * Id alone. Async reads queue the query on the AsyncSession from DecodeHelper and deliver the list
 * on the main thread through a handle method and a render helper.
 */
package com.ralneno.aiyizhiboapp.greendao.biz;

import player.helpers.DecodeHelper;
import player.helpers.MiscHelper;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.LibraryEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LibraryBiz {
    public LibraryBiz() {
    }

    /**
     * type takes the codes written by the add methods below. Nothing is returned; the listener is
     * set on the session through handleLibraryQueryResult.
     */
    public static void getLibraries(int type, LibraryListListener libraryListListener) {
        AsyncSession asyncSession = DecodeHelper.getAsyncSession();
        // 设置查询完成后的回调
        asyncSession.setListenerMainThread(operation -> handleLibraryQueryResult(libraryListListener, operation));
        // The where call ANDs the conditions below. For example, type 2, the code
        // addKeywordLibrary writes, yields non-deleted type-2 libraries that also meet the
        // CreateUser condition.
        QueryBuilder queryBuilder = DBManager.getInstance().getDaoSession().getLibraryEntityDao().queryBuilder();
        // 条件：未删除、类型匹配、由当前用户创建
        queryBuilder.where(LibraryEntityDao.Properties.IsDelete.eq(false),
                LibraryEntityDao.Properties.Type.eq(type),
                MiscHelper.getStoredConfig("PHONE", LibraryEntityDao.Properties.CreateUser)
        );
        // The listener is set before the query is queued so that it is in place when the
        // background query completes.
        asyncSession.queryList(queryBuilder.build());
    }

    /**
     * Has no Type condition, so libraries of every type for this creator are returned, here
     * through handleLibraryResult.
     */
    public static void getLibraries(LibraryListListener libraryListListener) {
        AsyncSession asyncSession = DecodeHelper.getAsyncSession();
        asyncSession.setListenerMainThread(operation -> handleLibraryResult(libraryListListener, operation));
        QueryBuilder queryBuilder = DBManager.getInstance().getDaoSession().getLibraryEntityDao().queryBuilder();
        queryBuilder.where(
                LibraryEntityDao.Properties.IsDelete.eq(false),
                MiscHelper.getStoredConfig("PHONE", LibraryEntityDao.Properties.CreateUser)
        );
        asyncSession.queryList(queryBuilder.build());
    }

    /**
     * Forwards to renderLibraryQuery. The typed overload's handleLibraryQueryResult uses
     * renderLibraries instead, and the two bodies are identical.
     */
    public static void handleLibraryResult(LibraryListListener libraryListListener,
            AsyncOperation asyncOperation) {
        renderLibraryQuery(libraryListListener, asyncOperation);
    }

    /**
     * Type codes written by the add methods: audio 1, keyword 2, music 3, virtual 4, control 5,
     * sticker 6, audio-text 7, quick-start-live 8.
     */
    public static LibraryEntity addAudioLibrary(String name) {
        return addLibrary(name, 1);
    }

    public static LibraryEntity addAudioTextLibrary(String name) {
        return addLibrary(name, 7);
    }

    public static LibraryEntity addControlLibrary(String name) {
        return addLibrary(name, 5);
    }

    public static LibraryEntity addKeywordLibrary(String name) {
        return addLibrary(name, 2);
    }

    /**
     * Every created library starts with ItemCount 0, not deleted and waiting for synchronization.
     * Its create and update fields are stamped from the current date and the SPUtils "PHONE"
     * string.
     */
    private static LibraryEntity addLibrary(String name, int type) {
        LibraryEntity libraryEntity = new LibraryEntity();
        libraryEntity.setName(name);
        libraryEntity.setItemCount(0);
        libraryEntity.setType(type);
        libraryEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        libraryEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        libraryEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        libraryEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        libraryEntity.setIsDelete(false);
        libraryEntity.setWaitSynchronization(true);
        // insert returns the new row id. It is written back so that later updates and soft
        // deletes, which match on the key, reach this row.
        libraryEntity.setId(DBManager.getInstance().getDaoSession().getLibraryEntityDao().insert(libraryEntity));
        return libraryEntity;
    }

    public static LibraryEntity addMusicLibrary(String name) {
        return addLibrary(name, 3);
    }

    public static LibraryEntity addQuickStartLiveLibrary(String name) {
        return addLibrary(name, 8);
    }

    public static LibraryEntity addStickerLibrary(String name) {
        return addLibrary(name, 6);
    }

    public static LibraryEntity addVirtualLibrary(String name) {
        return addLibrary(name, 4);
    }

    public static void handleLibraryQueryResult(LibraryListListener libraryListListener,
            AsyncOperation asyncOperation) {
        renderLibraries(libraryListListener, asyncOperation);
    }

    /**
     * Hard delete of every library meeting the CreateUser condition, of any type and soft-deleted
     * or not. Entities already loaded are not detached from the session's identity scope.
     */
    public static void deleteAll() {
        QueryBuilder<LibraryEntity> queryBuilder = DBManager.getInstance().getDaoSession().getLibraryEntityDao().queryBuilder();
        queryBuilder.where(MiscHelper.getStoredConfig("PHONE", LibraryEntityDao.Properties.CreateUser), new WhereCondition[0]);
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Soft delete: IsDelete is set on the passed entity and saved, so every read here skips the
     * row. Null does nothing.
     */
    public static void deleteLibrary(LibraryEntity libraryEntity) {
        if (libraryEntity == null) {
            return;
        }

        libraryEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        libraryEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        libraryEntity.setIsDelete(true);
        DBManager.getInstance().getDaoSession().getLibraryEntityDao().updateInTx(new LibraryEntity[] {libraryEntity});
    }

    /**
     * Returns null when the id is unknown, soft-deleted, or fails the CreateUser condition.
     * unique() throws a greenDAO DaoException if several rows match.
     */
    public static LibraryEntity getLibrary(long libraryId) {
        QueryBuilder<LibraryEntity> queryBuilder = DBManager.getInstance().getDaoSession().getLibraryEntityDao().queryBuilder();
        queryBuilder.where(LibraryEntityDao.Properties.IsDelete.eq(false),
                LibraryEntityDao.Properties.Id.eq(libraryId),
                MiscHelper.getStoredConfig("PHONE", LibraryEntityDao.Properties.CreateUser)
        );
        return (LibraryEntity) queryBuilder.unique();
    }

    /**
     * When asyncOperation.isCompletedSucessfully() is false the listener still gets an empty list rather than null, and
     * a null listener is never called.
     */
    private static void renderLibraries(LibraryListListener libraryListListener, AsyncOperation asyncOperation) {
        if (asyncOperation.isCompletedSucessfully() && libraryListListener != null) {
            // The result of a queryList operation is the entity List; the raw cast is unchecked.
            libraryListListener.render((List) asyncOperation.getResult());
        } else if (libraryListListener != null) {
            libraryListListener.render(new ArrayList());
        }
    }

    private static void renderLibraryQuery(LibraryListListener libraryListListener, AsyncOperation asyncOperation) {
        if (asyncOperation.isCompletedSucessfully() && libraryListListener != null) {
            libraryListListener.render((List) asyncOperation.getResult());
        } else if (libraryListListener != null) {
            libraryListListener.render(new ArrayList());
        }
    }

    /**
     * Inserts the entity as passed, keeping a set id and the existing audit fields, and returns
     * the row id from insert. An id already in the table makes the insert throw.
     */
    public static Long restoreLibrary(LibraryEntity libraryEntity) {
        return DBManager.getInstance().getDaoSession().getLibraryEntityDao().insert(libraryEntity);
    }

    //重置数据库序列号
    public static void restoreSeq() {
        // Sets this table's AUTOINCREMENT counter in sqlite_sequence to the largest _id present.
        // Ids 1 to 5 with a counter at 9 leave it at 5, so the next generated id is 6.
        String sql = "UPDATE sqlite_sequence SET seq=(SELECT MAX(_id) FROM " + "LIBRARY_ENTITY" + ") WHERE name='" + "LIBRARY_ENTITY" + "';";
        DBManager.getInstance().getDaoSession().getDatabase().execSQL(sql);
    }

    /**
     * Writes count as the new absolute ItemCount, not as an increment: a library at 3 given 5 ends
     * at 5. The lookup uses Id and IsDelete only, with no CreateUser condition. A missing or
     * soft-deleted library is skipped silently.
     */
    public static void updateItemCount(long libraryId, int count) {
        AbstractDao<LibraryEntity, Long> libraryEntityLongAbstractDao = DBManager.getInstance().getDaoSession().getLibraryEntityDao();
        QueryBuilder<LibraryEntity> queryBuilder = libraryEntityLongAbstractDao.queryBuilder();
        queryBuilder.where(LibraryEntityDao.Properties.IsDelete.eq(false),
                LibraryEntityDao.Properties.Id.eq(libraryId)
        );
        LibraryEntity libraryEntity = (LibraryEntity) queryBuilder.unique();
        if (libraryEntity != null) {
            libraryEntity.setItemCount(count);
            libraryEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
            libraryEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
            libraryEntityLongAbstractDao.updateInTx(new LibraryEntity[] {libraryEntity});
        }
    }

    /**
     * Restamps only update time and update user and saves every other field as the caller left it.
     * Null does nothing.
     */
    public static void updateLibrary(LibraryEntity libraryEntity) {
        if (libraryEntity == null) {
            return;
        }

        libraryEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        libraryEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        DBManager.getInstance().getDaoSession().getLibraryEntityDao().updateInTx(new LibraryEntity[] {libraryEntity});
    }

    /**
     * Called on the main thread with an empty list rather than null when the query fails.
     */
    public interface LibraryListListener {
        void render(List<LibraryEntity> entities);
    }
}
