/*
 * Static entry points over the DBHelper singleton that convert between fastjson objects and
 * commodity rows. Each operation takes the helper's lock, does its work, then unlocks and closes
 * the helper, so the next call starts from a closed handle that DBHelper reopens. deleteTable and
 * checkLike first call tabIsExist, which takes and releases the lock itself, so their own locking
 * starts only after that check.
 */
package com.rensalia.hudongwang.controller.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.controller.util.LOG;

public class DBManage {
	public final static String TAG = "DBManage";

	/**
	 * DBHelper.insertAll binds the three placeholders in the order null, id, text.
	 */
	private static String insertData_sql = "INSERT INTO commodity (_id, id, text) VALUES(?, ?, ?)";

	/**
	 * Each element adds one row with a null _id, which SQLite fills by autoincrement, and the
	 * element's id and text.
	 */
	public static void insertData(final Context mContext, final JSONArray jsonArray){
		final DBHelper mDBHelper = DBHelper.getDBHelper(mContext);
		if(mDBHelper == null)
			return;

		// Null or empty input returns before the lock is taken.
		if(jsonArray == null || jsonArray.size() == 0)
			return;

		try {
			mDBHelper.lock();

			// Rows go in one call at a time with no surrounding transaction, so an exception
			// part-way leaves earlier rows stored; insertAllData puts the whole array in one
			// transaction instead.
			for(int i = 0; i < jsonArray.size(); i++) {
				ContentValues values = new ContentValues();
				values.putNull("_id");
				JSONObject item = jsonArray.getJSONObject(i);
				values.put("id", item.getString("id"));
				values.put("text", item.getString("text"));
				mDBHelper.insert(values);
			}
		}finally {
			if(mDBHelper != null){
				mDBHelper.unLock();
				mDBHelper.close();
			}
		}
	}

	public static void insertAllData(final Context mContext, JSONArray jsonArray){
		final DBHelper mDBHelper = DBHelper.getDBHelper(mContext);
		if(mDBHelper == null)
			return;

		if(jsonArray == null || jsonArray.size() == 0)
			return;

		try {
			mDBHelper.lock();

			mDBHelper.insertAll(insertData_sql, jsonArray);
		}finally {
			if(mDBHelper != null){
				mDBHelper.unLock();
				mDBHelper.close();
			}
		}
	}

	public static void updateData(final Context mContext, final JSONObject jsonObject, final String condition, final String whereArgs){
		final DBHelper mDBHelper = DBHelper.getDBHelper(mContext);
		if(mDBHelper == null)
			return;

		if(jsonObject == null)
			return;

		// condition is a column name: with condition "id" and whereArgs "42", matching rows are
		// those where id = '42', and each gets the object's id and text.
		String whereClause = condition + " = ?";

		try {
			mDBHelper.lock();

			ContentValues values = new ContentValues();

			values.put("id", jsonObject.getString("id"));
			values.put("text", jsonObject.getString("text"));

			mDBHelper.update(whereClause, new String[]{whereArgs}, values);
		}catch (Exception e){
			LOG.error(TAG, String.valueOf(e.getMessage()));
		}finally {
			if(mDBHelper != null){
				mDBHelper.unLock();
				mDBHelper.close();
			}
		}
	}

	public static void delData(final Context mContext, final String condition, final String whereArgs){
		final DBHelper mDBHelper = DBHelper.getDBHelper(mContext);
		if(mDBHelper == null)
			return;

		// Built the same way as in updateData; every matching row is removed.
		String whereClause = condition + " = ?";

		try {
			mDBHelper.lock();

			mDBHelper.delete(whereClause, new String[]{whereArgs});
		}catch (Exception e){
			LOG.error(TAG, e.getMessage().toString());
		}finally {
			if(mDBHelper != null){
				mDBHelper.unLock();
				mDBHelper.close();
			}
		}
	}

	/**
	 * Returns without touching the lock when the table is absent; otherwise removes all rows but
	 * keeps the table.
	 */
	public static void deleteTable(Context mContext){
		if(!tabIsExist(mContext, DBHelper.tableName)) {
			return;
		}

		final DBHelper mDBHelper = DBHelper.getDBHelper(mContext);
		if(mDBHelper == null)
			return;

		mDBHelper.lock();

		mDBHelper.deleteall();

		mDBHelper.unLock();
		mDBHelper.close();
	}

	/**
	 * 查询本地数据
	 */
	public static JSONArray checkLike(Context mContext, int curpager, int curpageSize, int type, String searchKey){
		// Pages are 1-based: curpager 3 with curpageSize 10 gives offset 20, so LIMIT 20, 10
		// returns rows 21 to 30 in whatever order SQLite yields them.
		int pageStartIndex = (curpager-1) * curpageSize;

		JSONArray resultArray = new JSONArray();

		// A missing table yields an empty array, not null.
		if(!tabIsExist(mContext, DBHelper.tableName)){
			return resultArray;
		}

		DBHelper mDBHelper = null;
		SQLiteDatabase mDataBase = null;
		Cursor cursor = null;

		try{
			mDBHelper = DBHelper.getDBHelper(mContext);
			if(mDBHelper == null){
				return null;
			}

			mDBHelper.lock();

			mDataBase = mDBHelper.getReadableDatabase();

			String querySql = "select * from commodity limit ?, ?";

			// Type 1 keeps only rows whose id equals searchKey exactly; any other type pages
			// through the whole table.
			if(type == 1){
				querySql = "select * from commodity where id = ? limit ?, ?";
			}

			if(mDataBase != null) {
				if(type == 1){
					cursor = mDataBase.rawQuery(querySql, new String[]{searchKey, String.valueOf(pageStartIndex), String.valueOf(curpageSize)});
				}else {
					cursor = mDataBase.rawQuery(querySql, new String[]{String.valueOf(pageStartIndex), String.valueOf(curpageSize)});
				}
			}

			if(cursor != null) {
				if (cursor.getCount() > 0) {
					if(cursor.moveToFirst()) {//返回true,游标停留正当第一行
						do {
							JSONObject jsonObject = new JSONObject();
							jsonObject.put("id", cursor.getString(cursor.getColumnIndex("id")));
							jsonObject.put("text", cursor.getString(cursor.getColumnIndex("text")));
							resultArray.add(jsonObject);
						} while (cursor.moveToNext());
					}
				}
				cursor.close();
			}
		}catch (Exception e){
			LOG.error(TAG, e.getMessage().toString());
		}finally {
			if(mDBHelper != null){
				mDBHelper.unLock();
				mDBHelper.close();
			}

			// The handle from getReadableDatabase is closed again here, after the helper's close.
			if(mDataBase != null){
				mDataBase.close();
			}
		}

		// 去除相邻重复的 id，每次删除后从头重新比较
		for(int i = 0; i < resultArray.size();){
			try {
				// Trace: ids a,a,b,b removes index 0 leaving a,b,b; restart at 0, a differs from b
				// so i becomes 1; b equals b so index 1 goes, leaving a,b; restart and no equal
				// neighbours remain. Only neighbours are compared, so a,b,a stays whole.
				if(i < resultArray.size()- 1 && resultArray.getJSONObject(i).getString("id").equals(resultArray.getJSONObject(i + 1).getString("id"))){
					resultArray.remove(i);

					i = 0;
				}else {
					i = i + 1;
				}
			}catch (Exception e){
				LOG.error(TAG, e.getMessage().toString());

				// Any error, such as a row with a null id, stops the pass and returns the array as
				// it stands.
				break;
			}
		}

		return resultArray;
	}

	/**
	 * Counts sqlite_master entries of type table with the trimmed name; a null name returns false
	 * before the lock is taken. It locks, unlocks and closes the helper itself, so callers call it
	 * before taking their own lock.
	 */
	public static boolean tabIsExist(Context mContext, String tablename){
		boolean result = false;
		if(tablename == null){
			return false;
		}
		Cursor cursor = null;
		DBHelper mDBHelper = DBHelper.getDBHelper(mContext);
		if(mDBHelper == null){
			return false;
		}

		mDBHelper.lock();

		SQLiteDatabase mDataBase = mDBHelper.getReadableDatabase();

		String sql = "select count(*) as c from sqlite_master where type =? and name =?";

		if(mDataBase != null) {
			cursor = mDataBase.rawQuery(sql, new String[]{"table", tablename.trim()});
		}

		if(cursor != null) {
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					result = true;
				}
			}
			cursor.close();
		}

		mDBHelper.unLock();
		mDBHelper.close();

		if(mDataBase != null){
			mDataBase.close();
		}
		return result;
	}

}
