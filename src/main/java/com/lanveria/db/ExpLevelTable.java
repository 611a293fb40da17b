/*
 * Holds the three exp_level_table values explevel_lid, explevel_exp and explevel_desc as strings,
 * each null until set; the class only stores and returns them, with no parsing.
 */
package com.lanveria.db;

public class ExpLevelTable {

	private String explevel_lid = null;
	private String explevel_exp = null;
	private String explevel_desc = null;
	public String getExplevel_lid() {
		return explevel_lid;
	}
	public void setExplevel_lid(String explevel_lid) {
		this.explevel_lid = explevel_lid;
	}
	public String getExplevel_exp() {
		return explevel_exp;
	}
	public void setExplevel_exp(String explevel_exp) {
		this.explevel_exp = explevel_exp;
	}
	public String getExplevel_desc() {
		return explevel_desc;
	}
	public void setExplevel_desc(String explevel_desc) {
		this.explevel_desc = explevel_desc;
	}
	
	
}
