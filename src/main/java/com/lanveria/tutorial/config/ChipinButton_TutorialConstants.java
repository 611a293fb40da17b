/*
 * Holds the same bottom button positions as BitmapConfig_Tutorial plus a second set of label
 * metrics (strPre*), all computed once through ConfigUtil and read only through static getters.
 */
package com.lanveria.tutorial.config;

import com.lanveria.common.utils.ConfigUtil;

public class ChipinButton_TutorialConstants {
	/**
	 * 底部下注按钮
	 */
	private static int[] positionX = {ConfigUtil.getX(115),
			ConfigUtil.getX(305), ConfigUtil.getX(494) };// 按钮的x坐标
	private static int positionY = ConfigUtil.getY(422);// 按钮的y坐标
	private static int strPreX = ConfigUtil.getX(30);
	private static int strPreY = ConfigUtil.getY(35);
	private static int strPreWidth = ConfigUtil.getX(150);
	private static int strY = ConfigUtil.getY(35);
	private static int strWidth = ConfigUtil.getX(190);

	public static int getPositionY() {
		// Falls back to the raw 422 only when the computed value is 0.
		if (0 != positionY) {
			return positionY;
		} else {
			return 422;
		}
	}

	public static int getPositionX(int chooseNum) {
		// An index outside 0 to 2 gives the first position.
		if (chooseNum >= 0 && chooseNum <= 2) {
			return positionX[chooseNum];
		} else {
			return positionX[0];
		}
	}

	public static int getStrPreX() {
		return strPreX;
	}

	public static int getStrPreY() {
		return strPreY;
	}

	public static int getStrPreWidth() {
		return strPreWidth;
	}

	public static int getStrY() {
		return strY;
	}

	public static int getStrWidth() {
		return strWidth;
	}

}
