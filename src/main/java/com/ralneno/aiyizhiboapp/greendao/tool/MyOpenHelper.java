/*
 * Upgrades the app's SQLite schema in place whenever the greenDAO open helper reports a higher
 * version. Inside one transaction, onUpgrade runs a series of guarded steps. Each step counts
 * sqlite_master entries for a table whose stored CREATE statement contains a given column name,
 * and issues ALTER TABLE ADD only when that count is zero, so running the upgrade again finds the
 * column and skips it. Three MigrationHelper.migrate calls for DAO classes sit at fixed points in
 * this sequence, so reordering steps changes which schema each later step sees.
 */
package com.ralneno.aiyizhiboapp.greendao.tool;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralneno.aiyizhiboapp.greendao.AccountEntityDao;
import com.ralneno.aiyizhiboapp.greendao.DaoMaster;
import com.ralneno.aiyizhiboapp.greendao.MusicEntityDao;
import com.ralneno.aiyizhiboapp.greendao.QuickLiveSettingSaveEntityDao;

/**
 * Subclasses the generated open helper only to replace onUpgrade; both constructors forward their
 * arguments unchanged to the superclass.
 */
public class MyOpenHelper extends DaoMaster.OpenHelper {
    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    public MyOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * 实现的数据库升级方法
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion)
    {

        // Runs only on a real version increase. Equal versions leave the schema untouched, and
        // downgrades go through a different SQLiteOpenHelper callback.
        if (oldVersion < newVersion) {
            // All ALTER, UPDATE and migrate steps below share this transaction and are committed
            // together only once setTransactionSuccessful and endTransaction run at the end.
            sqLiteDatabase.beginTransaction();
            //通过sqlite_master中的建表语句判断字段是否存在，不存在时再添加
            //LIBRARY_ENTITY表添加KNOW_ID字段

            Cursor cursor = sqLiteDatabase.rawQuery("select count(*) from sqlite_master where name='LIBRARY_ENTITY' and sql like '%KNOW_ID%'", null);

            // count(*) always yields exactly one row, so moveToFirst succeeds. A count of 0 means
            // the CREATE SQL for LIBRARY_ENTITY never mentions KNOW_ID. Example: for a table
            // created without that column the count is 0, and the ALTER adds it with default 0 for
            // existing rows.
            if (cursor.moveToFirst()) {

                Integer count = cursor.getInt(0);

                if (count <= 0) {

                    sqLiteDatabase.execSQL("alter table LIBRARY_ENTITY add KNOW_ID INTEGER default 0");

                }

            }
            cursor.close();

            // Runs at this point of the sequence, after the KNOW_ID check and before the
            // AUDIO_ENTITY column checks.
            MigrationHelper.migrate(sqLiteDatabase,QuickLiveSettingSaveEntityDao.class);

            //音频库表添加小红书商品名称字段
            Cursor audioCountfeb = sqLiteDatabase.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%XIAOHONGSHU_GOODS_NAME%'", null);

            if (audioCountfeb.moveToFirst()) {

                Integer count = audioCountfeb.getInt(0);

                if (count <= 0) {

                    sqLiteDatabase.execSQL("alter table AUDIO_ENTITY add XIAOHONGSHU_GOODS_NAME TEXT");

                }

            }
            audioCountfeb.close();

            //音频库表添加支付宝、1688、京东商品名称字段
            Cursor audio7AuditCount = sqLiteDatabase.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%ZHIFUBAO_GOODS_NAME%'", null);

            // Only ZHIFUBAO_GOODS_NAME is looked up, yet three columns are added, so the three act
            // as one unit: either they are already present or all are added together.
            if (audio7AuditCount.moveToFirst()) {

                Integer count = audio7AuditCount.getInt(0);

                if (count <= 0) {

                    sqLiteDatabase.execSQL("alter table AUDIO_ENTITY add ZHIFUBAO_GOODS_NAME TEXT");

                    sqLiteDatabase.execSQL("alter table AUDIO_ENTITY add ALI1688_GOODS_NAME TEXT");

                    sqLiteDatabase.execSQL("alter table AUDIO_ENTITY add JINGDONG_GOODS_NAME TEXT");

                }
            }
            audio7AuditCount.close();

            //关键字表添加音频字段
            Cursor audioKeyWordIdJanuaryCount = sqLiteDatabase.rawQuery("select count(*) from sqlite_master where name='KEYWORD_ENTITY' and sql like '%AUDIO_IDS%'", null);

            // AUDIO_IDS is the marker for both keyword columns; AUDIOS is added alongside it and
            // is not checked separately.
            if (audioKeyWordIdJanuaryCount.moveToFirst()) {

                Integer count = audioKeyWordIdJanuaryCount.getInt(0);

                if (count <= 0) {

                    sqLiteDatabase.execSQL("alter table KEYWORD_ENTITY add AUDIO_IDS TEXT");

                    sqLiteDatabase.execSQL("alter table KEYWORD_ENTITY add AUDIOS TEXT");

                }
            }
            audioKeyWordIdJanuaryCount.close();

            //音频库表添加淘宝商品名称字段
            Cursor audio6AuditCount = sqLiteDatabase.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%TAOBAO_GOODS_NAME%'", null);

            if (audio6AuditCount.moveToFirst()) {

                Integer count = audio6AuditCount.getInt(0);

                if (count <= 0) {

                    sqLiteDatabase.execSQL("alter table AUDIO_ENTITY add TAOBAO_GOODS_NAME TEXT");

                }
            }
            audio6AuditCount.close();
            // Placed after the TAOBAO check and before the next AUDIO_ENTITY group; keep that
            // position if steps are reordered.
            MigrationHelper.migrate(sqLiteDatabase,MusicEntityDao.class);

            //音频库表添加视频号、美团、快手商品名称字段
            Cursor audioAuditCount = sqLiteDatabase.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%MEITUAN_GOODS_NAME%'", null);

            // MEITUAN_GOODS_NAME is the marker for this group, so the check looks for the middle
            // column while all three columns are added.
            if (audioAuditCount.moveToFirst()) {

                Integer count = audioAuditCount.getInt(0);

                if (count <= 0) {

                    sqLiteDatabase.execSQL("alter table AUDIO_ENTITY add SHIPINHAO_GOODS_NAME TEXT");

                    sqLiteDatabase.execSQL("alter table AUDIO_ENTITY add MEITUAN_GOODS_NAME TEXT");

                    sqLiteDatabase.execSQL("alter table AUDIO_ENTITY add KUAISHOU_GOODS_NAME TEXT");

                }
            }
            audioAuditCount.close();

            MigrationHelper.migrate(sqLiteDatabase,AccountEntityDao.class);

            //音频库表添加权重字段
            Cursor audio2Count = sqLiteDatabase.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%WEIGHT%'", null);

            if (audio2Count.moveToFirst()) {

                Integer count = audio2Count.getInt(0);

                if (count <= 0) {

                    // Existing rows read WEIGHT 1 from the column default. The following update
                    // also turns any null or 0 weight into 1, so after this step every existing
                    // row holds 1.
                    sqLiteDatabase.execSQL("alter table AUDIO_ENTITY add WEIGHT INTEGER default 1");

                    sqLiteDatabase.execSQL("update AUDIO_ENTITY set WEIGHT=1 where WEIGHT is null or WEIGHT=0");

                }

            }
            audio2Count.close();
            //音频库表添加商品ID字段
            Cursor local1AudioCount = sqLiteDatabase.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%GOODS_ID%'", null);

            if (local1AudioCount.moveToFirst()) {

                Integer count = local1AudioCount.getInt(0);

                if (count <= 0) {

                    sqLiteDatabase.execSQL("alter table AUDIO_ENTITY add GOODS_ID TEXT");

                }

            }
            local1AudioCount.close();

            //音频库表添加商品名称字段
            Cursor local2AudioCount = sqLiteDatabase.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%GOODS_NAME%'", null);

            if (local2AudioCount.moveToFirst()) {

                Integer count = local2AudioCount.getInt(0);

                if (count <= 0) {

                    sqLiteDatabase.execSQL("alter table AUDIO_ENTITY add GOODS_NAME TEXT");

                }

            }
            local2AudioCount.close();
            //音频库表添加排序字段
            Cursor audioCount = sqLiteDatabase.rawQuery("select count(*) from sqlite_master where name='AUDIO_ENTITY' and sql like '%SORT%'", null);

            if (audioCount.moveToFirst()) {

                Integer count = audioCount.getInt(0);

                if (count <= 0) {

                    // Same pattern as WEIGHT: the default is 1, and an update maps null or 0 to 1,
                    // so every existing row starts with sort value 1.
                    sqLiteDatabase.execSQL("alter table AUDIO_ENTITY add SORT INTEGER default 1");

                    sqLiteDatabase.execSQL("update AUDIO_ENTITY set SORT=1 where SORT is null or SORT=0");

                }

            }
            audioCount.close();

            // Marks the transaction for commit; endTransaction then commits everything done since
            // beginTransaction.
            sqLiteDatabase.setTransactionSuccessful();

            sqLiteDatabase.endTransaction();

        }
    }
}
