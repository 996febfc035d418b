package com.altatia.rabbitjump.assets2;

/**
 * Whole seconds as minutes and two-digit seconds: 75 gives "1:15".
 */
public final class TimeFormat {
	public static String formatTime(final int seconds) {
		return seconds / 60 + (seconds % 60 < 10 ? ":0" : ":") + seconds % 60;
	}
}
