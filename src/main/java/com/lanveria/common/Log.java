package com.lanveria.common;

import android.os.Environment;

import java.io.File;
import java.util.Arrays;

/**
 * Logging to android.util.Log. The tag is a String or the simple class name of the object
 * given; the other arguments are joined. v, d and i write only in debug mode.
 */
public class Log {

	public static void v(Object tag, Object... msg) {
		if (debug())
			android.util.Log.v(tag(tag), text(msg));
	}

	public static void d(Object tag, Object... msg) {
		if (debug())
			android.util.Log.d(tag(tag), text(msg));
	}

	public static void i(Object tag, Object... msg) {
		if (debug())
			android.util.Log.i(tag(tag), text(msg));
	}

	public static void e(Object tag, Object... msg) {
		android.util.Log.e(tag(tag), text(msg));
	}

	private static boolean debug() {
		LanveriaApp app = LanveriaApp.getApplication();
		return app != null && app.isDebug();
	}

	private static String tag(Object tag) {
		if (tag instanceof String)
			return (String) tag;
		return tag == null ? "null" : tag.getClass().getSimpleName();
	}

	private static String text(Object... msg) {
		StringBuilder sb = new StringBuilder();
		for (Object o : msg) {
			if (sb.length() > 0)
				sb.append(' ');
			if (o instanceof Throwable)
				sb.append(android.util.Log.getStackTraceString((Throwable) o));
			else if (o != null && o.getClass().isArray())
			{
				String a = Arrays.deepToString(new Object[] { o });
				sb.append(a, 1, a.length() - 1);
			}
			else
				sb.append(o);
		}
		return sb.toString();
	}

	public static boolean testSDCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** The app's own folder on external storage, for the profiling files. */
	public static String getLogPath() {
		File dir = LanveriaApp.getApplication().getExternalFilesDir(null);
		return dir == null ? LanveriaApp.getApplication().getFilesDir().getPath() : dir.getPath();
	}
}
