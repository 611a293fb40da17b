/*
 * Holds the SQLite file name, table and column names, and the create-table statements that
 * DBHelper runs. Each statement is built by joining these name constants, so the schema and later
 * queries use the same strings. Changing a constant affects only newly created tables. An existing
 * database keeps its old layout until DBHelper's version number rises and its tables are dropped
 * and rebuilt.
 */
package com.lanveria.db;

public class DBConstants {
	// 数据库名称
	public static final String DB_NAME = "texas.db";
	/**
	 * Repeats the six g_table column names as literals, in the same order as the T_ constants
	 * below, so the two must be edited together.
	 */
	public static final String[] GAME_TABLE_COLUMN = { "tid", "tname","tplayermax",
		"tbuymin", "tbuymax", "ttype" };
	// 表名
	public static final String G_TABLE = "g_table";
	
	public static final String EXP_LEVEL_TABLE = "exp_level_table";
	
	public static final String ORDER_RECODR = "order_record";
	
	public static final String USER_FRIEND = "user_friend";
	
	public static final String TAOTAI_TABLE = "taotai_table";
	// g_table 列
	public static final String T_TID = "tid";
	public static final String T_TNAME = "tname";
	public static final String T_TPLAYERMAX = "tplayermax";
	public static final String T_TBUYMIN = "tbuymin";
	public static final String T_TBUYMAX = "tbuymax";
	public static final String T_TTYPE = "ttype";
	
	// exp_level_table 列
	public static final String EXPLEVEL_LID = "explevel_lid";
	public static final String EXPLEVEL_EXP = "explevel_exp";
	public static final String EXPLEVEL_DESC = "explevel_desc";
	
	public static final String LEVEL_LID = "level_lid";
	public static final String LEVEL_LNAME = "level_lname";
	public static final String LEVEL_LLEVEL = "level_llevel";
	public static final String LEVEL_LCHIPS = "level_lchips";
	public static final String LEVEL_LPID = "level_lpid";

	public static final String FRIEND_ISFRIEND = "isfriend";
	/**
	 * Same string as ORDER_MID; the two columns sit in different tables, so they do not clash.
	 */
	public static final String FRIEND_MID = "mid";
	public static final String FRIENF_FMID = "fmid";

	// order 列
	public static final String ORDER_MID = "mid";
	public static final String ORDER_OrderID = "order_id";
	public static final String ORDER_TIME = "time";
	public static final String ORDER_PRODUCT_NAME= "product_name";
	public static final String ORDER_IS_PAYMENT = "is_payment";
	// taotai 列
	public static final String TA_TID = "tatid";
	public static final String TA_TAFEE = "taafee";
	public static final String TA_TSERVICE = "taservice";
	public static final String TA_TNAME = "taname";
	public static final String TA_TPLAYERSPACE = "taplayerspace";
	public static final String TA_TBUYMIN = "tabuymin";
	public static final String TA_TBUYMAX = "tabuymax";	
	public static final String TA_PLAY = "taplay";
	public static final String TA_TTYPE = "tatype";
	// 创建表的sql语句
	public static final String CREATE_G_TABLE_SQL = "create table " + G_TABLE
			+ " (" + T_TID + " integer primary key,"+ T_TNAME + " text,"
			+ T_TPLAYERMAX + " integer," + T_TBUYMIN + " integer,"
			+ T_TBUYMAX + " integer," + T_TTYPE + " integer" + ")";
	
	/**
	 * The key is text, so lid values are compared as strings, and a second row with the same lid
	 * is rejected, which makes DBHelper's insertOrThrow throw.
	 */
	public static final String CREATE_EXP_LEVEL_TABLE_SQL = "create table "
			+ EXP_LEVEL_TABLE+"("+EXPLEVEL_LID + " varchar(10) primary key,"+EXPLEVEL_EXP + " integer,"
			+ EXPLEVEL_DESC + " varchar(30)" + ")";
	
	/**
	 * With no key on order_record, the same order_id can be stored in more than one row.
	 */
	public static final String CREATE_ORDER_TABLE_SQL = "create table "
		+ ORDER_RECODR+"("+ORDER_MID + " varchar(15),"+ORDER_OrderID + " varchar(30),"
		+ ORDER_TIME + " varchar(30),"+ ORDER_PRODUCT_NAME + " varchar(30)," + ORDER_IS_PAYMENT + " int" + ")";
	
	/**
	 * Builds create table user_friend(mid int,fmid int,isfriend int); with no key or unique
	 * constraint, the same mid and fmid pair can be stored twice.
	 */
	public static final String CREATE_FRIEND_TABLE_SQL = "create table "
		+ USER_FRIEND+"("+FRIEND_MID + " int,"+FRIENF_FMID + " int,"
		+ FRIEND_ISFRIEND + " int" + ")";
	
	/**
	 * As with tid in g_table, an integer primary key in SQLite stands for the rowid, so a row
	 * inserted without tatid gets a fresh number.
	 */
	public static final String CREATE_TAOTAI_TABLE_SQL = "create table "
		+ TAOTAI_TABLE+" ("
		+ TA_TID + " integer primary key,"+ TA_TAFEE+ " integer,"
		+ TA_TSERVICE+ " integer," + TA_TNAME + " text,"
		+ TA_TPLAYERSPACE + " integer," + TA_TBUYMIN + " integer," +TA_TBUYMAX + " integer,"
		+ TA_PLAY + " integer," + TA_TTYPE + " integer" + ")";
	
	/**
	 * 成就表
	 * 
	 */
	public static class Medal {
		/**
		 * Keeps the user_medal table name, its columns and its create statement together under
		 * DBConstants.Medal.
		 */
		public static final String TABLE_NAME = "user_medal";

		public static final String MD_ID = "mdid";
		public static final String MD_SID = "mdsid";
		public static final String MD_TYPE = "mdtype";
		public static final String MD_COUNT = "mdcount";
		public static final String MD_LIMIT1 = "mdlimit1";
		public static final String MD_LEVEL = "mdlevel";
		public static final String MD_NAME = "mdname";
		public static final String MD_QUALITY = "mdquality";
		public static final String MD_DESC = "mddesc";

		/**
		 * There is no primary key here, and SQLite does not enforce the lengths in varchar(45) or
		 * varchar(256), so longer names and descriptions are stored whole.
		 */
		public static final String CREATE_TABLE_SQL = "create table "
				+ TABLE_NAME + "(" + MD_ID + " int," + MD_SID + " int,"
				+ MD_TYPE + " int," + MD_COUNT + " int," + MD_LIMIT1 + " int,"
				+ MD_LEVEL + " int," + MD_NAME + " varchar(45)," + MD_QUALITY
				+ " int," + MD_DESC + " varchar(256))";
	}
}
