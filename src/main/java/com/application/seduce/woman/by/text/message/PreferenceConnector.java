/*
 * Wraps one private SharedPreferences file, so every screen reads and writes the same keys. Each
 * read returns the caller's default when the key is missing. Each write uses commit, which saves
 * synchronously, so the value is stored before the call returns.
 */
package com.application.seduce.woman.by.text.message;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings, kept across launches.
 */
public class PreferenceConnector
{
	private static final String PREF_NAME = "PREFERENCES";

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	public static int readInteger(Context context, String key, int defValue) {
		return getPreferences(context).getInt(key, defValue);
	}

	public static void writeInteger(Context context, String key, int value) {
		getPreferences(context).edit().putInt(key, value).commit();
	}

	public static String readString(Context context, String key, String defValue) {
		return getPreferences(context).getString(key, defValue);
	}

	public static void writeString(Context context, String key, String value) {
		getPreferences(context).edit().putString(key, value).commit();
	}
}
