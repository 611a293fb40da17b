/*
 * Keeps positions and sizes for the room screen as static ints, each computed once at class
 * initialization from ConfigUtil.getX or getY of a literal. Most fields are private and read
 * through static getters. Some, such as clock, chat-button and ping-pane values, are public
 * non-final fields read and writable directly. Four match positions also have setters, so they act
 * as shared mutable state: a set call changes what every later getter returns. setPaint applies
 * the room text style to a Paint the caller supplies.
 */
package com.dorraro.config;

import android.graphics.Color;
import android.graphics.Paint;

import com.lanveria.common.utils.ConfigUtil;

/**
 * 场景常量类<br>
 * 
 */
public class RoomConstants {
	


	// 屏幕大小
	private static int screenWidth = ConfigUtil.getX(800);// 屏幕宽度
	/**
	 * Width goes through getX(800) and height through getY(480), matching the axis rule used by
	 * every field here.
	 */
	private static int screenHeight = ConfigUtil.getY(480);// 屏幕高度
	
	// 站起按钮
	private static int standpositionX = ConfigUtil.getX(0);
	private static int standpositionY = ConfigUtil.getY(10);
    /**
     * Public and non-final with no getter, so any class can read or reassign the clock position.
     */
    public static int clockX = ConfigUtil.getX(0);
	public static int clockY = ConfigUtil.getY(402);

	// 聊天按钮
	private static int chatPositionX = ConfigUtil.getX(0);
	private static int chatPositionY = ConfigUtil.getY(420);
	/**
	 * Sizes follow the same rule as positions: widths use getX and heights use getY.
	 */
	private static int chatPosition_w = ConfigUtil.getX(60);
	private static int chatPosition_h = ConfigUtil.getY(60);

	// 消息按钮
	private static int messagePositionX = ConfigUtil.getX(300);
	private static int messagePositionY = ConfigUtil.getY(280);

	//消息按钮
	public static int chattenBtnX= ConfigUtil.getX(300);
	public static int chattenBtnY= ConfigUtil.getY(440);
	
	/**	 赛事底注位置 */
	private static int BlindTop = ConfigUtil.getY(20);
	

	// 赛事等几个人开始坐标位置
	private static int displayPositionX = ConfigUtil.getX(0);
	private static int displayPositionY = ConfigUtil.getY(370);

	// 赛事人数淘汰坐标
	private static int matchUserOutPositionX = ConfigUtil.getX(190);
	private static int matchUserOutPositionY = ConfigUtil.getY(145);

	// 赛事人数比赛开始等字样坐标
	private static int matchNeedPersonPositionX = ConfigUtil.getX(220);
	private static int matchNeedPersonPositionY = ConfigUtil.getY(195);
	/**
	 * Width and height of the area whose top-left is matchNeedPersonPosition.
	 */
	private static int matchNeedPerson_w = ConfigUtil.getX(371);
	private static int matchNeedPerson_h = ConfigUtil.getY(47);

	// 赛事需要用户个数坐标
	private static int matchNeedNumPositionX = ConfigUtil.getX(333);
	private static int matchNeedNumPositionY = ConfigUtil.getY(203);
	private static int matchNeedNum_w = ConfigUtil.getX(20);
	private static int matchNeedNum_h = ConfigUtil.getY(28);
	
	// 赛事<大C>坐标位置
	private static int matchBlindPositionX = ConfigUtil.getX(257);
	private static int matchBlindPositionY = ConfigUtil.getY(200);
	
	//中间黑色信号所占位置 x y坐标，宽度，高度
	private static int sigWigth = ConfigUtil.getX(6);
	private static int sigHeight = ConfigUtil.getY(17);
	private static int sigX = ConfigUtil.getX(705);
	private static int sigY = ConfigUtil.getY(10);
	//信号位置
	private static int strPicX = ConfigUtil.getX(19);
	private static int strPicY = ConfigUtil.getY(12);
	// 房间顶部提示信息的宽度
	private static int roomMessageWidth = ConfigUtil.getX(140);
	
	private static int taskmessageWidth=ConfigUtil.getX(92);
	private static int taskmessageX=ConfigUtil.getX(705);
	private static int taskmessageY=ConfigUtil.getY(340);
	private static int taskmessageHeight=ConfigUtil.getY(74);
	
	/**
	 * Public vertical offset for toasts, read directly since it has no getter.
	 */
	public static int toastTopY = ConfigUtil.getY(72);
	//ping弹出框图片的位置
	public static int simplePaneX = ConfigUtil.getX(60);
	public static int simplePaneY = ConfigUtil.getY(422);
	//ping弹出框文字内容的起始位置
	public static int simplePaneX_Msg = ConfigUtil.getX(80);
	public static int simplePaneY_Msg = ConfigUtil.getY(460);
	/**
	 * Text size is derived with getX, so it follows the horizontal conversion rather than the
	 * vertical one.
	 */
	public static int simplePaneTextSize = ConfigUtil.getX(20);
	
	/**得到屏幕的宽度*/
	public static int getScreenWidth() {
		return screenWidth;
	}

	/**得到站起按钮x坐标*/
	public static int getStandpositionX() {
		return standpositionX;
	}
	
	/**得到站起按钮y坐标*/
	public static int getStandpositionY() {
		return standpositionY;
	}
	
	/**得到聊天图标x坐标*/
	public static int getChatPositionX() {
		return chatPositionX;
	}

	/**得到聊天图标y坐标*/
	public static int getChatPositionY() {
		return chatPositionY;
	}

	/**消息list进入坐标*/
	public static int getMessagePositionX() {
		return messagePositionX;
	}

	/**消息list进入坐标*/
	public static int getMessagePositionY() {
		return messagePositionY;
	}

	

	/**设置房间paint的 颜色和大小*/
	public static void setPaint(Paint p) {
		// Color.rgb gives a fully opaque color. This call and the two after it overwrite whatever
		// color, bold flag and size the Paint had, so a Paint shared with other drawing keeps this
		// style afterward.
		p.setColor(Color.rgb(12, 49, 102));
		p.setFakeBoldText(true);
		// 设置字体大小
		p.setTextSize(BitmapConfig.pool_paint_textsize);
	}

	/**得到赛事人数显示X坐标*/
	public static int getDisplayPositionX() {
		return displayPositionX;
	}
	/**得到赛事人数显示Y坐标*/
	public static int getDisplayPositionY() {
		return displayPositionY;
	}
	/** 得到赛事用户淘汰坐标位置x */
	public static int getMatchUserOutPositionX() {
		return matchUserOutPositionX;
	}
	
	/** 设置赛事用户淘汰坐标位置x*/
	public static void setMatchUserOutPositionX(int matchUserOutPositionX) {
		// Overwrites the static value with no range check, and it stays in effect for as long as
		// the class stays loaded. Later calls to getMatchUserOutPositionX return it instead of the
		// initial getX(190).
		RoomConstants.matchUserOutPositionX = matchUserOutPositionX;
		
	}

	/** 得到赛事用户淘汰坐标位置y */
	public static int getMatchUserOutPositionY() {
		return matchUserOutPositionY;
	}

	/** 设置赛事用户淘汰坐标位置y*/
	public static void setMatchUserOutPositionY(int matchUserOutPositionY) {
		// Same as the x setter: replaces the initial getY(145) for all later readers.
		RoomConstants.matchUserOutPositionY = matchUserOutPositionY;
	}

	/** 得到赛事大C坐标位置x */
	public static int getMatchBlindPositionX() {
		return matchBlindPositionX;
	}

	/** 设置赛事<大C>坐标位置x */
	public static void setMatchBlindPositionX(int matchBlindPositionX) {
		// Replaces the initial getX(257) for every later getMatchBlindPositionX call.
		RoomConstants.matchBlindPositionX = matchBlindPositionX;
	}

	/** 得到赛事<大C>坐标位置y */
	public static int getMatchBlindPositionY() {
		return matchBlindPositionY;
	}

	/** 设置赛事<大C>坐标位置y */
	public static void setMatchBlindPositionY(int matchBlindPositionY) {
		// Replaces the initial getY(200) for every later getMatchBlindPositionY call.
		RoomConstants.matchBlindPositionY = matchBlindPositionY;
	}
	
	/**得到中间信号的宽度**/
	public static int getSigWigth(){
		return sigWigth;
	}
	
	/**得到中间信号的高度**/
	public static int getSigHeight(){
		return sigHeight;
	}
	
	/**得到中间信号的x坐标**/
	public static int getSigX(){
		return sigX;
	}
	
	/**得到中间信号的y坐标**/
	public static int getSigY(){
		return sigY;
	}
	/**得到信号图符的x坐标**/
	public static int getStrPicX() {
		return strPicX;
	}
	/**得到信号图符的y坐标**/
	public static int getStrPicY() {
		return strPicY;
	}
	
	public static int getRoomMessageWidth() {
		return roomMessageWidth;
	}

	public static int getBlindTop() {
		return BlindTop;
	}

	public static int getMatchNeedPersonPositionX() {
		return matchNeedPersonPositionX;
	}

	public static int getMatchNeedPersonPositionY() {
		return matchNeedPersonPositionY;
	}

	public static int getMatchNeedNumPositionX() {
		return matchNeedNumPositionX;
	}

	public static int getMatchNeedNumPositionY() {
		return matchNeedNumPositionY;
	}

	
	/**
	 * Counterpart of getScreenWidth, derived from getY(480).
	 */
	public static int getScreenHeight() {
		return screenHeight;
	}

	public static int getTaskmessageWidth() {
		return taskmessageWidth;
	}

	public static int getTaskmessageX() {
		return taskmessageX;
	}

	public static int getTaskmessageY() {
		return taskmessageY;
	}

	public static int getTaskmessageHeight() {
		return taskmessageHeight;
	}
	

	public static int getChatPosition_w() {
		return chatPosition_w;
	}

	public static int getChatPosition_h() {
		return chatPosition_h;
	}

	public static int getMatchNeedPerson_w() {
		return matchNeedPerson_w;
	}

	public static int getMatchNeedPerson_h() {
		return matchNeedPerson_h;
	}

	public static int getMatchNeedNum_w() {
		return matchNeedNum_w;
	}

	public static int getMatchNeedNum_h() {
		// Height of the need-count box, paired with getMatchNeedNum_w and its position getters.
		return matchNeedNum_h;
	}

	
}
