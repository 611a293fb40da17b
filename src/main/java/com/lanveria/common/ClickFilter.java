package com.lanveria.common;

/**
 * Method for click filtered: reports clicks that follow the previous one
 * within CLICK_INTERVAL milliseconds.
 * */
public class ClickFilter {

	public static final long CLICK_INTERVAL = 500;
	public static long lastClickTime = 0;

	/**
	 * Returns true when this call comes within 500 ms of the previous one. Every call restarts the
	 * interval, whether or not it is reported.
	 */
	public static boolean TestMultiClick() {
		long curTime = System.currentTimeMillis();
		boolean result = false;
		if ((curTime - lastClickTime) > CLICK_INTERVAL) {
			lastClickTime = curTime;
		} else {
			result = true;
			Log.v("ClickFilter", "you click multiple");
			lastClickTime = curTime;
		}
		return result;
	}
}
