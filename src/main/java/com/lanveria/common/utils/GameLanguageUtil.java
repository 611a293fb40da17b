/*
 * Holds a shared language field and a setter that always returns 2.
 */
package com.lanveria.common.utils;

import android.content.Context;

public class GameLanguageUtil {
	public static String language = null;

	public static int setLanguage(Context context) {
		return 2;

	}
}
