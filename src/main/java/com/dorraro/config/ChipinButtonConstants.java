/*
 * Holds the screen coordinates and sizes used to lay out the betting buttons, their labels, the
 * chip shortcuts and the button slide animations. Each value is ConfigUtil.getX or getY applied to
 * a fixed number. These values are computed once when the class is initialised and read through
 * getters or public fields, never recomputed.
 */
package com.dorraro.config;

import com.lanveria.common.utils.ConfigUtil;

public class ChipinButtonConstants {

	/**
	 * Y of the chip shortcut row, plus a separate Y offset returned unchanged by its own getter.
	 */
	private static int integerChipPositionY = ConfigUtil.getY(430);
	private static int integerChipPosition_add_y = ConfigUtil.getY(30);

	// 按钮位置大小
	private static int[] positionX = { ConfigUtil
			.getX(345), ConfigUtil
			.getX(495), ConfigUtil
			.getX(644) };
	/**
	 * Y shared by all three betting buttons, whose X values come from positionX.
	 */
	private static int positionY = ConfigUtil
			.getY(422);
	private static int waitPositionX = ConfigUtil
			.getX(465);
	private static int waitPositionY = ConfigUtil
			.getY(459);

	// 按钮文字坐标
	private static int strPreX = ConfigUtil
			.getX(55);
	private static int strPreY = ConfigUtil
			.getY(35);
	private static int strPreWidth = ConfigUtil
			.getX(150);
	private static int strY = ConfigUtil
			.getY(35);
	private static int strWidth = ConfigUtil
			.getX(190);

	// 发言按钮动画移动
	public static int roombutton_move_x = ConfigUtil.getX(60);
	public static int roombutton_move_y = ConfigUtil.getY(60);
	public static int chipinbutton_move_x = ConfigUtil.getX(190);
	public static int chipinbutton_move_y = ConfigUtil.getY(60);
	public static int chatbutton_move_x = ConfigUtil.getX(42);
	public static int chatbutton_move_y = ConfigUtil.getY(36);

	/**
	 * One X for each of the four chip shortcut indexes 0 to 3.
	 */
	private static int[] integerChipPositionX = {
			ConfigUtil.getX(25),
			ConfigUtil.getX(105),
			ConfigUtil.getX(185),
			ConfigUtil.getX(265) };

	/**
	 * Out-of-range indexes fall back to the first slot, so 3 or -1 returns the same X as 0 instead
	 * of throwing; getIntegerChipPositionX does the same for its four slots.
	 */
	public static int getPositionX(int index) {
		if (index >= 0 && index <= positionX.length - 1) {
			return positionX[index];
		}
		return positionX[0];
	}

	public static int getIntegerChipPositionX(int index) {
		if (index >= 0 && index <= integerChipPositionX.length - 1) {
			return integerChipPositionX[index];
		}
		return integerChipPositionX[0];
	}

	public static int getPositionY() {
		// Falls back to the unconverted design value 422 if the computed Y came out as 0.
		return positionY != 0 ? positionY : 422;
	}

	public static int getWaitPositionX() {
		return waitPositionX;
	}

	public static int getWaitPositionY() {
		return waitPositionY;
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

	public static int getIntegerChipPositionY() {
		return integerChipPositionY;
	}

	public static int getIntegerChipPosition_add_y() {
		return integerChipPosition_add_y;
	}
}
