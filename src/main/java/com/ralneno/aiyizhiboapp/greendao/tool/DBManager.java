package com.ralneno.aiyizhiboapp.greendao.tool;

import com.blankj.utilcode.util.Utils;
import com.ralneno.aiyizhiboapp.greendao.DaoMaster;
import com.ralneno.aiyizhiboapp.greendao.DaoSession;

/**
 * Holds the app's one DaoSession over the local database DB_NAME, opened through MyOpenHelper so
 * that an older database runs its upgrade steps. Built on first use with the application context
 * that AppApplication hands to Utils.init at start.
 */
public class DBManager {
    private static final String DB_NAME = "app.db";

    private static volatile DBManager instance;

    private final DaoSession daoSession;

    private DBManager() {
        MyOpenHelper helper = new MyOpenHelper(Utils.getApp(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DBManager getInstance() {
        if (instance == null) {
            synchronized (DBManager.class) {
                if (instance == null) {
                    instance = new DBManager();
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
