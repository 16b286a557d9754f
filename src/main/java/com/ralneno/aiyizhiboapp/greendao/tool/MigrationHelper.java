/*
 * migrate takes the DAO classes in the order given. For each one it uses tableExists to choose
 * between a rebuild and a plain create, createTable to run the DAO's own schema statement through
 * reflection, and getColumns to learn which columns the copy kept. Every statement runs on the one
 * SQLiteDatabase passed in, which is wrapped once as a greenDAO Database for DaoConfig and
 * createTable.
 */
package com.ralneno.aiyizhiboapp.greendao.tool;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds the tables of changed entities and keeps their rows: each table is copied into a
 * temporary table, dropped, created again by its DAO, and refilled with the columns that both the
 * old and the new table have. A table that does not exist yet is only created. Runs inside the
 * caller's transaction.
 */
public class MigrationHelper {

    @SafeVarargs
    public static void migrate(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database database = new StandardDatabase(db);
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(database, daoClass);
            String tableName = daoConfig.tablename;
            String tempTableName = tableName + "_TEMP";
            boolean exists = tableExists(db, tableName);
            if (exists) {
                // Removes a copy left over from an earlier run, so the CREATE ... AS SELECT below
                // does not fail on a name that is already taken.
                db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\"");
                db.execSQL("CREATE TEMPORARY TABLE \"" + tempTableName + "\" AS SELECT * FROM \"" + tableName + "\"");
                db.execSQL("DROP TABLE \"" + tableName + "\"");
            }
            // Reached in both cases; the false argument asks for a CREATE without IF NOT EXISTS,
            // which works here because the table was just dropped or never existed.
            createTable(database, daoClass);
            if (exists) {
                List<String> oldColumns = getColumns(db, tempTableName);
                List<String> columns = new ArrayList<>();
                // Keeps the new entity's column order and takes only the names the old copy also
                // has. With old _id, NAME, AGE and new _id, NAME, EMAIL, only _id and NAME are
                // copied and EMAIL is left to its column default. Names must match exactly, case
                // included.
                for (String column : daoConfig.allColumns) {
                    if (oldColumns.contains(column)) {
                        columns.add("\"" + column + "\"");
                    }
                }
                // With no column in common, the old rows are not copied and are lost when the copy
                // is dropped.
                if (!columns.isEmpty()) {
                    String columnList = TextUtils.join(",", columns);
                    db.execSQL("INSERT INTO \"" + tableName + "\" (" + columnList + ") SELECT " + columnList
                            + " FROM \"" + tempTableName + "\"");
                }
                db.execSQL("DROP TABLE \"" + tempTableName + "\"");
            }
        }
    }

    private static boolean tableExists(SQLiteDatabase db, String tableName) {
        Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?",
                new String[]{tableName});
        try {
            // count(*) always yields one row, so moveToFirst only guards the read; the table name
            // is bound as a parameter, not spliced into the SQL.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> getColumns(SQLiteDatabase db, String tableName) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + tableName + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    /** Calls the DAO's generated static createTable(Database, boolean). */
    private static void createTable(Database database, Class<? extends AbstractDao<?, ?>> daoClass) {
        try {
            // Looks up the public static createTable(Database, boolean) and invokes it with a null
            // receiver; a DAO that lacks the method ends in an IllegalStateException that carries
            // the cause.
            daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, database, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create table of " + daoClass.getSimpleName(), e);
        }
    }
}
