/*
 * Wraps one SQLite file holding a single table of rows with an autoincrement _id plus id and text
 * strings, shared as one process-wide instance. Callers take lock() before each data method and
 * unLock() after, as DBManage does. Every data method reopens the cached write handle when it is
 * null or closed, so closing the helper between operations is harmless. Insert and update first
 * re-run the create-if-missing statement.
 */
package com.rensalia.hudongwang.controller.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DBHelper extends SQLiteOpenHelper {
	public static final String tableName = "commodity";

	private static DBHelper mDBHelper;

	private static String DATABASE_NAME = "commodity_db";
	private static final int DATABASE_VERSION = 1; // 数据库版本

	private static String createTable_sql = "CREATE TABLE IF NOT EXISTS commodity (_id integer primary key autoincrement, id varcher, text varcher);";

	public interface InsertData{
		void onInsertData();
	}

	private final Lock mLock = new ReentrantLock();
	/**
	 * Cached write handle, set by onCreate or by any method that reopens it; close() or
	 * dbHelperClose can close it, hence the isOpen checks before each use.
	 */
	private SQLiteDatabase db;

	private DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	/**
	 * Creation runs under the class lock, so concurrent first calls build only one helper; the
	 * context from the first call is kept for the instance's lifetime.
	 */
	public static DBHelper getDBHelper(Context context){
		synchronized (DBHelper.class){
			if(mDBHelper == null){
				mDBHelper = new DBHelper(context);
			}
		}
		return mDBHelper;
	}

	/**
	 * Reentrant, so one thread may lock more than once but must unlock as many times.
	 */
	public void lock(){
		mLock.lock();
	}

	public void unLock(){
		mLock.unlock();
	}

	/**
	 * The statement uses IF NOT EXISTS, so calling this before every insert or update changes
	 * nothing when the table exists.
	 */
	public void createTable(){
		if(db == null || !db.isOpen()) {
			db = getWritableDatabase();
		}
		if(!TextUtils.isEmpty(createTable_sql))
			db.execSQL(createTable_sql);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createTable_sql);
		this.db = db;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Re-running the create statement keeps existing rows, since the table is made only if
		// absent.
		onCreate(db);
	}

	public SQLiteDatabase getDataBase() {
		return this.db;
	}

	public long insert(ContentValues values){
		createTable();
		if(db == null || !db.isOpen()) {
			db = getWritableDatabase();
		}

		return db.insert(tableName, null, values);
	}

	/**
	 * sql must take three placeholders, bound to null, the element's id and its text. All rows go
	 * in one transaction; if a statement throws, endTransaction runs without
	 * setTransactionSuccessful and the whole batch is rolled back. Returns 0 whatever was written.
	 */
	public long insertAll(String sql, JSONArray array){
		createTable();
		try {
			if(db == null || !db.isOpen()) {
				db = getWritableDatabase();
			}

			db.beginTransaction();

			if(array.size()>0 && !TextUtils.isEmpty(sql)) {
				for (int i = 0; i < array.size(); i++) {
					db.execSQL(sql, new String[]{null, array.getJSONObject(i).getString("id"), array.getJSONObject(i).getString("text")});
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		return 0;
	}

	public void update(String whereClause, String[] whereArgs, ContentValues values){
		createTable();
		if(db == null || !db.isOpen()) {
			db = getWritableDatabase();
		}

		db.update(tableName, values, whereClause, whereArgs);
	}

	public void delete(String whereClause, String[] whereArgs){
		if(db == null || !db.isOpen()) {
			db = getWritableDatabase();
		}

		db.delete(tableName, whereClause, whereArgs);
	}

	public void deleteall(){
		if(db == null || !db.isOpen()) {
			db = getWritableDatabase();
		}

		db.delete(tableName, null, null);
	}

	/**
	 * Closes only the singleton's cached handle and only when it is open; later data calls reopen
	 * it.
	 */
	public static void dbHelperClose(){
		if(mDBHelper != null && mDBHelper.getDataBase() != null && mDBHelper.getDataBase().isOpen())
			mDBHelper.getDataBase().close();
	}
}
