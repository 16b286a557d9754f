/*
 * Reads and writes AccountEntity rows through greenDAO for the user whose PHONE value is held in
 * SPUtils. List reads run on an async session whose main-thread listener passes the result through
 * a private deliver helper to an AccountListListener; single-row reads and all writes run
 * synchronously on the DAO. Every read adds IsDelete = false and the condition
 * MiscHelper.getStoredConfig builds from PHONE and CreateUser. Deletion is soft: it sets IsDelete
 * and stamps the update time and user instead of removing the row.
 */
package com.ralneno.aiyizhiboapp.greendao.biz;

import player.helpers.DecodeHelper;
import player.helpers.MiscHelper;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;

import org.greenrobot.greendao.query.QueryBuilder;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.greendao.AccountEntityDao;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccountBiz {
    public interface AccountListListener {
        void render(List<AccountEntity> accounts);
    }

    /**
     * Gives the listener the loaded list when the operation succeeded with a non-null result. It
     * gives an empty list when the result is null or the operation failed, and does nothing when
     * the listener is null. For example, a failed query reaches render as an empty ArrayList,
     * never as null.
     */
    private static void deliverAccounts(AccountListListener listener, AsyncOperation e) {
        if (e.isCompletedSucessfully() && listener != null) {
            List<AccountEntity> list = (List) e.getResult();
            if (list != null) {
                listener.render(list);
                return;
            } else {
                listener.render(new ArrayList());
                return;
            }
        }
        if (listener != null) {
            listener.render(new ArrayList());
        }
    }

    /**
     * Same logic as deliverAccounts, reached through onAccountsResult for the two-argument
     * getAccounts.
     */
    private static void deliverAccountsResult(AccountListListener listener, AsyncOperation e) {
        if (e.isCompletedSucessfully() && listener != null) {
            List<AccountEntity> list = (List) e.getResult();
            if (list != null) {
                listener.render(list);
                return;
            } else {
                listener.render(new ArrayList());
                return;
            }
        }
        if (listener != null) {
            listener.render(new ArrayList());
        }
    }

    public static void getAccounts(String platformType, AccountListListener listener) {
        AsyncSession async = DecodeHelper.getAsyncSession();
        // The listener is set on the session before queryList(), so the loaded result goes to this
        // listener.
        async.setListenerMainThread(operation -> onAccountsResult(listener, operation));
        QueryBuilder<AccountEntity> queryBuilder = DBManager.getInstance().getDaoSession().getAccountEntityDao().queryBuilder();
        // The conditions passed to a single where call are ANDed, so a row must be active, match
        // the stored-config condition and have this PlatformType.
        queryBuilder.where(AccountEntityDao.Properties.IsDelete.eq(false), MiscHelper.getStoredConfig("PHONE", AccountEntityDao.Properties.CreateUser), AccountEntityDao.Properties.PlatformType.eq(platformType));
        // queryList returns at once; the list reaches the listener later on the main thread.
        async.queryList(queryBuilder.build());
    }

    public static void onAccountsResult(AccountListListener listener, AsyncOperation e) {
        deliverAccountsResult(listener, e);
    }

    /**
     * Same as the two-argument overload, with an extra DouyinType condition. Results go through
     * onAccountsResultFallback instead of onAccountsResult.
     */
    public static void getAccounts(String platformType, String douyinType, AccountListListener listener) {
        AsyncSession async = DecodeHelper.getAsyncSession();
        async.setListenerMainThread(operation -> onAccountsResultFallback(listener, operation));
        QueryBuilder<AccountEntity> queryBuilder = DBManager.getInstance().getDaoSession().getAccountEntityDao().queryBuilder();
        queryBuilder.where(AccountEntityDao.Properties.IsDelete.eq(false), MiscHelper.getStoredConfig("PHONE", AccountEntityDao.Properties.CreateUser), AccountEntityDao.Properties.PlatformType.eq(platformType), AccountEntityDao.Properties.DouyinType.eq(douyinType));
        async.queryList(queryBuilder.build());
    }

    public static void onAccountsResultFallback(AccountListListener listener, AsyncOperation e) {
        deliverAccounts(listener, e);
    }

    /**
     * Synchronous lookup by business ID and platform within the current user's active rows.
     * unique() returns null when nothing matches and throws when more than one row matches.
     */
    public static AccountEntity getAccount(String ID, String platformType) {
        QueryBuilder<AccountEntity> queryBuilder = DBManager.getInstance().getDaoSession().getAccountEntityDao().queryBuilder();
        queryBuilder.where(AccountEntityDao.Properties.IsDelete.eq(false), AccountEntityDao.Properties.ID.eq(ID), AccountEntityDao.Properties.PlatformType.eq(platformType), MiscHelper.getStoredConfig("PHONE", AccountEntityDao.Properties.CreateUser));
        return queryBuilder.unique();
    }

    public static long addAccount(AccountEntity account) {
        AccountEntity talent;
        if (account == null) {
            return 0L;
        }
        // Copying the stored row's primary key makes insertOrReplace overwrite that row instead of
        // adding a second active row with the same ID and platform.
        if ((talent = getAccount(account.getID(), account.getPlatformType())) != null) {
            account.setId(talent.getId());
        }
        // Both times are set to now on every call, so a replaced row also gets a fresh CreateTime.
        account.setCreateTime(DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
        account.setUpdateTime(DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
        account.setIsDelete(false);
        account.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        account.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        // Returns the row id of the inserted or replaced row; a null account returns 0 without
        // touching the database.
        return DBManager.getInstance().getDaoSession().getAccountEntityDao().insertOrReplace(account);
    }

    public static void updateAccount(AccountEntity account) {
        if (account == null) {
            return;
        }
        account.setUpdateTime(DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
        account.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        DBManager.getInstance().getDaoSession().getAccountEntityDao().update(account);
    }

    /**
     * Writes the entities as given in one transaction, without stamping update time or user as
     * updateAccount does; null or empty lists are skipped.
     */
    public static void updateAccounts(List<AccountEntity> accountList) {
        if (accountList != null && accountList.size() > 0) {
            DBManager.getInstance().getDaoSession().getAccountEntityDao().updateInTx(accountList);
        }
    }

    public static void deleteAccount(AccountEntity account) {
        if (account == null) {
            return;
        }
        account.setUpdateTime(DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
        account.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        account.setIsDelete(true);
        // updateInTx with one entity runs that single update in its own transaction.
        DBManager.getInstance().getDaoSession().getAccountEntityDao().updateInTx(account);
    }

    /**
     * Each account goes through deleteAccount, so each one is stamped and saved in a separate
     * transaction.
     */
    public static void deleteAccounts(List<AccountEntity> accountList) {
        if (accountList != null && accountList.size() > 0) {
            for (int i = 0; i < accountList.size(); i++) {
                deleteAccount(accountList.get(i));
            }
        }
    }

    /**
     * Inserts the entity exactly as given, keeping its id and metadata, with no stamping and no
     * null check.
     */
    public static void restoreAccount(AccountEntity account) {
        DBManager.getInstance().getDaoSession().getAccountEntityDao().insert(account);
    }
}
