/*
 * Holds one tutorial player's name, head icon id, seat, stack, chips put in and two packed cards,
 * read and written only through getters and setters.
 */
package com.lanveria.tutorial.entity;

/**
 * One seated player of the tutorial table.
 */
public class User_Tutorial {
	private String username;
	/**
	 * Passed as the bitmap id to getBmpPool().getBitmap when the seat is drawn.
	 */
	private int userIcon;
	private int userseat;
	/**
	 * Drawn as the seat's stack through UserValue.getRoomManey.
	 */
	private long money;
	private long chipinMoney;
	/**
	 * Packed card; 0 = none, -1 = face down.
	 */
	private int card1;
	/**
	 * Same encoding as card1.
	 */
	private int card2;
	/**
	 * The drawing position comes from seatid, not userseat, through UserConstants.getPositionX/Y.
	 */
	private int seatid;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getUserIcon() {
		return userIcon;
	}

	public void setUserIcon(int userIcon) {
		this.userIcon = userIcon;
	}

	public int getUserseat() {
		return userseat;
	}

	public void setUserseat(int userseat) {
		this.userseat = userseat;
	}

	public long getMoney() {
		return money;
	}

	public void setMoney(long money) {
		this.money = money;
	}

	public long getChipinMoney() {
		return chipinMoney;
	}

	public void setChipinMoney(long chipinMoney) {
		this.chipinMoney = chipinMoney;
	}

	public int getCard1() {
		return card1;
	}

	public void setCard1(int card1) {
		this.card1 = card1;
	}

	public int getCard2() {
		return card2;
	}

	public void setCard2(int card2) {
		this.card2 = card2;
	}

	public int getSeatid() {
		return seatid;
	}

	public void setSeatid(int seatid) {
		this.seatid = seatid;
	}
}
