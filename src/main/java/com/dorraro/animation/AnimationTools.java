/*
 * Holds two process-wide static values, an alpha id and a mark-pots flag, with plain getters and
 * setters.
 */
package com.dorraro.animation;

public class AnimationTools {

	private static boolean isMarkPots = false;
	private static int alphaid;

	public static void setalphaID(int id) {
		alphaid = id;
	}

	public static int getalphaID() {
		return alphaid;
	}

	public static boolean isMark() {
		return isMarkPots;
	}

	public static void setMarkPots(boolean markpots) {
		isMarkPots = markpots;
	}
}
