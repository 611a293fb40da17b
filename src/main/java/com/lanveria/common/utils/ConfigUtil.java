/*
 * Scales coordinates laid out for an 800x480 design to the current screen, using the sizes stored
 * in GameConfig. The int versions round to the nearest pixel, and the float versions return the
 * unrounded scaled value.
 */
package com.lanveria.common.utils;

import com.lanveria.message.PhpInfo;

public class ConfigUtil {

	public static int getX(int x) {
		int int_widh;
		// Negative inputs are scaled as positive and negated, so rounding is symmetric: at width
		// 1280, x=-3 gives 4.8, which becomes -5.
		if (x >= 0) {
			float temp = GameConfig.screenWidth / (float) 800 * x;
			int_widh = (int) (temp + 0.5);
		} else {
			float temp = GameConfig.screenWidth / (float) 800 * -x;
			int_widh = -(int) (temp + 0.5);
		}
		return int_widh;

	}

	public static int getY(int y) {
		int int_height;
		if (y >= 0) {
			float temp = GameConfig.screenHeight / (float) 480 * y;
			int_height = (int) (temp + 0.5);
		} else {
			float temp = GameConfig.screenHeight / (float) 480 * -y;
			int_height = -(int) (temp + 0.5);
		}
		return int_height;
	}

	/**
	 * There is no rounding here: at width 1280, x=129 gives 206.4 rather than the 206 that the int
	 * overload returns.
	 */
	public static float getX(float x) {
		return GameConfig.screenWidth / (float) 800 * x;
	}

	public static float getY(float y) {
		return GameConfig.screenHeight / (float) 480 * y;
	}

	/**
	 * 竖屏专用
	 */
	public static int getZSY(int y) {
		int x;
		// At a screen height of 320, the value is scaled by width against 800 instead of by height
		// against 480.
		if (GameConfig.screenHeight == 320) {
			x = getX(y);
		} else if (y >= 0) {
			float temp = GameConfig.screenHeight / (float) 480 * y;
			x = (int) (temp + 0.5);
		} else {
			float temp = GameConfig.screenHeight / (float) 480 * -y;
			x = -(int) (temp + 0.5);
		}
		return x;
	}

	public static int fontSize(int fontSize) {
		// Scaled sizes are returned only when the language type is neither "0" nor "1"; for those
		// two types the result is 0.
		if (!PhpInfo.getInstance().getLangtype().equals("0")
				&& !PhpInfo.getInstance().getLangtype().equals("1")) {
			return getX(fontSize);
		} else {
			return 0;
		}
	}
}
