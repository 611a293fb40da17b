/*
 * Saves and reads int, String and Boolean settings through one app-wide singleton, backed by a
 * single SharedPreferences file. Every read and write locks on _writeLock, so one call's access to
 * the preferences finishes before another's begins. A null or empty key is ignored: a save does
 * nothing, and a get returns the default it was given. The string constants are the keys callers
 * pass in, and the public static boolean flags live only in memory.
 */
package com.lanveria.common.utils;

import android.content.SharedPreferences;

import com.lanveria.common.LanveriaApp;

public class GameSettingsSave {
	/**
	 * Name of the SharedPreferences file that every method opens, in mode 0, which is private to
	 * this app.
	 */
	private final String SETTINGS_NAME = "SOUND";
	/**
	 * Created eagerly when the class loads, and handed out by getInstance.
	 */
	private static GameSettingsSave gameSetting = new GameSettingsSave();
	/**
	 * 帮助界面
	 */
	public final static String HELP_FAQ_DATA = "help_faq";

	/**
	 * These flags are plain static fields; none of this class's methods save or load them.
	 */
	public static boolean HELP_FAQ_ISFIRSH = false;
	public final static String HELP_HISTORY_DATA = "help_history";

	public static boolean HELP_HISTORY_ISFIRSH = false;
	/**
	 * 市场界面
	 */
	public final static String MARKET_DATA = "market_vip";

	public static boolean MARKET_VIP_ISFIRSH = false;

	public static boolean MARKET_MARKET_ISFIRSH = false;

	/**
	 * 市场蓝点显示时间
	 */
	public final static String MAEKET_TIPS = "markettiptime";
	/**
	 * 基础数据库更新时间
	 */
	public final static String SYS_SQL_TIME = "sqldatatime";
	
	public final static String USEMID = "usermid";
	
	/**
	 * 活动界面
	 */
	public final static String HUODONG_VERSION = "huodong_version";

	/**
	 * 系统消息
	 */
	public final static String SYS_MSG = "sys_message";
	
	/**
	 * 玩家消息
	 */
	public final static String USER_MSG = "user_message";
	
	/**
	 * 商城道具ID
	 */
	public final static String SHANG_CHENG = "shangchengdaoju";
	public final static String SHANG_CHENG_FB = "shangchengdaoju_fb";
	public final static String SHANG_CHENG_YK = "shangchengdaoju_YK";
	
	/**
	 * 商城更新倒计时
	 */
	public final static String SHANG_CHENG_CHANGETIME="shangchengchangetime";
	public final static String SHANG_CHENG_CHANGETIME_FB="shangchengchangetime_fb";
	public final static String SHANG_CHENG_CHANGETIME_YK="shangchengchangetime_yk";
	
	/**
	 * 初级场更新时间
	 */
	public final static String CHU_JI_DATA = "chujichang";
	/**
	 * 中级场更新时间
	 */
	public final static String ZHONG_JI_DATA = "zhongjichang";
	/**
	 * 高级场更新时间
	 */
	public final static String GAO_JI_DATA = "gaojichang";
	/**
	 * 新手场更新时间
	 */
	public final static String XIN_SHOU_DATA = "xinshouchang";
	
	/**
	 * 生点
	 */
	public final static String SHENG_DIAN = "sdms";
	/**
	 * 震动
	 */
	public final static String ZHEN_DONG = "zdms";
	
	
	/**
	 * 自动坐下
	 */
	public final static String AUTOMATIC_SEAT = "automatic";
	/**
	 * 活动，中间窗
	 */
	public static final String HUODONG_MID = "huodong_mid";
	/**
	 * 活动 转盘
	 */
	public static final String HUODONG_ZHUANPAN = "huodong_zhuanpan";

	/**
	 * The lock is a zero-length array used only as a monitor. Because it is public, code outside
	 * this class can lock on it too.
	 */
	public final byte[] _writeLock = new byte[0];

	private GameSettingsSave() {

	}

	public static GameSettingsSave getInstance() {
		return gameSetting;
	}

	public void saveIntValue(final String id, final int value) {
		synchronized (_writeLock) {
			// The key check comes before the preferences are opened, so a bad key never touches
			// storage.
			if (null != id && !id.equals("")) {
				SharedPreferences settings = LanveriaApp.getApplication().getSharedPreferences(SETTINGS_NAME, 0);
				// commit writes to disk before returning, which blocks the calling thread; the
				// boolean it returns is ignored.
				settings.edit().putInt(id, value).commit();
			}
		}
	}

	public int getIntValue(final String id, final int defaultValue) {
		int r = defaultValue;
		synchronized (_writeLock) {
			if (null != id && !id.equals("")) {
				SharedPreferences settings = LanveriaApp.getApplication().getSharedPreferences(SETTINGS_NAME, 0);
				// If the key was saved with a different type, SharedPreferences throws
				// ClassCastException instead of returning the default.
				r = settings.getInt(id, defaultValue);
			}
		}
		return r;
	}

	public void saveStringValue(final String id, final String value) {
		synchronized (_writeLock) {
			if (null != id && !id.equals("")) {
				SharedPreferences settings = LanveriaApp.getApplication().getSharedPreferences(SETTINGS_NAME, 0);
				settings.edit().putString(id, value).commit();
			}
		}

	}

	public String getStringValue(final String id, final String defaultValue) {
		String r = defaultValue;
		synchronized (_writeLock) {
			if (null != id && !id.equals("")) {
				SharedPreferences settings = LanveriaApp.getApplication().getSharedPreferences(SETTINGS_NAME, 0);
				r = settings.getString(id, defaultValue);
			}
		}
		return r;
	}

	/**
	 * The value must not be null, because it is unboxed when passed to putBoolean, which would
	 * throw NullPointerException.
	 */
	public void saveBooleanValue(final String id, final Boolean value) {
		synchronized (_writeLock) {
			if (null != id && !id.equals("")) {
				final SharedPreferences settings = LanveriaApp.getApplication().getSharedPreferences(SETTINGS_NAME, 0);
				settings.edit().putBoolean(id, value).commit();
			}
		}
	}

	public Boolean getBooleanValue(final String id, final Boolean defaultValue) {
		Boolean r = defaultValue;
		synchronized (_writeLock) {
			if (null != id && !id.equals("")) {
				final SharedPreferences settings = LanveriaApp.getApplication().getSharedPreferences(SETTINGS_NAME, 0);
				// A null defaultValue with a valid key throws NullPointerException, because
				// getBoolean takes a primitive boolean.
				r = settings.getBoolean(id, defaultValue);
			}
		}
		return r;
	}

}
