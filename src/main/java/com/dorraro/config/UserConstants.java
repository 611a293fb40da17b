/*
 * Supplies screen positions and sizes for the widgets of a nine-seat table: avatars, empty-seat
 * markers, dealer and bet markers, chat and emote bubbles, VIP badges, cards and chip animations.
 * Every value is a base coordinate passed through ConfigUtil.getX, getY or getZSY inside a static
 * initializer, so each is scaled once, when the class is first initialized, and then cached.
 * Per-seat getters take a 1-based seat id, clamp it with checkSeatId and read index seatId - 1 of
 * a nine-entry array, so an X array and its Y array together give one point per seat. Scalar
 * getters return shared offsets and sizes. The two cannot-seat setters are the only methods that
 * change cached state.
 */
package com.dorraro.config;

import com.lanveria.common.utils.ConfigUtil;

/**
 * 玩家常量主要用于定义场景用户坐标位置
 * 
 */
public class UserConstants {

	/**
	 * 用户位置的坐标X
	 */
	private static int[] POSITIONX = { ConfigUtil.getX(428),
			ConfigUtil.getX(588), ConfigUtil.getX(692), ConfigUtil.getX(534),
			ConfigUtil.getX(350), ConfigUtil.getX(164), ConfigUtil.getX(4),
			ConfigUtil.getX(107), ConfigUtil.getX(266) };

	/**
	 * 用户位置的坐标Y
	 */
	private static int[] POSITIONY = { ConfigUtil.getY(4),
			ConfigUtil.getY(15), ConfigUtil.getY(162), ConfigUtil.getY(283),
			ConfigUtil.getY(287), ConfigUtil.getY(283), ConfigUtil.getY(162),
			ConfigUtil.getY(15), ConfigUtil.getY(4) };

	/**
	 * 空位置的坐标X
	 */
	private static int[] unseatPositionX = { ConfigUtil.getX(429),
			ConfigUtil.getX(590), ConfigUtil.getX(694), ConfigUtil.getX(535),
			ConfigUtil.getX(350), ConfigUtil.getX(165), ConfigUtil.getX(4),
			ConfigUtil.getX(107), ConfigUtil.getX(269) };

	/**
	 * 空位置的坐标Y
	 */
	private static int[] unseatPositionY = { ConfigUtil.getY(5),
			ConfigUtil.getY(24), ConfigUtil.getY(178), ConfigUtil.getY(315),
			ConfigUtil.getY(320), ConfigUtil.getY(315), ConfigUtil.getY(178),
			ConfigUtil.getY(24), ConfigUtil.getY(5) };

	/**
	 * 庄家的坐标X
	 */
	private static int[] dealerPositionX = { ConfigUtil.getX(528),	ConfigUtil.getX(620), ConfigUtil.getX(673), ConfigUtil.getX(515),
			ConfigUtil.getX(330), ConfigUtil.getX(152), ConfigUtil.getX(107),
			ConfigUtil.getX(207), ConfigUtil.getX(367) };

	/**
	 * 庄家的坐标Y
	 */
	private static int[] dealerPositionY = { ConfigUtil.getY(72),
			ConfigUtil.getY(151), ConfigUtil.getY(235), ConfigUtil.getY(305),
			ConfigUtil.getY(305), ConfigUtil.getY(262), ConfigUtil.getY(181),
			ConfigUtil.getY(72), ConfigUtil.getY(72) };

	/**
	 * 下注标识的坐标X
	 */
	private static int[] chipinPositionX = { ConfigUtil.getX(545), ConfigUtil.getX(644),
			ConfigUtil.getX(644), ConfigUtil.getX(488), ConfigUtil.getX(303),
			ConfigUtil.getX(124), ConfigUtil.getX(130), ConfigUtil.getX(226),
			ConfigUtil.getX(385) };

	/**
	 * 下注标识的坐标Y
	 */
	private static int[] chipinPositionY = { ConfigUtil.getY(83),
			ConfigUtil.getY(150), ConfigUtil.getY(237), ConfigUtil.getY(308),
			ConfigUtil.getY(308), ConfigUtil.getY(269), ConfigUtil.getY(179),
			ConfigUtil.getY(83), ConfigUtil.getY(83) };

	/**
	 * 聊天气泡坐标X
	 */
	private static int[] chatPositionX = { ConfigUtil.getX(370), ConfigUtil.getX(530),
			ConfigUtil.getX(595), ConfigUtil.getX(480), ConfigUtil.getX(295),
			ConfigUtil.getX(110), ConfigUtil.getX(-10), ConfigUtil.getX(50),
			ConfigUtil.getX(210) };

	/**
	 * 聊天气泡坐标Y
	 */
	private static int[] chatPositionY = { ConfigUtil.getY(40),	ConfigUtil.getY(38), ConfigUtil.getY(184), ConfigUtil.getY(305),
			ConfigUtil.getY(308), ConfigUtil.getY(305), ConfigUtil.getY(184),
			ConfigUtil.getY(37), ConfigUtil.getY(40) };

	/**
	 * 表情气泡坐标X
	 */
	private static int[] expressPositionX = { ConfigUtil.getX(423),
			ConfigUtil.getX(584), ConfigUtil.getX(624), ConfigUtil.getX(529),
			ConfigUtil.getX(344), ConfigUtil.getX(159), ConfigUtil.getX(53),
			ConfigUtil.getX(99), ConfigUtil.getX(259) };

	/**
	 * 表情气泡坐标Y
	 */
	private static int[] expressPositionY = { ConfigUtil.getY(76),
			ConfigUtil.getY(76), ConfigUtil.getY(170), ConfigUtil.getY(232),
			ConfigUtil.getY(232), ConfigUtil.getY(232), ConfigUtil.getY(170),
			ConfigUtil.getY(76), ConfigUtil.getY(76) };
	/**
	 * VIP坐标X
	 */
	private static int[] vipPositionX = { ConfigUtil.getX(496),
			ConfigUtil.getX(656), ConfigUtil.getX(761), ConfigUtil.getX(603),
			ConfigUtil.getX(419), ConfigUtil.getX(232), ConfigUtil.getX(73),
			ConfigUtil.getX(176), ConfigUtil.getX(336) };

	/**
	 * vip坐标Y
	 */
	private static int[] vipPositionY = { ConfigUtil.getY(20),
			ConfigUtil.getY(31), ConfigUtil.getY(176), ConfigUtil.getY(299),
			ConfigUtil.getY(303), ConfigUtil.getY(299), ConfigUtil.getY(178),
			ConfigUtil.getY(31), ConfigUtil.getY(20) };
	
	/**
	 * vip坐标X
	 */
	private static int[] vipPosition2X = { ConfigUtil.getX(489),
			ConfigUtil.getX(647), ConfigUtil.getX(752), ConfigUtil.getX(592),
			ConfigUtil.getX(408), ConfigUtil.getX(222), ConfigUtil.getX(64),
			ConfigUtil.getX(166), ConfigUtil.getX(324) };

	/**
	 * vip坐标Y
	 */
	private static int[] vipPosition2Y = { ConfigUtil.getY(31),
			ConfigUtil.getY(42), ConfigUtil.getY(189), ConfigUtil.getY(309),
			ConfigUtil.getY(313), ConfigUtil.getY(309), ConfigUtil.getY(189),
			ConfigUtil.getY(42), ConfigUtil.getY(31) };
	/**
	 * 空位置按钮坐标x
	 */
	private static int unseatBoultLeft = ConfigUtil.getX(35);

	/**
	 * 空位置头像坐标
	 */
	private static int unseatBoultTop = ConfigUtil.getY(10);

	/**
	 * 空位置图标宽度
	 */
	private static int unseatBoult_w = ConfigUtil.getX(37);
	/**
	 * 空位置图标高度
	 */
	private static int unseatBoult_h = ConfigUtil.getY(40);
	/**
	 * 空位置背景宽度
	 */
	private static int unseatBoult_bg_w = ConfigUtil.getX(100);
	/**
	 * 空位置背景高度
	 */
	private static int unseatBoult_bg_h = ConfigUtil.getY(100);
	/**
	 * 不可入座宽度
	 */
	private static int cannot_seat_w = ConfigUtil.getX(56);
	/**
	 * 不可入座高度
	 */
	private static int cannot_seat_h = ConfigUtil.getY(56);

	/**
	 * 坐下按钮坐标X
	 */
	private static int unseatTextLeft = ConfigUtil.getX(27);
	/**
	 * 坐下按钮坐标Y
	 */
	private static int unseatTextTop = ConfigUtil.getY(40);

	/**
	 * 玩家状态坐标Y
	 */
	private static int seatUserStateTop = ConfigUtil.getY(20);

	/**
	 * 赢坐标X
	 */
	private static int seatUserWinLeft = ConfigUtil.getX(-7);
	/**
	 * 赢文字坐标Y
	 */
	private static int seatUserWinTop = ConfigUtil.getY(-5);

	/**
	 * 赢文字坐标底部
	 */
	private static int seatUserWinButtom = ConfigUtil.getY(143);

	/**
	 * 赢文字坐标右侧
	 */
	private static int seatUserWinRight = ConfigUtil.getX(106);

	/**
	 * 玩家头像X坐标
	 */
	private static int seatUserIconLeft = ConfigUtil.getX(9);
	/**
	 * 玩家头像Y坐标
	 */
	private static int seatUserIconTop = ConfigUtil.getZSY(28);

	/**
	 * 玩家头像右侧坐标
	 */
	private static int seatUserIconRight = ConfigUtil.getX(83);
	/**
	 * 玩家头像底部坐标
	 */
	private static int seatUserIconButtom = ConfigUtil.getZSY(80);

	/**
	 * 玩家金币
	 */
	private static int seatUserMoneyTop = ConfigUtil.getZSY(125);

	/**
	 * 下注金币X
	 */
	private static int seatChipMoneyLeft = ConfigUtil.getX(-25);

	/**
	 * 下注金币Y
	 */
	private static int seatChipMoneyTop = ConfigUtil.getY(40);

	/**
	 * 下注金币宽度
	 */
	private static int seatChipMoneyWidth = ConfigUtil.getX(80);

	/**
	 * 我牌1X
	 */
	private static int seatSelfcard1Left = ConfigUtil.getX(63);
	/**
	 * 我牌1Y
	 */
	private static int seatSelfcard1Top = ConfigUtil.getY(59);

	/**
	 * 我牌2X
	 */
	private static int seatSelfcard2Left = ConfigUtil.getX(90);
	/**
	 * 我牌2Y
	 */
	private static int seatSelfcard2Top = ConfigUtil.getY(56);

	/**
	 * 其他人牌1X
	 */
	private static int seatUsercard1Left = ConfigUtil.getX(8);
	/**
	 * 其他人牌1Y
	 */
	private static int seatUsercard1Top = ConfigUtil.getY(25);

	/**
	 * 其他人牌2X
	 */
	private static int seatUsercard2Left = ConfigUtil.getX(30);
	/**
	 * 其他人牌2Y
	 */
	private static int seatUsercard2Top = ConfigUtil.getY(25);

	/**
	 * 其他人牌1XBack
	 */
	private static int seatUsercard1LeftBack = ConfigUtil.getX(70);
	/**
	 * 其他人牌1YBack
	 */
	private static int seatUsercard1TopBack = ConfigUtil.getY(76);

	/**
	 * 其他人牌2XBack
	 */
	private static int seatUsercard2LeftBack = ConfigUtil.getX(78);
	/**
	 * 其他人牌2YBack
	 */
	private static int seatUsercard2TopBack = ConfigUtil.getY(77);

	/**
	 * 赠送移动坐标left
	 */
	private static int chipGiftMoveLeft = ConfigUtil.getX(16);
	/**
	 * 赠送移动坐标Y
	 */
	private static int chipGiftMoveTop = ConfigUtil.getY(10);

	/**
	 * 下注移动坐标left
	 */
	private static int chipMoveLeft = ConfigUtil.getX(40);
	/**
	 * 下注移动坐标Y
	 */
	private static int chipMoveTop = ConfigUtil.getY(50);

	/**
	 * 用户背景宽度
	 */
	private static int userBgWidth = ConfigUtil.getX(102);
	/**
	 * 用户背景高度
	 */
	private static int userBgHeight = ConfigUtil.getZSY(134);

	/**
	 * 等待x
	 */
	private static int waitinTimeLeft = ConfigUtil.getX(6);

	/**
	 * 座位号不在1到9之间时按1号座位处理
	 */
	private static int checkSeatId(int seatId) {
		// Any id outside 1..9, including 0, negatives and 10 or more, is treated as seat 1, so
		// seatId - 1 always lands in 0..8 and every nine-entry array read stays in bounds; for
		// example seatId 12 becomes 1 and reads index 0.
		if (seatId < 1 || seatId > 9) {
			// The fallback to seat 1 means a bad id draws at seat 1's position instead of throwing
			// ArrayIndexOutOfBoundsException.
			return 1;
		}
		// A valid id is returned unchanged, so seat 9 reads index 8, the last entry.
		return seatId;
	}

	/**
	 * XXX 得到用户的X坐标
	 * 
	 * @param seatId
	 * @return
	 */
	public static int getPositionX(int seatId) {
		// The clamp must come before the subtraction; without it seatId 0 would produce index -1
		// and throw.
		seatId = checkSeatId(seatId);
		// Seats are 1-based, and the arrays are 0-based. For example seat 3 reads POSITIONX[2],
		// the scaled form of base 692.
		return POSITIONX[seatId - 1];
	}

	/**
	 * XXX 得到用户的Y坐标
	 * 
	 * @param seatId
	 * @return
	 */
	public static int getPositionY(int seatId) {
		// Applies the same clamp as getPositionX, so the X and Y for one seat id always come from
		// the same index.
		seatId = checkSeatId(seatId);
		return POSITIONY[seatId - 1];
	}

	/**
	 * XXX 得到空位置的X坐标
	 * 
	 * @param dealerId
	 * @return
	 */
	public static int getUnseatPositionX(int dealerId) {
		// dealerId is clamped exactly like a seat id, so values outside 1..9 fall back to entry 0.
		dealerId = checkSeatId(dealerId);
		// Seat 5 reads unseatPositionX[4], the scaled form of base 350, which is also seat 5's
		// occupied X.
		return unseatPositionX[dealerId - 1];
	}

	/**
	 * XXX 得到空位置的Y坐标
	 * 
	 * @param dealerId
	 * @return
	 */
	public static int getUnseatPositionY(int dealerId) {
		dealerId = checkSeatId(dealerId);
		return unseatPositionY[dealerId - 1];
	}

	/**
	 * XXX 得到庄家的X坐标
	 * 
	 * @param dealerId
	 * @return
	 */
	public static int getDealerPositionX(int dealerId) {
		// Clamped the same way, so an out-of-range dealerId puts the dealer marker at seat 1's
		// spot rather than failing.
		dealerId = checkSeatId(dealerId);
		// For example dealerId 2 reads dealerPositionX[1], scaled from base 620.
		return dealerPositionX[dealerId - 1];
	}

	/**
	 * XXX 得到庄家的Y坐标
	 * 
	 * @param dealerId
	 * @return
	 */
	public static int getDealerPositionY(int dealerId) {
		dealerId = checkSeatId(dealerId);
		return dealerPositionY[dealerId - 1];
	}

	/**
	 * XXX 得到下注标识的X坐标
	 * 
	 * @param seatId
	 * @return
	 */
	public static int getChipinPositionX(int seatId) {
		// The bet marker arrays follow the same 1-based seat order as the avatar arrays.
		seatId = checkSeatId(seatId);
		return chipinPositionX[seatId - 1];
	}

	/**
	 * XXX 得到下注标识的Y坐标
	 * 
	 * @param seatId
	 * @return
	 */
	public static int getChipinPositionY(int seatId) {
		// Seats 1, 8 and 9 share base Y 83, so their bet markers sit on one horizontal line.
		seatId = checkSeatId(seatId);
		return chipinPositionY[seatId - 1];
	}

	/**
	 * XXX 得到聊天框的X坐标
	 * 
	 * @param seatId
	 * @return
	 */
	public static int getChatPositionX(int seatId) {
		// Seat 7 reads chatPositionX[6], scaled from base -10, so that bubble can begin left of
		// the scaled origin.
		seatId = checkSeatId(seatId);
		return chatPositionX[seatId - 1];
	}

	/**
	 * XXX 得到聊天框的Y坐标
	 * 
	 * @param seatId
	 * @return
	 */
	public static int getChatPositionY(int seatId) {
		// Seat 8 uses base 37 while seats 1 and 9 use 40, so the chat bubble heights are not fully
		// symmetric.
		seatId = checkSeatId(seatId);
		return chatPositionY[seatId - 1];
	}

	/**
	 * XXX 得到表情窗口的X坐标
	 * 
	 * @param seatId
	 * @return
	 */
	public static int getExpressPositionX(int seatId) {
		// Indexes expressPositionX with the clamped seat id, the same way as the other per-seat
		// getters.
		seatId = checkSeatId(seatId);
		return expressPositionX[seatId - 1];
	}

	/**
	 * XXX 得到表情窗口的Y坐标
	 * 
	 * @param seatId
	 * @return
	 */
	public static int getExpressPositionY(int seatId) {
		// Seats 4, 5 and 6 share base Y 232, and seats 3 and 7 share 170.
		seatId = checkSeatId(seatId);
		return expressPositionY[seatId - 1];
	}

	/**
	 * XXX 得到VIP的X坐标
	 * 
	 * @param seatId
	 * @return
	 */
	public static int getVipPositionX(int seatId) {
		// Reads vipPositionX; the vipPosition2X and vipPosition2Y arrays have no getter here.
		seatId = checkSeatId(seatId);
		return vipPositionX[seatId - 1];
	}

	/**
	 * XXX 得到VIP的Y坐标
	 * 
	 * @param seatId
	 * @return
	 */
	public static int getVipPositionY(int seatId) {
		// Seat 7 uses base 178 while seat 3 uses 176, so this Y pair is not mirrored exactly.
		seatId = checkSeatId(seatId);
		return vipPositionY[seatId - 1];
	}
	/**
	 * XXX 得到空位置按钮的X坐标
	 * 
	 * @return
	 */
	public static int getUnseatBoultLeft() {
		// Returns the cached value scaled from base 35 when the class was initialized. Later
		// scaling changes in ConfigUtil are not picked up.
		return unseatBoultLeft;
	}

	/**
	 * XXX 得到空位置头像的的Y坐标
	 * 
	 * @return
	 */
	public static int getUnseatBoultTop() {
		return unseatBoultTop;
	}

	/**
	 * 坐下按钮的left
	 * 
	 * @return
	 */
	public static int getUnseatTextLeft() {
		return unseatTextLeft;
	}

	/**
	 * 坐下按钮的top
	 * 
	 * @return
	 */
	public static int getUnseatTextTop() {
		// Base 40 through getY, the same base as seatChipMoneyTop, so both resolve to the same
		// pixel value.
		return unseatTextTop;
	}

	/**
	 * 用户状态
	 * 
	 * @return
	 */
	public static int getSeatUserStateTop() {
		return seatUserStateTop;
	}

	/**
	 * 用户获利x坐标
	 * 
	 * @return
	 */
	public static int getSeatUserWinLeft() {
		// Base -7 gives a negative left offset, which places the win text slightly outside the
		// seat box.
		return seatUserWinLeft;
	}

	/**
	 * 用户获利y坐标
	 * 
	 * @return
	 */
	public static int getSeatUserWinTop() {
		// Base -5 through getY, likewise above the seat's top edge.
		return seatUserWinTop;
	}

	/**
	 * 用户头像x坐标
	 * 
	 * @return
	 */
	public static int getSeatUserIconLeft() {
		return seatUserIconLeft;
	}

	/**
	 * 用户头像Y坐标
	 * 
	 * @return
	 */
	public static int getSeatUserIconTop() {
		// Unlike most vertical values here, this one is scaled with ConfigUtil.getZSY. The icon
		// bottom, money top and background height use getZSY too, so they scale consistently with
		// one another.
		return seatUserIconTop;
	}

	/**
	 * 用户钱
	 * 
	 * @return
	 */
	public static int getSeatUserMoneyTop() {
		return seatUserMoneyTop;
	}

	/**
	 * 用户下注
	 * 
	 * @return
	 */
	public static int getSeatChipMoneyLeft() {
		// Negative base -25 shifts the bet amount left of the seat origin.
		return seatChipMoneyLeft;
	}

	/**
	 * 用户下注
	 * 
	 * @return
	 */
	public static int getSeatChipMoneyTop() {
		return seatChipMoneyTop;
	}

	/**
	 * 下注宽度
	 * 
	 * @return
	 */
	public static int getSeatChipMoneyWidth() {
		// Width scaled from base 80 through getX.
		return seatChipMoneyWidth;
	}

	/**
	 * 获利底部
	 * 
	 * @return
	 */
	public static int getSeatUserWinButtom() {
		return seatUserWinButtom;
	}

	/**
	 * 获利右侧
	 * 
	 * @return
	 */
	public static int getSeatUserWinRight() {
		return seatUserWinRight;
	}

	/**
	 * The self-card offsets use larger bases (63 and 90) than the other-player card offsets (8 and
	 * 30).
	 */
	public static int getSeatSelfcard1Left() {
		return seatSelfcard1Left;
	}

	public static int getSeatSelfcard1Top() {
		return seatSelfcard1Top;
	}

	public static int getSeatSelfcard2Left() {
		return seatSelfcard2Left;
	}

	public static int getSeatSelfcard2Top() {
		return seatSelfcard2Top;
	}

	/**
	 * Left offset of the first face card of another player, scaled from base 8.
	 */
	public static int getSeatUsercard1Left() {
		return seatUsercard1Left;
	}

	public static int getSeatUsercard1Top() {
		return seatUsercard1Top;
	}

	public static int getSeatUsercard2Left() {
		return seatUsercard2Left;
	}

	public static int getSeatUsercard2Top() {
		return seatUsercard2Top;
	}

	/**
	 * The Back variants hold separate offsets (bases 70/76 and 78/77) from the face-card offsets
	 * above.
	 */
	public static int getSeatUsercard1LeftBack() {
		return seatUsercard1LeftBack;
	}

	public static int getSeatUsercard1TopBack() {
		return seatUsercard1TopBack;
	}

	public static int getSeatUsercard2LeftBack() {
		return seatUsercard2LeftBack;
	}

	public static int getSeatUsercard2TopBack() {
		return seatUsercard2TopBack;
	}

	public static int getSeatUserIconRight() {
		return seatUserIconRight;
	}

	public static int getSeatUserIconButtom() {
		return seatUserIconButtom;
	}

	/**
	 * Gift-chip movement offset, base 16 through getX.
	 */
	public static int getChipGiftMoveLeft() {
		return chipGiftMoveLeft;
	}

	public static int getChipGiftMoveTop() {
		return chipGiftMoveTop;
	}

	/**
	 * Bet-chip movement offset, base 40 through getX.
	 */
	public static int getChipMoveLeft() {
		return chipMoveLeft;
	}

	public static int getChipMoveTop() {
		return chipMoveTop;
	}

	public static int getUserBgWidth() {
		return userBgWidth;
	}

	/**
	 * Scaled with getZSY, the same as the icon top and bottom.
	 */
	public static int getUserBgHeight() {
		return userBgHeight;
	}

	/**
	 * Horizontal offset scaled from base 6.
	 */
	public static int getWaitinTimeLeft() {
		return waitinTimeLeft;
	}

	/**
	 * The empty-seat icon width and height use getX and getY separately, so they can differ on
	 * non-uniform scaling.
	 */
	public static int getUnseatBoult_w() {
		return unseatBoult_w;
	}

	public static int getUnseatBoult_h() {
		return unseatBoult_h;
	}

	public static int getUnseatBoult_bg_w() {
		return unseatBoult_bg_w;
	}

	public static int getUnseatBoult_bg_h() {
		return unseatBoult_bg_h;
	}

	/**
	 * Cached height, base 56 scaled through getY, unless setCannot_seat_h has replaced it.
	 */
	public static int getCannot_seat_h() {
		return cannot_seat_h;
	}

	/**
	 * Replaces the shared static value for every later caller. The argument is stored as given and
	 * is not passed through ConfigUtil scaling.
	 */
	public static void setCannot_seat_h(int cannot_seat_h) {
		UserConstants.cannot_seat_h = cannot_seat_h;
	}

	public static int getCannot_seat_w() {
		return cannot_seat_w;
	}

	/**
	 * Like setCannot_seat_h, this overwrites the scaled width with a raw value that all callers
	 * then see.
	 */
	public static void setCannot_seat_w(int cannot_seat_w) {
		UserConstants.cannot_seat_w = cannot_seat_w;
	}
}
