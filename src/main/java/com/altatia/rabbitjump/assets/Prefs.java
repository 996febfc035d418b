/*
 * Static wrapper over one SharedPreferences instance. initialize must run before any other call,
 * since both fields stay null until then.
 */
package com.altatia.rabbitjump.assets;

import android.content.SharedPreferences;

public final class Prefs {

	private static SharedPreferences.Editor editor;
	private static SharedPreferences preferences;
	
	public static void initialize(final SharedPreferences preferences) {
		Prefs.preferences = preferences;
		Prefs.editor = Prefs.preferences.edit();
	}
	
	public static void setInt(final String key, final int value) {
		// Each setter commits synchronously right away, so a written value is stored when the call
		// returns.
		Prefs.editor.putInt(key, value);
		Prefs.editor.commit();
	}
	
	public static void setLong(final String key, final long value) {
		Prefs.editor.putLong(key, value);
		Prefs.editor.commit();
	}
	
	public static void setBoolean(final String key, final boolean value) {
		Prefs.editor.putBoolean(key, value);
		Prefs.editor.commit();
	}
	
	public static boolean contains(final String key) {
		return Prefs.preferences.contains(key);
	}
	
	/**
	 * Missing keys read as 0; contains tells a stored 0 apart from no value.
	 */
	public static int getInt(final String key) {
		return Prefs.preferences.getInt(key, 0);
	}
	
	public static long getLong(final String key) {
		return Prefs.preferences.getLong(key, 0L);
	}
	
	public static boolean getBoolean(final String key, final boolean defaultValue) {
		return Prefs.preferences.getBoolean(key, defaultValue);
	}
}
