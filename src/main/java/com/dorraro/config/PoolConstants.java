/*
 * Holds fixed screen positions for the shared table area: five community-card slots, eight
 * pot-chip spots, and the tip-message and pot-amount placements. Each value is ConfigUtil.getX or
 * getY of a literal, computed once when the class is initialized. Card getters index directly into
 * their arrays. Pool getters range-check first and return -1 instead.
 */
package com.dorraro.config;

import com.lanveria.common.utils.ConfigUtil;

/**
 * 底池常量类
 * 
 */
public class PoolConstants {

	// 发牌坐标位置
	private static int[] cardPositionX = { ConfigUtil.getX(240), ConfigUtil.getX(304),
			ConfigUtil.getX(368), ConfigUtil.getX(432), ConfigUtil.getX(496) };
    /**
     * Every Y entry is the same value, so all five cards sit on one row. Index i here pairs with
     * index i of cardPositionX, giving an x step of 64 input units per card.
     */
    private static int[] cardPositionY = { ConfigUtil.getY(171), ConfigUtil.getY(171),
			ConfigUtil.getY(171), ConfigUtil.getY(171),
			ConfigUtil.getY(171)};

	//底池筹码坐标
	private static int[] poolPositionX={ConfigUtil.getX(351),ConfigUtil.getX(474),
		ConfigUtil.getX(565),ConfigUtil.getX(474),
		ConfigUtil.getX(351),ConfigUtil.getX(227),
		ConfigUtil.getX(129),ConfigUtil.getX(227)
	};
	/**
	 * Pairs with poolPositionX by index, eight entries, so deskid 0..7 is valid.
	 */
	private static int[] poolPositionY={ConfigUtil.getY(135),ConfigUtil.getY(135),
		ConfigUtil.getY(195),ConfigUtil.getY(253),
		ConfigUtil.getY(253),ConfigUtil.getY(253),
		ConfigUtil.getY(196),ConfigUtil.getY(135)
	};
    //弹框消息位置坐标
	private static int tipMessageX=ConfigUtil.getX(372);
	private static int tipMessageY=ConfigUtil.getY(280);
	//弹框消息中金额位置
	private static int tipMoneyX=ConfigUtil.getX(422);
	//底池背景牌
	private static int poolsMoneyBackX=ConfigUtil.getX(10);
	private static int poolsMoneyBackY=ConfigUtil.getY(3);
	//底池下金额坐标
	private static int poolsMoneyX = ConfigUtil.getX(10);
	private static int poolsMoneyY = ConfigUtil.getY(20);
	/**
	 * A horizontal extent, so it goes through getX like the x coordinates.
	 */
	private static int poolsMoneyWidth=ConfigUtil.getX(90);
	
	
	
	/**
	 * 根据卡牌编号得到对应的坐标X
	 * @param cardNumber 卡牌编号(0-4)
	 */
	public static int getCardX(int cardNumber){
		// There is no bounds check: a cardNumber outside 0-4 throws
		// ArrayIndexOutOfBoundsException, unlike the pool getters below.
		return cardPositionX[cardNumber];
	}
	/**
	 * 根据卡牌编号得到对应的坐标Y
	 * @param cardNumber 卡牌编号(0-4)
	 */
	public static int getCardY(int cardNumber){
		return cardPositionY[cardNumber];
	}
	/**
	 * 底池筹码X坐标，编号越界时返回-1
	 */
	public static int getPoolPositionX(int deskid){
		// For example, deskid 8 or -1 fails this test and yields -1, which a caller must tell
		// apart from a real coordinate.
		if (deskid>=0&&deskid<poolPositionX.length) {
			return poolPositionX[deskid];
		}
		return -1;
	}
	
	/**
	 * 底池筹码Y坐标，编号越界时返回-1
	 */
	public static int getPoolPositionY(int deskid){
		if (deskid>=0&&deskid<poolPositionY.length) {
			return poolPositionY[deskid];
		}
		return -1;
	}
	
	public static int getTipMessageX(){
		return tipMessageX;
	}
	
	public static int getTipMessageY(){
		return tipMessageY;
	}
	
	public static int getTipMoneyX(){
		return tipMoneyX;
	}
    
	public static int getPoolsMoneyBackX(){
		return poolsMoneyBackX;
	}
	
	public static int getPoolsMoneyBackY(){
		return poolsMoneyBackY;
	}
	
	public static int getPoolsMoneyX(){
		return poolsMoneyX;
	}
	
	public static int getPoolsMoneyY(){
		return poolsMoneyY;
	}
	
	public static int getPoolsMoneyWidth(){
		return poolsMoneyWidth;
	}
	
}
