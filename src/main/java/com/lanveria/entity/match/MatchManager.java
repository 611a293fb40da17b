/*
 * Fetches sit-and-go table costs and knockout match tables from the PHP backend on background
 * tasks, and reports each outcome to an ICallBackListener. The cost path parses the
 * "sngtablesType" array into tablecost, which explainCache can later rebuild from the cached JSON.
 * The knockout path makes two requests in sequence: the first collects table ids and the second
 * fetches their details. explainMatchList then parses those details into matchlist and replaces
 * the rows in the local database. preFindRoom reads those stored rows back, and sortGameTable
 * reorders matchlist in place.
 */
package com.lanveria.entity.match;

import com.lanveria.ICallBackListener;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Debug;
import com.lanveria.common.Log;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.ThreadTask;
import com.lanveria.db.DBService;
import com.lanveria.db.MatchTable;
import com.lanveria.message.UserInfo;
import com.lanveria.php.Common;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchManager {
	private MatchActivity mActivity;
	/**
	 * Replaced with a new list on each successful explainMatchList call, and reordered in place by
	 * sortGameTable.
	 */
	public List<MatchTable> matchlist=null;
	/**
	 * Filled only through copyDataToDisplay, which locks on this list; getTablecost hands out the
	 * live list rather than a copy.
	 */
	private List<Integer> tablecost;
	
	public MatchManager(MatchActivity activity) {
		mActivity = activity;
		this.tablecost = new ArrayList<Integer>();
		this.matchlist = new ArrayList<MatchTable>();
	}
	//初始化报名

	public void matchManager(final ICallBackListener callBack, final boolean flag){
		// When flag is true the task runs with empty tips, afterExplain is skipped and back
		// presses do nothing, so callBack is never called.
		String tips = "";
		if(!flag)
			tips = LanveriaApp.getApplication().getString(R.string.php_loading);
		ThreadTask.start(mActivity, tips, !flag,
				new OnThreadTask() {
					PHPResult phpResult = new PHPResult();
					PHPPost post = new PHPPost();
					@Override
					public void onThreadRun() {
						String method = "Tables.getSngtablesInfo";
						TreeMap<String, Object> param = new TreeMap<String, Object>();
						post.initPost(0);
						post.PostURL(phpResult, method, param, 15000);
						// Only a zero result code gets parsed; any other code goes to afterExplain
						// as it is.
						if(phpResult.code == 0){
							jumpSuccess(phpResult);
						}
					}
					@Override
					public void onAfterUIRun() {
						if(!flag)
							phpResult.afterExplain(callBack);
						}
					@Override
					public void onUIBackPressed() {
						if(!flag){
							if(post!=null)
							post.abort();
							callBack.onAbort("");
						}
					}
				}
		);
	}

	//校验房间ID
	public void matchRoomManager(final ICallBackListener callBack, final int tablemoney){
		ThreadTask.start(mActivity, LanveriaApp.getApplication().getString(R.string.php_checkroom), true,
				new OnThreadTask() {
					PHPResult phpResult = new PHPResult();
					PHPPost post = new PHPPost();
					@Override
					public void onThreadRun() {
						String method = "Tables.getOneGameZoneSng";
						TreeMap<String, Object> param = new  TreeMap<String, Object>();
						// The room lookup posts the chosen table cost together with a fixed ttype
						// of 4.
						param.put("tablemoney", tablemoney);
						param.put("ttype", 4);
						post.initPost(0);
						post.PostURL(phpResult, method, param, 15000);
						if(phpResult.code == 0)
							Common.expainFindSeat(phpResult);
					}
					@Override
					public void onAfterUIRun() {
						phpResult.afterExplain(callBack);
					}
					@Override
					public void onUIBackPressed() {
						if(post!=null)
						post.abort();
						callBack.onAbort("");
					}
				}
		);
	}

	/**
	 * Replays the cost parsing on a stored JSON string, without recording errors. For example,
	 * [0,50,100] sets tablecost to [50,100] and returns true, while [0] returns false and leaves
	 * tablecost unchanged.
	 */
	public boolean explainCache(final String message) {
		boolean flag = false;
		JSONObject obj = JSONUtil.parse(message);
		JSONObject ret = JSONUtil.getJSONObject(obj, "ret");
		if (ret != null) {
			JSONArray arr = JSONUtil.getJSONArray(ret, "sngtablesType");
			if (arr != null) {
				List<Integer> costlist = new ArrayList<Integer>();
				for (int i = 0; i < arr.length(); ++i) {
					// getInt falls back to 0, so zeros and unreadable entries are both dropped.
					int cost = JSONUtil.getInt(arr, i, 0);
					if (cost != 0)
						costlist.add(cost);
				}
				if (costlist.size() != 0) {
					copyDataToDisplay(costlist);
					flag = true;
				}
			}
		}
		return flag;
	}
	
	
	/**
	 * Clears tablecost even when list is null or empty. It also empties the caller's list after
	 * copying it.
	 */
	private void copyDataToDisplay(List<Integer> list) {
		if (tablecost == null)
			return;
		synchronized (tablecost) {
			tablecost.clear();
			if (list != null && list.size() != 0) {
				for (int cost : list) {
					tablecost.add(cost);
				}
				list.clear();
			}
		}
	}

	/**
	 * Records a JsonError on phpResult when ret is missing, when the array is missing, or when
	 * every entry is zero. The raw JSON is cached only on success, which is what explainCache
	 * reads later.
	 */
	private void jumpSuccess(PHPResult phpResult) {
		JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");		
		if (ret == null)
			phpResult.JsonError(Debug.MName() + " null ret");
		else {
			JSONArray arr = JSONUtil.getJSONArray(ret,"sngtablesType");
			if (arr != null) {
				List<Integer> costlist = new ArrayList<Integer>();
				for (int i = 0; i < arr.length(); ++i) {
					int cost = JSONUtil.getInt(arr, i, 0);
					if (cost != 0)
						costlist.add(cost);
				}
				if (costlist.size() == 0) {
					phpResult.JsonError(Debug.MName() + " no more smallblinds");
					return;
				}
				copyDataToDisplay(costlist);
				//缓存比赛数据
				UserInfo.getInstance().setMatchCache(phpResult.json);
			} else
				phpResult.JsonError(Debug.MName() + " null arr");
		}
	}

	public List<Integer> getTablecost() {
		return tablecost;
	}

	//淘汰赛房间管理查找
	public void getMatchZoneTables(final ICallBackListener initmatchDataCallBack,final List<MatchTable> listmatch,final boolean topull){
		String displayName = "";
		// The loading text is shown only when there is no list yet or the user pulled to refresh;
		// otherwise it stays empty.
		if(listmatch == null || listmatch.size() <= 0 || topull) {
			displayName = LanveriaApp.getApplication().getString(R.string.get_tablelist);
		}
		ThreadTask.start(mActivity,displayName, true,
				new OnThreadTask() {
					PHPResult result = new PHPResult();
					PHPPost post = new PHPPost();
					PHPResult resulttable = new PHPResult();
					PHPPost posttable = new PHPPost();
					StringBuffer strbuffer= new StringBuffer();
					@Override
					public void onThreadRun() {
						String method = "Tables.getMatchZoneTables";
						TreeMap<String, Object> param = new TreeMap<String, Object>();
						post.initPost(0);
						param.put("ttype", 1);
						post.PostURL(result, method, param, 10000);
						if(result.code == 0){
							JSONObject ret = JSONUtil.getJSONObject(result.obj, "ret");

							// A missing list is recorded as an error, but parsing continues with
							// an empty array, so strbuffer stays empty and the second request is
							// skipped.
							JSONArray mathlist = ret == null ? null : JSONUtil.getJSONArray(ret,"list");
							if (mathlist == null) {
								result.JsonError(Debug.MName() + " null list");
								mathlist = new JSONArray();
							}
							String[] ids = new String[mathlist.length()];
							for (int i = 0; i < mathlist.length(); i ++) {
								try {
									ids[i] = mathlist.get(i).toString();
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
							// Keeps the first comma field of each entry without its leading
							// character. For example, "[12,3,...]" gives "12", and strbuffer grows
							// to "12,".
							for (int j = 0; j < ids.length ; j++) {
							strbuffer.append(ids[j]
					  				.split(",")[0].substring(1,ids[j].split(",")[0].length())+",");
							
							}
							
						}
						// strbuffer is empty whenever the first request failed or returned no ids.
						if(strbuffer.length() > 0){
							String methodtable = "Tables.getTablesInfo";
							TreeMap<String, Object> paramretable = new TreeMap<String, Object>();
							// Drops the trailing comma, so "12,15," becomes "12,15".
							paramretable.put("tableIds", strbuffer.toString().substring(0, strbuffer.length()-1));
							posttable.initPost(0);
							posttable.PostURL(resulttable, methodtable, paramretable, 10000);
							if(resulttable.code == 0){
								Log.d(this,"resulttable.code:"+listmatch);
								explainMatchList(resulttable,listmatch);
							}
						}
					
					}
						@Override
						public void onUIBackPressed() {
						}
						@Override
						public void onAfterUIRun() {
							// The callback receives the first result if that request failed or
							// produced no ids, and the second result otherwise.
							if (result.code != 0 || strbuffer.length() == 0)
								result.afterExplain(initmatchDataCallBack);
							else
								resulttable.afterExplain(initmatchDataCallBack);
						}
					}
			);
	}

	//解析淘汰赛房列表
	public void explainMatchList(PHPResult phpResult, List<MatchTable> listmatch) {

		// Stored knockout rows are deleted before parsing, and only when the caller already held a
		// non-empty list. If parsing then fails, the table is left empty.
		if (!(listmatch == null || listmatch.size() <= 0)){
			DBService  dbService = new DBService();
			dbService.deleteTaotaiTable();
		}

		JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
		if (ret != null) {
			JSONArray  mathlist = JSONUtil.getJSONArray(ret,"aTables");
			if (mathlist == null) {
				phpResult.JsonError(Debug.MName() + " null aTables");
				return;
			}
			String[] matchStr = new  String[mathlist.length()];
			for (int i = 0; i < mathlist.length(); i ++) {
				try {
					// Strips the outer brackets, so "[12,3,0,...]" becomes "12,3,0,...".
					matchStr[i] = mathlist.get(i).toString()
							.substring(1,mathlist.get(i).toString().length()-1);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
			matchlist = new ArrayList<MatchTable>();
			// Fields are read by comma position: 0 tid, 1 play, 2 see, 3 tblindmin, 4
			// tplayerspace, 5 tname, 7 tbuymin, 8 tbuymax, 9 ttype, 15 afee, 16 tservice. A comma
			// inside any earlier field shifts every later position.
			for (int i = 0;i < matchStr.length ;i++) {
				MatchTable matTable = new MatchTable();
				matTable.setTid(Integer.parseInt(matchStr[i].split(",")[0].toString()));
				matTable.setPlay(Integer.parseInt(matchStr[i].split(",")[1].toString()));
				matTable.setTblindmin(Integer.parseInt(matchStr[i].split(",")[3].toString()));
				matTable.setTplayerspace(Integer.parseInt(matchStr[i].split(",")[4].toString()));
				matTable.setTname(matchStr[i].split(",")[5].toString());
				matTable.setTbuymin(Integer.parseInt(matchStr[i].split(",")[7].toString()));
				matTable.setTbuymax(Integer.parseInt(matchStr[i].split(",")[8].toString()));
				matTable.setTtype(Integer.parseInt(matchStr[i].split(",")[9].toString()));
				matTable.setSee(Integer.parseInt(matchStr[i].split(",")[2].toString()));
				// Fields 15 and 16 lose their first and last characters before parsing, so a
				// 4-character field such as "[20]" becomes 20.
				matTable.setAfee(Integer.parseInt(matchStr[i].split(",")[15].toString()
						.substring(1,matchStr[i].split(",")[15].toString().length()-1)));
				matTable.setTservice(Integer.parseInt(matchStr[i].split(",")[16].toString()
						.substring(1,matchStr[i].split(",")[16].toString().length()-1)));

				matchlist.add(matTable);
			}

			// Nothing is inserted when no tables were parsed.
			if (!(matchlist == null || matchlist.size() <= 0)){
				DBService dbService = new DBService();
				dbService.insertTaotaiRow(matchlist);
			}
		}else{
			// Marks the result as failed when ret is absent, so afterExplain reports it.
			phpResult.code = -2;
		}
	}

	//预查房间
	public List<MatchTable> preFindRoom(){
		new ArrayList<MatchTable>();
		DBService db = new DBService();
		// Returns the rows most recently written by explainMatchList.
		List<MatchTable> pretablelist = db.getTaotaiTableList();
		return pretablelist;
	}
	//sort类型: 0-不排序;1-按tid排序;2、3-按afee排序;4-按play排序;
	// isDesc: true-降序排序; false-升序排序;
	public void sortGameTable(int type, boolean isDesc){
		// An empty list or type 0 leaves the current order unchanged.
		if (matchlist == null || matchlist.size() == 0)
			return;
		if (type == 0)
			return;
		// Copied into a final local so the anonymous comparator can read it.
		final boolean desc = isDesc;
		Collections.sort(matchlist, new Comparator<Object>() {//重新组织排序方法
			@Override
			public boolean equals(Object arg0) {
				return true;
			}
			@Override
			public int compare(Object lhs, Object rhs) {
				MatchTable stu1 = (MatchTable) lhs;
				MatchTable stu2 = (MatchTable) rhs;
				int flag = 0;
				if (type == 1) {
					// Subtracting stu1 from stu2 orders larger values first. For example, with
					// tids 3 and 7, compare(3,7) is 4, so 7 comes first. Passing desc as false
					// negates the result and gives ascending order.
					flag = (stu2.getTid() - stu1.getTid());
				} else if (type == 2) {
					flag = (stu2.getAfee() - stu1.getAfee());
				} else if (type == 3) {
					flag = (stu2.getAfee() - stu1.getAfee());
				} else if (type == 4) {
					// Any type other than 1 to 4 leaves flag at 0, so all elements compare as
					// equal.
					flag = (stu2.getPlay() - stu1.getPlay());
				}
				if (!desc) {
					flag = -flag;
				}
				return flag;
			}
		});
	}
}
