/*
 * Fetches the table list for one room tier from the server, fills in table details from a local
 * database or a second request, and publishes a copy for the UI. findRoom (JSON) and
 * findRoomProtoBuf (protobuf) each start a background task guarded by a per-tier busy flag. Each
 * task calls a synchronized parser that rebuilds tablelist, looks up missing table details, stores
 * the raw list for the tier in settings and copies the result into displaytablelist. getTablelist
 * hands out copies of that display map, and the sort and filter helpers change a caller's list of
 * tables in place. getServersInfoByTid starts its task with the activity stored by the last
 * lookup, so a lookup must run first.
 */
package com.lanveria.entity.halllist;

import android.app.Activity;

import com.lanveria.ICallBackListener;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Debug;
import com.lanveria.common.Log;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.ThreadTask;
import com.lanveria.common.utils.GameSettingsSave;
import com.lanveria.db.DBService;
import com.lanveria.db.Table;
import com.lanveria.php.AuthHead;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;
import com.lanveria.protobuf.Common;
import com.lanveria.protobuf.GetGameZoneTables;
import com.lanveria.protobuf.GetTablesInfo;
import com.google.protobuf2.InvalidProtocolBufferException;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HallListManager
{

	/**
	 * Working map from table id to Table, rebuilt by each parse, with insertion order following
	 * the server's list order; it is emptied again once it has been copied to the display map.
	 */
	private LinkedHashMap<Integer, Table> tablelist;
	// 用于界面显示
	private LinkedHashMap<Integer, Table> displaytablelist = new LinkedHashMap<Integer, Table>();
	
	// 由ProtoBuf返回的桌子列表拼成的字符串
	private String tableListBuffer = null;

	public HallListManager()
	{

	}

	/**
	 * Busy flags, one per tier, set before a lookup starts and cleared when it finishes or is
	 * cancelled, so a second request for a tier already in flight returns at once with no
	 * callback; any tType outside 1..3 shares isnew with tier 0.
	 */
	private boolean isnew = false;

	private boolean ischu = false;

	private boolean iszhong = false;

	private boolean isgao = false;

	/**
	 * 查找桌子
	 * @param context
	 * @param callback
	 * @param tType
	 *            0：新手场 1：初级 2：中级 3:高级
	 * @param flag  为true时不显示提示文字，且只在成功时回调
	 */
	public void findRoom(Activity context, final ICallBackListener callback,
			final int tType, final boolean flag)
	{
		// Claims the tier's busy flag, e.g. tType 2 while iszhong is true returns here, and tType
		// 7 is guarded by isnew just like tier 0.
		switch (tType)
		{
		case 0:
			if (!isnew)
			{
				isnew = true;
			} else
			{
				return;
			}
			break;
		case 1:
			if (!ischu)
			{
				ischu = true;
			} else
			{
				return;
			}
			break;
		case 2:
			if (!iszhong)
			{
				iszhong = true;
			} else
			{
				return;
			}
			break;
		case 3:
			if (!isgao)
			{
				isgao = true;
			} else
			{
				return;
			}
			break;
		default:
			if (isnew)
			{
				return;
			} else
			{
				isnew = true;
			}
			break;
		}

		// Kept so getServersInfoByTid can start its own background task with this activity.
		mActivity = context;
		
		String displayName = "";
		// When flag is true an empty message is passed, so no progress text appears.
		if (!flag) {
			displayName = LanveriaApp.getApplication().getString(R.string.get_tablelist);
		}
		ThreadTask.start(mActivity, displayName, true,
				new OnThreadTask()
				{
					PHPResult phpResult = new PHPResult();

					PHPPost phpPost = new PHPPost();

					@Override
					public void onThreadRun()
					{
						String method = "Tables.getGameZoneTables";

						TreeMap<String, Object> param = new TreeMap<String, Object>();
						param.put("ttype", tType);

						phpPost.initPost(0);
						// Blocking request with a 15 s timeout; its outcome code lands in
						// phpResult.
						phpPost.PostURL(phpResult, method, param,
								15000);

						// Only a successful request is parsed, and a parse failure is turned into
						// code -2 so the UI step reports an error.
						if (phpResult.code == 0)
						{
							boolean bok = expainFindRoom(phpResult, tType);
							if (!bok)
								phpResult.code = -2;
						}

					}

					@Override
					public void onAfterUIRun()
					{
						// Releases the flag claimed above, using the same rule that any value
						// outside 1..3 maps to isnew.
						if (tType < 1 || tType > 3)
						{
							isnew = false;
						} else if (tType == 1)
						{
							ischu = false;
						} else if (tType == 2)
						{
							iszhong = false;
						} else if (tType == 3)
						{
							isgao = false;
						}

						// With flag true failures stay silent and only success reaches the
						// callback; with flag false every outcome is reported.
						if (!flag || phpResult.code == 0) {
							phpResult.afterExplain(callback);
						}
					}

					@Override
					public void onUIBackPressed()
					{
						// Cancelling also frees the flag, so the tier can be requested again.
						if (tType < 1 || tType > 3)
						{
							isnew = false;
						} else if (tType == 1)
						{
							ischu = false;
						} else if (tType == 2)
						{
							iszhong = false;
						} else if (tType == 3)
						{
							isgao = false;
						}

						// Aborts the pending request and reports onAbort whatever flag is set to.
						if (phpPost != null)
							phpPost.abort();

						callback.onAbort("");
					}
				});

	}

	/**
	 * Activity used to start background tasks; null until findRoom or findRoomProtoBuf has run.
	 */
	private Activity mActivity;

	/**
	 * Synchronized on this manager, a monitor it shares with expainFindRoomProtoBuf, so two tier
	 * lookups never rebuild tablelist at the same time. Returns true only when the display map has
	 * been refreshed.
	 */
	private synchronized boolean expainFindRoom(PHPResult phpResult, final int tType)
	{
		JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
		if (ret == null)
		{
			phpResult
					.JsonError(Debug.MName() + " null ret");
			return false;
		}

		JSONArray sys = JSONUtil.getJSONArray(phpResult.obj, "sys");
		if (sys == null)
		{
			phpResult.JsonError(Debug.MName()
					+ " null sys");
			return false;
		}
		// The first sys entry is the server's data version, and a missing entry gives "-1". Only
		// its first 10 characters are parsed, e.g. "1234567890123" becomes "1234567890".
		String strSysTime = JSONUtil.getString(sys, 0, "-1");
		if (strSysTime.length() > 10)
		{
			strSysTime = strSysTime.substring(0, 10);
		}
		final int systime = Integer.parseInt(strSysTime);
		final int time = GameSettingsSave.getInstance().getIntValue("sqldatatime", 0);
		DBService dbservice = new DBService();
		// A changed version invalidates every cache: the local table database and all four stored
		// tier lists are cleared before the new version is saved.
		if (systime != time)
		{
			dbservice.deleteTable();
			GameSettingsSave.getInstance().saveStringValue(
					"xinshouchang", "");
			GameSettingsSave.getInstance().saveStringValue(
					"chujichang", "");
			GameSettingsSave.getInstance().saveStringValue(
					"zhongjichang", "");
			GameSettingsSave.getInstance().saveStringValue(
					"gaojichang", "");
			GameSettingsSave.getInstance().saveIntValue("sqldatatime",
					systime);
		}

		String list = JSONUtil.getString(ret, "list", "");
		if (list.trim().equals(""))
		{
			phpResult.JsonError(Debug.MName()
					+ " empty list");
			return false;
		} else
		{
			// Text shorter than 5 characters is treated as holding no rooms.
			if (list.length() < 5)
			{
				phpResult
						.JsonError(Debug.MName()
								+ " room number less than 5");
				return false;
			}

			// The old map is emptied before being replaced by the map parsed from the server text.
			if (tablelist != null)
				tablelist.clear();
			tablelist = dbservice.processTableList(list);
			if (tablelist == null || tablelist.size() == 0)
			{
				phpResult.JsonError(Debug.MName()
						+ " null processTableResult");
				return false;
			}
			// Splits the ids into those whose details the local database already holds, whose
			// database entry replaces the parsed one, and those that must be fetched; e.g. ids 4,
			// 9, 12 with only 9 stored give idlist [4, 12].
			LinkedHashMap<Integer, Table> datalist = dbservice.getTableList(list);
			ArrayList<Integer> idlist = new ArrayList<Integer>();
			for (Integer i : tablelist.keySet())
			{
				if (!datalist.containsKey(i))
				{
					idlist.add(i);
				} else
				{
					tablelist.put(i, datalist.get(i));
				}
			}
			// Nothing to fetch, so the list is stored for the tier and published straight away.
			if (idlist.size() == 0)
			{
				saveData(list, tType);
				copyDataToDisplay(tablelist);
				return true;
			}
			int[] ids = new int[idlist.size()];
			for (int i = 0; i < ids.length; i++)
			{
				ids[i] = idlist.get(i);
			}
			String method = "Tables.getTablesInfo";

			TreeMap<String, Object> param = new TreeMap<String, Object>();

			// Builds a comma-separated id string, e.g. [4, 12] gives "4,12".
			String tableIds = "";
			for (int m = 0, n = ids.length; m < n; m++)
			{
				if (m == 0)
				{
					tableIds += ids[m];
				} else
				{
					tableIds += "," + ids[m];
				}
			}
			param.put("tableIds", tableIds);
			final PHPPost post = new PHPPost();
			post.initPost(0);
			// Second blocking request with a 10 s timeout that reuses phpResult, so its code is
			// what the UI step later reports.
			post.PostURL(phpResult, method, param, 10000);

			if (phpResult.code == 0)
			{
				// Storing and publishing happen only after the details were merged and written to
				// the database.
				if (explainDetailedInfo(phpResult, dbservice, idlist))
				{
					saveData(list, tType);
					copyDataToDisplay(tablelist);
					return true;
				}
				else
				{
					return false;
				}
			}
		}
		return false;

	}

	/**
	 * Replaces the display map with fresh Table copies of the given map, under a lock on the
	 * display map so getTablelist never reads it half-built. Null entries are skipped, a null or
	 * empty source leaves the display map empty, and the source is emptied afterwards, so passing
	 * tablelist leaves it empty.
	 */
	private void copyDataToDisplay(LinkedHashMap<Integer, Table> list)
	{
		if (displaytablelist != null)
		{
			synchronized (displaytablelist)
			{
				displaytablelist.clear();
				if (list == null || list.size() == 0)
				{
					return;
				}
				int key;
				for (Integer i : list.keySet())
				{
					key = i;
					if (list == null || list.get(key) == null)
					{
						continue;
					}
					Table item = new Table();
					item.copyAll(list.get(key));
					displaytablelist.put(key, item);
				}
				list.clear();

			}
		}

	}

	/**
	 * Stores the raw list text under the tier's settings key; any tType outside 0..3 is stored
	 * under the tier-0 key, matching the busy-flag rule.
	 */
	private void saveData(String list, int tType)
	{
		switch (tType)
		{
		case 0:
			GameSettingsSave.getInstance().saveStringValue("xinshouchang", list);
			break;
		case 1:
			GameSettingsSave.getInstance().saveStringValue("chujichang", list);
			break;
		case 2:
			GameSettingsSave.getInstance().saveStringValue("zhongjichang", list);
			break;
		case 3:
			GameSettingsSave.getInstance().saveStringValue("gaojichang", list);
			break;
		default:
			GameSettingsSave.getInstance().saveStringValue("xinshouchang", list);
			break;
		}
	}

	/**
	 * Fills the display map from list text using only the local database, with no network call.
	 * Returns false for blank text, text under 5 characters or when the database yields no tables,
	 * and in those cases the display map is left unchanged.
	 */
	public boolean preFindRoom(String list)
	{
		if (list.trim().equals(""))
		{
			return false;
		}
		if (list.length() < 5)
		{
			return false;
		}
		LinkedHashMap<Integer, Table> pretablelist = new LinkedHashMap<Integer, Table>();

		DBService db = new DBService();

		pretablelist = db.getTableList(list);
		if (pretablelist == null || pretablelist.size() == 0)
		{
			return false;
		}
		copyDataToDisplay(pretablelist);
		return true;

	}

	/**
	 * Merges the getTablesInfo JSON reply into tablelist and the database. The reply needs a
	 * nonzero ret.result and a non-empty aTables array whose rows each hold exactly 15 entries,
	 * and one malformed row fails the whole call. Only rows whose id was requested and is present
	 * in tablelist are used, and true means at least one row was written.
	 */
	private boolean explainDetailedInfo(PHPResult phpResult,
			DBService dbservice, ArrayList<Integer> idlist)
	{
		JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
		if (ret == null)
		{
			phpResult
					.JsonError(Debug.MName() + " null ret{}");
			return false;
		}
		int result = JSONUtil.getInt(ret, "result", 0);
		if (result == 0)
		{
			phpResult
					.JsonError(Debug.MName() + " 0 int result");
			return false;
		}
		JSONArray tableinfo = JSONUtil.getJSONArray(ret, "aTables");
		if (tableinfo == null || tableinfo.length() == 0)
		{
			phpResult.JsonError(Debug.MName()
					+ " null or 0 aTables");
			return false;
		} else
		{

			int n = tableinfo.length();
			ArrayList<HashMap<String, String>> newlist = new ArrayList<HashMap<String, String>>();
			for (int i = 0; i < n; i++)
			{
				JSONArray tableArray = JSONUtil.getJSONArrayByJOSNArray(tableinfo, i);
				if (tableArray == null)
				{
					phpResult
							.JsonError(Debug.MName() + " null tableArray");
					return false;
				}
				if (tableArray.length() != 15)
				{
					phpResult.JsonError(Debug.MName() + " 15!=tableArray");
					return false;
				}
				// Columns read: 0 id, 5 URL-encoded name, 6 seat count, 7 and 8 buy-in limits, 9
				// table type.
				int tableid = JSONUtil.getInt(tableArray, 0, -1);
				if (idlist.contains(tableid))
				{
					Table table = tablelist.get(tableid);
					if (table != null)
					{
						// A field that cannot be read is logged and skipped; the row still goes to
						// insertIntoSQL, which returns null if its own reads fail.
						try
						{
							table.setTname(URLDecoder.decode(tableArray.getString(5)));
							table.setTplayermax(tableArray.getInt(6));
							table.setTbuymin(tableArray.getInt(7));
							table.setTbuymax(tableArray.getInt(8));
							table.setTtype(tableArray.getInt(9));
						}
						catch (JSONException e)
						{
							Log.e(this, e);
						}
						HashMap<String, String> info = insertIntoSQL(tableArray);
						if(info!=null){
							newlist.add(info);
						}
					}
				}

			}
			// All new rows go to the database in a single insertRow call.
			if (newlist != null && newlist.size() > 0)
			{
				dbservice.insertRow(newlist);
				return true;
			} else
			{
				return false;
			}
		}
	}

	/**
	 * Builds the column map for one database row from the same JSON columns, or returns null if
	 * any column cannot be read as a string.
	 */
	private HashMap<String, String> insertIntoSQL(JSONArray tableArray)
	{
		HashMap<String, String> info = new HashMap<String, String>();
		try
		{
			info.put("tid", tableArray.getString(0));
			info.put("tname",
					URLDecoder.decode(tableArray.getString(5)));
			info.put("tplayermax", tableArray.getString(6));
			info.put("tbuymin", tableArray.getString(7));
			info.put("tbuymax", tableArray.getString(8));
			info.put("ttype", tableArray.getString(9));
		}
		catch (JSONException e)
		{
			Log.e(this, e);
			info = null;
		}

		return info;
	}

	/**
	 * Returns a new map of Table copies in display order, so callers can sort or filter without
	 * touching shared state; an empty display map gives an empty map.
	 */
	public LinkedHashMap<Integer, Table> getTablelist()
	{
		LinkedHashMap<Integer, Table> list = new LinkedHashMap<Integer, Table>();

		if (displaytablelist == null)
		{
			return list;
		}
		synchronized (displaytablelist)
		{
			int key;
			for (Integer i : displaytablelist.keySet())
			{
				key = i;
				if (displaytablelist == null
						|| displaytablelist.get(key) == null)
				{
					continue;
				}
				Table item = new Table();
				item.copyAll(displaytablelist.get(key));
				list.put(key, item);
			}
		}
		return list;
	}

	/**
	 * Asks the server for the servers behind table tid in the background, parses a successful
	 * reply with Common.explainServersInfoByTid and reports through afterExplain, or through
	 * onAbort on back press. It starts with the activity stored by the last findRoom or
	 * findRoomProtoBuf call.
	 */
	public void getServersInfoByTid(final int tid, final ICallBackListener callBack)
	{
		ThreadTask.start(mActivity, LanveriaApp.getApplication().getString(R.string.update_room), true,
				new OnThreadTask()
				{
					PHPResult phpResult = new PHPResult();

					PHPPost post = new PHPPost();

					@Override
					public void onThreadRun()
					{

						String method = "Tables.getServersInfoByTid";

						TreeMap<String, Object> param = new TreeMap<String, Object>();
						param.put("tid", tid);

						post.initPost(0);
						post.PostURL(phpResult, method, param,
								15000);
						if (phpResult.code == 0)
						{

							com.lanveria.php.Common.explainServersInfoByTid(phpResult);

						}
					}

					@Override
					public void onAfterUIRun()
					{
						phpResult.afterExplain(callBack);
					}

					@Override
					public void onUIBackPressed()
					{
						if (post != null)
						{
							post.abort();
						}
						callBack.onAbort("");
					}

				});
	}

	/**
	 * 
	 * @param tableList
	 * @param type
	 *            Table里的属性 0不排序，1-Tid，2-Tname, 3-盲注，4-房间人数，5-Tbuymin,6-Tbuymax
	 * @param isDesc
	 *            true降序
	 */
	public void sortGameTable(ArrayList<Table> tableList, final int type,
			final boolean isDesc)
	{
		if (tableList == null || tableList.size() == 0 || type == 0)
		{
			return;
		}
		// Each comparison computes stu2 minus stu1, which puts the largest first; isDesc keeps
		// that sign and false flips it. E.g. type 1 with tids 3 and 7 gives 7 - 3 = 4, so 3 sorts
		// after 7 when descending and before it when ascending. Types 5 and 6 cast the difference
		// to int, and any other type compares equal, so the stable sort keeps the order.
		Collections.sort(tableList, new Comparator<Object>()
		{
			public int compare(Object o1, Object o2)
			{
				Table stu1 = (Table) o1;
				Table stu2 = (Table) o2;
				int flag = 0;

				if (type == 1)
				{
					flag = stu2.getTid() - stu1.getTid();

				} else if (type == 2)
				{
					flag = stu2.getTname().compareTo(stu1.getTname());
				} else if (type == 3)
				{
					flag = stu2.getTblindmin() - stu1.getTblindmin();
				} else if (type == 4)
				{
					flag = stu2.getPlay() - stu1.getPlay();
				} else if (type == 5)
				{
					flag = (int) (stu2.getTbuymin() - stu1.getTbuymin());
				} else if (type == 6)
				{
					flag = (int) (stu2.getTbuymax() - stu1.getTbuymax());
				}
				return isDesc ? flag : -flag;
			}

			public boolean equals(Object obj)
			{
				return true;
			}
		});
	}

	/**
	 * 
	 * @param tableList
	 * @param flag
	 *            true去掉该类型的桌子，false只保留该类型的桌子
	 * @param type
	 *            桌子类型
	 */
	public void isQuicklyTable(ArrayList<Table> tableList, boolean flag,
			int type)
	{
		if (tableList == null || tableList.size() == 0)
		{
			return;
		}
		// Removes through the iterator so the list changes in place without a
		// concurrent-modification error; e.g. type 2 with flag true drops every type-2 table, and
		// with flag false keeps only those.
		Iterator<Table> tableIter = tableList.iterator();
		while (tableIter.hasNext())
		{
			Table table = tableIter.next();
			if (flag)
			{
				if (table.getTtype() == type)
				{
					tableIter.remove();
				}
			} else
			{
				if (table.getTtype() != type)
				{
					tableIter.remove();

				}
			}
		}
	}

	/**
	 * 需要满桌不显示时调用
	 * @param tableList
	 */
	public void deleteFullTable(List<Table> tableList)
	{
		if (tableList == null || tableList.size() == 0)
		{
			return;
		}
		Iterator<Table> tableIter = tableList.iterator();
		while (tableIter.hasNext())
		{
			Table table = tableIter.next();
			// A table counts as full when its current player count equals its seat count.
			if (table.getPlay() == table.getTplayermax())
			{
				tableIter.remove();
			}
		}
	}

	/**
	 * 不显示空桌时，调用此方法过滤
	 * 
	 * @param tableList
	 */
	public void deletekongTable(List<Table> tableList)
	{
		if (tableList == null || tableList.size() == 0)
		{
			return;
		}
		Iterator<Table> tableIter = tableList.iterator();
		while (tableIter.hasNext())
		{
			Table table = tableIter.next();
			// Tables whose player count is zero are removed.
			if (table.getPlay() == 0)
			{
				tableIter.remove();
			}
		}
	}
	
	//以下是ProtoBuf的实现方法------------------------------------------------------------------------
	/**
	 * 查找桌子ProtoBuf协议的方法
	 * @param context
	 * @param callback
	 * @param tType
	 *            0：新手场 1：初级 2：中级 3:高级
	 * @param flag  为true时不显示提示文字，且只在成功时回调
	 */
	public void findRoomProtoBuf(Activity context, final ICallBackListener callback,
			final int tType, final boolean flag)
	{
		// Same per-tier busy-flag claim as findRoom.
		switch (tType)
		{
		case 0:
			if (!isnew)
			{
				isnew = true;
			} else
			{
				return;
			}
			break;
		case 1:
			if (!ischu)
			{
				ischu = true;
			} else
			{
				return;
			}
			break;
		case 2:
			if (!iszhong)
			{
				iszhong = true;
			} else
			{
				return;
			}
			break;
		case 3:
			if (!isgao)
			{
				isgao = true;
			} else
			{
				return;
			}
			break;
		default:
			if (isnew)
			{
				return;
			} else
			{
				isnew = true;
			}
			break;
		}

		mActivity = context;
		
		String displayName = "";
		if (!flag) {
			displayName = LanveriaApp.getApplication().getString(R.string.get_tablelist);
		}
		
		ThreadTask.start(mActivity, displayName, true, new OnThreadTask(){
			PHPPost phpPost = new PHPPost();
			// Result for the UI step: 0 on success, -3 when there is no reply, the reply cannot be
			// parsed or the parse fails.
			int code;
			@Override
			public void onThreadRun() {
				String method = "Tables.getGameZoneTables";
				
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				
				param.put("ttype", tType);

				phpPost.initPost(0);
				//构造Builder类
				GetGameZoneTables.getGameZoneTablesRequest.Builder builder =
					GetGameZoneTables.getGameZoneTablesRequest.newBuilder();
				//设置Header数据
				Common.requestHeader header = AuthHead.getInstance().getHeader(param, method);
				// The auth header is built from the method name and a params map holding ttype,
				// while the typed parameter block carries ttype in the request itself.
				builder.setHeader(header);
				//设置Parameter数据
				GetGameZoneTables.getGameZoneTablesRequest.parameter.Builder paramBuilder =
					GetGameZoneTables.getGameZoneTablesRequest.parameter.newBuilder();
				paramBuilder.setTtype(tType);
				//添加到request当中
				builder.setParam(paramBuilder.build());
				//构造完request协议发送到服务端获取数据
				byte[] response = phpPost.ProtoPostURL(builder.build(), method, 15000, false);
				
				// A null or empty reply counts as a failure.
				if(response!=null && response.length>0){
					GetGameZoneTables.getGameZoneTablesResponse resposePro;
					try
					{
						resposePro = GetGameZoneTables.getGameZoneTablesResponse.parseFrom(response);
					}
					catch (InvalidProtocolBufferException e)
					{
						//系统异常
						code = -3;
						return;
					}
					if (LanveriaApp.getApplication().isDebug())
					{
						Log.d("DEBUG", resposePro.toString());
					}
					//对返回数据进行解析，返回结果码
					code = expainFindRoomProtoBuf(resposePro, tType);
				}else{
					//系统异常
					code = -3;
				}
			}

			@Override
			public void onAfterUIRun() {
				if (tType < 1 || tType > 3)
				{
					isnew = false;
				} else if (tType == 1)
				{
					ischu = false;
				} else if (tType == 2)
				{
					iszhong = false;
				} else if (tType == 3)
				{
					isgao = false;
				}

				// Same reporting rule as findRoom, but the callback gets onSucceed or onFailed
				// directly instead of a result object.
				if (!flag || code == 0) {
					if(code==0){
						callback.onSucceed();
					}else{
						callback.onFailed();
					}
				}
			}

			@Override
			public void onUIBackPressed() {
				if (tType < 1 || tType > 3)
				{
					isnew = false;
				} else if (tType == 1)
				{
					ischu = false;
				} else if (tType == 2)
				{
					iszhong = false;
				} else if (tType == 3)
				{
					isgao = false;
				}

				if (phpPost != null)
					phpPost.abort();

				callback.onAbort("");
			}
		});
	}

	/**
	 * Protobuf counterpart of expainFindRoom on the same monitor, returning 0 once the display map
	 * is refreshed and -3 on any failure. The data version comes from sys.version instead of the
	 * first sys entry, and the same 10-character cut and cache clearing follow.
	 */
	private synchronized int expainFindRoomProtoBuf(GetGameZoneTables.getGameZoneTablesResponse response, final int tType){
		GetGameZoneTables.getGameZoneTablesResponse.results ret = response.getRet();
		if(ret==null){
			Log.d("DEBUG", "getGameZoneTables ret is null");
			//系统异常
			return -3;
		}
		Common.systemInfo sys = response.getSys();
		if(sys == null){
			//系统异常
			return -3;
		}
		String strSysTime = sys.getVersion();
		if(strSysTime.length()>10){
			strSysTime = strSysTime.substring(0,10);
		}
		final int systime = Integer.parseInt(strSysTime);
		final int time = GameSettingsSave.getInstance().getIntValue("sqldatatime", 0);
		DBService dbservice = new DBService();
		if (systime != time)
		{
			dbservice.deleteTable();
			GameSettingsSave.getInstance().saveStringValue(
					"xinshouchang", "");
			GameSettingsSave.getInstance().saveStringValue(
					"chujichang", "");
			GameSettingsSave.getInstance().saveStringValue(
					"zhongjichang", "");
			GameSettingsSave.getInstance().saveStringValue(
					"gaojichang", "");
			GameSettingsSave.getInstance().saveIntValue("sqldatatime",
					systime);
		}
		// An empty table list is a failure; there is no minimum-length check as in the JSON path.
		List<GetGameZoneTables.getGameZoneTablesResponse.tableInfo> list = 
			ret.getListList();
		if(list!=null && list.size()>0){
			if (tablelist != null)
				tablelist.clear();
			// Parsing also rebuilds tableListBuffer, the text that saveData later stores for this
			// tier.
			tablelist = processTableList(list);
			if (tablelist == null || tablelist.size() == 0)
			{
				//系统异常
				return -3;
			}
			// Local details are looked up from the parsed map rather than from list text, and the
			// split into stored and missing ids matches the JSON path.
			LinkedHashMap<Integer, Table> datalist = dbservice.getTableList(tablelist);
			ArrayList<Integer> idlist = new ArrayList<Integer>();
			for (Integer i : tablelist.keySet())
			{
				if (!datalist.containsKey(i))
				{
					idlist.add(i);
				} else
				{
					tablelist.put(i, datalist.get(i));
				}
			}
			
			if (idlist.size() == 0)
			{
				saveData(tableListBuffer, tType);
				copyDataToDisplay(tablelist);
				return 0;
			}
			int[] ids = new int[idlist.size()];
			for (int i = 0; i < ids.length; i++)
			{
				ids[i] = idlist.get(i);
			}
			
			String method = "Tables.getTablesInfo";

			TreeMap<String, Object> param = new TreeMap<String, Object>();

			// The ids enter the signing params as an index-to-id map, e.g. {"0":"4","1":"12"},
			// only to build the auth header; the request itself carries them through
			// addAllTableIds.
			TreeMap<String, String> tableIds = new TreeMap<String, String>();
			
			for (int m = 0, n = ids.length; m < n; m++)
			{
				tableIds.put(m+"", ""+ids[m]);
			}
			param.put("tableIds", tableIds);
			GetTablesInfo.getTablesInfoRequest.Builder requestBuild = 
				GetTablesInfo.getTablesInfoRequest.newBuilder();
			Common.requestHeader header = AuthHead.getInstance().getHeader(param, method);
			requestBuild.setHeader(header);
			GetTablesInfo.getTablesInfoRequest.parameter.Builder paramBuild = 
				GetTablesInfo.getTablesInfoRequest.parameter.newBuilder();
			paramBuild.addAllTableIds(idlist);
			
			requestBuild.setParam(paramBuild.build());
			
			if(LanveriaApp.getApplication().isDebug()){
				Log.d("DEBUG", "getTablesInfoRequest="+requestBuild.build());
			}
			
			final PHPPost post = new PHPPost();
			post.initPost(0);
			byte[] tablesByte = post.ProtoPostURL(requestBuild.build(), method, 10000, false);
			// Only null counts as no reply here; an empty array is left to parseFrom.
			if(tablesByte == null){
				//系统异常
				return -3;
			}
			GetTablesInfo.getTablesInfoResponse tablesInfo = null;
			try
			{
				tablesInfo = GetTablesInfo.getTablesInfoResponse.parseFrom(tablesByte);
				if(tablesInfo == null){
					return -3;
				}
			}
			catch (InvalidProtocolBufferException e)
			{
				return -3;
			}
			if(LanveriaApp.getApplication().isDebug()){
				Log.d("DEBUG", "getTablesInfoResponse="+tablesInfo.toString());
			}

			boolean bok = explainDetailedInfo(tablesInfo, dbservice, idlist);
			if(bok){
				saveData(tableListBuffer, tType);
				copyDataToDisplay(tablelist);
				return 0;
			}else{
				return -3;
			}
		}else{
			//系统异常
			return -3;
		}
	}
	
	/**
	 * Converts protobuf table entries into Table objects keyed by id and also writes the same rows
	 * as nested-array text into tableListBuffer. Each row is [id, players, viewers, minimum blind,
	 * empty seats], and the final comma becomes the closing bracket, e.g. two tables give
	 * "[[5,2,0,10,4],[6,0,1,20,6]]". An empty input returns null and leaves tableListBuffer
	 * unchanged.
	 */
	private LinkedHashMap<Integer, Table> processTableList(List<GetGameZoneTables.getGameZoneTablesResponse.tableInfo> list)
	{
		if(list != null && list.size()>0){
			LinkedHashMap<Integer, Table> tablemap = new LinkedHashMap<Integer, Table>();
			StringBuilder listbuffer = new StringBuilder("[");
			int tid = 0;
			for(GetGameZoneTables.getGameZoneTablesResponse.tableInfo tinfo : list){
				
				listbuffer.append("[");
				
				Table table = new Table();
				tid = tinfo.getTid();
				table.setTid(tid);
				listbuffer.append(tid+",");
				
				int players = tinfo.getTplayernow();
				table.setPlay(players);
				listbuffer.append(players+",");
				
				int viewers = tinfo.getTviewers();
				table.setSee(viewers);
				listbuffer.append(viewers+",");
				
				int blindMin = tinfo.getTblindmin();
				table.setTblindmin(blindMin);
				listbuffer.append(blindMin+",");
				
				// Empty seats go only into the text, not into the Table.
				int emptyseat = tinfo.getEmptySeats();
				listbuffer.append(emptyseat+"],");
				tablemap.put(tid, table);
			}
			int index = listbuffer.lastIndexOf(",");
			listbuffer.setCharAt(index, ']');
			tableListBuffer = listbuffer.toString();
			return tablemap;
		}
		return null;
	}
	
	/**
	 * Protobuf counterpart of the JSON explainDetailedInfo: it needs a nonzero result and a
	 * non-empty table list, fails on a null entry, updates only requested ids present in
	 * tablelist, and returns true only when at least one row was written to the database.
	 */
	private boolean explainDetailedInfo(
			GetTablesInfo.getTablesInfoResponse tablesInfo,
			DBService dbservice, ArrayList<Integer> idlist){
		GetTablesInfo.getTablesInfoResponse.results ret = tablesInfo.getRet();
		if(ret == null){
			return false;
		}
		int result = ret.getResult();
		if (result == 0)
		{
			return false;
		}
		List<GetTablesInfo.getTablesInfoResponse.tableInfo> list =
			ret.getATablesList();
		if(list == null || list.size()==0){
			return false;
		}else{
			
			int n = list.size();
			ArrayList<HashMap<String, String>> newlist = new ArrayList<HashMap<String, String>>();
			
			GetTablesInfo.getTablesInfoResponse.tableInfo aTable;
			for (int i = 0; i < n; i++)
			{
				aTable = list.get(i);
				if(aTable == null){
					return false;
				}
				
				int tableid = aTable.getTid();
				if (idlist.contains(tableid))
				{
					Table table = tablelist.get(tableid);
					if (table != null)
					{
						table.setTname(URLDecoder.decode(aTable.getName()));
						table.setTplayermax(aTable.getTotalSeats());
						table.setTbuymin(aTable.getTbuymin());
						table.setTbuymax(aTable.getTbuymax());
						table.setTtype(aTable.getTtype());
						HashMap<String, String> info = insertIntoSQL(aTable);
						if(info != null){
							newlist.add(info);
						}
					}
				}
			}
			
			if (newlist != null && newlist.size() > 0)
			{
				dbservice.insertRow(newlist);
				return true;
			} else
			{
				return false;
			}
		}
	}
	
	/**
	 * Builds a database row map from a protobuf entry with the same keys as the JSON version, with
	 * numbers turned into text; null input gives null.
	 */
	private HashMap<String, String> insertIntoSQL(GetTablesInfo.getTablesInfoResponse.tableInfo aTable)
	{
		HashMap<String, String> info = null;
		if(aTable == null){
			return null;
		}
		info = new HashMap<String, String>();
		info.put("tid", ""+aTable.getTid());
		info.put("tname", URLDecoder.decode(aTable.getName()));
		info.put("tplayermax", ""+aTable.getTotalSeats());
		info.put("tbuymin", ""+aTable.getTbuymin());
		info.put("tbuymax", ""+aTable.getTbuymax());
		info.put("ttype", ""+aTable.getTtype());
		
		return info;
	}
}
