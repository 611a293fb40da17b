/*
 * Holds five string values, level_lid, level_lpid, level_llevel, level_lname and level_lchips,
 * each null until its setter runs. The class only stores and returns them, with no parsing or
 * checks, so callers must convert any numbers themselves.
 */
package com.lanveria.db;

public class LevelTable {

	private String level_lid = null;
	private String level_lpid = null;
	private String level_llevel = null;
	private String level_lname = null;
	private String level_lchips = null;
	public String getLevel_lid() {
		return level_lid;
	}
	public void setLevel_lid(String level_lid) {
		this.level_lid = level_lid;
	}
	public String getLevel_lpid() {
		return level_lpid;
	}
	public void setLevel_lpid(String level_lpid) {
		this.level_lpid = level_lpid;
	}
	public String getLevel_llevel() {
		return level_llevel;
	}
	public void setLevel_llevel(String level_llevel) {
		this.level_llevel = level_llevel;
	}
	public String getLevel_lname() {
		return level_lname;
	}
	public void setLevel_lname(String level_lname) {
		this.level_lname = level_lname;
	}
	public String getLevel_lchips() {
		return level_lchips;
	}
	public void setLevel_lchips(String level_lchips) {
		this.level_lchips = level_lchips;
	}
	
}
