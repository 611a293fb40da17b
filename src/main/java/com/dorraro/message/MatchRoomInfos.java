/*
 * Holds one shared set of values for a match room: game and table state, blind, table money,
 * service charges, start money, the first, second and third amounts, the player's money and rank,
 * and a map of winners. getInstance creates the single object on first call, and every caller then
 * reads and writes the same fields. clearAll returns everything to zero or false and empties the
 * winners map, so one object can be reused across matches.
 */
package com.dorraro.message;

import java.util.HashMap;

public class MatchRoomInfos {
	private boolean matchOut = false;
	private int gameState;
	private int smallBlind;
	private long nTableMoney;
	private long nServiceCharges;
	private int nStartMoney;
	private long nFirstMoney;
	private long nSecondMoney;
	private long nThirdMoney;
	private long money;
	private int rank;
	private int type;
	private int tableState;
	/**
	 * Keyed by integer; the initial capacity of 3 only sizes the map and does not limit how many
	 * entries it can hold.
	 */
	private HashMap<Integer, User> matchWins = new HashMap<Integer, User>(3);

	/**
	 * Set on the first getInstance call and never replaced afterwards.
	 */
	private static MatchRoomInfos roomInfo;

	private MatchRoomInfos() {

	}
	
	/**
	 * Resets the fields in place instead of making a new object, so code that still holds the
	 * instance or the map from getMatchWins sees the cleared values.
	 */
	public void clearAll(){
		gameState = 0;
		smallBlind = 0;
		nTableMoney = 0;
		nTableMoney = 0;
		nServiceCharges = 0;
		nStartMoney = 0;
		nFirstMoney = 0;
		nSecondMoney = 0;
		nThirdMoney = 0;
		money = 0;
		rank = 0;
		type = 0;
		tableState = 0;
		matchWins.clear();
		matchOut = false;
	}

	public int getTableState() {
		return tableState;
	}

	public void setTableState(int tableState) {
		this.tableState = tableState;
	}

	/**
	 * Returns the field itself, not a copy, so changes made by the caller change this object's
	 * map.
	 */
	public HashMap<Integer, User> getMatchWins() {
		return matchWins;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public int getGameState() {
		return gameState;
	}

	public void setGameState(int gameState) {
		this.gameState = gameState;
	}

	public int getSmallBlind() {
		return smallBlind;
	}

	public void setSmallBlind(int smallBlind) {
		this.smallBlind = smallBlind;
	}

	public long getnTableMoney() {
		return nTableMoney;
	}

	public void setnTableMoney(long nTableMoney) {
		this.nTableMoney = nTableMoney;
	}

	public long getnServiceCharges() {
		return nServiceCharges;
	}

	public void setnServiceCharges(long nServiceCharges) {
		this.nServiceCharges = nServiceCharges;
	}

	public int getnStartMoney() {
		return nStartMoney;
	}

	public void setnStartMoney(int nStartMoney) {
		this.nStartMoney = nStartMoney;
	}

	public long getnFirstMoney() {
		return nFirstMoney;
	}

	public void setnFirstMoney(long nFirstMoney) {
		this.nFirstMoney = nFirstMoney;
	}

	public long getnSecondMoney() {
		return nSecondMoney;
	}

	public void setnSecondMoney(long nSecondMoney) {
		this.nSecondMoney = nSecondMoney;
	}

	public long getnThirdMoney() {
		return nThirdMoney;
	}

	public void setnThirdMoney(long nThirdMoney) {
		this.nThirdMoney = nThirdMoney;
	}

	public long getMoney() {
		return money;
	}

	public void setMoney(long money) {
		this.money = money;
	}

	/**
	 * The check and create step takes no lock.
	 */
	public static MatchRoomInfos getInstance() {
		if (roomInfo == null) {
			roomInfo = new MatchRoomInfos();
		}
		return roomInfo;
	}
	public boolean isMatchOut() {
		return matchOut;
	}

	public void setMatchOut(boolean matchOut) {
		this.matchOut = matchOut;
	}
}
