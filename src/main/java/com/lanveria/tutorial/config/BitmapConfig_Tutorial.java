/*
 * Layout figures for the tutorial screen, each computed once through ConfigUtil.getX or
 * ConfigUtil.getY when the class is initialized. Most are public static fields that other code
 * reads directly. The bottom button positions and label metrics are private and reached only
 * through the getters at the end, where getPositionX guards its index and getPositionY has a
 * fallback. None of the fields are final, so any code can overwrite a public one and every later
 * reader sees the new value.
 */
package com.lanveria.tutorial.config;

import com.lanveria.common.utils.ConfigUtil;

public class BitmapConfig_Tutorial {
	/**
	 * 底部下注按钮
	 */
	private static int[] positionX = { ConfigUtil.getX(115),
			ConfigUtil.getX(305), ConfigUtil.getX(494) };// 按钮的x坐标
	private static int positionY = ConfigUtil.getY(422);// 按钮的y坐标
	/**
	 * strY and strWidth are reachable only through getStrY and getStrWidth.
	 */
	private static int strY = ConfigUtil.getY(35);
	private static int strWidth = ConfigUtil.getX(190);

	public static int but_pre_x = ConfigUtil.getX(18);
	public static int but_y = ConfigUtil.getY(175);
	public static int but_next_x = ConfigUtil.getX(113);

	public static int rule_x = ConfigUtil.getX(31);
	public static int rule_nx = ConfigUtil.getX(128);
	public static int rule_x_47 = ConfigUtil.getX(138);

	public static int rule_y = ConfigUtil.getY(200);
	public static int rule_size = ConfigUtil.getX(18);
	public static int rule_length = ConfigUtil.getX(190);

	public static int rule_pos_x = ConfigUtil.getX(20);
	public static int rule_pos_y = ConfigUtil.getY(39);

	public static int tips_1_left = ConfigUtil.getX(440);

	public static int tips_1_top = ConfigUtil.getY(325);

	public static int tips_1_right = ConfigUtil.getX(525);

	public static int tips_1_bottom = ConfigUtil.getY(415);

	public static int tips_1_txt_x = ConfigUtil.getX(350);
	public static int tips_1_txt_y = ConfigUtil.getY(440);

	public static int tips_2_left = ConfigUtil.getX(235);

	public static int tips_2_top = ConfigUtil.getY(165);

	public static int tips_2_right = ConfigUtil.getX(565);

	public static int tips_2_bottom = ConfigUtil.getY(264);

	public static int tips_2_txt_x = ConfigUtil.getX(330);
	public static int tips_2_txt_y = ConfigUtil.getY(150);

	/**
	 * The negative argument is passed to getX as it stands.
	 */
	public static int teacher_x = ConfigUtil.getX(-4);
	public static int teacher_y = ConfigUtil.getY(240);

	public static int hanashi_y = ConfigUtil.getY(28);

	public static int self_card1_x = ConfigUtil.getX(94);
	public static int self_card1_y = ConfigUtil.getY(47);
	public static int self_card2_x = ConfigUtil.getX(112);
	public static int self_card2_y = ConfigUtil.getY(50);

	public static int user_card1_back_x = ConfigUtil.getX(60);
	public static int user_card1_back_y = ConfigUtil.getY(81);
	public static int user_card2_back_x = ConfigUtil.getX(73);
	public static int user_card2_back_y = ConfigUtil.getY(82);

	public static int self_rot1_tx = ConfigUtil.getX(95);
	public static int self_rot1_ty = ConfigUtil.getY(42);
	public static int self_rot2_tx = ConfigUtil.getX(110);
	public static int self_rot2_ty = ConfigUtil.getY(47);
	public static int card_w = ConfigUtil.getX(64);
	public static int card_h = ConfigUtil.getY(86);
	public static int card_self_x = ConfigUtil.getX(51);
	public static int card_self_y = ConfigUtil.getY(69);

	public static int chip_bit = ConfigUtil.getX(5);
	public static int chip_txt = ConfigUtil.getY(45);

	public static int but_turn_x = ConfigUtil.getX(190);
	public static int but_turn_y = ConfigUtil.getY(58);

	public static int pool_x = ConfigUtil.getX(30);
	public static int pool_y = ConfigUtil.getY(20);

	public static int popup_w = ConfigUtil.getX(480);
	public static int popup_h = ConfigUtil.getY(320);

	/**
	 * In Java, 05 is an octal literal equal to 5, so getX receives 50.
	 */
	public static int chip_toast_x = ConfigUtil.getX(05+45);
	public static int chip_toast_y = ConfigUtil.getY(-110);

	public static int loc_x = ConfigUtil.getX(505);
	public static int loc_y = ConfigUtil.getY(50);

	public static int cardtype_w = ConfigUtil.getX(290);

	public static int hanashi_w = ConfigUtil.getX(221);
	public static int hanashi_h = ConfigUtil.getY(212);

	public static int nextorpre_w = ConfigUtil.getX(90);
	public static int nextorpre_h = ConfigUtil.getY(38);

	public static int teacher_w = ConfigUtil.getX(291);
	public static int teacher_h = ConfigUtil.getY(300);

	/**
	 * Only indexes 0 to 2 select their own entry; any other value, such as -1 or 3, falls back to
	 * positionX[0] instead of throwing.
	 */
	public static int getPositionX(int chooseNum) {
		if (chooseNum >= 0 && chooseNum <= 2) {
			return positionX[chooseNum];
		} else {
			return positionX[0];
		}
	}

	/**
	 * Returns the computed value unless getY produced 0, in which case the unconverted 422 is
	 * returned, so the result is never 0.
	 */
	public static int getPositionY() {

		if (0 != positionY) {
			return positionY;
		} else {
			return 422;
		}
	}

	public static int getStrY() {
		return strY;
	}

	public static int getStrWidth() {
		return strWidth;
	}

}
