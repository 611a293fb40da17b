package com.lanveria.entity.DailyTasks;

import android.app.Activity;

import com.lanveria.ICallBackListener;
import com.lanveria.common.Debug;
import com.lanveria.common.LanveriaApp;
import com.lanveria.common.OnThreadTask;
import com.lanveria.common.ThreadTask;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.message.UserInfo;
import com.lanveria.php.JSONUtil;
import com.lanveria.php.PHPPost;
import com.lanveria.php.PHPResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The daily tasks from the PHP API, one map per task with the keys of the activity's login row,
 * and the claim of a task's reward.
 */
public class DailyTasksManager {

	public ArrayList<Map<String, Object>> dailytaskslist = new ArrayList<Map<String, Object>>();

	/**
	 * Missions.getById answers ret.list, an array of task objects (mission, type, name, reward,
	 * playCount, winCount, winByWinCount, winMoney, status, desc).
	 */
	public void getDailyTasksList(Activity ctx, final ICallBackListener cb, final int filter) {
		ThreadTask.start(ctx, ctx.getString(R.string.daily_task_list), false, new OnThreadTask() {
			PHPResult phpResult = new PHPResult();

			@Override
			public void onThreadRun() {
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				param.put("filter", filter);
				PHPPost post = new PHPPost();
				post.initPost(0);
				post.PostURL(phpResult, PHPCMDConstants.Missions_getById, param, PHPCMDConstants.TIMEOUT_UNIT);
				if (phpResult.code != 0) {
					return;
				}
				JSONArray list = JSONUtil.getJSONArray(JSONUtil.getJSONObject(phpResult.obj, "ret"), "list");
				if (list == null) {
					phpResult.JsonError(Debug.MName() + " null list");
					return;
				}
				dailytaskslist.clear();
				for (int i = 0; i < list.length(); i++) {
					JSONObject task = JSONUtil.getJSONObject(list, i);
					Map<String, Object> map = new HashMap<String, Object>();
					Iterator<String> keys = task.keys();
					while (keys.hasNext()) {
						String key = keys.next();
						map.put(key, JSONUtil.getString(task, key, ""));
					}
					map.put("title", getString(R.string.describe) + ":" + map.get("name"));
					map.put("desc", getString(R.string.progressin) + ":" + map.get("desc"));
					map.put("leftImage", R.drawable.daily_ward);
					map.put("lineBackGround", R.drawable.top_button);
					setButton(map, (String) map.get("status"));
					dailytaskslist.add(map);
				}
			}

			@Override
			public void onAfterUIRun() {
				phpResult.afterExplain(cb);
			}

			@Override
			public void onUIBackPressed() {
			}
		});
	}

	/**
	 * Claims the reward of a task with status "1". The login row takes the day's login money
	 * (Members.setMoney, as the hall does), the others Missions.getReward; both answer
	 * ret{result, mmoney}. On success the task is shown completed and the money updated.
	 */
	public void getReward(Activity ctx, final Map<String, Object> task, final ICallBackListener cb) {
		ThreadTask.start(ctx, ctx.getString(R.string.awardgetting), false, new OnThreadTask() {
			PHPResult phpResult = new PHPResult();

			@Override
			public void onThreadRun() {
				boolean login = "DailyLogin".equals(task.get("mission"));
				TreeMap<String, Object> param = new TreeMap<String, Object>();
				if (login) {
					param.put("stype", 0);
					param.put("sflag", 0);
					param.put("sext", "");
				} else {
					param.put("mission", task.get("mission"));
				}
				PHPPost post = new PHPPost();
				post.initPost(0);
				post.PostURL(phpResult, login ? PHPCMDConstants.Members_setMoney : "Missions.getReward",
						param, PHPCMDConstants.Members_setMoney_TIMEOUT);
				if (phpResult.code != 0) {
					return;
				}
				JSONObject ret = JSONUtil.getJSONObject(phpResult.obj, "ret");
				if (JSONUtil.getInt(ret, "result", 0) != 1) {
					phpResult.code = -3;
					return;
				}
				UserInfo.getInstance().setMmoney(JSONUtil.getLong(ret, "mmoney", UserInfo.getInstance().getMmoney()));
				if (login) {
					UserInfo.getInstance().setEveryDayAcca(0);
				}
			}

			@Override
			public void onAfterUIRun() {
				if (phpResult.code == 0) {
					setButton(task, "2");
				}
				phpResult.afterExplain(cb);
			}

			@Override
			public void onUIBackPressed() {
			}
		});
	}

	/** Status "1" claimable, "2" completed, anything else still in progress. */
	private void setButton(Map<String, Object> map, String status) {
		map.put("status", status);
		if ("2".equals(status)) {
			map.put("buttonText", getString(R.string.complete));
			map.put("buttonImage", R.drawable.market_num_frame);
		} else if ("1".equals(status)) {
			map.put("buttonText", getString(R.string.getable));
			map.put("buttonImage", R.drawable.function_button_green_down);
		} else {
			map.put("buttonText", getString(R.string.uncomplete));
			map.put("buttonImage", R.drawable.market_num_frame);
		}
	}

	private String getString(int id) {
		return LanveriaApp.getApplication().getString(id);
	}
}
