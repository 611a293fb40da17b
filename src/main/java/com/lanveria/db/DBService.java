/*
 * Stores and reads the app's local SQLite data through one DBHelper: g_table and taotai_table
 * table definitions, exp_level_table thresholds, order records, user_friend links and user_medal
 * rows. Each database access runs inside synchronized (DBHelper._writeLock), and the cursor and
 * database are closed in a finally block. Every write runs in a transaction that is marked
 * successful only after all of its rows are stored, so a failing row rolls back the whole batch.
 * Server strings of the form [[tid,play,see,blind],...] are parsed here, and the live counts they
 * carry are laid over the static g_table rows, matched by tid. Queries scoped to a user read the
 * current mid from UserInfo at call time.
 */
package com.lanveria.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanveria.common.LanveriaApp;
import com.lanveria.message.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class DBService {
    /**
     * Set by getMatchTable to the object it has just built; each mapped row replaces it, so after
     * a query it refers only to the last row read, not to a list.
     */
    MatchTable magt = null;
    /**
     * Built once per DBService from the application context, so it holds no reference to a
     * shorter-lived context; every method opens and closes its database through it.
     */
    private DBHelper helper;
    public DBService() {
    	helper=new DBHelper(LanveriaApp.getApplication().getApplicationContext());
    }
    
    
    /**
     * Looks up one g_table row by tid with a bound argument and returns it through getTable, or
     * null when no row matches; play, see and tblindmin are not set, because g_table does not hold
     * them.
     */
    public Table find_Table(int tid) {
    	Table gt = null;
    	// Reads take the write lock too: every method closes the database when it is done, and the
    	// lock keeps one call's close from overlapping another call's query.
    	synchronized (DBHelper._writeLock) {
    		SQLiteDatabase db = helper.getReadableDatabase();
    		Cursor c = null;
    		try {
    			c = db.query(  "g_table"  , null, "tid=?" ,
    				new String[]{ tid + "" }, null, null, null);
    			if (c.moveToFirst())
    				gt = getTable(c);
    		} finally {
    			if (c != null)
    				c.close();
    			db.close();
    		}
    		
    		return gt;
    	}
    }

    /**
     * Parses a server string such as "[[7,3,1,50],[9,0,2,100]]" into tid, play, see and blind
     * records, loads the matching g_table rows and lays those live counts over them. Strings
     * shorter than 5 characters give null. Tids with no g_table row are dropped, and the map's
     * order follows the cursor rows, not the input. A record with fewer than four fields or a
     * non-integer field throws.
     */
    public LinkedHashMap<Integer, Table> getTableList(String result  ) {
        LinkedHashMap<Integer, Table>  gameTableMap = new LinkedHashMap<Integer, Table>();
        if (result.length() < 5){
            gameTableMap = null;
        } else {
            // Cutting two characters from each end drops the outer "[[" and "]]", and splitting on
            // "],[" yields one record per table: the example gives "7,3,1,50" and "9,0,2,100".
            String[] rs = result.substring(2, result.length() - 2).trim()
                    .split("\\],\\[");
            if (rs != null) {
                // Builds an IN list such as "( 7,9)": each tid is followed by a comma, and the
                // last comma is cut off below. A duplicated tid just repeats in the list.
                String tidList = "( ";
                for (String r : rs) {
                    String[] rr = r.trim().split(",");
                    // parsed as a number so nothing else reaches the SQL text
                    tidList += Integer.parseInt(rr[0]) + ",";
                }
                tidList = tidList.substring(0, tidList.length() - 1);
                tidList +=")";
                synchronized (DBHelper._writeLock) {
                    SQLiteDatabase db = helper.getReadableDatabase();
                    Cursor c = null;
                    try {
                        String sql = " SELECT * FROM g_table WHERE tid in " +  tidList ;
                        c = db.rawQuery(sql, null);
                        while (c.moveToNext()) {
                            Table table = getTable(c);
                            if (table != null) {
                                // Keyed by tid, so each table appears once however often its tid
                                // was listed.
                                gameTableMap.put(table.getTid(), table);
                            }
                        }
                    } finally {
                        if (c != null)
                            c.close();
                        db.close();
                    }
                }
                // The second pass copies the live counts onto the loaded rows. For a tid listed
                // twice the later record wins, since it is applied last.
                for (String r : rs) {
                    String[] rr = r.trim().split(",");
                    int tid = Integer.parseInt(rr[0]);
                    int play = Integer.parseInt(rr[1]);
                    int see = Integer.parseInt(rr[2]);
                    int blind = Integer.parseInt(rr[3]);
                    Table table = gameTableMap.get(tid);
                    if (table != null) {
                        table.setPlay(play);
                        table.setSee(see);
                        table.setTblindmin(blind);
                    }
                }

            } else {
                gameTableMap = null;
            }
        }
        return gameTableMap;
    }

    /**
     * Refreshes an existing map: it reloads every listed tid from g_table and copies play, see and
     * tblindmin from the old Table objects onto the fresh ones, so the static fields come from the
     * database and the live counts from the caller. Null or empty input returns null, and tids
     * missing from g_table are left out of the result.
     */
    public LinkedHashMap<Integer, Table> getTableList( LinkedHashMap<Integer, Table>  tablelist ) {
        LinkedHashMap<Integer, Table>  gameTableMap = null;
        if (tablelist == null || tablelist.size()<=0){
            return gameTableMap;
        }
        gameTableMap = new LinkedHashMap<Integer, Table>();
        String tidList = "( ";
        // Keys are ints, so the IN list holds only numbers; keys 7 and 9 give "( 7,9)".
        for (int tid : tablelist.keySet()) {
            tidList += tid + ",";
        }
        tidList = tidList.substring(0, tidList.length() - 1);
        tidList += ")";
        synchronized (DBHelper._writeLock) {
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor c = null;
            try {
                String sql = " SELECT * FROM g_table WHERE tid in " + tidList;
                c = db.rawQuery(sql, null);
                while (c.moveToNext()) {
                    Table table = getTable(c);
                    if (table != null) {
                        gameTableMap.put(table.getTid(), table);
                    }
                }
            } finally {
                if (c != null)
                    c.close();
                db.close();
            }
        }


        // Each old entry is dereferenced, so every value in the input map must be non-null.
        for (int tid : tablelist.keySet()) {
            Table old = tablelist.get(tid);
            int play = old.getPlay();
            int see = old.getSee();
            int blind = old.getTblindmin();
            Table table = gameTableMap.get(tid);
            if (table != null) {
                table.setPlay(play);
                table.setSee(see);
                table.setTblindmin(blind);
            }
        }

        return gameTableMap;
    }

    /**
     * Parses the same [[tid,play,see,blind],...] string as getTableList without touching the
     * database, so each Table carries only tid and the three counts. Map order follows the input.
     * A repeated tid keeps its first position but takes the later record's values, because
     * LinkedHashMap.put on an existing key keeps the insertion order. Strings under 5 characters
     * give null.
     */
    public LinkedHashMap<Integer, Table> processTableList(String result) {
        LinkedHashMap<Integer, Table>  gameTableMap = null;
        if (result.length() < 5){
            gameTableMap = null;
        } else {
            gameTableMap = new LinkedHashMap<Integer, Table>();
            String[] rs = result.substring(2, result.length() - 2).trim()
                    .split("\\],\\[");
            if (rs != null) {
                for (String r : rs) {
                    Table table = new Table();
                    // Each record needs at least four comma-separated integers: "7,3,1,50" sets
                    // tid 7, play 3, see 1 and tblindmin 50.
                    String[] rr = r.trim().split(",");
                    int tid = Integer.parseInt(rr[0]);
                    table.setTid(tid);
                    table.setPlay(Integer.parseInt(rr[1]));
                    table.setSee(Integer.parseInt(rr[2]));
                    table.setTblindmin(Integer.parseInt(rr[3]));
                    gameTableMap.put(tid, table);
        }
            } else {
                gameTableMap = null;
            }
        }
        return gameTableMap;

    }

    /**
     * Inserts g_table rows from string maps in one transaction. Tid and tname go in as strings,
     * tplayermax and ttype are parsed as int, and the buy-in limits are parsed as long. A missing
     * or non-numeric value throws NumberFormatException, and a failed insert throws from
     * insertOrThrow. Either way setTransactionSuccessful is skipped, and endTransaction rolls back
     * the whole batch.
     */
    public void insertRow(ArrayList<HashMap<String, String>> list) {
    	synchronized (DBHelper._writeLock) {
    		SQLiteDatabase db = helper.getWritableDatabase();
    		db.beginTransaction();
    		try {
    			for (HashMap<String, String> atts: list) {
    				ContentValues values = new ContentValues();
    				values.put("tid", atts.get("tid"));
    				values.put("tname", atts.get("tname"));
    				values.put("tplayermax", Integer.parseInt (atts.get("tplayermax") ));
    				values.put("tbuymin", Long.parseLong (atts.get("tbuymin") ));
    				values.put("tbuymax", Long.parseLong ( atts.get("tbuymax") ));
    				values.put("ttype", Integer.parseInt (atts.get("ttype") ));
    				db.insertOrThrow( "g_table"  , null, values);
    			}
    			db.setTransactionSuccessful();
    		} finally {
    			// endTransaction commits only when setTransactionSuccessful has run, and it must
    			// come before close so no transaction is left open.
    			db.endTransaction();
    			db.close();
    		}
    	}
    }
    
    /**
     * Copies each MatchTable into taotai_table, whose columns carry a "ta" prefix, in one
     * transaction, so a failing insert leaves none of the batch stored.
     */
    public void insertTaotaiRow(List<MatchTable> list) {
        synchronized (DBHelper._writeLock) {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (MatchTable atts: list) {
                    ContentValues values = new ContentValues();
                    values.put("tatid", atts.getTid());
                    values.put("taafee", atts.getAfee());
                    values.put("taservice", atts.getTservice());
                    values.put("taname", atts.getTname());
                    values.put("taplayerspace", atts.getTplayerspace());
                    values.put("tabuymin", atts.getTbuymin());
                    values.put("tabuymax", atts.getTbuymax());
                    values.put("taplay", atts.getPlay());
                    values.put("tatype", atts.getTtype());
                    db.insertOrThrow("taotai_table" , null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                    db.endTransaction();
                db.close();
            }
        }
    }
    
    /**
     * insertTaotaiRow only appends rows, so this is the only method here that removes old
     * taotai_table rows.
     */
    public void deleteTaotaiTable(){
        synchronized (DBHelper._writeLock) {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                db.execSQL("delete from taotai_table");
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }
    }

    /**
     * Returns every taotai_table row in cursor order. An empty table gives an empty list, not
     * null, unlike the g_table list methods.
     */
    public List<MatchTable> getTaotaiTableList(){
        List<MatchTable> matchlist = new ArrayList<MatchTable>();
        synchronized (DBHelper._writeLock) {
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor c = null;
            try {
                String sql = "SELECT * FROM taotai_table";
                c = db.rawQuery(sql, null);
                while (c.moveToNext()) {
                    MatchTable matchtable = getMatchTable(c);
                    if (matchtable != null)
                        matchlist.add(matchtable);
                }
            } finally {
                if (c != null)
                    c.close();
                db.close();
            }
        }
        return matchlist;
    }

    public void deleteTable() {
    	synchronized (DBHelper._writeLock) {
    		SQLiteDatabase db = helper.getWritableDatabase();
    		db.beginTransaction();
    		try {
    			// A null where clause makes delete remove every g_table row.
    			db.delete( "g_table"  , null, null);
    			db.setTransactionSuccessful();
    		} finally {
    			db.endTransaction();
    			db.close();
    		}
    	}
    }
    
    /**
     * Maps the six stored g_table columns; play, see and tblindmin are not columns and are filled
     * in by the callers afterwards. The cursor must include every column, which SELECT * and the
     * query with null columns both provide.
     */
    private Table getTable(Cursor c) {
    	Table gt = new Table();
    	gt.setTid(c.getInt(c.getColumnIndex("tid")));
    	gt.setTname(c.getString(c.getColumnIndex("tname")));
    	gt.setTplayermax(c.getInt(c.getColumnIndex("tplayermax")));
    	gt.setTbuymin(c.getLong(c.getColumnIndex("tbuymin")));
    	gt.setTbuymax(c.getLong(c.getColumnIndex("tbuymax")));
    	gt.setTtype(c.getInt(c.getColumnIndex("ttype")));
    	
    	return gt;
        }
    
    /**
     * Maps one taotai_table row back to a MatchTable, reading the same columns insertTaotaiRow
     * writes. It also stores the object in magt, so that field changes with each row.
     */
    private  MatchTable getMatchTable(Cursor c){
        magt = new MatchTable();
        magt.setTid(c.getInt(c.getColumnIndex("tatid")));
        magt.setAfee(c.getInt(c.getColumnIndex("taafee")));
        magt.setTservice(c.getInt(c.getColumnIndex("taservice")));
        magt.setTname(c.getString(c.getColumnIndex("taname")));
        magt.setTplayerspace(c.getInt(c.getColumnIndex("taplayerspace")));
        magt.setTbuymin(c.getInt(c.getColumnIndex("tabuymin")));
        magt.setTbuymax(c.getInt(c.getColumnIndex("tabuymax")));
        magt.setPlay(c.getInt(c.getColumnIndex("taplay")));
        magt.setTtype(c.getInt(c.getColumnIndex("tatype")));
        return magt;
    }
    
    /**
     * Returns explevel_desc from the first exp_level_table row whose explevel_exp is at least the
     * given experience, or null when no row qualifies. Null or empty experience counts as 0;
     * "1200" filters on explevel_exp>=1200. The query has no ORDER BY, so the row taken is
     * whichever SQLite returns first among the matches.
     */
    public String getLevelFromExpLevelTable(String experience){
        String real_desc = null;
        synchronized (DBHelper._writeLock) {
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor mCursor = null;
            try {
                // The string is parsed as an int before it reaches the SQL text, so only a number
                // is concatenated. A non-numeric value throws NumberFormatException inside try,
                // and the finally block still closes the database.
                int l = Integer.parseInt(experience == null||experience.equals("")?"0":experience);
                mCursor = db.query("exp_level_table", null, "explevel_exp>="+l,
                        null, null, null, null);

                if (mCursor.moveToFirst()) {
                    real_desc =  mCursor.getString(mCursor.getColumnIndex("explevel_desc"));
                }
            } finally {
                if (mCursor != null)
                    mCursor.close();
                db.close();
            }

            return real_desc;
        }
    }

    /**
     * Returns the positive explevel_exp values in ascending order as an int array: rows 0, 100 and
     * 300 give {100, 300}. With no positive values it returns null. The early return inside try
     * still runs the finally block, so the cursor and database are closed on that path too.
     */
    public int[] getExpArrayFromExpLevelTable( ){
        int[] expArray = null;
        synchronized (DBHelper._writeLock) {
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor mCursor = null;
            try {
                List<Integer> explist= new ArrayList<Integer>();
                    String sql = " SELECT explevel_exp FROM exp_level_table WHERE explevel_exp > 0  order by explevel_exp asc";
                    mCursor = db.rawQuery(sql, null);
                    while (mCursor.moveToNext()) {
                        explist.add(mCursor.getInt(mCursor.getColumnIndex("explevel_exp")));
                    }
                if(explist.size()<=0){
                    return expArray ;
                }
                expArray=new int[explist.size()];
                int n=explist.size();
                for(int i=0;i<n;i++){
                    expArray[i]=explist.get(i);
                }
                explist.clear();
            } finally {
                if (mCursor != null)
                    mCursor.close();
                db.close();
            }
            return expArray;
        }
    }
    /**
     * Stores one order_record row in a transaction; if insertOrThrow throws, the transaction rolls
     * back.
     */
    public void insertOrder(OrderRecord order){
        synchronized (DBHelper._writeLock) {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                    ContentValues values = new ContentValues();
                    values.put( "mid",order.getMid());
                    values.put( "order_id",order.getOrderId());
                    values.put( "time",order.getTime());
                    values.put( "product_name",order.getProductName());
                    values.put( "is_payment",order.getPayment());
                    db.insertOrThrow("order_record", null, values);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }
    }

    /**
     * Lists at most five order_record rows for the current mid, newest first by time; "limit 0,5"
     * means offset 0, count 5. The mid is whatever UserInfo holds at the moment of the call.
     */
    public List<OrderRecord>  getOrder( ){
        List<OrderRecord> orderlist = new ArrayList<OrderRecord>();
        synchronized (DBHelper._writeLock) {
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor mCursor = null;
            try {
                    String sql = " SELECT * FROM order_record WHERE mid = "+ UserInfo.getInstance().getMid()+" order by time desc limit 0,5";
                    mCursor = db.rawQuery(sql, null);
                    while (mCursor.moveToNext()) {
                        OrderRecord order = getOrder(mCursor);
                        if (order != null) {
                            orderlist.add(order);
                        }
                    }
            } finally {
                if (mCursor != null)
                    mCursor.close();
                db.close();
            }

            return orderlist;
        }
    }
    /**
     * Maps a cursor row to an OrderRecord. It shares the name getOrder with the public list
     * method, and its Cursor parameter decides which one is called.
     */
    private OrderRecord getOrder(Cursor c){
        OrderRecord order = new OrderRecord();
        order.setMid(c.getString(c.getColumnIndex("mid")));
        order.setOrderId(c.getString(c.getColumnIndex("order_id")));
        order.setTime(c.getString(c.getColumnIndex("time")));
        order.setProductName(c.getString(c.getColumnIndex("product_name")));
        order.setPayment(c.getInt(c.getColumnIndex("is_payment")));
        return order;
    }

    /**
     * Counts all order_record rows for the current mid, not only the five that getOrder returns.
     * count(*) yields exactly one row, so moveToFirst succeeds and no matching rows gives 0. The
     * ORDER BY does not change the count.
     */
    public int getOrderCount( ){
        int orderlist = 0;
        synchronized (DBHelper._writeLock) {
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor mCursor = null;
            try {
                    String sql = " SELECT count(*) as count FROM order_record WHERE mid = "+ UserInfo.getInstance().getMid()+" order by time desc";
                    mCursor = db.rawQuery(sql, null);
                    if (mCursor.moveToFirst()) {
                        orderlist = mCursor.getInt(mCursor.getColumnIndex("count"));
                    }
            } finally {
                if (mCursor != null)
                    mCursor.close();
                db.close();
            }

            return orderlist;
        }

    }
    /**
     * Reads fmid values from user_friend for the current mid: flag 0 selects rows with isfriend 0,
     * flag 1 rows with isfriend 1, and any other flag every row. The three public wrappers below
     * pass 0, 1 and 2.
     */
    private ArrayList<Integer> get_friend_Table(int flag) {
        ArrayList<Integer> friendlist = new ArrayList<Integer>();
        synchronized (DBHelper._writeLock) {
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor mCursor = null;
            try {
                String sql ="";
                if(flag==0){
                    sql = " SELECT fmid FROM user_friend WHERE mid = "+ UserInfo.getInstance().getMid()+" and isfriend =0";
                }else if(flag==1){
                    sql = " SELECT fmid FROM user_friend WHERE mid = "+ UserInfo.getInstance().getMid()+" and isfriend =1";
                }else{
                    sql = " SELECT fmid FROM user_friend WHERE mid = "+ UserInfo.getInstance().getMid();
                }
                mCursor = db.rawQuery(sql, null);
                while (mCursor.moveToNext()) {
                    int fmid = mCursor.getInt(mCursor.getColumnIndex("fmid"));
                    friendlist.add(fmid);
                }
            } finally {
                if (mCursor != null)
                    mCursor.close();
                db.close();
            }

            return friendlist;
        }
    }
    /**
     * Fmids of the current mid whose isfriend is 0.
     */
    public ArrayList<Integer> getFriend( ){
        return get_friend_Table(0);
    }
    /**
     * Fmids of the current mid whose isfriend is 1.
     */
    public  ArrayList<Integer> getHeiMingDan(){
        return get_friend_Table(1);
    }
    /**
     * Every fmid of the current mid, whatever its isfriend value.
     */
    public  ArrayList<Integer> getAllFriend(){
        return get_friend_Table(2);
    }
    /**
     * Inserts one user_friend row. The mid comes from the Friend object, which read it from
     * UserInfo when it was built, not at insert time.
     */
    public void insertFriend(Friend friend){
        synchronized (DBHelper._writeLock) {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                    ContentValues values = new ContentValues();
                    values.put( "mid",friend.getMid());
                    values.put( "fmid",friend.getFmid());
                    values.put( "isfriend",friend.getIsFriend());
                    db.insertOrThrow("user_friend", null, values);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }
    }

    /**
     * Removes the row that links the current mid to fmid. Both values are ints, so the
     * concatenated SQL holds only numbers.
     */
    public void deleteFriend(int fmid){
        synchronized (DBHelper._writeLock) {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                    String sql = " delete  FROM user_friend WHERE mid = "+ UserInfo.getInstance().getMid()+" and fmid = "+fmid;
                    db.execSQL(sql);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }
    }
    
    /**
     * Unlike deleteFriend, this clears user_friend for every mid, not just the current user's.
     */
    public void deleteAllFriend(){
        synchronized (DBHelper._writeLock) {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                String sql = "delete  FROM user_friend";
                db.execSQL(sql);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }
    }
    
    /**
     * Copies the public Medal fields into one user_medal row inside a transaction.
     */
    public void insertMedal(Medal medal){
        synchronized (DBHelper._writeLock) {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                    ContentValues values = new ContentValues();
                    values.put( "mdid", medal.mdid);
                    values.put( "mdsid", medal.mdsid);
                    values.put( "mdtype", medal.mdtype);
                    values.put( "mdcount", medal.mdcount);
                    values.put( "mdlimit1", medal.mdlimit1);
                    values.put( "mdlevel", medal.mdlevel);
                    values.put( "mdname", medal.mdname);
                    values.put( "mdquality", medal.mdquality);
                    values.put( "mddesc", medal.mddesc);
                    db.insertOrThrow("user_medal", null, values);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }
    }
    public void deleteAllMedal(){
        synchronized (DBHelper._writeLock) {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                    db.execSQL("DELETE FROM user_medal");
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }
    }
    /**
     * Returns the first user_medal row with the given mdid, or null if there is none. The mdid
     * field is set from the argument rather than read from the cursor.
     */
    public Medal getMedal(int mdid){
        synchronized (DBHelper._writeLock) {
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor cursor = null;
            Medal medal = null;
            String sql = "SELECT * FROM user_medal WHERE mdid = " + mdid;
            try {
                    cursor = db.rawQuery(sql, null);
                    if (cursor.moveToFirst()) {
                        medal = new Medal();
                        medal.mdid = mdid;
                        medal.mdsid = cursor.getInt(cursor.getColumnIndex("mdsid"));
                        medal.mdtype =cursor.getInt(cursor.getColumnIndex("mdtype"));
                        medal.mdcount = cursor.getInt(cursor.getColumnIndex("mdcount"));
                        medal.mdlimit1 = cursor.getInt(cursor.getColumnIndex("mdlimit1"));
                        medal.mdlevel = cursor.getInt(cursor.getColumnIndex("mdlevel"));
                        medal.mdname = cursor.getString(cursor.getColumnIndex("mdname"));
                        medal.mdquality =cursor.getInt(cursor.getColumnIndex("mdquality"));
                        medal.mddesc = cursor.getString(cursor.getColumnIndex("mddesc"));
                    }
            } finally {
                if (cursor != null)
                    cursor.close();
                if (db != null)
                    db.close();
            }
            return medal;
        }
    }
}
