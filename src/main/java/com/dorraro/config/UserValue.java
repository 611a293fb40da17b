/*
 * Turns numeric player states into localized labels, prepares Paint objects for seat text and
 * bitmaps, and formats money amounts as text. State constants 0 to 21 double as indices into the
 * userAction label array, whose entries are resolved from application resources once, at class
 * load. getMoney groups digits with commas and switches to a truncated "k" form from 100000 up.
 * getMatchMoney gives "k" values with one decimal, and getRoomManey picks a K, M or B unit by
 * magnitude, building the integer part with getMoney.
 */
package com.dorraro.config;

import android.graphics.Color;
import android.graphics.Paint;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.utils.ConfigUtil;

import com.handmark.pulltorefresh.library.R;

public class UserValue {
	/**
	 * Each constant's value is its index in userAction, so reordering either one without the other
	 * mislabels states.
	 */
	public static final int	WAITINGNEXT = 0;// 等待下一局
	public static final int	CHINPINING	= 1;// 下注中
	public static final int	GIVEUP		= 2;// 弃牌
	public static final int	GOON		= 3;// 继续
	public static final int	PASS		= 4;// 看牌
	public static final int	ADD			= 5;// 加注
	public static final int	ALLIN		= 6;// 全下
	public static final int	WIN			= 7;// 赢
	/**
	 * HIGHCARD1 and HIGHCARD carry the same comment but index different resource strings (user_zp
	 * and user_gp_win).
	 */
	public static final int	HIGHCARD1	= 8;// 高牌
	public static final int	HIGHCARD	= 9;// 高牌
	public static final int	ONEPAIR		= 10;// 一对
	public static final int	TWOPAIRS	= 11;// 两对
	public static final int	THRREKAND	= 12;// 三条
	public static final int	STRAIGHT	= 13;// 顺子
	public static final int	FLUSH		= 14;// 同花
	public static final int	FULLHOUSE	= 15;// 葫芦
	public static final int	FOURKAND	= 16;// 四条
	public static final int	STRAIGHTFLUSH		= 17;// 同花顺
	public static final int	ROYALFLUS			= 18;// 皇家同花顺
	public static final int	BIGBLIND			= 19;// 大盲注
	public static final int	SMALLBLIND 			= 20;// 小盲注
	/**
	 * OUT is the highest index getState accepts.
	 */
	public static final int	OUT                 = 21;// 出局
	/**
	 * 22 has no entry in userAction, so getState(DISPALYUSERNAME) returns an empty string.
	 */
	public static final int	DISPALYUSERNAME     = 22;// 显示用户名
	/**
	 * Matches a digit followed by one or more full three-digit groups up to the end of the string.
	 * Replacing each match with "$1," puts a comma before every group, so "1234567" becomes
	 * "1,234,567".
	 */
	private final static String				moneyRegex	= "(\\d)(?=(\\d{3})+$)";

	/**
	 * This is read once at class initialization through LanveriaApp.getApplication(), so the
	 * application must be reachable before this class is first used.
	 */
	private static String					sit			= LanveriaApp.getApplication()
																.getResources().getString(
																		R.string.sitStr);

	/**
	 * The array has 22 entries in constant order: index 0 is WAITINGNEXT and index 21 is OUT.
	 */
	private static final String[] userAction = new String[] {
			LanveriaApp.getApplication().getResources().getString(
					R.string.user_self_next)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_state_chiping)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_fold)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_goon)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_look)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_add)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_allin)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_win)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_zp)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_gp_win)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_dz_win)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_ld_win)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_st_win)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_sz_win)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_th_win)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_hl_win)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_sty_win)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_ths_win)
			, LanveriaApp.getApplication().getResources().getString(
					R.string.user_hjths_win)
			, LanveriaApp.getApplication().getResources().getString(
							R.string.user_bigblind)
			, LanveriaApp.getApplication().getResources().getString(
			         R.string.user_smallblind)
			, LanveriaApp.getApplication().getResources().getString(
				         R.string.user_out)};

	public static String getState(int state) {
		// The bound 21 matches the last userAction index, so negative values and 22 or more return
		// "" instead of throwing.
		if (state >= 0 && state <= 21) {
			return userAction[state];
		}
		return "";
	}
	
	
	public static String getSitString() {
		// Guards against the resource lookup having yielded null, returning "" in that case.
		if (sit != null) {
			return sit;
		}
		return "";
	}

	/**
	 * 设置画笔
	 * 
	 * @param paint
	 */
	public static void setPaint(Paint paint) {
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		paint.setFakeBoldText(true);
		// Base size 24 makes this paint larger than the 18-based text paints below.
		paint.setTextSize(ConfigUtil.getX(24));
	}

	/**
	 * 设置画笔
	 * 
	 * @param paint
	 */
	public static void setTextPaint(Paint paint) {
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		paint.setFakeBoldText(true);
		paint.setTextSize(ConfigUtil.getX(18));
	}
	
	public static void setChipPaint(Paint paint) {
		// Identical to setTextPaint except for the fixed RGB colour.
		paint.setColor(Color.rgb(255, 215, 0));
		paint.setAntiAlias(true);
		paint.setFakeBoldText(true);
		paint.setTextSize(ConfigUtil.getX(18));
	}

	/**
	 * 设置画笔
	 * 
	 * @param paint
	 */
	public static void setAlphaTextPaint(Paint paint) {
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		paint.setFakeBoldText(true);
		paint.setTextSize(ConfigUtil.getX(18));
		// 0x88 is 136 of 255, roughly half opacity. It is set after setColor, which would
		// otherwise reset alpha to opaque white.
		paint.setAlpha(0x88);
	}

	/**
	 * 设置Bitmap画笔，亮度
	 * 
	 * @param paint
	 */
	public static void setBitmapPaint(Paint paint) {
		// Changes only the colour filter and leaves colour, size and antialiasing as they were.
		paint.setColorFilter(CVPool.getDarkness());
	}

	/**
	 * 得到以逗号分隔的钱
	 * 
	 * @param money
	 * @return
	 */
	public static String getMoney(long money) {
		String moneyStr;
		long kk = 0;
		// Below 100000, kk stays 0, so the full amount is grouped; 99999 gives "99,999".
		if (money >= 100000) {
			kk = money / 1000;
		}
		// From 100000 up, the amount is truncated to whole thousands; 1234567 gives kk 1234 and
		// then "1,234k".
		if (kk > 0) {// 是否到达显示以k为单位的值
			String temp = (kk + "").trim();
			moneyStr = temp.replaceAll(moneyRegex, "$1,") + "k";
		} else {
			String temp = (money + "").trim();
			moneyStr = temp.replaceAll(moneyRegex, "$1,");
		}
		return moneyStr;

	}

	/**
	 * 得到以k为单位的比赛金额
	 * 
	 * @param money
	 * @return
	 */
	public static String getMatchMoney(long money) {
		String s = null;
		// Amounts under 1000 are printed plainly with no grouping or suffix.
		if (money < 1000) {
			s = money + "";
		} else {
			if(money % 1000 != 0){
				// Truncates to hundreds before dividing, so 1250 becomes 1200, then 1.2, then
				// "1.2k"; 1299 also gives "1.2k".
				long temp = (money/100)*100;
				float k = temp /1000f;
				s = k + "k";
			}else{
				// Exact thousands get no decimal: 3000 gives "3k".
				s = (money / 1000) + "k";
			}
			
		}
		return s;
	}

	/**
	 * 得到以K、M、B为单位的房间金额
	 * 
	 * @param money
	 * @return
	 */
	public static String getRoomManey(long money) {
		String s = null;
		if (money < 10000) {
			// Below 10000, getMoney only adds commas: 9500 gives "9,500".
			s = getMoney(money);
		} else if (money < 10000000) {//小于一千万
			if(money % 1000 != 0){
				long temp = (money/100)*100;
				float k = temp /1000f;
				String strs = (k + "");
				// Keeps the last two characters of the one-decimal value, the point and the tenths
				// digit. For 12345: temp 12300, k 12.3, suffix ".3".
				s = strs.substring(strs.length() - 2,strs.length());
				// The integer part comes from getMoney, so 1234567 gives "1,234" + ".5" + "K" =
				// "1,234.5K".
				s = getMoney(money/1000) + s+"K";
			}else{
				// Exact thousands always show ".0": 15000 gives "15.0K".
				s = getMoney(money / 1000) +".0K";
			}
		} else if(money < 10000000000L){
			if(money % 1000000 != 0){
				// Truncates to hundred-thousands: 12345678 gives temp 12300000, then k 12.3, then
				// "12.3M".
				long temp = (money/100000)*100000;
				double k = temp /1000000d;
				String strs=(k + "");
				s = strs.substring(strs.length() - 2,strs.length());
				s = getMoney(money / 1000000) + s+"M";
			}else{
				// Exact millions give, for example, 5000000000 divided down to "5,000.0M".
				s = getMoney(money / 1000000) +".0M";
			}
		}else{
			if(money % 1000000000 != 0){
				// At 10000000000 and above, the amount is truncated to hundred-millions:
				// 12345678901 gives 12.3, then "12.3B".
				long temp = (money/100000000)*100000000;
				double k = temp /1000000000d;
				String strs=(k + "");
				s = strs.substring(strs.length() - 2,strs.length());
				s = getMoney(money / 1000000000) + s+"B";
			}else{
				// Exact billions give, for example, 20000000000 as "20.0B".
				s = getMoney(money / 1000000000) +".0B";
			}
		}
		return s;
	}
}
