/*
 * Defines integer message codes for game, room, match, hall and dialog events, plus two
 * action-order values. The class holds only static final int fields, so each use is compiled into
 * the caller as a literal. Some codes share a number, and code that branches on the value cannot
 * tell them apart.
 */
package com.lanveria.constants;

public final class GameConstants{

    /**欢迎界面播放完成*/
    public static final int FINISH_GAME = 101;
    public static final int LANVERIA_WELCOME_FINSIH_WELCOME = 102;
    public static final int OTHER_WELCOME_FINSIH_WELCOME = 103; 
    
    public static final int USER_CHATSHOW = 104;
    /**比赛局结果*/
    public static final int MATCH_RESULT = 105;
    /**socket连接断开*/
    public static final int SOCKET_DISCONNECT = 106;
    /**请重新登录*/
    public static final int LOGIN_ROOM_FAILED = 107;
    public static final int SIT_ROOM_FAILED = 108;
    /**补币*/
    public static final int ROOM_USER_LOST_AWARD = 109;
    public static final int ROOM_USER_LOST_ALL = 110;
    /**退出比赛*/
    public static final int ROOM_USER_MATCH_LOSE = 111;
    public static final int ROOM_CHIP_GIFT = 112; 
    public static final int ROOM_FINISH_GAME = 113; 
    public static final int MATCH_NOTICE_BLIND = 114;
    public static final int MATCH_USER_OUT = 115;
    public static final int GAMEROOM_USER_LOGIN_AGAIN = 116;
    public static final int USER_PIC = 117; 
    /**
     * Equal to USER_PIC (117). One switch cannot list both as separate case labels, because
     * duplicate case constants do not compile.
     */
    public static final int GAMEROOM_GO_MARKET = 117; 
    public static final int HALL_BUTTON_ALPHA_1 = 118; 
    public static final int HALL_BUTTON_ALPHA_2 = 119; 
    public static final int HALL_BUTTON_ALPHA_3 = 120; 
    public static final int HALL_BUTTON_ALPHA_4 = 121; 
    /**
     * An alias of HALL_BUTTON_ALPHA_3, so both read 120 and get the same handling.
     */
    public static final int HALL_BUTTON_ALPHA_5 = HALL_BUTTON_ALPHA_3; 
    public static final int HIDDENT_DIALOG = 122;
    /**
     * Holds 121, the same number as HALL_BUTTON_ALPHA_4.
     */
    public static final int SHOW_DIALOG = 121;
    public static final int ROOM_PHP_LOST_ALL = 123;
    public static final int USER_STAND_BUY = 124;
    public static final int CAN_RNOT_SEAT = 125;
    public static final int ADD_FRIEND = 126;
    public static final int GAMEROOM_GET_ONLINE_REWARD = 133;
    //牌型消息
    public static final int CARD_TYPE_POPUP = 128;
    //定时器提示
    public static final int YOUR_TURN = 141;
    public static final int DAILY_TOAST = 140;
    /**
     * Holds 141, the same number as YOUR_TURN.
     */
    public static final int ADD_FRIEND_SIZE = 141;
    public static final int ROOM_PHP_SKILL_TIME = 131;
    public static final int ROOM_PHP_MONEY_TIME = 132;
    public static final int CHIPIN_POPUP = 130;
    /**
     * Holds 133, the same as GAMEROOM_GET_ONLINE_REWARD. The next constant, KLIC_POPUP, likewise
     * equals ROOM_PHP_MONEY_TIME (132).
     */
    public static final int GO_MARKET_POPUP = 133;
    public static final int KLIC_POPUP = 132;
    public static final int CARDTYPE_TIPS = 10001;
    public static final int CARD_TYPE_MESSAGE = 1103;
    public static final int MSG_ALERT_PHOTO = 501;

    public static final int  FACEBOOKLOGIN          = 342;
    
    public static final int  shareweibo     = 478;
    
    //1100号，强制升级
    public static final int FORCE_UPDATE = 1100;
    //1099 非强制升级
    public static final int NO_FORCE_UPDATE = 1099;
    public static final int MSG_SHOW_CONN = 11001;
    
    /** cmd 1 和 cmd 2 的时间 的要求 **/
    public static final int ACTION_ORDER = 1;
    public static final int ACTION_COMPLETE = 2;
}
