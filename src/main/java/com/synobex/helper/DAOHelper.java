/*
 * Wraps the SQLite database from Database with helpers that count, look up, insert and log rows.
 * openWritable or openReadable must run first, since every helper uses the db field they set, and
 * close releases it. The TB_ constants number thirteen tables 0 to 12 in order.
 */
package com.synobex.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.synobex.database.Database;

public class DAOHelper {
	private Database database;
	private SQLiteDatabase db;
	private Context context;

	public static final int TB_FRM_COMPONENTS = 0;
	public static final int TB_FRM_FORMGROUPS = TB_FRM_COMPONENTS+1;
	public static final int TB_FRM_FORMPERIODS = TB_FRM_FORMGROUPS+1;
	public static final int TB_FRM_FORMS = TB_FRM_FORMPERIODS+1;
	public static final int TB_FRM_FORMTYPES = TB_FRM_FORMS+1;
	public static final int TB_FRM_PROBLEMOPTIONS = TB_FRM_FORMTYPES+1;
	public static final int TB_FRM_PROBLEMS = TB_FRM_PROBLEMOPTIONS+1;
	public static final int TB_MST_EQUIPMENTS = TB_FRM_PROBLEMS+1;
	public static final int TB_MST_EQUIPMENTTYPES = TB_MST_EQUIPMENTS+1;
	public static final int TB_MST_GARDUS = TB_MST_EQUIPMENTTYPES+1;
	public static final int TB_MST_GROUNDPATROLS = TB_MST_GARDUS+1;
	public static final int TB_MST_LINES = TB_MST_GROUNDPATROLS+1;
	public static final int TB_MST_UNITS = TB_MST_LINES+1;

	public DAOHelper (Context con){
		context = con;
		database = new Database(context);
	}

	public void openWritable(){ db = database.getWritableDatabase();}
	public void openReadable(){ db = database.getReadableDatabase();}
	public void close() { db.close();}

	/**
	 * True only when mst_units holds at least one row; the count query returns a single row.
	 */
	public boolean checkData() {
		String sql = "select count(*) from mst_units";
		Cursor mCursor =  db.rawQuery(sql, null);
		boolean cek = false;
		if (mCursor.moveToFirst()) {
			if (mCursor.getInt(0) > 0) {
				cek = true;
			}
		}
		mCursor.close();
		return cek;
	}

	/**
	 * Matches regardless of case by lowering both column and value. Returns the first column of
	 * the first match, or -1 if none. Table and column names are pasted into the SQL; only the
	 * value is bound.
	 */
	public int getID(String val, String column, String table){
		String sql = "select * from "+table+" where lower("+column+")=?";
		Cursor cur = db.rawQuery(sql,new String[]{val.toLowerCase()});
		int id = -1;
		if (cur.moveToFirst()){
			id = cur.getInt(0);
		}
		cur.close();
		return id;
	}

	/**
	 * SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
	 */
	public long insertData(ContentValues v, String tbl_name){
		return db.insert(tbl_name, null, v);
	}

	/**
	 * Logs each problem option's id and text. On an empty table moveToFirst leaves the cursor past
	 * the end, so the loop logs nothing.
	 */
	public void dataCheckout()
	{
		String sql = "SELECT f.idproblemoption, f.problemoption FROM frm_problemoptions f";
		Cursor mCursor = db.rawQuery(sql, null);
		mCursor.moveToFirst();

		Log.v("SRINTAMI", "data checkout");
		while (mCursor.isAfterLast() == false)
		{
			Log.v("SRINTAMI",mCursor.getString(0) + " " + mCursor.getString(1));
			mCursor.moveToNext();
		}
		mCursor.close();
	}

	/**
	 * Logs form name, component name and answer list for each question joined to its form and
	 * component.
	 */
	public void checkPrint()
	{
		String sql = "SELECT f.nama_form, k.nama, lp.list_jawaban from formulir f " +
				"join list_pertanyaan lp on f._id=lp.id_form " +
				"join komponen k on lp.id_jenis = k._id";
		Cursor mCursor = db.rawQuery(sql, null);
		mCursor.moveToFirst();
		while (mCursor.isAfterLast() == false)
		{
			Log.v("SRINTAMI",mCursor.getString(0) + " " + mCursor.getString(1) + " " + mCursor.getString(2));
			mCursor.moveToNext();
		}
		mCursor.close();
	}
}
