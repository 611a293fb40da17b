package com.lanveria.common;

import android.content.Context;
import android.os.PowerManager;

/** One app-wide CPU wake lock. */
public class WakeLock {
	private static PowerManager.WakeLock lock;

	public static void acquireCpuWakeLock(Context c, int flags) {
		if (lock != null)
			return;
		PowerManager pm = (PowerManager) c.getSystemService(Context.POWER_SERVICE);
		lock = pm.newWakeLock(flags, "lanveria:cpu");
		lock.acquire();
	}

	public static void releaseCpuLock() {
		if (lock != null) {
			lock.release();
			lock = null;
		}
	}
}
