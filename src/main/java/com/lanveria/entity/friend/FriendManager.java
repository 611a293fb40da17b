/*
 * Runs the friend-related server calls (friend list, blacklist, wealth ranking, add, delete and
 * room server lookup) through ThreadTask. In each call a PHPPost fills a PHPResult in onThreadRun,
 * and onAfterUIRun passes the outcome to the caller's callback through afterExplain. The list
 * calls parse the reply into dataList and clear it first, so it holds only the rows of the most
 * recently parsed reply. A back press aborts the post and reports onAbort in every call except the
 * add call. Callback delivery is skipped when isActivityFinish returns true, in every call except
 * getServersInfoByTid.
 */
package com.lanveria.entity.friend;

import android.app.Activity;

import com.lanveria.ICallBackListener;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.Debug;
import com.lanveria.common.Log;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.ThreadTask;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.db.Table;
import com.lanveria.message.UserInfo;
import com.lanveria.php.Common;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 好友相关的Servers调用
 */
public class FriendManager {
	/**
	 * Host passed to ThreadTask for each request and checked by isActivityFinish.
	 */
	private Activity activity;
	/*
	 * list 展示的数据
	 */
	public List<Map<String, Object>> dataList = new LinkedList<Map<String, Object>>();

	private LinkedHashMap<Integer, Table> displaytablelist = new LinkedHashMap<Integer, Table>();

	public FriendManager(Activity a) {
		activity = a;
	}

	/**
	 * Adds ftoid as a friend again with a 5000 ms timeout; a post that returns code 0 counts as
	 * success only when ret.result is the string "1".
	 */
	public void huanYuanFriend(final int ftoid, final ICallBackListener callBack) {
		ThreadTask.start(activity, LanveriaApp.getApplication().getString(R.string.friend_huanyuan), false,
				new OnThreadTask() {
					PHPResult result = new PHPResult();
					PHPPost post = new PHPPost();
					
					@Override
					public void onThreadRun() {
						String cmd = "Members.addFriend";
						TreeMap<String, Object> map = new TreeMap<String, Object>();
						map.put("ftoid", ftoid);
						post.initPost(0);
						post.PostURL(result, cmd, map, 5000, false);
						Log.d("Friend", "json=" + result.json);
						if (result.code == 0) {
							JSONObject json_ret = JSONUtil.getJSONObject(result.obj, "ret");
							String status = JSONUtil.getString(json_ret,"result","");
							// Any other status, including an absent one that falls back to the
							// empty default, becomes -2, so a reply the server refused is not
							// passed on with code 0.
							if(status.equals("1")){
								result.code = 0;	//ok with the re-add friend operation
							}
							else{
								result.code = -2;	
							}
						}
					}

					@Override
					public void onAfterUIRun() {
						// The callback fires only when isActivityFinish is false; see that method
						// for the states this covers.
						if (!isActivityFinish()) {
							result.afterExplain(callBack);
							if (LanveriaApp.getApplication().isDebug()) {
								Log.d("Friend", "添加好友成功");
							}
						}
					}

					// Empty, so a back press neither aborts this post nor notifies the callback.
					@Override
					public void onUIBackPressed() {
					}
				});
	}

	/**
	 * Fetches the list for the current sid with type 4 and a 15000 ms timeout, and fills dataList
	 * through explainGetCardFriendList.
	 */
	public void getCardFriendList(final ICallBackListener callBack, int sign) {
		ThreadTask.start(activity, LanveriaApp.getApplication().getString(R.string.friend_getcardfriend),
				true, new OnThreadTask() {
					PHPResult result = new PHPResult();
					PHPPost post = new PHPPost();

					@Override
					public void onThreadRun() {
						TreeMap<String, Object> map = new TreeMap<String, Object>();
						String s = PHPCMDConstants.CURRENT_SID;
						map.put("sid", s);
						map.put("type", 4);
						post.initPost(0);
						post.PostURL(result, "Members.getList", map, 15000);
						// Parsing runs only on code 0, so after a failed post dataList keeps its
						// previous rows.
						if (result.code == 0) {
							explainGetCardFriendList(result);
						}
					}

					@Override
					public void onAfterUIRun() {
						Log.d("Friend", "拉取成功");
						if (!isActivityFinish()) {
							result.afterExplain(callBack);
						}
					}

					// Aborts the in-flight post and reports onAbort with an empty message.
					@Override
					public void onUIBackPressed() {
						if (post != null) {
							post.abort();
						}
						callBack.onAbort("");
					}
				});
	}

	/**
	 * Calls Members.deleteFriend with type 1 and does not parse the reply, so the outcome is
	 * whatever code PostURL left in result.
	 */
	public void deleteCardFriend(final int uid, final ICallBackListener callback) {
		ThreadTask.start(activity, LanveriaApp.getApplication().getString(R.string.friend_deletecardfriend),
				true, new OnThreadTask() {
					PHPResult result = new PHPResult();
					PHPPost post = new PHPPost();

					@Override
					public void onThreadRun() {
						TreeMap<String, Object> map = new TreeMap<String, Object>();
						map.put("ftoid", uid);
						map.put("type", 1);
						post.initPost(0);
						post.PostURL(result, "Members.deleteFriend", map,
								15000);
					}

					@Override
					public void onAfterUIRun() {
						if (!isActivityFinish()) {
							result.afterExplain(callback);
							Log.d("Friend", "删除好友成功");
						}
					}

					@Override
					public void onUIBackPressed() {
						if (post != null) {
							post.abort();
						}
						callback.onAbort("");
					}
				});
	}

	/**
	 * Same request shape as getCardFriendList but with type 5; the reply is parsed into id, uid
	 * and name rows by explainGetHeiMingDanList.
	 */
	public void getheimingdanList(final ICallBackListener callBack, int sign) {
		ThreadTask.start(activity, LanveriaApp.getApplication().getString(R.string.friend_getheimingdan),
				true, new OnThreadTask() {
					PHPResult result = new PHPResult();
					PHPPost post = new PHPPost();

					@Override
					public void onThreadRun() {
						TreeMap<String, Object> map = new TreeMap<String, Object>();
						String s = PHPCMDConstants.CURRENT_SID;
						map.put("sid", s);
						map.put("type", 5);
						post.initPost(0);
						post.PostURL(result, "Members.getList", map, 15000);
						if (result.code == 0) {
							explainGetHeiMingDanList(result);
						}
					}

					@Override
					public void onAfterUIRun() {
						Log.d("Friend", "黑名单拉取成功");
						if (!isActivityFinish()) {
							result.afterExplain(callBack);
						}
					}

					@Override
					public void onUIBackPressed() {
						if (post != null) {
							post.abort();
						}
						callBack.onAbort("");
					}
				});
	}

	/**
	 * Same call as deleteCardFriend; type 3 instead of 1 is the only difference in the request.
	 */
	public void deleteHeiMingDan(final int uid, final ICallBackListener callBack) {
		ThreadTask.start(activity, LanveriaApp.getApplication().getString(R.string.friend_deleteheimingdan),
				true, new OnThreadTask() {
					PHPResult result = new PHPResult();
					PHPPost post = new PHPPost();

					@Override
					public void onThreadRun() {
						TreeMap<String, Object> map = new TreeMap<String, Object>();
						map.put("ftoid", uid);
						map.put("type", 3);
						post.initPost(0);
						post.PostURL(result, "Members.deleteFriend", map,
								15000);
					}

					@Override
					public void onAfterUIRun() {
						if (!isActivityFinish()) {
							result.afterExplain(callBack);
						}
					}

					@Override
					public void onUIBackPressed() {
						if (post != null) {
							post.abort();
						}
						callBack.onAbort("");
					}
				});
	}

	/**
	 * Requests Members.getNewRank with type 2 and the user's mid, and rebuilds dataList as ranked
	 * rows carrying every key the ranking adapter reads.
	 */
	public void getCaiFuList(final ICallBackListener callBack, int sign) {
		ThreadTask.start(activity, LanveriaApp.getApplication().getString(R.string.friend_getcaifu),
				true, new OnThreadTask() {
					PHPResult result = new PHPResult();
					PHPPost post = new PHPPost();

					@Override
					public void onThreadRun() {
						TreeMap<String, Object> map = new TreeMap<String, Object>();
						String s = PHPCMDConstants.CURRENT_SID;
						map.put("sid", s);
						map.put("type", 2);
						map.put("mid", UserInfo.getInstance().getMid());
						post.initPost(0);
						post.PostURL(result, "Members.getNewRank", map, 15000);
						if (result.code == 0) {
							explainGetCaiFuList(result);
						}
					}

					@Override
					public void onAfterUIRun() {
						Log.d("Friend", "财富排行拉取成功");
						if (!isActivityFinish()) {
							result.afterExplain(callBack);
						}
					}

					@Override
					public void onUIBackPressed() {
						if (post != null) {
							post.abort();
						}
						callBack.onAbort("");
					}
				});
	}

	/**
	 * Looks up server info for table tid through Common.explainServersInfoByTid; unlike the other
	 * calls, onAfterUIRun delivers the result without checking isActivityFinish.
	 */
	public void getServersInfoByTid(final int tid,
			final ICallBackListener callBack) {
		ThreadTask.start(activity, LanveriaApp.getApplication().getString(
				R.string.update_room), true, new OnThreadTask() {
			PHPResult result = new PHPResult();
			PHPPost post = new PHPPost();

			@Override
			public void onThreadRun() {
				String cmd = "Tables.getServersInfoByTid";
				TreeMap<String, Object> map = new TreeMap<String, Object>();
				map.put("tid", tid);
				post.initPost(0);
				post.PostURL(result, cmd, map, 15000);
				if (result.code == 0) {
					Common.explainServersInfoByTid(result);
				}
			}

			@Override
			public void onAfterUIRun() {
				result.afterExplain(callBack);
			}

			@Override
			public void onUIBackPressed() {
				if (post != null) {
					post.abort();
				}
				callBack.onAbort("");
			}
		});
	}

	/**
	 * Each list entry is a JSON array read by position: uid at 0, name at 1, money as a long at 3
	 * and tid at 7. The id is the 1-based rank, so the third entry gets id 3. The code != 0 branch
	 * sets -3, though getCaiFuList only calls this method on code 0.
	 */
	private void explainGetCaiFuList(PHPResult result) {
		// Clearing first means a failed parse leaves an empty or partial list rather than the old
		// rows.
		clear();
		if (result != null) {
			if (result.code != 0) {
				Log.e(this, "code:" + result.code + "  josn:" + result.json);
				result.code = -3;
			} else {
				try {
					JSONObject a1 = new JSONObject(result.json);
					JSONObject ret = a1.getJSONObject("ret");
					JSONArray cardlist = ret.getJSONArray("list");
					for (int i = 0; i < cardlist.length(); i++) {
						HashMap<String, Object> dataMap = new HashMap<String, Object>();
						JSONArray friend = cardlist.getJSONArray(i);
						Log.d("Friend", friend.getString(1));
						dataMap.put("id", i + 1);
						dataMap.put("uid", friend.getInt(0));
						dataMap.put("name", friend.getString(1));
						dataMap.put("usermoney", friend.getLong(3));
						dataMap.put("tid", friend.getInt(7));
						dataList.add(dataMap);
					}
				} catch (JSONException e) {
					// A malformed entry stops the loop; rows parsed before it stay in dataList and
					// the code becomes -2.
					Log.e(this, e);
					result.code = -2;
				}
			}
		}
	}

	/**
	 * Parses the already decoded result.obj rather than result.json. Entries are arrays with uid
	 * at 0, name at 1, money at 5, tid at 19 and play state at 20. result must be non-null, and a
	 * parse error is reported through result.JsonError with the method name instead of through a
	 * code.
	 */
	public void explainGetCardFriendList(PHPResult result) {
		clear();
		try {
			JSONObject ret = result.obj.getJSONObject("ret");
			JSONArray cardlist = ret.getJSONArray("list");
			int size = cardlist.length();
			for (int i = 0; i < size; i++) {
				HashMap<String, Object> dataMap = new HashMap<String, Object>();
				JSONArray friend = cardlist.getJSONArray(i);
				Log.d(this, friend.getString(1));
				dataMap.put("id", i + 1);
				dataMap.put("uid", friend.getInt(0));
				dataMap.put("name", friend.getString(1));
				dataMap.put("usermoney", friend.getLong(5));
				dataMap.put("play_state", friend.getInt(20));
				dataMap.put("tid", friend.getInt(19));
				dataList.add(dataMap);

			}

		} catch (JSONException e) {
			Log.e(this, e);
			result.JsonError(Debug.MName() + " parse explainGetCardFriendList");
		}
	}

	/**
	 * Rows hold only id, uid and name with no tid, so they cannot feed a view that unboxes tid.
	 */
	public void explainGetHeiMingDanList(PHPResult result) {
		clear();
		if (result != null) {
			if (result.code != 0) {
				Log.e(this, "code:" + result.code + "  josn:" + result.json);
				result.code = -3;
			} else {
				try {
					JSONObject a1 = new JSONObject(result.json);
					JSONObject ret = a1.getJSONObject("ret");
					JSONArray cardlist = ret.getJSONArray("list");
					for (int i = 0; i < cardlist.length(); i++) {
						HashMap<String, Object> dataMap = new HashMap<String, Object>();
						JSONArray friend = cardlist.getJSONArray(i);
						dataMap.put("id", i + 1);
						dataMap.put("uid", friend.getInt(0));
						dataMap.put("name", friend.getString(1));
						dataList.add(dataMap);
					}
				} catch (JSONException e) {
					Log.e(this, e);
					result.code = -2;
				}
			}
		}
	}

	/**
	 * Returns true only when activity is set, the app-wide FRIEND_EXIT flag is on and the activity
	 * is not finishing. The request methods deliver their callback only when this is false, so
	 * delivery still happens whenever FRIEND_EXIT is off.
	 */
	public boolean isActivityFinish() {
		if (activity != null && LanveriaApp.getApplication().FRIEND_EXIT
				&& !activity.isFinishing()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the live list, not a copy; later list requests clear and refill this same object.
	 */
	public List<Map<String, Object>> getDataList() {
		return dataList;
	}

	/**
	 * Clears in place, so anyone holding the list reference sees the emptied list.
	 */
	private void clear() {
		dataList.clear();
	}
}
