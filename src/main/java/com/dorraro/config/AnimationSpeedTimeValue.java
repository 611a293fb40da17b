/*
 * Declares compile-time long constants, one for each animation phase or message display period, as
 * their doc comments describe. Being static final primitives, they are inlined into any code that
 * reads them.
 */
package com.dorraro.config;

public final class AnimationSpeedTimeValue {
	/** 获取底牌速度 */
	public static final long DILIEERCARDTIME = 200;
	/** 公共牌速度 */
	public static final long PUBLICCARDTIME = 250;
	/** 赢池到赢家速度 */
	public static final long POOLTOWINNERTIME = 400;
	/** 赢池到赢家等待显示时间 */
	public static final long POOLTOWINNERWAITINTIME = 800;
	/** 筹码移动速度 */
	public static final long CHIPMOVETIME = 400;
	/** 筹码移动到池速度 */
	public static final long CHIPTOPOOLTIME = 500;
	/** 上个筹码移动到该玩家自身速度 */
	public static final long ECHIPMOVETIME = 150;
	/** 上个筹码移动到池速度 */
	public static final long ECHIPTOPOOLTIME = 100;
	/** 上个的池移到赢家速度 */
	public static final long EPOOLTOWINNERTIME = 100;
	/** 经验增加动画总停留时间 */
	public static final long EXPSHOWTIME = 2000;
	/** 所有动画滞留时间 */
	public static final long ANIMLASTTIME = 1500;
	/** 个人动画移动速度 */
	public static final long ONEUSERMOVETIME = 270;
	/** 发扑克移动动画移动时间 */
	public static final long POKERMOVE = 800;
	/**聊天时候语音停留时间 */
	public static final long CHATTIME = 4000;
	/**添加好友提示时间*/
	public static final long ADDBUDDY = 2000;
	/**添加好友成功的提示时间*/
	public static final long ADDBUDDYSUCCESS =  800;
	
	
	/**
	 * Carries no doc comment and has the same value, 2400, as SELFWINWAITTME below.
	 */
	public static final long SELFWINTIME = 2400; 
	
	public static final long SELFWINWAITTME = 2400;
}
