/*
 * Holds one card table's settings: id, name, blind, maximum players, long buy-in minimum and
 * maximum, type, and two int flags for play and see, each with its own getter and setter. copyAll
 * overwrites every field from another Table. copyPart overwrites only the six settings and keeps
 * this object's id and its play and see values. Both copy methods pass the name through
 * getStringValue, so the copied name is never null.
 */
package com.lanveria.db;

/**
 * 拉取牌桌id（房间）的属性
 */
public class Table {
	/**
	 * 牌桌id
	 */
	protected int tid = 0;
	/**
	 * 牌桌名
	 */
	protected String tname = "";
	/**
	 * 盲注
	 */
	protected int tblindmin = 0;
	/**
	 * 最大人数
	 */
	protected int tplayermax = 0;
	/**
	 * 携带最低值
	 */
	protected long tbuymin = 0;
	/**
	 * 携带最大值
	 */
	protected long tbuymax = 0;
	/**
	 * 类型
	 */
	protected int ttype = 0;
	/**
	 * 可否被玩
	 */
	protected int play = 0;
	/**
	 * 可否被看见
	 */
	protected int see = 0;

	/**
	 * 得到牌桌id
	 */
	public int getTid() {
		return tid;
	}
	/**
	 * 设置牌桌id
	 */
	public void setTid(int tid) {
		this.tid = tid;
	}
	/**
	 * 得到牌桌名
	 */
	public String getTname() {
		return tname;
	}
	/**
	 * 设置牌桌名
	 */
	public void setTname(String tname) {
		this.tname = tname;
	}
	/**
	 * 得到盲注
	 */
	public int getTblindmin() {
		return tblindmin;
	}
	/**
	 * 设置盲注
	 */
	public void setTblindmin(int tblindmin) {
		this.tblindmin = tblindmin;
	}
	/**
	 * 得到最大人数
	 */
	public int getTplayermax() {
		return tplayermax;
	}
	/**
	 * 设置最大人数
	 */
	public void setTplayermax(int tplayermax) {
		this.tplayermax = tplayermax;
	}
	/**
	 * 得到携带最低值
	 */
	public long getTbuymin() {
		return tbuymin;
	}
	/**
	 * 设置携带最低值
	 */
	public void setTbuymin(long tbuymin) {
		this.tbuymin = tbuymin;
	}
	/**
	 * 得到携带最大值
	 */
	public long getTbuymax() {
		return tbuymax;
	}
	/**
	 * 设置携带最大值
	 */
	public void setTbuymax(long tbuymax) {
		this.tbuymax = tbuymax;
	}
	/**
	 * 得到类型
	 */
	public int getTtype() {
		return ttype;
	}
	/**
	 * 设置类型
	 */
	public void setTtype(int ttype) {
		this.ttype = ttype;
	}
	/**
	 * 能否被玩
	 */
	public int getPlay() {
		return play;
	}
	/**
	 * 设置能否被玩
	 */
	public void setPlay(int play) {
		this.play = play;
	}
	/**
	 * 能否看见
	 */
	public int getSee() {
		return see;
	}
	/**
	 * 设置能否看见
	 */
	public void setSee(int see) {
		this.see = see;
	}

	/**
	 * Reads the other object's protected fields directly, which Java allows because both objects
	 * are Tables.
	 */
	public void copyAll(Table table) {
		this.tid = table.tid;
		this.tname = getStringValue(table.tname);
		this.tblindmin = table.tblindmin;
		this.tplayermax = table.tplayermax;
		this.tbuymin = table.tbuymin;
		this.tbuymax = table.tbuymax;
		this.ttype = table.ttype;
		this.play = table.play;
		this.see = table.see;
	}

	/**
	 * tid, play and see are left untouched, so the target keeps its id and its play and see values
	 * while its other settings follow the source.
	 */
	public void copyPart(Table table) {
		this.tname = getStringValue(table.tname);
		this.tblindmin = table.tblindmin;
		this.tplayermax = table.tplayermax;
		this.tbuymin = table.tbuymin;
		this.tbuymax = table.tbuymax;
		this.ttype = table.ttype;
	}

	/**
	 * A null or "" name becomes "", and any other value becomes a new String with the same
	 * characters; for example null gives "", and "A1" gives a distinct "A1" object.
	 */
	private String getStringValue(String value) {
		if (value != null && !value.equals("")) {
			value = new String(value);
		} else {
			value = "";
		}
		return value;
	}

}
