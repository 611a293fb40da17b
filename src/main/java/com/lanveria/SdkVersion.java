/*
 * Reports whether the device runs an Android API level above 16.
 */
package com.lanveria;

import android.os.Build;

public class SdkVersion {

	/** True above API 16. */
	public static boolean Above16() {
		return Build.VERSION.SDK_INT > 16;
	}
}
