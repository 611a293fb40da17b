/*
 * Holds screen-scaled sizes, offsets and text sizes as public static fields. Each is a design
 * value passed through ConfigUtil.getX for horizontal measures, getY for vertical ones and getZSY
 * for some heights. The initializers run once, when the class is first initialized, so later
 * changes inside ConfigUtil are not reflected. The fields are not final, and the static block
 * reassigns one after its initializer. gou_w and chat_move_y have no initializer and so stay 0
 * unless assigned elsewhere.
 */
package com.dorraro.config;

import com.lanveria.common.utils.ConfigUtil;

public class BitmapConfig {

	/** 用户赢时显示标志 */
	public static int user_win_w = ConfigUtil.getX(115);
	/**
	 * Height goes through getZSY, while youwin_h below uses getY.
	 */
	public static int user_win_h = ConfigUtil.getZSY(146);

	/** 几个玩家赢时我赢的标志 */
	public static int youwin_w = ConfigUtil.getX(302);
	public static int youwin_h = ConfigUtil.getY(98);
	
	/** 小的打勾表示当前用户 */
	public static int gou_w;

	public static int chipin_button_w = ConfigUtil.getX(150);// 按钮宽度
	public static int chipin_button_h = ConfigUtil.getY(58);// 按钮高度
	public static int chipin_button_w_add = ConfigUtil.getX(8);// 按钮加边宽度

	/** 总牌宽度和高度 */
	public static int card_w = ConfigUtil.getX(64);
	/**
	 * Card height uses getZSY rather than getY.
	 */
	public static int card_h = ConfigUtil.getZSY(86);

	

	/** 底池字体大小 */
	public static int pool_paint_textsize = ConfigUtil.getX(20);
	/** 等待下轮字体大小 */
	public static int waitnext_paint_textsize = ConfigUtil.getX(22);
	/** 兑换文字大小 **/
	public static int exc_paint_textsize = ConfigUtil.getX(28);
	/** 显示礼物文字大小 **/
	public static int giftshow_paint_textsize = ConfigUtil.getX(42);
	/** 公告消息显示大小 **/
	public static int chatmessage_paint_textsize = ConfigUtil.getX(12);
	/** 动画发牌图片偏移量 **/
	public static int anicard_move_x = ConfigUtil.getX(80);
	public static int anicard_move_y = ConfigUtil.getY(47);
	public static int anicard_move2_x = ConfigUtil.getX(65);
	public static int anicard_move2_y = ConfigUtil.getY(42);

	/** 等待下注动画线条的粗细 */
	public static float waitani_paint_with = ConfigUtil.getX(5.0F);

	/** 主要用于玩家赢动画中扑克的终点坐标点 */
	public static int poker_endPointX = ConfigUtil.getX(400);// 实际left为0为起点
	public static int poker_endPointY = ConfigUtil.getY(260);// 实际top为0为起点

	/** 主要用于玩家赢动画中扑克图移动时底部图片的堆叠位置 */
	public static int poker_positionX = ConfigUtil.getX(63);
	public static int poker_positionY = ConfigUtil.getY(59);

	/**
	 * Passed through the float overload of getY, so fractional scaling is kept.
	 */
	public static float down_hTable = ConfigUtil.getY(46.0F);// 底部菜单的初始高度
	/** 表情面板的距离边缘的左右位移 */
	public static int but_lay_x = ConfigUtil.getX(85);
	public static int but_lay_y = ConfigUtil.getY(85);
	/** 确认按钮实际left为0时左边位移距离 */
	public static int confirm_left = ConfigUtil.getX(-10);
	/** 确认按钮实际left为0时右边位移距离 */
	public static int confirm_right = ConfigUtil.getX(157);
	public static int confirm_top = ConfigUtil.getY(367);
	public static int confirm_bottom = ConfigUtil.getY(424);

	/** toc弹出框距离边缘的上部、中间及下部定义 */
	public static int toc_top = ConfigUtil.getY(91);
	/**
	 * A horizontal measure between two vertical ones, so it scales with getX.
	 */
	public static int toc_middle = ConfigUtil.getX(200);
	public static int toc_bottom = ConfigUtil.getY(324);

	/** toc 操作时位置定义 */
	public static int but_x = ConfigUtil.getX(33);
	public static int but_y = ConfigUtil.getY(8);
	public static int loc_x = ConfigUtil.getX(644);
	public static int loc_y = ConfigUtil.getY(50);

	/** 跟注弹出框定义 */
	public static int chipin_popup_w = ConfigUtil.getX(150);
	public static int chipin_popup_h = ConfigUtil.getY(385);

	/** 聊天气泡 **/
	public static int chat_layout_w = ConfigUtil.getX(240);
	public static int chat_layout_h = ConfigUtil.getY(30);
	public static int chat_paint_size = ConfigUtil.getX(12);
	public static int chat_move_x = ConfigUtil.getX(30);
	/**
	 * Never assigned in this class, so it stays 0.
	 */
	public static int chat_move_y;

	static {
		// Static initializers run in textual order, so this overrides getX(30) above and the field
		// ends as getX(10).
		chat_move_x = ConfigUtil.getX(10);
	}


	/** 弹框提醒字体大小 */
	public static int alertdialog_paint_size = ConfigUtil.getX(28);
	/** 弹框提醒字体大小2（手动设置） */
	public static int alertdialog_paint2_size = ConfigUtil.getX(24);

	/** 牌型提示的纵向镜头 **/
	public static int card_typenotip_y = ConfigUtil.getY(30);

	/** 房主设置面板坐标 */
	public static int room_manager_x = ConfigUtil.getX(185);
	public static int room_manager_y = ConfigUtil.getY(218);
	/** 游戏中台面筹码大小 */
	public static int chip_w = ConfigUtil.getX(30);
	/**
	 * Like card_h, the chip height uses getZSY.
	 */
	public static int chip_h = ConfigUtil.getZSY(30);
	/** 房主设置面板标题大小 */
	public static int manager_text_size = ConfigUtil.getX(18);

	/** 桌面背景logo的大小 */
	public static int deskbackground_logo_w = ConfigUtil.getX(276);
	public static int deskbackground_logo_h = ConfigUtil.getY(86);

	public static int deskbackground_logo_x = ConfigUtil.getX(260);
	public static int deskbackground_logo_y = ConfigUtil.getY(170);

	/** 奖励图标的左上角坐标 */
	public static int daily_x = ConfigUtil.getX(628);
	public static int daily_y = ConfigUtil.getY(438);

	/** 快捷语toast坐标 */
	public static int quick_toast_x = ConfigUtil.getX(560);
	public static int quick_toast_y = ConfigUtil.getY(260);
	
	/** 整数筹码的尺寸（买入面板上的筹码图片的尺寸） */
	public static int integerChip_btn_w = ConfigUtil.getX(46);
	public static int integerChip_btn_h = ConfigUtil.getY(46);
	
	/** 整数筹码的文字的尺寸 */
	public static int integerChip_textSize = ConfigUtil.getX(18);
	
	/**简单面板位移**/
	public static int simplePaneX_w = ConfigUtil.getX(288);
	public static int simplePaneY_h = ConfigUtil.getY(58);
	
	public static int simplePaneY_Msg_w = ConfigUtil.getX(228);
	
	/**赠送大喇叭偏移*/
	public static int user_sendmoney_move_x = ConfigUtil.getX(4);
	public static int user_sendmoney_move_y = ConfigUtil.getY(40);
	/**头像文字移位**/
	public static int text_move_x = ConfigUtil.getX(5);
	public static int text_move_y = ConfigUtil.getY(5);
	/**筹码数据移动*/
	public static int table_coin_move_y = ConfigUtil.getY(3);
	/**操作按钮大小**/
	public static int button_background_w = ConfigUtil.getX(80);
	public static int button_background_h = ConfigUtil.getY(60);
	
	public static int button_back2_w = ConfigUtil.getX(42);
	public static int button_back2_h = ConfigUtil.getY(36);
	/**牌大小**/
	public static int card_type_w = ConfigUtil.getX(44);
	public static int card_type_h = ConfigUtil.getY(44);
	/**操作按钮大小**/
	public static int dealer_w = ConfigUtil.getX(22);
	/**
	 * Another height taken through getZSY.
	 */
	public static int dealer_h = ConfigUtil.getZSY(22);
	/**底池大小**/
	public static int pool_coin_w = ConfigUtil.getX(94);
	public static int pool_coin_h = ConfigUtil.getY(22);
	/**vip房间 */
	public static int room_vip_w = ConfigUtil.getX(36);
	public static int room_vip_h = ConfigUtil.getY(36);
	public static int room_vip2_w = ConfigUtil.getX(18);
	public static int room_vip2_h = ConfigUtil.getY(17);
	/**vip房间 */
	public static int mozuan_move_x = ConfigUtil.getX(18);
	public static int mozuan_vip_w = ConfigUtil.getX(16);
	public static int mozuan_vip_h = ConfigUtil.getY(16);
	public static int cannot_seatmove_x = ConfigUtil.getX(22);
	public static int cannot_seatmove_y = ConfigUtil.getY(22);
	
	/**聊天面板的长度**/
	public static int chatpop_w = ConfigUtil.getX(217);
}
