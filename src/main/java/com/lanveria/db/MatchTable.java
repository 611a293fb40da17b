/*
 * Holds one table's settings as int fields plus a name, each read and written through its own
 * getter and setter. Every field starts at 0 or an empty string until a setter runs.
 */
package com.lanveria.db;

public class MatchTable {
	/**
	 * The fields are protected, so subclasses and other classes in com.lanveria.db can read them
	 * without the getters.
	 */
	protected int tid = 0;
	protected int afee = 0;
	protected int tservice = 0;
	protected String tname = "";
	protected int tblindmin = 0;
	protected int tplayerspace = 0;
	/**
	 * tbuymin and tbuymax are int here, while Table keeps its buy-in limits as long.
	 */
	protected int tbuymin = 0;
	protected int tbuymax = 0;
	protected int ttype = 0;
	protected int play = 0;
	protected int see = 0;
	
	public int getTid() {
		return tid;
	}
	public void setTid(int tid) {
		this.tid = tid;
	}
	public int getAfee() {
		return afee;
	}
	public void setAfee(int afee) {
		this.afee = afee;
	}
	public int getTservice() {
		return tservice;
	}
	public void setTservice(int tservice) {
		this.tservice = tservice;
	}
	public String getTname() {
		return tname;
	}
	public void setTname(String tname) {
		this.tname = tname;
	}
	public int getTblindmin() {
		return tblindmin;
	}
	public void setTblindmin(int tblindmin) {
		this.tblindmin = tblindmin;
	}
	public int getTplayerspace() {
		return tplayerspace;
	}
	public void setTplayerspace(int tplayerspace) {
		this.tplayerspace = tplayerspace;
	}
	public int getTbuymin() {
		return tbuymin;
	}
	public void setTbuymin(int tbuymin) {
		this.tbuymin = tbuymin;
	}
	public int getTbuymax() {
		return tbuymax;
	}
	public void setTbuymax(int tbuymax) {
		this.tbuymax = tbuymax;
	}
	public int getTtype() {
		return ttype;
	}
	public void setTtype(int ttype) {
		this.ttype = ttype;
	}
	public int getPlay() {
		return play;
	}
	public void setPlay(int play) {
		this.play = play;
	}
	public int getSee() {
		return see;
	}
	public void setSee(int see) {
		this.see = see;
	}
	
}
