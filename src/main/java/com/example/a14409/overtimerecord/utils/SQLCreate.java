/*
 * Wraps an SQLiteOpenHelper at version 1 for a database file named by the constructor, running the
 * given SQL only when that database is first created. The select and delete methods build
 * statements by joining the table and column names into the text and binding the value as a "?"
 * argument. Insert hands out the open database so callers can write to it directly.
 */
package com.example.a14409.overtimerecord.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

/**
 * SQL创建基类
 */
public class SQLCreate  {
    private SQLiteOpenHelper helper;
    private SQLiteDatabase db;
    /**
     * Also used as the table name by delete.
     */
    private String name;

    public SQLCreate(Context context, String name, final String sql) {
        this.name = name;//表的名字
        helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                //创建一个表
                db.execSQL(sql);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            }
        };
        //创建一个可读可写的数据库
        db = helper.getReadableDatabase();
    }
    //查询，搜索
    public Cursor Cookselect(String Sqlname,String ProjectType, String ProjectTypes) {
        Cursor cursor = null;
        // An empty column name returns every row; otherwise only rows whose column equals the
        // bound value.
        if(TextUtils.isEmpty(ProjectType)){
            String sql = "select * from " + Sqlname;
            cursor = db.rawQuery(sql, null);
        }else {
            String sql =  "select * from " + Sqlname + " where " + ProjectType + "=?";
            cursor = db.rawQuery(sql,new String[]{ProjectTypes});
        }
        return cursor;
    }

    public void delete(String ProjectType, String ProjectTypes) {
        String sql = "delete from " + name + " where " + ProjectType + "=?";
        helper.getReadableDatabase().execSQL(sql, new Object[]{ProjectTypes});
    }

    public SQLiteDatabase Insert () {
        if (db != null) {
            return db;
        }else {
            return null;
        }
    }
    /**
     * Unlike delete, the table name comes from the caller, and the statement runs on the database
     * opened in the constructor.
     */
    public void DeleteCook(String name,String ProjectId, String id) {
        String sql = "delete from " + name + " where " + ProjectId + "=?";
        db.execSQL(sql, new String[]{id});
    }

}
