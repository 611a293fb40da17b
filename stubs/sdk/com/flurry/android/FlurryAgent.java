package com.flurry.android;

import android.content.Context;

/**
 * Stand-in for the Flurry analytics library (not the real thing): the four calls the app makes.
 * Nothing is sent anywhere; the calls only log when logging is enabled.
 */
public final class FlurryAgent {
	private static boolean logEnabled;

	public static void onStartSession(Context context, String apiKey) {
		log("session start " + context.getClass().getSimpleName());
	}

	public static void onEndSession(Context context) {
		log("session end " + context.getClass().getSimpleName());
	}

	public static void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
	}

	public static void logEvent(String event) {
		log("event " + event);
	}

	private static void log(String msg) {
		if (logEnabled)
			android.util.Log.d("FlurryAgent", msg);
	}
}
