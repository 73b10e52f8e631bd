/*
 * Stores the employee's id, name and UPT, a ground patrol id and a pool of photo entries in one
 * private SharedPreferences file. Each static setter and getter opens that file from the given
 * Context. Writes use apply(), so they show in memory at once and reach disk later. Getters return
 * null when a key was never written or the read fails.
 */
package com.synobex.database;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class SessionManager {
	private static final String KEY_PREFERENCES = "id.synobex.srintami.API.session_manager";
	private static final String KEY_CACHE = "id.synobex.srintami.API.cache";

	private static final String ID_EMPLOYEE = "ID_EMPLOYEE";
	private static final String NAME_EMPLOYEE = "NAME_EMPLOYEE";
	private static final String UPT_EMPLOYEE = "UPT_EMPLOYEE";
	private static final String ID_GROUNDPATROL = "ID_GROUNDPATROL";

	private static SharedPreferences getSharedPreferences(Context context) {
		return context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE);
	}

	/**
	 * Replaces only the id; a name and UPT saved earlier stay as they were.
	 */
	public static void setIdemployee(Context context, String _idemployee) {
		SharedPreferences.Editor editor = getSharedPreferences(context).edit();
		editor.putString(ID_EMPLOYEE, _idemployee);
		editor.apply();
	}

	public static void setIdemployee(Context context, String _idemployee, String _name, String _upt) {
		SharedPreferences.Editor editor = getSharedPreferences(context).edit();
		editor.putString(ID_EMPLOYEE, _idemployee);
		editor.putString(NAME_EMPLOYEE, _name);
		editor.putString(UPT_EMPLOYEE, _upt);
		editor.apply();
	}

	/**
	 * getString gives null for an absent key, and the catch turns a read error, such as the key
	 * holding a non-string value, into null as well.
	 */
	public static String getIdemployee(Context context) {
		try {
			return getSharedPreferences(context).getString(ID_EMPLOYEE, null);
		}catch (Exception e) {
			return null;
		}
	}

	public static String getEmployeeName(Context context) {
		try {
			return getSharedPreferences(context).getString(NAME_EMPLOYEE, null);
		}catch (Exception e) {
			return null;
		}
	}

	public static String getEmployeeUPT(Context context) {
		try {
			return getSharedPreferences(context).getString(UPT_EMPLOYEE, null);
		}catch (Exception e) {
			return null;
		}
	}

	public static void setIdGroundpatrol(Context context, String _idgroundpatrol) {
		SharedPreferences.Editor editor = getSharedPreferences(context).edit();
		editor.putString(ID_GROUNDPATROL, _idgroundpatrol);
		editor.apply();
	}

	public static String getIdGroundpatrol(Context context) {
		try {
			return getSharedPreferences(context).getString(ID_GROUNDPATROL, null);
		}catch (Exception e) {
			return null;
		}
	}

	/**
	 * Saves the union of the given entries and the stored pool, appending the stored entries to
	 * the caller's own list. The HashSet drops duplicates and keeps no order: stored {a, b} plus
	 * [b, c] saves {a, b, c}.
	 */
	public static void setPool(Context context, ArrayList<String> _listphoto) {
		SharedPreferences.Editor editor = getSharedPreferences(context).edit();
		ArrayList<String> pool = getPool(context);
		if (pool != null) _listphoto.addAll(pool);
		Set<String> listset = new HashSet<>();
		listset.addAll(_listphoto);
		editor.putStringSet("pool_photos", listset);
		editor.apply();
	}

	public static void resetPool(Context context) {
		SharedPreferences.Editor editor = getSharedPreferences(context).edit();
		editor.remove("pool_photos");
		editor.apply();
	}

	/**
	 * With no pool saved the set is null, so addAll throws and the catch returns null; callers
	 * must check for it. An empty saved pool gives an empty list.
	 */
	public static ArrayList getPool(Context context) {
		try {
			Set<String> set = getSharedPreferences(context).getStringSet("pool_photos", null);
			ArrayList<String> listphotos = new ArrayList<>();
			listphotos.addAll(set);
			return listphotos;
		}catch (Exception e) {
			return null;
		}
	}
}
