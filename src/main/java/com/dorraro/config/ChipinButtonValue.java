/*
 * Supplies the labels and figures for the betting buttons: the label triple for each button state,
 * the chip shortcut amounts and their short text forms. The constructor reads the localised
 * strings once through LanveriaApp.getApplication(). The static chip helpers read the blinds, call
 * and raise from UserSelf on every call, so their results follow that singleton's current state.
 */
package com.dorraro.config;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.utils.ConfigUtil;
import com.dorraro.message.UserSelf;

import com.handmark.pulltorefresh.library.R;

/**
 * 一个ChipinButton管理类，目前它负责ChipinButton的三个子按钮的子文字
 */
public class ChipinButtonValue {
	/**
	 * 按钮的文字 像fold raise 等
	 */
	private String[][] buttonValues;
	private String submitStr;

	public ChipinButtonValue() {
		Resources res = LanveriaApp.getApplication().getResources();
		// Seven rows of three labels indexed by button state; rows 3 and 5 leave the third label
		// empty, and row 6 is only reached through the substitution in getStrings.
		buttonValues = new String[][] {
				{ res.getString(R.string.auto_look),
						res.getString(R.string.look_fold),
						res.getString(R.string.goon_every) },
				{ res.getString(R.string.fold), res.getString(R.string.goon),
						res.getString(R.string.add) },
				{ res.getString(R.string.fold), res.getString(R.string.look),
						res.getString(R.string.add) },
				{ res.getString(R.string.fold), res.getString(R.string.allin),
						"" },
				{ res.getString(R.string.fold), res.getString(R.string.goon),
						res.getString(R.string.allin) },
				{ res.getString(R.string.fold), res.getString(R.string.goon),
						"" },
				{ res.getString(R.string.goon),
						res.getString(R.string.look_fold),
						res.getString(R.string.goon_every) } };

		submitStr = res.getString(R.string.submit);

		// Four images, one per chip shortcut index 0 to 3.
		integerChip_btn = new int[] { R.drawable.chip_4, R.drawable.chip_20,
				R.drawable.chip_80, R.drawable.chip_200 };

	}

	public static boolean isShowChip(int index, long min) {
		// && binds tighter than ||, so this is true when the chip amount exceeds min. It is also
		// true when all of these hold: the amount is below the needed raise, it is not state 2
		// with a call equal to the amount, the call is non-zero, and the needed raise is below
		// min.
		if (getIntegerChipValue(index) < UserSelf.getInstance().getNeedRaise()
				&& (UserSelf.getInstance().getUserState() != 2 || UserSelf
						.getInstance().getNeedCall() != getIntegerChipValue(index))
				&& UserSelf.getInstance().getNeedCall() != 0
				&& UserSelf.getInstance().getNeedRaise() < min
				|| getIntegerChipValue(index) > min) {
			return true;
		}

		return false;
	}

	public int[] integerChip_btn;

	// 字体设置
	public void setPaint(Paint mPaint) {
		mPaint.setColor(Color.WHITE);
		mPaint.setAntiAlias(true);
		mPaint.setTextSize((float) ConfigUtil.getX(20));
	}

	// 按状态返回三个按钮的文字
	public String[] getStrings(int index) {
		// States are clamped to 0 to 5, so row 6 cannot be requested directly.
		if (index < 0)
			index = 0;

		if (index > 5)
			index = 5;

		// State 0 switches to row 6 while the player's total chips are positive, which changes
		// only the first label.
		if (index == 0) {
			if (UserSelf.getInstance().getTotalchip() > 0) {
				index = 6;
			}
		} else if (index == 1) {
			index = 1;
		}

		return buttonValues[index];
	}

	/**
	 * Multiplies the small blind by 2, 10, 40 or 100 for indexes 0 to 3, clamping other indexes;
	 * e.g. with a small blind of 50, index 2 gives 40 × 50 = 2000.
	 */
	public static long getIntegerChipValue(int index) {
		if (index < 0)
			index = 0;

		if (index > 3)
			index = 3;

		long smallBlind = 1;

		switch (index) {
		case 0:
			smallBlind = 2;
			break;
		case 1:
			smallBlind = 10;
			break;
		case 2:
			smallBlind = 40;
			break;

		case 3:
			smallBlind = 100;
			break;

		}

		return smallBlind * UserSelf.getInstance().getSmallBlind();
	}

	public static String getStringIntegerChip(int index) {
		String strIntegetChip = "";
		long integetChip = getIntegerChipValue(index);
		// Whole thousands print as integers and others as floats: 2000 gives "2K" and 2500 gives
		// "2.5K"; the M branch works the same way from one million up.
		if (integetChip >= 1000 && integetChip < 1000000) {
			if (integetChip % 1000 == 0) {
				strIntegetChip = (integetChip / 1000) + "K";
			} else {
				strIntegetChip = ((integetChip + 0f) / 1000f) + "K";
			}

		} else if (integetChip >= 1000000) {

			if (integetChip % 1000000 == 0) {
				strIntegetChip = (integetChip / 1000000) + "M";
			} else {
				strIntegetChip = ((integetChip + 0f) / 1000000f) + "M";
			}
		} else {
			strIntegetChip = integetChip + "";
		}

		return strIntegetChip;
	}

	public static String getLongConversionString(long longValue) {
		String strIntegetChip = "";

		// Unlike getStringIntegerChip this truncates, so 1500 gives "1K" and 2,500,000 gives "2M";
		// negative values fall through to the plain branch.
		if (longValue >= 1000 && longValue < 1000000) {
			strIntegetChip = (longValue / 1000) + "K";
		} else if (longValue >= 1000000 && longValue < 1000000000) {
			strIntegetChip = longValue / 1000000 + "M";
		} else if (longValue >= 1000000000) {
			strIntegetChip = (longValue / 1000000000) + "B";
		} else {
			strIntegetChip = longValue + "";
		}
		return strIntegetChip;
	}

	public String getSubmitStr() {
		return submitStr;
	}

}
