package com.lanveria.db;

/**
 * 成就字段数据库类
 */
public class Medal {
	
	/**
	 * 游戏id
	 */
	public int mdid;
	/**
	 * 分场id
	 */
	public int mdsid;
	/**
	 * 类型
	 */
	public int mdtype;
	/**
	 * 成就星级
	 */
	public int mdlevel;
	/**
	 * 达成成就的次数
	 */
	public int mdcount;
	/**
	 * 成就倍数
	 */
	public int mdlimit1;
	/*
	 * 成就品质
	 */
	public int mdquality;
	/**
	 * 成就名称
	 */
	public String mdname;
	/**
	 * 成就描述
	 */
	public String mddesc;
}
